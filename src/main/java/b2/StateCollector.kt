/*
 * Collects the WeatherViewModel state read through permissionsController into
 * ActivityEventCollector(this, 0), suspending meanwhile.
 */
package b2

import app.defaults.WeatherViewModel
import com.zalrodor.howistheweather.widget.style3.ActivityW3

internal suspend fun ActivityW3.collectState() {
    (permissionsController.value as WeatherViewModel).state
        .collect(ActivityEventCollector(this, 0))
}
