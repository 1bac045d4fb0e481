package app.weather;

/**
 * The air quality was parsed. One shared instance.
 */
public final class WeatherFetchCached extends WeatherFetchResult {
    public static final WeatherFetchCached INSTANCE = new WeatherFetchCached();

    private WeatherFetchCached() {
    }
}
