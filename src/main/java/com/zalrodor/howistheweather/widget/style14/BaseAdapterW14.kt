/*
 * Fills a ListView with one weather row per entry of a DClsListViewChildW14 list. Each getView
 * call inflates a new row, copies the entry's icon and four texts into it, and colors the texts
 * and divider from that entry's widgetTheme. The row count and item lookup come straight from the
 * list. The divider is hidden on the final row.
 */
package com.zalrodor.howistheweather.widget.style14

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.zalrodor.howistheweather.databinding.WidgetStyle14ChildBinding

class BaseAdapterW14(

    private val dataList: ArrayList<DClsListViewChildW14>

) : BaseAdapter() {

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any {
        return dataList[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is simply the position. Nothing is drawn from the row data.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        // Passing false inflates the row without attaching it. The list attaches the returned root
        // itself.
        val binding = WidgetStyle14ChildBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

        val listViewData = dataList[position]

        binding.apply {
            iconImageViewW14Child.setImageResource(listViewData.icon)
            tempTextViewW14Child.text = listViewData.temp
            summary1TextViewW14Child.text = listViewData.summary1
            summary2TextViewW14Child.text = listViewData.summary2
            timeTextViewW14Child.text = listViewData.time
            // Texts take theme.textColor, while the divider takes theme.iconColor.
            listViewData.widgetTheme.let { theme ->
                tempTextViewW14Child.setTextColor(theme.textColor)
                summary1TextViewW14Child.setTextColor(theme.textColor)
                summary2TextViewW14Child.setTextColor(theme.textColor)
                timeTextViewW14Child.setTextColor(theme.textColor)
                dividerFrameLayoutW14Child.setBackgroundColor(theme.iconColor)
            }

            // With five entries, only position 4 hides its divider. The else branch sets
            // visibility explicitly, so every row states its own divider state.
            if (position == dataList.size - 1) // the last child in list
                dividerFrameLayoutW14Child.invisible()
            else
                dividerFrameLayoutW14Child.visible()

        }

        return binding.root

    }

}

// Row visibility helpers (the older Kotlin helpers in mclass.ExtFun belong to the Wear module).
private fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE keeps the view's space, so the last row stays the same height as the others.
 */
private fun View.invisible() {
    visibility = View.INVISIBLE
}
