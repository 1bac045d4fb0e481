package a4

import android.content.Context
import androidx.wear.protolayout.ResourceBuilders

/**
 * The Daily tile's resources: it shows text only.
 */
class DailyResources(private val context: Context) {
    fun i(builder: ResourceBuilders.Resources.Builder) {
        builder.setVersion(tileResourcesVersion)
    }
}
