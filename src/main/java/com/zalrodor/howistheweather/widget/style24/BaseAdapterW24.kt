package com.zalrodor.howistheweather.widget.style24

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.widget.WidgetTheme
import com.zalrodor.howistheweather.R

/** One page of the style 24 preview: its date, photo key and description, drawn in the chosen theme. */
class ForecastItem(val day: String?, val icon: String?, val temperature: String?, val theme: WidgetTheme)

/**
 * Adapter of the preview stack in ActivityW24: each page uses the widget's child layout
 * (widget_style_24_child) with the theme's background, icon tint and text color; onClick runs on a tap.
 */
class BaseAdapterW24(val items: ArrayList<ForecastItem>, val onClick: () -> Unit) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(parent!!.context).inflate(R.layout.widget_style_24_child, parent, false)
        val item = items[position]
        view.background = item.theme.drawable.constantState?.newDrawable() ?: item.theme.drawable
        view.findViewById<ImageView>(R.id.iconImage).setColorFilter(item.theme.iconColor)
        view.findViewById<TextView>(R.id.titleText).apply { text = item.day; setTextColor(item.theme.textColor) }
        view.findViewById<TextView>(R.id.timeText).apply { text = item.temperature; setTextColor(item.theme.textColor) }
        view.setOnClickListener { onClick() }
        return view
    }
}
