package extensions

import android.content.Context
import android.view.View

/**
 * The same view and string helpers as ViewExtensions.kt, under the holder name the style-14 configure
 * screen calls them by (UiExt.stringOf / show / hide).
 */
object UiExt {
    /** The string resource in the context's current locale. */
    @JvmStatic
    fun stringOf(context: Context, resId: Int): String = context.localizedString(resId)

    /** Shows a permission card. */
    @JvmStatic
    fun show(view: View) = view.showWarning()

    /** Hides a permission card. */
    @JvmStatic
    fun hide(view: View) = view.removeWarning()
}
