package app.widget2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.zalrodor.howistheweather.databinding.WidgetStyle14ChildBinding
import com.zalrodor.howistheweather.widget.style14.DClsListViewChildW14 as ChildItem

/**
 * Child list adapter. Each row shows an icon plus title / subtitle / detail /
 * value, all drawn in the item theme's text color, with a divider below.
 */
class ChildListAdapter(@JvmField val dataList: ArrayList<ChildItem>) : BaseAdapter() {
    override fun getCount(): Int = dataList.size
    override fun getItem(position: Int): Any = dataList[position]
    /**
     * Row IDs are positions, so they change whenever the list is reordered.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(parent?.context)
        // A recycled row is reused only when its tag holds a binding. Otherwise a new binding is
        // inflated.
        val b = if (convertView == null || convertView.tag == null) {
            WidgetStyle14ChildBinding.inflate(inflater, parent)
        } else {
            convertView.tag as WidgetStyle14ChildBinding
        }
        val item = dataList[position]
        b.icon.setImageResource(item.iconRes)
        b.titleText.setText(item.title)
        b.subtitleText.setText(item.subtitle)
        b.detailText.setText(item.detail)
        b.valueText.setText(item.value)
        val t = item.theme
        b.titleText.setTextColor(t.textColor)
        b.subtitleText.setTextColor(item.theme.textColor)
        b.detailText.setTextColor(item.theme.textColor)
        b.valueText.setTextColor(item.theme.textColor)
        // The divider is hidden after the last row.
        b.divider.setBackgroundColor(t.dividerColor)
        // INVISIBLE rather than GONE keeps the divider's space, so the last row stays the same
        // height as the others.
        b.divider.visibility = if (position == dataList.size - 1) View.INVISIBLE else View.VISIBLE
        return b.root
    }
}
