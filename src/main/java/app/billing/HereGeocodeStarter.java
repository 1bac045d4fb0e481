/*
 * Starts a reverse-geocoding lookup for one position by reading the "hereNew" key node under
 * "apiKeys" from Firebase Realtime Database. The outcome goes to a HereKeyHandler built from the
 * same coordinates, accuracy, range and owner. On success the value first passes through
 * ApiKeyRotation with the app preferences; a failed read goes straight to the handler.
 */
package app.billing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.FirebaseDatabase;
import android.content.Context;

import app.defaults.ResultForwarder;
import app.photos.ApiKeyRotation;
import app.photos.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HereGeocodeStarter implements Function0 {
    public final LocationViewModel owner;
    public final double latitude;
    public final double longitude;
    public final double accuracy;
    public final double range;


    public final Object invoke() {
        final LocationViewModel locationViewModel = this.owner;
        Context context = locationViewModel.application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "<get-context>(...)");
        double d4 = this.accuracy;
        double d5 = this.range;
        double d2 = this.latitude;
        double d3 = this.longitude;
        // One handler serves both listeners, so success and failure act on the same coordinates
        // and owner.
        HereKeyHandler callback = new HereKeyHandler(d2, d3, d4, d5, locationViewModel);
        AppPreferences appPreferences = new AppPreferences(context);
        Task remoteConfig = FirebaseDatabase.getInstance().getReference("apiKeys").child("hereNew").get();
        ResultForwarder onSuccessListener = new ResultForwarder(8, new ApiKeyRotation(appPreferences, callback, 0));
        remoteConfig.getClass();
        // Success is delivered on the main-thread executor; the failure listener is registered
        // without an executor.
        remoteConfig.addOnSuccessListener(TaskExecutors.MAIN_THREAD, onSuccessListener);
        ResultForwarder onFailureListener = new ResultForwarder(16, callback);
        remoteConfig.addOnFailureListener(onFailureListener);
        // Returns at once; the lookup finishes later through the listeners.
        return Unit.INSTANCE;
    }

    public HereGeocodeStarter(double d, double d2, double d3, double d4, LocationViewModel locationViewModel) {
        this.owner = locationViewModel;
        this.latitude = d;
        this.longitude = d2;
        this.accuracy = d3;
        this.range = d4;
    }

}
