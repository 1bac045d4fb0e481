/*
 * Sends the location sheet's selected location to a paired watch through the Wearable data layer:
 * kind 0 puts it under the wear_select_loc key and any other kind under wear_save_loc. Each click
 * logs an event and does nothing without a selection; otherwise it checks the static
 * WeatherViewModel.isWearAppOpen flag. When the flag is set, it builds an urgent data item holding
 * a timestamp and a JSON copy of the location and puts it through the view model's data client.
 * When the flag is not set, it shows an alert dialog instead. Task outcomes go to an
 * ErrorDialogHandler built with the stored context.
 */
package app.photo;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import app.billing.ItemListener;
import app.billing.TaskCallbackAdapter;
import app.billing.WeatherViewModel;
import app.model.LocationData;
import app.photos.ApiKeyCallback;
import app.photos.DismissClickListener;
import app.util2.AppUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class WearSyncClick implements View.OnClickListener {
    /**
     * This context is used for the alert dialog and for the ErrorDialogHandler that reports task
     * outcomes.
     */
    public final Context appContext;
    /**
     * 0 sends the location on the select key and any other value on the save key. The two branches
     * differ only in event name, data key, handler kind, listener kinds and dialog title.
     */
    public final int kind;
    public final LocationSheetFragment owner;

    public WearSyncClick(LocationSheetFragment locationSheetFragment, Context context, int i) {
        this.kind = i;
        this.owner = locationSheetFragment;
        this.appContext = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The try covers both branches, so a JSONException from building either payload reaches
        // the single catch at the end.
        try {
            switch (this.kind) {
                case 0:
                    AppUtils.trackEvent("selectedLoc", "selectForWear");
                    LocationSheetFragment locationSheetFragment = this.owner;
                    if (locationSheetFragment.adapter != null) {
                        // The flag is read at click time, so the branch follows its value at the
                        // moment of the click.
                        boolean isWearAppOpen = WeatherViewModel.isWearAppOpen;
                        Context context = this.appContext;
                        if (isWearAppOpen) {
                            WeatherViewModel weatherViewModel = (WeatherViewModel) locationSheetFragment.weatherViewModel.getValue();
                            LocationData locationData = locationSheetFragment.adapter;
                            if (locationData == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedLocation");
                                throw null;
                            }
                            ErrorDialogHandler errorDialogHandler = new ErrorDialogHandler(context, 0);
                            // The path is fixed, so each put replaces the data item at that path
                            // rather than adding a new one.
                            PutDataMapRequest dataMapRequest = PutDataMapRequest.create("/howistheweather");
                            // setUrgent asks the data layer to deliver without its usual batching
                            // delay.
                            dataMapRequest.setUrgent();
                            long currentTimeMillis = System.currentTimeMillis();
                            DataMap dataMap = dataMapRequest.getDataMap();
                            // The timestamp makes each request's contents differ, so sending the
                            // same location twice still changes the data item.
                            dataMap.putLong("timestamp", currentTimeMillis);
                            JSONObject object = new JSONObject();
                            // JSONObject.put rejects NaN or infinite coordinates with
                            // JSONException, which ends the click through the rethrow below.
                            object.put("lat", locationData.latitude);
                            object.put("lon", locationData.longitude);
                            object.put("add1", locationData.address1);
                            object.put("add2", locationData.address2);
                            object.put("add3", locationData.address3);
                            object.put("add4", locationData.address4);
                            // The location travels as one JSON string with the keys lat, lon and
                            // add1 to add4.
                            dataMap.putString("wear_select_loc", object.toString());
                            PutDataRequest putDataRequest = dataMapRequest.asPutDataRequest();
                            Task task = weatherViewModel.getDataClient().putDataItem(putDataRequest);
                            ApiKeyCallback successCallback = new ApiKeyCallback(12, errorDialogHandler);
                            // Success goes through ApiKeyCallback kind 12 wrapped in adapter kind
                            // 9, failure and cancel go to the handler through adapter kinds 10 and
                            // 11, and ItemListener kind 1 gets completion. Listeners added after
                            // putDataItem returns still run if the task has already finished.
                            task.addOnSuccessListener(new TaskCallbackAdapter(9, successCallback));
                            task.addOnCompleteListener(new ItemListener(1));
                            task.addOnFailureListener(new TaskCallbackAdapter(10, errorDialogHandler));
                            task.addOnCanceledListener(new TaskCallbackAdapter(11, errorDialogHandler));
                        } else {
                            // When the flag is not set, the user gets an alert whose single button
                            // uses DismissClickListener kind 1.
                            Intrinsics.checkNotNullParameter(context, "context");
                            try {
                                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
                                dialogBuilder.setTitle(2131886591);
                                dialogBuilder.setMessage(2131886503);
                                dialogBuilder.setIcon(2131231406);
                                dialogBuilder.setPositiveButton(2131886363, new DismissClickListener(1));
                                // show() throws BadTokenException when the window can no longer
                                // host a dialog. It is swallowed, so the click then ends silently.
                                dialogBuilder.show();
                            } catch (WindowManager.BadTokenException unused) {
                            }
                        }
                    }
                    return;
                default:
                    AppUtils.trackEvent("selectedLoc", "saveToWear");
                    LocationSheetFragment locationSheetFragment2 = this.owner;
                    if (locationSheetFragment2.adapter != null) {
                        // This follows the same flow as kind 0, with the event saveToWear and the
                        // data key wear_save_loc.
                        boolean isWearAppOpen2 = WeatherViewModel.isWearAppOpen;
                        Context context2 = this.appContext;
                        if (isWearAppOpen2) {
                            WeatherViewModel weatherViewModel2 = (WeatherViewModel) locationSheetFragment2.weatherViewModel.getValue();
                            LocationData locationData2 = locationSheetFragment2.adapter;
                            if (locationData2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedLocation");
                                throw null;
                            }
                            // The handler is kind 1 here against kind 0 above. Success goes
                            // through ApiKeyCallback kind 11 and adapter kind 6, failure through
                            // 7, cancel through 8, and completion through ItemListener kind 0.
                            ErrorDialogHandler errorDialogHandler2 = new ErrorDialogHandler(context2, 1);
                            PutDataMapRequest dataMapRequest2 = PutDataMapRequest.create("/howistheweather");
                            dataMapRequest2.setUrgent();
                            long currentTimeMillis2 = System.currentTimeMillis();
                            DataMap dataMap2 = dataMapRequest2.getDataMap();
                            dataMap2.putLong("timestamp", currentTimeMillis2);
                            JSONObject object2 = new JSONObject();
                            object2.put("lat", locationData2.latitude);
                            object2.put("lon", locationData2.longitude);
                            object2.put("add1", locationData2.address1);
                            object2.put("add2", locationData2.address2);
                            object2.put("add3", locationData2.address3);
                            object2.put("add4", locationData2.address4);
                            dataMap2.putString("wear_save_loc", object2.toString());
                            PutDataRequest putDataRequest2 = dataMapRequest2.asPutDataRequest();
                            Task task2 = weatherViewModel2.getDataClient().putDataItem(putDataRequest2);
                            ApiKeyCallback successCallback2 = new ApiKeyCallback(11, errorDialogHandler2);
                            task2.addOnSuccessListener(new TaskCallbackAdapter(6, successCallback2));
                            task2.addOnCompleteListener(new ItemListener(0));
                            task2.addOnFailureListener(new TaskCallbackAdapter(7, errorDialogHandler2));
                            task2.addOnCanceledListener(new TaskCallbackAdapter(8, errorDialogHandler2));
                        } else {
                            Intrinsics.checkNotNullParameter(context2, "context");
                            try {
                                MaterialAlertDialogBuilder dialogBuilder2 = new MaterialAlertDialogBuilder(context2);
                                dialogBuilder2.setTitle(2131886585);
                                dialogBuilder2.setMessage(2131886503);
                                dialogBuilder2.setIcon(2131231406);
                                dialogBuilder2.setPositiveButton(2131886363, new DismissClickListener(1));
                                dialogBuilder2.show();
                            } catch (WindowManager.BadTokenException unused2) {
                            }
                        }
                    }
                    return;
            }
        } catch (JSONException exception) {
            // The checked JSONException is rethrown unchecked, so it propagates out of onClick.
            throw sneakyThrow(exception);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original exception is thrown as it is.
        throw (T) thrown;
    }
}
