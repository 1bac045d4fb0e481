/*
 * Renders a home-screen widget with current weather, four forecast days and a themed background.
 * System updates, resize events and broadcasts that carry a boolean update extra all lead to
 * setWidget. setWidget works out a portrait size and a landscape size from the widget's options
 * and fills one layout for each through setWidgetRV. It then pushes a combined RemoteViews built
 * from both. setWidgetRV reads the shared ViewData.Widget.Style8 values and the stored Style8
 * settings, then sends each theme method's background bitmap and colors through setThemeToViews.
 */
package com.zalrodor.howistheweather.widget.style8

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.RemoteException
import android.widget.RemoteViews

import androidx.core.graphics.drawable.toBitmap

import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.activity.ActivityOpening
import com.zalrodor.howistheweather.mclass.ExtFun.xmlColor
import com.zalrodor.howistheweather.mclass.MyFun
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.zalrodor.howistheweather.widget.WidgetColors
import com.zalrodor.howistheweather.widget.WidgetFun
import com.zalrodor.howistheweather.widget.WidgetGetSet

class AppWidgetProviderWidgetStyle8 : AppWidgetProvider(){

    /**
     * Theme codes matched against w8.theme in setWidgetRV. Any other stored value skips the theme
     * step, so the background bitmap and colors are not set by that call.
     */
    companion object {
        private const val GRADIENT = 0
        private const val SINGLE = 1
        private const val WHITE = 2
        private const val BLACK = 3
    }

