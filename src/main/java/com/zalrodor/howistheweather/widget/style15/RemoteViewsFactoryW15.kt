/*
 * Builds the rows of a home-screen widget's collection view as RemoteViews. The row count is the
 * length of Daily.tempList, and getViewAt reads that position from five parallel tables, so each
 * table needs at least that many entries or indexing throws. Every row reloads the saved settings
 * and passes them to WidgetRenderer.applyColors, whose callback sets the text and divider colours.
 * When an intent is given, the row's position is put into it as a click fill-in. onDataSetChanged
 * does nothing, because Daily's getters read the tables on every access.
 */
package com.zalrodor.howistheweather.widget.style15

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.zalrodor.howistheweather.R
import app.defaults.LabelTables
import app.widget.WidgetSettings
import app.widget.WidgetRenderer

class RemoteViewsFactoryW15(private val context: Context, private val intent: Intent?) : RemoteViewsService.RemoteViewsFactory {
    override fun onCreate() {
    }

    override fun onDataSetChanged() {}
    override fun onDestroy() {}
    override fun getCount(): Int {
        // Only tempList sets the count, and the other four tables are indexed with the same
        // positions.
        return Daily.tempList.size
    }

    override fun getViewAt(position: Int): RemoteViews {

        val remoteViews = RemoteViews(context.packageName, R.layout.widget_style_15_child)

        val widgetGetSet = WidgetSettings.companion
        // Settings are read for each row, so a redraw picks up newly saved theme values.
        val savedSettings = widgetGetSet.getNinthWidgetStyleSettings(context)

        val widgetSet = WidgetRenderer(context, 0)

        //data
        remoteViews.setImageViewResource(R.id.icon_imageView_w15_child, Daily.weatherIconList[position])
        remoteViews.setTextViewText(R.id.temp_textView_w15_child, Daily.tempList[position])
        remoteViews.setTextViewText(R.id.summary1_textView_w15_child, Daily.summary1List[position])
        remoteViews.setTextViewText(R.id.summary2_textView_w15_child, Daily.summary2List[position])
        remoteViews.setTextViewText(R.id.weekday_textView_w15_child, Daily.weekdayList[position])

        //divider
        if(position == getCount()-1){
            remoteViews.setViewVisibility(R.id.divider_frameLayout_w15_child, View.INVISIBLE)
        } else {
            remoteViews.setViewVisibility(R.id.divider_frameLayout_w15_child,View.VISIBLE)
        }

        //click
        if (intent != null) {
            // The same Intent object is reused for every row, so each call overwrites the position
            // extra before the intent is attached as that row's fill-in.
            intent.putExtra("com.example.weatherapp.widget.style.15.position", position)
            remoteViews.setOnClickFillInIntent(android.R.id.background, intent)
        }

        //theme
        widgetSet.applyColors(remoteViews, savedSettings.theme, savedSettings.themePosition, savedSettings.iconLumen, savedSettings.textLumen, savedSettings.dividerLumen) { iconColor: Int, textColor: Int, _: Int ->
            remoteViews.setTextColor(R.id.temp_textView_w15_child, textColor)
            // The callback's third colour is ignored, and the divider takes iconColor, as in
            // BaseAdapterW15.
            remoteViews.setTextColor(R.id.summary1_textView_w15_child, textColor)
            remoteViews.setTextColor(R.id.summary2_textView_w15_child, textColor)
            remoteViews.setTextColor(R.id.weekday_textView_w15_child, textColor)
            remoteViews.setInt(R.id.divider_frameLayout_w15_child, "setBackgroundColor", iconColor)
        }

        return remoteViews
    }

    override fun getLoadingView(): RemoteViews? {
        // Returning null makes the host show its default loading view.
        return null
    }

    override fun getViewTypeCount(): Int {
        // Every row uses the one child layout.
        return 1
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        // Ids are positions, so they stay stable only while row order does.
        return true
    }

}

/** The day tables behind the rows (as ActivityW15's preview reads them), under the names the factory uses. */
private object Daily {
    /**
     * Each property is a getter, so every read goes to LabelTables at the time of the call.
     */
    val weatherIconList get() = LabelTables.counts2
    val tempList get() = LabelTables.labels6
    val summary1List get() = LabelTables.labels8
    val summary2List get() = LabelTables.labels9
    val weekdayList get() = LabelTables.labels12
}
