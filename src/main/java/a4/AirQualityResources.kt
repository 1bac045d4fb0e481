package a4

import androidx.wear.protolayout.ResourceBuilders

/**
 * The AirQuality tile's resources: it shows text only.
 */
object AirQualityResources {
    fun i(builder: ResourceBuilders.Resources.Builder) {
        builder.setVersion(tileResourcesVersion)
    }
}
