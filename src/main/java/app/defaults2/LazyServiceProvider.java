/*
 * Creates values on demand for a WeatherRepository, chosen by mode. Mode 0 builds the
 * AppPreferences behind the repository's lazy apiService. Any other mode starts a forecast refresh
 * by getting a weather API key, then hands that key to a mode-0 ResultCallback, which builds and
 * sends the request.
 */
package app.defaults2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import app.defaults.ResultForwarder;

import app.photos.ApiKeyCallback;
import app.photos.AppPreferences;
import app.photos.KeySuccess;



import L4.ApiKeys;


import com.google.firebase.database.FirebaseDatabase;


import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class LazyServiceProvider implements Function0 {
   public final int mode;
   public final WeatherRepository repository;

   public LazyServiceProvider(WeatherRepository repository, int mode) {
      this.mode = mode;
      this.repository = repository;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      if (mode == 0) {
         Context context = this.repository.appContext;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "appContext");
         return new AppPreferences(context);
      } else {
         WeatherRepository repository = this.repository;
         ResultCallback callback = new ResultCallback(repository, 0);
         String apiKey = ApiKeys.weatherApi;
         // A non-empty built-in key is passed on synchronously, before invoke returns. An empty
         // one means the key is read from the apiKeys database node instead.
         if (apiKey.length() > 0) {
            apiKey = ApiKeys.weatherApi;
            callback.invoke(new KeySuccess(apiKey));
         } else {
            Task task = FirebaseDatabase.getInstance().getReference("apiKeys").get();
            ApiKeyCallback keyCallback = new ApiKeyCallback(1, callback);
            ResultForwarder successListener = new ResultForwarder(5, keyCallback);
            // Both listeners run on the main thread. Success passes through ApiKeyCallback before
            // reaching the callback, while failure is forwarded straight to it.
            Executor executor = TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(executor, successListener);
            task.addOnFailureListener(executor, new ResultForwarder(6, callback));
         }

         return Unit.INSTANCE;
      }
   }
}
