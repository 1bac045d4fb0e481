package app.weather3;

/**
 * Outcome of a Visual Crossing request: FetchSucceeded, FetchFailed (no key or the request failed) or FetchRejected (no network).
 */
public abstract class VisualCrossingResult {
}
