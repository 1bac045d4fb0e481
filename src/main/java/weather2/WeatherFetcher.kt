package weather2

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.billing.NetworkMonitor
import app.defaults.ViewBinder
import app.photos.AppPreferences
import app.receiver.ServiceLocator
import app.weather2.SavedRequestReplayer
import com.bumptech.glide.c
import com.bumptech.glide.d
import flow.Callback
import org.json.JSONException
import org.json.JSONObject
import java.util.Arrays
import kotlin.math.abs

class WeatherFetcher(
    context: Context,
    val sendResult: Callback
) {
    val appContext = context.applicationContext
    /**
     * The preferences object is created on the first getSettings() call, not at construction.
     */
    private val settings = lazy { ViewBinder(appContext, 0) }

    fun getSettings(): AppPreferences = settings.value

    fun getLatitude(): Double = getSettings().readLatitude()
    fun getLongitude(): Double = getSettings().readLongitude()

    val currentUrl = "https://api.weatherbit.io/v2.0/current?"
    val hourlyUrl = "https://api.weatherbit.io/v2.0/forecast/hourly?"
    val dailyUrl = "https://api.weatherbit.io/v2.0/forecast/daily?"

    fun isNetworkAvailable(): Boolean {
        // The cast throws if the lookup returns null.
        val connectivityManager = ServiceLocator.getSystemService(appContext, ConnectivityManager::class.java) as ConnectivityManager
        val network = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        network?.let {
            // Only cellular and Wi-Fi count as connected, so a network with other transports only
            // reports false. `or` evaluates both checks; it does not short-circuit.
            val isConnected = (it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) or
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
            // The shared flag is updated only when capabilities exist. When there is no active
            // network, the method returns false and leaves the flag unchanged.
            NetworkMonitor.isConnected = isConnected
            return isConnected
        }
        return false
    }

    fun fetchCurrentWeather(hour: Int, minutes: Int) {
        // Building the request does nothing by itself. Each path below ends in exactly one
        // schedule() or one replay().
        val schedule = ScheduleWeatherRequest(this, hour, minutes, 1)
        try {
            // An empty stored string skips straight to a new request. Any missing or malformed key
            // in the stored record (response, hour, minute, lat, lon, lang) throws JSONException,
            // which the catch below also turns into a new request.
            val historyJson = if (getSettings().readCurrentWeatherJson().isNotEmpty()) getSettings().readCurrentWeatherJson() else return schedule.schedule()
            val json = JSONObject(historyJson)
            val data = json.getJSONObject("response")
            val oldHour = json.getInt("hour")
            val oldMin = json.getLong("minute")
            val oldLat = json.getDouble("lat")
            val oldLon = json.getDouble("lon")
            val oldLang = json.getString("lang")
            val saved = SavedRequestReplayer(oldHour, oldMin, this@WeatherFetcher, data, 3)
            // Offline: fall back to the stored response
            if (!isNetworkAvailable()) {
                saved.replay()
                return
            }
            // Reuse the stored response only for the same place, language and about the same time
            if (getLatitude() != oldLat || getLongitude() != oldLon) return schedule.schedule()
            // This reads the system locale from Resources.getSystem(), not the app's own
            // configuration. An empty language code is treated as "en".
            val currentLang = Resources.getSystem().configuration.locales.get(0).language.ifEmpty { "en" }
            // The hour must match exactly and the minutes must differ by under 10. A stored 14:05
            // is reused at 14:14 (difference 9) but not at 14:15 (difference 10). A stored 14:58
            // is not reused at 15:02, because the hours differ.
            if (!currentLang.equals(oldLang) || hour != oldHour || abs(minutes - oldMin) >= 10L) return schedule.schedule()
            saved.replay()
        } catch (e: JSONException) {
            schedule.schedule()
        }
    }

    fun fetchDailyWeather(hour: Int, minutes: Int) {
        val schedule = ScheduleWeatherRequest(this, hour, minutes, 0)
        try {
            val historyJson = if (getSettings().readDailyWeatherJson().isNotEmpty()) getSettings().readDailyWeatherJson() else return schedule.schedule()
            val json = JSONObject(historyJson)
            val data = json.getJSONObject("response")
            val oldHour = json.getInt("hour")
            val oldMin = json.getLong("minute")
            val oldLat = json.getDouble("lat")
            val oldLon = json.getDouble("lon")
            val oldLang = json.getString("lang")
            // Unlike the current-weather path, the daily replay is also given the caller's hour
            // and minutes.
            val response = SavedWeatherRequest(oldHour, oldMin, this@WeatherFetcher, data, hour, minutes, 1)
            // Offline: fall back to the stored response
            if (!isNetworkAvailable()) {
                response.replay()
                return
            }
            // Reuse the stored response only for the same place, language and about the same time
            if (getLatitude() != oldLat || getLongitude() != oldLon) return schedule.schedule()
            val currentLang = Resources.getSystem().configuration.locales.get(0).language.ifEmpty { "en" }
            if (!currentLang.equals(oldLang) || hour != oldHour || abs(minutes - oldMin) >= 10L) return schedule.schedule()
            response.replay()
        } catch (e: JSONException) {
            schedule.schedule()
        }
    }

    companion object {
        fun parseHourly(json: JSONObject) {
            // Every target array is cleared before filling, so slots past the returned item count
            // hold 0, 0.0 or "" rather than values from an earlier response.
            val data = json.getJSONArray("data")
            Arrays.fill(WeatherFormatter.observedTemperatures.value, 0.0)
            Arrays.fill(WeatherFormatter.observedPressures.value, 0)
            Arrays.fill(WeatherFormatter.observedWinds.value, 0.0)
            Arrays.fill(WeatherFormatter.observedHumidities.value, "")
            Arrays.fill(WeatherFormatter.observedRains.value, 0)
            Arrays.fill(WeatherFormatter.observedClouds.value, 0.0)
            Arrays.fill(WeatherFormatter.observedVisibilities.value, 0.0)
            Arrays.fill(WeatherFormatter.observedUvIndexes.value, 0)
            Arrays.fill(WeatherFormatter.observedDewPoints.value, 0.0)
            Arrays.fill(WeatherFormatter.observedGusts.value, 0.0)
            Arrays.fill(WeatherFormatter.observedFeelsLike.value, 0.0)
            Arrays.fill(WeatherFormatter.getObservedTempSeries(), 0.0)
            Arrays.fill(WeatherFormatter.getObservedRainSeries(), 0L)
            Arrays.fill(WeatherFormatter.getObservedPressureSeries(), 0.0)
            Arrays.fill(WeatherFormatter.observedWindSeries.value, 0.0)
            Arrays.fill(WeatherFormatter.observedHumiditySeries.value, "")
            Arrays.fill(WeatherFormatter.observedCloudSeries.value, "")
            Arrays.fill(WeatherFormatter.observedSnowSeries.value, 0)
            Arrays.fill(WeatherFormatter.observedUvSeries.value, 0)
            Arrays.fill(WeatherFormatter.observedDewSeries.value, 0.0)
            Arrays.fill(WeatherFormatter.getObservedGustSeries(), 0.0)
            val count = data.length()
            // If the response has more items than an array has slots, indexing throws partway
            // through, leaving earlier slots already overwritten.
            for (i in 0 until count) {
                val item = data.getJSONObject(i)
                WeatherFormatter.observedTemperatures.value[i] = item.optDouble("app_temp", 0.0)
                WeatherFormatter.observedPressures.value[i] = item.optInt("clouds", 0)
                WeatherFormatter.observedWinds.value[i] = item.optDouble("dewpt", 0.0)
                WeatherFormatter.observedHumidities.value[i] = item.optString("pod", "")
                WeatherFormatter.observedRains.value[i] = item.optInt("pop", 0)
                WeatherFormatter.observedClouds.value[i] = item.optDouble("precip", 0.0)
                WeatherFormatter.observedVisibilities.value[i] = item.optDouble("pres", 0.0)
                WeatherFormatter.observedUvIndexes.value[i] = item.optInt("rh", 0)
                WeatherFormatter.observedDewPoints.value[i] = item.optDouble("slp", 0.0)
                WeatherFormatter.observedGusts.value[i] = item.optDouble("snow", 0.0)
                WeatherFormatter.observedFeelsLike.value[i] = item.optDouble("snow_depth", 0.0)
                WeatherFormatter.getObservedTempSeries()[i] = item.optDouble("temp", 0.0)
                // "ts" arrives in seconds and is stored in milliseconds, e.g. 3600 becomes
                // 3600000.
                WeatherFormatter.getObservedRainSeries()[i] = item.optLong("ts", 0L) * 1000L
                WeatherFormatter.getObservedPressureSeries()[i] = item.optDouble("uv", 0.0)
                WeatherFormatter.observedWindSeries.value[i] = item.optDouble("vis", 0.0)
                // A missing "weather" object throws JSONException after the fields above for this
                // index have been written. Fields missing from an item fall back to the opt
                // defaults.
                val conditions = item.getJSONObject("weather")
                WeatherFormatter.observedHumiditySeries.value[i] = conditions.optString("description", "")
                WeatherFormatter.observedCloudSeries.value[i] = conditions.optString("icon", "")
                WeatherFormatter.observedSnowSeries.value[i] = conditions.optInt("code", 0)
                WeatherFormatter.observedUvSeries.value[i] = item.optInt("wind_dir", 0)
                WeatherFormatter.observedDewSeries.value[i] = item.optDouble("wind_gust_spd", 0.0)
                WeatherFormatter.getObservedGustSeries()[i] = item.optDouble("wind_spd", 0.0)
            }
        }

        fun parseCurrent(json: JSONObject) {
            // Only the first element is used. An empty "data" array throws JSONException before
            // anything is changed.
            val data = json.getJSONArray("data").getJSONObject(0)
            d.e = data.optString("timezone", "")
            // All fields are reset before any are read. If "weather" is missing, the fields read
            // above it keep their new values and the ones after it stay at their reset values.
            c.u = 0.0
            c.v = 0
            c.w = 0.0
            c.x = ""
            c.y = 0.0
            c.z = 0.0
            c.A = 0
            c.B = 0.0
            c.C = 0.0
            c.D = 0L
            c.E = 0.0
            c.F = 0.0
            c.G = ""
            c.H = ""
            c.I = 0
            c.J = 0
            c.K = 0.0
            c.u = data.optDouble("app_temp", 0.0)
            c.v = data.optInt("clouds", 0)
            c.w = data.optDouble("dewpt", 0.0)
            c.x = data.optString("pod", "")
            c.y = data.optDouble("precip", 0.0)
            c.z = data.optDouble("pres", 0.0)
            c.A = data.optInt("rh", 0)
            data.optDouble("slp", 0.0)
            c.B = data.optDouble("snow", 0.0)
            c.C = data.optDouble("temp", 0.0)
            // Seconds are converted to milliseconds, as in the hourly parse.
            c.D = data.optLong("ts", 0L) * 1000L
            c.E = data.optDouble("uv", 0.0)
            c.F = data.optDouble("vis", 0.0)
            val weather = data.getJSONObject("weather")
            c.G = weather.optString("description", "")
            c.H = weather.optString("icon", "")
            c.I = weather.optInt("code", 0)
            c.J = data.optInt("wind_dir", 0)
            c.K = data.optDouble("wind_spd", 0.0)
        }

        fun parseDaily(json: JSONObject) {
            val data = json.getJSONArray("data")
            // As in the hourly parse, clearing first means unused trailing slots are zero or
            // empty, not stale.
            Arrays.fill(DailyCache.precipitationChart.value, 0)
            Arrays.fill(DailyCache.windChart.value, 0.0)
            Arrays.fill(DailyCache.pressureArchive.value, 0.0)
            Arrays.fill(DailyCache.humidityArchive.value, 0.0)
            Arrays.fill(DailyCache.cloudArchive.value, 0)
            Arrays.fill(DailyCache.uvArchive.value, 0.0)
            Arrays.fill(DailyCache.visibilityArchive.value, 0.0)
            Arrays.fill(DailyCache.hourlyPrecipitation, 0L)
            Arrays.fill(DailyCache.hourlyWinds, 0.0)
            Arrays.fill(DailyCache.dewArchive.value, 0.0)
            Arrays.fill(DailyCache.hourlyRainArchive.value, "")
            Arrays.fill(DailyCache.feelsLikeArchive.value, "")
            Arrays.fill(DailyCache.gustArchive.value, 0)
            Arrays.fill(DailyCache.pressureTrendArchive.value, 0)
            Arrays.fill(DailyCache.hourlyHumidities, 0.0)
            Arrays.fill(DailyCache.snowArchive.value, 0)
            Arrays.fill(DailyCache.sunArchive.value, 0.0)
            Arrays.fill(DailyCache.moonArchive.value, 0.0)
            Arrays.fill(DailyCache.airQualityArchive.value, 0.0)
            Arrays.fill(DailyCache.tempRangeArchive.value, 0.0)
            Arrays.fill(DailyCache.dailyHighs, 0.0)
            Arrays.fill(DailyCache.dailyLows.value, 0.0)
            Arrays.fill(DailyCache.dailyRainArchive.value, 0.0)
            Arrays.fill(DailyCache.moonPhaseLunations, 0.0)
            Arrays.fill(DailyCache.dailyWindArchive.value, 0L)
            Arrays.fill(DailyCache.dailyPressureArchive.value, 0L)
            Arrays.fill(DailyCache.hourlyPressures, 0L)
            Arrays.fill(DailyCache.hourlyUvIndexes, 0L)
            val count = data.length()
            // More items than array slots throws partway through the loop. A missing "weather"
            // object throws after this item's earlier fields are written.
            for (i in 0 until count) {
                val item = data.getJSONObject(i)
                DailyCache.airQualityArchive.value[i] = item.optDouble("app_max_temp", 0.0)
                DailyCache.tempRangeArchive.value[i] = item.optDouble("app_min_temp", 0.0)
                DailyCache.precipitationChart.value[i] = item.optInt("clouds", 0)
                DailyCache.windChart.value[i] = item.optDouble("dewpt", 0.0)
                DailyCache.snowArchive.value[i] = item.optInt("pop", 0)
                DailyCache.pressureArchive.value[i] = item.optDouble("precip", 0.0)
                DailyCache.humidityArchive.value[i] = item.optDouble("pres", 0.0)
                DailyCache.cloudArchive.value[i] = item.optInt("rh", 0)
                DailyCache.uvArchive.value[i] = item.optDouble("slp", 0.0)
                DailyCache.visibilityArchive.value[i] = item.optDouble("snow", 0.0)
                DailyCache.sunArchive.value[i] = item.optDouble("snow_depth", 0.0)
                DailyCache.dailyHighs[i] = item.optDouble("max_temp", 0.0)
                DailyCache.dailyLows.value[i] = item.optDouble("min_temp", 0.0)
                DailyCache.hourlyPrecipitation[i] = item.optLong("ts", 0L) * 1000L
                DailyCache.hourlyWinds[i] = item.optDouble("uv", 0.0)
                DailyCache.dewArchive.value[i] = item.optDouble("vis", 0.0)
                val weather = item.getJSONObject("weather")
                DailyCache.hourlyRainArchive.value[i] = weather.optString("description", "")
                DailyCache.feelsLikeArchive.value[i] = weather.optString("icon", "")
                DailyCache.gustArchive.value[i] = weather.optInt("code", 0)
                DailyCache.pressureTrendArchive.value[i] = item.optInt("wind_dir", 0)
                DailyCache.moonArchive.value[i] = item.optDouble("wind_gust_spd", 0.0)
                DailyCache.hourlyHumidities[i] = item.optDouble("wind_spd", 0.0)
                DailyCache.dailyRainArchive.value[i] = item.optDouble("moon_phase", 0.0)
                DailyCache.moonPhaseLunations[i] = item.optDouble("moon_phase_lunation", 0.0)
                // All seven timestamp fields (ts, moonrise, moonset, sunrise, sunset) are
                // converted from seconds to milliseconds. A missing value stays 0, since 0 × 1000
                // = 0.
                DailyCache.dailyWindArchive.value[i] = item.optLong("moonrise_ts", 0L) * 1000L
                DailyCache.dailyPressureArchive.value[i] = item.optLong("moonset_ts", 0L) * 1000L
                DailyCache.hourlyPressures[i] = item.optLong("sunrise_ts", 0L) * 1000L
                DailyCache.hourlyUvIndexes[i] = item.optLong("sunset_ts", 0L) * 1000L
            }
        }
    }
}
