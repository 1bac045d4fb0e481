/*
 * Animation listener with two modes fixed by the constructor. Mode 0 belongs to an AnimSet: it
 * forwards only the first start to the set's listener and counts ends. When every animator has
 * ended it reports the end, resets itself and clears the set's running flag. Mode 1 belongs to a
 * ViewWrapper: it makes the view visible on start and applies the stored visibility on end unless
 * a cancel came first.
 */
package ui.anim;

import app.util2.AppUtils;
import app.widget.views.AppListener;

import ui.widget.ViewWrapper;

public final class AnimListener extends AppUtils {

    public boolean started;
    public final Object owner;
    /**
     * In mode 0 this counts finished animators; in mode 1 it holds the visibility value to apply
     * when the animation ends.
     */
    public int count;

    public final int kind;

    public AnimListener(AnimSet animSet) {
        this.kind = 0;
        this.owner = animSet;
        started = false;
        count = 0;
    }

    public AnimListener(ViewWrapper viewWrapper, int i) {
        this.kind = 1;
        this.owner = viewWrapper;
        count = i;
        started = false;
    }

    @Override
    public final void onAnimationStart() {
        switch (this.kind) {
            case 0:
                // Every animator reports its own start, and this flag lets the set's listener see
                // only one.
                if (!this.started) {
                    this.started = true;
                    AppListener appListener = ((AnimSet) this.owner).listener;
                    if (appListener != null) {
                        appListener.onAnimationStart();
                        return;
                    }
                    return;
                }
                return;
            default:
                ((ViewWrapper) this.owner).view.setVisibility(0);
                return;
        }
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.kind) {
            case 0:
                this.count++;
                AnimSet animSet = (AnimSet) this.owner;
                // With 3 animators, the listener's end fires on the third end, and resetting to 0
                // lets the next run count again.
                if (this.count == animSet.animators.size()) {
                    AppListener appListener = animSet.listener;
                    if (appListener != null) {
                        appListener.onAnimationEnd();
                    }
                    this.count = 0;
                    this.started = false;
                    animSet.running = false;
                    return;
                }
                return;
            default:
                // After a cancel has set started, the end visibility is not applied.
                if (!this.started) {
                    ((ViewWrapper) this.owner).view.setVisibility(this.count);
                    return;
                }
                return;
        }
    }

    @Override
    public void onAnimationCancel() {
        switch (this.kind) {
            case 1:
                this.started = true;
                return;
            default:
                return;
        }
    }
}
