package app.widget.style18;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ListPanelBinding;

/**
 * Keeps the scrolling root of the style 18 configure screen (target: its ListPanelBinding; mode 0)
 * from taking over a drag on the card stack: on a move the root may not intercept and is made
 * non-clickable; down, up and cancel restore it. The event is never consumed.
 */
public final class Style18TouchListener implements View.OnTouchListener {
    public final Object target;
    public final int mode;

    public Style18TouchListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ViewGroup root = ((ListPanelBinding) this.target).rootView;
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
