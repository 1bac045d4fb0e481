package app.weather;

/**
 * Outcome of an Open-Meteo load: WeatherFetchOk (forecast parsed), WeatherFetchCached (air
 * quality parsed), WeatherFetchEmpty (no key, or the request failed) or WeatherFetchError (no network).
 */
public abstract class WeatherFetchResult {
}
