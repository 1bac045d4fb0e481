/*
 * A ViewEvent that carries no data, exposed as the shared instance1.
 */
package app.billing;

public final class ResetEffect extends ViewEvent {

    public static final ResetEffect instance1 = new ResetEffect();
}
