package com.zalrodor.howistheweather.widget.style10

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
import com.zalrodor.howistheweather.mclass.MyAddress
import com.zalrodor.howistheweather.mclass.MyFun
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.zalrodor.howistheweather.widget.WidgetColors
import com.zalrodor.howistheweather.widget.WidgetFun
import com.zalrodor.howistheweather.widget.WidgetGetSet

/**
 * Home-screen widget provider that shows today's lunar phase, six following days of phases and
 * dates, and a location, or a subscribe card instead. Every entry point ends in setWidget, which
 * re-reads the stored Style10 settings on each call.
 */
@Suppress("PrivatePropertyName", "SpellCheckingInspection")
class AppWidgetProviderWidgetStyle10 : AppWidgetProvider() {

    /**
     * Portrait and landscape copies of the same layout are filled separately, so each gets a
     * background bitmap rasterised at its own size.
     */
    private val remoteViewPort by lazy { RemoteViews("com.zalrodor.howistheweather", R.layout.widget_style_10) }
    private val remoteViewLand by lazy { RemoteViews("com.zalrodor.howistheweather", R.layout.widget_style_10) }
    /**
     * This two-layout constructor takes landscape first, then portrait. Being lazy, it is first
     * built in setWidgetStyle10 after both halves have been filled.
     */
    private val remoteViewMain by lazy { RemoteViews(remoteViewLand, remoteViewPort) }
    private val remoteViewSubs by lazy { RemoteViews("com.zalrodor.howistheweather", R.layout.widget_subscribe) }


    /**
     * Called when the widget is resized or its options change; newOptions carries the sizes used
     * to redraw the background.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)

        // Any missing argument skips the redraw rather than guessing sizes.
        if (context == null || appWidgetManager == null || newOptions == null) return

        setWidget(appWidgetManager, appWidgetId, newOptions, context)
    }

    /**
     * Redraws each id using the options stored for it, because onUpdate itself receives no sizes.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        if (context == null || appWidgetManager == null || appWidgetIds == null) return

        for (appWidgetId in appWidgetIds) {
            val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
            setWidget(appWidgetManager, appWidgetId, options, context)
        }
    }

    /**
     * super still dispatches the standard widget broadcasts; the code below only adds the app's
     * own refresh request.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        if (context == null || intent == null) return

        // Collects every placed instance of this provider, so one broadcast refreshes all of them.
        val provider = ComponentName(context, AppWidgetProviderWidgetStyle10::class.java)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(provider)

        // Defaults to false, so a broadcast without this extra triggers no extra update here.
        val update = intent.getBooleanExtra("widget.style.10.update", false)

        if (update) { onUpdate(context, appWidgetManager, appWidgetIds) }
    }


    /**
     * When isSubsEnabled is true the full lunar widget is drawn; when false, the subscribe card
     * replaces it.
     */
    private fun setWidget(appWidgetManager: AppWidgetManager, appWidgetId: Int, options: Bundle, context: Context) {
        val wGS = WidgetGetSet(context)
        val prop = wGS.Style10()
        val isSubscribeEnabled = prop.isSubsEnabled

        if (isSubscribeEnabled) { setWidgetStyle10(appWidgetManager, appWidgetId, options, context) }
        else { setWidgetSubscribe(context, appWidgetManager, appWidgetId) }
    }

    /**
     * Draws the subscribe card from the shared ViewData.Widget.Subs values and pushes it straight
     * to the manager.
     */
    private fun setWidgetSubscribe(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int): RemoteViews {
        val rv = remoteViewSubs
        val wGS = WidgetGetSet(context)
        val prop = wGS.Style10()
        val tapToOpenApp = prop.tapToOpenApp
        var pIntent: PendingIntent? = null

        val w = ViewData.Widget.Subs

        // An empty temperature is treated as no data. The four views then keep whatever the layout
        // or an earlier update put there.
        if (w.temp.isNotEmpty()) {
            rv.setImageViewResource(R.id.weatherIcon_imageView_ws, w.weatherIcon)
            rv.setTextViewText(R.id.temp_textView_ws, w.temp)
            rv.setTextViewText(R.id.location_textView_ws, w.location)
            rv.setTextViewText(R.id.time_textView_ws, w.time)
        }

        // pIntent stays null when tapping is off. Request code 15 and the "key.subscribe" extra
        // keep this intent apart from the code-12 intent of the full widget.
        if (tapToOpenApp) {
            val intent = Intent(context, ActivityOpening::class.java)
            intent.putExtra("key.subscribe", "yes")
            pIntent = PendingIntent.getActivity(context, 15, intent, PendingIntent.FLAG_IMMUTABLE)
        }

        rv.setOnClickPendingIntent(R.id.root_ws, pIntent)
        appWidgetManager.updateAppWidget(appWidgetId, rv)

        return rv
    }

