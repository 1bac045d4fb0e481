/*
 * Keeps one location fix and, on load, reads the HERE key node "apiKeys/hereNew" from Firebase
 * Realtime Database. A successful read goes through ApiKeyRotation, and a failed read goes
 * straight to the same HereKeyResultHandler.
 */
package app.photos;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.FirebaseDatabase;

import app.defaults.ResultForwarder;
import app.photo.ErrorDialogHandler;

/**
 * New reverse geocode of a fresh location fix: reads the HERE key (rotated by ApiKeyRotation)
 * and hands it to HereKeyResultHandler, which sends the request.
 */
public final class FreshWeatherLoader {
    public final double latitude;
    public final double longitude;
    /**
     * The raw and rounded coordinates both go unchanged to HereKeyResultHandler; no rounding
     * happens here.
     */
    public final double latitudeRounded;
    public final double longitudeRounded;
    public final Context context;
    public final ErrorDialogHandler callback;
    public final AppPreferences prefs;

    public FreshWeatherLoader(double latitude, double longitude, double latitudeRounded, double longitudeRounded,
                              Context context, ErrorDialogHandler callback, AppPreferences prefs) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.latitudeRounded = latitudeRounded;
        this.longitudeRounded = longitudeRounded;
        this.context = context;
        this.callback = callback;
        this.prefs = prefs;
    }

    public final void load() {
        HereKeyResultHandler handler = new HereKeyResultHandler(latitude, longitude, latitudeRounded, longitudeRounded,
                context, callback, prefs);
        // get() is asynchronous, so load returns before any key arrives; each call starts its own
        // read with a new handler.
        Task task = FirebaseDatabase.getInstance().getReference("apiKeys").child("hereNew").get();
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ResultForwarder(8, new ApiKeyRotation(prefs, handler, 0)));
        // Without an executor argument, Task also delivers this failure callback on the main
        // thread.
        task.addOnFailureListener(new ResultForwarder(16, handler));
    }
}
