/*
 * Supplies widget collection rows as RemoteViews, reading parallel lists in
 * ViewData.Widget.Style16.Details by position. The row count comes from mainTitleList, so the
 * other lists need at least as many entries. Each getViewAt call builds a new child layout, sets
 * texts and visibilities, attaches the optional fill-in intent, and applies theme colors through
 * the WidgetSet.setTheme callback. The lifecycle methods are empty, so each call reads whatever
 * the shared lists hold at that moment.
 */
package com.zalrodor.howistheweather.widget.style16

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.zalrodor.howistheweather.widget.WidgetGetSet
import com.zalrodor.howistheweather.widget.WidgetSet

class RemoteViewsFactoryW16(private val context: Context, private val intent: Intent?) : RemoteViewsService.RemoteViewsFactory {

    override fun getViewAt(position: Int): RemoteViews {

        val listItem = RemoteViews(context.packageName, R.layout.widget_style_16_child)

        // Theme settings are read again for every row rather than once per factory.
        val widgetTheme = WidgetGetSet(context).Style16()

        val wSet = WidgetSet(context)

        val wStarter = ViewData.Widget.Style16.Details

        listItem.setTextViewText(R.id.mainTitle_textView_w16_child, wStarter.mainTitleList[position])
        listItem.setTextViewText(R.id.valueTitle_textView_w16_child, wStarter.valueTitleList[position])
        listItem.setTextViewText(R.id.value_textView_w16_child, wStarter.valueList[position])
        listItem.setTextViewText(R.id.unit_textView_w16_child, wStarter.unitList[position])

        // An empty value title hides its text view; otherwise the view is shown explicitly.
        if (wStarter.valueTitleList[position].isEmpty()) listItem.setViewVisibility(R.id.valueTitle_textView_w16_child, View.GONE)
        else listItem.setViewVisibility(R.id.valueTitle_textView_w16_child, View.VISIBLE)

        // Exact string match: a value of "0.00" or "--" hides the row's background view, while
        // "0.01" or "0.0" leaves it visible.
        when (wStarter.valueList[position]) {
            "0", "--", "0,00", "0.00" -> listItem.setViewVisibility(android.R.id.background, View.GONE)
            else -> listItem.setViewVisibility(android.R.id.background, View.VISIBLE)
        }

        // The intent is set as a fill-in on the background view, to be merged with the
        // collection's pending intent template on tap; with a null intent, no click extras are
        // attached.
        intent?.let{
            listItem.setOnClickFillInIntent(android.R.id.background, it)
        }

        // setTheme hands the resolved icon and text colors to this lambda; the icon is rebuilt
        // from iconList and tinted here rather than set with a static resource.
        wSet.setTheme(listItem, widgetTheme.theme, widgetTheme.themePosition) { iconColor, textColor ->

            val icon = Icon.createWithResource(context, ViewData.Widget.Style16.Details.iconList[position]).setTint(iconColor)
            listItem.setImageViewIcon(R.id.icon_imageView_w16_child, icon)
            listItem.setTextColor(R.id.mainTitle_textView_w16_child, textColor)
            listItem.setTextColor(R.id.valueTitle_textView_w16_child, textColor)
            listItem.setTextColor(R.id.value_textView_w16_child, textColor)
            listItem.setTextColor(R.id.unit_textView_w16_child, textColor)
            // The divider color is applied by invoking the view's setBackgroundColor method
            // through its name.
            listItem.setInt(R.id.divider_frameLayout_w16_child, "setBackgroundColor", iconColor)

        }

        return listItem
    }

    override fun getCount(): Int {
        return ViewData.Widget.Style16.Details.mainTitleList.size
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * Ids are declared stable, and getItemId returns the position as the id.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    override fun onCreate() {
    }

    override fun onDestroy() {
    }

    override fun getLoadingView(): RemoteViews? {
        // Returning null makes the host show its default loading view.
        return null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * No data is reloaded here; getCount and getViewAt read the shared lists directly.
     */
    override fun onDataSetChanged() {
    }
}
