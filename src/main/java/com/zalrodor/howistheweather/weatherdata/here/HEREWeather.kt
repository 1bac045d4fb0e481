/*
 * Builds HERE weather report URLs for the selected location and passes them to HEREWeatherVolley,
 * which receives the listener given here. Each of the four request methods builds the same query
 * tail of coordinates, key and metric units, then puts one product name in front of it. Each sends
 * two URLs that differ only in language: fixed English and the language from MyText. Coordinates
 * are read from GetSet at call time, so a request uses whatever location is selected at that
 * moment.
 */
package com.zalrodor.howistheweather.weatherdata.here

import android.content.Context
import com.zalrodor.howistheweather.here.HEREKey
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyText

class HEREWeather(context: Context, result: HEREWeatherResultListener) {

    private val context: Context
    /**
     * These helpers are lazy, so none is created before the first request. After that, one volley
     * instance serves every later request with the same listener.
     */
    private val getSet: GetSet by lazy { GetSet(context) }
    private val key: HEREKey by lazy { HEREKey(context) }
    private val volley: HEREWeatherVolley by lazy { HEREWeatherVolley(context, result) }
    /**
     * The base already ends with "?", so the first parameter, product, has no "&" before it.
     */
    private val startOfURL = "https://weather.ls.hereapi.com/weather/1.0/report.json?"
    private val productCurrent = "observation"
    private val productHourly = "forecast_hourly"
    private val productDaily = "forecast_7days_simple"
    private val productAstronomy = "forecast_astronomy"
    /**
     * This flag is sent as text and is added to the query of every product, not only the
     * observation one.
     */
    private val oneObservation = "true"
    private val langEN = "en-US"

    init {
        this.context = context
    }

    internal fun requestWeatherDataForCurrent() {

        // The tail starts with "&" because it follows the language parameter.
        val paramsBottom = "&latitude=" + getSet.selectedLocationLatitude +
                "&longitude=" + getSet.selectedLocationLongitude +
                "&oneobservation=" + oneObservation +
                "&apiKey=" + key.api + "&metric=true"

        val urlEN = startOfURL + "product=" + productCurrent +
                "&language=" + langEN + paramsBottom

        val urlLOC = startOfURL + "product=" + productCurrent +
                "&language=" + MyText.langHERE + paramsBottom

        // Both language variants go to a single call, and HEREWeatherVolley decides how to use
        // them.
        volley.requestCurrent(urlEN, urlLOC)

    }

    internal fun requestWeatherDataForHourly() {

        val paramsBottom = "&latitude=" + getSet.selectedLocationLatitude +
                "&longitude=" + getSet.selectedLocationLongitude +
                "&oneobservation=" + oneObservation +
                "&apiKey=" + key.api + "&metric=true"

        val urlEN = startOfURL + "product=" + productHourly +
                "&language=" + langEN + paramsBottom

        val urlLOC = startOfURL + "product=" + productHourly +
                "&language=" + MyText.langHERE + paramsBottom

        volley.requestHourly(urlEN, urlLOC)

    }

    internal fun requestWeatherDataForDaily() {

        val paramsBottom = "&latitude=" + getSet.selectedLocationLatitude +
                "&longitude=" + getSet.selectedLocationLongitude +
                "&oneobservation=" + oneObservation +
                "&apiKey=" + key.api + "&metric=true"

        val urlEN = startOfURL + "product=" + productDaily +
                "&language=" + langEN + paramsBottom

        val urlLOC = startOfURL + "product=" + productDaily +
                "&language=" + MyText.langHERE + paramsBottom

        volley.requestDaily(urlEN, urlLOC)

    }

    internal fun requestWeatherDataForAstro() {

        val paramsBottom = "&latitude=" + getSet.selectedLocationLatitude +
                "&longitude=" + getSet.selectedLocationLongitude +
                "&oneobservation=" + oneObservation +
                "&apiKey=" + key.api + "&metric=true"

        val urlEN = startOfURL + "product=" + productAstronomy +
                "&language=" + langEN + paramsBottom

        val urlLOC = startOfURL + "product=" + productAstronomy +
                "&language=" + MyText.langHERE + paramsBottom

        volley.requestAstro(urlEN, urlLOC)

    }

}
