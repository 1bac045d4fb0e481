/*
 * Starts a delayed transition on a view hierarchy. beginTransition pauses any transitions already
 * running on the same root, captures values now, and defers the rest to an attach and pre-draw
 * listener. Running transitions are kept per thread in a weakly held map, and a root already in
 * sceneRoots is skipped.
 */
package app.transition;

import android.view.ViewGroup;

import collection.RunningTransitionMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TransitionManager {
  public static final TransitionSet defaultTransition = new TransitionSet();
  public static final ThreadLocal<WeakReference<RunningTransitionMap>> runningTransitions =
      new ThreadLocal();
  public static final ArrayList sceneRoots = new ArrayList();

  public static void beginTransition(ViewGroup sceneRoot, Transition transition) {
    ArrayList roots = sceneRoots;
    // A root already listed, or one not yet laid out, is left untouched. A null transition falls
    // back to the shared defaultTransition.
    if (!roots.contains(sceneRoot) && sceneRoot.isLaidOut()) {
      roots.add(sceneRoot);
      if (transition == null) {
        transition = defaultTransition;
      }
      // The clone, not the passed instance or defaultTransition, is the one that is captured and
      // handed to the listener.
      transition = transition.clone();
      RunningTransitionMap runningTransitions = getRunningTransitions();
      ArrayList currentTransitions = (ArrayList) runningTransitions.get(sceneRoot);
      if (currentTransitions != null && currentTransitions.size() > 0) {
        Iterator it = currentTransitions.iterator();
        while (it.hasNext()) {
          ((Transition) it.next()).pause(sceneRoot);
        }
      }
      // Values are captured before the previous scene exits, so they reflect the hierarchy as it
      // stands at this call.
      transition.captureValues(sceneRoot, true);
      // 2131297438 is the view tag holding the current scene; it is cleared here.
      androidx.transition.Scene previousScene = androidx.transition.Scene.getCurrentScene(sceneRoot);
      if (previousScene != null) {
        previousScene.exit();
      }
      sceneRoot.setTag(2131297438, null);
      AttachPreDrawListener listener = new AttachPreDrawListener();
      listener.transition = transition;
      listener.sceneRoot = sceneRoot;
      sceneRoot.addOnAttachStateChangeListener(listener);
      sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
    }
  }

  /**
   * Returns this thread's map. If none was stored or it has been garbage-collected, a new map is
   * made and stored weakly.
   */
  public static RunningTransitionMap getRunningTransitions() {
    WeakReference runningTransitions = TransitionManager.runningTransitions.get();
    RunningTransitionMap runningTransitionMap = null;
    if (runningTransitions != null) {
      runningTransitionMap = (RunningTransitionMap) runningTransitions.get();
    }
    if (runningTransitionMap != null) {
      return runningTransitionMap;
    }
    RunningTransitionMap runningTransitionMap2 = new RunningTransitionMap();
    TransitionManager.runningTransitions.set(new WeakReference<>(runningTransitionMap2));
    return runningTransitionMap2;
  }
}
