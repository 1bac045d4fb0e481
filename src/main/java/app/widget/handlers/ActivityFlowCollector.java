/*
 * Routes flow emissions to an ActivityW8 screen, and classId picks which event family is expected.
 * 0 handles weather UiEvents, 1 handles billing DialogEvents, and any other value handles
 * connectivity ActionEvents. Failures, loading and idle network show the screen's shared
 * connection dialog. Successes reload weather or refresh views, and message states build a one-off
 * alert. Every branch returns Unit without touching the continuation, so emit finishes without
 * suspending.
 */
package app.widget.handlers;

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
import app.defaults.FailureState;
import app.defaults.UiEvent;
import app.defaults.WeatherViewModel;
import kotlin.NoWhenBranchMatchedException;
import app.photos.DismissClickListener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import android.view.WindowManager;

import com.zalrodor.howistheweather.widget.style8.ActivityW8;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class ActivityFlowCollector implements FlowCollector {
    /**
     * The emitted object is cast to the type its branch expects, so a mismatch between classId and
     * the flow's element type throws ClassCastException.
     */
    public final int classId;
    public final ActivityW8 activity;

    public ActivityFlowCollector(ActivityW8 activityW8, int classId) {
        this.classId = classId;
        this.activity = activityW8;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        ActivityW8 activityW8 = this.activity;
        switch (this.classId) {
            case 0:
                // Any UiEvent other than FailureState counts as success: weather is reloaded, then
                // notifications are updated.
                if (((UiEvent) obj) instanceof FailureState) {
                    int type = ActivityW8.selectedType;
                    activityW8.getClass();
                    // BadTokenException is thrown when the activity window can no longer host a
                    // dialog; the dialog is then skipped and emit still returns Unit.
                    try {
                        ((AlertDialog) activityW8.connectionDialog.getValue()).show();
                        break;
                    } catch (WindowManager.BadTokenException ignored) {
                        break;
                    }
                } else {
                    int type = ActivityW8.selectedType;
                    activityW8.loadWeather();
                    ((WidgetRefreshViewModel) activityW8.widgetRefreshViewModel.getValue()).updateNotifications();
                    break;
                }
            case 1:
                DialogEvent dialogEvent = (DialogEvent) obj;
                // The active flag goes to the refresh view model first, then the subscription,
                // locked and general views are redrawn in that order.
                if (dialogEvent instanceof SubsStatusState) {
                    int type = ActivityW8.selectedType;
                    ((WidgetRefreshViewModel) activityW8.widgetRefreshViewModel.getValue()).applyEnabledState(((SubsStatusState) dialogEvent).active);
                    activityW8.updateSubscriptionViews();
                    activityW8.updateLockedViews();
                    activityW8.refreshViews();
                } else if (dialogEvent instanceof LoadingState) {
                    int type = ActivityW8.selectedType;
                    activityW8.getClass();
                    try {
                        ((AlertDialog) activityW8.connectionDialog.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                    }
                } else if (dialogEvent instanceof MessageUiState) {
                    // The alert uses the activity's context field. Message and icon are resource
                    // ids taken from the state, while the title and button strings are fixed.
                    ActivityW8 context = activityW8.context;
                    MessageUiState messageUiState = (MessageUiState) dialogEvent;
                    int message = messageUiState.message;
                    int icon = messageUiState.icon;
                    Intrinsics.checkNotNullParameter(context, "context");
                    try {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                        builder.setTitle(2131886543);
                        builder.setMessage(message);
                        builder.setIcon(icon);
                        builder.setPositiveButton(2131886363, new DismissClickListener(0));
                        builder.show();
                        break;
                    } catch (WindowManager.BadTokenException ignored) {
                        break;
                    }
                } else {
                    // ReadyState is the last accepted subtype; any other DialogEvent throws
                    // NoWhenBranchMatchedException, as an exhaustive Kotlin when would.
                    if (!(dialogEvent instanceof ReadyState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    app.billing.PaySysAlert.paySysSuccess(activityW8.context, new WidgetDependencyFactory(activityW8, 12));
                    break;
                }
                // Reached by the SubsStatusState and LoadingState branches, which have no break of
                // their own.
                break;
            default:
                ActionEvent actionEvent = (ActionEvent) obj;
                if (actionEvent instanceof CapabilitiesChanged) {
                    // Only a change to available acts. It dismisses the connection dialog,
                    // refreshes purchases, and has the weather view model report city state to
                    // ActivityStateHandler case 4, which reloads weather when given true. A change
                    // to unavailable reaches the final break and does nothing.
                    if (((CapabilitiesChanged) actionEvent).available) {
                        int type = ActivityW8.selectedType;
                        ((AlertDialog) activityW8.connectionDialog.getValue()).dismiss();
                        ((BillingViewModel) activityW8.billingViewModel.getValue()).refreshPurchases();
                        ((WeatherViewModel) activityW8.weatherViewModel.getValue()).getMain().reportCityState(new ActivityStateHandler(activityW8, 4));
                        break;
                    }
                } else if (actionEvent instanceof NetworkIdle) {
                    int type = ActivityW8.selectedType;
                    activityW8.getClass();
                    try {
                        ((AlertDialog) activityW8.connectionDialog.getValue()).show();
                        break;
                    } catch (WindowManager.BadTokenException ignored) {
                        break;
                    }
                } else {
                    // Any ActionEvent that is neither CapabilitiesChanged nor NetworkIdle throws.
                    throw new NoWhenBranchMatchedException();
                }
                break;
        }
        return unit;
    }
}
