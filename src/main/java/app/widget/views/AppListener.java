package app.widget.views;

/** Listener of an animation run (see ui.anim.AnimSet): told when the run starts, ends or is cancelled. */
public interface AppListener {

    void onAnimationStart();

    void onAnimationEnd();

    void onAnimationCancel();
}
