package app.events;

/**
 * No location fix could be had.
 */
public final class RefreshMode extends ModeEvent {
    public static final RefreshMode INSTANCE = new RefreshMode();
}
