package touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import databinding.ActivityW19Binding;

/**
 * Keeps the scrolling root of the style 19 configure screen (mode 1, an ActivityW19Binding) from
 * taking over a drag on the preview list: on a move the root may not intercept and is made
 * non-clickable; down, up and cancel restore it. The event is never consumed.
 */
public final class TouchListeners implements View.OnTouchListener {
    public final Object target;
    public final int mode;

    public TouchListeners(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ViewGroup root = ((ActivityW19Binding) this.target).rootView;
        // Compared without masking, like the other screens' touch listeners.
        int action = event.getAction();
        if (action == 0 || action == 1 || action == 3) {
            root.requestDisallowInterceptTouchEvent(false);
            root.setClickable(true);
            root.setFocusable(true);
        } else if (action == 2) {
            root.requestDisallowInterceptTouchEvent(true);
            root.setClickable(false);
            root.setFocusable(false);
        }
        return false;
    }
}
