package app.ui.forecast;

/**
 * Base of the events from the notification style list (OpenSubscribeSheet, SetNotiStyle); receivers tell them apart
 * with instanceof.
 */
public abstract class SubscriptionEvent {
}
