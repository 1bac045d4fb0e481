/*
 * Turns a list of StackChildItem values into child views for a stacked widget preview. Each row is
 * resized through FormatUtils, and its icon and three texts are copied from the item. The item's
 * widgetTheme supplies the background drawable, the icon tint and one text color, which is applied
 * to all five text views.
 */
package app.widget.callbacks2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.util3.FormatUtils
import com.zalrodor.howistheweather.databinding.WidgetStyle20ChildBinding

class ForecastAdapter(private val dataList: ArrayList<StackChildItem>) : BaseAdapter() {

    override fun getCount()                            = dataList.size
    override fun getItem(position: Int): Any           = dataList[position]
    /**
     * Ids are the row positions, so they shift whenever items are inserted, removed or reordered.
     */
    override fun getItemId(position: Int): Long        = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(parent?.context)
        // Reuses the binding kept in convertView's tag; that tag must hold a
        // WidgetStyle20ChildBinding, or the cast throws. Otherwise a fresh binding is inflated.
        val b: WidgetStyle20ChildBinding = if (convertView == null || convertView.tag == null) {
            WidgetStyle20ChildBinding.inflate(inflater, parent)
        } else {
            convertView.tag as WidgetStyle20ChildBinding
        }
        val item = dataList[position]

        val scaledW = FormatUtils.layoutDimen(b.root, "getContext(...)", 108f, 233f)
        val scaledH = FormatUtils.layoutDimen(b.root, "getContext(...)", 84f,  35f)
        // Layout params are replaced on every bind, so a recycled view never keeps an earlier
        // size.
        b.root.layoutParams = ViewGroup.LayoutParams(scaledW, scaledH)

        val iconRes = item.icon;  b.iconView.setImageResource(iconRes)
        val title   = item.title; b.titleView.setText(title)
        val value   = item.value; b.valueView.setText(value)
        val unit    = item.unit;  b.unitView.setText(unit)

        val theme      = item.widgetTheme
        val background = theme.drawable
        b.backgroundView.setImageDrawable(background)
        b.iconView.setColorFilter(theme.iconColor)

        val textColor = theme.textColor
        b.titleView.setTextColor(textColor)
        b.valueView.setTextColor(textColor)
        b.unitView.setTextColor(textColor)
        b.firstLabel.setTextColor(textColor)
        b.secondLabel.setTextColor(textColor)

        return b.root
    }
}
