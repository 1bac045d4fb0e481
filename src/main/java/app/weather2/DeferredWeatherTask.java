package app.weather2;

import android.content.Context;

import app.defaults.ResultForwarder;
import app.keys.ApiKeys;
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
                // Kind 0 returns a new AppPreferences on every call.
                return new AppPreferences(context);
            default:
                final WeatherFetcher weatherFetcher = this.owner;
                // This kind 0 handler takes the key and starts the request.
                final WeatherResultHandler keyCallback = new WeatherResultHandler(weatherFetcher , 0);

                // A non-empty ApiKeys.key skips the lookup. Otherwise the "apiKeys" task reports
                // both success and failure to the same keyCallback.
                if (ApiKeys.key.length() > 0) {
                    keyCallback.m(new KeySuccess(ApiKeys.key));

                } else {
                    n3.p_2 task = T4.e_2.a().c("apiKeys").b();
                    ApiKeyCallback apiKeyCallback = new ApiKeyCallback(3, keyCallback);
                    ResultForwarder onSuccess = new ResultForwarder(12, apiKeyCallback);
                    task.getClass();
                    N2.q_2 executor = n3.k_2.a;
                    task.f(executor, onSuccess);
                    task.d(executor, new ResultForwarder(13, keyCallback));
                }
                return Unit.INSTANCE;
        }
    }
}
