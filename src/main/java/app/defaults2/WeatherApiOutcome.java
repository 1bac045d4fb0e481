package app.defaults2;

/**
 * Outcome of a WeatherAPI.com request: SuccessOutcome, FailureOutcome (no key or the request failed) or ErrorOutcome (no network).
 */
public abstract class WeatherApiOutcome {
}
