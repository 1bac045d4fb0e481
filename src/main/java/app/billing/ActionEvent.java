package app.billing;

/**
 * Network event: CapabilitiesChanged or NetworkIdle.
 */
public abstract class ActionEvent {
}
