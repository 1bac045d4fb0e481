/*
 * Collects flow events for the style-14 configuration screen, with kind choosing the event type: 0
 * UiEvent, 1 DialogEvent, anything else ActionEvent. Failures, loading and network idleness show
 * the dialog held lazily in cacheManager; other UI events refresh content and notifications.
 * Subscription status swaps the apply and subscribe buttons and passes the flag to the refresh
 * view model, messages build a one-off alert, and a ready state reports payment success. A
 * regained connection dismisses the cached dialog, reloads purchases and asks for the city setup
 * state. An unhandled subtype for kind 1 or above throws NoWhenBranchMatchedException.
 */
package app.widget2;

import app.defaults.FailureState;
import app.defaults.UiEvent;
import app.defaults.WeatherViewModel;

import kotlin.Unit;

import android.view.WindowManager;

import com.zalrodor.howistheweather.widget.style14.ActivityW14;
import com.google.android.material.button.MaterialButton;

import cache.IntentHelper;

import app.binding.IncludedLayoutBinding;

import app.billing.BillingViewModel;
import app.billing.CapabilitiesChanged;
import app.billing.DialogEvent;
import app.billing.LoadingState;
import app.billing.MessageUiState;
import app.billing.NetworkIdle;
import app.billing.ActionEvent;
import app.billing.ReadyState;
import app.billing.SubsStatusState;
import app.billing.WidgetRefreshViewModel;

import app.photos.DismissClickListener;

