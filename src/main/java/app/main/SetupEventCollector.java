package app.main;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.zalrodor.howistheweather.fragment.FrgSetupLocations;
import com.google.android.gms.internal.measurement.S1_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import api.ApiFailure;
import api.ClientDefaults;
import api.ClientOptions;
import api.MainDispatcher;
import api.ResolvableApiFailure;
import app.billing.LocationViewModel;
import app.init.IllegalStateHandler;
import app.transition.TransitionManager;
import app.transition.TransitionSet;
import checks._UtilJvmKt;
import continuations.Continuation;
import coroutines.SuspendAction;
import events.NotificationMode;
import events.PermissionDenied;
import events.PermissionEvent;
import events.PermissionGranted;
import events.RefreshMode;
import events.SetupEvent;
import maps.MapController;
import maps.MapRepository;
import model.Unit;
import tasks.Task;

/**
 * Handles three event streams of the setup screen. Argument order alone picks the mode: (fragment,
 * context, activity) gives 0, (context, activity, fragment) gives 1, (activity, fragment, context)
 * gives 2.
 */
public final class SetupEventCollector implements SuspendAction {
    public final int mode;
    public final Context context;
    public final appcompat.ComponentActivity activity;
    public final FrgSetupLocations locations;

    /**
     * Swapping constructor arguments changes which branch of invoke runs.
     */
    public SetupEventCollector(Context context, appcompat.ComponentActivity componentActivity, FrgSetupLocations frgSetupLocations) {
        this.mode = 1;
        this.context = context;
        this.activity = componentActivity;
        this.locations = frgSetupLocations;
    }

    public SetupEventCollector(FrgSetupLocations frgSetupLocations, Context context, appcompat.ComponentActivity componentActivity) {
        this.mode = 0;
        this.locations = frgSetupLocations;
        this.context = context;
        this.activity = componentActivity;
    }

    public SetupEventCollector(appcompat.ComponentActivity componentActivity, FrgSetupLocations frgSetupLocations, Context context) {
        this.mode = 2;
        this.activity = componentActivity;
        this.locations = frgSetupLocations;
        this.context = context;
    }

    @Override // coroutines.SuspendAction
    public final Object invoke(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        FrgSetupLocations frgSetupLocations = this.locations;
        Context context = this.context;
        switch (this.mode) {
            case 0:
                SetupEvent setupEvent = (SetupEvent) obj;
                // A refresh sets the view model's state string and shows the title and progress.
                // It then has the location view model check settings with map objects built fresh
                // for this event.
                if (setupEvent instanceof RefreshMode) {
                    ((MutableLiveData) frgSetupLocations.getViewModel().stateLazy.getValue()).j(helpers.ResultUtils.resolveString(context, 2131886547));
                    MaterialTextView materialTextView = frgSetupLocations.getBinding().titleText;
                    _UtilJvmKt.checkNotNull(materialTextView);
                    helpers.ResultUtils.show(materialTextView);
                    materialTextView.setText(helpers.ResultUtils.resolveString(context, 2131886554));
                    ConstraintLayout root = frgSetupLocations.getBinding().root;
                    _UtilJvmKt.checkNotNullExpressionValue("getRoot(...)", root);
                    TransitionSet transitionSet = new TransitionSet();
                    transitionSet.ordered = false;
                    TransitionManager.beginTransition(root, transitionSet);
                    CircularProgressIndicator circularProgressIndicator = frgSetupLocations.getBinding().loadingProgress;
                    _UtilJvmKt.checkNotNullExpressionValue("loadingProgress", circularProgressIndicator);
                    helpers.ResultUtils.show(circularProgressIndicator);
                    int defaultId = playservices.ResourceIds.defaultId;
                    ClientOptions clientOptions = ClientDefaults.DEFAULT;
                    MainDispatcher mainDispatcher = MainDispatcher.INSTANCE;
                    appcompat.ComponentActivity componentActivity = this.activity;
                    S1_2 defaultOptions = MapController.defaultOptions;
                    MapRepository mapRepository = new MapRepository(componentActivity, componentActivity, defaultOptions, clientOptions, mainDispatcher);
                    MapController mapController = new MapController(componentActivity, componentActivity, defaultOptions, clientOptions, mainDispatcher);
                    ((LocationViewModel) frgSetupLocations.deleteAction.getValue()).requestLocationSettingsFallback(mapRepository, mapController);
                } else {
                    // Any event other than the two known kinds throws.
                    if (!(setupEvent instanceof NotificationMode)) {
                        throw new IllegalStateHandler(0);
                    }
                    FrgSetupLocations.showSnackbar(frgSetupLocations, 2131886546);
                }
                return unit;
            case 1:
                PermissionEvent permissionEvent = (PermissionEvent) obj;
                if (permissionEvent instanceof PermissionDenied) {
                    _UtilJvmKt.checkNotNullParameter("context", context);
                    // A denial shows a long toast, then asks again for both fine and coarse
                    // location.
                    Toast.makeText(context, 2131886465, 1).show();
                    appcompat.ComponentActivity componentActivity2 = this.activity;
                    _UtilJvmKt.checkNotNullParameter("activity", componentActivity2);
                    // The permission result comes back with request code 0.
                    componentActivity2.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 0);
                } else {
                    if (!(permissionEvent instanceof PermissionGranted)) {
                        throw new IllegalStateHandler(0);
                    }
                    FrgSetupLocations.showSnackbar(frgSetupLocations, 2131886463);
                }
                return unit;
            default:
                Task task = (Task) obj;
                try {
                    // Declares the failure type for the catch below.
                    if (false) {
                        throw (ApiFailure) null;
                    }
                    // Only a failure from getResult matters here. A returned result is discarded.
                    task.getResult();
                } catch (ApiFailure e) {
                    // Only status code 6 is handled. Any other ApiFailure is dropped without a
                    // message.
                    if (e.status.statusCode == 6) {
                        try {
                            // A failure that is not a ResolvableApiFailure makes this cast throw,
                            // which leads to the same snackbar as a failed send.
                            ApiFailure resolvable = (ResolvableApiFailure) e;
                            PendingIntent resolution = resolvable.status.resolution;
                            // With no resolution attached, nothing is shown at all.
                            if (resolution != null) {
                                // Request code 2 marks this resolution when its result returns to
                                // the activity.
                                this.activity.startIntentSenderForResult(resolution.getIntentSender(), 2, null, 0, 0, 0);
                            }
                        } catch (IntentSender.SendIntentException | ClassCastException unused) {
                            FrgSetupLocations.showSnackbar(frgSetupLocations, 2131886423);
                            com.bumptech.glide.d_2.v(context);
                        }
                    }
                }
                return unit;
        }
    }
}
