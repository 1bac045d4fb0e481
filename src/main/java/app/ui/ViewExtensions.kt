package app.ui

import android.content.Context
import android.view.View

/** Visibility and string helpers the widget configure screens call on views and contexts. */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** The string resource in the context's current locale. */
fun Context.resString(resId: Int): String = getString(resId)

/** The string resource in the context's current locale (MultiCallback's name for it). */
fun Context.stringOf(resId: Int): String = getString(resId)
