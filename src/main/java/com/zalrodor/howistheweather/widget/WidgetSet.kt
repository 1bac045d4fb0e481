/*
 * Builds the RemoteViews state of the home-screen widgets: list adapters with their tap template,
 * tap actions that start ActivityOpening, the subscribe widget filled from ViewData, view alpha,
 * and theme colors. The two setTheme overloads pick a private helper by theme code. Each helper
 * looks up palette colors at themePosition, derives icon and text colors through WidgetTheme, and
 * passes them to the caller's callback, which applies them to its own views. The bitmap overloads
 * also render a background drawable at the given pixel size for that callback.
 */
package com.zalrodor.howistheweather.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.activity.ActivityOpening
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.weatherdata.ViewData

class WidgetSet(private val context: Context) {

    /**
     * Binds listViewId to the service intent for one widget and sets the template that list item
     * taps fill in.
     */
    internal fun setRemoteViewsService(rv: RemoteViews, intentListView: Intent, appWidgetId: Int, listViewId: Int, tapToOpenApp: Boolean, reqCode: Int): RemoteViews {

        intentListView.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)

        // Extras take no part in intent matching, so the whole intent, extras included, is encoded
        // into its data URI. Intents for different appWidgetIds then differ, and the system does
        // not hand one widget another widget's adapter.
        intentListView.data = Uri.parse(intentListView.toUri(Intent.URI_INTENT_SCHEME))

        rv.setRemoteAdapter(listViewId, intentListView)

        val pendingOpenApp = if (tapToOpenApp) {
            val openApp = Intent(context, ActivityOpening::class.java)
            // the list template must stay mutable on API 31+ so item fill-in intents can be merged
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            // Two getActivity calls with the same reqCode and component return the same
            // PendingIntent. Below API 31, FLAG_UPDATE_CURRENT overwrites its extras. With
            // tapToOpenApp false the template is null.
            PendingIntent.getActivity(context, reqCode, openApp, flags)
        } else null

        rv.setPendingIntentTemplate(listViewId, pendingOpenApp)

