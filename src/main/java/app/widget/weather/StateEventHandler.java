/*
 * Reacts to three ActivityW24 flows, one per action code, by changing the activity's dialogs,
 * buttons and widget state. Code 0 takes UiEvent, code 1 takes DialogEvent and any other code
 * takes ActionEvent; each emitted object is cast to that type without a check. Showing the loading
 * dialog is wrapped in a catch of WindowManager.BadTokenException, so an event that arrives when
 * the window cannot take a dialog is dropped quietly. Code 1 and the default branch end with a
 * NoWhenBranchMatchedException for any subtype they do not list.
 */
package app.widget.weather;

import kotlin.coroutines.Continuation;

import android.view.WindowManager;

import com.zalrodor.howistheweather.widget.style24.ActivityW24;
import com.google.android.material.button.MaterialButton;

import cache.IntentHelper;

import app.binding.MultiRowBinding;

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
import app.defaults.StringTables;
import app.defaults.UiEvent;
import app.defaults.WeatherViewModel;
import app.defaults.WidgetRefresher;

import kotlin.NoWhenBranchMatchedException;

import app.photos.DismissClickListener;

import kotlinx.coroutines.flow.FlowCollector;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;

// Collects the ActivityW24 state flows; action selects the flow.
public final class StateEventHandler implements FlowCollector {
    public final int action;
    public final ActivityW24 activity;

    public StateEventHandler(ActivityW24 activityW24, int action) {
        this.action = action;
        this.activity = activityW24;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        Unit result = Unit.INSTANCE;
        ActivityW24 activityW24 = this.activity;
        switch (this.action) {
            case 0: {
                UiEvent event = (UiEvent) object;
                // A FailureState only brings up the loading dialog. Every other UiEvent refreshes
                // the widget and then updates notifications through the WidgetRefreshViewModel.
                if (event instanceof FailureState) {
                    int tabIndex = ActivityW24.selectedTabIndex;
                    try {
                        ((AlertDialog) activityW24.loadingDialog.getValue()).show();
                    } catch (WindowManager.BadTokenException badTokenException) {
                    }
                } else {
                    int tabIndex = ActivityW24.selectedTabIndex;
                    activityW24.refreshWidget();
                    ((WidgetRefreshViewModel) activityW24.widgetRefreshViewModel.getValue()).updateNotifications();
                }
                return result;
            }
            case 1: {
                DialogEvent event = (DialogEvent) object;
                if (event instanceof SubsStatusState) {
                    SubsStatusState state = (SubsStatusState) event;
                    boolean subsEnabled = state.isSubsEnabled;
                    int tabIndex = ActivityW24.selectedTabIndex;
                    MultiRowBinding buttons = activityW24.getBinding().multiRow;
                    // When subscriptions are enabled the firstItem button becomes visible (0) and
                    // the labelText button gone (8); when disabled it is the other way round. Each
                    // button is animated only if it is not already in the target state, so
                    // repeated equal states replay no fade.
                    if (subsEnabled) {
                        MaterialButton applyButton = (MaterialButton) buttons.firstItem;
                        if (applyButton.getVisibility() != 0) {
                            IntentHelper.animateVisibility(applyButton, 0, com.zalrodor.howistheweather.R.anim.fade_in);
                        }
                        MaterialButton subscribeButton = (MaterialButton) buttons.labelText;
                        if (subscribeButton.getVisibility() != 8) {
                            IntentHelper.animateVisibility(subscribeButton, 8, com.zalrodor.howistheweather.R.anim.fade_out);
                        }
                    } else {
                        MaterialButton applyButton = (MaterialButton) buttons.firstItem;
                        if (applyButton.getVisibility() != 8) {
                            IntentHelper.animateVisibility(applyButton, 8, com.zalrodor.howistheweather.R.anim.fade_out);
                        }
                        MaterialButton subscribeButton = (MaterialButton) buttons.labelText;
                        if (subscribeButton.getVisibility() != 0) {
                            IntentHelper.animateVisibility(subscribeButton, 0, com.zalrodor.howistheweather.R.anim.fade_in);
                        }
                    }
                    ((WidgetRefreshViewModel) activityW24.widgetRefreshViewModel.getValue()).applyEnabledState(state.isSubsEnabled);
                } else if (event instanceof LoadingState) {
                    int tabIndex = ActivityW24.selectedTabIndex;
                    try {
                        ((AlertDialog) activityW24.loadingDialog.getValue()).show();
                    } catch (WindowManager.BadTokenException badTokenException) {
                    }
                } else if (event instanceof MessageUiState) {
                    int tabIndex = ActivityW24.selectedTabIndex;
                    MessageUiState state = (MessageUiState) event;
                    // Message and icon are resource ints taken from the state. The title and the
                    // positive button use fixed resource ids, and DismissClickListener(0) handles
                    // the button.
                    int message = state.message;
                    int icon = state.icon;
                    // Creating and showing the dialog sits inside the BadTokenException catch, so
                    // a failure to show it drops the message without an error.
                    try {
                        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activityW24);
                        dialogBuilder.setTitle(2131886543);
                        dialogBuilder.setMessage(message);
                        dialogBuilder.setIcon(icon);
                        dialogBuilder.setPositiveButton(2131886363, new DismissClickListener(0));
                        dialogBuilder.show();
                    } catch (WindowManager.BadTokenException badTokenException) {
                    }
                } else {
                    // ReadyState is the last DialogEvent case handled; any other subtype throws
                    // here.
                    if (!(event instanceof ReadyState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int tabIndex = ActivityW24.selectedTabIndex;
                    // The success path is handed to PaySysAlert with a WidgetStateReset built on
                    // this activity with code 13.
                    app.billing.PaySysAlert.paySysSuccess(activityW24, new WidgetStateReset(activityW24, 13));
                }
                return result;
            }
            default: {
                ActionEvent event = (ActionEvent) object;
                if (event instanceof CapabilitiesChanged) {
                    // A CapabilitiesChanged with no connection does nothing. When connected, the
                    // loading dialog is dismissed and purchases are re-queried before the widget
                    // is refreshed.
                    if (((CapabilitiesChanged) event).isNetworkConnected) {
                        int tabIndex = ActivityW24.selectedTabIndex;
                        ((AlertDialog) activityW24.loadingDialog.getValue()).dismiss();
                        activityW24.getBillingViewModel().refreshPurchases();
                        WidgetRefresher widgetRefresher = activityW24.getWeatherViewModel().getMain();
                        // An empty first entry of StringTables.strings4 sends the update through
                        // the view model's WidgetRefresher. Otherwise the activity refreshes the
                        // widget itself.
                        if (StringTables.strings4[0].length() == 0) {
                            widgetRefresher.updateWidgetStates();
                        } else {
                            activityW24.refreshWidget();
                        }
                    }
                } else {
                    // NetworkIdle is the only other ActionEvent handled. It shows the loading
                    // dialog with the same quiet catch as above.
                    if (!(event instanceof NetworkIdle)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int tabIndex = ActivityW24.selectedTabIndex;
                    try {
                        ((AlertDialog) activityW24.loadingDialog.getValue()).show();
                    } catch (WindowManager.BadTokenException badTokenException) {
                    }
                }
                return result;
            }
        }
    }
}
