/*
 * Turns a list of DClsListViewChildW15 rows into list views. Each getView call inflates a child
 * layout, fills the icon and four text fields from the row at that position, colours the text with
 * the row theme's textColor and the divider with its iconColor, and hides the divider only on the
 * last row.
 */
package com.zalrodor.howistheweather.widget.style15

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.zalrodor.howistheweather.databinding.WidgetStyle15ChildBinding
import java.util.ArrayList

class BaseAdapterW15 (private val dataList: ArrayList<DClsListViewChildW15>) : BaseAdapter() {

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any {
        return dataList.get(position)
    }

    /**
     * Ids are positions, so they follow list order, not row content.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        var myBinding: WidgetStyle15ChildBinding = WidgetStyle15ChildBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

        val item = dataList.get(position)

        myBinding.iconImageViewW15Child.setImageResource(item.icon)
        myBinding.tempTextViewW15Child.text = item.temp
        myBinding.summary1TextViewW15Child.text = item.summary1
        myBinding.summary2TextViewW15Child.text = item.summary2
        myBinding.weekdayTextViewW15Child.text = item.weekday

        //theme
        val theme = item.widgetTheme
        myBinding.tempTextViewW15Child.setTextColor(theme.textColor)
        myBinding.summary1TextViewW15Child.setTextColor(theme.textColor)
        myBinding.summary2TextViewW15Child.setTextColor(theme.textColor)
        myBinding.weekdayTextViewW15Child.setTextColor(theme.textColor)
        myBinding.dividerFrameLayoutW15Child.setBackgroundColor(theme.iconColor)

        //divider
        if(position == dataList.size-1){
            myBinding.dividerFrameLayoutW15Child.invisible()
        } else {
            myBinding.dividerFrameLayoutW15Child.visible()
        }

        return myBinding.root
    }
}

// Row visibility helpers (the older Kotlin helpers in mclass.ExtFun belong to the Wear module).
private fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE, unlike GONE, keeps the view's space in the layout, so the last row keeps the
 * divider's height.
 */
private fun View.invisible() {
    visibility = View.INVISIBLE
}
