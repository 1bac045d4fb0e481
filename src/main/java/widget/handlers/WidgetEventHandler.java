/*
 * Collects three kinds of flow events for the W11 settings activity, with type choosing how each
 * value is read: 0 as a UiEvent, 1 as a DialogEvent, anything else as an ActionEvent. Each event
 * maps to activity work such as showing or dismissing the settings dialog, refreshing stats, lists
 * and buttons, or showing a message dialog. emit never suspends and returns Unit. An unlisted
 * subtype in the last two groups throws NoWhenBranchMatchedException.
 */
package widget.handlers;

import app.defaults.FailureState;
import app.defaults.WidgetRefresher;
import app.defaults.UiEvent;
import app.defaults.WeatherViewModel;

import android.view.WindowManager;

import com.zalrodor.howistheweather.widget.style11.ActivityW11;

import app.billing.BillingViewModel;
import app.billing.CapabilitiesChanged;
import app.billing.DialogEvent;
import app.billing.ActionEvent;
import app.billing.LoadingState;
import app.billing.MessageUiState;
import app.billing.NetworkIdle;
import app.billing.ReadyState;
import app.billing.SubsStatusState;
import app.billing.WidgetRefreshViewModel;

import app.photos.DismissClickListener;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class WidgetEventHandler implements FlowCollector {
    public final ActivityW11 activity;
    public final int type;

    public WidgetEventHandler(ActivityW11 activityW11, int type) {
        this.type = type;
        this.activity = activityW11;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        ActivityW11 activityW11 = this.activity;
        // type is fixed at construction, so one instance always reads the same event class.
        switch (this.type) {
            case 0:
                // A failure shows the settings dialog; any other UiEvent refreshes stats and
                // notifications.
                if (((UiEvent) obj) instanceof FailureState) {
                    int style = ActivityW11.layoutStyle;
                    // BadTokenException comes from show when the activity's window is no longer
                    // valid; it is ignored so one late event does not crash the collector.
                    try {
                        ((AlertDialog) activityW11.settingsLazy.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                    }
                } else {
                    int style = ActivityW11.layoutStyle;
                    activityW11.updateStats();
                    ((WidgetRefreshViewModel) activityW11.themeLazy.getValue()).updateNotifications();
                }
                return unit;
            case 1:
                DialogEvent dialogEvent = (DialogEvent) obj;
                if (dialogEvent instanceof SubsStatusState) {
                    int style = ActivityW11.layoutStyle;
                    ((WidgetRefreshViewModel) activityW11.themeLazy.getValue()).applyEnabledState(((SubsStatusState) dialogEvent).isSubsEnabled);
                    // The enabled state is applied before both lists and the buttons are redrawn.
                    activityW11.refreshFirstList();
                    activityW11.refreshSecondList();
                    activityW11.updateButtons();
                } else if (dialogEvent instanceof LoadingState) {
                    int style = ActivityW11.layoutStyle;
                    try {
                        ((AlertDialog) activityW11.settingsLazy.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                    }
                } else if (dialogEvent instanceof MessageUiState) {
                    int style = ActivityW11.layoutStyle;
                    MessageUiState messageUiState = (MessageUiState) dialogEvent;
                    // Message and icon are resource ids taken from the event; title and button use
                    // fixed ids.
                    int message = messageUiState.message;
                    int icon = messageUiState.icon;
                    try {
                        // A new dialog is built per message, unlike the shared lazy settings
                        // dialog.
                        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activityW11);
                        alertDialogBuilder.setTitle(2131886543);
                        alertDialogBuilder.setMessage(message);
                        alertDialogBuilder.setIcon(icon);
                        alertDialogBuilder.setPositiveButton(2131886363, new DismissClickListener(0));
                        alertDialogBuilder.show();
                    } catch (WindowManager.BadTokenException ignored) {
                    }
                } else {
                    // ReadyState is the only subtype left; any other value throws.
                    if (!(dialogEvent instanceof ReadyState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int style = ActivityW11.layoutStyle;
                    app.billing.PaySysAlert.paySysSuccess(activityW11, new ActivityLazyProvider(activityW11, 12));
                }
                return unit;
            default:
                ActionEvent actionEvent = (ActionEvent) obj;
                if (actionEvent instanceof CapabilitiesChanged) {
                    // Only a connected network acts; a disconnected one is ignored.
                    if (((CapabilitiesChanged) actionEvent).isNetworkConnected) {
                        // Reconnecting closes the dialog and reloads purchases before the refresh
                        // below.
                        int style = ActivityW11.layoutStyle;
                        ((AlertDialog) activityW11.settingsLazy.getValue()).dismiss();
                        ((BillingViewModel) activityW11.billingLazy.getValue()).refreshPurchases();
                        WidgetRefresher mainController = ((WeatherViewModel) activityW11.viewModelLazy.getValue()).getMain();
                        // Which refresh runs depends on whether c.b has zero length: if so the
                        // main controller updates widget states, otherwise the activity refreshes
                        // its stats.
                        if (com.bumptech.glide.c.b.length() == 0) {
                            mainController.updateWidgetStates();
                        } else {
                            activityW11.updateStats();
                        }
                    }
                } else {
                    if (!(actionEvent instanceof NetworkIdle)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // An idle network shows the settings dialog, again ignoring a stale window
                    // token.
                    int style = ActivityW11.layoutStyle;
                    try {
                        ((AlertDialog) activityW11.settingsLazy.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                    }
                }
                return unit;
        }
    }
}
