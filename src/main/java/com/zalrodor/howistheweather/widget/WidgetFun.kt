/*
 * Builds the rounded widget backgrounds and picks text and icon colors that stay readable on them.
 * The color functions test how light the background is and then pull one background color strongly
 * toward black or white. All logic sits in the companion object, so it can be called without an
 * instance. The instance methods only forward to it, adding the Context held at construction.
 */
package com.zalrodor.howistheweather.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.core.graphics.ColorUtils

import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.MyFun

class WidgetFun(private val context: Context) {

    companion object {

        /**
         * BR_TL puts color1 at the bottom-right corner and color2 at the top-left. The corner
         * radius is whatever MyFun.dimenDpToPxFloat gives for 16.
         */
        internal fun setGradientColoredDrawable(color1: Int, color2: Int): Drawable {
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.BR_TL,
                intArrayOf(color1, color2)
            )
            drawable.cornerRadius = MyFun.dimenDpToPxFloat(16f)
            return drawable
        }

        /**
         * Using the same color for both stops gives a flat fill, with the same shape and radius as
         * the gradient version.
         */
        internal fun setSingleColoredDrawable(color1: Int): Drawable {
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.BR_TL,
                intArrayOf(color1, color1)
            )
            drawable.cornerRadius = MyFun.dimenDpToPxFloat(16f)
            return drawable
        }

        /**
         * Averages the luminance (0 to 1) of both stops, and above 0.5 counts as light. Example:
         * 0.8 and 0.4 average 0.6, so the result is 25% color2 and 75% black. An average of
         * exactly 0.5 takes the white branch.
         */
        internal fun setTextColorForGradient(context: Context, color1: Int, color2: Int): Int {
            val luminance1 = ColorUtils.calculateLuminance(color1)
            val luminance2 = ColorUtils.calculateLuminance(color2)
            val mediumLuminance = (luminance1 + luminance2) / 2
            val colorTemp: Int =
                if (mediumLuminance > 0.5)
                    ColorUtils.blendARGB(
                        color2,
                        ExtFun.xmlColor(android.R.color.black, context),
                        .75f
                    )
                else
                    ColorUtils.blendARGB(
                        color2,
                        ExtFun.xmlColor(android.R.color.white, context),
                        .75f
                    )
            return colorTemp
        }

        /**
         * Same test as the text color, but the tint comes from color1, the bottom-right stop, so
         * icon and text can differ in hue.
         */
        internal fun setIconColorForGradient(context: Context, color1: Int, color2: Int): Int {
            val luminance1 = ColorUtils.calculateLuminance(color1)
            val luminance2 = ColorUtils.calculateLuminance(color2)
            val mediumLuminance = (luminance1 + luminance2) / 2

            val colorTemp: Int =
                if (mediumLuminance > 0.5)
                    ColorUtils.blendARGB(
                        color1,
                        ExtFun.xmlColor(android.R.color.black, context),
                        .75f
                    )
                else
                    ColorUtils.blendARGB(
                        color1,
                        ExtFun.xmlColor(android.R.color.white, context),
                        .75f
                    )
            return colorTemp
        }

        /**
         * Only one luminance is checked here. For example, 0.3 is not above 0.5, so the result is
         * 75% white and 25% of the color.
         */
        internal fun setIconNTextColorForSingle(context: Context, color: Int): Int {
            val luminance = ColorUtils.calculateLuminance(color)
            val colorTemp: Int =
                if (luminance > 0.5)
                    ColorUtils.blendARGB(
                        color,
                        ExtFun.xmlColor(android.R.color.black, context),
                        .75f
                    )
                else
                    ColorUtils.blendARGB(
                        color,
                        ExtFun.xmlColor(android.R.color.white, context),
                        .75f
                    )
            return colorTemp
        }

        /**
         * There is no luminance test. Ratio .25 keeps the result mostly the given color, moved a
         * quarter of the way toward black.
         */
        internal fun setIconNTextColorForWhite(context: Context, color: Int): Int {
            val colorTemp: Int =
                ColorUtils.blendARGB(color, ExtFun.xmlColor(android.R.color.black, context), .25f)
            return colorTemp
        }

        /**
         * Mirrors the white case: the color is moved a quarter of the way toward white.
         */
        internal fun setIconNTextColorForBlack(context: Context, color: Int): Int {
            val colorTemp: Int =
                ColorUtils.blendARGB(color, ExtFun.xmlColor(android.R.color.white, context), .25f)
            return colorTemp
        }
    }

    internal fun setGradientColoredDrawable(color1: Int, color2: Int) =
        WidgetFun.setGradientColoredDrawable(color1, color2)

    internal fun setSingleColoredDrawable(color1: Int) =
        WidgetFun.setSingleColoredDrawable(color1)

    internal fun setTextColorForGradient(color1: Int, color2: Int) =
        WidgetFun.setTextColorForGradient(context, color1, color2)

    internal fun setIconColorForGradient(color1: Int, color2: Int) =
        WidgetFun.setIconColorForGradient(context, color1, color2)

    internal fun setIconNTextColorForSingle(color: Int) =
        WidgetFun.setIconNTextColorForSingle(context, color)

    internal fun setIconNTextColorForWhite(color: Int) =
        WidgetFun.setIconNTextColorForWhite(context, color)

    internal fun setIconNTextColorForBlack(color: Int) =
        WidgetFun.setIconNTextColorForBlack(context, color)
}
