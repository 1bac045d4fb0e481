package com.zalrodor.howistheweather.mclass

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

object MyFun {

    // dp of the device's display metrics to px
    internal fun dimenDpToPxFloat(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    internal fun dimenDpToPxInt(dp: Float): Int = dimenDpToPxFloat(dp).toInt()

    /**
     * Applies the theme the user picked: 0 follows the system, 1 is light and 2 is dark.
     */
    internal fun setAppTheme(context: Context) {
        AppCompatDelegate.setDefaultNightMode(
            when (GetSet(context).whichTheme) {
                1 -> AppCompatDelegate.MODE_NIGHT_NO
                2 -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    // Animates the next layout change of the group
    internal fun autoTransition(viewGroup: ViewGroup) =
        TransitionManager.beginDelayedTransition(viewGroup, AutoTransition())

    @JvmName("autoTransitionOf")
    internal fun ViewGroup.autoTransition() = autoTransition(this)
}
