package app.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import com.zalrodor.howistheweather.R

/**
 * Sheet "BotsheetAirQualityInfo", opened from the main screen's air quality card: the index ranges
 * and what each level means for health.
 */
class AirQualityInfoFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.air_quality_info_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<LinearLayout>(R.id.airQualityInfoList)
        // US AQI bands: lower bound, upper bound (-1: open end), level name, meaning.
        listOf(
            arrayOf(0, 50, R.string.aqi_label_good, R.string.aqi_description_good),
            arrayOf(51, 100, R.string.aqi_label_moderate, R.string.aqi_description_moderate),
            arrayOf(101, 150, R.string.aqi_label_unhealthy_sensitive, R.string.aqi_description_unhealthy_sensitive),
            arrayOf(151, 200, R.string.aqi_label_unhealthy, R.string.aqi_description_unhealthy),
            arrayOf(201, 300, R.string.aqi_label_very_unhealthy, R.string.aqi_description_very_unhealthy),
            arrayOf(301, -1, R.string.aqi_label_hazardous, R.string.aqi_description_hazardous)
        ).forEach { (low, high, label, meaning) ->
            val range = if (high < 0) "$low+" else "$low-$high"
            list.addView(MaterialTextView(view.context).apply {
                text = "$range  ${getString(label)}\n${getString(meaning)}"
                setPadding(0, 16, 0, 0)
            })
        }
    }
}
