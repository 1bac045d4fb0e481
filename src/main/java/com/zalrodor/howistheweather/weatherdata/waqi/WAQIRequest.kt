/*
 * Fetches air-quality data for the selected location from the WAQI geo feed and copies it into
 * ViewData.Main.AirQuality. requestData reads coordinates from GetSet and queues a GET. The
 * response yields the overall AQI, six pollutant sub-indices, the dominant pollutant and
 * attribution links. Each number gets a text color and progress drawable from ResponseEditor.WAQI,
 * and all of them are written in one apply block before success is called. A missing required key
 * or a network error calls failure and leaves AirQuality untouched.
 */
package com.zalrodor.howistheweather.weatherdata.waqi

import android.content.Context
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyVolley
import com.zalrodor.howistheweather.weatherdata.ResponseEditor
import com.zalrodor.howistheweather.weatherdata.ResponseExtFun
import com.zalrodor.howistheweather.weatherdata.ViewData
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.roundToInt

class WAQIRequest(
	private val context: Context, private val result: ResultListener
) {
	private val getSet by lazy { GetSet(context) }
	private val volley by lazy { MyVolley.getInstance(context) }
	private val textDot by lazy { ExtFun.xmlString(R.string.text_dot, context) }
	private val token = "YOUR_WAQI_TOKEN"
	private val nameData = "data"
	private val nameAqi = "aqi"
	private val nameAttributions = "attributions"
	private val nameUrl = "url"
	private val nameName = "name"
	private val nameDominentpol = "dominentpol"
	private val nameIaqi = "iaqi"
	private val nameV = "v"
	private val nameCO = "co"
	private val nameNO2 = "no2"
	private val nameO3 = "o3"
	private val namePM10 = "pm10"
	private val namePM25 = "pm25"
	private val nameSO2 = "so2"

	internal fun requestData() {
		val waqiObj = ResponseEditor.WAQI
		// Latitude and longitude go into the path as geo:lat;lon, separated by a semicolon.
		val url = "https://api.waqi.info/feed/geo:${getSet.selectedLocationLatitude};${getSet.selectedLocationLongitude}/?token=$token"

		/* Sample uri: https://api.waqi.info/feed/geo:48.858355;2.294442/?token=YOUR_WAQI_TOKEN */

		val response = Response.Listener<JSONObject> { obj ->
			try {
				// getJSONObject, getJSONArray and getString throw JSONException on a missing key,
				// so data, iaqi, attributions and dominentpol are all required.
				val dataObj = obj.getJSONObject(nameData)
				val iaqiObj = dataObj.getJSONObject(nameIaqi)
				val attributionsArray = dataObj.getJSONArray(nameAttributions)
				// The first attribution is taken as the local provider and the last as WAQI. With
				// three entries, that means indices 0 and 2. With a single entry, both refer to
				// the same object.
				val UrlLocalProvider = attributionsArray.getJSONObject(0).getString(nameUrl)
				val nameLocalProvider = attributionsArray.getJSONObject(0).getString(nameName)
				val UrlWaqi = attributionsArray.getJSONObject(attributionsArray.length()-1).getString(nameUrl)
				val nameWaqi = attributionsArray.getJSONObject(attributionsArray.length()-1).getString(nameName)
				val valueDominentPollution = dataObj.getString(nameDominentpol)

				val valueAQI: Int = ResponseExtFun.returnInt(dataObj.getString(nameAqi), 0)
				// A missing pollutant object yields 0. A present object without v makes getDouble
				// throw and fails the whole request. Values are rounded, so 12.5 becomes 13 and
				// 12.4 becomes 12.
				val valuePm25   = iaqiObj.optJSONObject(namePM25)?.getDouble(nameV)?.roundToInt() ?: 0
				val valuePm10   = iaqiObj.optJSONObject(namePM10)?.getDouble(nameV)?.roundToInt() ?: 0
				val valueCO    = iaqiObj.optJSONObject(nameCO)?.getDouble(nameV)?.roundToInt() ?: 0
				val valueNO2    = iaqiObj.optJSONObject(nameNO2)?.getDouble(nameV)?.roundToInt() ?: 0
				val valueO3     = iaqiObj.optJSONObject(nameO3)?.getDouble(nameV)?.roundToInt() ?: 0
				val valueSO2   = iaqiObj.optJSONObject(nameSO2)?.getDouble(nameV)?.roundToInt() ?: 0

				// The title and description both come from the overall AQI, not from any
				// sub-index.
				val descQAITitle = waqiObj.getAQITitle(context, valueAQI)
				val descQAI = waqiObj.getAQIDesc(context, valueAQI)

				// The same color scale is applied to the overall AQI and to each sub-index value.
				val colorAQI = waqiObj.getTextColor(context, valueAQI)
				val colorPM25 = waqiObj.getTextColor(context, valuePm25)
				val colorPM10 = waqiObj.getTextColor(context, valuePm10)
				val colorCO = waqiObj.getTextColor(context, valueCO)
				val colorNO2 = waqiObj.getTextColor(context, valueNO2)
				val colorO3 = waqiObj.getTextColor(context, valueO3)
				val colorSO2 = waqiObj.getTextColor(context, valueSO2)

				val whichProgressDrwAQI = waqiObj.getWhichProgressDrw(valueAQI)
				val whichProgressDrwPM25 = waqiObj.getWhichProgressDrw(valuePm25)
				val whichProgressDrwPM10 = waqiObj.getWhichProgressDrw(valuePm10)
				val whichProgressDrwCO = waqiObj.getWhichProgressDrw(valueCO)
				val whichProgressDrwNO2 = waqiObj.getWhichProgressDrw(valueNO2)
				val whichProgressDrwO3 = waqiObj.getWhichProgressDrw(valueO3)
				val whichProgressDrwSO2 = waqiObj.getWhichProgressDrw(valueSO2)

					// The writes happen only after every parse step has succeeded, so a
					// JSONException never leaves AirQuality half updated. The this qualifier is
					// needed because the local values share the property names.
					ViewData.Main.AirQuality.apply {
						this.colorAQI = colorAQI
						this.aqiWhichProgressDrw = whichProgressDrwAQI
						this.valueAQI = valueAQI
						this.descAQITitle = descQAITitle
						this.descAQI = descQAI
						this.valuePM25 = valuePm25
						this.valuePM10 = valuePm10
						this.valueCO = valueCO
						this.valueNO2 = valueNO2
						this.valueO3 = valueO3
						this.valueSO2 = valueSO2
						this.colorPM25 = colorPM25
						this.colorPM10 = colorPM10
						this.colorCO = colorCO
						this.colorNO2 = colorNO2
						this.colorO3 = colorO3
						this.colorSO2 = colorSO2
						this.pm25WhichProgressDrw = whichProgressDrwPM25
						this.pm10WhichProgressDrw = whichProgressDrwPM10
						this.coWhichProgressDrw = whichProgressDrwCO
						this.no2WhichProgressDrw = whichProgressDrwNO2
						this.o3WhichProgressDrw = whichProgressDrwO3
						this.so2WhichProgressDrw = whichProgressDrwSO2
						this.urlLocalProvider = UrlLocalProvider
						this.urlWaqi = UrlWaqi
						// Each provider name is prefixed with the text_dot string and a space.
						this.nameWaqi = "$textDot $nameWaqi"
						this.nameLocalProvider = "$textDot $nameLocalProvider"
						this.valueDominentPollution = valueDominentPollution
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
	 * The receiver is fixed in the constructor, so every requestData call on one instance reports
	 * to the same listener.
	 */
	interface ResultListener {
		fun success()
		fun failure()
	}

}
