package app.widget.views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

// Yields the view itself first, then every view nested below it.
fun allViews(view: View): Sequence<View> = sequence {
    // View.descendants does not include the group itself, so yielding it here does not produce a
    // duplicate.
    yield(view)
    if (view is ViewGroup) {
        yieldAll(view.descendants)
    }
}
