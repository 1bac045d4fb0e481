/*
 * Glide transition that fades the new drawable in over whatever the ImageView currently shows. It
 * builds a two-layer TransitionDrawable, starts a 500 ms transition and sets it on the view
 * itself. getTransition hands back the shared no-op transition.
 */
package ui.image;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition.ViewAdapter;

public final class CrossFadeTransition implements Transition, TransitionProvider {
    @Override
    public Transition getTransition() {
        return NoTransition.NONE;
    }

    @Override
    public boolean transition(Object obj, ViewAdapter target) {
        Drawable from = (Drawable) obj;

        ImageView view = (ImageView) target.getView();

        Drawable oldDrawable = view.getDrawable();
        if (oldDrawable == null) {
            // Fall back to a transparent drawable when the view shows nothing yet
            oldDrawable = new ColorDrawable(0);
        }

        TransitionDrawable transitionDrawable =
                new TransitionDrawable(new Drawable[]{oldDrawable, from});
        // With cross-fade off, the old layer stays fully opaque while the new layer fades in on
        // top of it.
        transitionDrawable.setCrossFadeEnabled(false);
        transitionDrawable.startTransition(500);//animationDuration

        ((ImageView) target.getView()).setImageDrawable(transitionDrawable);
        // Returning true tells the caller the drawable is already set, so it must not set it
        // again.
        return true;
    }
}
