/*
 * Fetches a forecast from weatherapi.com for the location stored in GetSet and copies the JSON
 * reply into the shared WeatherAPIResponseData holder. requestWeatherData builds the query URL,
 * queues a GET through the MyVolley singleton and returns at once. The outcome arrives later
 * through the listener passed to the constructor. On a reply, the current values, three daily
 * entries and one day's 24 hourly entries are written before success() is called. A malformed
 * reply or a network error ends in failure() instead.
 */
package com.zalrodor.howistheweather.weatherdata.weatherapi

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyText
import com.zalrodor.howistheweather.mclass.MyVolley
import org.json.JSONException
import org.json.JSONObject

/**
 * Manages the logic related to weatherapi.com
 */
class WeatherAPI(
    private val context : Context,
    private val result: WeatherAPIResultListener) {

    /**
     * Built on first use, so constructing WeatherAPI does not touch stored settings until a
     * request is made.
     */
    private val getSet by lazy { GetSet(context) }
    /**
     * Requests go through the queue owned by the shared MyVolley instance rather than a queue of
     * this class.
     */
    private val volley by lazy { MyVolley.getInstance(context) }
    /**
     * Sent as the key query parameter of every request.
     */
    private val key = "YOUR_WEATHERAPI_KEY"



    /**
     * Base forecast endpoint. The query string is appended directly with no separator, because
     * this already ends in a question mark.
     */
    private val startOfURL = "https://api.weatherapi.com/v1/forecast.json?"



    /**
     * Requests required API data and takes the response and turns it into data.
     */
    internal fun requestWeatherData() {

        // retrieving the selected location
        val latitude = getSet.selectedLocationLatitude
        // Both coordinates are read fresh on each call, so a location changed between calls is
        // picked up by the next request.
        val longitude = getSet.selectedLocationLongitude


        // forming up url
        val weatherAPIURLParams = "key=$key&q=$latitude,$longitude&days=7&aqi=no&alerts=yes&lang=${MyText.systemLang}"
        // For latitude 40.4 and longitude -3.7 the q parameter becomes q=40.4,-3.7, and lang
        // follows the system language reported by MyText.
        val weatherAPIURL = "$startOfURL$weatherAPIURLParams"


        // creating Volley request listeners
        val success = Response.Listener<JSONObject> {response ->
            try {

                // required json objects and arrays
                val location = response.getJSONObject(WeatherAPIResponseNames.location)
                // Each get call throws JSONException when its key is absent or of the wrong type.
                // That exception lands in the catch below and reports failure.
                val current = response.getJSONObject(WeatherAPIResponseNames.current)
                val forecast = response.getJSONObject(WeatherAPIResponseNames.forecast)
                val forecastday = forecast.getJSONArray(WeatherAPIResponseNames.forecastday)

                // current weather data
                WeatherAPIResponseData.apply {
                    // Fields are written into the shared holder one by one. If a later lookup
                    // throws, the holder is left partly updated with values from this reply.
                    localtime = location.getString(WeatherAPIResponseNames.localtime)
                    temp = current.getDouble(WeatherAPIResponseNames.temp_c)
                    day = current.getInt(WeatherAPIResponseNames.is_day)
                    val condition0 = current.getJSONObject(WeatherAPIResponseNames.condition)
                    conditionText = condition0.getString(WeatherAPIResponseNames.text)
                    conditionCode = condition0.getInt(WeatherAPIResponseNames.code)
                    windSpeed = current.getDouble(WeatherAPIResponseNames.wind_kph)
                    windDirectionShort = current.getString(WeatherAPIResponseNames.wind_dir)
                    pressure = current.getDouble(WeatherAPIResponseNames.pressure_mb)
                    precip = current.getDouble(WeatherAPIResponseNames.precip_mm)
                    humidity = current.getInt(WeatherAPIResponseNames.humidity)
                    cloud = current.getInt(WeatherAPIResponseNames.cloud)
                    feelsLike = current.getDouble(WeatherAPIResponseNames.feelslike_c)
                    visibility = current.getDouble(WeatherAPIResponseNames.vis_km)
                    gust = current.getDouble(WeatherAPIResponseNames.gust_kph)
                    uv = current.getDouble(WeatherAPIResponseNames.uv)

                    // required data from daily values
                    tempMax = forecastday.getJSONObject(0)
                        .getJSONObject(WeatherAPIResponseNames.day)
                        .getDouble(WeatherAPIResponseNames.maxtemp_c)

                    // Unlike the other values in this block, the max and min come from the first
                    // forecastday entry's day summary, not from the current object.
                    tempMin = forecastday.getJSONObject(0)
                        .getJSONObject(WeatherAPIResponseNames.day)
                        .getDouble(WeatherAPIResponseNames.mintemp_c)
                }

                // daily weather data
                for (i in 2 downTo 0) { // 3 days, today last so its hours stay in the hourly slots
                    with(WeatherAPIResponseData.Daily) {
                        // Daily arrays are indexed by i, so the reply must carry at least three
                        // forecastday entries and each array needs at least three slots. A shorter
                        // forecastday array in the reply throws and reports failure.
                        date[i] = forecastday.getJSONObject(i)
                            .getString(WeatherAPIResponseNames.date)

                        val day0 = forecastday.getJSONObject(i)
                            .getJSONObject(WeatherAPIResponseNames.day)

                        tempMax[i] = day0.getDouble(WeatherAPIResponseNames.maxtemp_c)
                        tempMin[i] = day0.getDouble(WeatherAPIResponseNames.mintemp_c)
                        tempAvg[i] = day0.getDouble(WeatherAPIResponseNames.avgtemp_c)
                        windSpeedMax[i] = day0.getDouble(WeatherAPIResponseNames.maxwind_kph)
                        precipTotal[i] = day0.getDouble(WeatherAPIResponseNames.totalprecip_mm)
                        visibilityAvg[i] = day0.getDouble(WeatherAPIResponseNames.avgvis_km)
                        humidityAvg[i] = day0.getInt(WeatherAPIResponseNames.avghumidity)
                        willItRain[i] = day0.getInt(WeatherAPIResponseNames.daily_will_it_rain)
                        chanceOfRain[i] = day0.getInt(WeatherAPIResponseNames.daily_chance_of_rain)
                        willItSnow[i] = day0.getInt(WeatherAPIResponseNames.daily_will_it_snow)
                        chanceOfSnow[i] = day0.getInt(WeatherAPIResponseNames.daily_chance_of_snow)

                        val condition1 = day0
                            .getJSONObject(WeatherAPIResponseNames.condition)
                        conditionText[i] = condition1.getString(WeatherAPIResponseNames.text)
                        conditionCode[i] = condition1.getInt(WeatherAPIResponseNames.code)
                        uv[i] = day0.getDouble(WeatherAPIResponseNames.uv)


                        // hourly weather data
                        with(WeatherAPIResponseData.Hourly) {

                            // getting hours for a weekday
                            val hours =
                                forecastday.getJSONObject(i).getJSONArray(WeatherAPIResponseNames.hour)

                            // Hourly arrays are indexed by ii alone, so each pass of the outer
                            // loop overwrites them. With i running 2, 1, 0, the slots end up
                            // holding the 24 hours of forecastday entry 0. A day with fewer than
                            // 24 hour entries throws JSONException.
                            for (ii in 0..23) { // 24 hours

                                // getting hour for every hour of the weekday
                                val hour = hours.getJSONObject(ii)

                                time[ii] = hour.getString(WeatherAPIResponseNames.time)
                                temp[ii] = hour.getDouble(WeatherAPIResponseNames.temp_c)
                                isDay[ii] = hour.getInt(WeatherAPIResponseNames.is_day)
                                val condition2 =
                                    hour.getJSONObject(WeatherAPIResponseNames.condition)
                                conditionText[ii] = condition2.getString(WeatherAPIResponseNames.text)
                                conditionCode[ii] = condition2.getInt(WeatherAPIResponseNames.code)
                                windSpeed[ii] = hour.getDouble(WeatherAPIResponseNames.wind_kph)
                                windDirectionShort[ii] = hour.getString(WeatherAPIResponseNames.wind_dir)
                                pressure[ii] = hour.getDouble(WeatherAPIResponseNames.pressure_mb)
                                precip[ii] = hour.getDouble(WeatherAPIResponseNames.precip_mm)
                                humidity[ii] = hour.getInt(WeatherAPIResponseNames.humidity)
                                cloud[ii] = hour.getInt(WeatherAPIResponseNames.cloud)
                                feelsLike[ii] = hour.getDouble(WeatherAPIResponseNames.feelslike_c)
                                windChill[ii] = hour.getDouble(WeatherAPIResponseNames.windchill_c)
                                heatIndex[ii] = hour.getDouble(WeatherAPIResponseNames.heatindex_c)
                                dewPoint[ii] = hour.getDouble(WeatherAPIResponseNames.dewpoint_c)
                                willItRain[ii] = hour.getInt(WeatherAPIResponseNames.will_it_rain)
                                chanceOfRain[ii] =
                                    hour.getInt(WeatherAPIResponseNames.chance_of_rain)
                                willItSnow[ii] = hour.getInt(WeatherAPIResponseNames.will_it_snow)
                                chanceOfSnow[ii] =
                                    hour.getInt(WeatherAPIResponseNames.chance_of_snow)
                                visibility[ii] = hour.getDouble(WeatherAPIResponseNames.vis_km)
                                gust[ii] = hour.getDouble(WeatherAPIResponseNames.gust_kph)
                                uv[ii] = hour.getDouble(WeatherAPIResponseNames.uv)
                            }
                        }
                    }
                }
                // Reached only after every field above has been written, so a listener may read
                // the holder as soon as success() fires.
                result.success()
            } catch (e : JSONException) {
                // Only JSONException is caught here, and a parse error of this kind is reported
                // the same way as a network error.
                result.failure()
            }
        }

        // Volley calls this instead of the success listener when the request fails, for example on
        // a network error or an error HTTP status.
        val failure = Response.ErrorListener {
            result.failure()
        }

        // A null request body is passed because this is a GET. The anonymous subclass raises the
        // priority, so Volley's queue dispatches this request ahead of queued requests with lower
        // priority.
        val myRequest = object: JsonObjectRequest(Request.Method.GET, weatherAPIURL, null, success, failure) {

            private val url = weatherAPIURL

            override fun getPriority(): Priority {
                return Priority.IMMEDIATE
            }
        }

        // Queuing is asynchronous, so this method returns before either listener runs.
        volley.addToRequestQueue(myRequest)
    }

    /**
     * Each completed request ends in exactly one call: success() after a full parse, or failure()
     * after a parse error or a Volley error.
     */
    interface WeatherAPIResultListener {
        fun success()
        fun failure()
    }
}
