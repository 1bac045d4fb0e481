/*
 * Builds HERE weather report URLs for the selected location and hands them to HEREVolley, which
 * delivers results to the listener passed in. Each of the four public methods covers one product:
 * current observation, hourly forecast, seven-day forecast or astronomy. Each method makes two
 * URLs that are the same apart from the language parameter, one fixed to en-US and one taken from
 * MyText.langHERE. Location and key are read when the method is called, so a newly selected
 * location applies to the next request.
 */
package com.zalrodor.howistheweather.weatherdata.here

import android.content.Context
import com.zalrodor.howistheweather.here.HEREKey
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyText

/**
 * The listener is not kept here; it goes only to HEREVolley when that object is first built.
 */
class HERERequest(private val context: Context, result: HEREResultListener) {

    /**
     * These lazy helpers are built on the first request, not in the constructor.
     */
    private val getSet by lazy { GetSet(context) }
    private val key by lazy { HEREKey(context) }
    private val volley by lazy { HEREVolley(context, result) }

    /**
     * The URL ends with "?", so "product=" is added without "&" and every later parameter starts
     * with "&".
     */
    private val startOfURL = "https://weather.ls.hereapi.com/weather/1.0/report.json?"
    private val productCurrent = "observation"
    private val productHourly = "forecast_hourly"
    private val productDaily = "forecast_7days_simple"
    private val productAstronomy = "forecast_astronomy"

    private val oneObservation = "true"
    private val langEN = "en-US"

    //observation (current), forecast_hourly (hourly), forecast_7days_simple (daily), forecast_astronomy (astronomy)

    internal fun requestWeatherDataForCurrent() {
        // The location, key and units part is the same for all four products and is put after
        // product and language.
        val query = "&latitude=" + getSet.selectedLocationLatitude +
                "&longitude=" + getSet.selectedLocationLongitude +
                "&oneobservation=" + oneObservation +
                "&apiKey=" + key.api + "&metric=true"

        val urlEN = startOfURL + "product=" + productCurrent + "&language=" + langEN + query
        // This differs from urlEN only in the language value, read from MyText.langHERE at call
        // time.
        val urlTR = startOfURL + "product=" + productCurrent +
                "&language=" + MyText.langHERE +
                query

        // Both URLs go out together; HEREVolley decides how each is used and reports back to the
        // listener.
        volley.requestCurrent(urlEN, urlTR)
    }

    internal fun requestWeatherDataForHourly() {
        val query = "&latitude=" + getSet.selectedLocationLatitude +
                "&longitude=" + getSet.selectedLocationLongitude +
                "&oneobservation=" + oneObservation +
                "&apiKey=" + key.api + "&metric=true"

        val urlEN = startOfURL + "product=" + productHourly + "&language=" + langEN + query
        val urlTR = startOfURL + "product=" + productHourly +
                "&language=" + MyText.langHERE +
                query

        volley.requestHourly(urlEN, urlTR)
    }

    internal fun requestWeatherDataForDaily () {
        val query = "&latitude=" + getSet.selectedLocationLatitude +
                "&longitude=" + getSet.selectedLocationLongitude +
                "&oneobservation=" + oneObservation +
                "&apiKey=" + key.api + "&metric=true"

        val urlEN = startOfURL + "product=" + productDaily + "&language=" + langEN + query
        val urlTR = startOfURL + "product=" + productDaily +
                "&language=" + MyText.langHERE +
                query

        volley.requestDaily(urlEN, urlTR)
    }

    internal fun requestWeatherDataForAstro() {
        val query = "&latitude=" + getSet.selectedLocationLatitude +
                "&longitude=" + getSet.selectedLocationLongitude +
                "&oneobservation=" + oneObservation +
                "&apiKey=" + key.api + "&metric=true"

        val urlEN = startOfURL + "product=" + productAstronomy + "&language=" + langEN + query
        val urlTR = startOfURL + "product=" + productAstronomy +
                "&language=" + MyText.langHERE +
                query

        // The astronomy product follows the same two-URL path, through its own HEREVolley entry
        // point.
        volley.requestAstro(urlEN, urlTR)
    }

}
