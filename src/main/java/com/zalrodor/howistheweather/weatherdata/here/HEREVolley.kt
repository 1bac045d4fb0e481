/*
 * Fetches HERE weather data through the app's Volley queue in four pairs of GET requests: current,
 * hourly, daily and astro. Each internal request method sends a base request. On success, the JSON
 * goes to the lazily built HEREResponse, and only then is the matching private language request
 * chained. A language request is sent only when MyText.isLangNotEng() is true. Every error goes
 * straight to the matching HEREResultListener failure method, and all eight requests run at
 * IMMEDIATE priority.
 */
package com.zalrodor.howistheweather.weatherdata.here

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.zalrodor.howistheweather.mclass.MyText
import com.zalrodor.howistheweather.mclass.MyVolley
import org.json.JSONObject

class HEREVolley(private val context: Context, private val result: HEREResultListener) {

    /**
     * Built on first use with the same listener that receives the failure callbacks below, so
     * parsing and error reporting share one target.
     */
    private val hereResponse by lazy { HEREResponse(result) }

    /**
     * Resolved when the first request is enqueued, not when the class is constructed.
     */
    private val volley by lazy { MyVolley.getInstance(context) }

    /**
     * Takes both URLs up front because the language URL is only used later, from inside the
     * success callback.
     */
    internal fun requestCurrent(urlCurrent: String, urlCurrentLang: String) {

        val listener = Response.Listener<JSONObject> { response ->
            hereResponse.getCurrent(response)
            // Chaining here guarantees getCurrent has parsed the base response before the language
            // request even exists, so getCurrentLang can never run first.
            requestCurrentLang(urlCurrentLang)
        }

        // A failed base request reports currentFailure and stops there; its language request is
        // never sent.
        val listener0 = Response.ErrorListener { result.currentFailure() }

        val requestCurrent = object : JsonObjectRequest(Request.Method.GET, urlCurrent, null, listener, listener0) {
            // Volley serves higher-priority requests first, so this request moves ahead of
            // NORMAL-priority requests waiting in the same queue.
            override fun getPriority(): Request.Priority {
                return Request.Priority.IMMEDIATE
            }
        }

        volley.addToRequestQueue(requestCurrent)
    }

    private fun requestCurrentLang(urlCurrentLang: String) {

        // For English, nothing is enqueued and neither getCurrentLang nor currentLangFailure is
        // called, so callers must not wait for a language result.
        if (MyText.isLangNotEng()) {

            val listener = Response.Listener<JSONObject> { response ->
                hereResponse.getCurrentLang(response)
            }

            // Reported separately from currentFailure, because by this point the base current data
            // has already been handed to getCurrent.
            val listener0 = Response.ErrorListener { result.currentLangFailure() }

            val request = object : JsonObjectRequest(Request.Method.GET, urlCurrentLang, null, listener, listener0) {
                override fun getPriority(): Request.Priority {
                    return Request.Priority.IMMEDIATE
                }
            }

            volley.addToRequestQueue(request)

        }

    }

    /**
     * Same two-step flow as requestCurrent: hourly data is parsed first, then hourly language text
     * is requested if needed.
     */
    internal fun requestHourly(urlHourly: String, urlHourlyLang: String) {

        val listener = Response.Listener<JSONObject> { response ->
            hereResponse.getHourly(response)
            // Runs only after getHourly returns, keeping base-then-language order for hourly data.
            requestHourlyLang(urlHourlyLang)
        }

        val listener0 = Response.ErrorListener { result.hourlyFailure() }

        val requestHourly = object : JsonObjectRequest(Request.Method.GET, urlHourly, null, listener, listener0) {
            override fun getPriority(): Request.Priority {
                return Request.Priority.IMMEDIATE
            }
        }

        volley.addToRequestQueue(requestHourly)
    }

    private fun requestHourlyLang(urlHourlyLang: String) {

        // With an English locale, the hourly flow ends after getHourly, with no language callback.
        if (MyText.isLangNotEng()) {

            val listener = Response.Listener<JSONObject> { response ->
                hereResponse.getHourlyLang(response)
            }

            val listener0 = Response.ErrorListener { result.hourlyLangFailure() }

            val request = object : JsonObjectRequest(Request.Method.GET, urlHourlyLang, null, listener, listener0) {
                override fun getPriority(): Request.Priority {
                    return Request.Priority.IMMEDIATE
                }
            }

            volley.addToRequestQueue(request)

        }

    }

    /**
     * Same flow for daily data; a daily error reaches dailyFailure and skips the language step.
     */
    internal fun requestDaily(urlDaily: String, urlDailyLang: String) {

        val listener = Response.Listener<JSONObject> { response ->
            hereResponse.getDaily(response)
            // The daily language request depends on this success path and is never retried after a
            // failure.
            requestDailyLang(urlDailyLang)
        }

        val listener0 = Response.ErrorListener { result.dailyFailure() }

        val requestDaily = object : JsonObjectRequest(Request.Method.GET, urlDaily, null, listener, listener0) {
            override fun getPriority(): Request.Priority {
                return Request.Priority.IMMEDIATE
            }
        }

        volley.addToRequestQueue(requestDaily)
    }

    private fun requestDailyLang(urlDailyLang: String) {

        if (MyText.isLangNotEng()) {

            val listener = Response.Listener<JSONObject> { response ->
                hereResponse.getDailyLang(response)
            }

            val listener0 = Response.ErrorListener { result.dailyLangFailure() }

            val request = object : JsonObjectRequest(Request.Method.GET, urlDailyLang, null, listener, listener0) {
                override fun getPriority(): Request.Priority {
                    return Request.Priority.IMMEDIATE
                }
            }

            volley.addToRequestQueue(request)

        }

    }

    /**
     * Same flow for astro data: parse with getAstro, then optionally fetch astro language text.
     */
    internal fun requestAstro(urlAstro: String, urlAstroLang: String) {

        val listener = Response.Listener<JSONObject> { response ->
            hereResponse.getAstro(response)
            requestAstroLang(urlAstroLang)
        }

        val listener0 = Response.ErrorListener { result.astroFailure() }

        val requestAstro = object : JsonObjectRequest(Request.Method.GET, urlAstro, null, listener, listener0) {
            override fun getPriority(): Request.Priority {
                return Request.Priority.IMMEDIATE
            }
        }

        volley.addToRequestQueue(requestAstro)
    }

    private fun requestAstroLang(urlAstroLang: String) {

        // An English locale skips the astro language request entirely, so astroLangFailure is
        // never raised.
        if (MyText.isLangNotEng()) {

            val listener = Response.Listener<JSONObject> { response ->
                hereResponse.getAstroLang(response)
            }

            // Separate from astroFailure, so a language error leaves the astro data already parsed
            // by getAstro in place.
            val listener0 = Response.ErrorListener { result.astroLangFailure() }

            val request = object : JsonObjectRequest(Request.Method.GET, urlAstroLang, null, listener, listener0) {
                override fun getPriority(): Request.Priority {
                    return Request.Priority.IMMEDIATE
                }
            }

            volley.addToRequestQueue(request)

        }

    }

}
