/*
 * Collects three kinds of flow values for the style-22 configuration screen, with selector
 * choosing the branch. Selector 0 takes UI events, selector 1 takes subscription and billing
 * dialog events, and any other value takes network events. Depending on the branch, the handler
 * shows or dismisses the activity's shared preset dialog, refreshes lists, styles and widgets, or
 * opens message and success dialogs. emit does all its work synchronously and returns Unit. The
 * billing and network branches throw NoWhenBranchMatchedException on an unknown subtype.
 */
package app.widget.style22;

import app.defaults.FailureState;
import app.defaults.UiEvent;
import app.defaults.WidgetRefresher;
import app.defaults.WeatherViewModel;

import kotlin.Unit;

import android.view.WindowManager;

import com.zalrodor.howistheweather.widget.style22.ActivityW22;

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
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class WidgetStateHandler implements FlowCollector {
    public final int selector;
    public final ActivityW22 activity;

    public WidgetStateHandler(ActivityW22 activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override public final Object emit(Object widgetState, Continuation continuation) {
        Unit constant = Unit.INSTANCE;
        ActivityW22 activity = this.activity;
        switch (selector) {
            case 0: {
                UiEvent initUi = (UiEvent) widgetState;
                // A failure shows the preset dialog. Any other UI event rebuilds the style list
                // and then asks the refresh view model to refresh the widgets.
                if (initUi instanceof FailureState) {
                    try {
                        ((AlertDialog) activity.presetLazy.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                        // The activity window is no longer valid; the dialog is skipped.
                    }
                } else {
                    activity.populateStyles();
                    ((WidgetRefreshViewModel) activity.refreshViewModel.getValue()).refreshWidgets();
                }
                return constant;
            }

            case 1: {
                DialogEvent accessState = (DialogEvent) widgetState;
                // The new subscription flag is passed to the refresh view model before both lists
                // and the apply buttons are refreshed, so those refreshes run after the status
                // update.
                if (accessState instanceof SubsStatusState) {
                    ((WidgetRefreshViewModel) activity.refreshViewModel.getValue()).updateSubscription(((SubsStatusState) accessState).isSubsEnabled);
                    activity.refreshTopList();
                    activity.refreshBottomList();
                    activity.updateApplyButtons();
                } else if (accessState instanceof LoadingState) {
                    try {
                        ((AlertDialog) activity.presetLazy.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                        // The activity window is no longer valid; the dialog is skipped.
                    }
                } else if (accessState instanceof MessageUiState) {
                    // The dialog uses a fixed title and button text, together with the message and
                    // icon resource ids carried by the state.
                    MessageUiState messageState = (MessageUiState) accessState;
                    int messageRes = messageState.message;
                    int iconRes = messageState.icon;
                    try {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                        builder.setTitle(2131886543);
                        builder.setMessage(messageRes);
                        builder.setIcon(iconRes);
                        builder.setPositiveButton(2131886363, new DismissClickListener(0));
                        builder.show();
                    } catch (WindowManager.BadTokenException ignored) {
                        // The activity window is no longer valid; the dialog is skipped.
                    }
                } else {
                    if (!(accessState instanceof ReadyState)) {
                        // Reached only when the event is a DialogEvent subtype that none of the
                        // four checks match.
                        throw new NoWhenBranchMatchedException();
                    }
                    // A ready state reports success through PaySysAlert, passing a lazy task built
                    // with variant 12.
                    app.billing.PaySysAlert.paySysSuccess(activity, new WidgetLazyProvider(activity, 12));
                }
                return constant;
            }

            default: {
                ActionEvent networkState = (ActionEvent) widgetState;
                if (networkState instanceof CapabilitiesChanged) {
                    // Only a change to connected acts here: the preset dialog is dismissed and
                    // billing reconnects. A capabilities change reporting no connection does
                    // nothing.
                    if (((CapabilitiesChanged) networkState).isNetworkConnected) {
                        ((AlertDialog) activity.presetLazy.getValue()).dismiss();
                        ((BillingViewModel) activity.loaderLazy.getValue()).reconnect();
                        // After reconnecting, the handler checks whether a static string field is
                        // empty. If it is, it calls refresher.refresh(); otherwise it calls
                        // populateStyles().
                        WidgetRefresher refresher = ((WeatherViewModel) activity.adsLazy.getValue()).getRefresher();
                        if (com.bumptech.glide.c.b.length() == 0) {
                            refresher.refresh();
                        } else {
                            activity.populateStyles();
                        }
                    }
                } else {
                    // NetworkIdle shows the preset dialog; any other network event subtype throws.
                    if (!(networkState instanceof NetworkIdle)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    try {
                        ((AlertDialog) activity.presetLazy.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                        // The activity window is no longer valid; the dialog is skipped.
                    }
                }
                return constant;
            }
        }
    }
}
