package app.widget.style16

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.widget.WidgetTheme
import layout.WidgetStyle16ChildBinding

class WidgetListAdapter(val dataList: ArrayList<Any>) : BaseAdapter() {
    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any {
        return dataList[position]
    }

    /**
     * The ID is the position, so IDs shift whenever items are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(parent?.context)
        // A convert view is reused only when its tag holds a WidgetStyle16ChildBinding; otherwise
        // a fresh row is inflated.
        val viewWidgetChildBinding =
            if (convertView == null || convertView.tag == null) {
                // View Binding ile list item layout'u oluşturun
                WidgetStyle16ChildBinding.inflate(inflater, parent, false)
            } else {
                convertView.tag as WidgetStyle16ChildBinding
            }

        // Veri listesinden gerekli verileri alın
        val aWidgetItem = dataList[position] as ListViewChild
        val icon = aWidgetItem.icon
        val mainTitle = aWidgetItem.mainTitle
        val valueTitle = aWidgetItem.valueTitle
        val value = aWidgetItem.value
        val unit = aWidgetItem.unit


        // Verileri view'lara atayın
        viewWidgetChildBinding.icon.setImageResource(icon)
        viewWidgetChildBinding.mainTitle.text = mainTitle
        viewWidgetChildBinding.valueTitle.text = valueTitle
        viewWidgetChildBinding.value.text = value
        viewWidgetChildBinding.unit.text = unit

        // get colors
        val mWidgetTheme: WidgetTheme = aWidgetItem.widgetTheme

        // Colours are set on every call, so a reused row never keeps the previous item's theme.
        viewWidgetChildBinding.icon.setColorFilter (mWidgetTheme.filterColor)
        viewWidgetChildBinding.mainTitle.setTextColor (mWidgetTheme.textColor)
        viewWidgetChildBinding.valueTitle.setTextColor (mWidgetTheme.textColor)
        viewWidgetChildBinding.value.setTextColor (mWidgetTheme.textColor)
        viewWidgetChildBinding.unit.setTextColor (mWidgetTheme.textColor)
        viewWidgetChildBinding.background.setBackgroundColor (mWidgetTheme.backgroundColor)
        // An empty value title hides its label. Visibility is set in both branches, so a reused
        // row never keeps the previous item's state.
        if(valueTitle.length == 0){
            viewWidgetChildBinding.valueTitle.visibility = View.GONE
        } else {
            viewWidgetChildBinding.valueTitle.visibility = View.VISIBLE
          }

        val mView = viewWidgetChildBinding.getRoot();
        return mView
    }
}
