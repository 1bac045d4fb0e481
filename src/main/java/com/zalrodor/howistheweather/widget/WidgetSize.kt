package com.zalrodor.howistheweather.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import com.zalrodor.howistheweather.widget.WidgetDimens as MyFun

/**
 * All sizes are returned in pixels, converted from dp through MyFun.dimenDpToPxInt.
 */
class WidgetSize(private val context: Context) {

    /**
     * The orientation is read fresh on every access, so results follow the current rotation.
     */
    private val orientation get() = context.resources.configuration.orientation

    internal fun getWidth(): Int {
        // These are the fallback sizes used without size options: 554x117 dp in landscape and
        // 276x220 dp in portrait.
        return if (orientation == Configuration.ORIENTATION_LANDSCAPE) MyFun.dimenDpToPxInt(554f) else MyFun.dimenDpToPxInt(276f)
    }

    internal fun getHeight(): Int {
        return if (orientation == Configuration.ORIENTATION_LANDSCAPE) MyFun.dimenDpToPxInt(117f) else MyFun.dimenDpToPxInt(220f)
    }

    internal fun getWidth(options: Bundle): Int {
        // Bundle.getInt returns 0 for a missing key, which is why only positive values are trusted
        // below.
        val maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)

        // In landscape the widget uses the max width and min height, and in portrait the min width
        // and max height. This matches how launchers report the actual displayed size.
        return if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // this portion is being calculated from max width info
            if (maxWidth > 0) MyFun.dimenDpToPxInt(maxWidth.toFloat()) else MyFun.dimenDpToPxInt(554f)
        } else {
            // this portion is being calculated from min width info
            if (minWidth > 0) MyFun.dimenDpToPxInt(minWidth.toFloat()) else MyFun.dimenDpToPxInt(276f)
        }
    }

    internal fun getHeight(options: Bundle): Int {
        val maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)

        return if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // this portion is being calculated from min height info
            if (minHeight > 0) MyFun.dimenDpToPxInt(minHeight.toFloat()) else MyFun.dimenDpToPxInt(117f)
        } else {
            // this portion is being calculated from max height info
            if (maxHeight > 0) MyFun.dimenDpToPxInt(maxHeight.toFloat()) else MyFun.dimenDpToPxInt(220f)
        }
    }

    internal fun getGraphHeight(): Int {
        return if (orientation == Configuration.ORIENTATION_LANDSCAPE) MyFun.dimenDpToPxInt(46f) else MyFun.dimenDpToPxInt(149f)
    }

    /**
     * Reserves 72 dp of the widget height for the non-graph content. For example, a landscape min
     * height of 117 dp gives a graph of 45 dp.
     */
    internal fun getGraphHeight(options: Bundle): Int {
        val maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)

        return if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // this portion is being calculated from min height info
            if (minHeight > 0) MyFun.dimenDpToPxInt(minHeight.toFloat() - 72.0f) else MyFun.dimenDpToPxInt(45f)
        } else {
            // this portion is being calculated from max height info
            if (maxHeight > 0) MyFun.dimenDpToPxInt(maxHeight.toFloat() - 72f) else MyFun.dimenDpToPxInt(148f)
        }
    }

    companion object {

        /**
         * These per-size variants follow the same min/max rule by orientation. Each has its own
         * default dp for its cell size, for example 130 dp width for a 2x1 widget in portrait.
         */
        internal fun getWidthPort2x1(options: Bundle): Int {

            val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)

            // this portion is being calculated from min width info
            return if (minWidth > 0) MyFun.dimenDpToPxInt(minWidth.toFloat()) else MyFun.dimenDpToPxInt(130f)

        }

        internal fun getWidthPort4x2(options: Bundle): Int {

            val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)

            // this portion is being calculated from min width info
            return if (minWidth > 0) MyFun.dimenDpToPxInt(minWidth.toFloat()) else MyFun.dimenDpToPxInt(276f)

        }

        internal fun getWidthPort4x4(options: Bundle): Int {

            val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)

            // this portion is being calculated from min width info
            return if (minWidth > 0) MyFun.dimenDpToPxInt(minWidth.toFloat()) else MyFun.dimenDpToPxInt(276f)

        }

        internal fun getWidthLand2x1(options: Bundle): Int {

            val maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)

            // this portion is being calculated from max width info
            return if (maxWidth > 0) MyFun.dimenDpToPxInt(maxWidth.toFloat()) else MyFun.dimenDpToPxInt(269f)

        }

        internal fun getWidthLand4x2(options: Bundle): Int {

            val maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)

            // this portion is being calculated from max width info
            return if (maxWidth > 0) MyFun.dimenDpToPxInt(maxWidth.toFloat()) else MyFun.dimenDpToPxInt(554f)


        }

        internal fun getWidthLand4x4(options: Bundle): Int {

            val maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)

            // this portion is being calculated from max width info
            return if (maxWidth > 0) MyFun.dimenDpToPxInt(maxWidth.toFloat()) else MyFun.dimenDpToPxInt(554f)

        }

        internal fun getHeightPort2x1(options: Bundle): Int {

            val maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)

            // this portion is being calculated from max height info
            return if (maxHeight > 0) MyFun.dimenDpToPxInt(maxHeight.toFloat()) else MyFun.dimenDpToPxInt(102f)


        }

        internal fun getHeightPort4x2(options: Bundle): Int {

            val maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)

            // this portion is being calculated from max height info
            return if (maxHeight > 0) MyFun.dimenDpToPxInt(maxHeight.toFloat()) else MyFun.dimenDpToPxInt(220f)

        }

        internal fun getHeightPort4x4(options: Bundle): Int {

            val maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)

            // this portion is being calculated from max height info
            return if (maxHeight > 0) MyFun.dimenDpToPxInt(maxHeight.toFloat()) else MyFun.dimenDpToPxInt(220f)

        }

        /**
         * In landscape the height comes from the min height, with a default of 51 dp for a 2x1
         * widget.
         */
        internal fun getHeightLand2x1(options: Bundle): Int {

            val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)

            // this portion is being calculated from min height info
            return if (minHeight > 0) MyFun.dimenDpToPxInt(minHeight.toFloat()) else MyFun.dimenDpToPxInt(51f)

        }

        internal fun getHeightLand4x2(options: Bundle): Int {

            val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)

            // this portion is being calculated from min height info
            return if (minHeight > 0) MyFun.dimenDpToPxInt(minHeight.toFloat()) else MyFun.dimenDpToPxInt(117f)

        }

        internal fun getHeightLand4x4(options: Bundle): Int {

            // this portion is being calculated from min height info
            val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)

            return if (minHeight > 0) MyFun.dimenDpToPxInt(minHeight.toFloat()) else MyFun.dimenDpToPxInt(117f)

        }
    }
}
