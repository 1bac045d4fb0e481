/*
 * Collects flow emissions for the W20 configuration screen, handling one event family per
 * instance. UI events either show the activity's lazily created dialog on failure or reload the
 * widget list and notifications. Billing dialog events swap the apply and subscribe buttons, show
 * the dialog or an info dialog, or start the payment-success flow. Network events dismiss the
 * dialog and refresh purchases and data when a connection is reported, or show the dialog when
 * idle.
 */
package app.widget.callbacks2;

import app.defaults.FailureState;
import app.defaults.UiEvent;
import app.defaults.WeatherViewModel;
import app.defaults.WidgetRefresher;

import app.billing.ActionEvent;
import app.billing.CapabilitiesChanged;
import app.billing.DialogEvent;
import app.billing.LoadingState;
import app.billing.MessageUiState;
import app.billing.NetworkIdle;
import app.billing.ReadyState;
import app.billing.SubsStatusState;

import app.binding.MultiRowBinding;
import kotlin.NoWhenBranchMatchedException;
import app.photos.DismissClickListener;

import kotlin.Unit;

import cache.IntentHelper;

import app.config.AppConfig;

import androidx.appcompat.app.AlertDialog;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.widget.style20.ActivityW20;
import com.google.android.material.button.MaterialButton;

import android.view.View;
import android.view.WindowManager;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Type 0 consumes UiEvent, type 1 DialogEvent and any other type ActionEvent. Every handled branch
 * finishes by returning Unit.INSTANCE.
 */
public final class W20EventHandler implements FlowCollector {

    public final ActivityW20 activity;
    public final int type;

    public W20EventHandler(ActivityW20 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {

        Object result;

        switch (this.type) {
            case 0:
                // Every UiEvent other than FailureState takes the success branch below.
                if ((UiEvent) obj instanceof FailureState) {
                    int displayMode = ActivityW20.displayMode;
                    activity.getClass();
                    // BadTokenException is thrown when the dialog's window token is no longer
                    // valid, for example once the activity is finishing. Catching it drops the
                    // event instead of crashing; the other show() calls below follow the same
                    // pattern.
                    try {
                        ((AlertDialog) activity.getDataLazy().getValue()).show();
                    } catch (WindowManager.BadTokenException e) { /* ignore */ }
                } else {
                    int displayMode = ActivityW20.displayMode;
                    activity.loadWidgetList();
                    activity.getLocationLazy().getValue().updateNotifications();
                }
                result = Unit.INSTANCE;
                return result;
            case 1:
                DialogEvent event = (DialogEvent) obj;

                if (event instanceof SubsStatusState) {

                    boolean enabled = ((SubsStatusState) event).isSubsEnabled;
                    int displayMode = ActivityW20.displayMode;

                    MultiRowBinding status = activity.getBinding().buttons;

                    // When subscribed, the apply button flips in and the subscribe button flips
                    // out; otherwise the reverse happens. The visibility values 0 and 8 are
                    // View.VISIBLE and View.GONE. Each animation runs only when the current
                    // visibility differs, so a repeated identical status does not replay the flip.
                    if (enabled) {
                        MaterialButton applyButton = (MaterialButton) status.firstItem;
                        if (applyButton.getVisibility() != View.VISIBLE) {
                            IntentHelper.setVisibilityAnimated(applyButton, 0, R.anim.button_flip_mirrored);
                        }
                        MaterialButton subscribeButton = (MaterialButton) status.labelText;
                        if (subscribeButton.getVisibility() != View.GONE) {
                            IntentHelper.setVisibilityAnimated(subscribeButton, 8, R.anim.button_flip);
                        }
                    } else {
                        MaterialButton applyButton = (MaterialButton) status.firstItem;
                        if (applyButton.getVisibility() != View.GONE) {
                            IntentHelper.setVisibilityAnimated(applyButton, 8, R.anim.button_flip);
                        }
                        MaterialButton subscribeButton = (MaterialButton) status.labelText;
                        if (subscribeButton.getVisibility() != View.VISIBLE) {
                            IntentHelper.setVisibilityAnimated(subscribeButton, 0, R.anim.button_flip_mirrored);
                        }
                    }
                    activity.getLocationLazy().getValue().applyEnabledState(((SubsStatusState) event).isSubsEnabled);

                } else if (event instanceof LoadingState) {

                    int displayMode = ActivityW20.displayMode;
                    activity.getClass();
                    try {
                        activity.getDataLazy().getValue().show();
                    } catch (WindowManager.BadTokenException e) { /* ignore */ }

                } else if (event instanceof MessageUiState) {

                    int displayMode = ActivityW20.displayMode;
                    activity.getClass();
                    // message and icon are passed to setMessage and setIcon as ints, so they are
                    // used as string and drawable resource ids.
                    int message = ((MessageUiState) event).message;
                    int icon = ((MessageUiState) event).icon;

                    try {
                        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                        builder.setTitle(R.string.adb_title_info);
                        builder.setMessage(message);
                        builder.setIcon(icon);
                        builder.setPositiveButton(R.string.adb_btn_ok, new DismissClickListener(0));
                        builder.show();
                    } catch (WindowManager.BadTokenException e) { /* ignore */ }

                } else if (event instanceof ReadyState) {

                    int displayMode = ActivityW20.displayMode;
                    activity.getClass();
                    final ActivityW20 activity = this.activity;
                    // The payment-success handler receives a WidgetLazyInit of type 12 as its
                    // follow-up action.
                    app.billing.PaySysAlert.paySysSuccess(activity, new WidgetLazyInit(activity, 12));

                } else {
                    // Only these four DialogEvent subtypes are handled. Any other subclass throws
                    // NoWhenBranchMatchedException, so a new subtype needs its own branch here.
                    throw new NoWhenBranchMatchedException();
                }
                result = Unit.INSTANCE;
                return result;
            default:
                ActionEvent event3 = (ActionEvent) obj;

                if (event3 instanceof CapabilitiesChanged) {
                    boolean isNetworkConnected = ((CapabilitiesChanged) event3).isNetworkConnected;

                    // A CapabilitiesChanged event reporting no connection does nothing.
                    if (isNetworkConnected) {
                        int displayMode = ActivityW20.displayMode;
                        // The dialog is dismissed before purchases are refreshed and data is
                        // reloaded.
                        activity.getDataLazy().getValue().dismiss();
                        activity.getWorkerLazy().getValue().refreshPurchases();

                        WeatherViewModel weatherViewModel = activity.getSettingsLazy().getValue();
                        WidgetRefresher main = weatherViewModel.getMain();
                        main.getClass();

                        // If AppConfig.cachedData is empty, the main refresher's
                        // updateWidgetStates runs. If it holds any text, only loadWidgetList is
                        // called.
                        if (AppConfig.cachedData.length() == 0) {
                            main.updateWidgetStates();
                        } else {
                            activity.loadWidgetList();
                        }
                    }
                } else if (event3 instanceof NetworkIdle) {

                    int displayMode = ActivityW20.displayMode;
                    activity.getClass();
                    try {
                        activity.getDataLazy().getValue().show();
                    } catch (WindowManager.BadTokenException e) { /* ignore */ }
                } else {
                    // Only CapabilitiesChanged and NetworkIdle are handled. Any other ActionEvent
                    // subtype throws here.
                    throw new NoWhenBranchMatchedException();
                }
                result = Unit.INSTANCE;
                return result;
        }
    }
}
