package widget21

import com.zalrodor.howistheweather.widget.style21.ActivityW21
import app.defaults.WeatherViewModel

// Hands the weather state to the activity's collector.
internal suspend fun ActivityW21.collectWeatherState() {
    (dataLoaderHolder.value as WeatherViewModel).getState().collect(ActivityW21FlowCollector(this, 0))
}
