/*
 * Each kind stands for one provider index. A click stores that index through setLimit and calls
 * refresh on the settings state, but only when the matching radio is not already checked and a
 * required string is non-empty. Kind 3 and the default also need the static premium flag. Without
 * it they reset the subscription pager positions and open the premium sheet instead. Kinds 0, 1, 2
 * and 3 write 4, 0, 2 and 1, and the default writes 3.
 */
package app.main;

import android.view.View;

import com.zalrodor.howistheweather.fragment.FrgMain;

import app.billing.BillingViewModel;
import app.binding.RadioScrollBinding;
import L4.ApiKeys;
import app.photo.SubscriptionFragment;
import app.util2.AppUtils;

// Switches the weather data provider from the provider picker.
public final class ProviderClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 need no premium status; 3 and every other value do.
     */
    public final int kind;
    public final RadioScrollBinding binding;
    public final FrgMain fragment;

    public ProviderClickListener(RadioScrollBinding binding, FrgMain fragment, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Clicking the radio that is already checked does nothing, and an empty key also
                // blocks the switch, so refresh runs only on a real change.
                if (!binding.radioFive.isChecked() && ApiKeys.weatherBit.length() > 0) {
                    AppUtils.logEvent("main", "providerWeatherBit");
                    FrgMain frgMain = this.fragment;
                    // setLimit runs before refresh, so the refresh sees the new provider index.
                    frgMain.getViewModel().setLimit(4);
                    frgMain.getSettingsState().refresh();
                }
                return;
            case 1:
                if (!binding.radioOne.isChecked() && ApiKeys.openMeteo.length() > 0) {
                    AppUtils.logEvent("main", "providerOpenMeteo");
                    FrgMain frgMain = this.fragment;
                    frgMain.getViewModel().setLimit(0);
                    frgMain.getSettingsState().refresh();
                }
                return;
            case 2:
                if (!binding.radioFour.isChecked() && ApiKeys.weatherApi.length() > 0) {
                    AppUtils.logEvent("main", "providerWeatherAPI");
                    FrgMain frgMain = this.fragment;
                    frgMain.getViewModel().setLimit(2);
                    frgMain.getSettingsState().refresh();
                }
                return;
            case 3: {
                // The static flag is read at click time, so a change in premium status takes
                // effect on the next click.
                boolean isPremium = BillingViewModel.isPremium;
                FrgMain frgMain = this.fragment;
                if (isPremium) {
                    // Here the non-empty check is on CurrentConditions.temperatureText instead of
                    // an ApiKeys field.
                    if (!binding.radioTwo.isChecked() && com.bumptech.glide.CurrentConditions.temperatureText.length() > 0) {
                        AppUtils.logEvent("main", "providerOWM");
                        frgMain.getViewModel().setLimit(1);
                        frgMain.getSettingsState().refresh();
                    }
                } else {
                    // A non-premium user always gets the premium sheet with all four pager
                    // positions reset to 0, whatever the radio's state.
                    SubscriptionFragment.initialPagerPosition1 = 0;
                    SubscriptionFragment.initialPagerPosition2 = 0;
                    SubscriptionFragment.initialPagerPosition3 = 0;
                    SubscriptionFragment.initialPagerPosition4 = 0;
                    frgMain.showDialogSafely(new SubscriptionFragment(), "BotsheetPremiumFeatures");
                }
                return;
            }
            default: {
                boolean isPremium = BillingViewModel.isPremium;
                FrgMain frgMain = this.fragment;
                if (isPremium) {
                    // The default branch checks CurrentCard.tempText instead of an ApiKeys field
                    // before switching.
                    if (!binding.radioThree.isChecked() && app.weather3.CurrentCard.tempText.length() > 0) {
                        AppUtils.logEvent("main", "providerVisualCrossing");
                        frgMain.getViewModel().setLimit(3);
                        frgMain.getSettingsState().refresh();
                    }
                } else {
                    SubscriptionFragment.initialPagerPosition1 = 0;
                    SubscriptionFragment.initialPagerPosition2 = 0;
                    SubscriptionFragment.initialPagerPosition3 = 0;
                    SubscriptionFragment.initialPagerPosition4 = 0;
                    frgMain.showDialogSafely(new SubscriptionFragment(), "BotsheetPremiumFeatures");
                }
                return;
            }
        }
    }
}
