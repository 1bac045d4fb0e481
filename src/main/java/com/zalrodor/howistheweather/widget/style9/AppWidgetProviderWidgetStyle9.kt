/*
 * Renders a home-screen widget with five rows of sunrise, sunset, moonrise and moonset times plus
 * day icons, or a separate subscribe layout when the Style9 preference says so. The three
 * framework callbacks all end in setWidget, which picks the layout. For the full layout,
 * setWidgetStyle9 reads the size bundle, fills two copies of one layout through setWidgetRV, and
 * themes each copy with a background bitmap drawn at that copy's size. It then pushes both copies
 * as one landscape/portrait pair. Display data is read from the ViewData.Widget singletons on
 * every render, and the lazily built RemoteViews fields are reused across calls on the same
 * provider instance.
 */
package com.zalrodor.howistheweather.widget.style9

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.icu.util.Calendar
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

/**
 * Holds no per-widget state apart from the reused RemoteViews, so each render rebuilds texts,
 * colours and click targets from preferences and ViewData.
 */
class AppWidgetProviderWidgetStyle9 : AppWidgetProvider() {

    /**
     * Portrait copy, later sized by minimum width and maximum height.
     */
    private val remoteViewPort by lazy { RemoteViews("com.zalrodor.howistheweather", R.layout.widget_style_9) }
    /**
     * Landscape copy, later sized by maximum width and minimum height; it inflates the same layout
     * as the portrait copy, so the two differ only in the size of their background bitmap.
     */
    private val remoteViewLand by lazy { RemoteViews("com.zalrodor.howistheweather", R.layout.widget_style_9) }

    // The launcher picks the landscape or portrait layout depending on the widget's orientation
    private val remoteViewMain by lazy { RemoteViews(remoteViewLand, remoteViewPort) }
    /**
     * Reused for every subscribe render, so views left unset in one call keep the values from the
     * previous one.
     */
    private val remoteViewSubs by lazy { RemoteViews("com.zalrodor.howistheweather", R.layout.widget_subscribe) }

