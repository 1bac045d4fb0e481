/*
 * Single shared WeatherState value with no fields; compare against INSTANCE.
 */
package app.weather2;

public final class ForecastEmptyState extends WeatherState {
    public static final ForecastEmptyState INSTANCE = new ForecastEmptyState();
}
