/*
 * Adapts a list of StackViewChildItem into the style-22 widget's child views, one per position,
 * using the position as the id. getView reuses a binding held as the recycled view's tag or else
 * inflates a new one. It then sizes the root, picks a progress drawable from the item's code, and
 * fills in the value and title. It also shows the location name from AppPreferences and applies
 * the item's widget theme colors.
 */
package app.widget.style22

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.config.AppConfig
import app.binding.WidgetStyle22ChildBinding
import app.photos.AppPreferences
import app.util3.FormatUtils
import androidx.appcompat.content.res.AppCompatResources

class WidgetListAdapter(private val dataList: ArrayList<StackViewChildItem>) : BaseAdapter() {

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any {
        return dataList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(
        position: Int, convertView: View?, parent: ViewGroup?
    ): View {
        val inflater = LayoutInflater.from(parent?.context)
        // A recycled view without a tag cannot be reused, so a fresh binding is inflated without
        // attaching it to parent.
        val binding = if (convertView == null || convertView.tag == null) {
            WidgetStyle22ChildBinding.inflate(inflater, parent, false)
        } else {
            convertView.tag as WidgetStyle22ChildBinding
        }

        val data = dataList[position]
        val lastIndex = dataList.lastIndex
        val context = binding.root.context

        val width = FormatUtils.resolveFrameDimension(binding.root, "getContext(...)", 108f, 233f)
        val height = FormatUtils.resolveFrameDimension(binding.root, "getContext(...)", 84f, 35f)
        // New layout params are set on every bind, so the computed size overrides whatever the
        // inflated layout declared.
        binding.root.layoutParams = ViewGroup.LayoutParams(width, height)

        binding.polActivityProgressBarW22.apply {
            visibility = View.VISIBLE
            // Codes 0 to 5 each map to their own drawable, and any other code, such as 6 or -1,
            // uses the fallback.
            val drawableRes = when (data.progressDrawable) {
                0 -> 2131231028
                1 -> 2131231033
                2 -> 2131231029
                3 -> 2131231030
                4 -> 2131231031
                5 -> 2131231032
                else -> 2131231034
            }
            // A missing drawable resource leaves the bar with no progress drawable instead of
            // crashing the bind.
            progressDrawable = try {
                AppCompatResources.getDrawable(context, drawableRes)
            } catch (e: Resources.NotFoundException) {
                null
            }
            progress = data.progress
        }

        binding.valueView.apply {
            text = data.value
            setTextColor(data.valueColor)
        }

        binding.titleView.apply {
            text = data.title
        }

        // The custom location name is shown only when its name and coordinates are all set
        val prefs = AppPreferences(context)
        // Without a stored location name the address stays blank even when a custom name is set,
        // and the preferences are read again on every bind.
        val areaText = if (prefs.readLocationName().isEmpty()) "" else {
            if (prefs.readCustomLocationName().isEmpty() || prefs.readCustomLatitude().isEmpty() || prefs.readCustomLongitude().isEmpty()) {
                prefs.readLocationName()
            } else prefs.readCustomLocationName()
        }
        binding.addressView.text = areaText

        binding.timeClock.timeZone = AppConfig.timeZone

        binding.apply {
            // Only the final item shows the location block in place of the pollution block. With a
            // single item, position 0 is also the last, so only location shows.
            if (position == lastIndex) {
                pollutionLinearLayoutW22.visibility = View.GONE
                locationLinearLayoutW22.visibility = View.VISIBLE
            } else {
                pollutionLinearLayoutW22.visibility = View.VISIBLE
                locationLinearLayoutW22.visibility = View.GONE
            }
        }

        // The theme sets the icon, the overlay tint and the title, address and clock colors, while
        // the value keeps its own item color.
        val updatedWidgetTheme = data.widgetTheme

        binding.icon.setImageDrawable(updatedWidgetTheme.icon)
        binding.titleView.setTextColor(updatedWidgetTheme.textColor)
        binding.iconOverlay.setColorFilter(updatedWidgetTheme.tint)
        binding.addressView.setTextColor(updatedWidgetTheme.textColor)
        binding.timeClock.setTextColor(updatedWidgetTheme.textColor)
        return binding.root
    }
}
