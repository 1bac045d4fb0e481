package app.photos;

/**
 * State a lookup reports to its callback (see ResultKind: failed, rejected, idle, loading).
 */
public abstract class ResultState {
}
