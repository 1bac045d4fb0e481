/*
 * Builds an Open-Meteo forecast GET URL for the location held in GetSet and sends it through the
 * shared Volley queue at immediate priority. The result is reported to the
 * OpenMeteoRequestListener passed to the constructor. Control runs from requestWeatherData through
 * Volley to either handleWeatherResponse or handleWeatherError, and each path ends in a call to
 * success() or failure(). The response handler only checks that the hourly object and its time
 * array can be read, and a JSONException there becomes failure().
 */
package com.zalrodor.howistheweather.weatherdata.openmeteo

import android.content.Context
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyVolley
import org.json.JSONException
import org.json.JSONObject

class OpenMeteoRequest(private val context: Context, private val result: OpenMeteoRequestListener) {

    /**
     * Created lazily on the first URL build, so GetSet is only constructed once a request is
     * actually made.
     */
    private val getSet by lazy { GetSet(context) }

    /**
     * The Volley singleton is fetched on first use and shares one request queue with every other
     * MyVolley caller.
     */
    private val volley by lazy { MyVolley.getInstance(context) }

    private val startOfURL = "https://api.open-meteo.com/v1/forecast?"

    internal fun requestWeatherData() {

        var request: String

        // The coordinates go in exactly as GetSet's values turn into strings, with no URL encoding
        // applied.
        val urlInfo =
            "latitude=${getSet.selectedLocationLatitude}&longitude=${getSet.selectedLocationLongitude}"
        request = urlInfo

        // These variable names become the keys of the hourly response block, so each must match a
        // constant in OpenMeteoResponseName before it can be read back.
        request += "&hourly=temperature_2m," +
                "relativehumidity_2m,dewpoint_2m,apparent_temperature,pressure_msl," +
                "precipitation,weathercode,snow_depth,freezinglevel_height,cloudcover," +
                "shortwave_radiation,direct_radiation,diffuse_radiation," +
                "direct_normal_irradiance," +
                "evapotranspiration,vapor_pressure_deficit,windspeed_10m," +
                "winddirection_10m,windgusts_10m,soil_temperature_0cm," +
                "soil_moisture_0_1cm"

        request += "&daily=weathercode," +
                "temperature_2m_max,temperature_2m_min," +
                "apparent_temperature_max,apparent_temperature_min," +
                "precipitation_sum,precipitation_hours,windspeed_10m_max," +
                "windgusts_10m_max," +
                "winddirection_10m_dominant,shortwave_radiation_sum"

        // %2F is the encoded slash of the timezone name, and unixtime makes the time arrays epoch
        // seconds instead of ISO strings.
        request += "&timezone=Europe%2FLondon&timeformat=unixtime"

        // The host prefix goes on last, so the query pieces above can be joined without handling
        // the "?".
        request = startOfURL + request

        // A null body keeps this a plain GET, and the anonymous subclass exists only to override
        // the priority.
        val stringRequest = object : JsonObjectRequest(Method.GET, request, null,
            Response.Listener { response ->
                handleWeatherResponse(response)
            },
            Response.ErrorListener { error ->
                handleWeatherError(error)
            }
        ) {
            // Volley dispatches IMMEDIATE requests ahead of lower-priority ones waiting in the
            // same queue.
            override fun getPriority(): Priority {
                return Priority.IMMEDIATE
            }
        }

        // Add the request to the RequestQueue.
        volley.addToRequestQueue(stringRequest)
    }

    private fun handleWeatherResponse(response: JSONObject) {

        try {

            val name = OpenMeteoResponseName

            // getJSONObject and getJSONArray throw JSONException when a key is missing or has the
            // wrong type, which lands in the catch and calls failure().
            val hourly = response.getJSONObject(name.hourly)
            val time = hourly.getJSONArray(name.time)
            val size = time.length()

            for (h in 0 until size) {
                // hourly entries are not processed
            }

            result.success()

        } catch (e: JSONException) {

            //json error
            result.failure()
        }
    }

    /**
     * Every Volley error, whether network, timeout or HTTP status, maps to the same failure() call
     * and its details are dropped.
     */
    private fun handleWeatherError(error: VolleyError) {
        result.failure()
    }

    interface OpenMeteoRequestListener {
        fun success()
        fun failure()
    }

}
