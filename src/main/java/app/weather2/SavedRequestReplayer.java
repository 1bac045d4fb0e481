/*
 * Replays a stored forecast response for one of four provider fetchers, chosen by kind. Kind 0
 * goes to the app.weather2 OWM fetcher, 1 to app.weather3, 2 to WeatherRepository, and any other
 * value to weather2's daily fetcher. Each branch casts owner to the matching type, parses the JSON
 * with that type's static parser, and then reports its success singleton through the owner's
 * callback. Hour and minute only label the message string.
 */
package app.weather2;

import org.json.JSONObject;

import app.defaults2.SuccessOutcome;
import app.defaults2.WeatherRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands a saved forecast response to the fetcher of the provider chosen by kind.
 */
public final class SavedRequestReplayer implements Function0 {

    public final int hour;

    public final JSONObject json;
    /**
     * Held as a long while hour is an int; both are used only in string concatenation.
     */
    public final long minute;
    public final int kind;

    /**
     * Typed Object because its class depends on kind, so a mismatched pair fails with
     * ClassCastException in invoke.
     */
    public final Object owner;

    /**
     * Argument order differs from field order: hour, minute, owner, json, kind.
     */
    public SavedRequestReplayer(int hour , long minute , Object owner , JSONObject json , int kind) {
        this.kind = kind;
        this.hour = hour;
        this.minute = minute;
        this.owner = owner;
        this.json = json;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter("OWM savedRequest, hour: " + this.hour + ", min: " + this.minute, "message");
                JSONObject owmJson = this.json;
                // A null json ends the branch with a NullPointerException before owner is cast.
                Intrinsics.checkNotNull(owmJson);
                WeatherFetcher weatherFetcher = (WeatherFetcher) this.owner;
                // Parsing comes before the callback, so if it throws, no loaded state is sent.
                WeatherFetcher.parseWeatherData(owmJson);
                OwmLoadedState owmLoadedState = OwmLoadedState.INSTANCE;
                weatherFetcher.sendResult.invoke(owmLoadedState);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter("VisualCrossing savedRequest, hour: " + this.hour + ", min: " + this.minute, "message");
                JSONObject visualCrossingJson = this.json;
                Intrinsics.checkNotNull(visualCrossingJson);
                app.weather3.WeatherFetcher weatherFetcher2 = (app.weather3.WeatherFetcher) this.owner;
                app.weather3.WeatherFetcher.parseWeatherJson(visualCrossingJson);
                app.weather3.FetchSucceeded visualCrossingLoadedState = app.weather3.FetchSucceeded.INSTANCE;
                weatherFetcher2.resultCallback.invoke(visualCrossingLoadedState);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter("WeatherAPI savedRequest, hour: " + this.hour + ", min: " + this.minute, "message");
                JSONObject weatherApiJson = this.json;
                Intrinsics.checkNotNull(weatherApiJson);
                WeatherRepository weatherRepository = (WeatherRepository) this.owner;
                WeatherRepository.parseForecast(weatherApiJson);
                SuccessOutcome weatherApiLoadedState = SuccessOutcome.INSTANCE;
                weatherRepository.resultCallback.invoke(weatherApiLoadedState);
                return Unit.INSTANCE;
            // Any kind other than 0 to 2, including negative values, lands here.
            default:
                Intrinsics.checkNotNullParameter("WeatherBit Daily savedRequest, hour: " + this.hour + ", min: " + this.minute, "message");
                JSONObject weatherBitJson = this.json;
                Intrinsics.checkNotNull(weatherBitJson);
                weather2.WeatherFetcher weatherFetcher3 = (weather2.WeatherFetcher) this.owner;
                weather2.WeatherFetcher.parseDailyForecast(weatherBitJson);
                weather2.FetchSucceeded weatherBitLoadedState = weather2.FetchSucceeded.INSTANCE;
                weatherFetcher3.getSendResult().invoke(weatherBitLoadedState);
                return Unit.INSTANCE;
        }
    }
}
