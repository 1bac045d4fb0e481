/*
 * Reacts to theme-sheet events in one of two roles picked by kind. Kind 0 is the callback given to
 * the SubscriptionDelegate that SettingsSetupAction installs on the list: a Dismiss runs a
 * PreferenceOrVisibilityAction, and an OpenBotsheetSubscribe opens the subscription sheet at a
 * computed page. Any other kind takes a Boolean, may reset the chosen theme to item 0, shows or
 * hides the Material You controls by platform level, and then rebuilds the theme entries through
 * SettingsSetupAction kind 0. Every call returns Unit.INSTANCE.
 */
package app.settings.ui;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.binding.ToggleGroupBinding;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import app.photo.SubscriptionFragment;
import app.ui.forecast.Dismiss;
import app.ui.forecast.OpenBotsheetSubscribe;
import app.ui.forecast.SubscriptionEvent;
import app.ui.forecast.SheetAction;

public final class PremiumCollector implements Function1 {

    /**
     * Selects the branch of invoke: 0 handles SheetAction events, and any other value handles the
     * Boolean flag.
     */
    public final int kind;
    public final ThemeSheetFragment owner;

    public PremiumCollector(ThemeSheetFragment themeSheetFragment, int kind) {
        this.kind = kind;
        this.owner = themeSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SheetAction subscriptionEvent = (SheetAction) obj;
                boolean isDismiss = subscriptionEvent instanceof Dismiss;
                Fragment fragment = this.owner;
                if (isDismiss) {
                    PreferenceOrVisibilityAction weatherItem = new PreferenceOrVisibilityAction(fragment, false, 0);
                    final Context context = fragment.getContext();
                    // The action runs only when both context and activity are non-null, so a
                    // Dismiss that arrives after the fragment is detached does nothing.
                    if (context != null) {
                        final FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            weatherItem.invoke(context, activity);
                        }
                    }
                } else {
                    // A SheetAction that is neither Dismiss nor OpenBotsheetSubscribe ends in
                    // NoWhenBranchMatchedException instead of being ignored.
                    if (!(subscriptionEvent instanceof OpenBotsheetSubscribe)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    OpenBotsheetSubscribe openBotsheetSubscribe = (OpenBotsheetSubscribe) subscriptionEvent;
                    // The event position is shifted down by two before it becomes the pager start,
                    // so position 5 opens page 3 and position 2 opens page 0.
                    int position = openBotsheetSubscribe.position - 2;
                    // These static start positions are written before the sheet is created, and
                    // the first three are zeroed so only the fourth carries a value. Because they
                    // are static, they hold whatever the most recent event wrote.
                    SubscriptionFragment.initialPagerPosition1 = 0;
                    SubscriptionFragment.initialPagerPosition2 = 0;
                    SubscriptionFragment.initialPagerPosition3 = 0;
                    SubscriptionFragment.initialPagerPosition4 = position;
                    DialogFragment botsheetDialogFragment = new SubscriptionFragment();
                    try {
                        // Checking the child fragment manager for the tag stops repeated taps from
                        // adding a second sheet while one is already present.
                        if (fragment.getChildFragmentManager().findFragmentByTag("BotsheetPremiumFeatures") == null) {
                            botsheetDialogFragment.show(fragment.getChildFragmentManager(), "BotsheetPremiumFeatures");
                        }
                    } catch (IllegalStateException | WindowManager.BadTokenException ignored) {
                        // The sheet simply isn't shown when this fails.
                    }
                }
                break;
            default:
                // Non-zero kinds expect a Boolean, so a null argument fails when it is unboxed.
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                ThemeSheetFragment themeSheetFragment = this.owner;
                // The theme resets only when the flag is false and either the start offset lies
                // outside 0..1 or auto sync is on. A reset sets key H to 0, moves the list to item
                // 0 without animation and runs the preference action. Example: flag false with
                // offset 3 resets, while flag false with offset 1 and auto sync off leaves
                // everything as it is.
                if (!booleanValue && ((themeSheetFragment.getPrefs().getStartOffset() != 0 && themeSheetFragment.getPrefs().getStartOffset() != 1) || themeSheetFragment.getPrefs().isAutoSync())) {
                    themeSheetFragment.getPrefs().setKeyH(0);
                    themeSheetFragment.getBinding().list.setCurrentItem(0, false);
                    PreferenceOrVisibilityAction weatherItem2 = new PreferenceOrVisibilityAction(themeSheetFragment, false, 0);
                    final Context context2 = themeSheetFragment.getContext();
                    if (context2 != null) {
                        final FragmentActivity activity2 = themeSheetFragment.getActivity();
                        if (activity2 != null) {
                            weatherItem2.invoke(context2, activity2);
                        }
                    }
                }
                boolean booleanValue2 = bool.booleanValue();
                ToggleGroupBinding toggleGroupBinding = themeSheetFragment.getBinding();
                // The Material You controls can appear only above SDK 30, that is on API 31 and
                // later. On 30 and below they are always hidden, whatever the flag.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt > 30) {
                    if (booleanValue2) {
                        View materialSwitch = toggleGroupBinding.materialYouSwitch;
                        // 0 is View.VISIBLE and 8 is View.GONE. Each view changes and fades only
                        // when its visibility actually differs, so sending the same flag twice
                        // starts no animation.
                        if (materialSwitch.getVisibility() != 0) {
                            materialSwitch.setVisibility(0);
                            materialSwitch.startAnimation(AnimationUtils.loadAnimation(materialSwitch.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                        }
                        View materialTextView = toggleGroupBinding.materialYouExplanationTextView;
                        if (materialTextView.getVisibility() != 0) {
                            materialTextView.setVisibility(0);
                            materialTextView.startAnimation(AnimationUtils.loadAnimation(materialTextView.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                        }
                    } else {
                        View materialSwitch2 = toggleGroupBinding.materialYouSwitch;
                        if (materialSwitch2.getVisibility() != 8) {
                            materialSwitch2.setVisibility(8);
                            materialSwitch2.startAnimation(AnimationUtils.loadAnimation(materialSwitch2.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                        }
                        View materialTextView2 = toggleGroupBinding.materialYouExplanationTextView;
                        if (materialTextView2.getVisibility() != 8) {
                            materialTextView2.setVisibility(8);
                            materialTextView2.startAnimation(AnimationUtils.loadAnimation(materialTextView2.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                        }
                    }
                } else {
                    View materialSwitch3 = toggleGroupBinding.materialYouSwitch;
                    if (materialSwitch3.getVisibility() != 8) {
                        materialSwitch3.setVisibility(8);
                        materialSwitch3.startAnimation(AnimationUtils.loadAnimation(materialSwitch3.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                    }
                    View materialTextView3 = toggleGroupBinding.materialYouExplanationTextView;
                    if (materialTextView3.getVisibility() != 8) {
                        materialTextView3.setVisibility(8);
                        materialTextView3.startAnimation(AnimationUtils.loadAnimation(materialTextView3.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                    }
                }
                // Runs whether or not the reset above happened, rebuilding the theme entries so
                // their enabled states follow BillingViewModel.loading. Like the other actions, it
                // needs both a context and an activity.
                SettingsSetupAction settingsSetupAction = new SettingsSetupAction(themeSheetFragment, 0);
                final Context context3 = themeSheetFragment.getContext();
                if (context3 != null) {
                    final FragmentActivity activity3 = themeSheetFragment.getActivity();
                    if (activity3 != null) {
                        settingsSetupAction.invoke(context3, activity3);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