import kotlin.NoWhenBranchMatchedException;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class WidgetEventHandler implements FlowCollector {
    public final int kind;
    public final ActivityW14 activity;

    public WidgetEventHandler(ActivityW14 activityW14, int i) {
        this.kind = i;
        this.activity = activityW14;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        ActivityW14 activityW14 = this.activity;
        switch (kind) {
            case 0:
                UiEvent state = (UiEvent) obj;
                // Only FailureState shows the dialog; any other UiEvent is handled as a successful
                // update.
                if (state instanceof FailureState) {
                    int i = ActivityW14.widgetStyle;
                    AlertDialog dialog = (AlertDialog) activityW14.cacheManager.getValue();
                    // show() throws BadTokenException when the activity's window is no longer
                    // valid, e.g. if the event arrives after the screen closed; the dialog is then
                    // simply not shown.
                    try {
                        dialog.show();
                    } catch (WindowManager.BadTokenException badToken) {
                    }
                } else {
                    int i2 = ActivityW14.widgetStyle;
                    // Content is redrawn before the notifications are updated.
                    activityW14.refreshContent();
                    ((WidgetRefreshViewModel) activityW14.weatherRepository.getValue()).updateNotifications();
                }
                return unit;
            case 1:
                DialogEvent dialogEvent = (DialogEvent) obj;
                if (dialogEvent instanceof SubsStatusState) {
                    boolean z = ((SubsStatusState) dialogEvent).isSubsEnabled;
                    int i3 = ActivityW14.widgetStyle;
                    IncludedLayoutBinding multiRowBinding = activityW14.getBinding().buttonRow;
                    // Subscribed means apply fades in and subscribe fades out; not subscribed is
                    // the reverse, so exactly one of the two buttons ends up visible.
                    if (z) {
                        MaterialButton materialButton = (MaterialButton) multiRowBinding.applyButton;
                        Intrinsics.checkNotNullExpressionValue(materialButton, "applyButton");
                        // 0 is View.VISIBLE and 8 View.GONE; checking the current visibility first
                        // keeps a button already in its target state from being animated again.
                        if (materialButton.getVisibility() != 0) {
                            IntentHelper.animateVisibility(materialButton, 0, com.zalrodor.howistheweather.R.anim.fade_in);
                        }
                        MaterialButton materialButton2 = (MaterialButton) multiRowBinding.subscribeForWidgetsButton;
                        Intrinsics.checkNotNullExpressionValue(materialButton2, "subscribeForWidgetsButton");
                        if (materialButton2.getVisibility() != 8) {
                            IntentHelper.animateVisibility(materialButton2, 8, com.zalrodor.howistheweather.R.anim.fade_out);
                        }
                    } else {
                        MaterialButton materialButton3 = (MaterialButton) multiRowBinding.applyButton;
                        Intrinsics.checkNotNullExpressionValue(materialButton3, "applyButton");
                        if (materialButton3.getVisibility() != 8) {
                            IntentHelper.animateVisibility(materialButton3, 8, com.zalrodor.howistheweather.R.anim.fade_out);
                        }
                        MaterialButton materialButton4 = (MaterialButton) multiRowBinding.subscribeForWidgetsButton;
                        Intrinsics.checkNotNullExpressionValue(materialButton4, "subscribeForWidgetsButton");
                        if (materialButton4.getVisibility() != 0) {
                            IntentHelper.animateVisibility(materialButton4, 0, com.zalrodor.howistheweather.R.anim.fade_in);
                        }
                    }
                    ((WidgetRefreshViewModel) activityW14.weatherRepository.getValue()).applyEnabledState(((SubsStatusState) dialogEvent).isSubsEnabled);
                } else if (dialogEvent instanceof LoadingState) {
                    int i4 = ActivityW14.widgetStyle;
                    AlertDialog dialog2 = (AlertDialog) activityW14.cacheManager.getValue();
                    try {
                        // Same guard as above: a loading state arriving after the window is gone
                        // is dropped rather than crashing.
                        dialog2.show();
                    } catch (WindowManager.BadTokenException badToken2) {
                    }
                } else if (dialogEvent instanceof MessageUiState) {
                    int i5 = ActivityW14.widgetStyle;
                    // Message and icon are resource ids taken from the event and passed straight
                    // to the builder.
                    int i6 = ((MessageUiState) dialogEvent).message;
                    int i7 = ((MessageUiState) dialogEvent).icon;
                    try {
                        // Unlike the cached dialog used for failures and idleness, this alert is
                        // built anew for each message and not kept.
                        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activityW14);
                        alertDialogBuilder.setTitle(2131886543);
                        alertDialogBuilder.setMessage(i6);
                        alertDialogBuilder.setIcon(i7);
                        alertDialogBuilder.setPositiveButton(2131886363, new DismissClickListener(0));
                        alertDialogBuilder.show();
                    } catch (WindowManager.BadTokenException badToken3) {
                    }
                } else if (dialogEvent instanceof ReadyState) {
                    int i8 = ActivityW14.widgetStyle;
                    // A ready state hands payment success to PaySysAlert, giving it a
                    // LazyProviderInit bound to this activity.
                    app.billing.PaySysAlert.paySysSuccess(activityW14, new LazyProviderInit(activityW14, 12));
                } else {
                    // Only the four subtypes checked above are handled; any other DialogEvent ends
                    // up here.
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            default:
                ActionEvent actionEvent = (ActionEvent) obj;
                if (actionEvent instanceof CapabilitiesChanged) {
                    // A CapabilitiesChanged that reports no connection is ignored.
                    if (((CapabilitiesChanged) actionEvent).isNetworkConnected) {
                        int i9 = ActivityW14.widgetStyle;
                        AlertDialog dialog3 = (AlertDialog) activityW14.cacheManager.getValue();
                        // Closes the cached dialog that idleness or a failure put up, since the
                        // network is back.
                        dialog3.dismiss();
                        ((BillingViewModel) activityW14.locationUpdater.getValue()).refreshPurchases();
                        ((WeatherViewModel) activityW14.settingsProvider.getValue()).getMain().reportCitySetupState(new WidgetStateHandler(activityW14, 1));
                    }
                } else if (actionEvent instanceof NetworkIdle) {
                    int i10 = ActivityW14.widgetStyle;
                    AlertDialog dialog4 = (AlertDialog) activityW14.cacheManager.getValue();
                    try {
                        // The idle dialog is the same cached instance, so repeated idle events
                        // reuse one dialog.
                        dialog4.show();
                    } catch (WindowManager.BadTokenException badToken4) {
                    }
                } else {
                    // Only CapabilitiesChanged and NetworkIdle are handled; any other ActionEvent
                    // ends up here.
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
        }
    }
}
