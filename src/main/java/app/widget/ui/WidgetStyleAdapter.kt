/*
 * Supplies list rows that preview widget styles from a list of DailyGraphData. Each row shows the
 * entry's title, the saved widget place name, a logo tinted with the entry's background color and
 * a chart drawn at the row's computed size. The chart renderer receives a StyleCallback holding
 * the parent and the binding. Item ids are simply positions.
 */
package app.widget.ui

import android.graphics.drawable.Icon
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.zalrodor.howistheweather.databinding.WidgetStyle1819ChildBinding
import app.chart.weather.DailyChartRenderer
import app.chart.weather.DailyGraphData
import com.zalrodor.howistheweather.R
import app.photos.AppPreferences
import app.util3.FormatUtils
import app.widget.style18.StyleCallback

internal class WidgetStyleAdapter(private val styles: ArrayList<DailyGraphData>) : BaseAdapter() {

    override fun getCount(): Int = styles.size

    override fun getItem(position: Int): Any = styles[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, view: View?, group: ViewGroup?): View {
        val inflater = LayoutInflater.from(group?.context)
        // A recycled row is reused only when its tag holds a binding; a view without a tag is
        // discarded and a fresh binding is inflated.
        val binding = if (view == null || view.getTag() == null) {
            WidgetStyle1819ChildBinding.inflate(inflater, group, false)
        } else {
            view.getTag() as WidgetStyle1819ChildBinding
        }

        val binding2 = binding.root
        // Without a parent group the row is returned unfilled, because the title, icon and chart
        // are set only inside this block.
        if (group != null) {
            val weatherEntry = styles[position]
            val ctx = binding2.context
            // Width and height each come from resolveFrameDimension given two float candidates;
            // the same pair sizes both the row and the chart bitmap, so the two match.
            val resolveFrameDimension = FormatUtils.resolveFrameDimension(binding2, "getContext(...)", 240.0f, 490.0f)
            var bitmapHeight = FormatUtils.resolveFrameDimension(binding2, "getContext(...)", 190.0f, 97.0f)

            // The layout params are replaced on every bind, sizing the row to exactly those
            // dimensions.
            binding2.setLayoutParams(ViewGroup.LayoutParams(resolveFrameDimension, bitmapHeight))

            val graphData2 = weatherEntry.title
            binding.titleText.setText(graphData2)
            val place = AppPreferences(ctx).widgetPlaceName
            binding.dateText.setText(place)

            // Tinting with backgndColor gives each style row its own logo color.
            val icon = Icon.createWithResource(ctx, R.drawable.fslogo).setTint(weatherEntry.backgndColor)
            binding.iconView.setImageIcon(icon)

            // The first item is drawn with the low-temperature variant.
            if (position == 0) {
                DailyChartRenderer.drawDailyWithLowTemp(
                    ctx,
                    resolveFrameDimension,
                    bitmapHeight,
                    weatherEntry,
                    StyleCallback(group, binding, 1)
                )
            } else {
                // All other positions use the plain daily chart, and their StyleCallback carries 2
                // instead of 1.
                DailyChartRenderer.drawDaily(
                    ctx,
                    resolveFrameDimension,
                    bitmapHeight,
                    weatherEntry,
                    StyleCallback(group, binding, 2)
                )
            }
        }
        return binding2
    }
}
