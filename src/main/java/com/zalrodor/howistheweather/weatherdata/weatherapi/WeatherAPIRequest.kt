/*
 * Fetches a seven-day WeatherAPI forecast for the selected location and copies the JSON reply into
 * the Current, Daily and Hourly holders of WeatherAPIResponseData. requestWeatherData builds the
 * URL from GetSet coordinates and queues a GET request through the MyVolley singleton, then
 * returns at once. The outcome arrives later through the listener. Every JSON key comes from
 * WeatherAPIResponseName. success is called only after every field has been written, and failure
 * is called on a network error or any missing or mistyped key.
 */
package com.zalrodor.howistheweather.weatherdata.weatherapi

import android.content.Context
import androidx.annotation.Keep

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyText
import com.zalrodor.howistheweather.mclass.MyVolley

import org.json.JSONException

@Keep
class WeatherAPIRequest(private val context: Context, private val result: WeatherAPIRequestListener) {

    /**
     * Created on first use. It supplies the selected location's latitude and longitude at the
     * moment a request is built.
     */
    @delegate:Keep
    private val getSet: GetSet by lazy { GetSet(context) }
    /**
     * Shared request queue wrapper, fetched lazily from MyVolley.getInstance with this context.
     */
    @delegate:Keep
    private val volley: MyVolley by lazy { MyVolley.getInstance(context) }

    @Keep
    private val key = "YOUR_WEATHERAPI_KEY"

