package app.defaults2;

import android.content.Context;

import app.defaults.ResultForwarder;

import app.photos.ApiKeyCallback;
import app.photos.AppPreferences;
import app.photos.KeySuccess;

import executor.Companion;

import flow.Provider;

import keys.ApiKeys;

import model.Unit;

import remote.RemoteConfig;


import tasks.Task;
import tasks.TaskRunners;

/**
 * Mode 0 supplies the AppPreferences for WeatherRepository.apiService. Any other mode starts the
 * forecast request chain.
 */
public final class LazyServiceProvider implements Provider {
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
         String apiKey = ApiKeys.apiKey;
         // A cached key is delivered synchronously. Otherwise the "apiKeys" remote reference is
         // fetched, and success or failure arrives later on TaskRunners.executor.
         if (apiKey.length() > 0) {
            apiKey = ApiKeys.apiKey;
            callback.onResult(new KeySuccess(apiKey));
         } else {
            Task task = RemoteConfig.getInstance().getReference("apiKeys").fetch();
            ApiKeyCallback keyCallback = new ApiKeyCallback(1, callback);
            ResultForwarder successListener = new ResultForwarder(5, keyCallback);
            Companion executor = TaskRunners.executor;
            task.addSuccessListener(executor, successListener);
            task.addFailureListener(executor, new ResultForwarder(6, callback));
         }

         // The outcome reaches the caller only through the callback, never through this return
         // value.
         return Unit.INSTANCE;
      }
   }
}