    /**
     * Turns the host-reported size options into pixel sizes for the two background bitmaps, then
     * sends both orientations in one update.
     */
    private fun setWidgetStyle10(appWidgetManager: AppWidgetManager, appWidgetId: Int, options: Bundle, context: Context) {
        // Portrait pairs the minimum width with the maximum height, and landscape pairs the
        // maximum width with the minimum height. Bundle.getInt returns 0 for a missing key, which
        // triggers the defaults below.
        val minWidthPort = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val maxHeightPort = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        val maxWidthLand = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        val minHeightLand = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)

        // Fall back to default sizes (dp) when the launcher reports none
        val estimatedWidth1 = if (minWidthPort > 0) MyFun.dimenDpToPxInt(minWidthPort.toFloat()) else MyFun.dimenDpToPxInt(276f)
        // With no options at all, portrait is drawn at 276×220 dp and landscape at 554×117 dp.
        // Each is converted to pixels by MyFun.dimenDpToPxInt.
        val estimatedHeight1 = if (maxHeightPort > 0) MyFun.dimenDpToPxInt(maxHeightPort.toFloat()) else MyFun.dimenDpToPxInt(220f)
        val estimatedWidth2 = if (maxWidthLand > 0) MyFun.dimenDpToPxInt(maxWidthLand.toFloat()) else MyFun.dimenDpToPxInt(554f)
        val estimatedHeight2 = if (minHeightLand > 0) MyFun.dimenDpToPxInt(minHeightLand.toFloat()) else MyFun.dimenDpToPxInt(117f)

        // Both halves must be filled before remoteViewMain is first read, since that lazy value is
        // built from them.
        setWidgetRV(remoteViewPort, context, estimatedWidth1, estimatedHeight1)
        setWidgetRV(remoteViewLand, context, estimatedWidth2, estimatedHeight2)

