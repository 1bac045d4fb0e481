/*
 * Copies the weather providers' freshly loaded view data into the watch's static Settings fields
 * and stamps LastUpdate times. Each update call asks DataProviders for one kind of data. Each
 * RefreshViewData method here writes its part of Settings, records the time and ends by calling
 * the callback. Settings is global, so readers see what the last pass of each kind wrote.
 */
package c4

import android.content.Context
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.weatherdata.DataProviders
import com.zalrodor.howistheweather.weatherdata.UnitConverter
import com.zalrodor.howistheweather.weatherdata.ViewData
import y3.LastUpdate

/**
 * Refreshes the watch's stored weather (Settings, LastUpdate) for the selected place through the
 * weather providers (DataProviders), then tells its callback, e.g. to update a complication.
 */
class UpdateWorker(context: Context, private val callback: Callback) : DataProviders.RefreshViewData {

    fun interface Callback {
        fun onUpdated(context: Context)
    }

    /**
     * Holds the application context when there is one, so the worker keeps no reference to a
     * shorter-lived context it was given.
     */
    private val context: Context = context.applicationContext ?: context
    /**
     * Built on the first update call, with this worker as its RefreshViewData listener.
     */
    private val dataProviders by lazy { DataProviders(this.context, this) }

    /**
     * Requests only current and daily data. Hourly, calendar and air quality data need their own
     * calls.
     */
    fun start() {
        dataProviders.getCurrentWeatherData()
        dataProviders.getDailyWeatherData()
    }

    fun run() = start()

    fun updateWeather() = start()

    fun updateAirQuality() = dataProviders.getAirQualityData()

    fun updateCurrent() = dataProviders.getCurrentWeatherData()

    fun updateHourly() = dataProviders.getHourlyWeatherData()

    fun updateDaily() = dataProviders.getDailyWeatherData()

    fun updateCalendar() = dataProviders.getAstroData()

    override fun refreshViewDataForCurrent() {
        val current = ViewData.Main.Current
        Settings.Weather.temp = current.temp
        // the page text reads "Feels like -7°"; the complication shows the value alone
        Settings.Weather.feelsLike = current.feelsLike.substringAfterLast(" ")
        Settings.Weather.label = current.summary1
        // Providers 1 and 2 take their own icon. Any other choice, including 0, uses the third
        // provider's icon.
        Settings.Weather.weatherIcon = when (GetSet(context).whichProviderChecked) {
            1 -> ViewData.Main.Providers.OWM.weatherIcon
            2 -> ViewData.Main.Providers.WeatherAPI.weatherIcon
            else -> ViewData.Main.Providers.HERE.weatherIcon
        }

        // The details are found by their icons
        val details = ViewData.Main.Current.Details
        // indexOf gives -1 for an absent icon. value and unit turn -1 into an empty string, as
        // they do for any index past the end of their list.
        fun detail(icon: Int): Int = details.iconList.indexOf(icon)
        fun value(index: Int) = if (index >= 0 && index < details.valueList.size) details.valueList[index] else ""
        fun unit(index: Int) = if (index >= 0 && index < details.unitList.size) details.unitList[index] else ""
        Settings.Weather.Detail.dewPoint = value(detail(R.drawable.dewpoint))
        Settings.Weather.Detail.humidity = value(detail(R.drawable.humidity))
        // Keeps only the digits: "65%" gives 65, and empty or digit-free text gives 0.
        Settings.Weather.Detail.humidityValue = Settings.Weather.Detail.humidity.filter { it.isDigit() }.toIntOrNull() ?: 0
        // The first of precip, rain fall and snow fall that is present wins. With none present,
        // value and unit are empty and the icon is 0.
        val precip = listOf(R.drawable.precip, R.drawable.rain_fall, R.drawable.snow_fall).firstOrNull { detail(it) >= 0 }
        Settings.Weather.Detail.precipitation = if (precip != null) value(detail(precip)) else ""
        Settings.Weather.Detail.precipitationUnit = if (precip != null) unit(detail(precip)) else ""
        Settings.Weather.Detail.precipitationIcon = precip ?: 0

        Settings.Current.date = current.time
        Settings.Current.Details.pressure = value(detail(R.drawable.barometer))
        Settings.Current.Details.cloudiness = value(detail(R.drawable.cloudiness))
        // Any text that is not a plain number gives 0f.
        Settings.Current.Details.cloudinessPercent = Settings.Current.Details.cloudiness.toFloatOrNull() ?: 0f
        val uv = value(detail(R.drawable.ultraviolet))
        Settings.Complications.storedValue = current.temp
        Settings.Complications.Data.uvValue = uv
        Settings.Complications.Data.uvShort = uv
        Settings.Complications.Data.visibility = value(detail(R.drawable.visibility))
        // Wind speed is the value given in the wind speed unit; the wind direction icon follows it
        val windSpeedUnit = UnitConverter(context).getWindSpeedUnit()
        val wind = details.unitList.indexOf(windSpeedUnit)
        Settings.Complications.Data.windSpeed = value(wind)
        Settings.Complications.Data.windSpeedShort = windSpeedUnit
        Settings.Complications.Data.windSpeedValue = value(wind).toFloatOrNull() ?: 0f
        // The direction icon is the entry right after the wind speed's entry: a speed at index 3
        // takes iconList[4]. No match, or no following entry, gives 0.
        Settings.Complications.Data.windDirectionIcon = if (wind >= 0 && wind + 1 < details.iconList.size) details.iconList[wind + 1] else 0

        // trim drops the trailing space when the summary is empty, so "21° " becomes "21°".
        Settings.Current.data = "${current.temp} ${current.summary1}".trim()

        // One timestamp for all four fields, so they agree exactly.
        val now = System.currentTimeMillis()
        LastUpdate.current = now
        LastUpdate.millis = now
        LastUpdate.time = now
        LastUpdate.weatherTime = now
        // Runs after every field is written, so the callback reads a complete set of current
        // values.
        callback.onUpdated(context)
    }

