/*
 * A ViewEvent that carries no data, exposed as the shared instance1.
 */
package app.billing;

public final class IdleEffect extends ViewEvent {
    public static final IdleEffect instance1 = new IdleEffect();
}
