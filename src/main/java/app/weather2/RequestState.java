package app.weather2;

/**
 * Outcome of an OpenWeatherMap request: OwmLoadedState, ErrorState (no key or the request failed) or RejectedState (no network).
 */
public abstract class RequestState {
}
