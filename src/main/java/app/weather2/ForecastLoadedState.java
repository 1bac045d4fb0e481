/*
 * Single shared WeatherState value with no fields; compare against INSTANCE.
 */
package app.weather2;

public final class ForecastLoadedState extends WeatherState {
    public static final ForecastLoadedState INSTANCE = new ForecastLoadedState();
}
