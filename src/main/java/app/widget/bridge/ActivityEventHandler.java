/*
 * Routes values collected from three families of Kotlin flows into UI actions on an ActivityW1
 * screen, with the int tag fixed at construction choosing which family emit expects. Tag 0 handles
 * UiEvent, tag 1 handles DialogEvent, and every other tag handles ActionEvent; a value from the
 * wrong family fails its cast. The dialog obtained from the activity's locationHolder is shared
 * across events: failure, loading and idle-network events show it, and a connected-network event
 * dismisses it. Every branch finishes synchronously and returns Unit.
 */
package app.widget.bridge;

import kotlin.coroutines.Continuation;

import app.defaults.FailureState;
import app.defaults.WidgetRefresher;
import app.defaults.UiEvent;
import app.defaults.WeatherViewModel;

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

import kotlin.NoWhenBranchMatchedException;

import app.photos.DismissClickListener;

import kotlinx.coroutines.flow.FlowCollector;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.config.AppConfig;

import kotlin.Unit;

import android.view.WindowManager;

import com.zalrodor.howistheweather.widget.style1.ActivityW1;

public final class ActivityEventHandler implements FlowCollector {
    /**
     * Selects the branch in emit: 0 for UiEvent, 1 for DialogEvent, any other value for
     * ActionEvent.
     */
    public final int kind;
    public final ActivityW1 activity;

    /**
     * The activity comes first and the tag second. For example, new ActivityEventHandler(a, 1)
     * expects only DialogEvent values.
     */
    public ActivityEventHandler(ActivityW1 activityW1, int i) {
        this.kind = i;
        this.activity = activityW1;
    }

    /**
     * Handles one collected value. No branch suspends, so the result is always Unit, returned
     * directly.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        ActivityW1 activityW1 = this.activity;
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if a flow wired to tag 0 emits anything other
                // than a UiEvent.
                UiEvent uiEvent = (UiEvent) obj;
                int tab = ActivityW1.selectedTab;
                activityW1.getClass();
                // A FailureState shows the shared dialog. Any other UiEvent takes the else path
                // and refreshes the header and then the notifications on the state holder's view
                // model.
                if (uiEvent instanceof FailureState) {
                    // BadTokenException is swallowed so that a show request arriving after the
                    // activity's window token is no longer valid is dropped instead of crashing.
                    try {
                        ((AlertDialog) activityW1.locationHolder.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                    }
                } else {
                    activityW1.updateHeader();
                    ((WidgetRefreshViewModel) activityW1.stateHolder.getValue()).updateNotifications();
                }
                return unit;
            }
            case 1: {
                DialogEvent dialogEvent = (DialogEvent) obj;
                // Four DialogEvent subtypes are handled here. Any other subtype reaches the
                // NoWhenBranchMatchedException below.
                if (dialogEvent instanceof SubsStatusState) {
                    int tab = ActivityW1.selectedTab;
                    ((WidgetRefreshViewModel) activityW1.stateHolder.getValue()).applyEnabledState(((SubsStatusState) dialogEvent).isSubsEnabled);
                    activityW1.refreshCityList();
                    activityW1.refreshDayList();
                    activityW1.updateButtonVisibility();
                } else if (dialogEvent instanceof LoadingState) {
                    int tab = ActivityW1.selectedTab;
                    activityW1.getClass();
                    try {
                        ((AlertDialog) activityW1.locationHolder.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                    }
                } else if (dialogEvent instanceof MessageUiState) {
                    int tab = ActivityW1.selectedTab;
                    activityW1.getClass();
                    MessageUiState messageUiState = (MessageUiState) dialogEvent;
                    // Both values are passed to the builder's int overloads, which take resource
                    // ids.
                    int message = messageUiState.message;
                    int icon = messageUiState.icon;
                    try {
                        // A new dialog is built for each MessageUiState, unlike the single shared
                        // dialog used for failure, loading and idle events. The title and button
                        // label are fixed resource ids, and a bad window token is ignored just as
                        // it is for the shared dialog.
                        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activityW1);
                        alertDialogBuilder.setTitle(2131886543);
                        alertDialogBuilder.setMessage(message);
                        alertDialogBuilder.setIcon(icon);
                        alertDialogBuilder.setPositiveButton(2131886363, new DismissClickListener(0));
                        alertDialogBuilder.show();
                    } catch (WindowManager.BadTokenException ignored) {
                    }
                } else {
                    // ReadyState is the last accepted subtype. Any other DialogEvent throws
                    // NoWhenBranchMatchedException.
                    if (!(dialogEvent instanceof ReadyState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int tab = ActivityW1.selectedTab;
                    activityW1.getClass();
                    app.billing.PaySysAlert.paySysSuccess(activityW1, new Style1Provider(activityW1, 12));
                }
                return unit;
            }
            default: {
                // Reached for every tag other than 0 and 1, so the value must be an ActionEvent or
                // the cast throws.
                ActionEvent actionEvent = (ActionEvent) obj;
                if (actionEvent instanceof CapabilitiesChanged) {
                    // A CapabilitiesChanged whose isNetworkConnected is false does nothing. Only a
                    // connected report runs the recovery steps.
                    if (((CapabilitiesChanged) actionEvent).isNetworkConnected) {
                        int tab = ActivityW1.selectedTab;
                        ((AlertDialog) activityW1.locationHolder.getValue()).dismiss();
                        ((BillingViewModel) activityW1.updateScheduler.getValue()).refreshPurchases();
                        // On reconnect the steps are: hide the shared dialog, refresh purchases,
                        // then either update widget states through the main WidgetRefresher or
                        // refresh the header.
                        WidgetRefresher mainController = ((WeatherViewModel) activityW1.preferencesManager.getValue()).getMain();
                        // An empty AppConfig.apiKey selects updateWidgetStates, and a non-empty
                        // one selects updateHeader. Exactly one of the two runs.
                        if (AppConfig.apiKey.length() == 0) {
                            mainController.updateWidgetStates();
                        } else {
                            activityW1.updateHeader();
                        }
                    }
                } else {
                    // NetworkIdle is the only other accepted ActionEvent. It shows the shared
                    // dialog under the same BadTokenException guard.
                    if (!(actionEvent instanceof NetworkIdle)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int tab = ActivityW1.selectedTab;
                    activityW1.getClass();
                    try {
                        ((AlertDialog) activityW1.locationHolder.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                    }
                }
                return unit;
            }
        }
    }
}
