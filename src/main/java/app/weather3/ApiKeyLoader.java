package app.weather3;

import app.config.ApiKeys;

import kotlin.Unit;

import android.content.Context;

import app.defaults.ResultForwarder;
import app.photos.ApiKeyCallback;
import app.photos.AppPreferences;
import app.photos.KeySuccess;

import n3.p_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * variant 0 starts the key lookup and the weather request, then returns s_2.a. Any other value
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
                CharSequence charSequence = ApiKeys.apiKey;
                // A non-empty built-in key reaches the handler immediately. An empty one falls
                // back to the stored entry, and c() returns before that result arrives.
                if (charSequence.length() > 0) {
                    weatherResponseHandler.m(new KeySuccess(ApiKeys.apiKey));
                    break;
                } else {
                    // No built-in key: load it from the "apiKeys" entry and hand the outcome on
                    p_2 task = T4.e_2.a().c("apiKeys").b();
                    task.f(n3.k_2.a, new ResultForwarder(14, new ApiKeyCallback(4, weatherResponseHandler)));
                    // Two listeners on the same task: the first reaches the handler through
                    // ApiKeyCallback, the second reaches it directly.
                    task.d(n3.k_2.a, new ResultForwarder(15, weatherResponseHandler));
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
