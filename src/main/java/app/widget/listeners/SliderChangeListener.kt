package app.widget.listeners

import com.google.android.material.slider.Slider
import com.zalrodor.howistheweather.widget.style15.ActivityW15
import kotlin.math.roundToInt

/**
 * Sliders of the style-15 configure screen: kind 0 is the background alpha, 1 the font scale, 2 the
 * icon scale and any other value the line spacing. The value is stored rounded and the sliders and
 * the preview are redrawn from the stored values.
 */
class SliderChangeListener(private val activity: ActivityW15, private val kind: Int) : Slider.OnChangeListener {

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        val rounded = value.roundToInt()
        when (kind) {
            0 -> {
                activity.setBackgroundAlpha(rounded)
                return
            }
            1 -> ActivityW15.fontScale = rounded
            2 -> ActivityW15.iconScale = rounded
            else -> ActivityW15.lineSpacing = rounded
        }
        activity.applyWidgetSettings()
    }
}
