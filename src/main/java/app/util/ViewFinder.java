package app.util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View lookup of the view-binding classes: a direct or nested child of a root by id, or null. */
public final class ViewFinder {
    private ViewFinder() {}

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
