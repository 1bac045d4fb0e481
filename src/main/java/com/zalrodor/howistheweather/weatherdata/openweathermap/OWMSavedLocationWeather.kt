/*
 * Fetches current weather for a given latitude and longitude through the shared Volley queue, then
 * formats it into display strings. The icon resource, temperatures, the feels-like line and the
 * summary are written into process-wide companion fields before the caller's listener is told of
 * success. Callers should read those fields only after success(). A later response overwrites them
 * for whichever location it came from.
 */
package com.zalrodor.howistheweather.weatherdata.openweathermap

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.MyText
import com.zalrodor.howistheweather.mclass.MyVolley
import com.zalrodor.howistheweather.weatherdata.UnitConverter
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class OWMSavedLocationWeather(private val context: Context) {

    /**
     * success() fires after the response is parsed, even if some keys were absent. failure() fires
     * on a JSONException or a Volley error.
     */
    interface ResultListener {
        fun success()
        fun failure()
    }

    /**
     * Resolved on first use from MyVolley.getInstance, so every instance enqueues into the same
     * queue.
     */
    private val volley: MyVolley by lazy { MyVolley.getInstance(context) }
    private val unitConverter by lazy { UnitConverter(context) }

    private val key: String = "YOUR_OWM_API_KEY"
    private val key2: String = "YOUR_OWM_API_KEY_2"
    private val startOfURL = "https://api.openweathermap.org/data/2.5/weather?"

    internal companion object {
        /**
         * Shared across all instances; fields start at 0 or "" and keep their previous values
         * whenever the matching key is missing from a response.
         */
        internal var dataWeatherIcon = 0
        internal var dataTemp: String = ""
        internal var dataHighTemp: String = ""
        internal var dataLowTemp: String = ""
        internal var dataFeelsLikeTime: String = ""
        internal var dataSummary: String = ""
    }

    internal fun request(
        lat: Double,
        lon: Double,
        result: ResultListener
    ) {
        // units=metric asks for Celsius values; any change to the user's unit happens afterwards
        // through unitConverter.
        val parameters =
            "lat=$lat&lon=$lon&appid=$key2&lang=${MyText.systemLang}&units=metric"
        val withParameters = startOfURL + parameters

        val responseListener = Response.Listener<JSONObject> { response ->
            try {
                val names = OWMResponseNames
                // optJSONArray and optJSONObject return null when a key is absent, so each
                // safe-call chain below yields null instead of throwing.
                val weatherArray = response.optJSONArray(names.weather)
                var newDataSummary =
                    weatherArray?.optJSONObject(0)?.optString(names.description)
                val weatherConditionCode =
                    weatherArray?.optJSONObject(0)?.optString(names.icon)
                val mainObject = response.optJSONObject(names.main)
                val newDataTemp = mainObject?.optString(names.temp)
                val newDataFeelsLike = mainObject?.optString(names.feelsLike)
                val newDataLowTemp = mainObject?.optString(names.tempMin)
                val newDataHighTemp = mainObject?.optString(names.tempMax)
                val dt = response.optString(names.dt)
                val timezone = response.optString(names.timezone)

                // The icon code is spliced into a resource file name; for example, code "10d"
                // gives "owm_weather_10d".
                val fileName = "owm_weather_$weatherConditionCode"
                dataWeatherIcon = ExtFun.xmlIdentifier(fileName, context)

                // Temperatures are null only when the whole main object is missing, in which case
                // the previous shared value stays.
                if (newDataTemp != null) {
                    dataTemp = unitConverter.convertTempForHERE(newDataTemp, "--") + "°"
                }
                if (newDataHighTemp != null) {
                    dataHighTemp = unitConverter.convertTempForHERE(newDataHighTemp, "--") + "°"
                }
                if (newDataLowTemp != null) {
                    dataLowTemp = unitConverter.convertTempForHERE(newDataLowTemp, "--") + "°"
                }

                if (newDataFeelsLike != null) {
                    val delimiter = ExtFun.xmlString(R.string.text_dot, context)
                    val tempValue = unitConverter.convertTempForHERE(newDataFeelsLike, "--")
                    // dt is UTC seconds, shifted by the location's offset to get local time
                    val dtDeci = ((dt.toLong() + timezone.toLong()) * 1000)
                    val dtValue = timestampToDate(dtDeci)
                    // Built as the text_feels_like label, ": ", the converted temperature with
                    // "°", the text_dot delimiter, and the local HH:mm time.
                    dataFeelsLikeTime = ExtFun.xmlString(R.string.text_feels_like, context) + ": " + tempValue + "° " + delimiter + " " + dtValue
                }

                if (newDataSummary != null) {
                    // Only the first character is upper-cased with Locale.ROOT, so "clear sky"
                    // becomes "Clear sky" regardless of device language. An empty description is
                    // stored as-is.
                    if (newDataSummary.isNotEmpty()) {
                        newDataSummary =
                            newDataSummary[0].toString().uppercase(Locale.ROOT) + newDataSummary.substring(
                                1
                            )
                    }
                    dataSummary = newDataSummary
                }
                result.success()
            } catch (exception: JSONException) {
                result.failure()
            }
        }

        // The VolleyError is discarded, and the shared fields keep their previous values.
        val errorListener = Response.ErrorListener { _: VolleyError? -> result.failure() }

        val request = object : JsonObjectRequest(
            Request.Method.GET, withParameters, null, responseListener, errorListener
        ) {
            // IMMEDIATE makes the queue dispatch this request ahead of lower-priority requests
            // waiting in it.
            override fun getPriority(): Request.Priority {
                return Request.Priority.IMMEDIATE
            }
        }

        // Returns at once; the listeners above run later on Volley's delivery thread.
        volley.addToRequestQueue(request)

    }


    /**
     * Takes epoch milliseconds that already include the location offset. Formatting in GMT keeps
     * the device's own zone from shifting it again, so the example above prints 15:00.
     * Locale.ENGLISH keeps the digits ASCII.
     */
    private fun timestampToDate(timestamp: Long): String {
        val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
        return simpleDateFormat.format(Date(timestamp))
    }

}
