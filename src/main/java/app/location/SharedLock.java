package app.location;

/**
 * A plain monitor object, held by SavedLocationDatabase for code that synchronizes on it; it has
 * no state of its own.
 */
public final class SharedLock {
}
