/*
 * Transition that never animates: it returns false so the caller sets the resource itself, and it
 * holds the shared NONE and CROSS_FADE instances.
 */
package ui.image;

import com.bumptech.glide.request.transition.Transition.ViewAdapter;

public final class NoTransition implements Transition {
    public static final NoTransition NONE = new NoTransition();
    public static final CrossFadeTransition CROSS_FADE = new CrossFadeTransition();

    @Override
    public final boolean transition(Object obj, ViewAdapter holder) {
        return false;
    }
}
