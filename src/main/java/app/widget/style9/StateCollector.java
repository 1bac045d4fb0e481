/*
 * Maps values from the style 9 configure screen's weather, billing and network flows onto dialogs
 * and reloads, with one flow per instance. emit casts the value to its flow's type and branches on
 * the subtype. Failure, loading and idle all show the activity's networkDialog, and a regained
 * connection dismisses it before purchases are refreshed and the styles are reloaded. Every branch
 * returns Unit.INSTANCE without suspending, and an unknown subtype throws
 * NoWhenBranchMatchedException.
 */
package app.widget.style9;

import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import app.billing.ActionEvent;
import app.billing.CapabilitiesChanged;
import app.billing.DialogEvent;
import app.billing.LoadingState;
import app.billing.MessageUiState;
import app.billing.NetworkIdle;
import app.billing.ReadyState;
import app.billing.SubsStatusState;
import app.defaults.FailureState;
import app.defaults.UiEvent;
import app.settings.ui.SubsInfoSheetFragment;
import app.photos.DismissClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zalrodor.howistheweather.widget.style9.ActivityW9;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The style 9 configure screen's collector for its three flows, as the other configure screens
 * have one: kind 0 the weather state, kind 1 the billing messages, any other kind the network
 * state. A value of the wrong type for its kind fails the cast.
 */
public final class StateCollector implements FlowCollector {
    /**
     * Fixed at construction; emit reads it on every value to pick the branch.
     */
    public final int kind;
    public final ActivityW9 activity;

    public StateCollector(ActivityW9 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        ActivityW9 activity = this.activity;
        switch (kind) {
            case 0:
                // A failure shows the connection dialog; any other state rebuilds the preview
                // cards from the tables and refreshes the notifications.
                if ((UiEvent) value instanceof FailureState) {
                    showNetworkDialog();
                } else {
                    activity.loadStyles();
                    activity.getDClsRViewWidgetManager().updateNotifications();
                }
                return Unit.INSTANCE;
            case 1: {
                DialogEvent event = (DialogEvent) value;
                if (event instanceof SubsStatusState) {
                    // The flag goes straight to the manager; this screen animates no buttons on a
                    // status change.
                    activity.getDClsRViewWidgetManager().updateSubscription(((SubsStatusState) event).isSubsEnabled);
                } else if (event instanceof LoadingState) {
                    showNetworkDialog();
                } else if (event instanceof MessageUiState) {
                    MessageUiState message = (MessageUiState) event;
                    // A new dialog for each message, with the event's text and icon; a window that
                    // is gone is ignored, as in showNetworkDialog.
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
                    // ReadyState is the last handled subtype, so any other event that reaches here
                    // throws.
                    if (!(event instanceof ReadyState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The lambda is handed to paySysSuccess, which decides when to run it; each
                    // time it runs, it opens a new SubsInfoSheetFragment through showDialogSafely.
                    app.billing.PaySysAlert.paySysSuccess(activity, () -> {
                        activity.showDialogSafely(new SubsInfoSheetFragment());
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            }
            default: {
                ActionEvent event = (ActionEvent) value;
                if (event instanceof CapabilitiesChanged) {
                    // A CapabilitiesChanged that reports no connection does nothing, and the
                    // dialog stays as it is.
                    if (((CapabilitiesChanged) event).isNetworkConnected) {
                        ((AlertDialog) activity.networkDialog.getValue()).dismiss();
                        activity.getDClsRViewBillingClientLifecycle().refreshPurchases();
                        // Styles are reloaded unconditionally here, with no check of stored data
                        // first.
                        activity.loadStyles();
                    }
                } else {
                    if (!(event instanceof NetworkIdle)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Idle shows the same dialog that the connected branch dismisses.
                    showNetworkDialog();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Reuses the one dialog held by the activity's lazy, so failure, loading and idle events do
     * not create new dialogs.
     */
    private void showNetworkDialog() {
        try {
            ((AlertDialog) activity.networkDialog.getValue()).show();
        } catch (WindowManager.BadTokenException e) {
            // Ignored when the window is no longer valid.
        }
    }
}
