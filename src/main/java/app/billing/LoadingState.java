/*
 * A DialogEvent that carries no data, exposed as the shared instance1.
 */
package app.billing;

public final class LoadingState extends DialogEvent {
    public static final LoadingState instance1 = new LoadingState();
}
