package app.weather;

/**
 * The forecast was parsed. One shared instance.
 */
public final class WeatherFetchOk extends WeatherFetchResult {
    public static final WeatherFetchOk INSTANCE = new WeatherFetchOk();

    private WeatherFetchOk() {
    }
}
