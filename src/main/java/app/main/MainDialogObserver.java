/*
 * Serves four different flows through one FlowCollector, with kind supplied by the caller. Kind 0
 * turns ViewEvents into either the loading dialog or fragment task 11 followed by an alert. Kinds
 * 1 and 2 handle ModeEvents: they either start a location-settings request with the fragment's
 * SettingsClient and FusedLocationProviderClient, or show a failure toast and refresh. The two
 * kinds differ only in which view-model request they call. Every other kind handles LocationEvents
 * by updating the repository or showing a toast. Each branch acts on the fragment at once and
 * returns Unit.INSTANCE, and an unhandled subtype throws NoWhenBranchMatchedException.
 */
package app.main;

import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.fragment.FrgMain;

import app.billing.IdleEffect;
import app.billing.LocationViewModel;
import app.billing.ResetEffect;
import app.billing.StartEffect;
import app.billing.StopEffect;
import app.billing.ViewEvent;
import app.events.ModeEvent;
import app.events.NotificationMode;
import app.events.RefreshMode;
import app.billing.LocationEvent;
import app.billing.LocationPermissionDenied;
import app.billing.LocationPermissionGranted;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;
import app.photos.DismissClickListener;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class MainDialogObserver implements FlowCollector {
    /**
     * 0, 1 and 2 select the ViewEvent collector and the two ModeEvent collectors. Every other
     * value, negatives included, falls to the LocationEvent collector.
     */
    public final int kind;
    public final FrgMain fragment;
    public final Context context;

    /**
     * kind is stored as given, with no range check.
     */
    public MainDialogObserver(FrgMain fragment, Context context, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        switch (kind) {
            case 0: {
                ViewEvent event = (ViewEvent) o;
                FrgMain frgMain = this.fragment;
                if (event instanceof ResetEffect) {
                    // ResetEffect updates the widget and notification before it shows the loading
                    // dialog.
                    FrgMain.updateWidgetAndNotification(frgMain);
                    FrgMain.showLoadingDialog(frgMain);
                } else if (event instanceof StopEffect) {
                    // StopEffect runs task 11 alone, with no dialog.
                    frgMain.runWithActivity(new MainFragmentTask(frgMain, 11));
                } else {
                    Context context = this.context;
                    // IdleEffect and StartEffect are handled identically. Task 11 is queued first,
                    // then an alert is built from fixed resource ids for its title, message and
                    // icon.
                    if (event instanceof IdleEffect) {
                        frgMain.runWithActivity(new MainFragmentTask(frgMain, 11));
                        // If show() throws BadTokenException because the window can no longer be
                        // attached, the exception is swallowed: no dialog appears and nothing
                        // crashes.
                        try {
                            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                            builder.setTitle(2131886424);
                            builder.setMessage(2131886423);
                            builder.setIcon(2131231067);
                            builder.setPositiveButton(R.string.cancel, new DismissClickListener(1));
                            builder.show();
                        } catch (WindowManager.BadTokenException ignored) {
                        }
                    } else {
                        // Any ViewEvent other than the four handled subtypes ends here.
                        if (!(event instanceof StartEffect)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        frgMain.runWithActivity(new MainFragmentTask(frgMain, 11));
                        try {
                            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                            builder.setTitle(2131886424);
                            builder.setMessage(2131886423);
                            builder.setIcon(2131231067);
                            builder.setPositiveButton(R.string.cancel, new DismissClickListener(1));
                            builder.show();
                        } catch (WindowManager.BadTokenException ignored) {
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ModeEvent event = (ModeEvent) o;
                FrgMain frgMain = this.fragment;
                if (event instanceof NotificationMode) {
                    // showLoading runs before the request starts. The view model, SettingsClient
                    // and FusedLocationProviderClient are read through getValue() on windView,
                    // infoDialog and temperatureView and cast to those types.
                    frgMain.showLoading();
                    ((LocationViewModel) frgMain.windView.getValue()).requestLocationSettings(
                            (SettingsClient) frgMain.infoDialog.getValue(),
                            (FusedLocationProviderClient) frgMain.temperatureView.getValue());
                } else {
                    if (!(event instanceof RefreshMode)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Context context = this.context;
                    // A duration of 1 is Toast.LENGTH_LONG. refreshAll runs after the toast, so
                    // data is reloaded even though the location lookup failed.
                    Toast.makeText(context, R.string.gps_location_failed, 1).show();
                    frgMain.refreshAll();
                }
                return Unit.INSTANCE;
            }
            // Mirrors kind 1 step for step, except that it calls requestLocationSettingsFallback.
            case 2: {
                ModeEvent event = (ModeEvent) o;
                FrgMain frgMain = this.fragment;
                if (event instanceof NotificationMode) {
                    frgMain.showLoading();
                    ((LocationViewModel) frgMain.windView.getValue()).requestLocationSettingsFallback(
                            (SettingsClient) frgMain.infoDialog.getValue(),
                            (FusedLocationProviderClient) frgMain.temperatureView.getValue());
                } else {
                    if (!(event instanceof RefreshMode)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Context context = this.context;
                    Toast.makeText(context, R.string.gps_location_failed, 1).show();
                    frgMain.refreshAll();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any kind outside 0 to 2.
                LocationEvent state = (LocationEvent) o;
                if (state instanceof LocationPermissionGranted) {
                    // A granted permission triggers update() on the view model that
                    // FrgMain.getRepository returns.
                    FrgMain.getRepository(this.fragment).update();
                } else {
                    if (!(state instanceof LocationPermissionDenied)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Context context = this.context;
                    // A denial only shows a long toast. Unlike RefreshMode, it does not call
                    // refreshAll.
                    Toast.makeText(context, R.string.gps_location_failed, 1).show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