        // A RuntimeException or RemoteException from the host is swallowed, and no retry is made.
        try { appWidgetManager.updateAppWidget(appWidgetId, remoteViewMain) }
        catch (e: RuntimeException) {}
        catch (e: RemoteException) {}
    }

    /**
     * Fills one orientation: moon data, background alpha, theme colours and the tap action. It
     * returns the same RemoteViews it was given.
     */
    private fun setWidgetRV(rv: RemoteViews, context: Context, estimatedWidth: Int, estimatedHeight: Int): RemoteViews {
        val wGS = WidgetGetSet(context)
        val prop = wGS.Style10()
        val w = ViewData.Widget.Style10
        val tapToOpenApp = prop.tapToOpenApp
        val theme = prop.theme
        val transparencyProgress = prop.transparencyProgress
        var pIntent: PendingIntent? = null

        // An empty description for today skips all data views. Otherwise both lists need at least
        // 7 entries. Index 0 is today; only indices 1–6 of dateList are shown.
        if (w.lunarPhaseDescList[0].isNotEmpty()) {
            // The location text is computed only when there is moon data to show with it.
            val loc = MyAddress.add2Hor(context)
            rv.setImageViewResource(R.id.todayPhase_imageView_w10, w.lunarPhaseIconList[0])
            rv.setImageViewResource(R.id.phase_day1_imageView_w10, w.lunarPhaseIconList[1])
            rv.setImageViewResource(R.id.phase_day2_imageView_w10, w.lunarPhaseIconList[2])
            rv.setImageViewResource(R.id.phase_day3_imageView_w10, w.lunarPhaseIconList[3])
            rv.setImageViewResource(R.id.phase_day4_imageView_w10, w.lunarPhaseIconList[4])
            rv.setImageViewResource(R.id.phase_day5_imageView_w10, w.lunarPhaseIconList[5])
            rv.setImageViewResource(R.id.phase_day6_imageView_w10, w.lunarPhaseIconList[6])
            rv.setTextViewText(R.id.todayPhase_textView_w10, w.lunarPhaseDescList[0])
            rv.setTextViewText(R.id.phase_day1_textView_w10, w.lunarPhaseDescList[1])
            rv.setTextViewText(R.id.phase_day2_textView_w10, w.lunarPhaseDescList[2])
            rv.setTextViewText(R.id.phase_day3_textView_w10, w.lunarPhaseDescList[3])
            rv.setTextViewText(R.id.phase_day4_textView_w10, w.lunarPhaseDescList[4])
            rv.setTextViewText(R.id.phase_day5_textView_w10, w.lunarPhaseDescList[5])
            rv.setTextViewText(R.id.phase_day6_textView_w10, w.lunarPhaseDescList[6])
            rv.setTextViewText(R.id.date_day1_textView_w10, w.dateList[1])
            rv.setTextViewText(R.id.date_day2_textView_w10, w.dateList[2])
            rv.setTextViewText(R.id.date_day3_textView_w10, w.dateList[3])
            rv.setTextViewText(R.id.date_day4_textView_w10, w.dateList[4])
            rv.setTextViewText(R.id.date_day5_textView_w10, w.dateList[5])
            rv.setTextViewText(R.id.date_day6_textView_w10, w.dateList[6])
            rv.setTextViewText(R.id.location_textView_w10, loc)
        }

        // The setting is used as an alpha percentage of 255. For example, 50 gives 50/100*255 =
        // 127.5, truncated to 127; 100 gives fully opaque.
        rv.setInt(R.id.backgnd_imageView_w10, "setAlpha", (transparencyProgress.toDouble()/100*255).toInt())

        // There is no else branch, so a theme value outside 0–3 leaves the background bitmap and
        // text colours as they were.
        when (theme) {
            GRADIENT -> { setThemeForGradient(rv, context, estimatedWidth, estimatedHeight) }
            SINGLE -> { setThemeForSingle(rv, context, estimatedWidth, estimatedHeight) }
            WHITE -> { setThemeForWhite(rv, context, estimatedWidth, estimatedHeight) }
            BLACK -> { setThemeForBlack(rv, context, estimatedWidth, estimatedHeight) }
        }

        // Request code 12 with no extras opens ActivityOpening plainly. When tapping is off, a
        // null intent is set on the root.
        if (tapToOpenApp) {
            val intent = Intent(context, ActivityOpening::class.java)
            pIntent = PendingIntent.getActivity(context, 12, intent, PendingIntent.FLAG_IMMUTABLE)
        }

        rv.setOnClickPendingIntent(R.id.root_w10, pIntent)

        return rv
    }

    /**
     * themePosition indexes both gradient lists, so they must be the same length. The gradient is
     * rasterised at the orientation's estimated size in ARGB_8888, and icon and text colours are
     * derived separately from both end colours.
     */
    private fun setThemeForGradient(rv: RemoteViews, context: Context, estimatedWidth: Int, estimatedHeight: Int) {
        val wGS = WidgetGetSet(context)
        val prop = wGS.Style10()
        val themePosition = prop.themePosition
        val colorStart = WidgetColors.webgradient1[themePosition].xmlColor(context)
        val colorEnd = WidgetColors.webgradient2[themePosition].xmlColor(context)
        val bitmapBackgnd = WidgetFun.setGradientColoredDrawable(colorStart, colorEnd).toBitmap(estimatedWidth, estimatedHeight, Bitmap.Config.ARGB_8888)
        val mainColor = WidgetFun.setIconColorForGradient(context, colorStart, colorEnd)
        val textColor = WidgetFun.setTextColorForGradient(context, colorStart, colorEnd)

        setThemeToViews(rv,bitmapBackgnd,textColor,mainColor)
    }

    /**
     * One palette colour fills the background, and a single colour derived from it is used for
     * both text and dividers.
     */
    private fun setThemeForSingle(rv: RemoteViews, context: Context, estimatedWidth: Int, estimatedHeight: Int) {
        val wGS = WidgetGetSet(context)
        val prop = wGS.Style10()
        val themePosition = prop.themePosition
        val color = WidgetColors.single[themePosition].xmlColor(context)
        val bitmapBackgnd = WidgetFun.setSingleColoredDrawable(color).toBitmap(estimatedWidth, estimatedHeight, Bitmap.Config.ARGB_8888)
        val colorINT = WidgetFun.setIconNTextColorForSingle(context,color)

        setThemeToViews(rv,bitmapBackgnd,colorINT,colorINT)
    }

    /**
     * The background is always plain white. The palette entry at themePosition only decides the
     * text and divider colour.
     */
    private fun setThemeForWhite(rv: RemoteViews, context: Context, estimatedWidth: Int, estimatedHeight: Int) {
        val wGS = WidgetGetSet(context)
        val prop = wGS.Style10()
        val themePosition = prop.themePosition
        val color = WidgetColors.white[themePosition].xmlColor(context)
        val bitmapBackgnd = WidgetFun.setSingleColoredDrawable(android.R.color.white.xmlColor(context)).toBitmap(estimatedWidth, estimatedHeight, Bitmap.Config.ARGB_8888)
        val colorINT = WidgetFun.setIconNTextColorForWhite(context,color)

        setThemeToViews(rv,bitmapBackgnd,colorINT,colorINT)
    }

    /**
     * As with the white theme, the background is always plain black, and the palette entry only
     * feeds the text and divider colour.
     */
    private fun setThemeForBlack(rv: RemoteViews, context: Context, estimatedWidth: Int, estimatedHeight: Int) {
        val wGS = WidgetGetSet(context)
        val prop = wGS.Style10()
        val themePosition = prop.themePosition
        val color = WidgetColors.black[themePosition].xmlColor(context)
        val bitmapBackgnd = WidgetFun.setSingleColoredDrawable(android.R.color.black.xmlColor(context)).toBitmap(estimatedWidth, estimatedHeight, Bitmap.Config.ARGB_8888)
        val colorINT = WidgetFun.setIconNTextColorForBlack(context,color)

        setThemeToViews(rv,bitmapBackgnd,colorINT,colorINT)
    }


    /**
     * Applies a theme by setting the background bitmap, colouring the 15 text views with
     * textColor, and painting both dividers with iconColor. newRv is the same object as rv.
     */
    private fun setThemeToViews(rv: RemoteViews, bitmapBackgnd: Bitmap, textColor: Int, iconColor: Int): RemoteViews {
        var newRv = rv

        newRv.setImageViewBitmap(R.id.backgnd_imageView_w10, bitmapBackgnd)
        // tonight_textView_w10 is coloured here even though no text is set on it in this class.
        newRv.setTextColor(R.id.tonight_textView_w10,textColor)
        newRv.setTextColor(R.id.todayPhase_textView_w10,textColor)
        newRv.setTextColor(R.id.location_textView_w10,textColor)
        newRv.setTextColor(R.id.date_day1_textView_w10,textColor)
        newRv.setTextColor(R.id.phase_day1_textView_w10,textColor)
        newRv.setTextColor(R.id.date_day2_textView_w10,textColor)
        newRv.setTextColor(R.id.phase_day2_textView_w10,textColor)
        newRv.setTextColor(R.id.date_day3_textView_w10,textColor)
        newRv.setTextColor(R.id.phase_day3_textView_w10,textColor)
        newRv.setTextColor(R.id.date_day4_textView_w10,textColor)
        newRv.setTextColor(R.id.phase_day4_textView_w10,textColor)
        newRv.setTextColor(R.id.date_day5_textView_w10,textColor)
        newRv.setTextColor(R.id.phase_day5_textView_w10,textColor)
        newRv.setTextColor(R.id.date_day6_textView_w10,textColor)
        newRv.setTextColor(R.id.phase_day6_textView_w10,textColor)
        newRv.setInt(R.id.divider1_frameLayout_w10, "setBackgroundColor", iconColor)
        newRv.setInt(R.id.divider2_frameLayout_w10, "setBackgroundColor", iconColor)

        return newRv
    }


    /**
     * These values must match what the stored Style10 theme setting holds, because setWidgetRV
     * compares prop.theme against them.
     */
    companion object {
        private const val GRADIENT = 0
        private const val SINGLE = 1
        private const val WHITE = 2
        private const val BLACK = 3
    }
}
