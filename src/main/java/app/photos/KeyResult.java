package app.photos;

/**
 * Outcome of an API key lookup: KeySuccess with the key, or KeyFailure.
 */
public abstract class KeyResult {
}
