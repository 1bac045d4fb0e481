/*
 * Collects flow values for the style-13 configuration activity and turns them into UI changes,
 * with kind choosing which event family is expected. Kind 0 takes UiEvent values from weather
 * loading, kind 1 takes DialogEvent values from billing, and any other kind takes ActionEvent
 * values about the network. Several branches share the activity's lazily held AlertDialog in
 * holderX: it is shown on failure, loading and network idle, and dismissed when the network
 * returns. emit never suspends; it returns Unit unless a DialogEvent or ActionEvent subtype is
 * unknown, in which case it throws.
 */
package app.ui;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.billing.ActionEvent;
import app.billing.BillingViewModel;
import app.billing.CapabilitiesChanged;
import app.billing.DialogEvent;
import app.billing.LoadingState;
import app.billing.MessageUiState;
import app.billing.NetworkIdle;
import app.billing.ReadyState;
import app.billing.SubsStatusState;
import app.billing.WidgetRefreshViewModel;
import app.defaults.FailureState;
import app.defaults.UiEvent;
import app.defaults.WeatherViewModel;
import app.defaults.WidgetRefresher;
import kotlin.NoWhenBranchMatchedException;
import app.photos.DismissClickListener;
import kotlin.coroutines.Continuation;
import com.zalrodor.howistheweather.widget.style13.ActivityW13;
import com.google.android.material.button.MaterialButton;
import app.config.AppConfig;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.appcompat.app.AlertDialog;
import app.binding.MultiRowBinding;
import kotlin.Unit;

import android.view.WindowManager;

public final class WidgetStateObserver implements FlowCollector {
    public final int kind;
    public final ActivityW13 activity;

