package c4

import android.content.Context
import com.zalrodor.howistheweather.weatherdata.UnitConverter

/**
 * The units the user chose for the values the watch shows.
 */
class WeatherHelper(private val context: Context) {
    fun getPrecipitationUnit(): String = UnitConverter(context).getRainSnowFallUnit()
    fun pressureUnit(): String = UnitConverter(context).getBarometerUnit()
    fun getVisibilityText(): String = UnitConverter(context).getVisibilityUnit()
    fun getWindSpeedText(): String = UnitConverter(context).getWindSpeedUnit()
}
