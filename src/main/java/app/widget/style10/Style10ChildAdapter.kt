/*
 * Adapts a list of moon items into rows for a list view. Each row either reuses the
 * ChildItemBinding kept in the recycled view's tag or inflates a new one. The row is then sized,
 * filled with the item's date, phase, moonrise and moonset, and colored from the item's theme. Its
 * phase image is loaded from the item's URL with this adapter handed to a ViewBinder.
 */
package app.widget.style10

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.binding.ChildItemBinding
import app.defaults.ViewBinder
import app.remote.version.WeatherUtils
import app.util2.DateFormatter
import app.util3.FormatUtils
import java.util.ArrayList

/**
 * Every element must be MoonData because getView casts it; any other type throws
 * ClassCastException there.
 */
class Style10ChildAdapter(
    val dataList: ArrayList<out Any>,
    listener: Style10Provider
) : BaseAdapter() {

    /**
     * The provider is stored under its function type, so callers see only () -> Any.
     */
    val listener: () -> Any = listener

    override fun getCount(): Int = dataList.size

    override fun getItem(position: Int): Any = dataList[position]

    /**
     * Item IDs are positions, so they shift whenever the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(parent?.context)
        // A view is reused only if it carries a tag, and that tag must be a ChildItemBinding or
        // the cast throws.
        val v = if (convertView == null || convertView.tag == null) {
            ChildItemBinding.inflate(inflater, parent)
        } else {
            val tag = convertView.tag
            tag as ChildItemBinding
        }
        val renderedRow = v.root
        // With no parent, the row is returned without size, data or colors.
        if (parent != null) {
            val moon = dataList[position] as MoonData

            // Width and height each come from FormatUtils.layoutDimen with two float values, and
            // they replace the row's layout params before any content is set.
            val width = FormatUtils.layoutDimen(
                renderedRow,
                "getContext(...)",
                240.0f,
                490.0f
            )
            val height = FormatUtils.layoutDimen(
                renderedRow,
                "getContext(...)",
                190.0f,
                97.0f
            )
            renderedRow.layoutParams = ViewGroup.LayoutParams(width, height)
            val date = moon.date
            val dateText = v.dateText
            dateText.text = date
            val phaseDesc = moon.phaseDesc
            val phaseText = v.phaseText
            phaseText.text = phaseDesc
            val moonrise = moon.moonrise
            val moonriseText = v.moonriseText
            moonriseText.text = moonrise
            val moonset = moon.moonset
            val moonsetText = v.moonsetText
            moonsetText.text = moonset
            val context = renderedRow.context
            // The time text is formatted from the context alone, not from the item, so it is the
            // same for every position.
            val time = DateFormatter.format(context)
            val timeText = v.timeText
            timeText.text = time
            val theme = moon.widgetTheme
            val drawable = theme.drawable
            val themeIcon = v.themeIcon
            themeIcon.setImageDrawable(drawable)
            themeIcon.layoutParams
            val sunIcon = v.sunIcon
            // One icon color from the theme tints both the sun and moon icons, and below one text
            // color covers all seven text views.
            val iconTint = theme.iconColor
            sunIcon.setColorFilter(iconTint)
            val moonIcon = v.moonIcon
            moonIcon.setColorFilter(iconTint)
            val textColor = theme.textColor
            moonriseText.setTextColor(textColor)
            moonsetText.setTextColor(textColor)
            val moonriseLabel = v.moonriseLabel
            moonriseLabel.setTextColor(textColor)
            val moonsetLabel = v.moonsetLabel
            moonsetLabel.setTextColor(textColor)
            dateText.setTextColor(textColor)
            phaseText.setTextColor(textColor)
            timeText.setTextColor(textColor)
            val dividerTop = v.dividerTop
            val dividerColor = theme.dividerColor
            dividerTop.setBackgroundColor(dividerColor)
            val dividerBottom = v.dividerBottom
            dividerBottom.setBackgroundColor(dividerColor)
            val phaseImage = v.phaseImageViewW10Child
            // WeatherUtils receives the parent, the phase URL and the target view, with a
            // ViewBinder built from 4 and this adapter as the listener.
            val binder = ViewBinder(4, this)
            WeatherUtils.loadImageWithListener(
                parent,
                moon.phaseUrl,
                phaseImage,
                binder
            )
        }
        return renderedRow
    }
}
