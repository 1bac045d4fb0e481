/*
 * Supplies one row view per forecast item for an adapter-backed list, filling a
 * WidgetStyle24ChildBinding with the item's date, description, location name, clock, theme colours
 * and a remotely loaded image. getCount, getItem and getView all index the same dataList, so the
 * list must not change between the count being read and the rows being drawn. The last position
 * shows a different section from all the others. The WidgetStateReset passed in is stored only as
 * a no-argument function.
 */
package app.widget.weather

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.config.AppConfig
import app.defaults.ViewBinder
import app.photos.AppPreferences
import app.remote.version.WeatherUtils
import app.util3.FormatUtils
import com.zalrodor.howistheweather.databinding.WidgetStyle24ChildBinding
import java.util.ArrayList
import app.widget.weather.WeatherItem as ForecastItem

class WeatherListAdapter(
    val dataList: ArrayList<ForecastItem>,
    itemClickListener: WidgetStateReset,
) : BaseAdapter() {

    /**
     * The WidgetStateReset parameter is kept under the wider type () -> Any, which it implements
     * through invoke.
     */
    val itemClickListener: () -> Any = itemClickListener

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any {
        return dataList[position]
    }

    /**
     * Ids are plain positions, so an item's id changes if items are inserted or removed ahead of
     * it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(parent?.context)
        // A recycled view is reused only when its tag holds a binding; otherwise a fresh row is
        // inflated with parent as the layout parent.
        val binding = if (convertView == null || convertView.tag == null) {
            WidgetStyle24ChildBinding.inflate(inflater, parent)
        } else {
            convertView.tag as WidgetStyle24ChildBinding
        }
        val holder = binding.root
        // With a null parent, the row is returned without any data bound.
        if (parent != null) {
            val data = dataList[position]

            val width = FormatUtils.layoutDimen(holder, "getContext(...)", 108f, 233f)

            val height = FormatUtils.layoutDimen(holder, "getContext(...)", 84f, 35f)
            val layoutParams = ViewGroup.LayoutParams(width, height)

            holder.layoutParams = layoutParams

            val topText = data.date
            val titleText = binding.titleText
            titleText.text = topText

            val bottomText = data.desc
            val timeText = binding.timeText
            timeText.text = bottomText


            val Settings = AppPreferences(holder.context)
            // Chooses the place name. It is empty when locationName is empty. Otherwise it is
            // customLocationName only when that name and both custom coordinates are non-empty,
            // and locationName in every other case. For example, locationName "Oslo",
            // customLocationName "Home" and an empty customLocationLatitude give "Oslo".
            val city = if (Settings.locationName.isEmpty()) "" else if (Settings.customLocationName.isEmpty() || Settings.customLocationLatitude.isEmpty() || Settings.customLocationLongitude.isEmpty()) Settings.locationName else Settings.customLocationName
            val subtitleText = binding.subtitleText
            subtitleText.text = city

            val timeZone = AppConfig.timeZone
            val clock = binding.clock
            clock.timeZone = timeZone

            val listData = dataList
            // lastIndex is size minus one, so with three items only position 2 matches below.
            val size = listData.lastIndex

            val list = position
            val header = binding.locationLinearLayoutW24
            val footer = binding.lunarLinearLayoutW24

            // Only the final row shows locationLinearLayoutW24 and hides lunarLinearLayoutW24;
            // every earlier row does the reverse.
            if (list == size) {
                footer.setVisibility(View.GONE)
                header.setVisibility(View.VISIBLE)
            } else {
                footer.setVisibility(View.VISIBLE)
                header.setVisibility(View.GONE)
            }

            // The drawable and colours come from each item's own widgetTheme, so rows can be
            // themed differently.
            val designKey = data.widgetTheme
            val background = designKey.background
            binding.iconImage.setImageDrawable(background)


            val color = designKey.textColor
            titleText.setTextColor(color)
            timeText.setTextColor(color)

            val modifiedColor = designKey.iconColor
            binding.actionImage.setColorFilter(modifiedColor)
            subtitleText.setTextColor(color)
            clock.setTextColor(color)

            val imageView = binding.moonImageViewW24
            val callbacks = ViewBinder(5, this)
            // The image load gets the parent view, the item's url and a ViewBinder built with this
            // adapter.
            WeatherUtils.loadImageWithListener(parent, data.url, imageView, callbacks)
        }

        return holder
    }
}
