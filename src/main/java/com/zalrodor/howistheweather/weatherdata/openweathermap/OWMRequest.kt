/*
 * Builds a One Call request from the selected location's coordinates, the key and the system
 * language, sends it through the shared Volley queue, and parses the JSON reply into the
 * OWMResponseData.OneCall Current, Hourly and Daily holders. Callers construct it with a listener
 * and then call requestOneCall. The outcome arrives later as success() once all three holders are
 * filled, or failure() on a network error or a JSONException. Each parse first clears the three
 * holders, so they are shared state that every reply overwrites.
 */
package com.zalrodor.howistheweather.weatherdata.openweathermap

import android.content.Context
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyText
import com.zalrodor.howistheweather.mclass.MyVolley
import org.json.JSONException
import org.json.JSONObject

class OWMRequest constructor(private val context: Context, private val result: OWMWeatherResultListener) {

    /**
     * The helpers are lazy, so they are created on the first requestOneCall and not when the class
     * is constructed.
     */
    private val getSet by lazy { GetSet(context) }
    private val volley by lazy { MyVolley.getInstance(context) }
    private val owmKey by lazy { OWMKey(context) }
    /**
     * Parameters are appended straight after the trailing '?' and no value is URL-encoded, so each
     * one is sent exactly as its string form.
     */
    private val startOfURL = "https://api.openweathermap.org/data/2.5/onecall?"

    interface OWMWeatherResultListener {
        fun success()
        fun failure()
    }

