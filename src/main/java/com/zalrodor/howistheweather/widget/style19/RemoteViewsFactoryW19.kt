/*
 * Supplies the rows of a home-screen collection widget, one row per daily entry of the weather
 * provider chosen in GetSet. It mirrors the hourly factory but reads the daily lists and
 * listOfBitmapDaily. Count and rows are rebuilt from a new WidgetGraphData on each call, with no
 * caching in the factory. Each row shows the entry's title, a background tinted with the entry's
 * colour and the location text. It also shows the pre-rendered daily graph at the same index, or a
 * fallback illustration, plus an optional click fill-in intent.
 */
package com.zalrodor.howistheweather.widget.style19

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyAddress
import com.zalrodor.howistheweather.widget.stylegraphs.WidgetGraphData

/**
 * The intent is optional; without it rows carry no click fill-in.
 */
class RemoteViewsFactoryW19(private val context: Context, private val intent: Intent?) :
    RemoteViewsService.RemoteViewsFactory {

    override fun onCreate() {}

    override fun onDestroy() {}

    /**
     * Left empty because getCount and getViewAt already read current data each time.
     */
    override fun onDataSetChanged() {}

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun hasStableIds(): Boolean {
        // Stable ids here are just positions, as getItemId returns the index.
        return true
    }

    override fun getCount(): Int {
        val wgd = WidgetGraphData(context)
        // Provider 0 maps to dailyDataListHERE, 1 to dailyDataListOWM, and every other value to
        // dailyDataListWeatherApi.
        return when (GetSet(context).whichProviderChecked) {
            0 -> {
                wgd.dailyDataListHERE.size
            }

            1 -> {
                wgd.dailyDataListOWM.size
            }

            else -> {
                wgd.dailyDataListWeatherApi.size
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A null loading view lets the host fall back to its default.
     */
    override fun getLoadingView(): RemoteViews? {
        return null
    }

    override fun getViewAt(position: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_style_18_19_child)

        val getSet = GetSet(context)
        val wgd = WidgetGraphData(context)
        val hereLD = wgd.dailyDataListHERE
        val owmLD = wgd.dailyDataListOWM
        val weatherApiLD = wgd.dailyDataListWeatherApi

        val title: String?
        val backgndColor: Int
        // The branch mapping must match getCount so that position stays within the selected list.
        when (getSet.whichProviderChecked) {
            0 -> {
                title = (hereLD[position]).title
                backgndColor = (hereLD[position]).backgndColor
            }

            1 -> {
                title = (owmLD[position]).title
                backgndColor = (owmLD[position]).backgndColor
            }

            else -> {
                title = (weatherApiLD[position]).title
                backgndColor = (weatherApiLD[position]).backgndColor
            }
        }

        views.setTextViewText(R.id.title_textView_w18_w19, title)

        // A single background drawable is recoloured per entry through the tint.
        val icon =
            Icon.createWithResource(context, R.drawable.drw_backgnd_w18_w19).setTint(backgndColor)
        views.setImageViewIcon(R.id.backgnd_imageView_w18_w19_child, icon)

        views.setTextViewText(R.id.location_textView_w18_w19, MyAddress.add2Hor(context))

        // A null bitmap at this index falls back to illustration_image; the list must be at least
        // as long as the data list.
        val bitmapW = WidgetGraphData.listOfBitmapDaily[position]
        if (bitmapW != null) {
            views.setImageViewBitmap(R.id.graph_imageView_w18_w19, bitmapW)
        } else {
            views.setImageViewResource(
                R.id.graph_imageView_w18_w19, R.drawable.illustration_image
            )
        }

        // Taps on the row background merge this intent into the collection's pending-intent
        // template.
        if (intent != null) {
            views.setOnClickFillInIntent(android.R.id.background, intent)
        }
        return views
    }
}
