/*
 * Draws the style 1 weather widget for each placed instance. Update and resize callbacks, plus a
 * broadcast carrying the boolean extra "widget.style.1.update", all lead to setWidget. setWidget
 * reads the reported size and hands a landscape and a portrait RemoteViews to AppWidgetManager.
 * Each RemoteViews is filled from ViewData.Widget.Style1 and styled from
 * WidgetGetSet(context).Style1(): background transparency, one of four themes, and whether a tap
 * opens the app. The theme background is rendered as a bitmap sized to the widget, with text
 * colors from WidgetFun.
 */
package com.zalrodor.howistheweather.widget.style1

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
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.MyAddress
import com.zalrodor.howistheweather.mclass.MyFun
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.zalrodor.howistheweather.widget.WidgetColors
import com.zalrodor.howistheweather.widget.WidgetFun
import com.zalrodor.howistheweather.widget.WidgetGetSet

class AppWidgetProviderWidgetStyle1 : AppWidgetProvider() {

    /**
     * New size options arrive here, so the widget is redrawn at the new size. If any argument is
     * null, nothing is redrawn.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        if (context != null && appWidgetManager != null && newOptions != null)
            setWidget(appWidgetManager, appWidgetId, newOptions, context)
    }

    /**
     * Each id is redrawn with its own stored options, because instances of this provider can have
     * different sizes.
     */
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        if (context != null && appWidgetManager != null && appWidgetIds != null) {
            for (appWidgetId in appWidgetIds) {
                val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
                setWidget(appWidgetManager, appWidgetId, options, context)
            }
        }
    }

    /**
     * super.onReceive still dispatches the standard widget broadcasts. The extra flag triggers a
     * redraw of every instance of this provider.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (context != null && intent != null) {
            val componentName = ComponentName(context, AppWidgetProviderWidgetStyle1::class.java)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val appWidgetIDs = appWidgetManager.getAppWidgetIds(componentName)
            if (intent.getBooleanExtra("widget.style.1.update", false)) {
                onUpdate(context, appWidgetManager, appWidgetIDs)
            }
        }
    }

    private fun setWidget(
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        options: Bundle,
        context: Context
    ) {
        // Portrait uses the minimum width with the maximum height, and landscape uses the maximum
        // width with the minimum height. A missing option reads as 0, so the fallbacks 130 by 102
        // and 269 by 51 are used instead.
        val widgetWidthPort = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val widgetHeightPort = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        val widgetWidthLand = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        val widgetHeightLand = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        val portWidth = if (widgetWidthPort > 0) MyFun.dimenDpToPxInt(widgetWidthPort.toFloat()) else MyFun.dimenDpToPxInt(130f)
        val portHeight = if (widgetHeightPort > 0) MyFun.dimenDpToPxInt(widgetHeightPort.toFloat()) else MyFun.dimenDpToPxInt(102f)
        val landWidth = if (widgetWidthLand > 0) MyFun.dimenDpToPxInt(widgetWidthLand.toFloat()) else MyFun.dimenDpToPxInt(269f)
        val landHeight = if (widgetHeightLand > 0) MyFun.dimenDpToPxInt(widgetHeightLand.toFloat()) else MyFun.dimenDpToPxInt(51f)
        // Two separate views are built because each carries a background bitmap drawn at its own
        // orientation's size.
        val rvPort = setWidgetRV(RemoteViews("com.example.howistheweather", R.layout.widget_style_1), context, portWidth, portHeight)
        val rvLand = setWidgetRV(RemoteViews("com.example.howistheweather", R.layout.widget_style_1), context, landWidth, landHeight)
        // Fresh views for each widget id; the host shows the first in landscape, the second in portrait.
        try { appWidgetManager.updateAppWidget(appWidgetId, RemoteViews(rvLand, rvPort)) } catch (e: RuntimeException) { } catch (e: RemoteException) { }
    }

    /**
     * Returns the same rv it was given. When v.temp is empty, the icon and texts are left as they
     * were, but the background, alpha and click action are still applied.
     */
    private fun setWidgetRV(rv: RemoteViews, context: Context, width: Int, height: Int): RemoteViews {
        val w = WidgetGetSet(context).Style1()
        val v = ViewData.Widget.Style1
        if (v.temp.isNotEmpty()) {
            rv.setImageViewResource(R.id.icon_imageView_w1, v.weatherIcon)
            rv.setTextViewText(R.id.temp_textView_w1, v.temp)
            rv.setTextViewText(R.id.time_textView_w1, v.time)
            rv.setTextViewText(R.id.address_textView_w1, MyAddress.add1(context))
        }
        // transparency progress (0 to 100) mapped to an alpha value (0 to 255)
        rv.setInt(
            R.id.backgnd_imageView_w1,
            "setAlpha",
            (w.transparencyProgress / 100.toDouble() * 255).toInt()
        )
        // A theme value outside 0 to 3 matches no branch, so no background bitmap or text color is
        // set.
        when(w.theme) {
            GRADIENT -> setThemeForGradient(rv, context, width, height)
            SINGLE -> setThemeForSingle(rv, context, width, height)
            WHITE -> setThemeForWhite(rv, context, width, height)
            BLACK -> setThemeForBlack(rv, context, width, height)
        }
        // Uses request code 3 with FLAG_IMMUTABLE. When tapping is off, null is passed, so the
        // root gets no PendingIntent for ActivityOpening.
        val pi: PendingIntent? = if (w.tapToOpenApp) {
            val intent = Intent(context, ActivityOpening::class.java)
            PendingIntent.getActivity(context, 3, intent, PendingIntent.FLAG_IMMUTABLE)
        } else null
        rv.setOnClickPendingIntent(R.id.root_w1, pi)
        return rv
    }

    /**
     * themePosition must be a valid index into both webgradient arrays. The text color is derived
     * from both stops.
     */
    private fun setThemeForGradient(rv: RemoteViews, context: Context, width: Int, height: Int): RemoteViews {
        val w = WidgetGetSet(context).Style1()
        val gradient1 = WidgetColors.webgradient1
        val gradient2 = WidgetColors.webgradient2
        val theme = w.themePosition
        val color1 = ExtFun.xmlColor(gradient1[theme], context)
        val color2 = ExtFun.xmlColor(gradient2[theme], context)
        val drawable = WidgetFun.setGradientColoredDrawable(color1, color2)
        val colorTemp = WidgetFun.setTextColorForGradient(context, color1, color2)
        val bitmap = drawable.toBitmap(width,  height, Bitmap.Config.ARGB_8888)
        setThemeToViews(rv, bitmap, colorTemp)
        return rv
    }

    /**
     * The chosen entry of WidgetColors.single serves as both the flat fill and the base of the
     * text color.
     */
    private fun setThemeForSingle(rv: RemoteViews, context: Context, width: Int, height: Int): RemoteViews {

        val w = WidgetGetSet(context).Style1()
        val singles = WidgetColors.single
        val theme = w.themePosition
        val color = ExtFun.xmlColor(singles[theme], context)
        val drawable = WidgetFun.setSingleColoredDrawable(color)
        val colorTemp = WidgetFun.setIconNTextColorForSingle(context, color)
        val bitmap = drawable.toBitmap(width,  height, Bitmap.Config.ARGB_8888)
        setThemeToViews(rv, bitmap, colorTemp)
        return rv
    }

    /**
     * The background is always plain white. themePosition only picks the WidgetColors.white entry
     * used for the text color.
     */
    private fun setThemeForWhite(rv: RemoteViews, context: Context, width: Int, height: Int): RemoteViews {

        val w = WidgetGetSet(context).Style1()
        val whiteGrays = WidgetColors.white
        val theme = w.themePosition
        val color = ExtFun.xmlColor(whiteGrays[theme], context)
        val drawable = WidgetFun.setSingleColoredDrawable(ExtFun.xmlColor(
            android.R.color.white, context))
        val colorTemp = WidgetFun.setIconNTextColorForWhite(context, color)
        val bitmap = drawable.toBitmap(width,  height, Bitmap.Config.ARGB_8888)
        setThemeToViews(rv, bitmap, colorTemp)
        return rv
    }

    /**
     * Mirrors the white theme: the fill is black, and the chosen entry is moved a quarter of the
     * way toward white for the text.
     */
    private fun setThemeForBlack(rv: RemoteViews, context: Context, width: Int, height: Int) : RemoteViews {

        val w = WidgetGetSet(context).Style1()
        val blackGrays = WidgetColors.black
        val theme = w.themePosition
        val color = ExtFun.xmlColor(blackGrays[theme], context)
        val drawable = WidgetFun.setSingleColoredDrawable(ExtFun.xmlColor(
            android.R.color.black, context))
        val colorTemp = WidgetFun.setIconNTextColorForBlack(context, color)
        val bitmap = drawable.toBitmap(width,  height, Bitmap.Config.ARGB_8888)
        setThemeToViews(rv, bitmap, colorTemp)
        return rv
    }

    /**
     * Only the three TextViews are recolored; the icon is left unchanged.
     */
    private fun setThemeToViews(rv: RemoteViews, backgnd: Bitmap, textColor: Int): RemoteViews {
        rv.setImageViewBitmap(R.id.backgnd_imageView_w1, backgnd)
        rv.setTextColor(R.id.temp_textView_w1, textColor)
        rv.setTextColor(R.id.time_textView_w1, textColor)
        rv.setTextColor(R.id.address_textView_w1, textColor)
        return rv
    }

    /**
     * These are the theme codes compared against the saved theme in setWidgetRV.
     */
    companion object {

        private const val GRADIENT = 0
        private const val SINGLE = 1
        private const val WHITE = 2
        private const val BLACK = 3
    }
}
