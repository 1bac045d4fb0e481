/*
 * Draws a home-screen weather widget from shared weather view data and the per-widget style
 * settings read through WidgetGetSet. Every refresh path (the system update, a size or options
 * change, or a broadcast carrying the boolean extra "widget.style.5.update") ends in setWidget.
 * setWidget derives pixel sizes for portrait and landscape, fills two RemoteViews of the same
 * layout with identical data and theme, and hands a combined landscape/portrait RemoteViews to the
 * AppWidgetManager. The theme setting selects one of four helpers; each renders a background
 * drawable to a bitmap of the computed size and then colors text and dividers through
 * setThemeToViews.
 */
package com.zalrodor.howistheweather.widget.style5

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
import com.zalrodor.howistheweather.mclass.ExtFun.xmlColor
import com.zalrodor.howistheweather.mclass.MyFun
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.zalrodor.howistheweather.widget.WidgetColors
import com.zalrodor.howistheweather.widget.WidgetFun
import com.zalrodor.howistheweather.widget.WidgetGetSet

/**
 * The three RemoteViews are lazy properties of the provider instance, so the onUpdate loop fills
 * the same objects for each widget id in turn; a section whose data is not ready keeps whatever
 * values an earlier pass wrote.
 */
class AppWidgetProviderWidgetStyle5 : AppWidgetProvider() {

    /**
     * Portrait and landscape views inflate the same layout; they differ only in the bitmap size
     * setWidget passes for each.
     */
    private val remoteViewPort by lazy { RemoteViews(BuildConfig.APPLICATION_ID, R.layout.widget_style_5) }
    private val remoteViewLand by lazy { RemoteViews(BuildConfig.APPLICATION_ID, R.layout.widget_style_5) }
    /**
     * Uses the RemoteViews(landscape, portrait) constructor, so the host shows whichever matches
     * its orientation; because it is lazy, it is first built at the updateAppWidget call, after
     * both children have been filled.
     */
    private val remoteViewMain by lazy { RemoteViews(remoteViewLand, remoteViewPort) }


