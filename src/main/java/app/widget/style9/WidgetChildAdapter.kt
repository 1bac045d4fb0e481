/*
 * Supplies an AdapterView with one style-9 child view per WeatherItem in dataList, using each
 * position as its id. getView reuses the binding kept in convertView's tag when there is one,
 * otherwise inflates a new one. It then sizes the root, fills the item's texts and today's date,
 * and colours the icons, texts and divider backgrounds from the item's WidgetTheme.
 */
package app.widget.style9

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.binding.WidgetStyle9ChildBinding
import app.util2.DateFormatter
import app.util3.FormatUtils
import app.widget.WidgetTheme
import java.util.ArrayList

class WidgetChildAdapter(val dataList: ArrayList<WeatherItem>) : BaseAdapter() {
    /**
     * Reads dataList live, so after the list changes the adapter must be told through
     * notifyDataSetChanged.
     */
    override fun getCount(): Int = dataList.size

    /**
     * A position outside dataList throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Any {
        return (dataList)[position]
    }

    /**
     * Ids equal positions, so they shift whenever items are inserted or removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(parent?.context)
        val b = if (convertView == null || convertView.tag == null) {
            WidgetStyle9ChildBinding.inflate(inflater, parent)
        } else {
            convertView.tag as WidgetStyle9ChildBinding
        }
        val item = (dataList)[position]
        val root = b.rootView
        // Width and height are recomputed on each bind, so a reused view never keeps size params
        // from an earlier bind.
        root.layoutParams = ViewGroup.LayoutParams(
            FormatUtils.layoutDimen(root, "getContext(...)", 240.0f, 490.0f),
            FormatUtils.layoutDimen(root, "getContext(...)", 190.0f, 97.0f)
        )
        b.titleText.text = item.title
        b.subtitleText.text = item.subtitle
        b.detailText.text = item.detail
        b.extraText.text = item.extra
        b.noteText.text = item.note
        // Shows the current date on every item rather than a value from the item.
        b.dateText.text = DateFormatter.currentDate(root.context)
        val theme: WidgetTheme = item.theme
        // Every themed property is set on each bind, so a reused view keeps no colours from the
        // item it showed before.
        b.iconImage.setImageDrawable(theme.drawable)
        b.iconA.setColorFilter(theme.tint)
        b.iconB.setColorFilter(theme.tint)
        b.iconC.setColorFilter(theme.tint)
        b.iconD.setColorFilter(theme.tint)
        b.subtitleText.setTextColor(theme.textColor)
        b.detailText.setTextColor(theme.textColor)
        b.extraText.setTextColor(theme.textColor)
        b.noteText.setTextColor(theme.textColor)
        b.textA.setTextColor(theme.textColor)
        b.textB.setTextColor(theme.textColor)
        b.textC.setTextColor(theme.textColor)
        b.textD.setTextColor(theme.textColor)
        b.titleText.setTextColor(theme.textColor)
        b.dateText.setTextColor(theme.textColor)
        b.bgA.setBackgroundColor(theme.dividerColor)
        b.bgB.setBackgroundColor(theme.dividerColor)
        return root
    }
}
