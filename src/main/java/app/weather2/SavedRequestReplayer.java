package app.weather2;

import org.json.JSONObject;

import app.defaults2.WeatherApiLoadedState;
import app.defaults2.WeatherRepository;
import app.weather3.VisualCrossingLoadedState;

/**
 * Hands a saved forecast response to the fetcher of the provider chosen by kind.
 */
public final class SavedRequestReplayer implements i6.a_2 {

    public final int hour;

    public final JSONObject json;
    public final long minute;
    public final int kind;

    public final Object owner;

    /**
     * Hour and minute only appear in the log message.
     */
    public SavedRequestReplayer(int hour , long minute , Object owner , JSONObject json , int kind) {
        this.kind = kind;
        this.hour = hour;
        this.minute = minute;
        this.owner = owner;
        this.json = json;
    }

    /**
     * The kind picks the owner's type: 0 WeatherFetcher, 1 app.weather3.WeatherFetcher, 2
     * WeatherRepository, any other weather2.WeatherFetcher. Any other owner type throws
     * ClassCastException.
     */
    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                j6.g.e("message" , "OWM savedRequest, hour: " + this.hour + ", min: " + this.minute);
                JSONObject owmJson = this.json;
                j6.g.b(owmJson);
                WeatherFetcher weatherFetcher = (WeatherFetcher) this.owner;
                // The static parse runs before the loaded state is sent, so the receiver sees the
                // parsed data.
                WeatherFetcher.parseWeatherData(owmJson);
                OwmLoadedState owmLoadedState = OwmLoadedState.INSTANCE;
                weatherFetcher.sendResult.m(owmLoadedState);
                return W5.s_2.a;
            case 1:
                j6.g.e("message" , "VisualCrossing savedRequest, hour: " + this.hour + ", min: " + this.minute);
                JSONObject visualCrossingJson = this.json;
                j6.g.b(visualCrossingJson);
                app.weather3.WeatherFetcher weatherFetcher2 = (app.weather3.WeatherFetcher) this.owner;
                app.weather3.WeatherFetcher.parseWeatherJson(visualCrossingJson);
                VisualCrossingLoadedState visualCrossingLoadedState = VisualCrossingLoadedState.INSTANCE;
                // Same order as kind 0: parse first, then report.
                weatherFetcher2.resultCallback.m(visualCrossingLoadedState);
                return W5.s_2.a;
            case 2:
                j6.g.e("message" , "WeatherAPI savedRequest, hour: " + this.hour + ", min: " + this.minute);
                JSONObject weatherApiJson = this.json;
                j6.g.b(weatherApiJson);
                WeatherRepository weatherRepository = (WeatherRepository) this.owner;
                WeatherRepository.parseForecastResponse(weatherApiJson);
                WeatherApiLoadedState weatherApiLoadedState = WeatherApiLoadedState.INSTANCE;
                // Same order as kind 0: parse first, then report.
                weatherRepository.resultCallback.m(weatherApiLoadedState);
                return W5.s_2.a;
            default:
                j6.g.e("message" , "WeatherBit Daily savedRequest, hour: " + this.hour + ", min: " + this.minute);
                JSONObject weatherBitJson = this.json;
                j6.g.b(weatherBitJson);
                weather2.WeatherFetcher weatherFetcher3 = (weather2.WeatherFetcher) this.owner;
                weather2.WeatherFetcher.parseDailyForecast(weatherBitJson);
                weather2.WeatherBitLoadedState weatherBitLoadedState = weather2.WeatherBitLoadedState.INSTANCE;
                // Same order as kind 0: parse first, then report.
                weatherFetcher3.resultCallback.m(weatherBitLoadedState);
                return W5.s_2.a;
        }
    }
}
