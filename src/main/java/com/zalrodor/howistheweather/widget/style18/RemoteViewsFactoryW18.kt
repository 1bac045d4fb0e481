/*
 * Supplies the rows of a home-screen collection widget, one row per hourly entry of the weather
 * provider that GetSet reports as selected. getCount and getViewAt each build a new
 * WidgetGraphData and GetSet on every call. Both calls therefore see the same list only while the
 * provider choice and its data stay unchanged between them. Each row pairs the entry's title and
 * tint colour with the location text and with the pre-rendered graph bitmap stored at the same
 * index in the shared listOfBitmapHourly. The lifecycle callbacks are empty, so the factory keeps
 * no state beyond its context and optional intent.
 */
package com.zalrodor.howistheweather.widget.style18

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
 * A null intent gives rows that have no click fill-in.
 */
class RemoteViewsFactoryW18(private val context: Context, private val intent: Intent?) :
    RemoteViewsService.RemoteViewsFactory {

    override fun onCreate() {}

    override fun onDestroy() {}

    /**
     * Nothing needs reloading here, because every count and row read fetches fresh data.
     */
    override fun onDataSetChanged() {}

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun hasStableIds(): Boolean {
        // Ids are the row index (see getItemId), so a row's id changes if the list is reordered.
        return true
    }

    override fun getCount(): Int {
        val wgd = WidgetGraphData(context)
        // 0 selects the HERE list and 1 the OWM list; any other value, including an unexpected
        // one, falls through to the WeatherApi list.
        return when (GetSet(context).whichProviderChecked) {
            0 -> {
                wgd.hourlyDataListHERE.size
            }

            1 -> {
                wgd.hourlyDataListOWM.size
            }

            else -> {
                wgd.hourlyDataListWeatherApi.size
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning null lets the host show its default loading view.
     */
    override fun getLoadingView(): RemoteViews? {
        return null
    }

    override fun getViewAt(position: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_style_18_19_child)

        val wgd = WidgetGraphData(context)
        val getSet = GetSet(context)
        val hereLD = wgd.hourlyDataListHERE
        val owmLD = wgd.hourlyDataListOWM
        val weatherApiLD = wgd.hourlyDataListWeatherApi

        val title: String?
        val backgroundColor: Int
        // This must use the same mapping as getCount, or position can exceed the chosen list's
        // size and throw.
        when (getSet.whichProviderChecked) {
            0 -> {
                title = (hereLD[position]).title
                backgroundColor = (hereLD[position]).backgndColor
            }

            1 -> {
                title = (owmLD[position]).title
                backgroundColor = (owmLD[position]).backgndColor
            }

            else -> {
                title = (weatherApiLD[position]).title
                backgroundColor = (weatherApiLD[position]).backgndColor
            }
        }


        views.setTextViewText(R.id.title_textView_w18_w19, title)

        // Tinting one shared drawable with each entry's colour gives every row its own background
        // without a drawable per colour.
        val icon = Icon.createWithResource(context, R.drawable.drw_backgnd_w18_w19)
            .setTint(backgroundColor)
        views.setImageViewIcon(R.id.backgnd_imageView_w18_w19_child, icon)

        views.setTextViewText(R.id.location_textView_w18_w19, MyAddress.add2Hor(context))

        // The bitmap list is indexed by the same position, so it must hold at least as many
        // entries as the data list; a null slot shows illustration_image instead.
        val bitmapW = WidgetGraphData.listOfBitmapHourly[position]
        if (bitmapW != null) {
            views.setImageViewBitmap(R.id.graph_imageView_w18_w19, bitmapW)
        } else {
            views.setImageViewResource(
                R.id.graph_imageView_w18_w19, R.drawable.illustration_image
            )
        }

        // The fill-in intent is merged into the host's pending-intent template when the row
        // background is tapped.
        if (intent != null) {
            views.setOnClickFillInIntent(android.R.id.background, intent)
        }
        return views
    }
}
