/*
 * Fills and configures the theme sheet's button group and list, taking a Context and a
 * FragmentActivity as its two arguments. The default kind checks the toggle button for the stored
 * mode and applies the Material You flag. It then installs a SubscriptionDelegate whose events go
 * to PremiumCollector kind 0, attaches the theme refresher, runs kind 0 and restores the saved
 * page. Kind 0 rebuilds the cached theme entries from a string array and submits them to the
 * list's adapter, and PremiumCollector's Boolean branch calls it too.
 */
package app.settings.ui;

import android.content.Context;

import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.ArrayList;

import app.binding.ToggleGroupBinding;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.widget.ListUpdateAction;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayoutMediator;
import app.ui.forecast.SubscriptionDelegate;
import app.ui.forecast.UrlSubscription;
import app.billing.BillingViewModel;

public final class SettingsSetupAction implements Function2 {

    /**
     * 0 rebuilds the list entries, and any other value performs the full setup.
     */
    public final int kind;
    public final ThemeSheetFragment owner;

    public SettingsSetupAction(ThemeSheetFragment themeSheetFragment, int kind) {
        this.kind = kind;
        this.owner = themeSheetFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String[] stringArray;
        UrlSubscription urlSubscription;
        final Context context = (Context) obj;
        FragmentActivity hostActivity = (FragmentActivity) obj2;
        switch (this.kind) {
            case 0:
                stringArray = context.getResources().getStringArray(2130903047);
                ThemeSheetFragment themeSheetFragment = this.owner;
                ((ArrayList) themeSheetFragment.themeCache.getValue()).clear();
                int length = stringArray.length;
                for (int index = 0; index < length; index++) {
                    // The first two entries are always enabled, the others only when the flag is set.
                    boolean enabled = true;
                    // Example: with five strings and BillingViewModel.loading false, the flags are
                    // true, true, false, false, false. With loading true, all five are true.
                    if (index != 0 && index != 1 && !BillingViewModel.loading) {
                        enabled = false;
                    }
                    urlSubscription = new UrlSubscription(stringArray[index], enabled);
                    ((ArrayList) themeSheetFragment.themeCache.getValue()).add(urlSubscription);
                }
                RecyclerView.Adapter adapter = themeSheetFragment.getBinding().list.getAdapter();
                // With no adapter yet, the cache is still rebuilt but nothing is shown. The
                // default kind sets the adapter before running this kind so that its first pass
                // reaches the list.
                if (adapter != null) {
                    SubscriptionDelegate subscriptionDelegate = (SubscriptionDelegate) adapter;
                    ArrayList arrayList = (ArrayList) themeSheetFragment.themeCache.getValue();
                    subscriptionDelegate.submitList(arrayList, new ListUpdateAction(subscriptionDelegate, arrayList, 18));
                    break;
                }
                break;
            default:
                ThemeSheetFragment themeSheetFragment2 = this.owner;
                MaterialButtonToggleGroup materialButtonToggleGroup = themeSheetFragment2.getBinding().toggleGroup;
                int storedCount = themeSheetFragment2.getPrefs().getStoredCount();
                int buttonId;
                // Stored values 1 and 2 select their own buttons. 0 and any unknown value both
                // check the same button, 2131296367.
                if (storedCount != 0) {
                    if (storedCount != 1) {
                        if (storedCount != 2) {
                            buttonId = 2131296367;
                        } else {
                            buttonId = 2131296482;
                        }
                    } else {
                        buttonId = 2131296795;
                    }
                } else {
                    buttonId = 2131296367;
                }
                materialButtonToggleGroup.check(buttonId);
                themeSheetFragment2.setMaterialYou(themeSheetFragment2.getPrefs().isAutoSync());
                ToggleGroupBinding binding = themeSheetFragment2.getBinding();
                SubscriptionDelegate subscriptionDelegate2 = new SubscriptionDelegate(new PremiumCollector(themeSheetFragment2, 0));
                binding.list.setAdapter(subscriptionDelegate2);
                themeSheetFragment2.getThemeRefresher().attach();
                // Kind 0 runs only after the adapter is set, and setCurrentItem comes last so the
                // saved offset is applied once entries exist.
                SettingsSetupAction settingsSetupAction = new SettingsSetupAction(themeSheetFragment2, 0);
                final Context context2 = themeSheetFragment2.getContext();
                if (context2 != null) {
                    final FragmentActivity activity = themeSheetFragment2.getActivity();
                    if (activity != null) {
                        settingsSetupAction.invoke(context2, activity);
                    }
                }
                // The page is restored without animation from the start offset, the same
                // preference PremiumCollector compares with 0 and 1 before resetting the theme.
                int startOffset = themeSheetFragment2.getPrefs().getStartOffset();
                binding.list.setCurrentItem(startOffset, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