        return rv
    }

    /**
     * Sets the tap target to the view with the framework id android.R.id.background, so the widget
     * layout must give its root that id.
     */
    internal fun setOpenApp(rv: RemoteViews, tapToOpenApp: Boolean, reqCode: Int) {

        val pendingOpenApp = if (tapToOpenApp) {
            val openApp = Intent(context, ActivityOpening::class.java)
            // Nothing is merged into this intent later, so it can be immutable, unlike the list
            // template.
            PendingIntent.getActivity(context, reqCode, openApp, PendingIntent.FLAG_IMMUTABLE)
        } else null

        rv.setOnClickPendingIntent(android.R.id.background, pendingOpenApp)
    }

    internal fun setWidgetSubscribe(rv: RemoteViews, tapToOpenApp: Boolean): RemoteViews {

        val subs = ViewData.Widget.Subs

        rv.setImageViewResource(R.id.weatherIcon_imageView_ws, subs.weatherIcon)

        rv.setTextViewText(R.id.temp_textView_ws, subs.temp)
        rv.setTextViewText(R.id.location_textView_ws, subs.location)
        rv.setTextViewText(R.id.time_textView_ws, subs.time)

        val intent = if (tapToOpenApp) {
            // The flag is stored as the string "true", not a Boolean, so the reader has to use
            // getStringExtra.
            val openApp = Intent(context, ActivityOpening::class.java).apply { putExtra("key.subscribe", "true") }
            // The request code is fixed at 28. Because extras don't count in matching, a
            // setOpenApp call with reqCode 28 could return this same PendingIntent, subscribe
            // extra included.
            PendingIntent.getActivity(context, 28, openApp, PendingIntent.FLAG_IMMUTABLE)
        } else null

        rv.setOnClickPendingIntent(R.id.root_ws, intent)

        return rv
    }

    /**
     * Maps a 0–100 percentage to a 0–255 alpha, for example 40 → 0.4 × 255 = 102 and 100 → 255.
     * Values outside 0–100 are not clamped.
     */
    internal fun setAlpha(rv: RemoteViews, viewId: Int, transparencyProgress: Int) {

        // setInt calls a one-int setAlpha by name, so viewId must point to a view that has such a
        // method, such as an ImageView.
        rv.setInt(viewId, "setAlpha", (transparencyProgress / 100.0 * 255).toInt())
    }

    private fun setThemeForGradient(rv: RemoteViews, themePosition: Int, width: Int, height: Int, setThemeToViews: (bitmap: Bitmap, iconColor: Int, textColor: Int) -> Unit): RemoteViews {

        // webgradient1 and webgradient2 hold start and end colors at the same index. Both arrays
        // need an entry at themePosition, or the lookup throws.
        val startColor = ExtFun.xmlColor(WidgetColors.webgradient1[themePosition], context)
        val endColor = ExtFun.xmlColor(WidgetColors.webgradient2[themePosition], context)

        val drawable = WidgetTheme.setGradientColoredDrawable(startColor, endColor)
        // Rasterizes the drawable at width × height pixels. Both must be positive, because a
        // bitmap cannot be created with a zero or negative size.
        val bitmap = drawable.toBitmap(width, height, Bitmap.Config.ARGB_8888)

        val iconColor = WidgetTheme.setIconColorForGradient(context, startColor, endColor)
        val textColor = WidgetTheme.setTextColorForGradient(context, startColor, endColor)

        setThemeToViews(bitmap, iconColor, textColor)

        return rv
    }

    /**
     * In this overload the callback takes textColor first and iconColor second, the reverse of the
     * bitmap variant, and the call below keeps that order.
     */
    private fun setThemeForGradient(rv: RemoteViews, themePosition: Int, setThemeToViews: (textColor: Int, iconColor: Int) -> Unit): RemoteViews {

        val startColor = ExtFun.xmlColor(WidgetColors.webgradient1[themePosition], context)
        val endColor = ExtFun.xmlColor(WidgetColors.webgradient2[themePosition], context)

        val iconColor = WidgetTheme.setIconColorForGradient(context, startColor, endColor)
        val textColor = WidgetTheme.setTextColorForGradient(context, startColor, endColor)

        setThemeToViews(textColor, iconColor)

        return rv
    }

    private fun setThemeForSingle(rv: RemoteViews, themePosition: Int, width: Int, height: Int, setThemeToViews: (bitmap: Bitmap, iconColor: Int, textColor: Int) -> Unit): RemoteViews {

        val color = ExtFun.xmlColor(WidgetColors.single[themePosition], context)

        val drawable = WidgetTheme.setSingleColoredDrawable(color)
        val bitmap = drawable.toBitmap(width, height, Bitmap.Config.ARGB_8888)

        // The single theme gives icon and text the same color, derived from one palette entry.
        val iconColor = WidgetTheme.setIconNTextColorForSingle(context, color)
        val textColor = WidgetTheme.setIconNTextColorForSingle(context, color)

        setThemeToViews(bitmap, iconColor, textColor)

        return rv
    }

    private fun setThemeForSingle(rv: RemoteViews, themePosition: Int, setThemeToViews: (textColor: Int, iconColor: Int) -> Unit): RemoteViews {

        val color = ExtFun.xmlColor(WidgetColors.single[themePosition], context)

        val iconNTextColor = WidgetTheme.setIconNTextColorForSingle(context, color)

        setThemeToViews(iconNTextColor, iconNTextColor)

        return rv
    }

    private fun setThemeForWhite(rv: RemoteViews, themePosition: Int, width: Int, height: Int, setThemeToViews: (bitmap: Bitmap, iconColor: Int, textColor: Int) -> Unit): RemoteViews {

        val color = ExtFun.xmlColor(WidgetColors.white[themePosition], context)
        // The background is drawn from the framework white, not from the palette entry. The
        // palette entry only drives the icon and text colors.
        val stroke = ExtFun.xmlColor(android.R.color.white, context)

        val drawable = WidgetTheme.setSingleColoredDrawable(stroke)
        val bitmap = drawable.toBitmap(width, height, Bitmap.Config.ARGB_8888)

        val iconColor = WidgetTheme.setIconNTextColorForWhite(context, color)
        val textColor = WidgetTheme.setIconNTextColorForWhite(context, color)

        setThemeToViews(bitmap, iconColor, textColor)

        return rv
    }

    private fun setThemeForWhite(rv: RemoteViews, themePosition: Int, setThemeToViews: (textColor: Int, iconColor: Int) -> Unit): RemoteViews {

        val color = ExtFun.xmlColor(WidgetColors.white[themePosition], context)

        val iconNTextColor = WidgetTheme.setIconNTextColorForWhite(context, color)

        setThemeToViews(iconNTextColor, iconNTextColor)

        return rv
    }

    private fun setThemeForBlack(rv: RemoteViews, themePosition: Int, width: Int, height: Int, setThemeToViews: (bitmap: Bitmap, iconColor: Int, textColor: Int) -> Unit): RemoteViews {

        val color = ExtFun.xmlColor(WidgetColors.black[themePosition], context)
        // As with white, the background uses the framework black and the palette entry only sets
        // the icon and text colors.
        val stroke = ExtFun.xmlColor(android.R.color.black, context)

        val drawable = WidgetTheme.setSingleColoredDrawable(stroke)
        val bitmap = drawable.toBitmap(width, height, Bitmap.Config.ARGB_8888)

        val iconColor = WidgetTheme.setIconNTextColorForBlack(context, color)
        val textColor = WidgetTheme.setIconNTextColorForBlack(context, color)

        setThemeToViews(bitmap, iconColor, textColor)

        return rv
    }

    private fun setThemeForBlack(rv: RemoteViews, themePosition: Int, setThemeToViews: (textColor: Int, iconColor: Int) -> Unit): RemoteViews {

        val color = ExtFun.xmlColor(WidgetColors.black[themePosition], context)

        val iconNTextColor = WidgetTheme.setIconNTextColorForBlack(context, color)

        setThemeToViews(iconNTextColor, iconNTextColor)

        return rv
    }

    /**
     * A theme value outside 0–3 matches no branch, so nothing is drawn and the callback is never
     * called.
     */
    internal fun setTheme(rv: RemoteViews, theme: Int, themePosition: Int, width: Int, height: Int, setThemeToViews: (bitmap: Bitmap, iconColor: Int, textColor: Int) -> Unit) {

        when (theme) {
            GRADIENT -> setThemeForGradient(rv, themePosition, width, height, setThemeToViews)
            SINGLE -> setThemeForSingle(rv, themePosition, width, height, setThemeToViews)
            WHITE -> setThemeForWhite(rv, themePosition, width, height, setThemeToViews)
            BLACK -> setThemeForBlack(rv, themePosition, width, height, setThemeToViews)
        }
    }

    internal fun setTheme(rv: RemoteViews, theme: Int, themePosition: Int, setThemeToViews: (textColor: Int, iconColor: Int) -> Unit) {

        when (theme) {
            GRADIENT -> setThemeForGradient(rv, themePosition, setThemeToViews)
            SINGLE -> setThemeForSingle(rv, themePosition, setThemeToViews)
            WHITE -> setThemeForWhite(rv, themePosition, setThemeToViews)
            BLACK -> setThemeForBlack(rv, themePosition, setThemeToViews)
        }
    }

    companion object {
        /**
         * These are the theme codes both setTheme overloads accept. The stored theme setting must
         * use the same values.
         */
        private const val GRADIENT = 0
        private const val SINGLE = 1
        private const val WHITE = 2
        private const val BLACK = 3
    }
}
