/*
 * Click listener for SubscriptionDelegate cards that turns a tap on an unchecked card into a sheet
 * action sent through the delegate's events callback.
 */
package app.ui.forecast;

import android.view.View;

import app.binding.CardItemBinding;
import app.photos.AppPreferences;

public final class ToggleClickListener implements View.OnClickListener {
    public final CardItemBinding holder;
    public final int position;
    public final AppPreferences viewModel;
    public final SubscriptionDelegate delegate;
    public final UrlSubscription item;

    public ToggleClickListener(CardItemBinding cardItemBinding, int i, AppPreferences appPreferences, SubscriptionDelegate rvAdapter, UrlSubscription urlSubscription) {
        this.holder = cardItemBinding;
        this.position = i;
        this.viewModel = appPreferences;
        this.delegate = rvAdapter;
        this.item = urlSubscription;
    }

    @Override
    public final void onClick(View view) {
        // A tap on an already checked card does nothing. For position 0 or 1, or for an enabled
        // item, the position is stored with setKeyH before Dismiss is sent. Otherwise, for example
        // at position 3 with isSubsEnabled false, OpenBotsheetSubscribe(3) is sent and nothing is
        // stored.
        if (!this.holder.selectBox.isChecked()) {
            Dismiss dismiss = Dismiss.INSTANCE;
            int i = this.position;
            AppPreferences appPreferences = this.viewModel;
            SubscriptionDelegate rvAdapter = this.delegate;
            if (i == 0 || i == 1 || this.item.isSubsEnabled) {
                appPreferences.setKeyH(i);
                rvAdapter.events.invoke(dismiss);
                return;
            }
            rvAdapter.events.invoke(new OpenBotsheetSubscribe(i));
        }
    }
}