    /**
     * A resize or options change re-renders only the affected widget with the new bundle; if any
     * argument is null, nothing is redrawn.
     */
    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        if (context != null && appWidgetManager != null && newOptions != null) {
            setWidget(appWidgetManager, appWidgetId, newOptions, context)
        }
    }

    /**
     * Each id gets its own options bundle so its bitmap matches that instance's current size.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        if (context != null && appWidgetManager != null && appWidgetIds != null) {
            for (id in appWidgetIds) {
                val options = appWidgetManager.getAppWidgetOptions(id)
                setWidget(appWidgetManager, id, options, context)
            }
        }
    }

    /**
     * super.onReceive handles the standard widget broadcasts; the extra check below also lets any
     * intent delivered here force a refresh of every placed instance of this provider.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (context != null && intent != null) {
            val thisWidget = ComponentName(context, AppWidgetProviderWidgetStyle5::class.java)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val allWidgets = appWidgetManager.getAppWidgetIds(thisWidget)
            if (intent.getBooleanExtra("widget.style.5.update", false)) {
                onUpdate(context, appWidgetManager, allWidgets)
            }
        }
    }

    /**
     * Portrait uses min width with max height and landscape uses max width with min height,
     * matching a narrow-tall versus wide-short shape. A missing option reads as 0 and falls back
     * to the companion defaults; for example, a bundle with no min width yields
     * MyFun.dimenDpToPxInt(276f) for the portrait width.
     */
    private fun setWidget(appWidgetManager: AppWidgetManager, appWidgetId: Int, options: Bundle, context: Context) {
        val oMinWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val oMaxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        val oMaxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        val oMinHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        val sPortWidth = if (oMinWidth > 0) MyFun.dimenDpToPxInt(oMinWidth) else MyFun.dimenDpToPxInt(OPTION_WIDTH_DEFAULT_PORT)
        val sPortHeight = if (oMaxHeight > 0) MyFun.dimenDpToPxInt(oMaxHeight) else MyFun.dimenDpToPxInt(OPTION_HEIGHT_DEFAULT_PORT)
        val sLandWidth = if (oMaxWidth > 0) MyFun.dimenDpToPxInt(oMaxWidth) else MyFun.dimenDpToPxInt(OPTION_WIDTH_DEFAULT_LAND)
        val sLandHeight = if (oMinHeight > 0) MyFun.dimenDpToPxInt(oMinHeight) else MyFun.dimenDpToPxInt(OPTION_HEIGHT_DEFAULT_LAND)

        setWidgetRV(remoteViewPort, context, sPortWidth, sPortHeight)
        setWidgetRV(remoteViewLand, context, sLandWidth, sLandHeight)

        // RuntimeException and RemoteException from the update are caught and dropped, so a failed
        // push returns quietly to the caller loop without affecting other widget ids.
        try {
            appWidgetManager.updateAppWidget(appWidgetId, remoteViewMain)
        } catch (ignored: RuntimeException) {
        } catch (ignored: RemoteException) {
        }
    }

    /**
     * Fills one RemoteViews with weather data, background alpha, theme colors and the tap action,
     * then returns the same object. Each of the three data sections is written only when its gate
     * value is non-empty; otherwise the views keep their previous contents.
     */
    private fun setWidgetRV(rv: RemoteViews, context: Context, width: Int, height: Int): RemoteViews {
        val sharedWidgetStyle = WidgetGetSet(context).Style5()

        //Assigning data to widget's views. (Only if data is ready)
        val current = ViewData.Widget.Style5
        // Readiness of the current-conditions block is judged by temp alone; weatherIcon, summary
        // and locationNTime are assumed filled together with it.
        if (current.temp.isNotEmpty()) rv.apply {
            setImageViewResource(R.id.weatherIcon_imageView_w5, current.weatherIcon)
            setTextViewText(R.id.temp_textView_w5, current.temp)
            setTextViewText(R.id.summary_textView_w5, current.summary)
            setTextViewText(R.id.locationNTime_textView_w5, current.locationNTime)
        }
        val hourly = ViewData.Widget.Style5.Hourly
        // The five hourly slots show every third entry (indexes 2, 5, 8, 11, 14), so when entry 2
        // is non-empty the temp, icon and time lists must each hold at least 15 items.
        if (hourly.tempList[2].isNotEmpty()) rv.apply {
            setTextViewText(R.id.temp1_textView_wh5, hourly.tempList[2])
            setImageViewResource(R.id.icon1_imageView_wh5, hourly.weatherIconList[2])
            setTextViewText(R.id.time1_textView_wh5, hourly.timeList[2])
            setTextViewText(R.id.temp2_textView_wh5, hourly.tempList[5])
            setImageViewResource(R.id.icon2_imageView_wh5, hourly.weatherIconList[5])
            setTextViewText(R.id.time2_textView_wh5, hourly.timeList[5])
            setTextViewText(R.id.temp3_textView_wh5, hourly.tempList[8])
            setImageViewResource(R.id.icon3_imageView_wh5, hourly.weatherIconList[8])
            setTextViewText(R.id.time3_textView_wh5, hourly.timeList[8])
            setTextViewText(R.id.temp4_textView_wh5, hourly.tempList[11])
            setImageViewResource(R.id.icon4_imageView_wh5, hourly.weatherIconList[11])
            setTextViewText(R.id.time4_textView_wh5, hourly.timeList[11])
            setTextViewText(R.id.temp5_textView_wh5, hourly.tempList[14])
            setImageViewResource(R.id.icon5_imageView_wh5, hourly.weatherIconList[14])
            setTextViewText(R.id.time5_textView_wh5, hourly.timeList[14])
        }
        val daily = ViewData.Widget.Style5.Daily
        // The gate only checks that highTempList is non-empty, but indexes 0 to 3 are read from it
        // and from the icon, low-temp and weekday lists, so all four must hold at least four
        // entries when data is present.
        if (daily.highTempList.isNotEmpty()) rv.apply {
            setTextViewText(R.id.highTemp1_textView_wd5, daily.highTempList[0])
            setImageViewResource(R.id.icon1_imageView_wd5, daily.weatherIconList[0])
            setTextViewText(R.id.lowTemp1_textView_wd5, daily.lowTempList[0])
            setTextViewText(R.id.day1_textView_wd5, daily.weekdayList[0])
            setTextViewText(R.id.highTemp2_textView_wd5, daily.highTempList[1])
            setImageViewResource(R.id.icon2_imageView_wd5, daily.weatherIconList[1])
            setTextViewText(R.id.lowTemp2_textView_wd5, daily.lowTempList[1])
            setTextViewText(R.id.day2_textView_wd5, daily.weekdayList[1])
            setTextViewText(R.id.highTemp3_textView_wd5, daily.highTempList[2])
            setImageViewResource(R.id.icon3_imageView_wd5, daily.weatherIconList[2])
            setTextViewText(R.id.lowTemp3_textView_wd5, daily.lowTempList[2])
            setTextViewText(R.id.day3_textView_wd5, daily.weekdayList[2])
            setTextViewText(R.id.highTemp4_textView_wd5, daily.highTempList[3])
            setImageViewResource(R.id.icon4_imageView_wd5, daily.weatherIconList[3])
            setTextViewText(R.id.lowTemp4_textView_wd5, daily.lowTempList[3])
            setTextViewText(R.id.day4_textView_wd5, daily.weekdayList[3])
        }


        // Maps the stored transparency percentage to a 0–255 alpha; for example, 40 gives 40 / 100
        // * 255 = 102.0, truncated to 102, and 100 gives 255.
        rv.setInt(R.id.backgnd_imageView_w5, "setAlpha", (sharedWidgetStyle.transparencyProgress.toDouble() / 100 * 255).toInt())

        // Theme codes match the companion constants; any other stored value matches no branch, so
        // no background bitmap or colors are set on this pass.
        when (sharedWidgetStyle.theme) {
            GRADIENT -> setThemeForGradient(rv, context, width, height)
            SINGLE -> setThemeForSingle(rv, context, width, height)
            WHITE -> setThemeForWhite(rv, context, width, height)
            BLACK -> setThemeForBlack(rv, context, width, height)
        }

        // Request code 7 with FLAG_IMMUTABLE opens ActivityOpening; when tap-to-open is off,
        // passing null removes the click action from the root view.
        rv.setOnClickPendingIntent(R.id.root_w5, if (sharedWidgetStyle.tapToOpenApp) PendingIntent.getActivity(context, 7, Intent(context, ActivityOpening::class.java), PendingIntent.FLAG_IMMUTABLE) else null)

        return rv

    }

    /**
     * themePosition indexes two parallel gradient lists, so both must have an entry at that index.
     * The two resolved colors produce the gradient drawable and are also passed to WidgetFun to
     * choose icon and text colors.
     */
    private fun setThemeForGradient(rv: RemoteViews, context: Context, width: Int, height: Int) {

        //theme color lists
        val colorList1 = WidgetColors.webgradient1
        // Entry i of this list pairs with entry i of webgradient1 to form one gradient theme.
        val colorList2 = WidgetColors.webgradient2

        //getting current theme
        val sharedWidgetStyle = WidgetGetSet(context).Style5()
        val index = sharedWidgetStyle.themePosition

        //setting colors
        val backgrndColor1 = colorList1[index].xmlColor(context)
        val backgrndColor2 = colorList2[index].xmlColor(context)

        //setting colors to corresponding variables
        val backgrnd = WidgetFun.setGradientColoredDrawable(backgrndColor1, backgrndColor2)
        val iconColor = WidgetFun.setIconColorForGradient(context, backgrndColor1, backgrndColor2)
        val textColor = WidgetFun.setTextColorForGradient(context, backgrndColor1, backgrndColor2)

        //setting colors to views
        setThemeToViews(rv, backgrnd.toBitmap(width, height, Bitmap.Config.ARGB_8888), textColor, iconColor)
    }

    /**
     * One color from the single list both fills the background and drives the contrast choice, and
     * the result is used as both the text color and the divider color.
     */
    private fun setThemeForSingle(rv: RemoteViews, context: Context, width: Int, height: Int) {
        //theme color lists
        val colorList0 = WidgetColors.single

        //getting current theme
        val sharedWidgetStyle = WidgetGetSet(context).Style5()
        val index = sharedWidgetStyle.themePosition

        //setting colors
        val backgrndColor = colorList0[index].xmlColor(context)

        //setting colors to corresponding variables
        val backgrnd = WidgetFun.setSingleColoredDrawable(backgrndColor)
        val iconNTextColor = WidgetFun.setIconNTextColorForSingle(context, backgrndColor)

        //setting colors to views
        setThemeToViews(rv, backgrnd.toBitmap(width, height, Bitmap.Config.ARGB_8888), iconNTextColor, iconNTextColor)
    }

    /**
     * The background is always plain white whatever the index; the white list entry at
     * themePosition is used only to pick the text and divider color.
     */
    private fun setThemeForWhite(rv: RemoteViews, context: Context, width: Int, height: Int) {
        //theme color lists
        val colorList0 = WidgetColors.white

        //getting current theme
        val sharedWidgetStyle = WidgetGetSet(context).Style5()
        val index = sharedWidgetStyle.themePosition

        //setting colors
        val backgrndColor = colorList0[index].xmlColor(context)

        //setting colors to corresponding variables
        val backgrnd = WidgetFun.setSingleColoredDrawable(android.R.color.white.xmlColor(context))
        val iconNTextColor = WidgetFun.setIconNTextColorForWhite(context, backgrndColor)

        //setting colors to views
        setThemeToViews(rv, backgrnd.toBitmap(width, height, Bitmap.Config.ARGB_8888), iconNTextColor, iconNTextColor)

    }

    /**
     * As with white, the background is fixed to black, and the black list entry at themePosition
     * is used only to choose the text and divider color.
     */
    private fun setThemeForBlack(rv: RemoteViews, context: Context, width: Int, height: Int) {
        val colorList0 = WidgetColors.black

        //getting current theme
        val sharedWidgetStyle = WidgetGetSet(context).Style5()
        val index = sharedWidgetStyle.themePosition

        //setting colors
        val backgrndColor = colorList0[index].xmlColor(context)

        //setting colors to corresponding variables
        val backgrnd = WidgetFun.setSingleColoredDrawable(android.R.color.black.xmlColor(context))
        val iconNTextColor = WidgetFun.setIconNTextColorForBlack(context, backgrndColor)

        //setting colors to views
        setThemeToViews(rv, backgrnd.toBitmap(width, height, Bitmap.Config.ARGB_8888), iconNTextColor, iconNTextColor)
    }

    /**
     * Sets the rendered bitmap on the background image view and textColor on every text view.
     * iconColor is applied only as the background of the nine divider frames; the weather icon
     * image views are not tinted here.
     */
    private fun setThemeToViews(rv: RemoteViews, backgnd: Bitmap, textColor: Int, iconColor: Int) = rv.apply {
                setImageViewBitmap(R.id.backgnd_imageView_w5, backgnd)
                setTextColor(R.id.temp_textView_w5, textColor)
                setTextColor(R.id.summary_textView_w5, textColor)
                setTextColor(R.id.locationNTime_textView_w5, textColor)
                setTextColor(R.id.temp1_textView_wh5, textColor)
                setTextColor(R.id.time1_textView_wh5, textColor)
                setTextColor(R.id.temp2_textView_wh5, textColor)
                setTextColor(R.id.time2_textView_wh5, textColor)
                setTextColor(R.id.temp3_textView_wh5, textColor)
                setTextColor(R.id.time3_textView_wh5, textColor)
                setTextColor(R.id.temp4_textView_wh5, textColor)
                setTextColor(R.id.time4_textView_wh5, textColor)
                setTextColor(R.id.temp5_textView_wh5, textColor)
                setTextColor(R.id.time5_textView_wh5, textColor)
                setTextColor(R.id.highTemp1_textView_wd5, textColor)
                setTextColor(R.id.lowTemp1_textView_wd5, textColor)
                setTextColor(R.id.day1_textView_wd5, textColor)
                setTextColor(R.id.highTemp2_textView_wd5, textColor)
                setTextColor(R.id.lowTemp2_textView_wd5, textColor)
                setTextColor(R.id.day2_textView_wd5, textColor)
                setTextColor(R.id.highTemp3_textView_wd5, textColor)
                setTextColor(R.id.lowTemp3_textView_wd5, textColor)
                setTextColor(R.id.day3_textView_wd5, textColor)
                setTextColor(R.id.highTemp4_textView_wd5, textColor)
                setTextColor(R.id.lowTemp4_textView_wd5, textColor)
                setTextColor(R.id.day4_textView_wd5, textColor)
                setInt(R.id.divider1_frameLayout_w5, "setBackgroundColor", iconColor)
                setInt(R.id.divider2_frameLayout_w5, "setBackgroundColor", iconColor)
                setInt(R.id.divider1_frameLayout_wh5, "setBackgroundColor", iconColor)
                setInt(R.id.divider2_frameLayout_wh5, "setBackgroundColor", iconColor)
                setInt(R.id.divider3_frameLayout_wh5, "setBackgroundColor", iconColor)
                setInt(R.id.divider4_frameLayout_wh5, "setBackgroundColor", iconColor)
                setInt(R.id.divider1_frameLayout_wd5, "setBackgroundColor", iconColor)
                setInt(R.id.divider2_frameLayout_wd5, "setBackgroundColor", iconColor)
                setInt(R.id.divider3_frameLayout_wd5, "setBackgroundColor", iconColor)
            }

/**
 * Theme codes compared against the stored theme value in setWidgetRV; changing a number changes
 * which saved theme maps to which renderer.
 */
companion object {
    private const val GRADIENT = 0
    private const val SINGLE = 1
    private const val WHITE = 2
    private const val BLACK = 3

    /**
     * Default widget heights in dp, used when the options carry none.
     */
    private const val OPTION_HEIGHT_DEFAULT_PORT = 220f
    /**
     * Portrait and landscape defaults form pairs: 276 by 220 dp for portrait and 554 by 117 dp for
     * landscape, used separately per dimension when an option reads 0.
     */
    private const val OPTION_HEIGHT_DEFAULT_LAND = 117f

    /**
     * Default widget widths in dp, used when the options carry none.
     */
    private const val OPTION_WIDTH_DEFAULT_PORT = 276f
    private const val OPTION_WIDTH_DEFAULT_LAND = 554f
}

}
