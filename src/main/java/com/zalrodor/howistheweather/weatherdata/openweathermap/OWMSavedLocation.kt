/*
 * Fetches current weather for a coordinate from the OpenWeatherMap weather endpoint and stores
 * display-ready strings in the companion-object fields. The request method builds the URL, queues
 * a GET through the shared Volley queue and, on response, parses the weather, main, dt and
 * timezone values, writes the fields and calls the listener's success. A JSONException or network
 * error calls failure instead. The fields are shared by every instance, so they hold whatever the
 * most recent response wrote.
 */
package com.zalrodor.howistheweather.weatherdata.openweathermap

import android.content.Context
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.MyText
import com.zalrodor.howistheweather.mclass.MyVolley
import com.zalrodor.howistheweather.weatherdata.UnitConverter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class OWMSavedLocation(private val context: Context) {
	private val volley by lazy { MyVolley.getInstance(context) }
	private val unitConverter by lazy { UnitConverter(context) }
	private val key = "YOUR_OWM_API_KEY"
	private val key2 = "YOUR_OWM_API_KEY_2"
	private val startOfURL = "https://api.openweathermap.org/data/2.5/weather?"

	internal fun request(lat: Double, lon: Double, result: ResultListener) {
		// Temperatures are requested in metric units, so every value handed to
		// unitConverter.tempString starts in that unit.
		val params = "lat=${lat}" + "&lon=${lon}" + "&appid=${key2}" + "&lang=${MyText.getSystemLang()}" + "&units=metric"
		val url = "$startOfURL$params"

		/* Sample uri: https://api.openweathermap.org/data/2.5/weather?lat=35&lon=139&appid=YOUR_OWM_API_KEY&lang=de&units=metric */

		val response = Response.Listener<JSONObject> { obj ->
			try {
				val nameName = OWMResponseName

				// The opt calls return null instead of throwing, so a missing weather or main
				// block leaves the matching fields unchanged rather than failing the request.
				val weathers: JSONArray? = obj.optJSONArray("weather")
				val descString = weathers?.optJSONObject(0)?.optString("description")
				val weatherIdString = weathers?.optJSONObject(0)?.optString("icon")
				val main = obj.optJSONObject("main")
				val tempString = main?.optString("temp")
				val feelsLikeString = main?.optString("feels_like")
				val tempMinString = main?.optString("temp_min")
				val tempMaxString = main?.optString("temp_max")
				val timeString = obj.optString("dt")
				val timezoneString = obj.optString("timezone")

				val weatherIcon = "owm_weather_$weatherIdString"
				dataWeatherIcon = ExtFun.xmlDrwIdentifier(weatherIcon, context)
				// tempString is null only when main is absent, because optString on a present
				// object returns an empty string for a missing key.
				if (tempString != null) dataTemp = "${unitConverter.tempString(tempString)}°"
				if (tempMaxString != null) dataHighTemp = "${unitConverter.tempString(tempMaxString)}°"
				if (tempMinString != null) dataLowTemp = "${unitConverter.tempString(tempMinString)}°"
				if (feelsLikeString != null) {
					val dot = ExtFun.xmlString(R.string.text_dot, context)
					val feelsLikeTemp = "${unitConverter.tempString(feelsLikeString)}°"
					// "dt" is UTC seconds, "timezone" is the location's offset in seconds
					val unixTimestamp = timeString.toLong() + timezoneString.toLong()
					val time = timestampToDate(unixTimestamp * 1000)
					dataFeelsLikeTime = "${ExtFun.xmlString(R.string.text_feels_like, context)}: $feelsLikeTemp $dot $time"
				}
				if (descString != null) {
					// For example, "light rain" becomes "Light rain".
					val dataDescCapitalised = descString.replaceFirstChar { it.uppercase() }
					dataSummary = dataDescCapitalised
				}
				result.success()

			} catch (e: JSONException) {
				result.failure()
			}
		}
		val error = Response.ErrorListener {
			result.failure()
		}
		// The request is queued at immediate priority, ahead of normal-priority requests on the
		// same queue.
		volley.addToRequestQueue(object : JsonObjectRequest(Method.GET, url, null, response, error) {
			override fun getPriority(): Priority = Priority.IMMEDIATE
		})
	}

	/**
	 * Formats in GMT because the caller has already added the location's offset, so the device
	 * zone must not shift it again.
	 */
	private fun timestampToDate (time: Long): String {
		return SimpleDateFormat("HH:mm", Locale.ENGLISH).apply {
			timeZone = TimeZone.getTimeZone("GMT")
		}.format(Date(time))
	}

	interface ResultListener {
		fun success()
		fun failure()
	}

	companion object {
		internal var dataWeatherIcon = 0
		internal var dataTemp = ""
		internal var dataHighTemp = ""
		internal var dataLowTemp = ""
		internal var dataFeelsLikeTime = ""
		internal var dataSummary = ""
	}
}