    override fun refreshViewDataForDaily() {
        val daily = ViewData.Main.Daily
        // The main page's texts join as "10°/ 5°" (or "10°" and "/ 5°"); stored here without the joining slash and space
        fun high(i: Int) = daily.highTempList[i].trim().removeSuffix("/")
        fun low(i: Int) = daily.lowTempList[i].trim().removePrefix("/").trim()
        Settings.Weather.tempMax = high(0)
        Settings.Weather.tempMin = low(0)
        // Sized by highTempList, so weekdayList, lowTempList and summaryList need at least as many
        // entries or indexing throws. Rows 0 above also assume at least one day.
        Settings.Daily.entries = Array(daily.highTempList.size) { i ->
            "${daily.weekdayList[i]}  ${high(i)}/${low(i)}  ${daily.summaryList[i]}".trim()
        }
        LastUpdate.daily = System.currentTimeMillis()
        callback.onUpdated(context)
    }

    override fun refreshViewDataForHourly() {
        val hourly = ViewData.Main.Hourly
        Settings.Hourly.entries = Array(hourly.tempList.size) { i ->
            "${hourly.timeList[i]}  ${hourly.tempList[i]}  ${hourly.summaryList[i]}".trim()
        }
        LastUpdate.hourly = System.currentTimeMillis()
        callback.onUpdated(context)
    }

    override fun refreshViewDataForAstro() {
        val calendar = ViewData.Main.MyCalendar
        Settings.CalendarData.entries = Array(calendar.dateList.size) { i ->
            "${calendar.dateList[i]}  ☀ ${calendar.sunriseList[i]} - ${calendar.sunsetList[i]}  ☾ ${calendar.moonriseList[i]} - ${calendar.moonsetList[i]}"
        }
        // Sized by the phase list but indexes dateList, which must be at least as long.
        Settings.CalendarData.lunarPhases = Array(calendar.lunarPhaseDescList.size) { i ->
            "${calendar.dateList[i]}  ${calendar.lunarPhaseDescList[i]}"
        }
        LastUpdate.calendar = System.currentTimeMillis()
        callback.onUpdated(context)
    }

    override fun refreshViewDataForAirQuality() {
        Settings.AirQuality.index = ViewData.Main.AirQuality.valueAQI
        Settings.AirQuality.description = ViewData.Main.AirQuality.descAQITitle
        Settings.AirQuality.date = ViewData.Main.Current.time
        // With an empty description the trailing space is trimmed, so index 42 gives "AQI 42".
        Settings.AirQuality.data = "AQI ${Settings.AirQuality.index} ${Settings.AirQuality.description}".trim()
        LastUpdate.airQualityTime = System.currentTimeMillis()
        LastUpdate.airQuality = LastUpdate.airQualityTime
        callback.onUpdated(context)
    }
}
