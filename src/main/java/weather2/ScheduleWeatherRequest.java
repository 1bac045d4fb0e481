/*
 * Deferred task that starts a keyed weather fetch. Invoking it asks ApiKeys for a key and hands
 * the result to a WeatherResponseHandler that carries the same repository, hour and minute.
 */
package weather2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import keys.ApiKeys;

public final class ScheduleWeatherRequest implements Function0 {
    public final int kind;
    public final WeatherFetcher repository;
    public final int hour;
    public final int minute;

    public ScheduleWeatherRequest(WeatherFetcher repository, int hour, int minute, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.kind) {
            case 0:
                int hour = this.hour;
                int minute = this.minute;
                WeatherFetcher repository = this.repository;
                // Handler kind 4 turns a granted key into the hourly request. The default branch
                // below uses kind 0, which builds the daily request instead.
                ApiKeys.requestKey(new WeatherResponseHandler(repository, hour, minute, 4));
                unit = Unit.INSTANCE;
                break;
            default:
                int hour2 = this.hour;
                int minute2 = this.minute;
                WeatherFetcher repository2 = this.repository;
                ApiKeys.requestKey(new WeatherResponseHandler(repository2, hour2, minute2, 0));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
