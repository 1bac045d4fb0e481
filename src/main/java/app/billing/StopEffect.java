/*
 * A ViewEvent that carries no data, exposed as the shared instance1.
 */
package app.billing;

public final class StopEffect extends ViewEvent {
    public static final StopEffect instance1 = new StopEffect();
}
