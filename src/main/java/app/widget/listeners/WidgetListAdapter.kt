/*
 * Feeds a ListView from a list of WidgetItem, filling one row binding per item with its icon, four
 * texts and theme colors. The field refers to the caller's list itself, so later edits to that
 * list show once the adapter is told the data changed.
 */
package app.widget.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.binding.WidgetStyle15ChildBinding

class WidgetListAdapter(arrayList: ArrayList<WidgetItem>) : BaseAdapter() {

    val dataList: ArrayList<WidgetItem> = arrayList

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(i: Int): Any {
        return dataList[i]
    }

    override fun getItemId(i: Int): Long {
        // IDs are just positions, so an item's ID shifts when items before it are inserted or
        // removed.
        return i.toLong()
    }

    override fun getView(i: Int, view: View?, parent: ViewGroup?): View {
        val layoutInflater = LayoutInflater.from(parent?.context)

        // A recycled row is reused only when its tag is set, and that tag must be a
        // WidgetStyle15ChildBinding, or the cast throws.
        val holder = if (view == null || view.tag == null) {
            WidgetStyle15ChildBinding.inflate(
                layoutInflater,
                parent,
            )
        } else {
            // if tag exists we're good
            view.tag as WidgetStyle15ChildBinding
        }

        val item = dataList[i]
        holder.icon.setImageResource(item.iconRes)
        holder.titleText.text = item.title
        holder.subtitleText.text = item.subtitle
        holder.detailText.text = item.detail
        holder.extraText.text = item.extra

        val theme = item.colors
        holder.titleText.setTextColor(theme.textColor)
        holder.subtitleText.setTextColor(theme.textColor)
        holder.detailText.setTextColor(theme.textColor)
        holder.extraText.setTextColor(theme.textColor)
        holder.divider.setBackgroundColor(theme.dividerColor)

        // Both branches set visibility because a recycled row may carry the other state. With 3
        // items, rows 0 and 1 show a divider, and row 2 hides its divider while keeping the space.
        if (i == dataList.size - 1) {
            holder.divider.visibility = View.INVISIBLE
        } else {
            holder.divider.visibility = View.VISIBLE
        }

        return holder.root
    }
}
