package weather2;

/**
 * Outcome of a Weatherbit request: FetchSucceeded, FetchFailed (no key or the request failed) or FetchRejected (no network).
 */
public abstract class FetchResult {
}
