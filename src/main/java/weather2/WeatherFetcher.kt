/*
 * Decides whether to send a new weather request or replay a stored response, and parses weather
 * responses into shared arrays and fields. The two fetch methods read a stored JSON record from
 * AppPreferences. They compare its coordinates, language, hour and minute with the present ones,
 * then invoke either a replay object built from the stored "response" or a ScheduleWeatherRequest.
 * When the stored record parses and the device is offline, the stored response is replayed without
 * any further checks. The companion parsers reset their targets in ObservationArrays,
 * ForecastArrays and the c and d fields before writing each entry of a response.
 */
package weather2

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.billing.NetworkMonitor
import app.photos.AppPreferences
import androidx.core.content.ContextCompat
import app.weather2.SavedRequestReplayer
import com.bumptech.glide.c
import com.bumptech.glide.d
import kotlin.jvm.functions.Function1
import org.json.JSONException
import org.json.JSONObject
import java.util.Arrays
import kotlin.math.abs

/**
 * This class never calls sendResult itself; it passes itself to the request and replay objects it
 * builds, and they reach the callback through it.
 */
class WeatherFetcher(
    context: Context,
    val sendResult: Function1<Any?, Any?>
) {
    /**
     * Kept as the application context, so the fetcher and the preferences it creates do not hold
     * on to the caller's context.
     */
    @JvmField val appContext = context.applicationContext
    /**
     * AppPreferences is created on the first getSettings call and reused after that.
     */
    private val settings = lazy { AppPreferences(appContext) }

    fun getSettings(): AppPreferences = settings.value

    /**
     * Read from settings on every call, so the reuse checks always compare against the latest
     * saved coordinates.
     */
    fun getLatitude(): Double = getSettings().readLatitude()
    fun getLongitude(): Double = getSettings().readLongitude()

    /**
     * Endpoint prefixes end in '?' so query parameters can be appended straight after them.
     */
    @JvmField val currentUrl = "https://api.weatherbit.io/v2.0/current?"
    @JvmField val hourlyUrl = "https://api.weatherbit.io/v2.0/forecast/hourly?"
    @JvmField val dailyUrl = "https://api.weatherbit.io/v2.0/forecast/daily?"

    /**
     * Counts only cellular or Wi-Fi transport as connected. An active network with neither, or no
     * active network at all, returns false.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = ContextCompat.getSystemService(appContext, ConnectivityManager::class.java) as ConnectivityManager
        val network = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        network?.let {
            val isConnected = (it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) or
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
            // The shared flag is updated only when capabilities exist. When there is no active
            // network, the method returns false and leaves NetworkMonitor.isConnected at its
            // previous value.
            NetworkMonitor.isConnected = isConnected
            return isConnected
        }
        return false
    }

    /**
     * Reuses the stored current-weather response only if it parses and matches the present place,
     * language, hour and minute window. Otherwise it schedules a new request. Any JSONException
     * from a missing key or malformed text also leads to scheduling.
     */
    fun fetchCurrentWeather(hour: Int, minutes: Int) {
        val schedule = ScheduleWeatherRequest(this, hour, minutes, 1)
        try {
            // An empty stored string means nothing was saved yet, so a request is scheduled at
            // once and no parsing is attempted.
            val historyJson = if (getSettings().readCurrentWeatherJson().isNotEmpty()) getSettings().readCurrentWeatherJson() else { schedule.invoke(); return }
            val json = JSONObject(historyJson)
            val data = json.getJSONObject("response")
            val oldHour = json.getInt("hour")
            // Minute is read as a Long, so minutes - oldMin below is widened to Long and compared
            // with 10L.
            val oldMin = json.getLong("minute")
            val oldLat = json.getDouble("lat")
            val oldLon = json.getDouble("lon")
            val oldLang = json.getString("lang")
            // Built before the connectivity check because both the offline path and the final
            // reuse path invoke the same object.
            val saved = SavedRequestReplayer(oldHour, oldMin, this@WeatherFetcher, data, 3)
            // Offline: fall back to the stored response
            if (!isNetworkAvailable()) {
                saved.invoke()
                return
            }
            // Reuse the stored response only for the same place, language and about the same time
            if (getLatitude() != oldLat || getLongitude() != oldLon) { schedule.invoke(); return }
            // The first system locale's language, or "en" when it is empty. It must match the
            // value stored under "lang" exactly.
            val currentLang = Resources.getSystem().configuration.locales.get(0).language.ifEmpty { "en" }
            // Hour must match exactly and the minutes must differ by less than 10. Stored 14:05
            // and now 14:14 gives abs(14 - 5) = 9, so the stored response is reused. At 14:15 the
            // difference is 10 and a request is scheduled. At 15:01 the hour differs, so a request
            // is scheduled even though only a few minutes passed.
            if (!currentLang.equals(oldLang) || hour != oldHour || abs(minutes - oldMin) >= 10L) { schedule.invoke(); return }
            saved.invoke()
        } catch (e: JSONException) {
            schedule.invoke()
        }
    }

    /**
     * Same decision flow as fetchCurrentWeather, applied to the stored daily record.
     */
    fun fetchDailyWeather(hour: Int, minutes: Int) {
        val schedule = ScheduleWeatherRequest(this, hour, minutes, 0)
        try {
            val historyJson = if (getSettings().readDailyWeatherJson().isNotEmpty()) getSettings().readDailyWeatherJson() else { schedule.invoke(); return }
            val json = JSONObject(historyJson)
            val data = json.getJSONObject("response")
            val oldHour = json.getInt("hour")
            val oldMin = json.getLong("minute")
            val oldLat = json.getDouble("lat")
            val oldLon = json.getDouble("lon")
            val oldLang = json.getString("lang")
            // Unlike the current-weather replay, this replay object also receives the present hour
            // and minutes.
            val response = SavedWeatherRequest(oldHour, oldMin, this@WeatherFetcher, data, hour, minutes, 1)
            // Offline: fall back to the stored response
            if (!isNetworkAvailable()) {
                response.invoke()
                return
            }
            // Reuse the stored response only for the same place, language and about the same time
            if (getLatitude() != oldLat || getLongitude() != oldLon) { schedule.invoke(); return }
            val currentLang = Resources.getSystem().configuration.locales.get(0).language.ifEmpty { "en" }
            if (!currentLang.equals(oldLang) || hour != oldHour || abs(minutes - oldMin) >= 10L) { schedule.invoke(); return }
            response.invoke()
        } catch (e: JSONException) {
            schedule.invoke()
        }
    }

    companion object {
        /**
         * Copies each entry of the "data" array into index i of the ObservationArrays targets.
         * Missing numeric or string fields fall back to the opt defaults. A missing "weather"
         * object throws a JSONException, which is not caught here.
         */
        @JvmStatic fun parseHourly(json: JSONObject) {
            val data = json.getJSONArray("data")
            // Every target is cleared first, so indices beyond a shorter response hold defaults
            // rather than values from an earlier parse. Each fill value has the same type as the
            // value the loop stores into that array.
            Arrays.fill((ObservationArrays.observedTemperatures.value as Array<Any?>), 0.0)
            Arrays.fill((ObservationArrays.observedPressures.value as Array<Any?>), 0)
            Arrays.fill((ObservationArrays.observedWinds.value as Array<Any?>), 0.0)
            Arrays.fill((ObservationArrays.observedHumidities.value as Array<Any?>), "")
            Arrays.fill((ObservationArrays.observedRains.value as Array<Any?>), 0)
            Arrays.fill((ObservationArrays.observedClouds.value as Array<Any?>), 0.0)
            Arrays.fill((ObservationArrays.observedVisibilities.value as Array<Any?>), 0.0)
            Arrays.fill((ObservationArrays.observedUvIndexes.value as Array<Any?>), 0)
            Arrays.fill((ObservationArrays.observedDewPoints.value as Array<Any?>), 0.0)
            Arrays.fill((ObservationArrays.observedGusts.value as Array<Any?>), 0.0)
            Arrays.fill((ObservationArrays.observedFeelsLike.value as Array<Any?>), 0.0)
            Arrays.fill(ObservationArrays.getObservedTempSeries(), 0.0)
            Arrays.fill(ObservationArrays.getObservedRainSeries(), 0L)
            Arrays.fill(ObservationArrays.getObservedPressureSeries(), 0.0)
            Arrays.fill((ObservationArrays.observedWindSeries.value as Array<Any?>), 0.0)
            Arrays.fill((ObservationArrays.observedHumiditySeries.value as Array<Any?>), "")
            Arrays.fill((ObservationArrays.observedCloudSeries.value as Array<Any?>), "")
            Arrays.fill((ObservationArrays.observedSnowSeries.value as Array<Any?>), 0)
            Arrays.fill((ObservationArrays.observedUvSeries.value as Array<Any?>), 0)
            Arrays.fill((ObservationArrays.observedDewSeries.value as Array<Any?>), 0.0)
            Arrays.fill(ObservationArrays.getObservedGustSeries(), 0.0)
            // The loop writes index i directly, so "data" must have no more entries than the
            // target arrays have slots.
            val count = data.length()
            for (i in 0 until count) {
                val item = data.getJSONObject(i)
                (ObservationArrays.observedTemperatures.value as Array<Any?>)[i] = item.optDouble("app_temp", 0.0)
                (ObservationArrays.observedPressures.value as Array<Any?>)[i] = item.optInt("clouds", 0)
                (ObservationArrays.observedWinds.value as Array<Any?>)[i] = item.optDouble("dewpt", 0.0)
                (ObservationArrays.observedHumidities.value as Array<Any?>)[i] = item.optString("pod", "")
                (ObservationArrays.observedRains.value as Array<Any?>)[i] = item.optInt("pop", 0)
                (ObservationArrays.observedClouds.value as Array<Any?>)[i] = item.optDouble("precip", 0.0)
                (ObservationArrays.observedVisibilities.value as Array<Any?>)[i] = item.optDouble("pres", 0.0)
                (ObservationArrays.observedUvIndexes.value as Array<Any?>)[i] = item.optInt("rh", 0)
                (ObservationArrays.observedDewPoints.value as Array<Any?>)[i] = item.optDouble("slp", 0.0)
                (ObservationArrays.observedGusts.value as Array<Any?>)[i] = item.optDouble("snow", 0.0)
                (ObservationArrays.observedFeelsLike.value as Array<Any?>)[i] = item.optDouble("snow_depth", 0.0)
                ObservationArrays.getObservedTempSeries()[i] = item.optDouble("temp", 0.0)
                // "ts" is in seconds and is stored in milliseconds. For example, ts 60 is stored
                // as 60000. A missing ts stays 0.
                ObservationArrays.getObservedRainSeries()[i] = item.optLong("ts", 0L) * 1000L
                ObservationArrays.getObservedPressureSeries()[i] = item.optDouble("uv", 0.0)
                (ObservationArrays.observedWindSeries.value as Array<Any?>)[i] = item.optDouble("vis", 0.0)
                // getJSONObject rather than optJSONObject, so an entry without "weather" aborts
                // the parse partway through. Earlier indices are already written at that point.
                val conditions = item.getJSONObject("weather")
                (ObservationArrays.observedHumiditySeries.value as Array<Any?>)[i] = conditions.optString("description", "")
                (ObservationArrays.observedCloudSeries.value as Array<Any?>)[i] = conditions.optString("icon", "")
                (ObservationArrays.observedSnowSeries.value as Array<Any?>)[i] = conditions.optInt("code", 0)
                (ObservationArrays.observedUvSeries.value as Array<Any?>)[i] = item.optInt("wind_dir", 0)
                (ObservationArrays.observedDewSeries.value as Array<Any?>)[i] = item.optDouble("wind_gust_spd", 0.0)
                ObservationArrays.getObservedGustSeries()[i] = item.optDouble("wind_spd", 0.0)
            }
        }

        /**
         * Reads only the first element of "data" into d.e and the c fields. An empty "data" array
         * makes getJSONObject(0) throw a JSONException.
         */
        @JvmStatic fun parseCurrent(json: JSONObject) {
            val data = json.getJSONArray("data").getJSONObject(0)
            d.e = data.optString("timezone", "")
            // Each c field is reset before the values are read, so a failure partway through
            // leaves defaults rather than the previous response's values in the fields not yet
            // written.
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
            // Seconds to milliseconds, as in parseHourly: ts 60 becomes 60000.
            c.D = data.optLong("ts", 0L) * 1000L
            c.E = data.optDouble("uv", 0.0)
            c.F = data.optDouble("vis", 0.0)
            // A missing "weather" object throws here, after the fields above are already set and
            // before the description, icon, code and wind fields are written.
            val weather = data.getJSONObject("weather")
            c.G = weather.optString("description", "")
            c.H = weather.optString("icon", "")
            c.I = weather.optInt("code", 0)
            c.J = data.optInt("wind_dir", 0)
            c.K = data.optDouble("wind_spd", 0.0)
        }

        /** The name the saved-request replay calls it by. */
        @JvmStatic fun parseDailyForecast(json: JSONObject) = parseDaily(json)

        /**
         * Daily counterpart of parseHourly, writing into ForecastArrays. All targets are reset,
         * then each entry of "data" fills index i, including the moon and sun timestamps.
         */
        @JvmStatic fun parseDaily(json: JSONObject) {
            val data = json.getJSONArray("data")
            Arrays.fill((ForecastArrays.precipitationChart.value as Array<Any?>), 0)
            Arrays.fill((ForecastArrays.windChart.value as Array<Any?>), 0.0)
            Arrays.fill((ForecastArrays.pressureArchive.value as Array<Any?>), 0.0)
            Arrays.fill((ForecastArrays.humidityArchive.value as Array<Any?>), 0.0)
            Arrays.fill((ForecastArrays.cloudArchive.value as Array<Any?>), 0)
            Arrays.fill((ForecastArrays.uvArchive.value as Array<Any?>), 0.0)
            Arrays.fill((ForecastArrays.visibilityArchive.value as Array<Any?>), 0.0)
            Arrays.fill(ForecastArrays.getHourlyPrecipitation(), 0L)
            Arrays.fill(ForecastArrays.getHourlyWinds(), 0.0)
            Arrays.fill((ForecastArrays.dewArchive.value as Array<Any?>), 0.0)
            Arrays.fill((ForecastArrays.hourlyRainArchive.value as Array<Any?>), "")
            Arrays.fill((ForecastArrays.feelsLikeArchive.value as Array<Any?>), "")
            Arrays.fill((ForecastArrays.gustArchive.value as Array<Any?>), 0)
            Arrays.fill((ForecastArrays.pressureTrendArchive.value as Array<Any?>), 0)
            Arrays.fill(ForecastArrays.getHourlyHumidities(), 0.0)
            Arrays.fill((ForecastArrays.snowArchive.value as Array<Any?>), 0)
            Arrays.fill((ForecastArrays.sunArchive.value as Array<Any?>), 0.0)
            Arrays.fill((ForecastArrays.moonArchive.value as Array<Any?>), 0.0)
            Arrays.fill((ForecastArrays.airQualityArchive.value as Array<Any?>), 0.0)
            Arrays.fill((ForecastArrays.tempRangeArchive.value as Array<Any?>), 0.0)
            Arrays.fill(ForecastArrays.getDailyHighs(), 0.0)
            Arrays.fill((ForecastArrays.dailyLows.value as Array<Any?>), 0.0)
            Arrays.fill((ForecastArrays.dailyRainArchive.value as Array<Any?>), 0.0)
            Arrays.fill((ForecastArrays.dailyLowArchive.value as Array<Any?>), 0.0)
            Arrays.fill((ForecastArrays.dailyWindArchive.value as Array<Any?>), 0L)
            Arrays.fill((ForecastArrays.dailyPressureArchive.value as Array<Any?>), 0L)
            Arrays.fill(ForecastArrays.getHourlyPressures(), 0L)
            Arrays.fill(ForecastArrays.getHourlyUvIndexes(), 0L)
            // As in parseHourly, the response must not have more days than the ForecastArrays
            // targets have slots.
            val count = data.length()
            for (i in 0 until count) {
                val item = data.getJSONObject(i)
                (ForecastArrays.airQualityArchive.value as Array<Any?>)[i] = item.optDouble("app_max_temp", 0.0)
                (ForecastArrays.tempRangeArchive.value as Array<Any?>)[i] = item.optDouble("app_min_temp", 0.0)
                (ForecastArrays.precipitationChart.value as Array<Any?>)[i] = item.optInt("clouds", 0)
                (ForecastArrays.windChart.value as Array<Any?>)[i] = item.optDouble("dewpt", 0.0)
                (ForecastArrays.snowArchive.value as Array<Any?>)[i] = item.optInt("pop", 0)
                (ForecastArrays.pressureArchive.value as Array<Any?>)[i] = item.optDouble("precip", 0.0)
                (ForecastArrays.humidityArchive.value as Array<Any?>)[i] = item.optDouble("pres", 0.0)
                (ForecastArrays.cloudArchive.value as Array<Any?>)[i] = item.optInt("rh", 0)
                (ForecastArrays.uvArchive.value as Array<Any?>)[i] = item.optDouble("slp", 0.0)
                (ForecastArrays.visibilityArchive.value as Array<Any?>)[i] = item.optDouble("snow", 0.0)
                (ForecastArrays.sunArchive.value as Array<Any?>)[i] = item.optDouble("snow_depth", 0.0)
                ForecastArrays.getDailyHighs()[i] = item.optDouble("max_temp", 0.0)
                (ForecastArrays.dailyLows.value as Array<Any?>)[i] = item.optDouble("min_temp", 0.0)
                ForecastArrays.getHourlyPrecipitation()[i] = item.optLong("ts", 0L) * 1000L
                ForecastArrays.getHourlyWinds()[i] = item.optDouble("uv", 0.0)
                (ForecastArrays.dewArchive.value as Array<Any?>)[i] = item.optDouble("vis", 0.0)
                val weather = item.getJSONObject("weather")
                (ForecastArrays.hourlyRainArchive.value as Array<Any?>)[i] = weather.optString("description", "")
                (ForecastArrays.feelsLikeArchive.value as Array<Any?>)[i] = weather.optString("icon", "")
                (ForecastArrays.gustArchive.value as Array<Any?>)[i] = weather.optInt("code", 0)
                (ForecastArrays.pressureTrendArchive.value as Array<Any?>)[i] = item.optInt("wind_dir", 0)
                (ForecastArrays.moonArchive.value as Array<Any?>)[i] = item.optDouble("wind_gust_spd", 0.0)
                ForecastArrays.getHourlyHumidities()[i] = item.optDouble("wind_spd", 0.0)
                (ForecastArrays.dailyRainArchive.value as Array<Any?>)[i] = item.optDouble("moon_phase", 0.0)
                (ForecastArrays.dailyLowArchive.value as Array<Any?>)[i] = item.optDouble("moon_phase_lunation", 0.0)
                (ForecastArrays.dailyWindArchive.value as Array<Any?>)[i] = item.optLong("moonrise_ts", 0L) * 1000L
                (ForecastArrays.dailyPressureArchive.value as Array<Any?>)[i] = item.optLong("moonset_ts", 0L) * 1000L
                ForecastArrays.getHourlyPressures()[i] = item.optLong("sunrise_ts", 0L) * 1000L
                ForecastArrays.getHourlyUvIndexes()[i] = item.optLong("sunset_ts", 0L) * 1000L
            }
        }
    }
}
