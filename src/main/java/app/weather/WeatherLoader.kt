/*
 * Builds query strings for an hourly and daily forecast request and an hourly air-quality request,
 * reads stored coordinates, and checks whether the device has a cellular or Wi-Fi network. The two
 * companion parsers do not return values; they write the decoded JSON responses into global
 * holders. parseForecast puts the hour matching the response's current_weather time into
 * WeatherUtils scalars, up to 24 later hours into UnitTables slots and the first seven daily
 * entries into BufferPool, while parseAirQuality splits data the same way into AirQuality and
 * AirQualityTables using the device clock. Each parser looks up all its hourly arrays before
 * clearing anything, then zeroes its holders and refills them in place, so a reader running in
 * between can see zeros. The names in hourlyParams and airQualityParams must stay in step with the
 * keys the parsers read, because a missing key throws JSONException.
 */
package app.weather

import app.airquality.AirQuality
import location.LocationInfo
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.billing.NetworkMonitor
import app.photos.AppPreferences
import androidx.core.content.ContextCompat
import app.remote.version.WeatherUtils
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

/**
 * The constructor keeps only the application context, so an Activity passed in is not held after
 * construction; sendResult is stored as given and is not invoked anywhere in this class.
 */
class WeatherLoader(
    context: Context,
    val sendResult: (Any?) -> Unit
) {
    /**
     * The application context lives as long as the process, so isOnline and the lazily built
     * preferences can use it long after the caller's screen is gone.
     */
    @JvmField val appContext: Context = context.applicationContext

    /**
     * Built on first access rather than in the constructor, so creating a loader does no
     * preference I/O until getLatitude, getLongitude or getWeatherData runs; Kotlin's default lazy
     * is synchronized, so concurrent first calls still share one instance. JvmName renames the
     * generated getter for Java callers.
     */
    @get:JvmName("weatherDataValue") private val weatherData: AppPreferences by lazy { AppPreferences(appContext) }

    /**
     * Ends with '?', so whatever a caller appends goes straight into the query with no separator
     * of its own.
     */
    @JvmField val forecastUrl: String = "https://customer-api.open-meteo.com/v1/forecast?"

    /**
     * Each variable name is followed by a comma except the last of each group, because the next
     * piece opens with '&'; adding a field means adding its comma too. timeformat=unixtime makes
     * every time, sunrise and sunset value seconds since the epoch, which is why the parsers
     * multiply by 1000 or read them as longs. timezone=auto is what puts the "timezone" string in
     * the response, and current_weather=true supplies the object whose time parseForecast matches
     * against.
     */
    @JvmField val hourlyParams: String = "&hourly=" +
        "temperature_2m," +
        "relativehumidity_2m," +
        "dewpoint_2m," +
        "apparent_temperature," +
        "precipitation_probability," +
        "precipitation," +
        "rain," +
        "showers," +
        "snowfall," +
        "snow_depth," +
        "weathercode," +
        "pressure_msl," +
        "surface_pressure," +
        "cloudcover," +
        "cloudcover_low," +
        "cloudcover_mid," +
        "cloudcover_high," +
        "visibility," +
        "evapotranspiration," +
        "et0_fao_evapotranspiration," +
        "vapor_pressure_deficit," +
        "windspeed_10m," +
        "windspeed_80m," +
        "windspeed_120m," +
        "windspeed_180m," +
        "winddirection_10m," +
        "winddirection_80m," +
        "winddirection_120m," +
        "winddirection_180m," +
        "windgusts_10m," +
        "temperature_80m," +
        "temperature_120m," +
        "temperature_180m," +
        "soil_temperature_0cm," +
        "soil_temperature_6cm," +
        "soil_temperature_18cm," +
        "soil_temperature_54cm," +
        "soil_moisture_0_1cm," +
        "soil_moisture_1_3cm," +
        "soil_moisture_3_9cm," +
        "soil_moisture_9_27cm," +
        "soil_moisture_27_81cm," +
        "uv_index," +
        "uv_index_clear_sky," +
        "is_day," +
        "freezinglevel_height" +
        "&daily=" +
        "weathercode," +
        "temperature_2m_max," +
        "temperature_2m_min," +
        "apparent_temperature_max," +
        "apparent_temperature_min," +
        "sunrise," +
        "sunset," +
        "uv_index_max," +
        "uv_index_clear_sky_max," +
        "precipitation_sum," +
        "rain_sum," +
        "showers_sum," +
        "snowfall_sum," +
        "precipitation_hours," +
        "precipitation_probability_max," +
        "windspeed_10m_max," +
        "windgusts_10m_max," +
        "winddirection_10m_dominant," +
        "shortwave_radiation_sum," +
        "et0_fao_evapotranspiration" +
        "&current_weather=true" +
        "&timeformat=unixtime" +
        "&timezone=auto"

    /**
     * Base address for the air-quality request; like forecastUrl it ends with '?' so parameters
     * follow directly.
     */
    @JvmField val airQualityUrl: String = "https://customer-air-quality-api.open-meteo.com/v1/air-quality?"

    /**
     * Requests exactly the seven hourly index series that parseAirQuality reads by name, plus
     * unix-second times that the parser multiplies by 1000 before comparing with the device clock.
     */
    @JvmField val airQualityParams: String = "&hourly=" +
        "us_aqi," +
        "us_aqi_pm2_5," +
        "us_aqi_pm10," +
        "us_aqi_no2," +
        "us_aqi_co," +
        "us_aqi_o3," +
        "us_aqi_so2" +
        "&timeformat=unixtime" +
        "&timezone=auto"

    /**
     * Reads through the lazy preferences holder, so the first call to this, getLongitude or
     * getWeatherData constructs AppPreferences.
     */
    fun getLatitude(): Double = weatherData.readDoubleA()

    fun getLongitude(): Double = weatherData.readDoubleB()

    /**
     * Returns the same lazily created instance that the coordinate getters use, not a new one.
     */
    fun getWeatherData(): AppPreferences = weatherData

    /**
     * Decides by transport type alone: an active network with cellular or Wi-Fi transport counts
     * as online, and any other transport, such as Ethernet, counts as offline.
     */
    fun isOnline(): Boolean {
        // The cast to ConnectivityManager throws if the service lookup returns null, so this
        // method fails instead of returning false in that case.
        val connectivityManager = ContextCompat.getSystemService(
            appContext,
            ConnectivityManager::class.java
        ) as ConnectivityManager

        // With no active network, activeNetwork is null and getNetworkCapabilities returns null,
        // so the method returns false early and NetworkMonitor.isConnected keeps whatever value it
        // had before.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false

        val hasInternet = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)

        // Every call that gets past the early return overwrites the shared flag, so calling
        // isOnline also refreshes what other code reads from NetworkMonitor.
        NetworkMonitor.isConnected = hasInternet
        return hasInternet
    }

    companion object {
        /**
         * Hour in the device's default time zone, from 0 to 23; each call builds a fresh Calendar,
         * so two calls straddling an hour boundary can disagree.
         */
        @JvmStatic fun getCurrentHour(): Int {
            return Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        }

        /**
         * Minute from 0 to 59 of a separate Calendar instance, so pairing it with getCurrentHour
         * across a boundary, such as 10:59 to 11:00, can give 10:00 or 11:59.
         */
        @JvmStatic fun getCurrentMinute(): Int {
            return Calendar.getInstance().get(Calendar.MINUTE)
        }

        // Stores the values of the current hour, the following 24 hours and the next 7 days
        @JvmStatic fun parseForecast(json: JSONObject) {
            // Throws JSONException if current_weather is absent, before any shared state has been
            // touched, so an incomplete response leaves the previous forecast in place.
            val currentWeather = json.getJSONObject("current_weather")
            // The response gives seconds; for example 1700000000 becomes 1700000000000 ms for the
            // Calendar below.
            val currentTimeMillis = currentWeather.getLong("time") * 1000

            // All hourly arrays are fetched up front, so a missing key throws here, still before
            // the reset that starts further down.
            val hourly = json.getJSONObject("hourly")
            val timeArray = hourly.getJSONArray("time")
            val temperatureArray = hourly.getJSONArray("temperature_2m")
            val humidityArray = hourly.getJSONArray("relativehumidity_2m")
            val dewPointArray = hourly.getJSONArray("dewpoint_2m")
            val apparentTempArray = hourly.getJSONArray("apparent_temperature")
            val precipProbArray = hourly.getJSONArray("precipitation_probability")
            val precipArray = hourly.getJSONArray("precipitation")
            val rainArray = hourly.getJSONArray("rain")
            val showersArray = hourly.getJSONArray("showers")
            val snowfallArray = hourly.getJSONArray("snowfall")
            val snowDepthArray = hourly.getJSONArray("snow_depth")
            val weatherCodeArray = hourly.getJSONArray("weathercode")
            val pressureArray = hourly.getJSONArray("pressure_msl")
            val surfacePressureArray = hourly.getJSONArray("surface_pressure")
            val cloudcoverArray = hourly.getJSONArray("cloudcover")
            val cloudcoverLowArray = hourly.getJSONArray("cloudcover_low")
            val cloudcoverMidArray = hourly.getJSONArray("cloudcover_mid")
            val cloudcoverHighArray = hourly.getJSONArray("cloudcover_high")
            val visibilityArray = hourly.getJSONArray("visibility")
            val evapotranspirationArray = hourly.getJSONArray("evapotranspiration")
            val et0Array = hourly.getJSONArray("et0_fao_evapotranspiration")
            val vpdArray = hourly.getJSONArray("vapor_pressure_deficit")
            val windspeed10Array = hourly.getJSONArray("windspeed_10m")
            val windspeed80Array = hourly.getJSONArray("windspeed_80m")
            val windspeed120Array = hourly.getJSONArray("windspeed_120m")
            val windspeed180Array = hourly.getJSONArray("windspeed_180m")
            val winddirection10Array = hourly.getJSONArray("winddirection_10m")
            val winddirection80Array = hourly.getJSONArray("winddirection_80m")
            val winddirection120Array = hourly.getJSONArray("winddirection_120m")
            val winddirection180Array = hourly.getJSONArray("winddirection_180m")
            val windgustsArray = hourly.getJSONArray("windgusts_10m")
            val temperature80Array = hourly.getJSONArray("temperature_80m")
            val temperature120Array = hourly.getJSONArray("temperature_120m")
            val temperature180Array = hourly.getJSONArray("temperature_180m")
            val soilTempL1Array = hourly.getJSONArray("soil_temperature_0cm")
            val soilTempL2Array = hourly.getJSONArray("soil_temperature_6cm")
            val soilTempL3Array = hourly.getJSONArray("soil_temperature_18cm")
            val soilTempL4Array = hourly.getJSONArray("soil_temperature_54cm")
            val soilMoistureL1Array = hourly.getJSONArray("soil_moisture_0_1cm")
            val soilMoistureL2Array = hourly.getJSONArray("soil_moisture_1_3cm")
            val soilMoistureL3Array = hourly.getJSONArray("soil_moisture_3_9cm")
            val soilMoistureL4Array = hourly.getJSONArray("soil_moisture_9_27cm")
            val soilMoistureL5Array = hourly.getJSONArray("soil_moisture_27_81cm")
            val uvIndexArray = hourly.getJSONArray("uv_index")
            val uvIndexCleanSkyArray = hourly.getJSONArray("uv_index_clear_sky")
            val isDayArray = hourly.getJSONArray("is_day")
            val freezingLevelArray = hourly.getJSONArray("freezinglevel_height")

            // Truncates to the start of the hour in the device's default time zone, for example
            // 14:37:00 to 14:00:00. The millisecond field is not cleared, but it is already zero
            // because the input is whole seconds times 1000.
            val currentCalendar = Calendar.getInstance().apply {
                timeInMillis = currentTimeMillis
                set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), get(Calendar.HOUR_OF_DAY), 0, 0)
            }
            // An epoch-millisecond instant for the start of the current hour, not an hour-of-day
            // number; the loop compares it with each entry truncated the same way.
            val currentHour = currentCalendar.timeInMillis

            // Every output is zeroed before parsing, so fields the loop never reaches, for example
            // when no entry matches the current hour, read as zero rather than keeping an earlier
            // response's values. timeZoneId stays empty if the timezone lookup below throws.
            LocationInfo.timeZoneId = ""
            WeatherUtils.startTimeNanos = 0L
            WeatherUtils.pressureHpa = 0.0
            WeatherUtils.humidityPercent = 0
            WeatherUtils.dewPointCelsius = 0.0
            WeatherUtils.feelsLikeCelsius = 0.0
            WeatherUtils.windGustSpeed = 0.0
            WeatherUtils.windSpeedMs = 0.0
            WeatherUtils.visibilityKm = 0.0
            WeatherUtils.cloudCoverPercent = 0.0
            WeatherUtils.uvIndexLevel = 0
            WeatherUtils.precipitationMm = 0.0
            WeatherUtils.snowfallMm = 0
            WeatherUtils.minTemperature = 0.0
            WeatherUtils.maxTemperature = 0.0
            WeatherUtils.sunriseHour = 0
            WeatherUtils.sunsetHour = 0.0
            WeatherUtils.moonPhase = 0.0
            WeatherUtils.beaufortLevel = 0

            // Clear the hourly tables in place
            (UnitTables.tableL0.value as Array<Any?>).fill(0L)
            (UnitTables.tableL0.value as Array<Any?>).fill(0L)
            (UnitTables.tableL2.value as Array<Any?>).fill(0.0)
            (UnitTables.tableL14.value as Array<Any?>).fill(0)
            (UnitTables.tableL26.value as Array<Any?>).fill(0.0)
            (UnitTables.tableM5.value as Array<Any?>).fill(0.0)
            (UnitTables.tableM6.value as Array<Any?>).fill(0)
            (UnitTables.tableM7.value as Array<Any?>).fill(0.0)
            (UnitTables.tableM8.value as Array<Any?>).fill(0.0)
            (UnitTables.tableM9.value as Array<Any?>).fill(0.0)
            (UnitTables.tableM10.value as Array<Any?>).fill(0.0)
            (UnitTables.tableL11.value as Array<Any?>).fill(0.0)
            (UnitTables.tableL22.value as Array<Any?>).fill(0)
            (UnitTables.tableM3.value as Array<Any?>).fill(0.0)
            (UnitTables.tableM11.value as Array<Any?>).fill(0.0)
            (UnitTables.tableM12.value as Array<Any?>).fill(0)
            (UnitTables.tableM13.value as Array<Any?>).fill(0)
            (UnitTables.tableM14.value as Array<Any?>).fill(0)
            (UnitTables.tableM15.value as Array<Any?>).fill(0)
            (UnitTables.tableM16.value as Array<Any?>).fill(0.0)
            (UnitTables.tableL1.value as Array<Any?>).fill(0.0)
            (UnitTables.tableL3.value as Array<Any?>).fill(0.0)
            (UnitTables.tableL4.value as Array<Any?>).fill(0.0)
            (UnitTables.tableL5.value as Array<Any?>).fill(0.0)
            (UnitTables.tableL6.value as Array<Any?>).fill(0.0)
            (UnitTables.tableL7.value as Array<Any?>).fill(0.0)
            (UnitTables.tableL8.value as Array<Any?>).fill(0.0)
            (UnitTables.tableL9.value as Array<Any?>).fill(0)
            (UnitTables.tableL10.value as Array<Any?>).fill(0)
            (UnitTables.tableL12.value as Array<Any?>).fill(0)
            (UnitTables.tableL13.value as Array<Any?>).fill(0)
            (UnitTables.tableL15.value as Array<Any?>).fill(0.0)
            (UnitTables.tableL16.value as Array<Any?>).fill(0.0)
            (UnitTables.tableL17.value as Array<Any?>).fill(0.0)
            (UnitTables.tableL18.value as Array<Any?>).fill(0.0)
            (UnitTables.tableL19.value as Array<Any?>).fill(0.0)
            (UnitTables.tableL20.value as Array<Any?>).fill(0.0)
            (UnitTables.tableL21.value as Array<Any?>).fill(0.0)
            (UnitTables.tableL23.value as Array<Any?>).fill(0.0)
            (UnitTables.tableL24.value as Array<Any?>).fill(0.0)
            (UnitTables.tableL25.value as Array<Any?>).fill(0.0)
            (UnitTables.tableL27.value as Array<Any?>).fill(0.0)
            (UnitTables.tableL28.value as Array<Any?>).fill(0.0)
            (UnitTables.tableL29.value as Array<Any?>).fill(0.0)
            (UnitTables.tableM0.value as Array<Any?>).fill(0.0)
            (UnitTables.tableM1.value as Array<Any?>).fill(0.0)
            (UnitTables.tableM2.value as Array<Any?>).fill(0)
            (UnitTables.tableM4.value as Array<Any?>).fill(0.0)

            // Throws JSONException when timezone is missing; by then every holder above has been
            // zeroed, so a failure here leaves cleared data rather than the previous forecast.
            val timezone = json.getString("timezone")
            LocationInfo.timeZoneId = timezone

            // Counts filled slots separately from the response index, because past hours are
            // skipped and the current hour goes to the scalars, so slot 0 holds the first hour
            // after the current one.
            var hourIndex = 0
            // Walks the whole response even after 24 slots are full; later entries simply fall
            // through both branches.
            for (index in 0 until timeArray.length()) {
                // Truncated exactly like currentCalendar, so equality below compares hour buckets;
                // an entry at 14:00 and a current time of 14:20 both become 14:00 and match.
                val hourCalendar = Calendar.getInstance().apply {
                    timeInMillis = timeArray.getLong(index) * 1000
                    set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), get(Calendar.HOUR_OF_DAY), 0, 0)
                }
                val totalHour = hourCalendar.timeInMillis

                // Entries for hours before the current one are skipped entirely and do not advance
                // hourIndex.
                if (currentHour <= totalHour) {
                    if (currentHour == totalHour) {
                        // Stores the raw seconds value from the response, not the millisecond
                        // value used for the comparison.
                        WeatherUtils.startTimeNanos = timeArray.optLong(index, 0L)
                        WeatherUtils.pressureHpa = temperatureArray.optDouble(index, 0.0)
                        WeatherUtils.humidityPercent = humidityArray.optInt(index, 0)
                        WeatherUtils.dewPointCelsius = dewPointArray.optDouble(index, 0.0)
                        WeatherUtils.feelsLikeCelsius = apparentTempArray.optDouble(index, 0.0)
                        precipProbArray.optInt(index, 0)
                        precipArray.optDouble(index, 0.0)
                        WeatherUtils.windGustSpeed = rainArray.optDouble(index, 0.0)
                        WeatherUtils.windSpeedMs = showersArray.optDouble(index, 0.0)
                        WeatherUtils.visibilityKm = snowfallArray.optDouble(index, 0.0)
                        WeatherUtils.cloudCoverPercent = snowDepthArray.optDouble(index, 0.0)
                        WeatherUtils.uvIndexLevel = weatherCodeArray.optInt(index, 0)
                        WeatherUtils.precipitationMm = pressureArray.optDouble(index, 0.0)
                        surfacePressureArray.optDouble(index, 0.0)
                        WeatherUtils.snowfallMm = cloudcoverArray.optInt(index, 0)
                        cloudcoverLowArray.optInt(index, 0)
                        cloudcoverMidArray.optInt(index, 0)
                        cloudcoverHighArray.optInt(index, 0)
                        WeatherUtils.minTemperature = visibilityArray.optDouble(index, 0.0)
                        evapotranspirationArray.optDouble(index, 0.0)
                        et0Array.optDouble(index, 0.0)
                        vpdArray.optDouble(index, 0.0)
                        WeatherUtils.maxTemperature = windspeed10Array.optDouble(index, 0.0)
                        windspeed80Array.optDouble(index, 0.0)
                        windspeed120Array.optDouble(index, 0.0)
                        windspeed180Array.optDouble(index, 0.0)
                        WeatherUtils.sunriseHour = winddirection10Array.optInt(index, 0)
                        winddirection80Array.optInt(index, 0)
                        winddirection120Array.optInt(index, 0)
                        winddirection180Array.optInt(index, 0)
                        WeatherUtils.sunsetHour = windgustsArray.optDouble(index, 0.0)
                        temperature80Array.optDouble(index, 0.0)
                        temperature120Array.optDouble(index, 0.0)
                        temperature180Array.optDouble(index, 0.0)
                        soilTempL1Array.optDouble(index, 0.0)
                        soilTempL2Array.optDouble(index, 0.0)
                        soilTempL3Array.optDouble(index, 0.0)
                        soilTempL4Array.optDouble(index, 0.0)
                        soilMoistureL1Array.optDouble(index, 0.0)
                        soilMoistureL2Array.optDouble(index, 0.0)
                        soilMoistureL3Array.optDouble(index, 0.0)
                        soilMoistureL4Array.optDouble(index, 0.0)
                        soilMoistureL5Array.optDouble(index, 0.0)
                        WeatherUtils.moonPhase = uvIndexArray.optDouble(index, 0.0)
                        uvIndexCleanSkyArray.optDouble(index, 0.0)
                        WeatherUtils.beaufortLevel = isDayArray.optInt(index, 0)
                        freezingLevelArray.optDouble(index, 0.0)
                    } else if (hourIndex < 24) {
                        (UnitTables.tableL0.value as Array<Any?>)[hourIndex] = timeArray.optLong(index, 0L)
                        (UnitTables.tableL2.value as Array<Any?>)[hourIndex] = temperatureArray.optDouble(index, 0.0)
                        (UnitTables.tableL14.value as Array<Any?>)[hourIndex] = humidityArray.optInt(index, 0)
                        (UnitTables.tableL26.value as Array<Any?>)[hourIndex] = dewPointArray.optDouble(index, 0.0)
                        (UnitTables.tableM5.value as Array<Any?>)[hourIndex] = apparentTempArray.optDouble(index, 0.0)
                        (UnitTables.tableM6.value as Array<Any?>)[hourIndex] = precipProbArray.optInt(index, 0)
                        (UnitTables.tableM7.value as Array<Any?>)[hourIndex] = precipArray.optDouble(index, 0.0)
                        (UnitTables.tableM8.value as Array<Any?>)[hourIndex] = rainArray.optDouble(index, 0.0)
                        (UnitTables.tableM9.value as Array<Any?>)[hourIndex] = showersArray.optDouble(index, 0.0)
                        (UnitTables.tableM10.value as Array<Any?>)[hourIndex] = snowfallArray.optDouble(index, 0.0)
                        (UnitTables.tableL11.value as Array<Any?>)[hourIndex] = snowDepthArray.optDouble(index, 0.0)
                        (UnitTables.tableL22.value as Array<Any?>)[hourIndex] = weatherCodeArray.optInt(index, 0)
                        (UnitTables.tableM3.value as Array<Any?>)[hourIndex] = pressureArray.optDouble(index, 0.0)
                        (UnitTables.tableM11.value as Array<Any?>)[hourIndex] = surfacePressureArray.optDouble(index, 0.0)
                        (UnitTables.tableM12.value as Array<Any?>)[hourIndex] = cloudcoverArray.optInt(index, 0)
                        (UnitTables.tableM13.value as Array<Any?>)[hourIndex] = cloudcoverLowArray.optInt(index, 0)
                        (UnitTables.tableM14.value as Array<Any?>)[hourIndex] = cloudcoverMidArray.optInt(index, 0)
                        (UnitTables.tableM15.value as Array<Any?>)[hourIndex] = cloudcoverHighArray.optInt(index, 0)
                        (UnitTables.tableM16.value as Array<Any?>)[hourIndex] = visibilityArray.optDouble(index, 0.0)
                        (UnitTables.tableL1.value as Array<Any?>)[hourIndex] = evapotranspirationArray.optDouble(index, 0.0)
                        (UnitTables.tableL3.value as Array<Any?>)[hourIndex] = et0Array.optDouble(index, 0.0)
                        (UnitTables.tableL4.value as Array<Any?>)[hourIndex] = vpdArray.optDouble(index, 0.0)
                        (UnitTables.tableL5.value as Array<Any?>)[hourIndex] = windspeed10Array.optDouble(index, 0.0)
                        (UnitTables.tableL6.value as Array<Any?>)[hourIndex] = windspeed80Array.optDouble(index, 0.0)
                        (UnitTables.tableL7.value as Array<Any?>)[hourIndex] = windspeed120Array.optDouble(index, 0.0)
                        (UnitTables.tableL8.value as Array<Any?>)[hourIndex] = windspeed180Array.optDouble(index, 0.0)
                        (UnitTables.tableL9.value as Array<Any?>)[hourIndex] = winddirection10Array.optInt(index, 0)
                        (UnitTables.tableL10.value as Array<Any?>)[hourIndex] = winddirection80Array.optInt(index, 0)
                        (UnitTables.tableL12.value as Array<Any?>)[hourIndex] = winddirection120Array.optInt(index, 0)
                        (UnitTables.tableL13.value as Array<Any?>)[hourIndex] = winddirection180Array.optInt(index, 0)
                        (UnitTables.tableL15.value as Array<Any?>)[hourIndex] = windgustsArray.optDouble(index, 0.0)
                        (UnitTables.tableL16.value as Array<Any?>)[hourIndex] = temperature80Array.optDouble(index, 0.0)
                        (UnitTables.tableL17.value as Array<Any?>)[hourIndex] = temperature120Array.optDouble(index, 0.0)
                        (UnitTables.tableL18.value as Array<Any?>)[hourIndex] = temperature180Array.optDouble(index, 0.0)
                        (UnitTables.tableL19.value as Array<Any?>)[hourIndex] = soilTempL1Array.optDouble(index, 0.0)
                        (UnitTables.tableL20.value as Array<Any?>)[hourIndex] = soilTempL2Array.optDouble(index, 0.0)
                        (UnitTables.tableL21.value as Array<Any?>)[hourIndex] = soilTempL3Array.optDouble(index, 0.0)
                        (UnitTables.tableL23.value as Array<Any?>)[hourIndex] = soilTempL4Array.optDouble(index, 0.0)
                        (UnitTables.tableL24.value as Array<Any?>)[hourIndex] = soilMoistureL1Array.optDouble(index, 0.0)
                        (UnitTables.tableL25.value as Array<Any?>)[hourIndex] = soilMoistureL2Array.optDouble(index, 0.0)
                        (UnitTables.tableL27.value as Array<Any?>)[hourIndex] = soilMoistureL3Array.optDouble(index, 0.0)
                        (UnitTables.tableL28.value as Array<Any?>)[hourIndex] = soilMoistureL4Array.optDouble(index, 0.0)
                        (UnitTables.tableL29.value as Array<Any?>)[hourIndex] = soilMoistureL5Array.optDouble(index, 0.0)
                        (UnitTables.tableM0.value as Array<Any?>)[hourIndex] = uvIndexArray.optDouble(index, 0.0)
                        (UnitTables.tableM1.value as Array<Any?>)[hourIndex] = uvIndexCleanSkyArray.optDouble(index, 0.0)
                        (UnitTables.tableM2.value as Array<Any?>)[hourIndex] = isDayArray.optInt(index, 0)
                        (UnitTables.tableM4.value as Array<Any?>)[hourIndex] = freezingLevelArray.optDouble(index, 0.0)
                        // Increments only after a slot is written, so at most slots 0 to 23 are
                        // filled. With the current hour at 14:00 and hourly data running well past
                        // it, entries 15:00 through 14:00 the next day fill slots 0 to 23. With
                        // fewer future entries, the remaining slots keep their reset values.
                        hourIndex++
                    }
                }
            }

            // These lookups happen after the hourly data has been written and before
            // BufferPool.resetBuffers, so a missing daily key throws, leaving new hourly values
            // beside the previous daily buffers.
            val daily = json.getJSONObject("daily")
            val dailyTimeArray = daily.getJSONArray("time")
            val dailyWeatherCodeArray = daily.getJSONArray("weathercode")
            val maxTempArray = daily.getJSONArray("temperature_2m_max")
            val minTempArray = daily.getJSONArray("temperature_2m_min")
            val maxFeelsLikeArray = daily.getJSONArray("apparent_temperature_max")
            val minFeelsLikeArray = daily.getJSONArray("apparent_temperature_min")
            val sunriseArray = daily.getJSONArray("sunrise")
            val sunsetArray = daily.getJSONArray("sunset")
            val uvIndexMaxArray = daily.getJSONArray("uv_index_max")
            val uvIndexClearMaxArray = daily.getJSONArray("uv_index_clear_sky_max")
            val precipitationSumArray = daily.getJSONArray("precipitation_sum")
            val rainSumArray = daily.getJSONArray("rain_sum")
            val showersSumArray = daily.getJSONArray("showers_sum")
            val snowfallSumArray = daily.getJSONArray("snowfall_sum")
            val precipitationHoursArray = daily.getJSONArray("precipitation_hours")
            val precipitationProbabilityMaxArray = daily.getJSONArray("precipitation_probability_max")
            val windspeedMaxArray = daily.getJSONArray("windspeed_10m_max")
            val windgustsMaxArray = daily.getJSONArray("windgusts_10m_max")
            val winddirectionDominantArray = daily.getJSONArray("winddirection_10m_dominant")
            val shortwaveRadiationSumArray = daily.getJSONArray("shortwave_radiation_sum")
            val et0SumArray = daily.getJSONArray("et0_fao_evapotranspiration")

            // Runs right before the loop writes slots 0 to 6, after all daily arrays were fetched
            // successfully.
            BufferPool.resetBuffers()

            // Takes the first seven daily entries by position, without comparing dates as the
            // hourly loop does. If the response has fewer than seven days, the optX defaults store
            // 0, 0.0 or 0L in the missing slots. Sunrise and sunset are kept as unix seconds.
            for (index in 0 until 7) {
                (BufferPool.longBuffer.value as Array<Any?>)[index] = dailyTimeArray.optLong(index, 0L)
                (BufferPool.intBuffer.value as Array<Any?>)[index] = dailyWeatherCodeArray.optInt(index, 0)
                (BufferPool.doubleBuffer.value as Array<Any?>)[index] = maxTempArray.optDouble(index, 0.0)
                (BufferPool.doubleBuffer2.value as Array<Any?>)[index] = minTempArray.optDouble(index, 0.0)
                (BufferPool.doubleBuffer3.value as Array<Any?>)[index] = maxFeelsLikeArray.optDouble(index, 0.0)
                (BufferPool.doubleBuffer4.value as Array<Any?>)[index] = minFeelsLikeArray.optDouble(index, 0.0)
                (BufferPool.longBuffer2.value as Array<Any?>)[index] = sunriseArray.optLong(index, 0L)
                (BufferPool.longBuffer3.value as Array<Any?>)[index] = sunsetArray.optLong(index, 0L)
                (BufferPool.doubleBuffer5.value as Array<Any?>)[index] = uvIndexMaxArray.optDouble(index, 0.0)
                (BufferPool.doubleBuffer6.value as Array<Any?>)[index] = uvIndexClearMaxArray.optDouble(index, 0.0)
                (BufferPool.doubleBuffer7.value as Array<Any?>)[index] = precipitationSumArray.optDouble(index, 0.0)
                (BufferPool.doubleBuffer8.value as Array<Any?>)[index] = rainSumArray.optDouble(index, 0.0)
                (BufferPool.doubleBuffer9.value as Array<Any?>)[index] = showersSumArray.optDouble(index, 0.0)
                (BufferPool.doubleBuffer10.value as Array<Any?>)[index] = snowfallSumArray.optDouble(index, 0.0)
                (BufferPool.doubleBuffer11.value as Array<Any?>)[index] = precipitationHoursArray.optDouble(index, 0.0)
                (BufferPool.intBuffer2.value as Array<Any?>)[index] = precipitationProbabilityMaxArray.optInt(index, 0)
                (BufferPool.doubleBuffer12.value as Array<Any?>)[index] = windspeedMaxArray.optDouble(index, 0.0)
                (BufferPool.doubleBuffer13.value as Array<Any?>)[index] = windgustsMaxArray.optDouble(index, 0.0)
                (BufferPool.intBuffer3.value as Array<Any?>)[index] = winddirectionDominantArray.optInt(index, 0)
                (BufferPool.doubleBuffer14.value as Array<Any?>)[index] = shortwaveRadiationSumArray.optDouble(index, 0.0)
                (BufferPool.doubleBuffer15.value as Array<Any?>)[index] = et0SumArray.optDouble(index, 0.0)
            }
        }

        // Stores the air quality of the current hour and of the following 24 hours
        @JvmStatic fun parseAirQuality(json: JSONObject) {
            // The returned string is not kept, but the call throws JSONException when timezone is
            // missing, before any air-quality state is cleared.
            json.getString("timezone")
            // As in parseForecast, every array is fetched before the reset below, so a malformed
            // response leaves the previous air-quality values untouched.
            val hourly = json.getJSONObject("hourly")
            val timeArray = hourly.getJSONArray("time")
            val aqiArray = hourly.getJSONArray("us_aqi")
            val aqiPM25Array = hourly.getJSONArray("us_aqi_pm2_5")
            val aqiPM10Array = hourly.getJSONArray("us_aqi_pm10")
            val aqiNO2Array = hourly.getJSONArray("us_aqi_no2")
            val aqiCOArray = hourly.getJSONArray("us_aqi_co")
            val aqiO3Array = hourly.getJSONArray("us_aqi_o3")
            val aqiSO2Array = hourly.getJSONArray("us_aqi_so2")

            // Uses the device clock, not a time from the response as parseForecast does.
            // MILLISECOND must be cleared here because getInstance carries the current
            // milliseconds; without it, 09:37:12.345 would become 09:00:00.345 and never equal a
            // whole-second response time, whereas it now becomes 09:00:00.000.
            val currentCalendar = Calendar.getInstance().apply {
                set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), get(Calendar.HOUR_OF_DAY), 0, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // The start of the current hour in the device's default time zone, as epoch
            // milliseconds, compared against each response time converted from seconds.
            val currentTimeMillis = currentCalendar.timeInMillis

            // Current-hour values are zeroed first, so they read as zero if no response entry
            // falls exactly on the current hour.
            AirQuality.index = 0
            AirQuality.pm25 = 0
            AirQuality.pm10 = 0
            AirQuality.no2 = 0
            AirQuality.co = 0
            AirQuality.o3 = 0
            AirQuality.so2 = 0

            // Clear the hourly air quality tables in place
            AirQualityTables.time.fill(0L)
            AirQualityTables.aqi.fill(0)
            AirQualityTables.pm25.fill(0)
            AirQualityTables.pm10.fill(0)
            AirQualityTables.no2.fill(0)
            AirQualityTables.co.fill(0)
            AirQualityTables.o3.fill(0)
            AirQualityTables.so2.fill(0)

            // Slot counter for the future-hour tables, separate from the response index i, because
            // past entries and the current entry do not consume a slot.
            var index = 0
            for (i in 0 until timeArray.length()) {
                // Converts unix seconds to milliseconds, for example 1700002800 to 1700002800000,
                // so it can be compared with the Calendar value.
                val timeMillis = timeArray.getLong(i) * 1000
                // Earlier hours are ignored; only the current hour and later ones are considered.
                if (currentTimeMillis <= timeMillis) {
                    // Exact millisecond equality is needed, so the current-hour values are filled
                    // only when a response time falls on the same hour boundary as the device's
                    // local hour start.
                    if (currentTimeMillis == timeMillis) {
                        timeArray.optLong(i, 0L)
                        AirQuality.index = aqiArray.optInt(i, 0)
                        AirQuality.pm25 = aqiPM25Array.optInt(i, 0)
                        AirQuality.pm10 = aqiPM10Array.optInt(i, 0)
                        AirQuality.no2 = aqiNO2Array.optInt(i, 0)
                        AirQuality.co = aqiCOArray.optInt(i, 0)
                        AirQuality.o3 = aqiO3Array.optInt(i, 0)
                        AirQuality.so2 = aqiSO2Array.optInt(i, 0)
                    } else if (index < 24) {
                        // Stores the unix seconds from the response, not the millisecond value
                        // used in the comparison.
                        AirQualityTables.time[index] = timeArray.optLong(i, 0L)
                        AirQualityTables.aqi[index] = aqiArray.optInt(i, 0)
                        AirQualityTables.pm25[index] = aqiPM25Array.optInt(i, 0)
                        AirQualityTables.pm10[index] = aqiPM10Array.optInt(i, 0)
                        AirQualityTables.no2[index] = aqiNO2Array.optInt(i, 0)
                        AirQualityTables.co[index] = aqiCOArray.optInt(i, 0)
                        AirQualityTables.o3[index] = aqiO3Array.optInt(i, 0)
                        AirQualityTables.so2[index] = aqiSO2Array.optInt(i, 0)
                        // Advances only after all eight tables get the same slot, keeping them
                        // aligned by index; once index reaches 24, later entries are skipped while
                        // the loop runs on to the end of the array.
                        index++
                    }
                }
            }
        }
    }
}
