package app.weather3;

import L4.ApiKeys;

import kotlin.Unit;

import android.content.Context;

import app.defaults.ResultForwarder;
import app.photos.ApiKeyCallback;
import app.photos.AppPreferences;
import app.photos.KeySuccess;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.FirebaseDatabase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * variant 0 starts the key lookup and the weather request, then returns Unit.INSTANCE. Any other value
 * returns a new AppPreferences for the fetcher's context on each call.
 */
public final class ApiKeyLoader implements Function0 {
    public final int variant;
    public final WeatherFetcher fetcher;

    public ApiKeyLoader(WeatherFetcher weatherFetcher, int i) {
        this.variant = i;
        this.fetcher = weatherFetcher;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                WeatherFetcher weatherFetcher = this.fetcher;
                WeatherResponseHandler weatherResponseHandler = new WeatherResponseHandler(weatherFetcher, 0);
                CharSequence charSequence = ApiKeys.visualCrossing;
                // A non-empty built-in key reaches the handler immediately. An empty one falls
                // back to the stored entry, and invoke() returns before that result arrives.
                if (charSequence.length() > 0) {
                    weatherResponseHandler.invoke(new KeySuccess(ApiKeys.visualCrossing));
                    break;
                } else {
                    // No built-in key: load it from the "apiKeys" entry and hand the outcome on
                    Task task = FirebaseDatabase.getInstance().getReference("apiKeys").get();
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ResultForwarder(14, new ApiKeyCallback(4, weatherResponseHandler)));
                    // Two listeners on the same task: the first reaches the handler through
                    // ApiKeyCallback, the second reaches it directly.
                    task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new ResultForwarder(15, weatherResponseHandler));
                    break;
                }
            default:
                Context appContext = this.fetcher.appContext;
                Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                return new AppPreferences(appContext);
        }
        return Unit.INSTANCE;
    }
}
