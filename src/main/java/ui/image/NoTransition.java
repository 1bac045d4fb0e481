package ui.image;

import ui.target.ImageTarget;

public final class NoTransition implements Transition {
    public static final NoTransition NONE = new NoTransition();
    public static final CrossFadeTransition CROSS_FADE = new CrossFadeTransition();

    @Override
    public final boolean transition(Object obj, ImageTarget holder) {
        // Returning false leaves setting the resource to the caller, with no animation.
        return false;
    }
}
