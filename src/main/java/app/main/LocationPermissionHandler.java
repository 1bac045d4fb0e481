/*
 * Collects two kinds of flow values in one FlowCollector, and which constructor built it sets the
 * kind. The (activity, fragment, context) constructor sets kind 0. That kind treats each value as
 * a Play services Task. When the task failed with a user-resolvable ApiException, it starts the
 * resolution from the activity, and if that fails it shows an alert that leads to location
 * settings. The (fragment, context, activity) constructor sets kind 1, which handles billing
 * DialogEvents: it updates the fragment's preferences and widget state, shows the loading or
 * message dialog, or, on ready, asks for location permissions or refreshes. Neither path suspends,
 * and each returns Unit.INSTANCE.
 */
package app.main;

import android.app.Activity;
import android.app.PendingIntent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;
import android.content.Context;
import android.content.IntentSender;
import android.view.WindowManager;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.fragment.FrgMain;

import app.billing.DialogEvent;
import app.billing.LoadingState;
import app.billing.MessageUiState;
import app.billing.ReadyState;
import app.billing.SubsStatusState;
import app.billing.WidgetRefreshViewModel;
import app.photos.AppPreferences;
import app.photos.DismissClickListener;
import app.photos.SettingsClickListener;
import app.settings.ui.PreferenceOrVisibilityAction;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Every field is final and set only by a constructor, so kind alone chooses the branch that emit
 * runs.
 */
public final class LocationPermissionHandler implements FlowCollector {
    /**
     * The shown constructors set only 0 (Task collector) or 1 (DialogEvent collector). Any value
     * other than 0 runs the DialogEvent branch.
     */
    public final int kind;
    public final FrgMain fragment;
    public final Context context;
    public final AppCompatActivity activity;

    /**
     * The argument order alone selects kind 1. The same three values passed as (activity,
     * fragment, context) build the Task collector instead.
     */
    public LocationPermissionHandler(FrgMain fragment, Context context, AppCompatActivity activity) {
        kind = 1;
        this.fragment = fragment;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        switch (kind) {
            case 0: {
                Task<?> task = (Task<?>) o;
                Context context = this.context;
                FrgMain frgMain = this.fragment;
                // getResult(ApiException.class) rethrows the task's failure only when it is an
                // ApiException. Other failures are not caught here and propagate out of emit.
                try {
                    // Lets the checked API exception of the task result be caught below
                    if (false) {
                        throw (ApiException) null;
                    }
                    // When getResult() returns normally, nothing more happens.
                    task.getResult(ApiException.class);
                } catch (ApiException apiException) {
                    // Status code 6: the failure can be resolved by the user
                    if (apiException.getStatusCode() == 6) {
                        // The cast to ResolvableApiException and the launch of the intent sender
                        // share one try block. So a code-6 exception that is not resolvable and a
                        // launch that is refused both take the same fallback.
                        try {
                            ResolvableApiException resolvable = (ResolvableApiException) apiException;
                            Activity activity = this.activity;
                            PendingIntent resolution = resolvable.getResolution();
                            // A null resolution does nothing: neither the resolution screen nor
                            // the fallback dialog appears.
                            if (resolution != null) {
                                // The resolution's outcome returns to the activity under request
                                // code 2. No fill-in intent and no flags are passed.
                                activity.startIntentSenderForResult(resolution.getIntentSender(), 2, null, 0, 0, 0);
                            }
                        } catch (IntentSender.SendIntentException | ClassCastException exception) {
                            // Fallback: the widget and notification are updated first. Then an
                            // alert titled location_services_are_turned_off2 appears, and its
                            // positive button is handled by SettingsClickListener(context, 1).
                            FrgMain.updateWidgetAndNotification(frgMain);
                            new MaterialAlertDialogBuilder(context).setTitle(R.string.location_services_are_turned_off2).setPositiveButton(R.string.open_location_settings, new SettingsClickListener(context, 1)).show();
                        }
                    }
                }
                // A successful task, or an ApiException with any status code other than 6, ends
                // here without any UI.
                return Unit.INSTANCE;
            }
            default: {
                // Each handled DialogEvent subtype has its own branch. Any other subtype throws
                // NoWhenBranchMatchedException further down.
                DialogEvent event = (DialogEvent) o;
                FrgMain frgMain = this.fragment;
                if (event instanceof SubsStatusState) {
                    AppPreferences prefs = frgMain.getViewModel();
                    SubsStatusState status = (SubsStatusState) event;
                    // The same isSubsEnabled value sets both the preference flag and the widget
                    // view model's enabled state, so they agree before the fragment tasks are
                    // queued.
                    prefs.setVisibleFlag(status.isSubsEnabled);
                    WidgetRefreshViewModel value = (WidgetRefreshViewModel) frgMain.repository.getValue();
                    boolean enabled = status.isSubsEnabled;
                    value.applyEnabledState(enabled);
                    // Three actions go through runWithActivity in this order: task 9, then the
                    // preference/visibility action carrying enabled, then task 4.
                    frgMain.runWithActivity(new MainFragmentTask(frgMain, 9));
                    frgMain.runWithActivity(new PreferenceOrVisibilityAction(frgMain, enabled, 1));
                    frgMain.runWithActivity(new MainFragmentTask(frgMain, 4));
                } else if (event instanceof LoadingState) {
                    FrgMain.showLoadingDialog(frgMain);
                } else {
                    Context context = this.context;
                    if (event instanceof MessageUiState) {
                        MessageUiState message = (MessageUiState) event;
                        int messageRes = message.message;
                        int iconRes = message.icon;
                        // A BadTokenException from show() is swallowed. It is raised when the
                        // dialog's window can no longer be attached, for example while the
                        // activity is finishing, so a late event shows nothing instead of
                        // crashing.
                        try {
                            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                            builder.setTitle(R.string.sub_title);
                            builder.setMessage(messageRes);
                            builder.setIcon(iconRes);
                            builder.setPositiveButton(R.string.cancel, new DismissClickListener(0));
                            builder.show();
                        } catch (WindowManager.BadTokenException ignored) {
                        }
                    } else {
                        if (!(event instanceof ReadyState)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // ReadyState always sets the visible flag to true, whatever its previous
                        // value.
                        frgMain.getViewModel().setVisibleFlag(true);
                        // When isDarkMode() is true, the fine and coarse location permissions are
                        // requested together with request code 0 and no refresh happens here.
                        // Otherwise refreshAll runs at once.
                        if (frgMain.getViewModel().isDarkMode()) {
                            Activity activity = this.activity;
                            activity.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION"}, 0);
                        } else {
                            frgMain.refreshAll();
                        }
                        // paySysSuccess runs on both sub-branches, after the permission request or
                        // the refresh has been started.
                        app.billing.PaySysAlert.paySysSuccess(context, new ScreenObjectProvider(frgMain, 26));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 0. Only the argument order differs from the other constructor.
     */
    public LocationPermissionHandler(AppCompatActivity activity, FrgMain fragment, Context context) {
        kind = 0;
        this.activity = activity;
        this.fragment = fragment;
        this.context = context;
    }
}
