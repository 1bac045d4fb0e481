/*
 * Renders a home-screen weather widget in one of two layouts. If the style-6 subscription flag
 * read through WidgetGetSet is set, it shows the full layout, and otherwise a subscribe layout.
 * onUpdate, onAppWidgetOptionsChanged and a broadcast carrying the "widget.style.6.update" extra
 * all lead into setWidget, which picks the layout for each widget ID. The full layout is filled
 * from ViewData.Widget.Style6 and sized from the widget's options. It is then published through
 * Pictures.idToUrl and Glide's AppWidgetTarget once the background bitmap arrives, or directly if
 * no URL is found. The shared listener drops bitmaps that are too large before they reach the
 * widget.
 */
package com.zalrodor.howistheweather.widget.style6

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

class AppWidgetProviderWidgetStyle6 : AppWidgetProvider() {

    /*-------views------------*/
    private fun getRemoteView(): RemoteViews {
        return RemoteViews("com.zalrodor.howistheweather", R.layout.widget_style_6)
    }

    /**
     * Unlike the style-6 views, this object is created once per provider instance, and every
     * setWidgetSubscribe call on that instance adds its actions to it.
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
        super.onAppWidgetOptionsChanged(
            context,
            appWidgetManager,
            appWidgetId,
            newOptions
        )
        // A resize delivers a new options bundle, so the widget is redrawn with the new size
        // limits.
        if (context != null && appWidgetManager != null && newOptions != null) {
            setWidget(context, appWidgetManager, appWidgetId, newOptions)
        }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        if (context != null && appWidgetManager != null && appWidgetIds != null) {
            for (appWidgetId in appWidgetIds) {
                // Options are read per ID, so each widget instance gets a background sized to its
                // own bounds.
                val appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId)
                setWidget(context, appWidgetManager, appWidgetId, appWidgetOptions)
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The superclass routes the standard widget actions to onUpdate and the other callbacks,
        // so they run before the custom check below.
        super.onReceive(context, intent)

        if (context != null && intent != null) {

            val thisWidget = ComponentName(
                context,
                AppWidgetProviderWidgetStyle6::class.java
            )

            val appWidgetManager = AppWidgetManager.getInstance(context)
            val ids = appWidgetManager.getAppWidgetIds(thisWidget)

            when {
                // Only this extra set to true triggers a redraw, and that redraw covers every
                // instance of this provider. Any other intent gets just the superclass handling.
                intent.getBooleanExtra("widget.style.6.update", false) -> onUpdate(
                    context,
                    appWidgetManager,
                    ids
                )
            }
        }
    }

    private fun setWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        options: Bundle
    ) {
        when {
            // Settings are read again on each call, so a change to the flag switches the layout at
            // the next update.
            WidgetGetSet(context).Style6().isSubsEnabled -> {
                setWidgetStyle6(context, appWidgetId, options)
            }
            else -> {
                setWidgetSubscribe(context, appWidgetManager, appWidgetId)
            }
        }
    }

    /**
     * The returned views are not used by setWidget. The widget is updated here directly.
     */
    private fun setWidgetSubscribe(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ): RemoteViews {

        val remoteView = remoteViewSubs.apply {
            WidgetGetSet(context).Style6().apply {
                ViewData.Widget.Subs.apply {

                    // An empty temp means there is no weather data yet. The views keep their
                    // layout defaults, but the click action below is still set.
                    if (temp.isNotEmpty()) {
                        setImageViewResource(R.id.weatherIcon_imageView_ws, weatherIcon)
                        setTextViewText(R.id.temp_textView_ws, temp)
                        setTextViewText(R.id.location_textView_ws, location)
                        setTextViewText(R.id.time_textView_ws, time)
                    }

                    //Clickable
                    val pendingLaunchApp = if (tapToOpenApp) {
                        val intent = Intent(context, ActivityOpening::class.java)
                        intent.putExtra("key.subscribe", "yes")

                        PendingIntent.getActivity(
                            context,
                            15,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE
                        )
                    } else {
                        null
                    }

                    setOnClickPendingIntent(R.id.root_ws, pendingLaunchApp)
                }
            }
        }

        appWidgetManager.updateAppWidget(appWidgetId, remoteView)
        return remoteView
    }

