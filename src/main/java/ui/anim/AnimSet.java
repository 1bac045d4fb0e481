/*
 * Runs a group of ViewAnimations together. start2 applies the shared duration and interpolator,
 * attaches the end listener only when a listener is set, and starts each view's animation. The
 * running flag makes repeated start2 or cancel calls do nothing. It is cleared by cancel, or by
 * the end listener once every animator has finished.
 */
package ui.anim;

import app.widget.views.AppListener;
import app.widget.views.ViewAnimation;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimSet {
    public AppListener listener;
    public final ArrayList animators = new ArrayList();
    public final AnimListener endListener = new AnimListener(this);
    public Interpolator interpolator;
    /**
     * -1 keeps each animation's own duration, and any value of 0 or more overrides all of them.
     */
    public long duration = -1;
    public boolean running;

    public final void start2() {
        if (this.running) {
            return;
        }
        Iterator it = this.animators.iterator();
        while (it.hasNext()) {
            ViewAnimation anim = (ViewAnimation) it.next();
            long j = this.duration;
            if (j >= 0) {
                anim.setDuration(j);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                // The view reference may return null, in which case that animation gets no
                // interpolator and is not started.
                View view = (View) anim.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            // Without a listener the end listener is never attached, so running is cleared only by
            // cancel.
            if (this.listener != null) {
                anim.setListener(this.endListener);
            }
            View view2 = (View) anim.viewRef.get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        this.running = true;
    }

    public final void cancel() {
        if (!this.running) {
            return;
        }
        Iterator it = this.animators.iterator();
        while (it.hasNext()) {
            ((ViewAnimation) it.next()).cancel();
        }
        this.running = false;
    }
}
