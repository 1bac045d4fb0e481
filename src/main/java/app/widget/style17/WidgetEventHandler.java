/*
 * Collects flow events for the style-17 configuration activity, and the action code chooses the
 * event family. Code 0 handles UI load results, code 1 handles billing dialog events, and any
 * other code handles network events. Each branch casts the emitted object to its sealed type and
 * then acts on the activity's lazily created dialog, view models and binding. Every show of a
 * dialog is wrapped to swallow BadTokenException, so an event that arrives after the window is
 * gone does not crash. emit returns Unit directly and never suspends.
 */
package app.widget.style17;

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
import app.binding.MultiRowBinding;
import app.defaults.FailureState;
import app.defaults.LabelTables;
import app.defaults.UiEvent;
import app.defaults.WeatherViewModel;
import app.defaults.WidgetRefresher;
import kotlin.NoWhenBranchMatchedException;
import app.photos.DismissClickListener;
import cache.IntentHelper;
import kotlin.jvm.internal.Intrinsics;
import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.widget.style17.ActivityW17;
import com.google.android.material.button.MaterialButton;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;

public final class WidgetEventHandler implements FlowCollector {
    public final int action;
    public final ActivityW17 activity;

    public WidgetEventHandler(ActivityW17 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        ActivityW17 activityW17 = this.activity;
        switch (this.action) {
            case 0:
                // A FailureState shows the shared alert dialog. Any other UiEvent refills the
                // adapter and then refreshes notifications.
                UiEvent uiEvent = (UiEvent) obj;
                if (uiEvent instanceof FailureState) {
                    try {
                        ((AlertDialog) activityW17.alertDialog.getValue()).show();
                    } catch (WindowManager.BadTokenException exception) {
                        // the activity window is already gone
                    }
                } else {
                    activityW17.populateAdapter();
                    ((WidgetRefreshViewModel) activityW17.refreshViewModel.getValue()).updateNotifications();
                }
                return unit;
            case 1:
                DialogEvent dialogEvent = (DialogEvent) obj;
                if (dialogEvent instanceof SubsStatusState) {
                    SubsStatusState subsStatusState = (SubsStatusState) dialogEvent;
                    // The multiRow binding's firstItem and labelText views are cast to
                    // MaterialButton. They serve as the apply and subscribe buttons, and the
                    // null-check labels use those names.
                    MultiRowBinding layout = activityW17.getBinding().multiRow;
                    // With subscriptions enabled, the apply button slides in and the subscribe
                    // button slides out; otherwise the reverse happens. Each animation runs only
                    // when the view is not already at its target visibility (0 is VISIBLE, 8 is
                    // GONE), so a repeated event does not replay it. The enabled flag is then
                    // passed on to applyEnabledState.
                    if (subsStatusState.isSubsEnabled) {
                        MaterialButton button = (MaterialButton) layout.firstItem;
                        Intrinsics.checkNotNullExpressionValue(button, "applyButton");
                        if (button.getVisibility() != 0) {
                            IntentHelper.animateVisibility(button, 0, R.anim.anim_slide_left_to_right);
                        }
                        MaterialButton materialButton = (MaterialButton) layout.labelText;
                        Intrinsics.checkNotNullExpressionValue(materialButton, "subscribeForWidgetsButton");
                        if (materialButton.getVisibility() != 8) {
                            IntentHelper.animateVisibility(materialButton, 8, R.anim.anim_slide_right_to_left);
                        }
                    } else {
                        MaterialButton button2 = (MaterialButton) layout.firstItem;
                        Intrinsics.checkNotNullExpressionValue(button2, "applyButton");
                        if (button2.getVisibility() != 8) {
                            IntentHelper.animateVisibility(button2, 8, R.anim.anim_slide_right_to_left);
                        }
                        MaterialButton materialButton2 = (MaterialButton) layout.labelText;
                        Intrinsics.checkNotNullExpressionValue(materialButton2, "subscribeForWidgetsButton");
                        if (materialButton2.getVisibility() != 0) {
                            IntentHelper.animateVisibility(materialButton2, 0, R.anim.anim_slide_left_to_right);
                        }
                    }
                    ((WidgetRefreshViewModel) activityW17.refreshViewModel.getValue()).applyEnabledState(subsStatusState.isSubsEnabled);
                } else if (dialogEvent instanceof LoadingState) {
                    try {
                        ((AlertDialog) activityW17.alertDialog.getValue()).show();
                    } catch (WindowManager.BadTokenException exception2) {
                        // the activity window is already gone
                    }
                } else if (dialogEvent instanceof MessageUiState) {
                    MessageUiState messageUiState = (MessageUiState) dialogEvent;
                    // The message and icon are resource ids passed straight to a newly built
                    // dialog. The shared alertDialog is not reused here, so each MessageUiState
                    // opens its own dialog.
                    int message = messageUiState.message;
                    int icon = messageUiState.icon;
                    try {
                        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activityW17);
                        alertDialogBuilder.setTitle(R.string.title_msg);
                        alertDialogBuilder.setMessage(message);
                        alertDialogBuilder.setIcon(icon);
                        alertDialogBuilder.setPositiveButton(R.string.ok, new DismissClickListener(0));
                        alertDialogBuilder.show();
                    } catch (WindowManager.BadTokenException exception3) {
                        // the activity window is already gone
                    }
                } else if (dialogEvent instanceof ReadyState) {
                    // A ReadyState hands off to PaySysAlert.paySysSuccess, passing a
                    // Style17Provider built with code 13.
                    app.billing.PaySysAlert.paySysSuccess(activityW17, new Style17Provider(activityW17, 13));
                } else {
                    // Any DialogEvent subtype without a branch above throws. A new subtype
                    // therefore needs its own branch here.
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            default:
                ActionEvent actionEvent = (ActionEvent) obj;
                if (actionEvent instanceof CapabilitiesChanged) {
                    // Only a reconnect acts: it dismisses the dialog, refreshes purchases, and
                    // then refreshes data. A CapabilitiesChanged event reporting no connection
                    // does nothing.
                    if (((CapabilitiesChanged) actionEvent).isNetworkConnected) {
                        ((AlertDialog) activityW17.alertDialog.getValue()).dismiss();
                        ((BillingViewModel) activityW17.billingViewModelLazy.getValue()).refreshPurchases();
                        WidgetRefresher prefsFlow = ((WeatherViewModel) activityW17.weatherViewModelLazy.getValue()).getMain();

                        // If the first entry of LabelTables.labels3 is empty, data is fetched
                        // through updateWidgetStates. Otherwise the adapter is refilled directly.
                        if (LabelTables.labels3[0].length() == 0) {
                            prefsFlow.updateWidgetStates();
                        } else activityW17.populateAdapter();
                    }
                } else if (actionEvent instanceof NetworkIdle) {
                    // A NetworkIdle event shows the shared dialog. Any other ActionEvent subtype
                    // falls to the throw below.
                    try {
                        ((AlertDialog) activityW17.alertDialog.getValue()).show();
                    } catch (WindowManager.BadTokenException exception6) {
                        // the activity window is already gone
                    }
                } else throw new NoWhenBranchMatchedException();
                return unit;
        }
    }
}
