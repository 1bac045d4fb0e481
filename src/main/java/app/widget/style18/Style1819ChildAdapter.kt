/*
 * Binds each HourlyGraphData entry to a child card, setting the card's size, title, place name and
 * tinted icon. The chart drawing is handed to HourlyChartRenderer at that same size. The drawn
 * chart reaches the card through the StyleCallback alias, which is given the parent and binding,
 * so the image is applied outside getView. No state is kept besides the data list.
 */
package app.widget.style18

import android.content.Context
import android.graphics.drawable.Icon
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import app.chart.weather.HourlyChartRenderer
import app.chart.weather.HourlyGraphData
import app.photos.AppPreferences
import app.util3.FormatUtils
import com.zalrodor.howistheweather.databinding.WidgetStyle1819ChildBinding
import java.util.ArrayList
import app.widget.style18.StyleCallback as Style18ImageCallback

/**
 * Adapter over HourlyGraphData; each view shows a title, the place, a tinted icon and a rendered
 * hourly chart.
 */
internal class Style1819ChildAdapter(
    val data: ArrayList<HourlyGraphData>
) : BaseAdapter() {

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): Any = data[position]

    /**
     * Ids are positions, so they shift when entries before them are added or removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inf = LayoutInflater.from(parent?.context)
        val binding: WidgetStyle1819ChildBinding
        // Reuse depends only on a non-null tag, which is cast straight to
        // WidgetStyle1819ChildBinding and throws if it holds anything else.
        if (convertView == null || convertView.tag == null) {
            binding = WidgetStyle1819ChildBinding.inflate(inf, parent, false)
        } else {
            binding = convertView.tag as WidgetStyle1819ChildBinding
        }

        val containerView: FrameLayout = binding.root
        // Without a parent nothing is filled in and the bare root is returned.
        if (parent != null) {
            val item: HourlyGraphData = data[position]
            val context: Context? = containerView.context

            // The computed width and height size both the card and the chart drawn for it.
            val width: Int = FormatUtils.computeSize(containerView, "getContext(...)", 240.0f, 490.0f)
            val height: Int = FormatUtils.computeSize(containerView, "getContext(...)", 190.0f, 97.0f)
            containerView.layoutParams = ViewGroup.LayoutParams(width, height)
            binding.titleText.setText(item.title)
            // The view named dateText receives the stored place name; context!! throws if the root
            // has no context.
            binding.dateText.setText(AppPreferences(context!!).widgetPlaceName)
            // A new Icon is built from the same drawable on each call and tinted with the entry's
            // backgndColor.
            val icon: Icon = Icon.createWithResource(context, 2131231010)
                .setTint(item.backgndColor)
            binding.iconView.setImageIcon(icon)
            HourlyChartRenderer.drawHourly(
                context,
                width,
                height,
                item,
                Style18ImageCallback(parent, binding, 0)
            )
        }

        return containerView
    }
}
