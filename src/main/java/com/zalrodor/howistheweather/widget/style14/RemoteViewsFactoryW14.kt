/*
 * Supplies the rows of a collection widget from five parallel lists in Style14Hourly, all read
 * from StringDefaults. getViewAt builds each row from widget_style_14_child. It fills the icon and
 * texts at the same index of every list, hides the divider on the last row, attaches a click
 * fill-in carrying the position, and then recolors the row through WidgetRenderer with the eighth
 * widget style settings. The lifecycle callbacks are empty, so nothing is cached and every row
 * re-reads settings and lists.
 */
package com.zalrodor.howistheweather.widget.style14

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.zalrodor.howistheweather.R
import app.defaults.StringDefaults
import app.widget.WidgetSettings
import app.widget.WidgetRenderer

/**
 * RemoteViewsFactory supplying the hourly rows shown in the scrollable weather widget
 */

class RemoteViewsFactoryW14(private val context: Context, private val intent: Intent?) :

    RemoteViewsService.RemoteViewsFactory {

    override fun onCreate() {
    }

    override fun onDestroy() {
    }

    override fun getCount(): Int {
        // The count comes from tempList alone. The other four lists are indexed by the same
        // position, so each needs at least this many entries.
        return Style14Hourly.tempList.size
    }

    override fun getViewAt(position: Int): RemoteViews {
        // Theme settings are read again for every row, not once per refresh.
        val w14Theme = WidgetSettings.companion.getEighthWidgetStyleSettings(context)
        val widgetSet = WidgetRenderer(context, 0)

        return RemoteViews(context.packageName,
            R.layout.widget_style_14_child).apply {

            val hLists = Style14Hourly

            setImageViewResource(R.id.icon_imageView_w14_child, hLists.weatherIconList[position])
            setTextViewText(R.id.temp_textView_w14_child, hLists.tempList[position])
            setTextViewText(R.id.summary1_textView_w14_child, hLists.summary1List[position])
            setTextViewText(R.id.summary2_textView_w14_child, hLists.summary2List[position])
            setTextViewText(R.id.time_textView_w14_child, hLists.timeList[position])

            // With 24 entries, only position 23 hides its divider. INVISIBLE keeps the row height
            // unchanged.
            if (position == hLists.tempList.size - 1) // means the last item in list view
                setViewVisibility(R.id.divider_frameLayout_w14_child, View.INVISIBLE)
            else
                setViewVisibility(R.id.divider_frameLayout_w14_child, View.VISIBLE)

            // The same Intent object is reused: each call overwrites the extra with the current
            // position before it is set. The fill-in merges into the collection's pending intent
            // template, and with no intent the row gets no click.
            intent?.let {
                it.putExtra("com.example.weatherapp.widget.style.14.position", position)
                setOnClickFillInIntent(android.R.id.background, it)
            }

            // The third color passed to the lambda is ignored. Here the divider takes the first
            // color, the one also applied as background.
            widgetSet.applyColors(this@apply, w14Theme.theme, w14Theme.themePosition, w14Theme.iconLumen, w14Theme.textLumen, w14Theme.dividerLumen) { backgroundColor: Int, textColor: Int, _: Int ->

                setTextColor(R.id.temp_textView_w14_child, textColor)
                setTextColor(R.id.summary1_textView_w14_child, textColor)
                setTextColor(R.id.summary2_textView_w14_child, textColor)
                setTextColor(R.id.time_textView_w14_child, textColor)
                setInt(R.id.divider_frameLayout_w14_child, "setBackgroundColor", backgroundColor)

            }

        }
    }

    /**
     * Null makes the widget host show its default loading view.
     */
    override fun getLoadingView(): RemoteViews? {
        return null
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Nothing is reloaded here, because getViewAt reads Style14Hourly directly each time.
     */
    override fun onDataSetChanged() {
    }

}

/** The hour tables behind the rows (as ActivityW14's preview reads them), under the names the factory uses. */
private object Style14Hourly {
    /**
     * Each getter re-reads StringDefaults on every access. The icon entries are passed to
     * setImageViewResource as drawable ids.
     */
    val weatherIconList get() = StringDefaults.counts
    val tempList get() = StringDefaults.labels
    val summary1List get() = StringDefaults.hints
    val summary2List get() = StringDefaults.titles
    val timeList get() = StringDefaults.fallbacks
}
