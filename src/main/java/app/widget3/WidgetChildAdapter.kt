/*
 * Supplies list cells for a BaseAdapter-driven view, one per WidgetChildItem, filling in the icon,
 * title, time and theme colours from the item at each position. Item ids are just positions, so
 * they do not stay stable when the list changes.
 */
package app.widget3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.zalrodor.howistheweather.databinding.WidgetStyle23ChildBinding
import java.util.ArrayList
import app.util3.FormatUtils

class WidgetChildAdapter(val dataList: ArrayList<WidgetChildItem>) : BaseAdapter() {
    override fun getCount(): Int = dataList.size
    override fun getItem(position: Int): Any = dataList[position]
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(parent?.context)
        val binding: WidgetStyle23ChildBinding

        // A recycled view is reused only when its tag already holds a binding; otherwise a fresh
        // binding is inflated.
        if (convertView == null || convertView.tag == null) {
            binding = WidgetStyle23ChildBinding.inflate(inflater, parent)
        } else {
            binding = convertView.tag as WidgetStyle23ChildBinding
        }

        val item = dataList[position]

        val root = binding.root
        val cellWidth = FormatUtils.layoutDimen(root, "getContext(...)", 108f, 233f)
        val cellHeight = FormatUtils.layoutDimen(root, "getContext(...)", 84f, 35f)
        // Layout params are replaced on every call, so a recycled cell always takes the newly
        // computed size.
        root.layoutParams = ViewGroup.LayoutParams(cellWidth, cellHeight)

        binding.iconView.setImageResource(item.icon)
        binding.titleView.text = item.title
        binding.timeView.text = item.time

        // apply theme
        val theme = item.widgetTheme
        // Theme colours are set on every bind, so a reused cell never keeps the previous item's
        // theme.
        binding.themeView.setImageDrawable(theme.drawable)
        binding.iconView.setColorFilter(theme.iconColor)
        binding.titleView.setTextColor(theme.textColor)
        binding.timeView.setTextColor(theme.textColor)

        return root
    }
}
