package extensions

import android.content.Context
import android.view.View

/** Visibility and string helpers the widget configure screens call on views and contexts. */
fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Shows a permission warning card. */
fun View.showWarning() = visible()

/** Hides a permission warning card once nothing is missing. */
fun View.removeWarning() = gone()

/** The string resource in the context's current locale. */
fun Context.localizedString(resId: Int): String = getString(resId)
