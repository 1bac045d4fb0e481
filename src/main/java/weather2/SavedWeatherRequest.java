package weather2;

import W5.s_2;

import i6.a_2;

import j6.g;

import org.json.JSONObject;

/**
 * Works on a response it is given and does not fetch. Kind 0 parses a current-weather response and
 * moves on to the daily fetch. Any other kind parses an hourly response and moves on to the
 * current fetch.
 */
public final class SavedWeatherRequest implements a_2 {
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
    public final Object c() {
        s_2 unit;
        switch (this.kind) {
            case 0:
                g.e("message", "WeatherBit Current savedRequest, hour: " + hour + ", min: " + timestamp);
                JSONObject response = this.response;
                g.b(response);
                WeatherFetcher repository = this.repository;
                repository.getClass();
                WeatherFetcher.parseCurrent(response);
                // hour and timestamp are only logged; requestHour and requestMinute are what the
                // next fetch receives.
                repository.fetchDailyWeather(requestHour, requestMinute);
                unit = s_2.a;
                break;
            default:
                g.e("message", "WeatherBit Hourly savedRequest, hour: " + hour + ", min: " + timestamp);
                JSONObject response2 = this.response;
                g.b(response2);
                WeatherFetcher repository2 = this.repository;
                repository2.getClass();
                WeatherFetcher.parseHourly(response2);
                repository2.fetchCurrentWeather(requestHour, requestMinute);
                unit = s_2.a;
                break;
        }
        return unit;
    }
}
