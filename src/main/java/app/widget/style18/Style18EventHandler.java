/*
 * Turns each value emitted on one of the style 18 configure screen's flows into a screen change,
 * with action fixed per instance so one emit handles one flow type. emit casts the value to that
 * flow's event type and branches on its subtype. Failure, loading and idle states all open the
 * activity's single lazily built alert dialog through showAlert, and a regained connection
 * dismisses it again. Every branch returns Unit.INSTANCE at once, and an unknown subtype throws
 * NoWhenBranchMatchedException.
 */
package app.widget.style18;

import android.view.View;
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
import app.binding.IncludedLayoutBinding;
import app.defaults.FailureState;
import app.defaults.StringDefaults;
import app.defaults.UiEvent;
import app.defaults.WeatherViewModel;
import app.defaults.WidgetRefresher;
import app.photos.DismissClickListener;
import cache.IntentHelper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.widget.style18.ActivityW18;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the three flows of the style 18 configure screen, chosen by action: 0 weather UI events,
 * 1 billing dialog events, any other number network action events. Same steps as style 17's handler.
 */
public final class Style18EventHandler implements FlowCollector {
    /**
     * The activity supplies the lazies, the binding and the view models that every branch reaches
     * through.
     */
    public final ActivityW18 activity;
    /**
     * Must match the flow this collector is attached to: a value of another type fails the cast in
     * emit.
     */
    public final int action;

    public Style18EventHandler(ActivityW18 activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    /**
     * Used by the failure, loading and idle branches, so all three reuse the one dialog instance
     * held by the activity's lazy.
     */
    private void showAlert() {
        try {
            ((AlertDialog) this.activity.getAdditionalLazy().getValue()).show();
        } catch (WindowManager.BadTokenException exception) {
            // the activity window is already gone
        }
    }

    // 0 is View.VISIBLE and 8 View.GONE; only a real change is animated.
    private static void slide(View view, int visibility, int anim) {
        // For example, if the apply button is already at 0 and enabled is true, it is left alone,
        // so repeated status events replay no animation.
        if (view.getVisibility() != visibility) {
            IntentHelper.animateVisibility(view, visibility, anim);
        }
    }

    /**
     * Never suspends: the continuation is unused and the result is ready on return.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ActivityW18 activity = this.activity;
        switch (this.action) {
            case 0:
                // Any UiEvent other than FailureState counts as data ready: the stack is
                // repopulated and the widgets are told to refresh.
                if ((UiEvent) obj instanceof FailureState) {
                    showAlert();
                } else {
                    activity.populateAdapter();
                    ((WidgetRefreshViewModel) activity.getExtraLazy().getValue()).updateNotifications();
                }
                return Unit.INSTANCE;
            case 1:
                DialogEvent dialogEvent = (DialogEvent) obj;
                if (dialogEvent instanceof SubsStatusState) {
                    // Trace: true sets firstItem to 0 sliding left to right and labelText to 8
                    // sliding right to left, and false swaps both the targets and the animations;
                    // the view model then gets the same flag.
                    boolean enabled = ((SubsStatusState) dialogEvent).isSubsEnabled;
                    IncludedLayoutBinding buttons = activity.getBinding().include;
                    // Subscribed: the apply button slides in and the subscribe button out; otherwise the reverse.
                    slide(buttons.firstItem, enabled ? 0 : 8, enabled ? R.anim.anim_slide_left_to_right : R.anim.anim_slide_right_to_left);
                    slide(buttons.labelText, enabled ? 8 : 0, enabled ? R.anim.anim_slide_right_to_left : R.anim.anim_slide_left_to_right);
                    ((WidgetRefreshViewModel) activity.getExtraLazy().getValue()).applyEnabledState(enabled);
                } else if (dialogEvent instanceof LoadingState) {
                    showAlert();
                } else if (dialogEvent instanceof MessageUiState) {
                    MessageUiState messageUiState = (MessageUiState) dialogEvent;
                    try {
                        // Each message builds its own dialog with the event's text and icon,
                        // separate from the shared alert dialog.
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                        builder.setTitle(R.string.title_msg);
                        builder.setMessage(messageUiState.message);
                        builder.setIcon(messageUiState.icon);
                        builder.setPositiveButton(R.string.ok, new DismissClickListener(0));
                        builder.show();
                    } catch (WindowManager.BadTokenException exception) {
                        // the activity window is already gone
                    }
                } else if (dialogEvent instanceof ReadyState) {
                    // Kind 13 shows the subscription info sheet.
                    app.billing.PaySysAlert.paySysSuccess(activity, new Style18Provider(activity, 13));
                } else {
                    // Only the four handled DialogEvent subtypes get past this point; any other
                    // one throws here.
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            default:
                ActionEvent actionEvent = (ActionEvent) obj;
                if (actionEvent instanceof CapabilitiesChanged) {
                    // Only a change to connected acts.
                    if (((CapabilitiesChanged) actionEvent).isNetworkConnected) {
                        ((AlertDialog) activity.getAdditionalLazy().getValue()).dismiss();
                        ((BillingViewModel) activity.getBillingViewModelLazy().getValue()).refreshPurchases();
                        // Fetched before the check, although it is used only on the empty-key
                        // path.
                        WidgetRefresher main = ((WeatherViewModel) activity.getWeatherViewModelLazy().getValue()).getMain();
                        // Same check as the activity: without stored hourly data it is fetched first.
                        if (StringDefaults.keys[0].length() == 0) {
                            main.updateWidgetStates();
                        } else activity.populateAdapter();
                    }
                } else if (actionEvent instanceof NetworkIdle) {
                    // An idle network reopens the same alert dialog that a regained connection
                    // later dismisses.
                    showAlert();
                } else throw new NoWhenBranchMatchedException();
                return Unit.INSTANCE;
        }
    }
}
