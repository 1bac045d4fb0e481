/*
 * Renders in-app previews of the graph widget rows in a plain list adapter, reusing the same child
 * layout as the widget factories. Each entry of dataList becomes a view sized like the widget. The
 * entry's graph is drawn on demand by MyGraph, and the resulting bitmap is handed through a
 * callback to MyGlides, which puts it into the graph image view.
 */
package com.zalrodor.howistheweather.widget.stylegraphs

import android.app.Activity
import android.graphics.drawable.Icon
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.WidgetStyle1819ChildBinding
import com.zalrodor.howistheweather.mclass.MyAddress
import com.zalrodor.howistheweather.mclass.MyGlides
import com.zalrodor.howistheweather.weatherdata.MyGraph
import com.zalrodor.howistheweather.widget.WidgetSize

class BaseAdapterGraphs(
    private val activity: Activity, private val dataList: ArrayList<DClsWidgetGraphs>
) : BaseAdapter() {

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any {
        return dataList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * convertView is ignored, so every call inflates and binds a new view.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val bindingChild = WidgetStyle1819ChildBinding.inflate(
            LayoutInflater.from(parent?.context), parent, false
        )

        val clsData = dataList[position]

        val context = bindingChild.root.context
        // Helpers are created per call from the inflated view's context; only MyGlides uses the
        // activity.
        val mGraphW = MyGraph(context)
        val widgetSize = WidgetSize(context)
        val myGlides = MyGlides(activity)

        // WidgetSize supplies the width and height, so the preview matches the widget; the graph
        // uses the same width and the graph-specific height.
        bindingChild.root.layoutParams = ViewGroup.LayoutParams(widgetSize.getWidth(), widgetSize.getHeight())
        with(bindingChild) {

            titleTextViewW18W19.text = clsData.title
            locationTextViewW18W19.text = MyAddress.add2Hor(context)

            val icon = Icon.createWithResource(context, R.drawable.drw_backgnd_w18_w19)
                .setTint(clsData.backgndColor)
            backgndImageViewW18W19Child.setImageIcon(icon)

            // 0 draws the hourly graph and 1 the daily graph; any other value leaves the graph
            // image view unset.
            when (clsData.whichGraphWillShown) {
                0 -> mGraphW.widgetGraphHourly(
                    widgetSize.getWidth(), widgetSize.getGraphHeight(), clsData
                ) { bitmap ->
                    myGlides.baseAdapterGraphs(bitmap, graphImageViewW18W19)
                }

                1 -> mGraphW.widgetGraphDaily(
                    widgetSize.getWidth(), widgetSize.getGraphHeight(), clsData
                ) { bitmap ->
                    myGlides.baseAdapterGraphs(bitmap, graphImageViewW18W19)
                }
            }
        }
        return bindingChild.root
    }
}
