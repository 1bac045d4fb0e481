/*
 * Listens to transitions in one of two roles. It either runs a wrapped transition's animators when
 * that transition ends, or it starts a TransitionSet once and ends it when the set's last child
 * ends. It removes itself at each end callback.
 */
package app.transition;

public final class TransitionListenerAdapter extends TransitionListener {
  // 0: runs the wrapped transition's animators on end; 1: tracks the children of a TransitionSet.
  public final int mode;
  public Transition transition;

  /**
   * Leaves transition null, so it must be set to a TransitionSet before any callback arrives,
   * since mode 1 casts it.
   */
  public TransitionListenerAdapter() {
    super();
    mode = 1;
  }

  public TransitionListenerAdapter(Transition transition) {
    super();
    mode = 0;
    this.transition = transition;
  }

  @Override
  public void onTransitionStart(Transition transition) {
    switch (mode) {
      case 1:
        {
          TransitionSet set = (TransitionSet) this.transition;
          if (!set.started) {
            set.start();
            set.started = true;
          }
          return;
        }
      default:
        return;
    }
  }

  @Override
  public final void onTransitionEnd(Transition transition) {
    switch (mode) {
      case 0:
        {
          this.transition.runAnimators();
          transition.removeListener(this);
          return;
        }
      default:
        {
          TransitionSet set = (TransitionSet) this.transition;
          if (--set.remainingCount == 0) {
            set.started = false;
            set.end();
          }
          transition.removeListener(this);
          return;
        }
    }
  }
}
