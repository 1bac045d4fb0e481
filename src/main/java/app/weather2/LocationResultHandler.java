/*
 * Receives the outcome of an API key lookup and, on success, starts a current-weather request for
 * fixed coordinates. invoke() builds the query from the stored latitude and longitude, the key and
 * the system language. It then passes the URL, along with a new RequestResult carrying the runner,
 * converter, app id and coordinates, to WeatherUtils.fetchIfConnected.
 */
package app.weather2;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.content.res.Resources;

import app.defaults.TaskRunner;
import app.defaults.UnitConverter;
import app.photos.KeyFailure;
import app.photos.KeyResult;
import app.photos.KeySuccess;
import app.weather.util.WeatherUtils;
import cache.IntentHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationResultHandler implements Function1 {
    public final Context context;
    public final UnitConverter helper;
    public final double latitude;
    public final double longitude;
    /**
     * Declared as Function0 but set only from a TaskRunner in the constructor, so the cast in invoke
     * always succeeds.
     */
    public final Function0 source;
    public final String appId;

    public LocationResultHandler(double latitude, double longitude, Context context, TaskRunner taskRunner, UnitConverter unitConverter, String appId) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.context = context;
        this.source = taskRunner;
        this.helper = unitConverter;
        this.appId = appId;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-KeyResult argument throws ClassCastException here, and null fails the not-null
        // check on the next line.
        KeyResult keyResult = (KeyResult) obj;
        Intrinsics.checkNotNullParameter(keyResult, "keyResult");
        if (keyResult instanceof KeySuccess) {
            // Uses the first locale of the system configuration, not the app's, and falls back to
            // "en" when its language code is empty.
            String language = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
            Intrinsics.checkNotNull(language);
            KeySuccess keySuccess = (KeySuccess) keyResult;
            if (language.length() <= 0) {
                language = "en";
            }
            TaskRunner taskRunner = (TaskRunner) this.source;
            UnitConverter unitConverter = this.helper;
            double latitude = this.latitude;
            double longitude = this.longitude;
            // For latitude 51.5, longitude -0.12, key K and language de, the query is
            // lat=51.5&lon=-0.12&appid=K&lang=de&units=metric, appended to the endpoint by
            // IntentHelper.concat.
            WeatherUtils.fetchIfConnected(this.context, IntentHelper.concat("https://api.openweathermap.org/data/2.5/weather?", new StringBuilder("lat=").append(latitude).append("&lon=").append(longitude).append("&appid=").append(keySuccess.key).append("&lang=").append(language).append("&units=metric").toString()), (Function1) new RequestResult(taskRunner, unitConverter, this.appId, latitude, longitude));
        } else if (!(keyResult instanceof KeyFailure)) {
            // KeyFailure skips both branches and returns Unit without any request; any other
            // KeyResult subtype throws here.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
