/*
 * Renders the style 3 home-screen weather widget. Three triggers lead to setWidget, which builds
 * the widget's views: a scheduled onUpdate, a size change reported through
 * onAppWidgetOptionsChanged, and a broadcast carrying the boolean extra "widget.style.3.update".
 * setWidget turns the option bundle's dp sizes into portrait and landscape pixel sizes and fills
 * two RemoteViews from the same layout through setWidgetRV. It then hands both to the host, which
 * picks one by orientation. setWidgetRV reads the shared ViewData.Widget.Style3 data and the saved
 * WidgetGetSet settings on every call, and one of the four theme helpers paints a background
 * bitmap and colours through setThemeToViews.
 */
package com.zalrodor.howistheweather.widget.style3

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Bundle
import android.os.RemoteException
import android.widget.RemoteViews

import androidx.core.graphics.drawable.toBitmap

import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.activity.ActivityOpening
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.MyFun
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.zalrodor.howistheweather.widget.WidgetColors
import com.zalrodor.howistheweather.widget.WidgetFun
import com.zalrodor.howistheweather.widget.WidgetGetSet

/**
 * Holds no fields, so each render starts from the saved settings and view data as they are at that
 * moment.
 */
class AppWidgetProviderWidgetStyle3 : AppWidgetProvider() {

    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)

        // newOptions carries the new size ranges, so a resize redraws the widget at the new size;
        // the call is skipped if any argument is null.
        if (context != null && appWidgetManager != null && newOptions != null) {
            setWidget(appWidgetManager, appWidgetId, newOptions, context)
        }
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        if (context != null && appWidgetManager != null && appWidgetIds != null) {
            for (widgetId in appWidgetIds) {
                // Each id's current options are read so that every instance is drawn at its own
                // size, not at a shared default.
                val options = appWidgetManager.getAppWidgetOptions(widgetId)
                setWidget(appWidgetManager, widgetId, options, context)
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The superclass turns the standard widget broadcasts into calls such as onUpdate; the
        // custom extra below is an extra path on top of that.
        super.onReceive(context, intent)

        if (context != null && intent != null) {
            val componentName = ComponentName(context, AppWidgetProviderWidgetStyle3::class.java)

            val appWidgetManager = AppWidgetManager.getInstance(context)
            // Lists every placed instance of this provider, so one broadcast refreshes them all;
            // an empty array makes onUpdate loop zero times.
            val appWidgetIds: IntArray = appWidgetManager.getAppWidgetIds(componentName)

            if (intent.getBooleanExtra("widget.style.3.update", false)) {
                onUpdate(context, appWidgetManager, appWidgetIds)
            }
        }
    }

    private fun setWidget(appWidgetManager: AppWidgetManager, widgetId: Int, options: Bundle, context: Context) {
        // Portrait pairs the minimum width with the maximum height, and landscape pairs the
        // maximum width with the minimum height, because a widget is narrower and taller in
        // portrait.
        val minWidthPort = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val maxHeightPort = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)

        val maxWidthLand = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        val minHeightLand = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)

        // Prepare background for the views, falling back to default sizes
        val widthPort: Int
        val heightPort: Int

        // getInt returns 0 for a missing key, so any non-positive size falls back to a default in
        // dp: 276×220 for portrait and 554×117 for landscape, each converted to pixels by
        // MyFun.dimenDpToPxInt.
        widthPort = if (minWidthPort > 0) {
            MyFun.dimenDpToPxInt(minWidthPort)
        } else {
            MyFun.dimenDpToPxInt(276f)
        }

        heightPort = if (maxHeightPort > 0) {
            MyFun.dimenDpToPxInt(maxHeightPort)
        } else {
            MyFun.dimenDpToPxInt(220f)
        }

        val widthLand: Int
        val heightLand: Int

        widthLand = if (maxWidthLand > 0) {
            MyFun.dimenDpToPxInt(maxWidthLand)
        } else {
            MyFun.dimenDpToPxInt(554f)
        }

        heightLand = if (minHeightLand > 0) {
            MyFun.dimenDpToPxInt(minHeightLand)
        } else {
            MyFun.dimenDpToPxInt(117f)
        }

        // Both views come from the same layout and differ only in the background bitmap size their
        // theme helper renders.
        val remoteViewPort = RemoteViews("com.zalrodor.howistheweather", R.layout.widget_style_3) // portrait
        val remoteViewLand = RemoteViews("com.zalrodor.howistheweather", R.layout.widget_style_3) // landscape
        setWidgetRV(remoteViewPort, context, widthPort, heightPort)
        setWidgetRV(remoteViewLand, context, widthLand, heightLand)


        try {
            // A failed update is dropped without retry. The next onUpdate or options change sends
            // fresh views.
            // Fresh views for each widget id; the host shows the first in landscape, the second in portrait.
            appWidgetManager.updateAppWidget(widgetId, RemoteViews(remoteViewLand, remoteViewPort))
        } catch (ignore: RuntimeException) {
        } catch (ignore: RemoteException) {
        }
    }

    /**
     * Fills rv in place and also returns it, though setWidget ignores the return value; the width
     * and height are only used to size the background bitmap.
     */
    private fun setWidgetRV(rv: RemoteViews, context: Context, width: Int, height: Int): RemoteViews {
        // Needed saved instances
        val savedInstances = WidgetGetSet(context).Style3()
        val viewDataW = ViewData.Widget.Style3

        // Main Info TextViews
        if (viewDataW.temp.isNotEmpty()) {
            // Runs only when temp is non-empty, so before any weather data arrives the layout's
            // own placeholder content stays.
            rv.setImageViewResource(R.id.weatherIcon_imageView_w3, viewDataW.weatherIcon)
            rv.setTextViewText(R.id.temp_textView_w3, viewDataW.temp)
            rv.setTextViewText(R.id.highTemp_textView_w3, viewDataW.highTemp)
            rv.setTextViewText(R.id.lowTemp_textView_w3, viewDataW.lowTemp)
            rv.setTextViewText(R.id.summary_textView_w3, viewDataW.summary)
            rv.setTextViewText(R.id.locationNTime_textView_w3, viewDataW.locationNTime)
        }

        // Details
        val details = ViewData.Widget.Style3.Details

        // Once valueList is non-empty, both valueList and unitList must hold at least three
        // entries, because indices 0 to 2 are read without further checks.
        if (details.valueList.isNotEmpty()) {
            rv.setTextViewText(R.id.detail1_textView_w3, details.valueList[0])
            rv.setTextViewText(R.id.detail1_subtext_textView_w3, details.unitList[0])
            rv.setTextViewText(R.id.detail2_textView_w3, details.valueList[1])
            rv.setTextViewText(R.id.detail2_subtext_textView_w3, details.unitList[1])
            rv.setTextViewText(R.id.detail3_textView_w3, details.valueList[2])
            rv.setTextViewText(R.id.detail3_subtext_textView_w3, details.unitList[2])
        }

        // Transparency
        val alphevalue = ((savedInstances.transparencyProgress / 100.0) * 255.0).toInt()
        // Maps a 0–100 progress to a 0–255 alpha, truncating the result: 50 gives 127.5, which
        // becomes 127, and 100 gives 255, fully opaque. Only the background image is affected, not
        // the text.
        rv.setInt(R.id.backgnd_imageView_w3, "setAlpha", alphevalue)

        // Theme: gradient, single, white, black
        when (savedInstances.theme) {
            // The theme codes are the companion constants 0 to 3. Any other saved value matches no
            // branch, so no background bitmap or colours are set and the layout defaults remain.
            GRADIENT -> setThemeForGradient(rv, context, width, height)
            SINGLE -> setThemeForSingle(rv, context, width, height)
            WHITE -> setThemeForWhite(rv, context, width, height)
            BLACK -> setThemeForBlack(rv, context, width, height)
        }

        // Action clicked
        // Needed pending intent
        val openAppIntent = if (savedInstances.tapToOpenApp) {
            // With tapping disabled the intent is null, and a null PendingIntent is then passed
            // for the root view.
            Intent(context, ActivityOpening::class.java)
        } else {
            null
        }

        // The request code is fixed and the intent is identical for every widget id, so all
        // instances share one immutable PendingIntent.
        val requestCode = 5

        val resultPendingIntent: PendingIntent? = if (openAppIntent != null) {
            PendingIntent.getActivity(context, requestCode, openAppIntent,
                    PendingIntent.FLAG_IMMUTABLE)
        } else {
            null
        }
        rv.setOnClickPendingIntent(R.id.root_w3, resultPendingIntent)

        return rv
    }

    /**
     * themePosition indexes both webgradient1 and webgradient2, so each list must be longer than
     * any saved position. The icon and text colours are chosen from both ends of the gradient so
     * that they contrast with it.
     */
    private fun setThemeForGradient(rv: RemoteViews, context: Context, width: Int, height: Int) {
        // Needed saved instances
        val savedInstances = WidgetGetSet(context).Style3()

        // Themes
        val start = WidgetColors.webgradient1
        val startItem = start[savedInstances.themePosition]

        val finish = WidgetColors.webgradient2
        val finishItem = finish[savedInstances.themePosition]

        val startColor: Int = ExtFun.xmlColor(startItem, context)
        val finishColor: Int = ExtFun.xmlColor(finishItem, context)

        val gradientDrawable = WidgetFun.setGradientColoredDrawable(startColor, finishColor)

        val iconColor = WidgetFun.setIconColorForGradient(context, startColor, finishColor)
        val textColor = WidgetFun.setTextColorForGradient(context, startColor, finishColor)

        // The gradient is rasterised at the exact pixel size of the orientation, so the ImageView
        // gets a bitmap that already matches the widget.
        setThemeToViews(rv, context, gradientDrawable.toBitmap(width, height, Bitmap.Config.ARGB_8888),
                textColor, iconColor)
    }

    /**
     * A single colour paints the background, and one colour derived from it is used for both text
     * and icons.
     */
    private fun setThemeForSingle(rv: RemoteViews, context: Context, width: Int, height: Int) {
        // Needed saved instances
        val savedInstances = WidgetGetSet(context).Style3()

        // Theme
        val theme = WidgetColors.single
        val themeItem = theme[savedInstances.themePosition]

        val itemColor: Int = ExtFun.xmlColor(themeItem, context)
        val tintSingleColor: Drawable = WidgetFun.setSingleColoredDrawable(itemColor)
        val colorNIcon = WidgetFun.setIconNTextColorForSingle(context, itemColor)

        setThemeToViews(rv, context, tintSingleColor.toBitmap(width, height, Bitmap.Config.ARGB_8888),
                colorNIcon, colorNIcon)
    }

    /**
     * The background is always the platform white; the saved themePosition only picks, through
     * WidgetColors.white, the colour used for text and icons.
     */
    private fun setThemeForWhite(rv: RemoteViews, context: Context, width: Int, height: Int) {
        // Needed saved instances
        val savedInstances = WidgetGetSet(context).Style3()

        // Theme
        val theme = WidgetColors.white
        val themeItem = theme[savedInstances.themePosition]

        val themeColor: Int = ExtFun.xmlColor(themeItem, context)
        val greenColor: Int = ExtFun.xmlColor(android.R.color.white, context)

        val tintSingleGreenColor: Drawable = WidgetFun.setSingleColoredDrawable(greenColor)
        val colorNIcon = WidgetFun.setIconNTextColorForWhite(context, themeColor)

        setThemeToViews(rv, context, tintSingleGreenColor.toBitmap(width, height, Bitmap.Config.ARGB_8888),
                colorNIcon, colorNIcon)
    }

    /**
     * Mirrors the white theme: the background is always the platform black, and the saved position
     * picks the text and icon colour from WidgetColors.black.
     */
    private fun setThemeForBlack(rv: RemoteViews, context: Context, width: Int, height: Int) {
        // Needed saved instances
        val savedInstances = WidgetGetSet(context).Style3()

        // Theme
        val theme = WidgetColors.black
        val themeItem = theme[savedInstances.themePosition]

        val themeColor: Int = ExtFun.xmlColor(themeItem, context)
        val blackColor: Int = ExtFun.xmlColor(android.R.color.black, context)

        val tintSingleGreenColor: Drawable = WidgetFun.setSingleColoredDrawable(blackColor)
        val colorNIcon = WidgetFun.setIconNTextColorForBlack(context, themeColor)

        setThemeToViews(rv, context, tintSingleGreenColor.toBitmap(width, height, Bitmap.Config.ARGB_8888),
                colorNIcon, colorNIcon)
    }

    /**
     * Applies the background, the text colour and the icon colour to every themed view. The detail
     * icons come from details.iconList without an emptiness check, so whenever one of the four
     * themes is applied, iconList must hold at least three resource ids.
     */
    private fun setThemeToViews(rv: RemoteViews, context: Context, backgnd: Bitmap, textColor: Int, iconColor: Int): RemoteViews {
        // Main background
        rv.setImageViewBitmap(R.id.backgnd_imageView_w3, backgnd)

        // View colors
        rv.setTextColor(R.id.temp_textView_w3, textColor)
        rv.setTextColor(R.id.highTemp_textView_w3, textColor)
        rv.setTextColor(R.id.lowTemp_textView_w3, textColor)
        rv.setTextColor(R.id.summary_textView_w3, textColor)
        rv.setTextColor(R.id.locationNTime_textView_w3, textColor)

        rv.setTextColor(R.id.detail1_textView_w3, textColor)
        rv.setTextColor(R.id.detail1_subtext_textView_w3, textColor)

        rv.setTextColor(R.id.detail2_textView_w3, textColor)
        rv.setTextColor(R.id.detail2_subtext_textView_w3, textColor)

        rv.setTextColor(R.id.detail3_textView_w3, textColor)
        rv.setTextColor(R.id.detail3_subtext_textView_w3, textColor)

        // Details
        val details = ViewData.Widget.Style3.Details

        // Icon.setTint returns the same Icon, so the tinted icon can be passed directly.
        rv.setImageViewIcon(R.id.detail1_imageView_w3, Icon.createWithResource(context, details.iconList[0]).setTint(iconColor))
        rv.setImageViewIcon(R.id.detail2_imageView_w3, Icon.createWithResource(context, details.iconList[1]).setTint(iconColor))
        rv.setImageViewIcon(R.id.detail3_imageView_w3, Icon.createWithResource(context, details.iconList[2]).setTint(iconColor))

        // The dividers use the icon colour rather than the text colour, so in the gradient theme
        // they follow the icon contrast choice.
        rv.setInt(R.id.divider1_frameLayout_w3, "setBackgroundColor", iconColor)
        rv.setInt(R.id.divider2_frameLayout_w3, "setBackgroundColor", iconColor)

        return rv
    }

    /**
     * Theme codes compared against the saved theme value in setWidgetRV.
     */
    companion object {
        private const val GRADIENT = 0
        private const val SINGLE = 1
        private const val WHITE = 2
        private const val BLACK = 3
    }
}
