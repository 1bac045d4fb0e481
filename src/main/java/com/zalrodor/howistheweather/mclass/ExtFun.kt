/*
 * Wraps Context resource look-ups and View visibility changes in one object. Most helpers come in
 * pairs: a plain function taking the value first, and an extension that forwards to it, with
 * @JvmName keeping the two apart on the JVM. The fade and slide helpers run a ViewPropertyAnimator
 * for fadeDuration. Once the animation ends, they set the final visibility and put alpha or
 * translation back.
 */
package com.zalrodor.howistheweather.mclass

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Resource look-ups and view visibility helpers. Each helper can be called as ExtFun.x(value, ...)
 * or, once imported, on its receiver as value.x(...).
 */
object ExtFun {

    /**
     * Milliseconds; every fade and slide animation here uses it.
     */
    private const val fadeDuration = 300L

    // RESOURCES

    internal fun xmlString(id: Int, context: Context): String = context.getString(id)

    @JvmName("xmlStringOf")
    internal fun Int.xmlString(context: Context): String = xmlString(this, context)

    internal fun xmlStringArray(id: Int, context: Context): Array<String> = context.resources.getStringArray(id)

    @JvmName("xmlStringArrayOf")
    internal fun Int.xmlStringArray(context: Context): Array<String> = xmlStringArray(this, context)

    /**
     * Has no extension form, so it can only be called as xmlIntArray(id, context).
     */
    internal fun xmlIntArray(id: Int, context: Context): IntArray = context.resources.getIntArray(id)

    internal fun xmlColor(id: Int, context: Context): Int = ContextCompat.getColor(context, id)

    @JvmName("xmlColorOf")
    internal fun Int.xmlColor(context: Context): Int = xmlColor(this, context)

    internal fun xmlDrawable(id: Int, context: Context): Drawable? = ContextCompat.getDrawable(context, id)

    @JvmName("xmlDrawableOf")
    internal fun Int.xmlDrawable(context: Context): Drawable? = xmlDrawable(this, context)

    /** The drawable id of the given drawable name, or 0 when there is none. */
    internal fun xmlDrwIdentifier(name: String, context: Context): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)

    @JvmName("xmlDrwIdentifierOf")
    internal fun String.xmlDrwIdentifier(context: Context): Int = xmlDrwIdentifier(this, context)

    /**
     * Delegates to the drawable lookup, so it finds only names of type drawable and returns 0 for
     * any other name.
     */
    internal fun xmlIdentifier(name: String, context: Context): Int = xmlDrwIdentifier(name, context)

    // VIEWS

    internal fun visible(view: View) { view.visibility = View.VISIBLE }

    @JvmName("visibleOf")
    internal fun View.visible() = visible(this)

    internal fun invisible(view: View) { view.visibility = View.INVISIBLE }

    @JvmName("invisibleOf")
    internal fun View.invisible() = invisible(this)

    internal fun gone(view: View) { view.visibility = View.GONE }

    @JvmName("goneOf")
    internal fun View.gone() = gone(this)

    internal fun visibleFadeIn(view: View) {
        // An already visible view is left untouched, so a repeated call does not drop its alpha to
        // 0 and restart the fade.
        if (view.visibility == View.VISIBLE) return
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(fadeDuration).start()
    }

    @JvmName("visibleFadeInOf")
    internal fun View.visibleFadeIn() = visibleFadeIn(this)

    /**
     * Fades the view out and ends with GONE; invisibleFadeOut below does the same but ends with
     * INVISIBLE.
     */
    internal fun goneFadeOut(view: View) = fadeOut(view, View.GONE)

    @JvmName("goneFadeOutOf")
    internal fun View.goneFadeOut() = goneFadeOut(this)

    internal fun invisibleFadeOut(view: View) = fadeOut(view, View.INVISIBLE)

    @JvmName("invisibleFadeOutOf")
    internal fun View.invisibleFadeOut() = invisibleFadeOut(this)

    /**
     * Starts one view width to the right and slides left into place. For example, a 400 px wide
     * view starts at translationX 400 and reaches 0 after 300 ms; with width 0, before layout, it
     * just appears.
     */
    internal fun visibleSlideToLeft(view: View) = slideIn(view, view.width.toFloat(), 0f)

    /**
     * Starts one view height below its place and moves up to it.
     */
    internal fun visibleSlideToTop(view: View) = slideIn(view, 0f, view.height.toFloat())

    /**
     * goneSlideToRight moves the view right by its width before hiding it, and goneSlideToBottom
     * below moves it down by its height.
     */
    internal fun goneSlideToRight(view: View) = slideOut(view, view.width.toFloat(), 0f)

    internal fun goneSlideToBottom(view: View) = slideOut(view, 0f, view.height.toFloat())

    private fun fadeOut(view: View, endVisibility: Int) {
        // A view that is not visible takes the end state at once, with no animation.
        if (view.visibility != View.VISIBLE) { view.visibility = endVisibility; return }
        // Once the fade ends, alpha goes back to 1, so a later visible() shows the view fully
        // opaque.
        view.animate().alpha(0f).setDuration(fadeDuration)
            .withEndAction { view.visibility = endVisibility; view.alpha = 1f }.start()
    }

    private fun slideIn(view: View, fromX: Float, fromY: Float) {
        // The offset is set before VISIBLE, so the first frame drawn already shows the view at its
        // start position.
        view.translationX = fromX
        view.translationY = fromY
        view.visibility = View.VISIBLE
        view.animate().translationX(0f).translationY(0f).setDuration(fadeDuration).start()
    }

    private fun slideOut(view: View, toX: Float, toY: Float) {
        // After hiding, the translation is reset to 0 so a later visible() shows the view in its
        // normal place.
        view.animate().translationX(toX).translationY(toY).setDuration(fadeDuration)
            .withEndAction { view.visibility = View.GONE; view.translationX = 0f; view.translationY = 0f }.start()
    }
}
