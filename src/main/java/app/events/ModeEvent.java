package app.events;

/**
 * Event of the location-settings stream the setup and main screens collect: NotificationMode
 * asks for the location settings check (a fresh fix), RefreshMode reports that no fix could be
 * had. Both are stateless; use their shared instances.
 */
public abstract class ModeEvent {
}
