/*
 * Replays a stored weather response as a deferred Kotlin Function0: invoking it parses the saved
 * JSON through WeatherFetcher and then starts the next network fetch. Kind 0 handles a saved
 * current-conditions response and continues with the daily fetch. Every other kind handles a saved
 * hourly response and continues with the current fetch.
 */
package weather2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class SavedWeatherRequest implements Function0 {
    /**
     * Selects the branch in invoke: 0 for a saved current response, and any other value for a
     * saved hourly one.
     */
    public final int kind;
    public final int hour;
    public final long timestamp;
    public final WeatherFetcher repository;
    public final JSONObject response;
    public final int requestHour;
    public final int requestMinute;

    public SavedWeatherRequest(int hour, long timestamp, WeatherFetcher repository, JSONObject response, int requestHour, int requestMinute, int kind) {
        this.kind = kind;
        this.hour = hour;
        this.timestamp = timestamp;
        this.repository = repository;
        this.response = response;
        this.requestHour = requestHour;
        this.requestMinute = requestMinute;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter("WeatherBit Current savedRequest, hour: " + hour + ", min: " + timestamp, "message");
                JSONObject response = this.response;
                // A null saved response throws here, before anything is parsed or fetched.
                Intrinsics.checkNotNull(response);
                WeatherFetcher repository = this.repository;
                repository.getClass();
                // Parsing runs before the follow-up fetch, so the next request starts only after
                // this parse has returned.
                WeatherFetcher.parseCurrent(response);
                repository.fetchDailyWeather(requestHour, requestMinute);
                unit = Unit.INSTANCE;
                break;
            default:
                Intrinsics.checkNotNullParameter("WeatherBit Hourly savedRequest, hour: " + hour + ", min: " + timestamp, "message");
                JSONObject response2 = this.response;
                Intrinsics.checkNotNull(response2);
                WeatherFetcher repository2 = this.repository;
                repository2.getClass();
                WeatherFetcher.parseHourly(response2);
                repository2.fetchCurrentWeather(requestHour, requestMinute);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
