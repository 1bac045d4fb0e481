package ui.image;

import ui.target.ImageTarget;

/**
 * Applies a loaded resource to a target, possibly animated.
 */
public interface Transition {
    /**
     * @return True if the transition set the resource on the target, false otherwise.
     */
    boolean transition(Object obj, ImageTarget target);
}
