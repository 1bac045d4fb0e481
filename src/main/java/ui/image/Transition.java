package ui.image;

import com.bumptech.glide.request.transition.Transition.ViewAdapter;

/**
 * Applies a loaded resource to a target, possibly animated.
 */
public interface Transition extends com.bumptech.glide.request.transition.Transition {
    /**
     * @return True if the transition set the resource on the target, false otherwise.
     */
    boolean transition(Object obj, ViewAdapter target);
}
