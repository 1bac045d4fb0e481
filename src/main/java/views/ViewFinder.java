package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View lookups of the view-binding classes: a direct or nested child of a root by id, or null. */
public final class ViewFinder {
    private ViewFinder() {}

    public static View findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
