package app.weather;

/**
 * No key was available, or the request failed. One shared instance.
 */
public final class WeatherFetchEmpty extends WeatherFetchResult {
    public static final WeatherFetchEmpty INSTANCE = new WeatherFetchEmpty();

    private WeatherFetchEmpty() {
    }
}
