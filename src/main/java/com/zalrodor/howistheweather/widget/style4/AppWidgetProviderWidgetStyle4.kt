/*
 * Builds the home-screen weather widget in this style and pushes it to the launcher. Size changes,
 * update passes and a custom broadcast all end in setWidget, which reads the widget's size
 * options. setWidget builds two copies of the same layout through setWidgetRV, one sized for each
 * orientation. setWidgetRV fills in current and hourly weather from ViewData, background
 * transparency, one of four themes and the tap action. Settings come from
 * WidgetGetSet(context).Style4(), read again on every build, so saved changes show up on the next
 * update.
 */
package com.zalrodor.howistheweather.widget.style4

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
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

class AppWidgetProviderWidgetStyle4 : AppWidgetProvider() {

    /**
     * Values of the stored theme setting. Any other value matches no branch in setWidgetRV, so the
     * background and colors stay as the layout defines them.
     */
    companion object {
        private const val GRADIENT = 0
        private const val SINGLE = 1
        private const val WHITE = 2
        private const val BLACK = 3
    }

    /**
     * Runs when the user resizes one instance. Only that widget is rebuilt, from the new size
     * options. A null argument skips the rebuild silently.
     */
    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        if (context != null && appWidgetManager != null && newOptions != null) {
            setWidget(appWidgetManager, appWidgetId, newOptions, context)
        }
    }

    /**
     * Rebuilds every given instance, reading each one's own stored size options so its bitmaps
     * match its current size.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        if (context != null && appWidgetManager != null && appWidgetIds != null) {
            for (appWidgetId in appWidgetIds) {
                val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
                setWidget(appWidgetManager, appWidgetId, options, context)
            }
        }
    }

    /**
     * super.onReceive still sends the standard widget broadcasts on to onUpdate. This adds one
     * more path: any intent whose "widget.style.4.update" extra is true rebuilds every instance of
     * this provider. Without that extra, nothing more happens here.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (context != null && intent != null) {
            val thisWidget = ComponentName(context, AppWidgetProviderWidgetStyle4::class.java)
            val manager = AppWidgetManager.getInstance(context)
            val widgetIds = manager.getAppWidgetIds(thisWidget)
            val update = intent.getBooleanExtra("widget.style.4.update", false)
            if (update) {
                onUpdate(context, manager, widgetIds)
            }
        }
    }

    /**
     * Builds both orientation layouts for one widget id and hands them to the host in a single
     * update.
     */
    private fun setWidget(appWidgetManager: AppWidgetManager, appWidgetId: Int, options: Bundle, context: Context) {

        // Portrait pairs min width with max height; landscape pairs max width with min height.
        val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        val maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)

        //Fall back to default sizes when the launcher reports none
        val wPort = if (minWidth > 0) MyFun.dimenDpToPxInt(minWidth) else MyFun.dimenDpToPxInt(276f)
        // A reported size of 0 (none given) falls back to a fixed dp default. For example, a
        // missing max height uses 220 dp, passed through MyFun.dimenDpToPxInt like the reported
        // values.
        val hPort = if (maxHeight > 0) MyFun.dimenDpToPxInt(maxHeight) else MyFun.dimenDpToPxInt(220f)
        val wLand = if (maxWidth > 0) MyFun.dimenDpToPxInt(maxWidth) else MyFun.dimenDpToPxInt(554f)
        val hLand = if (minHeight > 0) MyFun.dimenDpToPxInt(minHeight) else MyFun.dimenDpToPxInt(117f)

        // Both copies come from the same layout and data and differ only in the pixel size of the
        // background bitmap. The package string must resolve to the package that holds
        // R.layout.widget_style_4 for the host to inflate it.
        val port = setWidgetRV(RemoteViews("com.zalrodor.howistheweather", R.layout.widget_style_4), context, wPort, hPort)
        val land = setWidgetRV(RemoteViews("com.zalrodor.howistheweather", R.layout.widget_style_4), context, wLand, hLand)

        try {

            // On failure the update is dropped without retry, so the widget shows whatever it last
            // received.
            // Fresh views for each widget id; the host shows the first in landscape, the second in portrait.
            appWidgetManager.updateAppWidget(appWidgetId, RemoteViews(land, port))
        } catch (e: RemoteException) {
        } catch (e: RuntimeException) {
        }
    }

    /**
     * Fills rv in place and returns the same object. It only sets content, transparency, theme and
     * click action. Views not set here keep the layout's defaults or what an earlier update left
     * on the host.
     */
    private fun setWidgetRV(rv: RemoteViews, context: Context, width: Int, height: Int): RemoteViews {
        val wSettings = WidgetGetSet(context).Style4()
        val wContent = ViewData.Widget.Style4
        val wHourly = ViewData.Widget.Style4.Hourly

        //set Texts...Start
        if (wContent.temp.isNotEmpty()) {
            rv.setImageViewResource(R.id.weatherIcon_imageView_w4, wContent.weatherIcon)
            rv.setTextViewText(R.id.temp_textView_w4, wContent.temp)
            rv.setTextViewText(R.id.locationNTime_textView_w4, wContent.locationNTime)
            rv.setTextViewText(R.id.locationNTimeLand_textView_w4, wContent.locationNTimeLand)
        }
        // The five hourly columns use entries 2, 5, 8, 11 and 14, every third entry starting at
        // the third. All three lists must hold at least 15 entries, or indexing throws. Only
        // tempList[2] is checked before reading them.
        if (wHourly.tempList[2].isNotEmpty()) {
            //set Texts...First Column
            rv.setTextViewText(R.id.temp1_textView_wh4, wHourly.tempList[2])
            rv.setImageViewResource(R.id.icon1_imageView_wh4, wHourly.weatherIconList[2])
            rv.setTextViewText(R.id.time1_textView_wh4, wHourly.timeList[2])
            //set Texts...Second Column
            rv.setTextViewText(R.id.temp2_textView_wh4, wHourly.tempList[5])
            rv.setImageViewResource(R.id.icon2_imageView_wh4, wHourly.weatherIconList[5])
            rv.setTextViewText(R.id.time2_textView_wh4, wHourly.timeList[5])
            //set Texts...Third Column
            rv.setTextViewText(R.id.temp3_textView_wh4, wHourly.tempList[8])
            rv.setImageViewResource(R.id.icon3_imageView_wh4, wHourly.weatherIconList[8])
            rv.setTextViewText(R.id.time3_textView_wh4, wHourly.timeList[8])
            //set Texts...Fourth Column
            rv.setTextViewText(R.id.temp4_textView_wh4, wHourly.tempList[11])
            rv.setImageViewResource(R.id.icon4_imageView_wh4, wHourly.weatherIconList[11])
            rv.setTextViewText(R.id.time4_textView_wh4, wHourly.timeList[11])
            //set Texts...Fifth Column
            rv.setTextViewText(R.id.temp5_textView_wh4, wHourly.tempList[14])
            rv.setImageViewResource(R.id.icon5_imageView_wh4, wHourly.weatherIconList[14])
            rv.setTextViewText(R.id.time5_textView_wh4, wHourly.timeList[14])
        }
        //set Texts...End


        //set Transparency...Start
        val progress = wSettings.transparencyProgress
        // Maps a 0–100 setting to a 0–255 alpha. For example, 50 gives 0.5 × 255 = 127.5, which
        // truncates to 127; 100 gives 255, fully opaque. Only the background image view gets this
        // alpha, so text and icons stay opaque.
        val alpha = ((progress.toDouble() / 100) * 255).toInt()
        rv.setInt(R.id.backgnd_imageView_w4, "setAlpha", alpha)
        //set Transparency...End


        //set Theme... Start
        when (wSettings.theme) {
            GRADIENT -> setThemeForGradient(rv, context, width, height)

            SINGLE -> setThemeForSingle(rv, context, width, height)

            WHITE -> setThemeForWhite(rv, context, width, height)

            BLACK -> setThemeForBlack(rv, context, width, height)
        }
        //set Theme... End


        //set onClick Settings Start
        rv.setOnClickPendingIntent(R.id.root_w4, if (wSettings.tapToOpenApp) {
            val intent = Intent(context, ActivityOpening::class.java)
            PendingIntent.getActivity(context, 6, intent, PendingIntent.FLAG_IMMUTABLE)
        } else null)
        //set onClick Settings End

        return rv
    }

    /**
     * Takes the colors at the same themePosition from two parallel gradient arrays, so both arrays
     * must cover every position the setting can hold. The gradient is rendered to a bitmap at the
     * exact pixel size of this orientation so it fills the background view. Separate text and icon
     * colors are derived from the two ends.
     */
    private fun setThemeForGradient(rv: RemoteViews, context: Context, width: Int, height: Int){
        val s = WidgetGetSet(context).Style4()
        val webgradient1 = WidgetColors.webgradient1
        val webgradient2 = WidgetColors.webgradient2
        val gradient1 = ExtFun.xmlColor(webgradient1[s.themePosition], context)
        val gradient2 = ExtFun.xmlColor(webgradient2[s.themePosition], context)
        val gradientDrawable: Drawable = WidgetFun.setGradientColoredDrawable(gradient1, gradient2)
        val iconTextColor: Int = WidgetFun.setIconColorForGradient(context, gradient1, gradient2)
        val textNTitleColor: Int = WidgetFun.setTextColorForGradient(context, gradient1, gradient2)
        setThemeToViews(rv, gradientDrawable.toBitmap(width, height, Bitmap.Config.ARGB_8888), textNTitleColor, iconTextColor)
    }

    /**
     * One chosen color gives the background, and the single derived color serves both the text and
     * the dividers.
     */
    private fun setThemeForSingle(rv: RemoteViews, context: Context, width: Int, height: Int){
        val s = WidgetGetSet(context).Style4()
        val single = WidgetColors.single
        val singleColor = ExtFun.xmlColor(single[s.themePosition], context)
        val singleBg: Drawable = WidgetFun.setSingleColoredDrawable(singleColor)
        val singleTextNIconColor: Int = WidgetFun.setIconNTextColorForSingle(context, singleColor)
        setThemeToViews(rv, singleBg.toBitmap(width, height, Bitmap.Config.ARGB_8888), singleTextNIconColor, singleTextNIconColor)
    }

    /**
     * The background is always platform white. themePosition only picks the color used to derive
     * the text and divider color.
     */
    private fun setThemeForWhite(rv: RemoteViews, context: Context, width: Int, height: Int){
        val s = WidgetGetSet(context).Style4()
        val white = WidgetColors.white
        val whiteColor = ExtFun.xmlColor(white[s.themePosition], context)
        val singleBg: Drawable = WidgetFun.setSingleColoredDrawable(ExtFun.xmlColor(android.R.color.white, context))
        val whiteTextNIconColor: Int = WidgetFun.setIconNTextColorForWhite(context, whiteColor)
        setThemeToViews(rv, singleBg.toBitmap(width, height, Bitmap.Config.ARGB_8888), whiteTextNIconColor, whiteTextNIconColor)
    }

    /**
     * Same as the white theme, but the background is always platform black and the contrast color
     * comes from the black palette.
     */
    private fun setThemeForBlack(rv: RemoteViews, context: Context, width: Int, height: Int){
        val s = WidgetGetSet(context).Style4()
        val black = WidgetColors.black
        val blackColor =  ExtFun.xmlColor(black[s.themePosition], context)
        val singleBg: Drawable = WidgetFun.setSingleColoredDrawable(ExtFun.xmlColor(android.R.color.black, context))
        val blackTextNIconColor: Int = WidgetFun.setIconNTextColorForBlack(context, blackColor)
        setThemeToViews(rv, singleBg.toBitmap(width, height, Bitmap.Config.ARGB_8888), blackTextNIconColor, blackTextNIconColor)
    }

    /**
     * Applies a theme's background bitmap and colors to all themed views. textColor goes to every
     * current and hourly text. iconColor is used only for the six divider backgrounds; the weather
     * icon images keep the resources set in setWidgetRV.
     */
    @SuppressLint("RemoteViewLayout")
    private fun setThemeToViews(rv: RemoteViews, background: Bitmap, textColor: Int, iconColor: Int): RemoteViews{

        //others
        rv.setImageViewBitmap(R.id.backgnd_imageView_w4, background)

        //set text colors for...Current
        rv.setTextColor(R.id.temp_textView_w4, textColor)
        rv.setTextColor(R.id.locationNTime_textView_w4, textColor)
        rv.setTextColor(R.id.locationNTimeLand_textView_w4, textColor)
        //set text colors for...Hourly tv
        //First Column
        rv.setTextColor(R.id.temp1_textView_wh4, textColor)
        rv.setTextColor(R.id.time1_textView_wh4, textColor)
        //Second Column
        rv.setTextColor(R.id.temp2_textView_wh4, textColor)
        rv.setTextColor(R.id.time2_textView_wh4, textColor)
        //Third Column
        rv.setTextColor(R.id.temp3_textView_wh4, textColor)
        rv.setTextColor(R.id.time3_textView_wh4, textColor)
        //Fourth Column
        rv.setTextColor(R.id.temp4_textView_wh4, textColor)
        rv.setTextColor(R.id.time4_textView_wh4, textColor)
        //Fifth Column
        rv.setTextColor(R.id.temp5_textView_wh4, textColor)
        rv.setTextColor(R.id.time5_textView_wh4, textColor)

        //set dividers
        rv.setInt(R.id.divider1_frameLayout_w4, "setBackgroundColor", iconColor)
        rv.setInt(R.id.divider2_frameLayout_w4, "setBackgroundColor", iconColor)
        rv.setInt(R.id.divider1_frameLayout_wh4, "setBackgroundColor", iconColor)
        rv.setInt(R.id.divider2_frameLayout_wh4, "setBackgroundColor", iconColor)
        rv.setInt(R.id.divider3_frameLayout_wh4, "setBackgroundColor", iconColor)
        rv.setInt(R.id.divider4_frameLayout_wh4, "setBackgroundColor", iconColor)

        return rv
    }
}
