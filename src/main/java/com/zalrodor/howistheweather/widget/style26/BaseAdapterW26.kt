package com.zalrodor.howistheweather.widget.style26

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.zalrodor.howistheweather.R

/** One day of the style 26 preview: the LabelTables entries the widget's own grid shows. */
class ForecastItem(val day: String?, val icon: Int?, val temperature: String?, val condition: String?)

/**
 * Adapter of the preview stack in ActivityW26: each item is drawn with the widget's own item layout
 * (widget_w26_item), filled the way remote.WidgetRemoteFactory fills it; onClick runs on a tap.
 */
class BaseAdapterW26(val items: ArrayList<ForecastItem>, val onClick: () -> Unit) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(parent!!.context).inflate(R.layout.widget_w26_item, parent, false)
        val item = items[position]
        view.findViewById<ImageView>(R.id.w26_item_icon).setImageResource(item.icon ?: 0)
        view.findViewById<TextView>(R.id.w26_item_day).text = item.day
        view.findViewById<TextView>(R.id.w26_item_temperature).text = item.temperature
        view.findViewById<TextView>(R.id.w26_item_condition).text = item.condition
        view.setOnClickListener { onClick() }
        return view
    }
}
