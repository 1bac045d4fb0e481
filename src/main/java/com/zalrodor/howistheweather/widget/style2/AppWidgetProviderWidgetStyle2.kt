/*
 * Builds this home-screen widget's RemoteViews from stored style settings and cached weather text,
 * then loads a background picture into it with Glide. onUpdate, onAppWidgetOptionsChanged and
 * onReceive (when the intent's "widget.style.2.update" extra is true) all lead to setWidget, once
 * per widget id. setWidget sets transparency, the tap action and text, then sizes the image from
 * the widget's options and the screen orientation. It then turns the picture id into an address
 * asynchronously. The Glide target pushes the views once the bitmap arrives, and the lookup's
 * error path pushes them without a picture.
 */
package com.zalrodor.howistheweather.widget.style2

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
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyAddress
import com.zalrodor.howistheweather.mclass.MyFun
import com.zalrodor.howistheweather.mclass.Pictures
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.zalrodor.howistheweather.widget.WidgetGetSet

class AppWidgetProviderWidgetStyle2 : AppWidgetProvider() {

    /**
     * Each call builds a fresh RemoteViews, so no view state carries over from one setWidget run
     * to the next.
     */
    private fun getRemoteView(): RemoteViews = RemoteViews("com.zalrodor.howistheweather", R.layout.widget_style_2)
    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId:Int, newOptions:Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // A null context or bundle skips the refresh for that id.
        if (context != null && newOptions != null) setWidget(context, appWidgetId, newOptions)
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        if (context != null && appWidgetManager != null && appWidgetIds != null) {
            for (appWidgetId in appWidgetIds) {
                // Each id's current size options go through the same sizing path as an options
                // change.
                val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
                setWidget(context, appWidgetId, options)
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (context != null && intent != null) {
            val selfBroadCast = ComponentName(context, AppWidgetProviderWidgetStyle2::class.java)
            val widgetManager = AppWidgetManager.getInstance(context)
            val ids = widgetManager.getAppWidgetIds(selfBroadCast)

            // Only a broadcast with this extra set to true refreshes the widgets. It refreshes
            // every id of this provider, found through the ComponentName above.
            if (intent.getBooleanExtra("widget.style.2.update", false)) {
                onUpdate(context, widgetManager, ids)
            }
        }
    }

    // Drops bitmaps larger than 1.5 times a full-screen ARGB image
    private val listener = object: RequestListener<Bitmap> {
        // Returning false lets Glide hand the failure on to the target as usual.
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean { return false }
        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            // Example: a 1080×2400 screen gives 1080*2400*4 = 10,368,000 bytes, times 1.5 =
            // 15,552,000. Returning true marks the result as handled, so the target never gets the
            // bitmap and the widget is not updated with it.
            if (resource != null) { val maxByteCountOfImage = (Resources.getSystem().displayMetrics.widthPixels * Resources.getSystem().displayMetrics.heightPixels * 4) * 1.5
                if (resource.allocationByteCount > maxByteCountOfImage) return true }
            return false
        }
    }
    
    private fun setWidget(context: Context, appWidgetId: Int, options: Bundle): RemoteViews {
        val views = getRemoteView()
        val style = WidgetGetSet(context).Style2()
        val mCF = GetSet(context)
        val pct = Pictures(context)

        // Maps the stored value from a 0–100 scale to a 0–255 alpha, for example 40 → 0.4*255 =
        // 102. The same alpha goes to both the background and filter layers.
        val transparencyProgress = ((style.transparencyProgress / 100.0) * 255f).toInt()
        views.setInt(R.id.backgnd_imageView_w2, "setAlpha", transparencyProgress)
        views.setInt(R.id.backgndFilter_imageView_w2, "setAlpha", transparencyProgress)

        // In landscape the widget uses its max width and min height, and in portrait its min width
        // and max height. Bundle.getInt returns 0 for a missing key, so a 0 falls back to fixed dp
        // defaults before conversion to pixels.
        val imageTargetWidth = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH) > 0) MyFun.dimenDpToPxInt(options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH).toFloat()) else MyFun.dimenDpToPxInt(554f)
        } else { if (options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) > 0) MyFun.dimenDpToPxInt(options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).toFloat()) else MyFun.dimenDpToPxInt(276f) }

        val imageTargetHeight = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) > 0) MyFun.dimenDpToPxInt(options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT).toFloat()) else MyFun.dimenDpToPxInt(117f) }
        else { if (options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT) > 0) MyFun.dimenDpToPxInt(options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT).toFloat()) else MyFun.dimenDpToPxInt(220f) }


        if (style.tapToOpenApp) {
            // Request code 4 with FLAG_IMMUTABLE; the else branch removes any earlier tap action
            // by passing null.
            views.setOnClickPendingIntent(R.id.root_w2, PendingIntent.getActivity(context, 4,
                    Intent(context, ActivityOpening::class.java), PendingIntent.FLAG_IMMUTABLE))
        }
        else views.setOnClickPendingIntent(R.id.root_w2, null)

        val w2 = ViewData.Widget.Style2
        // An empty temperature leaves all five text views, location included, unset in this
        // update.
        if (w2.temp.isNotEmpty()) {
            views.setTextViewText(R.id.temp_textView_w2, w2.temp)
            views.setTextViewText(R.id.highTemp_textView_w2, w2.highTemp)
            views.setTextViewText(R.id.lowTemp_textView_w2, w2.lowTemp)
            views.setTextViewText(R.id.location_textView_w2, MyAddress.add1(context))
            views.setTextViewText(R.id.time_textView_w2, w2.time)
        }

        // AppWidgetTarget sends these views, with the bitmap set, to this widget id. setWidget
        // itself calls updateAppWidget only when the picture address lookup fails; otherwise new
        // text and click settings appear only once a picture loads.
        val imageTarget = AppWidgetTarget(context, imageTargetWidth, imageTargetHeight, R.id.backgnd_imageView_w2, views, appWidgetId)


        // Only picUrl from the lookup is used; Glide loads it as a bitmap at the target's width
        // and height.
        pct.idToUrl(ViewData.Widget.Style2.picId, object : Pictures.PicUrlListener {
            override fun getUrl(picUrl: String, photographerName: String, pageUrl: String) {
                Glide.with(context).asBitmap().load(picUrl).addListener(listener).into(imageTarget)
            }
            // Without a picture address, the text and click settings are still pushed to the
            // widget directly.
            override fun error() { AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views) }
        })

        return views
    }
}
