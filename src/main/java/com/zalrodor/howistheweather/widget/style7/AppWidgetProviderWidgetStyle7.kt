/*
 * An Android home-screen widget provider that draws one of two layouts for each widget instance: a
 * weather layout with HERE, OWM and WeatherAPI columns, or a subscribe layout. The isSubsEnabled
 * flag from WidgetGetSet's Style7 picks the layout. Both the system's onUpdate and a broadcast
 * carrying the boolean extra "widget.style.7.update" run setWidget for every id of this provider.
 * Each branch copies static ViewData.Widget strings and icons into a lazily built RemoteViews,
 * sets or clears the tap action, and pushes the result through updateAppWidget.
 */
package com.zalrodor.howistheweather.widget.style7

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.RemoteException
import android.widget.RemoteViews

import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.activity.ActivityOpening
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.zalrodor.howistheweather.widget.WidgetGetSet

class AppWidgetProviderWidgetStyle7 : AppWidgetProvider() {

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        // If any argument is null, nothing is refreshed; an empty id array simply loops zero
        // times.
        if (context != null && appWidgetManager != null && appWidgetIds != null)
            for (appWidgetId in appWidgetIds) {
                setWidget(context, appWidgetManager, appWidgetId)
            }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (context != null && intent != null) {
            // A custom broadcast carries no widget ids, so every id placed for this provider class
            // is looked up here.
            val thisWidget = ComponentName(context, AppWidgetProviderWidgetStyle7::class.java)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)

