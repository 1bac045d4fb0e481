/*
 * Collects three kinds of flow values for ActivityW16, with the kind chosen by the action code:
 * loading results for 0, billing dialog events for 1 and network action events for any other code.
 * Depending on the value, it shows or dismisses the activity's dayItemsHolder dialog, switches the
 * subscription buttons, opens message or success dialogs, or refreshes the header and
 * notifications. emit does all of its work at once and returns Unit without suspending.
 */
package app.widget.style16;

import app.defaults.FailureState;
import app.defaults.WidgetRefresher;
import app.defaults.WeatherViewModel;

import kotlin.Unit;

import android.view.WindowManager;

import com.zalrodor.howistheweather.widget.style16.ActivityW16;
import com.google.android.material.button.MaterialButton;

import cache.IntentHelper;

import app.binding.MultiRowBinding;

import app.billing.MessageUiState;
import app.billing.ReadyState;
import app.billing.LoadingState;
import app.billing.SubsStatusState;
import app.billing.DialogEvent;
import app.billing.BillingViewModel;
import app.billing.CapabilitiesChanged;
import app.billing.NetworkIdle;
import app.billing.ActionEvent;
import app.billing.WidgetRefreshViewModel;

import app.photos.DismissClickListener;

import androidx.appcompat.app.AlertDialog;

import app.config.AppConfig;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class UiStateCollector implements FlowCollector {
    public final int action;
    public final ActivityW16 activity;

    public UiStateCollector(ActivityW16 activityW16, int i) {
        this.action = i;
        this.activity = activityW16;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        ActivityW16 activity = this.activity;
        switch (this.action) {
            case 0:
                // A FailureState brings up the dayItemsHolder dialog. Any other value counts as
                // success: the header is refreshed first, and then the WidgetRefreshViewModel is
                // asked to update notifications.
                if (obj instanceof FailureState) {
                    try {
                        ((AlertDialog) activity.dayItemsHolder.getValue()).show();
                    } catch (WindowManager.BadTokenException e) {
                        // The window is no longer valid, so the dialog is skipped.
                    }
                } else {
                    activity.updateHeader();
                    ((WidgetRefreshViewModel) activity.cityItemsHolder.getValue()).updateNotifications();
                }
                return unit;
            case 1:
                DialogEvent dialogEvent = (DialogEvent) obj;
                // The subscription state decides which of the two buttons is shown. When enabled,
                // firstItem fades in and labelText fades out; otherwise the reverse happens.
                // Visibility 0 is View.VISIBLE and 8 is View.GONE.
                if (dialogEvent instanceof SubsStatusState) {
                    // After the buttons are updated, the same isSubsEnabled flag is passed on to
                    // the WidgetRefreshViewModel's applyEnabledState.
                    SubsStatusState subsStatusState = (SubsStatusState) dialogEvent;
                    boolean subsEnabled = subsStatusState.isSubsEnabled;
                    MultiRowBinding multiRowBinding = activity.getBinding().multiRow;
                    if (subsEnabled) {
                        MaterialButton materialButton = (MaterialButton) multiRowBinding.firstItem;
                        // Each animation runs only when the button is not already in its target
                        // state, so repeated emissions of the same state do not replay the fade.
                        if (materialButton.getVisibility() != 0) {
                            IntentHelper.animateVisibility(materialButton, 0, com.zalrodor.howistheweather.R.anim.fade_in);
                        }
                        MaterialButton materialButton2 = (MaterialButton) multiRowBinding.labelText;
                        if (materialButton2.getVisibility() != 8) {
                            IntentHelper.animateVisibility(materialButton2, 8, com.zalrodor.howistheweather.R.anim.fade_out);
                        }
                    } else {
                        MaterialButton materialButton3 = (MaterialButton) multiRowBinding.firstItem;
                        if (materialButton3.getVisibility() != 8) {
                            IntentHelper.animateVisibility(materialButton3, 8, com.zalrodor.howistheweather.R.anim.fade_out);
                        }
                        MaterialButton materialButton4 = (MaterialButton) multiRowBinding.labelText;
                        if (materialButton4.getVisibility() != 0) {
                            IntentHelper.animateVisibility(materialButton4, 0, com.zalrodor.howistheweather.R.anim.fade_in);
                        }
                    }
                    ((WidgetRefreshViewModel) activity.cityItemsHolder.getValue()).applyEnabledState(subsStatusState.isSubsEnabled);
                } else if (dialogEvent instanceof LoadingState) {
                    try {
                        ((AlertDialog) activity.dayItemsHolder.getValue()).show();
                    } catch (WindowManager.BadTokenException e) {
                        // The window is no longer valid, so the dialog is skipped.
                    }
                } else if (dialogEvent instanceof MessageUiState) {
                    // The message and icon are resource ids taken from the event. The dialog gets
                    // a fixed title and a single positive button whose listener is
                    // DismissClickListener(0).
                    MessageUiState messageUiState = (MessageUiState) dialogEvent;
                    int message = messageUiState.message;
                    int icon = messageUiState.icon;
                    try {
                        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activity);
                        alertDialogBuilder.setTitle(2131886543);
                        alertDialogBuilder.setMessage(message);
                        alertDialogBuilder.setIcon(icon);
                        alertDialogBuilder.setPositiveButton(2131886363, new DismissClickListener(0));
                        alertDialogBuilder.show();
                    } catch (WindowManager.BadTokenException e) {
                        // The window is no longer valid, so the dialog is skipped.
                    }
                } else {
                    // ReadyState is the last expected subtype, and any other DialogEvent throws
                    // NoWhenBranchMatchedException instead of being ignored. ReadyState opens the
                    // payment success alert, passing ComponentProvider(activity, 12).
                    if (!(dialogEvent instanceof ReadyState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    app.billing.PaySysAlert.paySysSuccess(activity, new ComponentProvider(activity, 12));
                }
                return unit;
            default:
                ActionEvent actionEvent = (ActionEvent) obj;
                if (actionEvent instanceof CapabilitiesChanged) {
                    // Only a connected network triggers work; a CapabilitiesChanged that reports
                    // no connection does nothing. On reconnection, the dialog is dismissed and
                    // purchases are refreshed before the weather state is reloaded.
                    if (((CapabilitiesChanged) actionEvent).isNetworkConnected) {
                        ((AlertDialog) activity.dayItemsHolder.getValue()).dismiss();
                        ((BillingViewModel) activity.alertService.getValue()).refreshPurchases();
                        WidgetRefresher main = ((WeatherViewModel) activity.locationProvider.getValue()).getMain();
                        // An empty AppConfig.apiKey sends the reload through the main
                        // WidgetRefresher's updateWidgetStates; a non-empty key refreshes the
                        // header instead.
                        if (AppConfig.apiKey.length() == 0) {
                            main.updateWidgetStates();
                        } else {
                            activity.updateHeader();
                        }
                    }
                } else {
                    // NetworkIdle shows the same dayItemsHolder dialog used for failures and
                    // loading. Any other ActionEvent throws NoWhenBranchMatchedException.
                    if (!(actionEvent instanceof NetworkIdle)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    try {
                        ((AlertDialog) activity.dayItemsHolder.getValue()).show();
                    } catch (WindowManager.BadTokenException e) {
                        // The window is no longer valid, so the dialog is skipped.
                    }
                }
                return unit;
        }
    }
}
