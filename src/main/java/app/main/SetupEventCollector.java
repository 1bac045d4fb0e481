/*
 * Flow collector for the location setup fragment that reacts to three kinds of emitted values, the
 * kind fixed at construction. Mode 0 handles setup events by starting a location settings check or
 * showing a snackbar. Mode 1 handles permission events by requesting location permissions again or
 * confirming with a snackbar. Mode 2 inspects a location settings Task and either launches its
 * resolution or shows a snackbar and a dialog about settings. emit does all its work at once on
 * the caller and returns Unit without suspending.
 */
package app.main;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.fragment.FrgSetupLocations;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationServices;
import androidx.appcompat.app.AppCompatActivity;
import app.billing.LocationViewModel;
import kotlin.NoWhenBranchMatchedException;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.events.NotificationMode;
import app.billing.LocationPermissionDenied;
import app.billing.LocationEvent;
import app.billing.LocationPermissionGranted;
import app.events.RefreshMode;
import app.events.ModeEvent;
import app.util.ResultUtils;
import app.photos.SettingsClickListener;
import kotlin.Unit;
import com.google.android.gms.tasks.Task;

public final class SetupEventCollector implements FlowCollector {
    public final int mode;
    public final Context context;
    public final AppCompatActivity activity;
    public final FrgSetupLocations locations;

    /**
     * The three constructors differ only in parameter order, and that order alone picks the mode:
     * (context, activity, fragment) gives 1, (fragment, context, activity) gives 0, (activity,
     * fragment, context) gives 2, so swapping arguments at a call site changes behavior.
     */
    public SetupEventCollector(Context context, AppCompatActivity componentActivity, FrgSetupLocations frgSetupLocations) {
        this.mode = 1;
        this.context = context;
        this.activity = componentActivity;
        this.locations = frgSetupLocations;
    }

    public SetupEventCollector(FrgSetupLocations frgSetupLocations, Context context, AppCompatActivity componentActivity) {
        this.mode = 0;
        this.locations = frgSetupLocations;
        this.context = context;
        this.activity = componentActivity;
    }

    public SetupEventCollector(AppCompatActivity componentActivity, FrgSetupLocations frgSetupLocations, Context context) {
        this.mode = 2;
        this.activity = componentActivity;
        this.locations = frgSetupLocations;
        this.context = context;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        FrgSetupLocations frgSetupLocations = this.locations;
        Context context = this.context;
        switch (this.mode) {
            case 0:
                ModeEvent setupEvent = (ModeEvent) obj;
                if (setupEvent instanceof NotificationMode) {
                    ((MutableLiveData) frgSetupLocations.getViewModel().stateLazy.getValue()).setValue(ResultUtils.getString(context, 2131886547));
                    MaterialTextView materialTextView = frgSetupLocations.getBinding().titleText;
                    Intrinsics.checkNotNull(materialTextView);
                    ResultUtils.show(materialTextView);
                    materialTextView.setText(ResultUtils.getString(context, 2131886554));
                    ConstraintLayout root = frgSetupLocations.getBinding().root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    AutoTransition transitionSet = new AutoTransition();
                    TransitionManager.beginDelayedTransition(root, transitionSet);
                    CircularProgressIndicator circularProgressIndicator = frgSetupLocations.getBinding().loadingProgress;
                    Intrinsics.checkNotNullExpressionValue(circularProgressIndicator, "loadingProgress");
                    ResultUtils.show(circularProgressIndicator);
                    AppCompatActivity componentActivity = this.activity;
                    ((LocationViewModel) frgSetupLocations.deleteAction.getValue()).requestLocationSettingsFallback(LocationServices.getSettingsClient(componentActivity), LocationServices.getFusedLocationProviderClient(componentActivity));
                } else {
                    // Only NotificationMode and RefreshMode are handled; any other ModeEvent
                    // subtype throws NoWhenBranchMatchedException.
                    if (!(setupEvent instanceof RefreshMode)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    FrgSetupLocations.showSnackbar(frgSetupLocations, 2131886546);
                }
                return unit;
            case 1:
                LocationEvent permissionEvent = (LocationEvent) obj;
                if (permissionEvent instanceof LocationPermissionDenied) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Duration 1 is Toast.LENGTH_LONG; the toast is shown before the permission
                    // request is made.
                    Toast.makeText(context, 2131886465, 1).show();
                    AppCompatActivity componentActivity2 = this.activity;
                    Intrinsics.checkNotNullParameter(componentActivity2, "activity");
                    // Asks for both fine and coarse location with request code 0, so the answer
                    // arrives in the activity's permission result callback under that code.
                    componentActivity2.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 0);
                } else {
                    if (!(permissionEvent instanceof LocationPermissionGranted)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    FrgSetupLocations.showSnackbar(frgSetupLocations, 2131886463);
                }
                return unit;
            default:
                Task<?> task = (Task<?>) obj;
                try {
                    // Declares the failure type for the catch below.
                    if (false) {
                        throw (ApiException) null;
                    }
                    // getResult rethrows the task's failure as ApiException; on success the result
                    // is discarded and nothing is shown.
                    task.getResult(ApiException.class);
                } catch (ApiException e) {
                    // Status code 6 is resolved. Any other ApiFailure gets the same snackbar and
                    // dialog as a failed send.
                    if (e.getStatusCode() == 6) {
                        try {
                            // The cast fails if the exception is not resolvable, and that
                            // ClassCastException takes the same fallback as a failed send.
                            ResolvableApiException resolvable = (ResolvableApiException) e;
                            PendingIntent resolution = resolvable.getResolution();
                            // A null resolution launches nothing and shows no fallback either.
                            if (resolution != null) {
                                // Request code 2 with no fill-in intent and zero flags; the user's
                                // choice comes back to the activity's result callback under code
                                // 2.
                                this.activity.startIntentSenderForResult(resolution.getIntentSender(), 2, null, 0, 0, 0);
                            }
                        } catch (IntentSender.SendIntentException | ClassCastException unused) {
                            FrgSetupLocations.showSnackbar(frgSetupLocations, 2131886423);
                            // This dialog's positive button uses SettingsClickListener mode 1,
                            // while the dialog built by SetupProvider uses mode 0.
                            new MaterialAlertDialogBuilder(context).setTitle(R.string.location_services_are_turned_off2).setPositiveButton(R.string.open_location_settings, new SettingsClickListener(context, 1)).show();
                        }
                    } else {
                        FrgSetupLocations.showSnackbar(frgSetupLocations, 2131886423);
                        new MaterialAlertDialogBuilder(context).setTitle(R.string.location_services_are_turned_off2).setPositiveButton(R.string.open_location_settings, new SettingsClickListener(context, 1)).show();
                    }
                }
                return unit;
        }
    }
}