            // The base onReceive already routes standard update actions to onUpdate. This branch
            // adds a refresh only for intents whose extra is true; a missing extra defaults to
            // false and does nothing.
            if (intent.getBooleanExtra("widget.style.7.update", false))
                onUpdate(context, appWidgetManager, appWidgetIds)
        }
    }

    private fun setWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {

        // Settings are read again on every call, so toggling subscription takes effect on the next
        // refresh of each id.
        val style7 = WidgetGetSet(context).Style7()

        if (style7.isSubsEnabled)
            setWidgetStyle7(appWidgetManager, appWidgetId, context)
        else
            setWidgetSubscribe(context, appWidgetManager, appWidgetId)
    }

    /**
     * Built once per provider instance and shared by every widget id in the onUpdate loop. Values
     * set for one id carry over to the next when a later source has empty data.
     */
    private val remoteView by lazy {
        RemoteViews(
            "com.example.howistheweather",
            R.layout.widget_style_7
        )
    }
    private val remoteViewSubs by lazy {
        RemoteViews(
            "com.example.howistheweather",
            R.layout.widget_subscribe
        )
    }

    /**
     * Subscribe view
     */
    private fun setWidgetSubscribe(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ): RemoteViews {
        val remoteView = remoteViewSubs
        val style7 = WidgetGetSet(context).Style7()
        val subs = ViewData.Widget.Subs

        // An empty temp means no data yet, so the icon and text views keep whatever they last
        // showed.
        if (subs.temp.isNotEmpty()) {
            remoteView.apply {

                setImageViewResource(R.id.weatherIcon_imageView_ws, subs.weatherIcon)

                setTextViewText(R.id.temp_textView_ws, subs.temp)

                setTextViewText(R.id.location_textView_ws, subs.location)

                setTextViewText(R.id.time_textView_ws, subs.time)
            }
        }

        // Passing null to setOnClickPendingIntent removes any earlier tap action when tap-to-open
        // is off.
        var pendingIntent: PendingIntent? = null
        if (style7.tapToOpenApp) {
            val intent = Intent(context, ActivityOpening::class.java)
            intent.putExtra("key.subscribe", "yes")

            // The extra "key.subscribe" does not count toward PendingIntent matching. Request code
            // 15, unlike 9 in the weather branch, keeps the two activity intents from replacing
            // each other.
            pendingIntent = PendingIntent.getActivity(
                context, 15, intent, PendingIntent.FLAG_IMMUTABLE
            )
        }
        remoteView.setOnClickPendingIntent(R.id.root_ws, pendingIntent)

        appWidgetManager.updateAppWidget(appWidgetId, remoteView)

        // setWidget ignores this return value; the update call above is what changes the screen.
        return remoteView
    }

    /**
     * Weather view
     */
    private fun setWidgetStyle7(
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        context: Context
    ): RemoteViews {
        val remoteView = this.remoteView

        val style7 = WidgetGetSet(context).Style7()
        val here = ViewData.Widget.Style7.HERE
        val owm = ViewData.Widget.Style7.OWM
        val api = ViewData.Widget.Style7.WeatherAPI
        val data = ViewData.Widget.Style7


        // Each provider column is filled only when its temp string is non-empty, independently of
        // the other two columns.
        if (here.temp.isNotEmpty()) {
            remoteView.apply {

                here.let {
                    setImageViewResource(R.id.icon_here_imageView_w7, it.weatherIcon)

                    setTextViewText(R.id.temp_here_textView_w7, it.temp)

                    setTextViewText(R.id.feelsLike_here_textView_w7, it.feelsLike)

                    setTextViewText(R.id.summary_here_textView_w7, it.summary)
                }
            }
        }

        if (owm.temp.isNotEmpty()) {
            remoteView.apply {

                owm.let {
                    setImageViewResource(R.id.icon_owm_imageView_w7, it.weatherIcon)

                    setTextViewText(R.id.temp_owm_textView_w7, it.temp)

                    setTextViewText(R.id.feelsLike_owm_textView_w7, it.feelsLike)

                    setTextViewText(R.id.summary_owm_textView_w7, it.summary)
                }
            }
        }

        if (api.temp.isNotEmpty()) {
            remoteView.apply {

                api.let {
                    setImageViewResource(R.id.icon_weatherapi_imageView_w7, it.weatherIcon)

                    setTextViewText(R.id.temp_weatherapi_textview_w7, it.temp)

                    setTextViewText(R.id.feelsLike_weatherapi_textView_w7, it.feelsLike)

                    setTextViewText(R.id.summary_weatherapi_textView_w7, it.summary)
                }
            }
        }

        // dateNTimePort alone decides whether all six portrait and landscape date, time and
        // location texts are written.
        if (data.dateNTimePort.isNotEmpty()) {
            remoteView.apply {

                data.let {
                    setTextViewText(R.id.dateNTimePort_textView_w7, it.dateNTimePort)

                    setTextViewText(R.id.locationPort_textView_w7, it.locationPort)

                    setTextViewText(R.id.dateLand_textView_w7, it.dateLand)

                    setTextViewText(R.id.timeLand_textView_w7, it.timeLand)

                    setTextViewText(R.id.location1Land_textView_w7, it.location1Land)

                    setTextViewText(R.id.location2Land_textView_w7, it.location2Land)
                }
            }
        }

        //transparency
        val transparency: Int = (style7.transparencyProgress / 100.0 * 255.0).toInt()
        // Maps a 0–100 progress value to setAlpha's 0–255 range, truncating: 40 gives 0.4 × 255 =
        // 102.0, so 102; 100 gives 255. The same alpha goes to all four background images.
        remoteView.setInt(R.id.backgnd_imageView_w7, "setAlpha", transparency)
        remoteView.setInt(R.id.backgnd_here_imageView_w7, "setAlpha", transparency)
        remoteView.setInt(R.id.backgnd_owm_imageView_w7, "setAlpha", transparency)
        remoteView.setInt(R.id.backgnd_weatherapi_imageView_w7, "setAlpha", transparency)

        //tap to open app
        remoteView.setOnClickPendingIntent(
            R.id.root_w7,
            if (style7.tapToOpenApp) PendingIntent.getActivity(
                context, 9, Intent(context, ActivityOpening::class.java), PendingIntent.FLAG_IMMUTABLE
            ) else null
        )

        // Failures from the widget host are swallowed, so the widget keeps its previous display
        // and the method still returns normally.
        try {
            appWidgetManager.updateAppWidget(appWidgetId, remoteView)

        } catch (re: RuntimeException) {
            // ignored
        } catch (re: RemoteException) {
            // ignored
        }

        // As in the subscribe branch, the returned views are not used by setWidget.
        return remoteView
    }
}
