/*
 * Collects three kinds of flow for the style-4 configuration activity, the constructor index
 * choosing which: 0 UI load events, 1 billing dialog events, any other index network events. Each
 * branch shows or dismisses the shared connection dialog, opens a message dialog, or refreshes
 * purchases, preview weather and notifications. Every emit finishes at once and returns
 * Unit.INSTANCE, so the continuation is never used. Dialog shows drop
 * WindowManager.BadTokenException, which Android throws when the activity window is no longer
 * valid, for instance after it has finished.
 */
package widget.style4.services;

import app.defaults.UiEvent;
import app.defaults.FailureState;
import app.defaults.WeatherViewModel;

import kotlin.Unit;

import android.view.WindowManager;

import com.zalrodor.howistheweather.widget.style4.ActivityW4;

import kotlin.NoWhenBranchMatchedException;

import app.photos.DismissClickListener;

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
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class WidgetDialogCollector implements FlowCollector {
    public final int action;

    public final ActivityW4 activity;

    public WidgetDialogCollector(ActivityW4 activity, int index) {
        action = index;
        this.activity = activity;
    }

    @Override
    public final Object emit(final Object obj, final Continuation continuation) {
        // The value is cast to the type this index expects; a value of another type throws
        // ClassCastException.
        switch (action){
            case 0:
                return invoke((UiEvent) obj, continuation);
            case 1:
                return invoke1((DialogEvent) obj, continuation);
            default:
                return invoke2((ActionEvent) obj, continuation);
        }
    }


    public final Object invoke(final UiEvent event, final Continuation continuation) {
        final UiEvent uiEvent = event;

        // Any event other than a failure counts as success: the preview weather is reloaded and
        // notifications are refreshed.
        if (uiEvent instanceof FailureState){
            try {
                ((AlertDialog) activity.connectionDialog.getValue()).show();
            } catch (WindowManager.BadTokenException e) {
            }
        } else {
            activity.loadPreviewWeather();
            ((WidgetRefreshViewModel) activity.widgetRefreshViewModel.getValue()).updateNotifications();
        }

        return Unit.INSTANCE;
    }

    public final Object invoke1(final DialogEvent event, final Continuation continuation) {
        final DialogEvent f0 = event;

        if (f0 instanceof SubsStatusState){
            final SubsStatusState h0 = (SubsStatusState) f0;
            ((WidgetRefreshViewModel) activity.widgetRefreshViewModel.getValue()).applyEnabledState(h0.isSubsEnabled);
            activity.updateSubscriptionViews();
            activity.updateLockedOptions();
            activity.updateColorSelection();
        } else if (f0 instanceof LoadingState){
            try {
                ((AlertDialog) activity.connectionDialog.getValue()).show();
            } catch (WindowManager.BadTokenException e) {
            }
        } else if (f0 instanceof MessageUiState){
            MessageUiState m = (MessageUiState) f0;
            final int i0 = m.message;
            final int i1 = m.icon;
            try {
                final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity);
                // Title and button text come from fixed string resource ids; message and icon come
                // from the event itself.
                dialogBuilder.setTitle(2131886543);
                dialogBuilder.setMessage(i0);
                dialogBuilder.setIcon(i1);
                dialogBuilder.setPositiveButton(2131886363, new DismissClickListener(0));
                dialogBuilder.show();
            } catch (WindowManager.BadTokenException e) {
            } 
        } else {
            // A DialogEvent of any other subtype throws NoWhenBranchMatchedException instead of
            // being ignored.
            if (!(f0 instanceof ReadyState)){
                throw new NoWhenBranchMatchedException();
            }

            app.billing.PaySysAlert.paySysSuccess(activity, new ServiceInitializer(activity, 12));
        }

        return Unit.INSTANCE;
    }

    public final Object invoke2(final ActionEvent uiState, final Continuation continuation) {
        final ActionEvent f0 = uiState;


        if (f0 instanceof CapabilitiesChanged){
            CapabilitiesChanged capabilitiesChanged = (CapabilitiesChanged) f0;

            // On reconnection the dialog is closed, purchases reloaded, and a WidgetStateHandler
            // with index 5 is handed to the city-state report; that handler takes a Boolean and
            // reloads the preview weather only when it is true.
            if (capabilitiesChanged.isNetworkConnected){
                ((AlertDialog) activity.connectionDialog.getValue()).dismiss();
                ((BillingViewModel) activity.billingViewModel.getValue()).refreshPurchases();
                ((WeatherViewModel) activity.weatherViewModel.getValue()).getMain().reportCityState(new WidgetStateHandler(activity, 5));
            }
        }  else {
            // An event that is neither a capability change nor NetworkIdle throws; a capability
            // change without a connection does nothing.
            if (!(f0 instanceof NetworkIdle)){
                throw new NoWhenBranchMatchedException();
            }

            try {
                ((AlertDialog) activity.connectionDialog.getValue()).show();
            } catch (WindowManager.BadTokenException e) {
            }
        }

        return Unit.INSTANCE;
    }

}