    private fun setWidgetStyle6(context: Context, appWidgetId: Int, options: Bundle): RemoteViews {

        val remoteView = getRemoteView()
        val settings = WidgetGetSet(context).Style6()
        val pictures = Pictures(context)

        //Transparency
        val alpha = ((settings.transparencyProgress / 100.0) * 255).toInt()
        remoteView.setInt(R.id.backgnd_imageView_w6, "setAlpha", alpha)
        remoteView.setInt(R.id.backgndFilter_imageView_w6, "setAlpha", alpha)

        //Width
        val width = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            var tempWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
            if (tempWidth > 0) tempWidth = MyFun.dimenDpToPxInt(tempWidth.toFloat())
            else {
                tempWidth = MyFun.dimenDpToPxInt(554F)
            }
            tempWidth
        } else {
            var tempWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
            if (tempWidth > 0) tempWidth = MyFun.dimenDpToPxInt(tempWidth.toFloat()) else {
                tempWidth = MyFun.dimenDpToPxInt(276F)
            }
            tempWidth
        }

        //Height
        val height = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            var tempHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
            if (tempHeight > 0) tempHeight = MyFun.dimenDpToPxInt(tempHeight.toFloat()) else {
                tempHeight = MyFun.dimenDpToPxInt(117F)
            }
            tempHeight
        } else {
            var tempHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
            if (tempHeight > 0) tempHeight = MyFun.dimenDpToPxInt(tempHeight.toFloat()) else {
                tempHeight = MyFun.dimenDpToPxInt(220F)
            }
            tempHeight
        }

        //ClickableApp
        val pendingLaunchApp = if (settings.tapToOpenApp) {
            PendingIntent.getActivity(
                context,
                8,
                Intent(context, ActivityOpening::class.java),
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            null
        }

        remoteView.setOnClickPendingIntent(R.id.root_w6, pendingLaunchApp)

        //Main
        ViewData.Widget.Style6.apply {

            // Header text is skipped while temp is empty, but the detail rows below are always
            // written.
            if (temp.isNotEmpty()) {
                remoteView.apply {
                    setTextViewText(R.id.location_textView_w6, location)
                    setTextViewText(R.id.time_textView_w6, time)
                    setTextViewText(R.id.temp_textView_w6, temp)
                    setTextViewText(R.id.summary1_textView_w6, summary1)
                    setTextViewText(R.id.summary2_textView_w6, summary2)

                    //TabletLandscape
                    setTextViewText(R.id.summaryLand_textView_w6, summaryLand)
                    setTextViewText(R.id.locationNTimeLand_textView_w6, locationNTimeLand)
                }
            }

            //Details
            Details.apply {
                remoteView.apply {
                    setImageViewResource(R.id.detail1_imageView_w6, iconList[0])
                    setTextViewText(R.id.detail1_textView_w6, valueList[0])
                    setTextViewText(R.id.detail1_subtext_textView_w6, unitList[0])

                    setImageViewResource(R.id.detail2_imageView_w6, iconList[1])
                    setTextViewText(R.id.detail2_textView_w6, valueList[1])
                    setTextViewText(R.id.detail2_subtext_textView_w6, unitList[1])

                    setImageViewResource(R.id.detail3_imageView_w6, iconList[2])
                    setTextViewText(R.id.detail3_textView_w6, valueList[2])
                    setTextViewText(R.id.detail3_subtext_textView_w6, unitList[2])
                }
            }
        }

        //Background
        val appWidgetTarget = AppWidgetTarget(
            context,
            width,
            height,
            R.id.backgnd_imageView_w6,
            remoteView,
            appWidgetId
        )

        // The widget is published only inside these callbacks: through the Glide target on
        // success, or directly in error().
        pictures.idToUrl(ViewData.Widget.Style6.picId, object : Pictures.PicUrlListener {
            override fun getUrl(
                picUrl: String,
                photographerName: String,
                pageUrl: String
            ) {

                Glide.with(context)
                    .asBitmap()
                    .load(picUrl)
                    .addListener(listener)
                    .into(appWidgetTarget)
            }

            // Without a URL there is no image load, so the views are sent as they are and the text
            // and click actions still show.
            override fun error() {
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteView)
            }
        })

        return remoteView
    } //setWidgetStyle6()

    //For checking Bitmap's allocationByteCount
    val listener = object : RequestListener<Bitmap> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>?,
            isFirstResource: Boolean
        ): Boolean {
            // This clears the target's image. Returning false lets Glide also run its normal
            // failure handling on the target.
            target?.onLoadCleared(null)
            return false
        }

        override fun onResourceReady(
            resource: Bitmap?,
            model: Any?,
            target: Target<Bitmap>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {

            if (resource != null) {

                //Bitmaps larger than 1.5 times the screen's ARGB size are consumed and not set on the widget
                if (resource.allocationByteCount > (Resources.getSystem().displayMetrics.widthPixels * Resources.getSystem().displayMetrics.heightPixels * 4 * 1.5)) {
                    target?.onLoadCleared(null)
                    return true
                }
            }
            // False passes the bitmap on to the AppWidgetTarget, which sets it and updates the
            // widget.
            return false
        }

    }

} //widget
