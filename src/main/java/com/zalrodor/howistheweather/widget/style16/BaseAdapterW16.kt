/*
 * Builds one list row per DClsListViewChildW16 entry, filling an icon and four texts and then
 * coloring them from that entry's own theme. A fresh child layout is inflated on every getView
 * call. The list position also serves as the item id.
 */
package com.zalrodor.howistheweather.widget.style16

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.zalrodor.howistheweather.databinding.WidgetStyle16ChildBinding
import com.zalrodor.howistheweather.mclass.ExtFun.gone
import com.zalrodor.howistheweather.mclass.ExtFun.visible

class BaseAdapterW16(private val dataList: ArrayList<DClsListViewChildW16>) : BaseAdapter() {

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any {
        return dataList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // convertView is never reused, so each row starts from freshly inflated defaults;
        // attachToRoot is false, so the list adds the returned root itself.
        val binding = WidgetStyle16ChildBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

        val data = dataList[position]

        binding.iconImageViewW16Child.setImageResource(data.icon)
        binding.mainTitleTextViewW16Child.text = data.mainTitle
        binding.valueTitleTextViewW16Child.text = data.valueTitle
        binding.valueTextViewW16Child.text = data.value
        binding.unitTextViewW16Child.text = data.unit

        // iconColor tints both the icon and the divider background, while textColor goes to all
        // four text views.
        data.widgetTheme.apply {
            binding.iconImageViewW16Child.setColorFilter(this.iconColor)
            binding.mainTitleTextViewW16Child.setTextColor(this.textColor)
            binding.valueTitleTextViewW16Child.setTextColor(this.textColor)
            binding.valueTextViewW16Child.setTextColor(this.textColor)
            binding.unitTextViewW16Child.setTextColor(this.textColor)
            binding.dividerFrameLayoutW16Child.setBackgroundColor(this.iconColor)
        }

        // Visibility is set in both branches: an entry with valueTitle "" collapses that text
        // view, and any non-empty title shows it.
        if (data.valueTitle.isEmpty()) binding.valueTitleTextViewW16Child.gone() else binding.valueTitleTextViewW16Child.visible()

        return binding.root
    }
}
