/*
 * Requests current weather for the location currently selected in GetSet and copies each parsed
 * field into the shared OWMResponseData object. It then reports to the listener given at
 * construction. OWMResponseData is cleared at the start of each successful response, so it holds
 * only the newest reply. It stays untouched when the request fails, and readers should wait for
 * success() before using it.
 */
package com.zalrodor.howistheweather.weatherdata.openweathermap

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyText
import com.zalrodor.howistheweather.mclass.MyVolley
import org.json.JSONException
import org.json.JSONObject

class OWMWeather(private val context: Context, private val result: OWMWeatherResultListener) {

    private val getSet by lazy { GetSet(context) }
    private val volley: MyVolley by lazy { MyVolley.getInstance(context) }

    private val key =
        "YOUR_OWM_API_KEY"
    private val key2: String = "YOUR_OWM_API_KEY_2"

    private val startOfURL = "https://api.openweathermap.org/data/2.5/weather?"

    internal fun requestWeatherData() {
        // Coordinates are read when the method is called, so each request follows the selection at
        // that moment.
        val parameters =
            "lat=${getSet.getSelectedLocationLatitude()}&lon=${getSet.getSelectedLocationLongitude()}&appid=$key&lang=${MyText.systemLang}&units=metric"
        val withParameters = startOfURL + parameters

        val responseListener = Response.Listener<JSONObject> { response ->
            try {
                val names = OWMResponseNames
                val data = OWMResponseData

                // Clearing first means a key that is missing from this response cannot leave a
                // value from an earlier location behind.
                data.clearData()

                // weather
                val weatherArray = response.optJSONArray(names.weather)
                if(weatherArray != null){
                    val weatherObject = weatherArray.optJSONObject(0)
                    if(weatherObject != null){
                        // org.json's optInt returns 0 and optString returns "" for a missing key,
                        // so absent fields look like zero or empty rather than failing.
                        data.id = weatherObject.optInt(names.id)
                        data.description = weatherObject.optString(names.description)
                        data.icon = weatherObject.optString(names.icon)
                    }
                }

                // main
                val mainObject = response.optJSONObject(names.main)
                if(mainObject != null){
                    // optDouble returns NaN when a key is missing or not numeric, which lets a
                    // missing temperature be told apart from 0.0.
                    data.temp = mainObject.optDouble(names.temp)
                    data.feelsLike = mainObject.optDouble(names.feelsLike)
                    data.tempMin = mainObject.optDouble(names.tempMin)
                    data.tempMax = mainObject.optDouble(names.tempMax)
                    data.pressure = mainObject.optInt(names.pressure)
                    data.humidity = mainObject.optInt(names.humidity)
                }

                // visibility
                data.visibility = response.optLong(names.visibility)

                // dt
                data.dt = response.optLong(names.dt)

                // sys
                val sysObject = response.optJSONObject(names.sys)
                if(sysObject != null){
                    data.sunrise = sysObject.optLong(names.sunrise)
                    data.sunset = sysObject.optLong(names.sunset)
                }

                // wind
                val windObject = response.optJSONObject(names.wind)
                if(windObject != null){
                    data.speed = windObject.optDouble(names.speed)
                    data.deg = windObject.optInt(names.deg)
                    data.gust = windObject.optDouble(names.gust)
                }

                // rain
                val rainObject = response.optJSONObject(names.rain)
                if(rainObject != null){
                    // Rain and snow are read from their "1h" field. If the rain or snow object is
                    // absent, the value is left as clearData set it.
                    data.rain = rainObject.optDouble(names.oneHour)
                }

                // snow, clouds
                val snowObject = response.optJSONObject(names.snow)
                if(snowObject != null){
                    data.snow = snowObject.optDouble(names.oneHour)
                }
                val cloudsObject = response.optJSONObject(names.clouds)
                if(cloudsObject != null){
                    data.clouds = cloudsObject.optInt(names.all)
                }

                // Offset from UTC in seconds, the same value OWMSavedLocationWeather adds to dt to
                // get local time.
                data.timezone = response.optLong(names.timezone)

                result.success()

            } catch (exception: JSONException) {
                result.failure()
            }
        }

        // On network or HTTP errors, OWMResponseData keeps whatever the last successful response
        // or earlier code left in it.
        val errorListener = Response.ErrorListener { _: VolleyError? -> result.failure() }

        val request = object : JsonObjectRequest(
            Request.Method.GET, withParameters, null, responseListener, errorListener
        ) {
            // IMMEDIATE places this request ahead of lower-priority requests already waiting in
            // the shared queue.
            override fun getPriority(): Request.Priority {
                return Request.Priority.IMMEDIATE
            }
        }

        // Asynchronous: this method returns before the response arrives, and the listener is
        // called later.
        volley.addToRequestQueue(request)
    }

    interface OWMWeatherResultListener {
        fun success()
        fun failure()
    }
}
