package widget.style7.setup;

import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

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
import app.photos.DismissClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zalrodor.howistheweather.widget.style7.ActivityW7;

import app.binding.MultiRowBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The style 7 configure screen's collector for its three flows, as the other configure screens
 * have one: kind 0 the weather state, kind 1 the billing messages, any other kind the network
 * state. A value of the wrong type for its kind fails the cast.
 */
public final class ActivityCollector implements FlowCollector {
    public final int kind;
    public final ActivityW7 activity;

    public ActivityCollector(ActivityW7 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        ActivityW7 activity = this.activity;
        switch (kind) {
            case 0:
                // A failure shows the connection dialog; any other state fills the preview and
                // refreshes the notifications.
                if ((UiEvent) value instanceof FailureState) {
                    showNetworkDialog();
                } else {
                    activity.bindWeatherData();
                    ((WidgetRefreshViewModel) activity.dataFetcher.getValue()).updateNotifications();
                }
                return Unit.INSTANCE;
            case 1: {
                DialogEvent event = (DialogEvent) value;
                if (event instanceof SubsStatusState) {
                    boolean subsEnabled = ((SubsStatusState) event).isSubsEnabled;
                    // With subscriptions on the apply button shows and the subscribe button hides;
                    // with them off it is the other way round (0 VISIBLE, 8 GONE).
                    MultiRowBinding buttons = activity.getBinding().buttonRow;
                    ((MaterialButton) buttons.start).setVisibility(subsEnabled ? 0 : 8);
                    ((MaterialButton) buttons.end).setVisibility(subsEnabled ? 8 : 0);
                    ((WidgetRefreshViewModel) activity.dataFetcher.getValue()).updateSubscription(subsEnabled);
                } else if (event instanceof LoadingState) {
                    showNetworkDialog();
                } else if (event instanceof MessageUiState) {
                    MessageUiState message = (MessageUiState) event;
                    try {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                        builder.setTitle(2131886543);
                        builder.setMessage(message.message);
                        builder.setIcon(message.icon);
                        builder.setPositiveButton(2131886363, new DismissClickListener(0));
                        builder.show();
                    } catch (WindowManager.BadTokenException e) {
                        // Ignored when the window is no longer valid.
                    }
                } else {
                    if (!(event instanceof ReadyState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    app.billing.PaySysAlert.paySysSuccess(activity, new WidgetDependencyProvider(activity, 12));
                }
                return Unit.INSTANCE;
            }
            default: {
                ActionEvent event = (ActionEvent) value;
                if (event instanceof CapabilitiesChanged) {
                    if (((CapabilitiesChanged) event).isNetworkConnected) {
                        ((AlertDialog) activity.timeZoneHolder.getValue()).dismiss();
                        ((BillingViewModel) activity.alarmWorker.getValue()).refreshPurchases();
                        activity.bindWeatherData();
                    }
                } else {
                    if (!(event instanceof NetworkIdle)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    showNetworkDialog();
                }
                return Unit.INSTANCE;
            }
        }
    }

    private void showNetworkDialog() {
        try {
            ((AlertDialog) activity.timeZoneHolder.getValue()).show();
        } catch (WindowManager.BadTokenException e) {
            // Ignored when the window is no longer valid.
        }
    }
}
