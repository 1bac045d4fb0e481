/*
 * Deferred action that starts a HERE reverse-geocoding lookup. Calling invoke packs the stored
 * coordinates, spans, context, handler and service into a HereKeyResultHandler, then reads the
 * HERE key from Firebase Realtime Database. Success goes through an ApiKeyRotation built with a
 * fresh AppPreferences and that handler, and failure goes to the handler itself. invoke returns as
 * soon as both listeners are attached, and the result arrives later through the callback.
 */
package app.photos;

import android.content.Context;

import app.defaults.ResultForwarder;
import app.photo.ErrorDialogHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HereSearchTask implements Function0 {
   public final Function1 callback;
   public final Context context;
   public final double latitude;
   public final double latitudeSpan;
   public final double longitude;
   public final double longitudeSpan;
   public final AppPreferences service;

   public HereSearchTask(double latitude, double longitude, double latitudeSpan, double longitudeSpan, Context context, ErrorDialogHandler callback, AppPreferences service) {
      this.context = context;
      this.latitude = latitude;
      this.longitude = longitude;
      this.callback = callback;
      this.latitudeSpan = latitudeSpan;
      this.longitudeSpan = longitudeSpan;
      this.service = service;
   }

   @Override
   public final Object invoke() {
      AppPreferences currentService = this.service;
      Function1 currentCallback = this.callback;
      double lat = this.latitude;
      double lon = this.longitude;
      Context ctx = this.context;
      double latSpan = this.latitudeSpan;
      double lonSpan = this.longitudeSpan;
      HereKeyResultHandler keyHandler = new HereKeyResultHandler(lat, lon, latSpan, lonSpan, ctx, (ErrorDialogHandler)currentCallback, currentService);
      Intrinsics.checkNotNullParameter(ctx, "context");
      // The rotation gets a new AppPreferences built from the context; the service field goes only
      // to the handler.
      AppPreferences preferences = new AppPreferences(ctx);
      // HERE key is stored under apiKeys/hereNew
      com.google.android.gms.tasks.Task keyTask = com.google.firebase.database.FirebaseDatabase.getInstance().getReference("apiKeys").child("hereNew").get();
      ApiKeyRotation rotation = new ApiKeyRotation(preferences, keyHandler, 0);
      ResultForwarder successForwarder = new ResultForwarder(8, rotation);
      // getClass() throws NullPointerException if get() returned null, before any listener is
      // attached.
      keyTask.getClass();
      // The success path is delivered on the main-thread executor, so key handling starts on that
      // thread.
      keyTask.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, successForwarder);
      ResultForwarder completeForwarder = new ResultForwarder(16, keyHandler);
      keyTask.addOnFailureListener(completeForwarder);
      return Unit.INSTANCE;
   }
}
