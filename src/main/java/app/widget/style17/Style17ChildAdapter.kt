/*
 * Supplies one weather card per StackChildData entry to the AdapterView it is attached to. getView
 * gets a WidgetStyle17ChildBinding and sets the root's size. It then starts a photo load whose
 * result goes to WidgetImageCallback with the same size, parent and binding, and fills the text
 * views from the entry and the stored place name. The adapter keeps no state of its own beyond the
 * list and the provider reference it was built with.
 */
package app.widget.style17

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import app.photos.PhotoCache
import app.photos.AppPreferences
import app.util3.FormatUtils
import com.zalrodor.howistheweather.databinding.WidgetStyle17ChildBinding
import java.util.ArrayList

internal class Style17ChildAdapter(
    val dataList: ArrayList<StackChildData>,
    @JvmField val loader: Style17Provider
) : BaseAdapter() {

    override fun getCount(): Int = dataList.size

    override fun getItem(position: Int): Any = dataList[position]

    /**
     * Ids are plain positions, so an entry's id changes whenever entries before it are inserted or
     * removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inf = LayoutInflater.from(parent?.context)
        val binding: WidgetStyle17ChildBinding
        // A recycled view is reused only when its tag is set, and the tag is cast straight to the
        // binding, so a tag of any other type throws ClassCastException.
        if (convertView == null || convertView.tag == null) {
            binding = WidgetStyle17ChildBinding.inflate(inf, parent, false)
        } else {
            binding = convertView.tag as WidgetStyle17ChildBinding
        }

        val containerView: FrameLayout = binding.root
        // With no parent the root is returned as is, with no size, photo or text set.
        if (parent != null) {
            val child: StackChildData = dataList[position]
            val context: Context? = containerView.context

            // The same width and height go to the layout params and to the image callback.
            val width: Int = FormatUtils.layoutDimen(containerView, "getContext(...)", 240.0f, 490.0f)
            val height: Int = FormatUtils.layoutDimen(containerView, "getContext(...)", 190.0f, 97.0f)
            containerView.layoutParams = ViewGroup.LayoutParams(width, height)
            // context!! throws if the root has no context; the image is applied by the callback,
            // not by this method.
            PhotoCache.loadPhoto(
                context!!,
                child.picId,
                WidgetImageCallback(parent, width, height, binding, this, 0)
            )
            binding.weekdayTextViewW17.setText(child.weekday)
            binding.highTempTextViewW17.setText(child.highTemp)
            binding.lowTempTextViewW17.setText(child.lowTemp)
            binding.summaryTextViewW17.setText(child.summary)
            binding.windStatusTextViewW17.setText(child.windStatus)
            // A new AppPreferences is built for every bound card just to read the place name, so
            // all cards show the same name.
            binding.locationTextViewW17.setText(AppPreferences(context).widgetPlaceName)
        }

        return containerView
    }
}
