/*
 * Deferred work for a WeatherFetcher: kind fixes the branch at construction, and invoke performs
 * that branch later. The key branch hands its key to a kind-0 WeatherResultHandler, which builds
 * and starts the forecast request.
 */
package app.weather2;

import java.util.concurrent.Executor;
import com.google.firebase.database.FirebaseDatabase;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;
import android.content.Context;

import app.defaults.ResultForwarder;
import L4.ApiKeys;
import app.photos.ApiKeyCallback;
import app.photos.AppPreferences;
import app.photos.KeySuccess;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 creates the preferences; any other kind obtains the API key and starts the request.
 */
public final class DeferredWeatherTask implements Function0 {

    public final WeatherFetcher owner;
    public final int kind;

    public DeferredWeatherTask(WeatherFetcher owner , int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.owner.appContext;
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                return new AppPreferences(context);
            default:
                final WeatherFetcher weatherFetcher = this.owner;
                final WeatherResultHandler keyCallback = new WeatherResultHandler(weatherFetcher , 0);

                // A non-empty built-in key skips the database read and calls the handler
                // synchronously.
                if (ApiKeys.owmPremium.length() > 0) {
                    keyCallback.invoke(new KeySuccess(ApiKeys.owmPremium));

                } else {
                    Task task = FirebaseDatabase.getInstance().getReference("apiKeys").get();
                    ApiKeyCallback apiKeyCallback = new ApiKeyCallback(3, keyCallback);
                    ResultForwarder onSuccess = new ResultForwarder(12, apiKeyCallback);
                    task.getClass();
                    // Both listeners run on the main thread, so the handler is reached there once
                    // the read completes.
                    Executor executor = TaskExecutors.MAIN_THREAD;
                    task.addOnSuccessListener(executor, onSuccess);
                    task.addOnFailureListener(executor, new ResultForwarder(13, keyCallback));
                }
                // The key branch returns Unit at once, and its result arrives later through the
                // handler.
                return Unit.INSTANCE;
        }
    }
}
