/*
 * Gives the Current tile its icon-based version and, only when an icon is stored, maps the
 * layout's icon id to that drawable.
 */
package a4

import android.content.Context
import androidx.wear.protolayout.ResourceBuilders
import c4.Settings

/**
 * The Current tile's resources: the current weather icon.
 */
class CurrentResources(private val context: Context) {
    fun i(builder: ResourceBuilders.Resources.Builder) {
        builder.setVersion(currentResourcesVersion())
        if (Settings.Weather.weatherIcon != 0) addImage(builder, weatherIconId, Settings.Weather.weatherIcon)
    }
}