    public WidgetStateObserver(ActivityW13 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        Unit unit = Unit.INSTANCE;
        ActivityW13 activity = this.activity;
        switch (kind) {
            case 0:
                // Every UiEvent other than FailureState, not only success, triggers a weather
                // reload and a notification refresh.
                if ((UiEvent) value instanceof FailureState) {
                    int sliderAlpha = ActivityW13.sliderAlpha;
                    // show() can throw BadTokenException when the activity window is gone; the
                    // event is then dropped.
                    try {
                        ((AlertDialog) activity.holderX.getValue()).show();
                    } catch (WindowManager.BadTokenException e) {
                        // Ignored when the window is no longer valid.
                    }
                } else {
                    int sliderAlpha = ActivityW13.sliderAlpha;
                    activity.loadWeather();
                    ((WidgetRefreshViewModel) activity.holderW.getValue()).updateNotifications();
                }
                return unit;
            case 1:
                {
                    DialogEvent event = (DialogEvent) value;
                    // SubsStatusState swaps which of two buttons is visible. Each button changes
                    // only if its visibility differs, so a repeated identical state plays no
                    // animation.
                    if (event instanceof SubsStatusState) {
                        SubsStatusState status = (SubsStatusState) event;
                        boolean subsEnabled = status.isSubsEnabled;
                        int sliderAlpha = ActivityW13.sliderAlpha;
                        MultiRowBinding multiRowBinding = activity.getBinding().multiRowBinding;
                        // When subscriptions are enabled, firstItem becomes VISIBLE (0) with a
                        // fade-in and labelText becomes GONE (8) with a fade-out; the else branch
                        // does the reverse.
                        if (subsEnabled) {
                            MaterialButton applyButton = (MaterialButton) multiRowBinding.firstItem;
                            if (applyButton.getVisibility() != 0) {
                                applyButton.setVisibility(0); applyButton.startAnimation(android.view.animation.AnimationUtils.loadAnimation(applyButton.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                            }
                            MaterialButton subscribeButton = (MaterialButton) multiRowBinding.labelText;
                            if (subscribeButton.getVisibility() != 8) {
                                subscribeButton.setVisibility(8); subscribeButton.startAnimation(android.view.animation.AnimationUtils.loadAnimation(subscribeButton.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                            }
                        } else {
                            MaterialButton applyButton = (MaterialButton) multiRowBinding.firstItem;
                            if (applyButton.getVisibility() != 8) {
                                applyButton.setVisibility(8); applyButton.startAnimation(android.view.animation.AnimationUtils.loadAnimation(applyButton.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                            }
                            MaterialButton subscribeButton = (MaterialButton) multiRowBinding.labelText;
                            if (subscribeButton.getVisibility() != 0) {
                                subscribeButton.setVisibility(0); subscribeButton.startAnimation(android.view.animation.AnimationUtils.loadAnimation(subscribeButton.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                            }
                        }
                        ((WidgetRefreshViewModel) activity.holderW.getValue()).updateSubscription(status.isSubsEnabled);
                    } else if (event instanceof LoadingState) {
                        int sliderAlpha = ActivityW13.sliderAlpha;
                        try {
                            ((AlertDialog) activity.holderX.getValue()).show();
                        } catch (WindowManager.BadTokenException e) {
                            // Ignored when the window is no longer valid.
                        }
                    } else if (event instanceof MessageUiState) {
                        int sliderAlpha = ActivityW13.sliderAlpha;
                        // Builds a one-off dialog from the message resource and icon carried by
                        // the event, with a DismissClickListener(0) on the positive button.
                        // Creating and showing it inside the try means a dead window drops the
                        // message without stopping collection.
                        MessageUiState messageState = (MessageUiState) event;
                        int messageRes = messageState.message;
                        int icon = messageState.icon;
                        try {
                            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                            builder.setTitle(2131886543);
                            builder.setMessage(messageRes);
                            builder.setIcon(icon);
                            builder.setPositiveButton(2131886363, new DismissClickListener(0));
                            builder.show();
                        } catch (WindowManager.BadTokenException e) {
                            // Ignored when the window is no longer valid.
                        }
                    } else {
                        // ReadyState is the last handled subtype; anything else throws
                        // NoWhenBranchMatchedException.
                        if (!(event instanceof ReadyState)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        int sliderAlpha = ActivityW13.sliderAlpha;
                        // Hands the activity and a Style13Provider of kind 13 to
                        // PaySysAlert.paySysSuccess.
                        app.billing.PaySysAlert.paySysSuccess(activity, new Style13Provider(activity, 13));
                    }
                    return unit;
                }
            default:
                {
                    ActionEvent event = (ActionEvent) value;
                    if (event instanceof CapabilitiesChanged) {
                        // A CapabilitiesChanged event without a connection is ignored.
                        // Reconnecting dismisses the shared dialog, refreshes purchases and
                        // reloads data.
                        if (((CapabilitiesChanged) event).isNetworkConnected) {
                            int sliderAlpha = ActivityW13.sliderAlpha;
                            ((AlertDialog) activity.holderX.getValue()).dismiss();
                            ((BillingViewModel) activity.widgetUpdaterHolder.getValue()).refreshPurchases();
                            WidgetRefresher main = ((WeatherViewModel) activity.locationHolder.getValue()).getMain();
                            // When AppConfig.apiKey is empty, the main refresher updates widget
                            // states; otherwise the activity loads weather.
                            if (AppConfig.apiKey.length() == 0) {
                                main.updateWidgetStates();
                            } else {
                                activity.loadWeather();
                            }
                        }
                    } else {
                        // Only NetworkIdle remains; it shows the shared dialog, guarded like the
                        // other show calls.
                        if (!(event instanceof NetworkIdle)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        int sliderAlpha = ActivityW13.sliderAlpha;
                        try {
                            ((AlertDialog) activity.holderX.getValue()).show();
                        } catch (WindowManager.BadTokenException e) {
                            // Ignored when the window is no longer valid.
                        }
                    }
                    return unit;
                }
        }
    }
}