    /**
     * Returns as soon as the request is queued; parsing and the listener callback happen later,
     * when Volley delivers the response.
     */
    internal fun requestOneCall() {

        // For latitude 40.4 and longitude -3.7, the query starts "lat=40.4&lon=-3.7&appid=",
        // followed by the key, the language and units=metric.
        val parameters = StringBuilder().let {
            it.append("lat=")
            it.append(getSet.selectedLocationLatitude)
            it.append("&lon=")
            it.append(getSet.selectedLocationLongitude)
            it.append("&appid=")
            it.append(owmKey.api)
            it.append("&lang=")
            it.append(MyText.getSystemLang())
            it.append("&units=")
            it.append("metric")
            it.toString()
        }

        val url = "$startOfURL$parameters"

        val listener = Response.Listener<JSONObject> { response ->

            try {
                val name = OWMResponseName
                val oneCall = OWMResponseData.OneCall.Current
                val hourly = OWMResponseData.OneCall.Hourly
                val daily = OWMResponseData.OneCall.Daily
                // Stale values from an earlier reply are wiped before any field is read; a reply
                // that lacks a key keeps the cleared value for it.
                oneCall.clear()
                hourly.clear()
                daily.clear()

                // 1-) Main Objects
                oneCall.timezoneOffset = response.optLong(name.timezone_offset, 0)

                // When "current" is absent, none of the current fields below are set.
                val current: JSONObject? = response.optJSONObject(name.current)
                current?.run {
                    oneCall.dt = optLong(name.dt, 0)
                    oneCall.sunrise = optLong(name.sunrise, 0)
                    oneCall.sunset = optLong(name.sunset, 0)
                    oneCall.temp = optDouble(name.temp, 0.0)
                    oneCall.feelsLike = optDouble(name.feels_like, 0.0)
                    oneCall.pressure = optInt(name.pressure, 0)
                    oneCall.humidity = optInt(name.humidity, 0)
                    oneCall.dewPoint = optDouble(name.dew_point, 0.0)
                    oneCall.uvi = optInt(name.uvi, 0)
                    oneCall.clouds = optInt(name.clouds, 0)
                    oneCall.visibility = optInt(name.visibility, 0)
                    oneCall.speed = optDouble(name.wind_speed, 0.0)
                    oneCall.deg = optInt(name.wind_deg, 0)
                    oneCall.gust = optDouble(name.wind_gust, 0.0)

                    // 2-) Weather
                    this.optJSONArray(name.weather)?.getJSONObject(0)?.run {
                        oneCall.id = optInt(name.id, 0)
                        oneCall.description = optString(name.description, "")
                        oneCall.icon = optString(name.icon, "")
                    }

                    // 3-) Rain
                    this.optJSONObject(name.rain)?.run {
                        // The rain and snow objects hold their last-hour amount under the "1h"
                        // key.
                        oneCall.rain = optDouble(name.oneHour, 0.0)
                    }

                    // 4-) Snow
                    this.optJSONObject(name.snow)?.run {
                        oneCall.snow = optDouble(name.oneHour, 0.0)
                    }
                }

                // 5-) Hourly
                response.optJSONArray(name.hourly)?.run {
                    // k is the next free hourly slot, which is separate from i because some
                    // entries are skipped.
                    var k = 0
                    for (i in 0 until this.length()) {
                        this.optJSONObject(i)?.run {
                            // Entries earlier than the current dt are skipped, and at most 24 are
                            // stored, in slots 0..23. For example, if entries 0 and 1 are older
                            // than the current time, entries 2..25 fill slots 0..23 and the rest
                            // are passed over.
                            if (optLong(name.dt, 0) >= oneCall.dt && k <= 23) {
                                hourly.dt[k] = optLong(name.dt, 0)
                                hourly.temp[k] = optDouble(name.temp, 0.0)
                                hourly.feelsLike[k] = optDouble(name.feels_like, 0.0)
                                hourly.pressure[k] = optInt(name.pressure, 0)
                                hourly.humidity[k] = optInt(name.humidity, 0)
                                hourly.dewPoint[k] = optDouble(name.dew_point, 0.0)
                                hourly.uvi[k] = optInt(name.uvi, 0)
                                hourly.clouds[k] = optInt(name.clouds, 0)
                                hourly.visibility[k] = optInt(name.visibility, 0)
                                hourly.speed[k] = optDouble(name.wind_speed, 0.0)
                                hourly.deg[k] = optInt(name.wind_deg, 0)
                                hourly.gust[k] = optDouble(name.wind_gust, 0.0)
                                hourly.pop[k] = optInt(name.pop, 0)

                                // 6-) Hourly Weather
                                this.optJSONArray(name.weather)?.getJSONObject(0)?.run {
                                    hourly.id[k] = optInt(name.id, 0)
                                    hourly.description[k] = optString(name.description, "")
                                    hourly.icon[k] = optString(name.icon, "")
                                }

                                // 7-) Hourly Rain
                                this.optJSONObject(name.rain)?.run {
                                    hourly.rain[k] = optDouble(name.oneHour, 0.0)
                                }
                                // 8-) Hourly Snow
                                this.optJSONObject(name.snow)?.run {
                                    hourly.snow[k] = optDouble(name.oneHour, 0.0)
                                }

                                k++
                            }
                        }
                    }
                }

                // 9-) Daily
                response.optJSONArray(name.daily)?.run {

                    // Always walks indices 0..6. If the array has fewer entries, optJSONObject
                    // returns null for the missing indices, and those slots keep their cleared
                    // values.
                    for (i in 0 until 7) {
                        this.optJSONObject(i)?.run {
                            daily.dt[i] = optLong(name.dt, 0)
                            daily.sunrise[i] = optLong(name.sunrise, 0)
                            daily.sunset[i] = optLong(name.sunset, 0)

                            // Daily Temp
                            this.optJSONObject(name.temp)?.run {
                                daily.tempMin[i] = optDouble(name.min, 0.0)
                                daily.tempMax[i] = optDouble(name.max, 0.0)
                            }

                            daily.pressure[i] = optInt(name.pressure, 0)
                            daily.humidity[i] = optInt(name.humidity, 0)
                            daily.dewPoint[i] = optDouble(name.dew_point, 0.0)
                            daily.speed[i] = optDouble(name.wind_speed, 0.0)
                            daily.deg[i] = optInt(name.wind_deg, 0)
                            daily.gust[i] = optDouble(name.wind_gust, 0.0)

                            // Daily Weather
                            this.optJSONArray(name.weather)?.getJSONObject(0)?.run {
                                daily.id[i] = optInt(name.id, 0)
                                daily.description[i] = optString(name.description, "")
                                daily.icon[i] = optString(name.icon, "")
                            }
                            daily.clouds[i] = optInt(name.clouds, 0)
                            daily.pop[i] = optInt(name.pop, 0)
                            // Daily rain and snow are read as plain numbers on the day object, not
                            // through a "1h" sub-object.
                            daily.rain[i] = optDouble(name.rain, 0.0)
                            daily.snow[i] = optDouble(name.snow, 0.0)
                            daily.uvi[i] = optInt(name.uvi, 0)
                        }
                    }
                }

                // Reached only after current, hourly and daily parsing have all finished without
                // an exception.
                result.success()
            } catch (e: JSONException) {
                // Holders filled before the exception keep their partly written values when
                // failure() is called.
                result.failure()
            }
        }

        // Called by Volley for network or HTTP errors, so no holder is cleared on this path.
        val errorListener = Response.ErrorListener {
            result.failure()
        }

        // A null request body makes this a plain GET without a JSON payload.
        val request = object : JsonObjectRequest(
            Method.GET,
            url, null,
            listener, errorListener
        ) {
            // Volley serves IMMEDIATE requests ahead of lower-priority requests that are waiting
            // in the queue.
            override fun getPriority(): Priority {
                return Priority.IMMEDIATE
            }
        }

        this.volley.addToRequestQueue(request)
    }
}
