/*
 * Row delegate for subscription cards backed by UrlSubscription items. bindView picks which image
 * view receives the URL image and which progress action runs. It shows the action button only for
 * cards at position 2 or later whose item is not enabled, sets the check box from stored
 * preferences, and installs a ToggleClickListener that shares the binding, position, preferences
 * and this delegate.
 */
package app.ui.forecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.CardItemBinding;
import app.photos.AppPreferences;
import app.remote.version.WeatherUtils;
import app.settings.ui.PremiumCollector;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionDelegate extends DiffListAdapter {
    public final Function1 events;

    public SubscriptionDelegate(PremiumCollector callback) {
        this.events = callback;
    }

    @Override
    public final Object createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return CardItemBinding.inflate(layoutInflater, viewGroup);
    }

    @Override
    public final void bindView(Object binding, ViewGroup viewGroup, Context context, Object item, int i) {
        CardItemBinding cardItemBinding = (CardItemBinding) binding;
        UrlSubscription urlSubscription = (UrlSubscription) item;
        Intrinsics.checkNotNullParameter(cardItemBinding, "bind");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(urlSubscription, "data");
        // A new AppPreferences is built from the context on each bind, and that same instance is
        // handed to the click listener.
        AppPreferences vm = new AppPreferences(context);
        String label = context.getString(2131886661);
        cardItemBinding.actionButton.setText(label);
        String imageUrl = urlSubscription.url;
        ShapeableImageView imageView = cardItemBinding.avatarImage;
        ProgressVisibilityAction ivAction;
        // Positions 0 and 1 are handled like enabled items: the image goes to avatarImage with
        // kind 3 whatever isSubsEnabled says. Other positions use avatarImage with kind 4 when the
        // item is enabled, and coverImage with kind 5 when it is not.
        if (i == 0 || i == 1) {
            Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
            ivAction = new ProgressVisibilityAction(cardItemBinding, 3);
        } else if (urlSubscription.isSubsEnabled) {
            Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
            ivAction = new ProgressVisibilityAction(cardItemBinding, 4);
        } else {
            imageView = cardItemBinding.coverImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "filteredImageView");
            ivAction = new ProgressVisibilityAction(cardItemBinding, 5);
        }
        WeatherUtils.loadImageWithCallback(viewGroup, imageUrl, imageView, ivAction);
        // The button condition matches the branch in ToggleClickListener that sends Dismiss, so
        // the button shows exactly on cards whose tap sends OpenBotsheetSubscribe instead.
        if (i == 0 || i == 1 || urlSubscription.isSubsEnabled) {
            cardItemBinding.actionButton.setVisibility(8);
        } else {
            cardItemBinding.actionButton.setVisibility(0);
        }
        // The box is checked only when auto sync is off and this position equals the stored start
        // offset. For example, with auto sync off and offset 2, the card at 2 is checked and the
        // card at 3 is not. With auto sync on, every card is unchecked.
        cardItemBinding.selectBox.setChecked((vm.isAutoSync() || i != vm.getStartOffset()) ? false : true);
        cardItemBinding.rootCard.setOnClickListener(new ToggleClickListener(cardItemBinding, i, vm, this, urlSubscription));
    }
}
