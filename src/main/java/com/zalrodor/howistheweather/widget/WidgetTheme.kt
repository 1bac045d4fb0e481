/*
 * Builds rounded widget backgrounds from one or two colors and picks icon and text colors that
 * contrast with them. Color choice works by luminance: when a background reads light, the
 * foreground is blended 75% toward black, and otherwise 75% toward white. The companion object
 * holds all the logic and needs the Context passed in. The instance methods forward to it with the
 * Context given to the constructor, so callers holding a WidgetTheme need not pass one each time.
 */
package com.zalrodor.howistheweather.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.core.graphics.ColorUtils

import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.MyFun

class WidgetTheme (private val context: Context) {

    companion object {

        /**
         * Colors run from the bottom-right corner to the top-left, and corners are rounded by 16
         * converted through MyFun.dimenDpToPxFloat.
         */
        internal fun setGradientColoredDrawable(color1: Int, color2: Int): Drawable {
            val colors = intArrayOf(color1, color2)
            val gd = GradientDrawable(GradientDrawable.Orientation.BR_TL, colors)
            gd.cornerRadius = MyFun.dimenDpToPxFloat(16f)

            return gd
        }

        internal fun setSingleColoredDrawable(color1: Int): Drawable {
            // Passing the same color twice gives a flat fill while keeping the same
            // GradientDrawable type and corner radius as the two-color background.
            val colors = intArrayOf(color1, color1)
            val gd = GradientDrawable(GradientDrawable.Orientation.BR_TL, colors)
            gd.cornerRadius = MyFun.dimenDpToPxFloat(16f)

            return gd
        }

        internal fun setTextColorForGradient(context: Context, color1: Int, color2: Int): Int {
            val lum1 = ColorUtils.calculateLuminance(color1)
            val lum2 = ColorUtils.calculateLuminance(color2)
            // calculateLuminance returns 0 to 1, so the average is compared with the midpoint. For
            // example, white (1.0) with black (0.0) averages exactly .5, which is not above it and
            // so takes the white branch.
            return if ((lum1+lum2)/2 > .5) {
                // Text is tinted from color2, whereas icons use color1. blendARGB at .75 keeps a
                // quarter of color2, so a white color2 becomes a dark grey.
                ColorUtils.blendARGB(color2, ExtFun.xmlColor(android.R.color.black, context), .75f)
            } else {
                ColorUtils.blendARGB(color2, ExtFun.xmlColor(android.R.color.white, context), .75f)
            }
        }

        internal fun setIconColorForGradient(context: Context, color1: Int, color2: Int): Int {
            val lum1 = ColorUtils.calculateLuminance(color1)
            val lum2 = ColorUtils.calculateLuminance(color2)
            return if ((lum1+lum2)/2 > .5) {
                // The test matches the text color's test, but the blend starts from color1.
                ColorUtils.blendARGB(color1, ExtFun.xmlColor(android.R.color.black, context), .75f)
            } else {
                ColorUtils.blendARGB(color1, ExtFun.xmlColor(android.R.color.white, context), .75f)
            }
        }

        internal fun setIconNTextColorForSingle(context: Context, color: Int): Int {
            val lum = ColorUtils.calculateLuminance(color)
            // Only the single color's own luminance decides, so a mid-tone just above .5 flips to
            // a dark foreground.
            return if (lum > .5) {
                ColorUtils.blendARGB(color, ExtFun.xmlColor(android.R.color.black, context), .75f)
            } else {
                ColorUtils.blendARGB(color, ExtFun.xmlColor(android.R.color.white, context), .75f)
            }
        }

        internal fun setIconNTextColorForWhite(context: Context, color: Int): Int {
            // Ratio .25 keeps three quarters of the input color and only slightly darkens it.
            return ColorUtils.blendARGB(color, ExtFun.xmlColor(android.R.color.black, context), .25f)
        }

        internal fun setIconNTextColorForBlack(context: Context, color: Int): Int {
            // This mirrors the white case, lightening the color by a quarter toward white.
            return ColorUtils.blendARGB(color, ExtFun.xmlColor(android.R.color.white, context), .25f)
        }

    }


    /**
     * Each instance method forwards to the companion function of the same name.
     */
    internal fun setGradientColoredDrawable(color1: Int, color2: Int): Drawable {
        return WidgetTheme.setGradientColoredDrawable(color1, color2)
    }

    internal fun setSingleColoredDrawable(color1: Int): Drawable {
        return WidgetTheme.setSingleColoredDrawable(color1)
    }

    internal fun setTextColorForGradient(color1: Int, color2: Int): Int {
        return WidgetTheme.setTextColorForGradient(context, color1, color2)
    }

    internal fun setIconColorForGradient(color1: Int, color2: Int): Int {
        return WidgetTheme.setIconColorForGradient(context, color1, color2)
    }

    internal fun setIconNTextColorForSingle(color: Int): Int {
        return WidgetTheme.setIconNTextColorForSingle(context, color)
    }

    internal fun setIconNTextColorForWhite(color: Int): Int {
        return WidgetTheme.setIconNTextColorForWhite(context, color)
    }

    internal fun setIconNTextColorForBlack(color: Int): Int {
        return WidgetTheme.setIconNTextColorForBlack(context, color)
    }

}
