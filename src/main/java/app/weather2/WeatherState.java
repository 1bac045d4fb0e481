package app.weather2;

/**
 * State of the forecast data: ForecastLoadedState, ForecastEmptyState or ForecastErrorState.
 */
public abstract class WeatherState {
}
