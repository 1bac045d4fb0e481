/*
 * Supplies one row per WidgetItem in the list, with the row's position as its ID. getView reuses a
 * binding kept in a recycled view's tag or inflates a new one. It then sizes the row and fills the
 * icon, title and detail from the item. The subtitle comes from AppPreferences, and the item's
 * theme sets the image and text colours.
 */
package widget21

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.photos.AppPreferences
import app.binding.WidgetItemBinding
import app.util3.FormatUtils
import java.util.ArrayList

class WidgetListAdapter(private val dataList: ArrayList<WidgetItem>) : BaseAdapter() {

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any {
        return dataList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: android.view.View?, parent: ViewGroup?): android.view.View {
        val inflater = LayoutInflater.from(parent?.getContext())
        // Reuse works only through a WidgetItemBinding held in the recycled view's tag; any other
        // non-null tag makes the cast throw.
        val binding = if (convertView == null || convertView.tag == null) {
            WidgetItemBinding.inflate(inflater, parent)
        } else {
            convertView.tag as WidgetItemBinding
        }

        val item = dataList[position]

        // Size is reapplied on every call, so a recycled row never keeps stale layout params.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            FormatUtils.resolveFrameDimension(
                binding.root,
                "getContext(...)",
                108f,
                233f
            ), FormatUtils.resolveFrameDimension(
                binding.root,
                "getContext(...)",
                84f,
                35f
            )
        )

        binding.icon.setImageResource(item.iconRes)
        binding.title.text = item.title

        val prefs = AppPreferences(binding.root.context)
        // An empty fallback blanks the subtitle, even when the preferred text is set. The
        // preferred text is used only if it and both parts are non-empty; otherwise the fallback
        // is shown.
        binding.subtitle.text = when {
            prefs.getFallbackText().isEmpty() -> ""
            prefs.getPreferredText().isEmpty() || prefs.getPreferredFirstPart().isEmpty() ||
                prefs.getPreferredSecondPart().isEmpty() -> prefs.getFallbackText()
            else -> prefs.getPreferredText()
        }

        binding.detail.text = item.detail

        var prvDrawable = item.theme.drawable
        binding.image.setImageDrawable(prvDrawable)

        // Colours are reset on every call, so a recycled row takes the current item's theme.
        binding.title.setTextColor(item.theme.textColor)
        binding.subtitle.setTextColor(item.theme.textColor)
        binding.detail.setTextColor(item.theme.textColor)

        return binding.root
    }
}
