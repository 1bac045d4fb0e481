package app.events;

/**
 * The location settings are to be checked for a fresh fix.
 */
public final class NotificationMode extends ModeEvent {
    public static final NotificationMode INSTANCE = new NotificationMode();
}
