package app.billing;

/**
 * Event of the location flow: the place was found (granted) or could not be found (denied). Subclasses are stateless; use their shared instances.
 */
public abstract class LocationEvent {
}
