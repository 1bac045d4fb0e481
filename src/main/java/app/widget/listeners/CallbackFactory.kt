package app.widget.listeners

import app.widget.WidgetTheme
import com.zalrodor.howistheweather.widget.style15.ActivityW15

/**
 * Callbacks of the style-15 configure screen. kind 0 takes the city-setup result and refreshes the
 * preview header on true; kinds 3, 2, 1 and 5 take the position picked in the lists of tab 0
 * (two-colour gradients), 1 (single colours), 2 (dark) and 3 (light); kind 4 applies a WidgetTheme
 * to the preview.
 */
class CallbackFactory(private val activity: ActivityW15, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value as Boolean) activity.bindHeaderViews()
            4 -> applyTheme(value as WidgetTheme)
            else -> {
                ActivityW15.selectedTab = when (kind) {
                    3 -> 0
                    2 -> 1
                    1 -> 2
                    else -> 3
                }
                ActivityW15.savedPage = value as Int
                activity.applyWidgetSettings()
            }
        }
    }

    /** Background from the theme's drawable, icon tint and text colours, then the rows again. */
    private fun applyTheme(theme: WidgetTheme) {
        val header = activity.binding.header
        header.background.setImageDrawable(theme.drawable)
        header.icon.setColorFilter(theme.iconColor)
        header.title.setTextColor(theme.textColor)
        header.subtitle.setTextColor(theme.textColor)
        header.dateText.setTextColor(theme.textColor)
        header.clockLeft.setTextColor(theme.textColor)
        header.clockRight.setTextColor(theme.textColor)
        activity.dClsRViewWidgetTheme = theme
        activity.refreshStyleList()
    }
}
