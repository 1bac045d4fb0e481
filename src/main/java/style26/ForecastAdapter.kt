/*
 * Supplies the rows of a widget list: each row reuses or inflates a binding, gives itself a fixed
 * size, starts a photo load at that size, and fills its texts from the item and from stored
 * preferences. The photo callback gets the same width and height that are set on the row, plus the
 * binding and this adapter.
 */
package style26

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.binding.Style26Binding as WidgetStyle26ChildBinding
import app.photos.AppPreferences
import app.photos.PhotoCache
import app.widget.style17.WidgetImageCallback
import app.util3.FormatUtils

class ForecastAdapter(
    val dataList: ArrayList<AirQualityCache>,
    callback: WidgetDependencyProvider
) : BaseAdapter() {

    val callback: () -> Any = callback

    override fun getCount(): Int = dataList.size

    override fun getItem(position: Int): Any = dataList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(parent?.context)

        // A recycled view is reused only when its tag holds a binding; otherwise a fresh binding
        // is inflated against parent.
        val binding = if (convertView == null || convertView.tag == null) {
            WidgetStyle26ChildBinding.inflate(inflater, parent)
        } else convertView.tag as WidgetStyle26ChildBinding

        val itemView = binding.rootView

        // With a null parent the row is returned without a size, photo or text.
        parent?.let { parentView ->
            val item = dataList[position]
            val ctx = itemView.context

            // Both sizes are computed before the photo load so that the row and the image callback
            // use the same width and height.
            val w = FormatUtils.resolveFrameDimension(itemView, "getContext(...)", 108f, 233f)
            val h = FormatUtils.resolveFrameDimension(itemView, "getContext(...)", 84f, 35f)
            itemView.layoutParams = ViewGroup.LayoutParams(w, h)

            PhotoCache.loadPhoto(
                ctx,
                item.image,
                WidgetImageCallback(parentView, w, h, binding, this, 1)
            )

            binding.detailText.text = item.detail
            binding.valueText.text = item.value
            binding.unitText.text = item.unit

            val prefs = AppPreferences(ctx)
            // An empty default text gives an empty label. If any of the three custom fields is
            // empty, the default text is used. The custom text is used only when all four values
            // are non-empty. For example, default "A", custom "B", extra "" and detail "C" give
            // "A".
            val defaultText = when {
                prefs.readDefaultText().isEmpty() -> ""
                prefs.readCustomText().isEmpty() || prefs.readCustomExtra().isEmpty() || prefs.readCustomDetail().isEmpty() -> prefs.readDefaultText()
                else -> prefs.readCustomText()
            }
            binding.labelText.text = defaultText
        }

        return itemView
    }
}
