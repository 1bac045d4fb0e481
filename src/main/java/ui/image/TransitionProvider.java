package ui.image;

/**
 * Supplies the transition to use.
 */
public interface TransitionProvider {
    /**
     * Implementations may return a shared instance or a new one on each call.
     */
    Transition getTransition();
}
