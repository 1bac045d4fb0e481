package defaults

import c4.Settings

/**
 * What the feels-like complication shows beside its value: the stored weather label and icon.
 */
object Defaults {
    val title: String get() = Settings.Weather.label
    val ICON: Int get() = Settings.Weather.weatherIcon
}
