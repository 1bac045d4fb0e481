package app.weather;

/**
 * There was no network to send the request. One shared instance.
 */
public final class WeatherFetchError extends WeatherFetchResult {
    public static final WeatherFetchError INSTANCE = new WeatherFetchError();

    private WeatherFetchError() {
    }
}