    /**
     * Rebuilds only the resized widget, taking its size from the new options bundle. If any
     * argument is null it does nothing beyond the base call.
     */
    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        if (context==null || appWidgetManager==null || newOptions==null) return
        setWidget(appWidgetManager, appWidgetId, newOptions, context)
    }

    /**
     * Reads each id's own stored options, so every placed instance gets a bitmap sized for itself.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        if (context==null || appWidgetManager==null || appWidgetIds==null) return
        for (widgetID in appWidgetIds) {
            val options = appWidgetManager.getAppWidgetOptions(widgetID)
            setWidget(appWidgetManager, widgetID, options, context)
        }
    }

    /**
     * Every broadcast passes through here after the base class has handled the standard widget
     * actions. Only an intent whose "widget.style.8.update" extra is true refreshes every id
     * belonging to this provider.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (context==null || intent==null) return
        val widgetProvider = ComponentName(context, AppWidgetProviderWidgetStyle8::class.java)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(widgetProvider)
        if (intent.getBooleanExtra("widget.style.8.update", false)) onUpdate(context, appWidgetManager, appWidgetIds)
    }

    /**
     * The options hold sizes in dp. A missing key reads as 0: for example, with no MIN_WIDTH,
     * min_width is 0 and width_port falls back to 276 dp before conversion to pixels.
     */
    private fun setWidget(appWidgetManager: AppWidgetManager, appWidgetId: Int, options: Bundle, context: Context) {
        // Portrait pairs the minimum width with the maximum height, and landscape pairs the
        // maximum width with the minimum height, as the trailing comments mark.
        val min_width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) // port
        val max_height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT) // port
        val max_width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH) // land
        val min_height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) // land
        val width_port = if (min_width > 0) MyFun.dimenDpToPxInt(min_width.toFloat()) else MyFun.dimenDpToPxInt(276f)
        val height_port = if (max_height > 0) MyFun.dimenDpToPxInt(max_height.toFloat()) else MyFun.dimenDpToPxInt(220f)
        val width_land = if (max_width > 0) MyFun.dimenDpToPxInt(max_width.toFloat()) else MyFun.dimenDpToPxInt(554f)
        val height_land = if (min_height > 0) MyFun.dimenDpToPxInt(min_height.toFloat()) else MyFun.dimenDpToPxInt(117f)

        // Both layouts get the same weather data and settings. They differ only in the pixel size
        // of the background bitmap.
        setWidgetRV(remoteViewPort, context, width_port, height_port)
        setWidgetRV(remoteViewLand, context, width_land, height_land)

        // Any RuntimeException or RemoteException from the push is swallowed, so on failure the
        // widget keeps showing its previous content.
        try { appWidgetManager.updateAppWidget(appWidgetId, remoteViewMain) }
        catch (e: RuntimeException) {}
        catch (e: RemoteException) {}
    }

    /**
     * Adds actions to rv and returns the same object. Weather fields are filled only when data is
     * present; transparency, theme and click handling are applied on every call.
     */
    private fun setWidgetRV(rv: RemoteViews, context: Context, width: Int, height: Int): RemoteViews {
        val w8 = WidgetGetSet(context).Style8()
        val current = ViewData.Widget.Style8
        val daily = ViewData.Widget.Style8.Daily

        // With an empty temp, the current-weather views keep whatever the layout or earlier
        // actions gave them.
        if (current.temp.isNotEmpty()) {
            rv.setImageViewResource(R.id.weatherIcon_imageView_w8, current.weatherIcon)
            rv.setTextViewText(R.id.temp_textView_w8, current.temp)
            rv.setTextViewText(R.id.locationNTime_textView_w8, current.locationNTime)
            rv.setTextViewText(R.id.locationNTimeLand_textView_w8, current.locationNTimeLand)
        }
        // Only index 0 is checked. Indices 1 to 3 are read directly, so each forecast list must
        // hold at least four entries once the first is non-empty.
        if (daily.highTempList[0].isNotEmpty()) {
            rv.setTextViewText(R.id.highTemp1_textView_wd8, daily.highTempList[0])
            rv.setTextViewText(R.id.lowTemp1_textView_wd8, daily.lowTempList[0])
            rv.setImageViewResource(R.id.icon1_imageView_wd8, daily.weatherIconList[0])
            rv.setTextViewText(R.id.day1_textView_wd8, daily.weekdayList[0])

            rv.setTextViewText(R.id.highTemp2_textView_wd8, daily.highTempList[1])
            rv.setTextViewText(R.id.lowTemp2_textView_wd8, daily.lowTempList[1])
            rv.setImageViewResource(R.id.icon2_imageView_wd8, daily.weatherIconList[1])
            rv.setTextViewText(R.id.day2_textView_wd8, daily.weekdayList[1])

            rv.setTextViewText(R.id.highTemp3_textView_wd8, daily.highTempList[2])
            rv.setTextViewText(R.id.lowTemp3_textView_wd8, daily.lowTempList[2])
            rv.setImageViewResource(R.id.icon3_imageView_wd8, daily.weatherIconList[2])
            rv.setTextViewText(R.id.day3_textView_wd8, daily.weekdayList[2])

            rv.setTextViewText(R.id.highTemp4_textView_wd8, daily.highTempList[3])
            rv.setTextViewText(R.id.lowTemp4_textView_wd8, daily.lowTempList[3])
            rv.setImageViewResource(R.id.icon4_imageView_wd8, daily.weatherIconList[3])
            rv.setTextViewText(R.id.day4_textView_wd8, daily.weekdayList[3])
        }

        /** all themes */
        val transparency = (255.0 * (w8.transparencyProgress / 100.0)).toInt()
        // transparencyProgress, as a percentage, maps to an alpha of 0–255 on the background image
        // only. For example, 50 gives 255 × 0.5 = 127.5, which truncates to 127.
        rv.setInt(R.id.backgnd_imageView_w8, "setAlpha", transparency)

        when (w8.theme) {
            GRADIENT -> setThemeForGradient(rv, context, width, height)
            SINGLE -> setThemeForSingle(rv, context, width, height)
            WHITE -> setThemeForWhite(rv, context, width, height)
            BLACK -> setThemeForBlack(rv, context, width, height)
        }

        // When tapping is disabled, a null intent is set, which removes any earlier click action
        // from the root view. Request code 10 with FLAG_IMMUTABLE yields the same PendingIntent on
        // every call.
        val appIntent: PendingIntent? = if (!w8.tapToOpenApp) null else {
            PendingIntent.getActivity(context, 10, Intent(context, ActivityOpening::class.java), PendingIntent.FLAG_IMMUTABLE)
        }
        rv.setOnClickPendingIntent(R.id.root_w8, appIntent)

        return rv
    }

    /** for gradients theme */
    private fun setThemeForGradient(rv: RemoteViews, context: Context, width: Int, height: Int) {
        // Settings are read again here rather than passed in from setWidgetRV.
        val w8 = WidgetGetSet(context).Style8()
        val gradient1 = WidgetColors.webgradient1
        val gradient2 = WidgetColors.webgradient2

        // The same themePosition indexes both gradient lists, so it must be in range for each of
        // them.
        val startColor = gradient1[w8.themePosition].xmlColor(context)
        val endColor = gradient2[w8.themePosition].xmlColor(context)

        // create gradient drawable
        val gradientDrawable = WidgetFun.setGradientColoredDrawable(startColor, endColor)
        // Icon and text colors are chosen from both gradient ends, so they contrast with the whole
        // background.
        val iconColor = WidgetFun.setIconColorForGradient(context, startColor, endColor)
        val textColor = WidgetFun.setTextColorForGradient(context, startColor, endColor)
        // The gradient is rasterized at the widget's pixel size. The icon color fills the line
        // slot, which colors the dividers.
        setThemeToViews(rv, gradientDrawable.toBitmap(width, height, Bitmap.Config.ARGB_8888), textColor, iconColor)
    }

    /** for single theme */
    private fun setThemeForSingle(rv: RemoteViews, context: Context, width: Int, height: Int) {
        val w8 = WidgetGetSet(context).Style8()
        val singleColors = WidgetColors.single
        // themePosition indexes the single-color list. The chosen color serves as the background
        // and as the input for the text color.
        val colorSD = singleColors[w8.themePosition].xmlColor(context)

        // create single color drawable
        val singleColorDrawable = WidgetFun.setSingleColoredDrawable(colorSD)
        // One derived color is used for both the text and the divider lines.
        val texticon = WidgetFun.setIconNTextColorForSingle(context, colorSD)
        setThemeToViews(rv, singleColorDrawable.toBitmap(width, height, Bitmap.Config.ARGB_8888),
            texticon, texticon)
    }

    /** for white theme */
    private fun setThemeForWhite(rv: RemoteViews, context: Context, width: Int, height: Int) {
        val w8 = WidgetGetSet(context).Style8()
        val whiteColors = WidgetColors.white
        // The chosen white-list color only drives the text and line color. The background below is
        // always the platform white.
        val colorSD = whiteColors[w8.themePosition].xmlColor(context)

        // create single color drawable
        val singleColorDrawable = WidgetFun.setSingleColoredDrawable(android.R.color.white.xmlColor(context))
        // Text and lines share the color derived from colorSD.
        val texticon = WidgetFun.setIconNTextColorForWhite(context, colorSD)
        setThemeToViews(rv, singleColorDrawable.toBitmap(width, height, Bitmap.Config.ARGB_8888),
            texticon, texticon)
    }

    /** for black theme */
    private fun setThemeForBlack(rv: RemoteViews, context: Context, width: Int, height: Int) {
        val w8 = WidgetGetSet(context).Style8()
        val blackColors = WidgetColors.black
        // The chosen black-list color only affects text and lines. The background below is always
        // the platform black.
        val colorSD = blackColors[w8.themePosition].xmlColor(context)

        // create single color drawable
        val singleColorDrawable = WidgetFun.setSingleColoredDrawable(android.R.color.black.xmlColor(context))
        // Text and lines share the color derived from colorSD.
        val texticon = WidgetFun.setIconNTextColorForBlack(context, colorSD)
        setThemeToViews(rv, singleColorDrawable.toBitmap(width, height, Bitmap.Config.ARGB_8888),
            texticon, texticon)
    }

    /**
     * Sets the background bitmap, applies texts to every text view and lines to the five dividers
     * through setBackgroundColor. It returns rv, but none of the callers use the return value.
     */
    private fun setThemeToViews(rv: RemoteViews, backgnd: Bitmap, texts: Int, lines: Int) : RemoteViews {
        rv.setImageViewBitmap(R.id.backgnd_imageView_w8, backgnd)

        rv.setTextColor(R.id.temp_textView_w8, texts)
        rv.setTextColor(R.id.locationNTime_textView_w8, texts)
        rv.setTextColor(R.id.locationNTimeLand_textView_w8, texts)

        rv.setTextColor(R.id.highTemp1_textView_wd8, texts)
        rv.setTextColor(R.id.lowTemp1_textView_wd8, texts)
        rv.setTextColor(R.id.day1_textView_wd8, texts)

        rv.setTextColor(R.id.highTemp2_textView_wd8, texts)
        rv.setTextColor(R.id.lowTemp2_textView_wd8, texts)
        rv.setTextColor(R.id.day2_textView_wd8, texts)

        rv.setTextColor(R.id.highTemp3_textView_wd8, texts)
        rv.setTextColor(R.id.lowTemp3_textView_wd8, texts)
        rv.setTextColor(R.id.day3_textView_wd8, texts)

        rv.setTextColor(R.id.highTemp4_textView_wd8, texts)
        rv.setTextColor(R.id.lowTemp4_textView_wd8, texts)
        rv.setTextColor(R.id.day4_textView_wd8, texts)

        rv.setInt(R.id.divider1_frameLayout_w8, "setBackgroundColor", lines)
        rv.setInt(R.id.divider2_frameLayout_w8, "setBackgroundColor", lines)
        rv.setInt(R.id.divider1_frameLayout_wd8, "setBackgroundColor", lines)
        rv.setInt(R.id.divider2_frameLayout_wd8, "setBackgroundColor", lines)
        rv.setInt(R.id.divider3_frameLayout_wd8, "setBackgroundColor", lines)

        return rv
    }

    /**
     * These are lazy per provider instance, so repeat setWidget calls on the same instance add
     * actions to the same objects. Portrait and landscape use the same layout resource.
     */
    private val remoteViewPort: RemoteViews by lazy { RemoteViews("com.zalrodor.howistheweather", R.layout.widget_style_8) }
    private val remoteViewLand: RemoteViews by lazy { RemoteViews("com.zalrodor.howistheweather", R.layout.widget_style_8) }
    /**
     * Landscape goes first and portrait second. The launcher shows whichever matches the current
     * orientation.
     */
    private val remoteViewMain: RemoteViews by lazy { RemoteViews(remoteViewLand, remoteViewPort) }

}
