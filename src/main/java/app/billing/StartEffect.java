/*
 * A ViewEvent that carries no data, exposed as the shared instance.
 */
package app.billing;

public final class StartEffect extends ViewEvent {
    public static final StartEffect instance = new StartEffect();
}
