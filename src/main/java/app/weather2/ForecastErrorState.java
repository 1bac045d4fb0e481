/*
 * Single shared WeatherState value with no fields; compare against INSTANCE.
 */
package app.weather2;

public final class ForecastErrorState extends WeatherState {
    public static final ForecastErrorState INSTANCE = new ForecastErrorState();
}
