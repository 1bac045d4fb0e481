/*
 * Draws an air-pollution home-screen widget from the readings held in ViewData.Widget.Style11.
 * Each update builds two RemoteViews from the same layout, one sized for portrait and one for
 * landscape, and pushes them to AppWidgetManager as a single orientation-aware view. Each copy is
 * filled with the pollutant values and location, then given a transparency, a themed background
 * bitmap drawn at that orientation's pixel size, label colors and an optional tap-to-open intent.
 * Every theme helper reads the Style11 settings again and passes its result to setThemeToViews,
 * which applies one color to every label.
 */
package com.zalrodor.howistheweather.widget.style11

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
import com.zalrodor.howistheweather.BuildConfig
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.activity.ActivityOpening
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyAddress
import com.zalrodor.howistheweather.mclass.MyFun
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.zalrodor.howistheweather.widget.WidgetColors
import com.zalrodor.howistheweather.widget.WidgetFun
import com.zalrodor.howistheweather.widget.WidgetGetSet

class AppWidgetProviderWidgetStyle11 : AppWidgetProvider() {

    /**
     * The constants match the stored widgetStyle.theme value; any other value matches no branch,
     * so the layout's default background and text colors stay.
     */
    companion object {

        private const val GRADIENT = 0
        private const val SINGLE = 1
        private const val WHITE = 2
        private const val BLACK = 3
    }

    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?,
                                           appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)

        // All arguments are nullable in this override, so a missing one skips the redraw.
        if (context != null && appWidgetManager != null && newOptions != null) {
            setWidget(appWidgetManager, appWidgetId, newOptions, context)
        }
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        if (context != null && appWidgetManager != null && appWidgetIds != null) {
            // Each id reads its own stored options, so every placed instance is sized to its own
            // bounds.
            for (i in appWidgetIds) {
                val widgetOptions = appWidgetManager.getAppWidgetOptions(i)
                setWidget(appWidgetManager, i, widgetOptions, context)
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        if (context != null && intent != null) {
            val thisWidget = ComponentName(context, AppWidgetProviderWidgetStyle11::class.java)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val ids = appWidgetManager.getAppWidgetIds(thisWidget)

            // The super call handles the standard widget broadcasts; this extra is a custom flag
            // that redraws every instance of this provider at once.
            if (intent.getBooleanExtra("widget.style.11.update", false)) {
                onUpdate(context, appWidgetManager, ids)
            }
        }
    }

    private fun setWidget(appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle,
                          context: Context) {
        // Portrait is narrow and tall, so it uses min width with max height; landscape uses max
        // width with min height.
        val widgetWidthPort = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val widgetHeightPort = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        val widgetWidthLand = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        val widgetHeightLand = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)

        // fall back to default sizes (dp) when the launcher reports none
        val wPort: Int = if (widgetWidthPort > 0) MyFun.dimenDpToPxInt(widgetWidthPort).toInt()
        else MyFun.dimenDpToPxInt(276f).toInt()
        // Example: a launcher that reports 0 for max height gives portrait a height of 220 dp
        // converted to pixels.
        val hPort: Int = if (widgetHeightPort > 0) MyFun.dimenDpToPxInt(widgetHeightPort).toInt()
        else MyFun.dimenDpToPxInt(220f).toInt()
        val wLand: Int = if (widgetWidthLand > 0) MyFun.dimenDpToPxInt(widgetWidthLand).toInt()
        else MyFun.dimenDpToPxInt(554f).toInt()
        val hLand: Int = if (widgetHeightLand > 0) MyFun.dimenDpToPxInt(widgetHeightLand).toInt()
        else MyFun.dimenDpToPxInt(117f).toInt()

        // Two separate instances are needed because the combined RemoteViews constructor takes a
        // distinct landscape view and a distinct portrait view.
        val rvPort = RemoteViews(BuildConfig.APPLICATION_ID, R.layout.widget_style_11)
        val rvLand = RemoteViews(BuildConfig.APPLICATION_ID, R.layout.widget_style_11)
        setWidgetRV(rvPort, context, wPort, hPort)
        setWidgetRV(rvLand, context, wLand, hLand)

        try {
            // Fresh views for each widget id; the host shows the first in landscape, the second in portrait.
            appWidgetManager.updateAppWidget(appWidgetId, RemoteViews(rvLand, rvPort))
        } catch (e: RuntimeException) {
        } catch (e: RemoteException) {
        }
    }

    /**
     * Fills one RemoteViews for a given pixel size and returns the same object. The background
     * alpha is the stored percentage scaled to 0..255, for example 50 gives 50 / 100 * 255 =
     * 127.5, truncated to 127.
     */
    private fun setWidgetRV(rv: RemoteViews, context: Context, w: Int, h: Int): RemoteViews {
        val widgetStyle = WidgetGetSet(context).Style11()
        val getSet = GetSet(context)
        val airPollution = ViewData.Widget.Style11

        // An empty pm25 string counts as no data yet, so the AQI, pollutant and location texts
        // keep what the layout shows, while transparency, theme and click handling are still
        // applied.
        if (airPollution.pm25.isNotEmpty()) {
            // fill aqi circle
            rv.setTextViewText(R.id.aqi_textView_w11, airPollution.aqi.toString())
            // A color of 0 counts as unset, so the number is shown in the fallback color with the
            // drw_airpol_0_50 ring instead of the stored color and background.
            if (airPollution.airPollutionColor != 0) {
                rv.setTextColor(R.id.aqi_textView_w11, airPollution.airPollutionColor)
                rv.setImageViewResource(R.id.aqiStroke_imageView_w11, airPollution.airPollutionBackgnd)
            } else {
                rv.setTextColor(R.id.aqi_textView_w11, ExtFun.xmlColor(R.color.material_600_10, context))
                rv.setImageViewResource(R.id.aqiStroke_imageView_w11, R.drawable.drw_airpol_0_50)
            }

            // fill another infos
            rv.setTextViewText(R.id.pm25_textView_w11, airPollution.pm25)
            rv.setTextViewText(R.id.pm10_textView_w11, airPollution.pm10)
            rv.setTextViewText(R.id.co_textView_w11, airPollution.co)
            rv.setTextViewText(R.id.no2_textView_w11, airPollution.no2)
            rv.setTextViewText(R.id.o3_textView_w11, airPollution.o3)
            rv.setTextViewText(R.id.so2_textView_w11, airPollution.so2)

            // fill location text
            rv.setTextViewText(R.id.location_textView_w11, MyAddress.add2Hor(context))
        }

        // set transparency
        rv.setInt(
            R.id.backgnd_imageView_w11, "setAlpha",
            (widgetStyle.transparencyProgress / 100.0 * 255.0).toInt()
        )

        // set theme
        when (widgetStyle.theme) {
            // w and h are passed through so the theme background bitmap matches this orientation's
            // size.
            GRADIENT -> setThemeForGradient(rv, context, w, h)
            SINGLE -> setThemeForSingle(rv, context, w, h)
            WHITE -> setThemeForWhite(rv, context, w, h)
            BLACK -> setThemeForBlack(rv, context, w, h)
        }

        // binding widget root view to open app
        rv.setOnClickPendingIntent(
            R.id.root_w11, if (widgetStyle.tapToOpenApp) {
                // Request code 13 identifies this PendingIntent. When tapToOpenApp is off, null is
                // passed so the root view has no click action.
                PendingIntent.getActivity(context, 13, Intent(context, ActivityOpening::class.java),
                    PendingIntent.FLAG_IMMUTABLE)
            } else {
                null
            }
        )

        return rv
    }

    /**
     * themePosition indexes both webgradient1 and webgradient2, so it must be a valid index in
     * both lists. The pair sets the start and end colors of the gradient.
     */
    private fun setThemeForGradient(rv: RemoteViews, context: Context, w: Int, h: Int) {
        val widgetStyle = WidgetGetSet(context).Style11()
        val pair = WidgetColors.webgradient1
        val pair2 = WidgetColors.webgradient2
        val startColor = ExtFun.xmlColor(pair[widgetStyle.themePosition], context)
        val endColor = ExtFun.xmlColor(pair2[widgetStyle.themePosition], context)

        val backgnd = WidgetFun.setGradientColoredDrawable(startColor, endColor)
        // Icon and text colors are derived from both gradient ends so they stay readable over the
        // blend.
        val iconColor = WidgetFun.setIconColorForGradient(context, startColor, endColor)
        val textColor = WidgetFun.setTextColorForGradient(context, startColor, endColor)
        // The drawable is turned into a bitmap at w by h pixels because the widget's image view
        // receives a bitmap.
        setThemeToViews(rv, backgnd.toBitmap(w, h, Bitmap.Config.ARGB_8888), textColor, iconColor)
    }

    private fun setThemeForSingle(rv: RemoteViews, context: Context, w: Int, h: Int) {
        val widgetStyle = WidgetGetSet(context).Style11()
        val pairList = WidgetColors.single
        val color = ExtFun.xmlColor(pairList[widgetStyle.themePosition], context)

        // A single background color produces one contrast color, which is used for both text and
        // icons.
        val backgnd = WidgetFun.setSingleColoredDrawable(color)
        val coloriColor = WidgetFun.setIconNTextColorForSingle(context, color)
        setThemeToViews(rv, backgnd.toBitmap(w, h, Bitmap.Config.ARGB_8888), coloriColor, coloriColor)
    }

    private fun setThemeForWhite(rv: RemoteViews, context: Context, w: Int, h: Int) {
        val widgetStyle = WidgetGetSet(context).Style11()
        val pairList = WidgetColors.white
        // The background is always plain white here; the color picked from the white list only
        // decides the label color.
        val color = ExtFun.xmlColor(pairList[widgetStyle.themePosition], context)
        val backgnd = WidgetFun.setSingleColoredDrawable(ExtFun.xmlColor(android.R.color.white, context))
        val coloriColor = WidgetFun.setIconNTextColorForWhite(context, color)
        setThemeToViews(rv, backgnd.toBitmap(w, h, Bitmap.Config.ARGB_8888), coloriColor, coloriColor)
    }

    private fun setThemeForBlack(rv: RemoteViews, context: Context, w: Int, h: Int) {
        val widgetStyle = WidgetGetSet(context).Style11()
        val pairList = WidgetColors.black
        val color = ExtFun.xmlColor(pairList[widgetStyle.themePosition], context)
        // The background is always plain black; the color picked from the black list only decides
        // the label color.
        val backgnd = WidgetFun.setSingleColoredDrawable(ExtFun.xmlColor(android.R.color.black, context))
        val coloriColor = WidgetFun.setIconNTextColorForBlack(context, color)
        setThemeToViews(rv, backgnd.toBitmap(w, h, Bitmap.Config.ARGB_8888), coloriColor, coloriColor)
    }

    /**
     * Applies the background bitmap and gives coloriColor to every level name, pollutant title,
     * pollutant value and the location text, then returns the same rv.
     */
    private fun setThemeToViews(rv: RemoteViews, backgnd: Bitmap, coloriColor: Int, iconOlanColor: Int): RemoteViews {
        rv.setImageViewBitmap(R.id.backgnd_imageView_w11, backgnd)
        rv.setTextColor(R.id.good_textView_w11, coloriColor)
        rv.setTextColor(R.id.moderate_textView_w11, coloriColor)
        rv.setTextColor(R.id.unhealthySensitive_textView_w11, coloriColor)
        rv.setTextColor(R.id.unhealthy_textView_w11, coloriColor)
        rv.setTextColor(R.id.veryUnhealthy_textView_w11, coloriColor)
        rv.setTextColor(R.id.hazardous_textView_w11, coloriColor)
        rv.setTextColor(R.id.title_pm25_textView_w11, coloriColor)
        rv.setTextColor(R.id.title_pm10_textView_w11, coloriColor)
        rv.setTextColor(R.id.title_co_textView_w11, coloriColor)
        rv.setTextColor(R.id.title_no2_textView_w11, coloriColor)
        rv.setTextColor(R.id.title_o3_textView_w11, coloriColor)
        rv.setTextColor(R.id.title_so2_textView_w11, coloriColor)
        rv.setTextColor(R.id.pm25_textView_w11, coloriColor)
        rv.setTextColor(R.id.pm10_textView_w11, coloriColor)
        rv.setTextColor(R.id.co_textView_w11, coloriColor)
        rv.setTextColor(R.id.no2_textView_w11, coloriColor)
        rv.setTextColor(R.id.o3_textView_w11, coloriColor)
        rv.setTextColor(R.id.so2_textView_w11, coloriColor)
        rv.setTextColor(R.id.location_textView_w11, coloriColor)

        return rv
    }
}
