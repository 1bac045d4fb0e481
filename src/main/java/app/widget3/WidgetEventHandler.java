/*
 * Collects three kinds of flow events for ActivityW23, chosen by type: 0 takes UiEvent refresh
 * outcomes, 1 takes billing dialog states and any other value takes network events. The handlers
 * share one dialog from getLocationStore, which is shown on failure, loading and idle network and
 * dismissed once the network is back. They also switch the apply and subscribe buttons, reload
 * widget items and refresh notifications. Each handled branch returns Unit directly, so emit does
 * not suspend.
 */
package app.widget3;

import app.defaults.FailureState;
import app.defaults.UiEvent;
import app.defaults.WeatherViewModel;
import app.defaults.WidgetRefresher;
import app.defaults.StringTables;

import kotlin.Unit;

import android.view.WindowManager;

import com.zalrodor.howistheweather.widget.style23.ActivityW23;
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

import kotlin.NoWhenBranchMatchedException;
import app.photos.DismissClickListener;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class WidgetEventHandler implements FlowCollector {
    public final int type;
    public final ActivityW23 activity;

    public WidgetEventHandler(ActivityW23 activityW23, int type) {
        this.type = type;
        this.activity = activityW23;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        ActivityW23 activityW23 = this.activity;
        switch (this.type) {
            case 0:
                // A FailureState shows the shared dialog; any other UiEvent reloads the widget
                // items and then refreshes notifications.
                if (((UiEvent) obj) instanceof FailureState) {
                    int tabIndex = ActivityW23.tabIndex;
                    try {
                        ((AlertDialog) activityW23.getLocationStore()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                        // the activity window is already gone
                    }
                } else {
                    int tabIndex = ActivityW23.tabIndex;
                    activityW23.loadWidgetItems();
                    ((WidgetRefreshViewModel) activityW23.getUnitsPreference()).updateNotifications();
                }
                return unit;
            case 1:
                // Case 1 handles four DialogEvent states: subscription status, loading, message
                // and ready.
                DialogEvent dialogEvent = (DialogEvent) obj;
                if (dialogEvent instanceof SubsStatusState) {
                    boolean subsEnabled = ((SubsStatusState) dialogEvent).isSubsEnabled;
                    int tabIndex = ActivityW23.tabIndex;
                    MultiRowBinding subsLayout = activityW23.getBinding().subsLayout;
                    // With subscriptions enabled, the apply button becomes VISIBLE (0) and the
                    // subscribe button GONE (8); when they are disabled, the two swap.
                    if (subsEnabled) {
                        MaterialButton applyButton = (MaterialButton) subsLayout.firstItem;
                        Intrinsics.checkNotNullExpressionValue(applyButton, "applyButton");
                        // Each fade runs only when the visibility actually changes, so repeated
                        // identical states do not replay the animation.
                        if (applyButton.getVisibility() != 0) {
                            IntentHelper.setVisibilityAnimated(applyButton, 0, com.zalrodor.howistheweather.R.anim.fade_in);
                        }
                        MaterialButton subscribeForWidgetsButton = (MaterialButton) subsLayout.labelText;
                        Intrinsics.checkNotNullExpressionValue(subscribeForWidgetsButton, "subscribeForWidgetsButton");
                        if (subscribeForWidgetsButton.getVisibility() != 8) {
                            IntentHelper.setVisibilityAnimated(subscribeForWidgetsButton, 8, com.zalrodor.howistheweather.R.anim.fade_out);
                        }
                    } else {
                        MaterialButton applyButton2 = (MaterialButton) subsLayout.firstItem;
                        Intrinsics.checkNotNullExpressionValue(applyButton2, "applyButton");
                        if (applyButton2.getVisibility() != 8) {
                            IntentHelper.setVisibilityAnimated(applyButton2, 8, com.zalrodor.howistheweather.R.anim.fade_out);
                        }
                        MaterialButton subscribeForWidgetsButton2 = (MaterialButton) subsLayout.labelText;
                        Intrinsics.checkNotNullExpressionValue(subscribeForWidgetsButton2, "subscribeForWidgetsButton");
                        if (subscribeForWidgetsButton2.getVisibility() != 0) {
                            IntentHelper.setVisibilityAnimated(subscribeForWidgetsButton2, 0, com.zalrodor.howistheweather.R.anim.fade_in);
                        }
                    }
                    ((WidgetRefreshViewModel) activityW23.getUnitsPreference()).applyEnabledState(((SubsStatusState) dialogEvent).isSubsEnabled);
                } else if (dialogEvent instanceof LoadingState) {
                    int tabIndex = ActivityW23.tabIndex;
                    // Loading reuses the dialog that is shown on failure.
                    try {
                        ((AlertDialog) activityW23.getLocationStore()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                        // the activity window is already gone
                    }
                } else if (dialogEvent instanceof MessageUiState) {
                    int tabIndex = ActivityW23.tabIndex;
                    MessageUiState messageUiState = (MessageUiState) dialogEvent;
                    // The message and the icon come from the state; the title and the button text
                    // are fixed.
                    int message = messageUiState.message;
                    int extra = messageUiState.icon;
                    try {
                        // A new dialog is built for each MessageUiState, unlike the shared dialog
                        // used for loading and failure.
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activityW23);
                        builder.setTitle(2131886543);
                        builder.setMessage(message);
                        builder.setIcon(extra);
                        builder.setPositiveButton(2131886363, new DismissClickListener(0));
                        builder.show();
                    } catch (WindowManager.BadTokenException ignored) {
                        // the activity window is already gone
                    }
                } else {
                    // DialogEvent subtypes are matched exhaustively; a new subtype without a
                    // branch here ends in NoWhenBranchMatchedException.
                    if (!(dialogEvent instanceof ReadyState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int tabIndex = ActivityW23.tabIndex;
                    // A ReadyState runs PaySysAlert.paySysSuccess with a fresh ActivityProvider
                    // built with type 12.
                    app.billing.PaySysAlert.paySysSuccess(activityW23, new ActivityProvider(activityW23, 12));
                }
                return unit;
            default:
                ActionEvent actionEvent = (ActionEvent) obj;
                if (actionEvent instanceof CapabilitiesChanged) {
                    // A change to a disconnected state does nothing; only a restored connection
                    // dismisses the dialog, refreshes purchases and updates the widgets.
                    if (((CapabilitiesChanged) actionEvent).isNetworkConnected) {
                        int tabIndex = ActivityW23.tabIndex;
                        ((AlertDialog) activityW23.getLocationStore()).dismiss();
                        ((BillingViewModel) activityW23.getUpdateScheduler()).refreshPurchases();
                        WidgetRefresher main = ((WeatherViewModel) activityW23.getDataManager()).getMain();
                        // If the first entry of StringTables.strings4 is empty, the main refresher
                        // updates widget states; otherwise the activity reloads its items.
                        if (StringTables.strings4[0].length() == 0) {
                            main.updateWidgetStates();
                        } else {
                            activityW23.loadWidgetItems();
                        }
                    }
                } else {
                    // ActionEvent subtypes other than CapabilitiesChanged and NetworkIdle end in
                    // NoWhenBranchMatchedException.
                    if (!(actionEvent instanceof NetworkIdle)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // NetworkIdle shows the shared dialog, guarded like the other show calls.
                    int tabIndex = ActivityW23.tabIndex;
                    try {
                        ((AlertDialog) activityW23.getLocationStore()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                        // the activity window is already gone
                    }
                }
                return unit;
        }
    }
}
