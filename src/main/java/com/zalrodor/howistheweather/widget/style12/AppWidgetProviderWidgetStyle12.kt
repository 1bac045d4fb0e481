/*
 * Draws a home-screen weather widget in one of two layouts, chosen by the style-12 subscription
 * flag in WidgetGetSet: the full style-12 view or a subscribe view. Standard updates, size changes
 * and broadcasts carrying the "widget.style.12.update" extra all reach setWidget for each widget
 * id. The style-12 path fills texts from ViewData and pushes them at once. It then asks Pictures
 * for a background URL and has Glide load that bitmap into an AppWidgetTarget, which pushes the
 * views again. A shared listener decides whether a loaded bitmap is too large to use.
 */
package com.zalrodor.howistheweather.widget.style12

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.RemoteViews

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.AppWidgetTarget
import com.bumptech.glide.request.target.Target
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.activity.ActivityOpening
import com.zalrodor.howistheweather.mclass.MyFun
import com.zalrodor.howistheweather.mclass.Pictures
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.zalrodor.howistheweather.widget.WidgetGetSet

class AppWidgetProviderWidgetStyle12: AppWidgetProvider() {

    /**
     * A new RemoteViews is built on every call, so nothing set for one widget id carries over to
     * the next.
     */
    private fun getRemoteView(): RemoteViews {
        return RemoteViews("com.zalrodor.howistheweather", R.layout.widget_style_12)
    }

    /**
     * Unlike the style-12 views, this one instance is reused for every subscribe update made
     * through this provider object, so values set earlier stay in place.
     */
    private val remoteViewSubs by lazy {
        RemoteViews("com.zalrodor.howistheweather", R.layout.widget_subscribe)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // A null argument means nothing is redrawn.
        if (context != null && appWidgetManager != null && newOptions != null)
            setWidget(context, appWidgetManager, appWidgetId, newOptions)
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        if (context == null || appWidgetManager == null || appWidgetIds == null) return

        for (widgetId in appWidgetIds) {
            // getAppWidgetOptions supplies the size bundle that setWidgetStyle12 needs, because
            // onUpdate receives none.
            setWidget(context, appWidgetManager, widgetId, appWidgetManager.getAppWidgetOptions(widgetId))
        }

    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        if (context == null || intent == null) return

        val cn = ComponentName(context, AppWidgetProviderWidgetStyle12::class.java)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val widgetIds = appWidgetManager.getAppWidgetIds(cn)
        // Only broadcasts with this extra set to true redraw all of this provider's widgets here;
        // super.onReceive still handles the standard widget actions.
        if (intent.getBooleanExtra("widget.style.12.update", false)) {
            onUpdate(context, appWidgetManager, widgetIds)
        }

    }