    /**
     * Runs when a widget is resized, so the background bitmaps are redrawn at the new size instead
     * of being stretched.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(
            context,
            appWidgetManager,
            appWidgetId,
            newOptions
        )

        // Any null argument skips the render entirely.
        if (context != null && appWidgetManager != null && newOptions != null) {
            setWidget(appWidgetManager, appWidgetId, newOptions, context)
        }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        if (context != null && appWidgetManager != null && appWidgetIds != null) {

            // Each instance reads its own stored options, so widgets of different sizes get
            // bitmaps of their own sizes even though they share the same RemoteViews objects; each
            // push happens before the next id is filled.
            for (appWidgetId in appWidgetIds) {
                val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
                setWidget(appWidgetManager, appWidgetId, options, context)
            }
        }
    }

    /**
     * super.onReceive still dispatches the standard widget broadcasts, while a broadcast carrying
     * the boolean extra below forces a refresh of every instance of this provider.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        if (context != null && intent != null) {
            val thisAppWidget = ComponentName(context, AppWidgetProviderWidgetStyle9::class.java)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // Collects every placed instance of this provider class, not just the one named in the
            // intent.
            val appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget)

            val isWidgetUpdate = intent.getBooleanExtra(
                "widget.style.9.update",
                false
            )

            if (isWidgetUpdate) {
                onUpdate(context, appWidgetManager, appWidgetIds)
            }
        }
    }

    private fun setWidget(
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        option: Bundle,
        context: Context
    ) {
        // When isSubsEnabled is true the full sun/moon layout is drawn; otherwise the subscribe
        // layout replaces it.
        when {
            WidgetGetSet(context).Style9().isSubsEnabled -> {
                setWidgetStyle9(appWidgetManager, appWidgetId, option, context)
            }
            else -> {
                setWidgetSubscribe(context, appWidgetManager, appWidgetId)
            }
        }
    }

    private fun setWidgetSubscribe(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ): RemoteViews {
        val pView = remoteViewSubs

        val userPrefs = WidgetGetSet(context).Style9()
        val subscribeData = ViewData.Widget.Subs

        // An empty temp skips all four text and icon updates, leaving the layout defaults or
        // whatever the reused views last held.
        if (subscribeData.temp.isNotEmpty()) {
            pView.setImageViewResource(R.id.weatherIcon_imageView_ws, subscribeData.weatherIcon)
            pView.setTextViewText(R.id.temp_textView_ws, subscribeData.temp)
            pView.setTextViewText(R.id.location_textView_ws, subscribeData.location)
            pView.setTextViewText(R.id.time_textView_ws, subscribeData.time)
        }

        // Staying null when tapping is off clears any click handler set on an earlier render.
        var pendingIntent: PendingIntent? = null

        if (userPrefs.tapToOpenApp) {
            val intent = Intent(context, ActivityOpening::class.java)
            intent.putExtra("key.subscribe", "yes")
            // Request code 15 differs from the 11 used for the full layout; intents that differ
            // only in extras count as equal for PendingIntent matching, so separate codes keep the
            // "key.subscribe" extra from being merged with the plain intent.
            pendingIntent =
                PendingIntent.getActivity(
                    context,
                    15,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
        }

        pView.setOnClickPendingIntent(R.id.root_ws, pendingIntent)
        appWidgetManager.updateAppWidget(appWidgetId, pView)

        return pView
    }

    private fun setWidgetStyle9(
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        option: Bundle,
        context: Context
    ) {
        // getInt returns 0 for a missing key, so a missing or zero size falls back to a fixed dp
        // default before MyFun.dimenDpToPxInt is applied; for example, an empty bundle yields 276
        // wide by 220 high for portrait and 554 by 117 for landscape.
        val minWidth =
            if (option.getInt(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) > 0)
                MyFun.dimenDpToPxInt(option.getInt(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH))
            else MyFun.dimenDpToPxInt(276f)

        val maxHeight =
            if (option.getInt(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT) > 0)
                MyFun.dimenDpToPxInt(option.getInt(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT))
            else MyFun.dimenDpToPxInt(220f)

        val maxWidth =
            if (option.getInt(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH) > 0)
                MyFun.dimenDpToPxInt(option.getInt(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH))
            else MyFun.dimenDpToPxInt(554.0f)

        val minHeight =
            if (option.getInt(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) > 0)
                MyFun.dimenDpToPxInt(option.getInt(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT))
            else MyFun.dimenDpToPxInt(117f)

        // Portrait is narrow and tall (min width by max height) and landscape is wide and short
        // (max width by min height), matching how launchers report the two orientations.
        setWidgetRV(remoteViewPort, context, minWidth, maxHeight)
        setWidgetRV(remoteViewLand, context, maxWidth, minHeight)

        // If the push fails, both exception types are dropped and the widget keeps showing its
        // previous content.
        try {
            appWidgetManager.updateAppWidget(appWidgetId, remoteViewMain)
        } catch (e: RemoteException) { }
        catch (e: RuntimeException) { /* ignore */ }
    }

    /**
     * Fills one copy of the layout and returns the same object. Texts are set only when data
     * exists; transparency, theme and click target are applied every time.
     */
    private fun setWidgetRV(
        pView: RemoteViews,
        context: Context,
        width: Int,
        height: Int
    ): RemoteViews {
        val userPrefs = WidgetGetSet(context).Style9()
        val localData = ViewData.Widget.Style9

        // The first sunrise entry being non-empty is the signal that data exists. Each of the four
        // lists must then hold at least five entries, or the indexing below throws.
        if (localData.sunriseList[0].isNotEmpty()) {
            val times = Calendar.getInstance()
            val day = times.get(Calendar.DAY_OF_MONTH)
            val month = times.get(Calendar.MONTH)
            val year = times.get(Calendar.YEAR)

            // Calendar.MONTH is zero-based, so the months array must hold twelve names starting
            // with January; the third month gives index 2 and a label such as "5 <months[2]>
            // <year>".
            val months = ExtFun.xmlStringArray(R.array.arraytext_months, context)

            val date = "$day ${months[month]} $year"
            val location = MyAddress.add2Hor(context)

            pView.setTextViewText(R.id.date_textView_w9, date)
            pView.setTextViewText(R.id.location_textView_w9, location)

            pView.setTextViewText(R.id.sunrise1_textView_w9, localData.sunriseList[0])
            pView.setTextViewText(R.id.sunrise2_textView_w9, localData.sunriseList[1])
            pView.setTextViewText(R.id.sunrise3_textView_w9, localData.sunriseList[2])
            pView.setTextViewText(R.id.sunrise4_textView_w9, localData.sunriseList[3])
            pView.setTextViewText(R.id.sunrise5_textView_w9, localData.sunriseList[4])

            pView.setTextViewText(R.id.sunset1_textView_w9, localData.sunsetList[0])
            pView.setTextViewText(R.id.sunset2_textView_w9, localData.sunsetList[1])
            pView.setTextViewText(R.id.sunset3_textView_w9, localData.sunsetList[2])
            pView.setTextViewText(R.id.sunset4_textView_w9, localData.sunsetList[3])
            pView.setTextViewText(R.id.sunset5_textView_w9, localData.sunsetList[4])

            pView.setTextViewText(R.id.moonrise1_textView_w9, localData.moonriseList[0])
            pView.setTextViewText(R.id.moonrise2_textView_w9, localData.moonriseList[1])
            pView.setTextViewText(R.id.moonrise3_textView_w9, localData.moonriseList[2])
            pView.setTextViewText(R.id.moonrise4_textView_w9, localData.moonriseList[3])
            pView.setTextViewText(R.id.moonrise5_textView_w9, localData.moonriseList[4])

            pView.setTextViewText(R.id.moonset1_textView_w9, localData.moonsetList[0])
            pView.setTextViewText(R.id.moonset2_textView_w9, localData.moonsetList[1])
            pView.setTextViewText(R.id.moonset3_textView_w9, localData.moonsetList[2])
            pView.setTextViewText(R.id.moonset4_textView_w9, localData.moonsetList[3])
            pView.setTextViewText(R.id.moonset5_textView_w9, localData.moonsetList[4])
        }

        // transparencyProgress is treated as a percentage of 255 and truncated, so 40 gives 0.4 ×
        // 255 = 102 and 100 gives 255, fully opaque.
        pView.setInt(
            R.id.backgnd_imageView_w9, "setAlpha", ((userPrefs.transparencyProgress / 100.0) * 255.0).toInt()
        )

        // A theme value outside 0–3 matches no branch, so the background and colours stay as the
        // reused views last had them.
        when (userPrefs.theme) {
            GRADIENT -> {
                setThemeForGradient(pView, context, width, height)
            }
            SINGLE -> {
                setThemeForSingle(pView, context, width, height)
            }
            WHITE -> {
                setThemeForWhite(pView, context, width, height)
            }
            BLACK -> {
                setThemeForBlack(pView, context, width, height)
            }
        }

        var pendingIntent: PendingIntent? = null

        // Request code 11 keeps this intent apart from the subscribe one; the same code is shared
        // by both orientation copies, which carry identical intents.
        if (userPrefs.tapToOpenApp) {
            val intent = Intent(context, ActivityOpening::class.java)
            pendingIntent =
                PendingIntent.getActivity(
                    context,
                    11,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
        }

        pView.setOnClickPendingIntent(R.id.root_w9, pendingIntent)

        return pView
    }

    /**
     * Both gradient arrays are indexed by the same themePosition, so they must be equally long.
     * The background is rasterised at exactly width × height, which is why portrait and landscape
     * each get their own call.
     */
    private fun setThemeForGradient(pView: RemoteViews, context: Context, width: Int, height: Int) {
        val userPrefs = WidgetGetSet(context).Style9()

        val colors1 = WidgetColors.webgradient1
        val colors2 = WidgetColors.webgradient2

        val color1 = ExtFun.xmlColor(colors1[userPrefs.themePosition], context)
        val color2 = ExtFun.xmlColor(colors2[userPrefs.themePosition], context)

        val backgroundImage: Drawable = WidgetFun.setGradientColoredDrawable(color1, color2)
        val iconColor = WidgetFun.setIconColorForGradient(context, color1, color2)
        val textColor = WidgetFun.setTextColorForGradient(context, color1, color2)

        val background = backgroundImage.toBitmap(width, height, Bitmap.Config.ARGB_8888)

        pView.setThemeToViews(context, background, textColor, iconColor)
    }

    /**
     * A single colour drives both text and icon tint, so one value is passed for both parameters.
     */
    private fun setThemeForSingle(pView: RemoteViews, context: Context, width: Int, height: Int) {
        val userPrefs = WidgetGetSet(context).Style9()

        val colors = WidgetColors.single

        val color = ExtFun.xmlColor(colors[userPrefs.themePosition], context)

        val backgroundImage: Drawable = WidgetFun.setSingleColoredDrawable(color)
        val iconColor = WidgetFun.setIconNTextColorForSingle(context, color)

        val background = backgroundImage.toBitmap(width, height, Bitmap.Config.ARGB_8888)

        pView.setThemeToViews(context, background, iconColor, iconColor)
    }

    /**
     * The background is always white; themePosition only picks the colour handed to WidgetFun to
     * derive the shared text and icon colour.
     */
    private fun setThemeForWhite(pView: RemoteViews, context: Context, width: Int, height: Int) {
        val userPrefs = WidgetGetSet(context).Style9()

        val colors = WidgetColors.white

        val color = ExtFun.xmlColor(colors[userPrefs.themePosition], context)

        val backgroundImage: Drawable =
            WidgetFun.setSingleColoredDrawable(ExtFun.xmlColor(android.R.color.white, context))
        val iconColor = WidgetFun.setIconNTextColorForWhite(context, color)

        val background = backgroundImage.toBitmap(width, height, Bitmap.Config.ARGB_8888)

        pView.setThemeToViews(context, background, iconColor, iconColor)
    }

    /**
     * Mirrors the white theme: the background is always black, and themePosition only feeds the
     * text and icon colour.
     */
    private fun setThemeForBlack(pView: RemoteViews, context: Context, width: Int, height: Int) {
        val userPrefs = WidgetGetSet(context).Style9()

        val colors = WidgetColors.black

        val color = ExtFun.xmlColor(colors[userPrefs.themePosition], context)

        val backgroundImage: Drawable =
            WidgetFun.setSingleColoredDrawable(ExtFun.xmlColor(android.R.color.black, context))
        val iconColor = WidgetFun.setIconNTextColorForBlack(context, color)

        val background = backgroundImage.toBitmap(width, height, Bitmap.Config.ARGB_8888)

        pView.setThemeToViews(context, background, iconColor, iconColor)
    }

    /**
     * Applies the bitmap, tints the four header icons and five day icons, colours all twenty-two
     * text views, and paints both dividers in the icon colour. It returns the receiver so callers
     * can chain.
     */
    private fun RemoteViews.setThemeToViews(
        context: Context,
        backgnd: Bitmap,
        textColor: Int,
        iconColor: Int
    ): RemoteViews {
        val remoteViews = this

        remoteViews.setImageViewBitmap(R.id.backgnd_imageView_w9, backgnd)

        remoteViews.setImageViewIcon(
            R.id.sunrise_imageView_w9,
            Icon.createWithResource(context, R.drawable.sunrise).setTint(iconColor)
        )
        remoteViews.setImageViewIcon(
            R.id.sunset_imageView_w9,
            Icon.createWithResource(context, R.drawable.sunset).setTint(iconColor)
        )
        remoteViews.setImageViewIcon(
            R.id.moonrise_imageView_w9,
            Icon.createWithResource(context, R.drawable.moonrise).setTint(iconColor)
        )
        remoteViews.setImageViewIcon(
            R.id.moonset_imageView_w9,
            Icon.createWithResource(context, R.drawable.moonset).setTint(iconColor)
        )
        // dayIconList is read even when setWidgetRV skipped the texts, so it must always hold five
        // valid drawable resource ids.
        remoteViews.setImageViewIcon(
            R.id.day1_imageView_w9,
            Icon.createWithResource(context, ViewData.Widget.Style9.dayIconList[0]).setTint(iconColor)
        )
        remoteViews.setImageViewIcon(
            R.id.day2_imageView_w9,
            Icon.createWithResource(context, ViewData.Widget.Style9.dayIconList[1]).setTint(iconColor)
        )
        remoteViews.setImageViewIcon(
            R.id.day3_imageView_w9,
            Icon.createWithResource(context, ViewData.Widget.Style9.dayIconList[2]).setTint(iconColor)
        )
        remoteViews.setImageViewIcon(
            R.id.day4_imageView_w9,
            Icon.createWithResource(context, ViewData.Widget.Style9.dayIconList[3]).setTint(iconColor)
        )
        remoteViews.setImageViewIcon(
            R.id.day5_imageView_w9,
            Icon.createWithResource(context, ViewData.Widget.Style9.dayIconList[4]).setTint(iconColor)
        )

        remoteViews.setTextColor(R.id.date_textView_w9, textColor)
        remoteViews.setTextColor(R.id.location_textView_w9, textColor)

        remoteViews.setTextColor(R.id.sunrise1_textView_w9, textColor)
        remoteViews.setTextColor(R.id.sunrise2_textView_w9, textColor)
        remoteViews.setTextColor(R.id.sunrise3_textView_w9, textColor)
        remoteViews.setTextColor(R.id.sunrise4_textView_w9, textColor)
        remoteViews.setTextColor(R.id.sunrise5_textView_w9, textColor)

        remoteViews.setTextColor(R.id.sunset1_textView_w9, textColor)
        remoteViews.setTextColor(R.id.sunset2_textView_w9, textColor)
        remoteViews.setTextColor(R.id.sunset3_textView_w9, textColor)
        remoteViews.setTextColor(R.id.sunset4_textView_w9, textColor)
        remoteViews.setTextColor(R.id.sunset5_textView_w9, textColor)

        remoteViews.setTextColor(R.id.moonrise1_textView_w9, textColor)
        remoteViews.setTextColor(R.id.moonrise2_textView_w9, textColor)
        remoteViews.setTextColor(R.id.moonrise3_textView_w9, textColor)
        remoteViews.setTextColor(R.id.moonrise4_textView_w9, textColor)
        remoteViews.setTextColor(R.id.moonrise5_textView_w9, textColor)

        remoteViews.setTextColor(R.id.moonset1_textView_w9, textColor)
        remoteViews.setTextColor(R.id.moonset2_textView_w9, textColor)
        remoteViews.setTextColor(R.id.moonset3_textView_w9, textColor)
        remoteViews.setTextColor(R.id.moonset4_textView_w9, textColor)
        remoteViews.setTextColor(R.id.moonset5_textView_w9, textColor)

        // The dividers follow iconColor rather than textColor, which only differs in the gradient
        // theme.
        remoteViews.setInt(R.id.divider1_frameLayout_w9, "setBackgroundColor", iconColor)
        remoteViews.setInt(R.id.divider2_frameLayout_w9, "setBackgroundColor", iconColor)

        return remoteViews
    }

    /**
     * Codes stored in the theme preference; the when in setWidgetRV compares against them.
     */
    companion object {
        private const val GRADIENT = 0
        private const val SINGLE = 1
        private const val WHITE = 2
        private const val BLACK = 3
    }
}
