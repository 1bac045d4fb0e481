/*
 * Collects three kinds of state flow for the style 5 configuration screen, with the flow chosen by
 * the index given at construction. Index 0 handles weather UI events: a failure shows the loading
 * dialog, and anything else restarts the request and refreshes notifications. Index 1 handles
 * billing dialog events: it applies the subscription status, shows the loading or message dialogs,
 * or runs the payment success flow. Any other index handles network actions. When the connection
 * returns it dismisses the dialog, refreshes purchases and checks the city state again. It shows
 * the dialog when the network goes idle. Unknown subtypes in the last two flows throw.
 */
package widget.style5.handlers;

import app.defaults.FailureState;
import app.defaults.UiEvent;
import app.defaults.WeatherViewModel;

import kotlin.Unit;

import android.view.WindowManager;

import com.zalrodor.howistheweather.widget.style5.ActivityW5;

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

import app.photos.DismissClickListener;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Collects the network, billing and action states of the style 5 configuration screen,
 * selected by {@code index}.
 */
public final class ActivityW5FlowHandler implements FlowCollector {

    /**
     * Chooses the flow: 0 for UiEvent, 1 for DialogEvent, and every other value for ActionEvent.
     * Each item is cast to that type.
     */
    public final int index;
    public final ActivityW5 self;
    
    public ActivityW5FlowHandler(ActivityW5 self, int mode) {
        this.index = mode;
        this.self = self;
    }
    
    /**
     * Handles each item inside the call and returns Unit instead of suspending, so the
     * continuation is never resumed later.
     */
    @Override
    public Object emit(Object it_1, Continuation continuation) {
        Unit u = Unit.INSTANCE;
        ActivityW5 s = self;
        switch (index) {
            case 0:
                UiEvent event_wth = (UiEvent) it_1;
                int i_wth = ActivityW5.colorTarget;

                // On failure the request is not restarted. The dialog stays up until a
                // CapabilitiesChanged event reporting a connection dismisses it.
                if (event_wth instanceof FailureState) {
                    try {
                        ((AlertDialog) s.loadingDialog.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                        // the activity window is no longer valid
                    }
                } else {
                    // Every UiEvent other than FailureState counts as progress, so the request is
                    // started again and notifications are refreshed.
                    s.startRequest();
                    ((WidgetRefreshViewModel) s.refreshModel.getValue()).updateNotifications();
                }
                break;
            case 1:
                DialogEvent event_s = (DialogEvent) it_1;
                int i_s = ActivityW5.colorTarget;
                // The enabled flag goes to the refresh model first. The premium views, locked
                // options and colors are then redrawn in that order.
                if (event_s instanceof SubsStatusState) {
                    SubsStatusState event_parent = (SubsStatusState) event_s;
                    ((WidgetRefreshViewModel) s.refreshModel.getValue()).applyEnabledState(event_parent.enabled);
                    s.refreshPremiumViews();
                    s.refreshLockedOptions();
                    s.refreshColors();
                } else if (event_s instanceof LoadingState) {
                    try {
                        ((AlertDialog) s.loadingDialog.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                        // the activity window is no longer valid
                    }
                } else if (event_s instanceof MessageUiState) {
                    MessageUiState event_child = (MessageUiState) event_s;
                    // Both values are passed to the int overloads of the builder, so they are
                    // resource ids, as are the fixed title and button ids.
                    int message = event_child.message;
                    int icon = event_child.icon;
                    try {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(s);
                        builder.setTitle(2131886543);
                        builder.setMessage(message);
                        builder.setIcon(icon);
                        builder.setPositiveButton(2131886363, new DismissClickListener(0));
                        builder.show();
                    } catch (WindowManager.BadTokenException ignored) {
                        // the activity window is no longer valid
                    }
                } else if (event_s instanceof ReadyState) {
                    // The activity and a component provider built with index 12 are handed to
                    // PaySysAlert.paySysSuccess.
                    app.billing.PaySysAlert.paySysSuccess(s, new Style5ComponentProvider(s, 12));
                } else {
                    // Any DialogEvent subtype without a branch above throws here, so a new subtype
                    // needs its own branch.
                    throw new NoWhenBranchMatchedException();
                }
                break;
            default:
                ActionEvent event_a = (ActionEvent) it_1;
                int i_a = ActivityW5.colorTarget;

                if (event_a instanceof CapabilitiesChanged) {
                    CapabilitiesChanged event_a_child = (CapabilitiesChanged) event_a;
                    // A CapabilitiesChanged event with connected false does nothing.
                    if (event_a_child.connected) {
                        ((AlertDialog) s.loadingDialog.getValue()).dismiss();
                        ((BillingViewModel) s.billingModel.getValue()).refreshPurchases();
                        WeatherViewModel weatherModel = (WeatherViewModel) s.weatherModel.getValue();
                        ActivityW5FlowCollector collector = new ActivityW5FlowCollector(s, 0);
                        // The collector built with index 0 calls startRequest only when the
                        // reported value is true.
                        weatherModel.getMain().reportCityState(collector);
                    }
                } else if (event_a instanceof NetworkIdle) {
                    try {
                        ((AlertDialog) s.loadingDialog.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                        // the activity window is no longer valid
                    }
                } else {
                    // Any ActionEvent other than the two handled above throws.
                    throw new NoWhenBranchMatchedException();
                }
                break;
        }
        return u;
    }
}
