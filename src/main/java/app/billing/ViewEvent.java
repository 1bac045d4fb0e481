package app.billing;

/**
 * One-shot view effect: StartEffect, StopEffect, ResetEffect or IdleEffect.
 */
public abstract class ViewEvent {
}