    private fun setWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, options: Bundle) {
        if (WidgetGetSet(context).Style12().isSubsEnabled)
            setWidgetStyle12(context, appWidgetId, options)
        else
            setWidgetSubscribe(context, appWidgetManager, appWidgetId)
    }

    private fun setWidgetSubscribe(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int): RemoteViews {
        val wgs = WidgetGetSet(context).Style12()
        val subsData = ViewData.Widget.Subs
        // With an empty temperature, the shared views keep whatever they showed before and only
        // the click action is refreshed.
        if (subsData.temp.isNotEmpty()) {
            remoteViewSubs.setImageViewResource(R.id.weatherIcon_imageView_ws, subsData.weatherIcon)
            remoteViewSubs.setTextViewText(R.id.temp_textView_ws, subsData.temp)
            remoteViewSubs.setTextViewText(R.id.location_textView_ws, subsData.location)
            remoteViewSubs.setTextViewText(R.id.time_textView_ws, subsData.time)
        }
        // A null PendingIntent removes the tap action. Request code 15 differs from the 14 used
        // for the style-12 tap, so the two activity intents stay distinct PendingIntents.
        val pendingIntent = if (wgs.tapToOpenApp) {
            val intent = Intent(context, ActivityOpening::class.java)
            intent.apply { putExtra("key.subscribe", "yes") }
            PendingIntent.getActivity(context, 15 , intent, PendingIntent.FLAG_IMMUTABLE)
        } else null
        remoteViewSubs.setOnClickPendingIntent(R.id.root_ws, pendingIntent)
        appWidgetManager.updateAppWidget(appWidgetId, remoteViewSubs)
        return remoteViewSubs
    }

    private fun setWidgetStyle12(
        context: Context,
        appWidgetId: Int,
        options: Bundle,
    ): RemoteViews {

        val remoteView = getRemoteView()
        val wgs = WidgetGetSet(context).Style12()
        val pictures = Pictures(context)
        // For example, a progress of 50 gives 0.5 × 255 = 127.5, which becomes 127. A progress of
        // 100 gives 255 (fully opaque).
        val alpha = (wgs.transparencyProgress / 100.0 * 255.0).toInt()// .toInt() rounds down

        // Background image and its filter
        remoteView.setInt(R.id.backgnd_imageView_w12, "setAlpha", alpha)
        remoteView.setInt(R.id.backgndFilter_imageView_w12, "setAlpha", alpha)

        // Landscape uses the maximum width and minimum height, while portrait uses the minimum
        // width and maximum height. A missing or zero option falls back to a fixed dp size, such
        // as 554 dp wide in landscape, before conversion to pixels.
        val wPx =
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH).takeIf { it > 0 }?.let { MyFun.dimenDpToPxInt(it.toFloat()) } ?: MyFun.dimenDpToPxInt(554f)
            else options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).takeIf { it > 0 }?.let { MyFun.dimenDpToPxInt(it.toFloat()) } ?: MyFun.dimenDpToPxInt(276f)

        val hPx =
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT).takeIf { it > 0 }?.let { MyFun.dimenDpToPxInt(it.toFloat()) } ?: MyFun.dimenDpToPxInt(117f)
            else options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT).takeIf { it > 0 }?.let { MyFun.dimenDpToPxInt(it.toFloat()) } ?: MyFun.dimenDpToPxInt(220f)

        // GENERAL STYLE
        remoteView.setOnClickPendingIntent(R.id.root_w12, if (wgs.tapToOpenApp) PendingIntent.getActivity(context, 14 , Intent(context, ActivityOpening::class.java), PendingIntent.FLAG_IMMUTABLE) else null)

        // UPDATE VIEWS
        with(ViewData.Widget.Style12) {
            // The texts are filled only once a temperature exists, so an empty ViewData leaves the
            // layout's default texts.
            if (temp.isNotEmpty()) {
                remoteView.setTextViewText(R.id.temp_textView_w12, temp)
                remoteView.setTextViewText(R.id.highTemp_textView_w12, highTemp)
                remoteView.setTextViewText(R.id.lowTemp_textView_w12, lowTemp)
                remoteView.setTextViewText(R.id.summary_textView_w12, summary)
                remoteView.setTextViewText(R.id.locationNTime_textView_w12, locationNTime)
            }
        }

        // remoteView is pushed here first, so the texts and click action reach the widget even
        // when no bitmap arrives. AppWidgetTarget pushes remoteView, including the texts and
        // click action set above, to this widget id once Glide delivers the bitmap. The bitmap
        // is requested at wPx × hPx.
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteView)
        val target = AppWidgetTarget(context, wPx, hPx, R.id.backgnd_imageView_w12, remoteView, appWidgetId)
        pictures.idToUrl(ViewData.Widget.Style12.picId, object : Pictures.PicUrlListener {
            override fun getUrl(picUrl: String, photographerName: String, pageUrl: String) {
                Glide.with(context)
                    .asBitmap()
                    .load(picUrl)
                    .addListener(listener)
                    .into(target)
            }

            // No bitmap is requested here, so the widget keeps the texts and click action pushed
            // above.
            override fun error() {
            }

        })

        return remoteView

    }

    /**
     * This one listener is shared by every Glide request this provider object makes.
     */
    val listener = object: RequestListener<Bitmap> {
        override fun onResourceReady(
            resource: Bitmap?,
            model: Any?,
            target: Target<Bitmap>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {

            // For example, a 1080 × 2400 screen gives 1080 × 2400 × 4 × 1.5 = 15,552,000 bytes. A
            // bitmap larger than this is not shown, and the widget keeps its earlier background.
            val maxMemory = Resources.getSystem().displayMetrics.widthPixels * Resources.getSystem().displayMetrics.heightPixels * 4 * 1.5// 4 is bytes per pixel. 1.5 is just approximation
            // Returning true skips the bitmap when it is too large
            return resource?.run { allocationByteCount > maxMemory } ?: false

        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>?,
            isFirstResource: Boolean,
        ): Boolean {
            // Returning false lets Glide report the failure to the target in the usual way.
            return false
        }

    }

}