    @Keep
    private val startOfURL = "https://api.weatherapi.com/v1/forecast.json?"
    /**
     * Coordinates are read when this runs, so it must be called after a location has been
     * selected. With latitude 40.4 and longitude -3.7, the query holds "q=40.4,-3.7". days=7
     * matches the seven-day loop in the parser, and lang follows MyText.systemLang.
     */
    @Keep
    internal fun requestWeatherData() {
        val latitude = getSet.selectedLocationLatitude
        val longitude = getSet.selectedLocationLongitude

        val url = startOfURL +
                "key=" + key +
                "&q=" + latitude + "," + longitude +
                "&days=7" +
                "&aqi=no" +
                "&alerts=yes" +
                "&lang=" + MyText.systemLang

        // The request is an anonymous JsonObjectRequest subclass so that getPriority can be
        // overridden. The null body makes it a plain GET.
        volley.addToRequestQueue(
                object : JsonObjectRequest(Request.Method.GET, url,
                        null,
                        Response.Listener { response ->
                            try {
                                val wName = WeatherAPIResponseName
                                val location = response.getJSONObject(wName.location)
                                val current = response.getJSONObject(wName.current)
                                // Each element is one forecast day holding a day summary and an
                                // hour array. Later indexing relies on this array having at least
                                // seven entries.
                                val forecastDay = response.getJSONObject(wName.forecast).getJSONArray(wName.forecastday)

                                // Current Data
                                WeatherAPIResponseData.Current.let {
                                    it.timezoneId = location.getString(wName.tz_id)
                                    // Local time is stored as epoch seconds from localtime_epoch,
                                    // and that same value is the cutoff for the hourly slots
                                    // below.
                                    it.localtime = location.getLong(wName.localtime_epoch)
                                    it.temp = current.getDouble(wName.temp_c)
                                    it.isDay = current.getInt(wName.is_day)
                                    current.getJSONObject(wName.condition).let { condition ->
                                        it.conditionText = condition.getString(wName.text)
                                        it.conditionCode = condition.getInt(wName.code)
                                    }
                                    it.windSpeed = current.getDouble(wName.wind_kph)
                                    it.windDirectionShort = current.getString(wName.wind_dir)
                                    it.pressure = current.getDouble(wName.pressure_mb)
                                    it.precip = current.getDouble(wName.precip_mm)
                                    it.humidity = current.getInt(wName.humidity)
                                    it.cloud = current.getInt(wName.cloud)
                                    it.feelsLike = current.getDouble(wName.feelslike_c)
                                    it.visibility = current.getDouble(wName.vis_km)
                                    it.gust = current.getDouble(wName.gust_kph)
                                    it.uv = current.getDouble(wName.uv)

                                    // Today's high and low come from the first forecast day,
                                    // because the current block carries no min or max.
                                    val dayOfToday = forecastDay.getJSONObject(0).getJSONObject(wName.day)
                                    it.tempMax = dayOfToday.getDouble(wName.maxtemp_c)
                                    it.tempMin = dayOfToday.getDouble(wName.mintemp_c)
                                }

                                // Daily Data
                                WeatherAPIResponseData.Daily.let {
                                    // hourly slots are filled across days, up to 24 from the current time
                                    var h24 = 0
                                    // Any forecast day missing here makes getJSONObject throw a
                                    // JSONException, and that is reported as failure.
                                    for (d in 0..6) {
                                        it.date[d] = forecastDay.getJSONObject(d).getLong(wName.date_epoch)
                                        forecastDay.getJSONObject(d).getJSONObject(wName.day).let { day ->
                                            it.tempMax[d] = day.getDouble(wName.maxtemp_c)
                                            it.tempMin[d] = day.getDouble(wName.mintemp_c)
                                            it.tempAvg[d] = day.getDouble(wName.avgtemp_c)
                                            it.windSpeedMax[d] = day.getDouble(wName.maxwind_kph)
                                            it.precipTotal[d] = day.getDouble(wName.totalprecip_mm)
                                            it.visibilityAvg[d] = day.getDouble(wName.avgvis_km)
                                            it.humidityAvg[d] = day.getInt(wName.avghumidity)
                                            it.willItRain[d] = day.getInt(wName.daily_will_it_rain)
                                            it.chanceOfRain[d] = day.getInt(wName.daily_chance_of_rain)
                                            it.willItSnow[d] = day.getInt(wName.daily_will_it_snow)
                                            it.chanceOfSnow[d] = day.getInt(wName.daily_chance_of_snow)
                                            day.getJSONObject(wName.condition).let { condition ->
                                                it.conditionText[d] = condition.getString(wName.text)
                                                it.conditionCode[d] = condition.getInt(wName.code)
                                            }
                                            it.uv[d] = day.getDouble(wName.uv)
                                        }

                                        // Hourly Data
                                        WeatherAPIResponseData.Hourly.let { hourly ->
                                            val allHours = forecastDay.getJSONObject(d).getJSONArray(wName.hour)

                                            // h24 carries over between days. With a local time of
                                            // 14:30, the 14:00 hour is skipped, 15:00 to 23:00
                                            // fill slots 0 to 8, and the next day's 00:00 to 14:00
                                            // fill slots 9 to 23. After that every further hour is
                                            // ignored.
                                            for (h in 0 until allHours.length()) {
                                                val hour = allHours.getJSONObject(h)

                                                // An hour is copied only if its time_epoch text is
                                                // not below the location's localtime_epoch text and
                                                // a slot is still free. The h24 <= 23 check keeps
                                                // writes inside slots 0 to 23.
                                                if (hour.getString(wName.time_epoch) >= location.getString(wName.localtime_epoch) && h24 <= 23) {

                                                    hourly.time[h24] = hour.getLong(wName.time_epoch)
                                                    hourly.temp[h24] = hour.getDouble(wName.temp_c)
                                                    hourly.isDay[h24] = hour.getInt(wName.is_day)

                                                    hour.getJSONObject(wName.condition).let { condition ->
                                                        hourly.conditionText[h24] = condition.getString(wName.text)
                                                        hourly.conditionCode[h24] = condition.getInt(wName.code)
                                                    }

                                                    hourly.windSpeed[h24] = hour.getDouble(wName.wind_kph)
                                                    hourly.windDirectionShort[h24] = hour.getString(wName.wind_dir)
                                                    hourly.pressure[h24] = hour.getDouble(wName.pressure_mb)
                                                    hourly.precip[h24] = hour.getDouble(wName.precip_mm)
                                                    hourly.humidity[h24] = hour.getInt(wName.humidity)
                                                    hourly.cloud[h24] = hour.getInt(wName.cloud)
                                                    hourly.feelsLike[h24] = hour.getDouble(wName.feelslike_c)
                                                    hourly.windChill[h24] = hour.getDouble(wName.windchill_c)
                                                    hourly.heatIndex[h24] = hour.getDouble(wName.heatindex_c)
                                                    hourly.dewPoint[h24] = hour.getDouble(wName.dewpoint_c)
                                                    hourly.willItRain[h24] = hour.getInt(wName.will_it_rain)
                                                    hourly.chanceOfRain[h24] = hour.getInt(wName.chance_of_rain)
                                                    hourly.willItSnow[h24] = hour.getInt(wName.will_it_snow)
                                                    hourly.chanceOfSnow[h24] = hour.getInt(wName.chance_of_snow)
                                                    hourly.visibility[h24] = hour.getDouble(wName.vis_km)
                                                    hourly.gust[h24] = hour.getDouble(wName.gust_kph)
                                                    hourly.uv[h24] = hour.getDouble(wName.uv)

                                                    h24 += 1
                                                }
                                            }
                                        }
                                    }
                                }

                                // Reached only after current, all seven days and up to 24 hours
                                // have been written.
                                result.success()

                            } catch (e: JSONException) {
                                result.failure()
                            }
                        },
                        Response.ErrorListener {
                            // Network and HTTP errors reach the same failure callback as parse
                            // errors, so the listener cannot tell them apart.
                            result.failure()
                        }) {
                    // IMMEDIATE priority lets Volley dispatch this request ahead of lower-priority
                    // requests waiting in the same queue.
                    override fun getPriority(): Request.Priority {
                        return Request.Priority.IMMEDIATE
                    }
                })
    }

    /**
     * For each queued request, exactly one of these is called: success after a full parse, or
     * failure.
     */
    @Keep
    interface WeatherAPIRequestListener {
        @Keep
        fun success()
        @Keep
        fun failure()
    }
}
