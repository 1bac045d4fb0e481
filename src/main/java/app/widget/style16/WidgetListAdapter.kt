/*
 * Adapts a list of ListViewChild items to rows of a ListView. getView reuses the binding stored in
 * convertView's tag when there is one, and otherwise inflates a new row. It then fills the icon
 * and four texts and applies the item's WidgetTheme colors. The value title is shown or hidden
 * depending on whether it is empty.
 */
package app.widget.style16

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.widget.WidgetTheme
import com.zalrodor.howistheweather.databinding.WidgetStyle16ChildBinding

class WidgetListAdapter(val dataList: ArrayList<Any>) : BaseAdapter() {
    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any {
        return dataList[position]
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the ID, so an item's ID changes when items before it are
        // removed.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(parent?.context)
        val viewWidgetChildBinding =
            if (convertView == null || convertView.tag == null) {
                // View Binding ile list item layout'u oluşturun
                WidgetStyle16ChildBinding.inflate(inflater, parent, false)
            } else {
                convertView.tag as WidgetStyle16ChildBinding
            }

        // Veri listesinden gerekli verileri alın
        val aWidgetItem = dataList[position] as ListViewChild
        // The cast above throws ClassCastException if dataList holds anything other than
        // ListViewChild.
        val icon = aWidgetItem.icon
        val mainTitle = aWidgetItem.mainTitle
        val valueTitle = aWidgetItem.valueTitle
        val value = aWidgetItem.value
        val unit = aWidgetItem.unit


        // Verileri view'lara atayın
        viewWidgetChildBinding.iconImageViewW16Child.setImageResource(icon)
        viewWidgetChildBinding.mainTitleTextViewW16Child.text = mainTitle
        viewWidgetChildBinding.valueTitleTextViewW16Child.text = valueTitle
        viewWidgetChildBinding.valueTextViewW16Child.text = value
        viewWidgetChildBinding.unitTextViewW16Child.text = unit

        // get colors
        val mWidgetTheme: WidgetTheme = aWidgetItem.widgetTheme

        // The icon is tinted through a color filter, while all four texts share a single text
        // color.
        viewWidgetChildBinding.iconImageViewW16Child.setColorFilter (mWidgetTheme.tint)
        viewWidgetChildBinding.mainTitleTextViewW16Child.setTextColor (mWidgetTheme.textColor)
        viewWidgetChildBinding.valueTitleTextViewW16Child.setTextColor (mWidgetTheme.textColor)
        viewWidgetChildBinding.valueTextViewW16Child.setTextColor (mWidgetTheme.textColor)
        viewWidgetChildBinding.unitTextViewW16Child.setTextColor (mWidgetTheme.textColor)
        viewWidgetChildBinding.background.setBackgroundColor (mWidgetTheme.backgroundColor)
        // Both branches set visibility because a reused row may still carry GONE from an earlier
        // item.
        if(valueTitle.length == 0){
            viewWidgetChildBinding.valueTitleTextViewW16Child.visibility = View.GONE
        } else {
            viewWidgetChildBinding.valueTitleTextViewW16Child.visibility = View.VISIBLE
          }

        val mView = viewWidgetChildBinding.getRoot();
        return mView
    }
}
