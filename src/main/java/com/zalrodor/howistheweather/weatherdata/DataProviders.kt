/*
 * Fetches weather data from several remote sources and turns each successful reply into a screen
 * refresh. Requests go out through lazily built request objects, each given one of the listener
 * fields below. On success, a listener first has the matching results object process the reply,
 * then tells the RefreshViewData callback which section to redraw. The source for current, hourly
 * and daily data comes from getSet.whichProviderChecked, while astronomy always comes from HERE
 * and air quality from WAQI. The full, current and daily fetches first wait for
 * RealtimePicIdDatabase to load picture ids, and unit changes reprocess stored results without any
 * network call.
 */
package com.zalrodor.howistheweather.weatherdata

import android.content.Context
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyText
import com.zalrodor.howistheweather.weatherdata.here.HERERequest
import com.zalrodor.howistheweather.weatherdata.here.HEREResultListener
import com.zalrodor.howistheweather.weatherdata.here.HEREResults
import com.zalrodor.howistheweather.weatherdata.openweathermap.OWMRequest
import com.zalrodor.howistheweather.weatherdata.openweathermap.OWMResults
import com.zalrodor.howistheweather.weatherdata.waqi.WAQIRequest
import com.zalrodor.howistheweather.weatherdata.weatherapi.WeatherAPIRequest
import com.zalrodor.howistheweather.weatherdata.weatherapi.WeatherAPIResults

class DataProviders(private val context: Context, private val refreshViewData: RefreshViewData) {

    /**
     * These values are compared with getSet.whichProviderChecked in the when blocks below, which
     * have no else branch, so any other stored value makes those methods do nothing.
     */
    companion object {
        private const val PROVIDER_HERE = 0
        private const val PROVIDER_OWM = 1
        private const val PROVIDER_WEATHER_API = 2
    }

    /**
     * Implemented by the caller, and each method redraws one section of the view once its data has
     * been processed.
     */
    interface RefreshViewData {
        fun refreshViewDataForCurrent()
        fun refreshViewDataForHourly()
        fun refreshViewDataForDaily()
        fun refreshViewDataForAstro()
        fun refreshViewDataForAirQuality()
    }

    private val getSet: GetSet by lazy { GetSet(context) }

    /**
     * The listener passed here is declared further down the class. Because lazy runs its
     * initializer only on first access, after construction has finished, that field is already set
     * by then.
     */
    private val hereAPI: HERERequest by lazy { HERERequest(context, resultFromHEREResponse) }
    private val hereResults: HEREResults by lazy { HEREResults(context) }

    private val owmAPI: OWMRequest by lazy { OWMRequest(context, resultFromOWMResponse) }
    private val owmResults: OWMResults by lazy { OWMResults(context) }

    private val weatherAPI: WeatherAPIRequest by lazy { WeatherAPIRequest(context, resultFromWeatherAPIResponse) }
    private val weatherAPIResults: WeatherAPIResults by lazy { WeatherAPIResults(context) }

    private val waqiAPI: WAQIRequest by lazy { WAQIRequest(context, resultFromWAQI) }

    private val weatherPicDatabase: RealtimePicIdDatabase by lazy { RealtimePicIdDatabase(context) }

    /**
     * Each success callback has hereResults process the reply and then refreshes the matching
     * section. The language variants refresh the same section as their base call, so a section may
     * be redrawn twice per fetch.
     */
    private val resultFromHEREResponse =
            object : HEREResultListener {

                override fun currentSuccess() {
                    hereResults.currentSuccess()
                    refreshViewData.refreshViewDataForCurrent()
                }

                override fun currentLangSuccess() {
                    hereResults.currentLangSuccess()
                    refreshViewData.refreshViewDataForCurrent()
                }

                override fun hourlySuccess() {
                    hereResults.hourlySuccess()
                    refreshViewData.refreshViewDataForHourly()
                }

                override fun hourlyLangSuccess() {
                    hereResults.hourlyLangSuccess()
                    refreshViewData.refreshViewDataForHourly()
                }

                override fun dailySuccess() {
                    hereResults.dailySuccess()
                    refreshViewData.refreshViewDataForDaily()
                }

                override fun dailyLangSuccess() {
                    hereResults.dailyLangSuccess()
                    refreshViewData.refreshViewDataForDaily()
                }

                override fun astroSuccess() {
                    hereResults.astroSuccess()
                    refreshViewData.refreshViewDataForAstro()
                }

                override fun astroLangSuccess() {
                    hereResults.astroLangSuccess()
                    refreshViewData.refreshViewDataForAstro()
                }

                // The failure callbacks have empty bodies, so a failed request triggers no
                // refresh.
                override fun currentFailure() {
                }

                override fun currentLangFailure() {
                }

                override fun hourlyFailure() {
                }

                override fun hourlyLangFailure() {
                }

                override fun dailyFailure() {
                }

                override fun dailyLangFailure() {
                }

                override fun astroFailure() {
                }

                override fun astroLangFailure() {
                }

            }

    /**
     * One OWM one-call reply covers current, hourly and daily data, so a single success processes
     * all three and refreshes all three sections.
     */
    private val resultFromOWMResponse = object : OWMRequest.OWMWeatherResultListener {
        override fun success() {
            owmResults.oneCallCurrentSuccess()
            owmResults.oneCallHourlySuccess()
            owmResults.oneCallDailySuccess()
            refreshViewData.refreshViewDataForCurrent()
            refreshViewData.refreshViewDataForHourly()
            refreshViewData.refreshViewDataForDaily()
        }

        override fun failure() {
        }

    }

    /**
     * The same pattern as the OWM listener applies here: one reply feeds current, hourly and
     * daily, and all three sections are redrawn.
     */
    private val resultFromWeatherAPIResponse = object : WeatherAPIRequest.WeatherAPIRequestListener {
        override fun success() {
            weatherAPIResults.currentSuccess()
            weatherAPIResults.hourlySuccess()
            weatherAPIResults.dailySuccess()
            refreshViewData.refreshViewDataForCurrent()
            refreshViewData.refreshViewDataForHourly()
            refreshViewData.refreshViewDataForDaily()
        }

        override fun failure() {
        }

    }

    /**
     * No results object is called here, so the WAQI reply is handled entirely inside WAQIRequest
     * before the air-quality view is refreshed.
     */
    private val resultFromWAQI = object : WAQIRequest.ResultListener {
        override fun success() {
            refreshViewData.refreshViewDataForAirQuality()
        }

        override fun failure() {
        }

    }

    /**
     * Requests every source at once, whatever provider is selected, but only after the picture id
     * lookup calls back. Each reply then triggers its own refreshes as it arrives.
     */
    internal fun getAllWeatherData() {
        weatherPicDatabase.getPicIdsFromDatabase {
            requestForCurrentFromHERE()
            requestForHourlyFromHERE()
            requestForDailyFromHERE()
            requestForAstroFromHERE()
            requestFromOWM()
            requestFromWeatherAPI()
            requestForAirQualityFromWAQI()
        }

    }


    /**
     * For PROVIDER_OWM or PROVIDER_WEATHER_API this fetches the whole one-shot reply, so asking
     * for current data also refreshes the hourly and daily sections.
     */
    internal fun getCurrentWeatherData() {
        weatherPicDatabase.getPicIdsFromDatabase {
            when (getSet.whichProviderChecked) {
                PROVIDER_HERE -> {
                    requestForCurrentFromHERE()
                }
                PROVIDER_OWM -> {
                    requestFromOWM()
                }
                PROVIDER_WEATHER_API -> {
                    requestFromWeatherAPI()
                }
            }

        }
    }

    private fun requestForCurrentFromHERE() {
        hereAPI.requestWeatherDataForCurrent()
    }

    private fun requestFromOWM() {
        owmAPI.requestOneCall()
    }

    private fun requestFromWeatherAPI() {
        weatherAPI.requestWeatherData()
    }

    /**
     * Unlike the current and daily fetches, this one does not wait for the picture id lookup and
     * sends its request right away.
     */
    internal fun getHourlyWeatherData() {
        when (getSet.whichProviderChecked) {
            PROVIDER_HERE -> {
                requestForHourlyFromHERE()
            }
            PROVIDER_OWM -> {
                requestFromOWM()
            }
            PROVIDER_WEATHER_API -> {
                requestFromWeatherAPI()
            }
        }
    }

    private fun requestForHourlyFromHERE() {
        hereAPI.requestWeatherDataForHourly()
    }

    internal fun getDailyWeatherData() {
        weatherPicDatabase.getPicIdsFromDatabase {
            when (getSet.whichProviderChecked) {
                PROVIDER_HERE -> {
                    requestForDailyFromHERE()
                }
                PROVIDER_OWM -> {
                    requestFromOWM()
                }
                PROVIDER_WEATHER_API -> {
                    requestFromWeatherAPI()
                }
            }
        }
    }

    private fun requestForDailyFromHERE() {
        hereAPI.requestWeatherDataForDaily()
    }

    /**
     * HERE is always used for astronomy data, whatever provider is selected.
     */
    internal fun getAstroData() {
        requestForAstroFromHERE()
    }

    private fun requestForAstroFromHERE() {
        hereAPI.requestWeatherDataForAstro()
    }

    internal fun getAirQualityData() {
        requestForAirQualityFromWAQI()
    }

    private fun requestForAirQualityFromWAQI() {
        waqiAPI.requestData()
    }

    /**
     * Re-runs the selected provider's result processing on data it already holds, then redraws
     * three sections. For example, a stored value of 1 reprocesses the OWM one-call data.
     * Astronomy and air quality are not refreshed here.
     */
    internal fun changeUnits() {
        when (getSet.whichProviderChecked) {
            PROVIDER_HERE -> {
                changeUnitsFromHERE()
            }
            PROVIDER_OWM -> {
                changeUnitsFromOWM()
            }
            PROVIDER_WEATHER_API -> {
                changeUnitsFromWeatherAPI()
            }
        }

        refreshViewData.refreshViewDataForCurrent()
        refreshViewData.refreshViewDataForHourly()
        refreshViewData.refreshViewDataForDaily()
    }

    /**
     * The language-specific results are reprocessed only when MyText.isLangNotEng is true. This
     * mirrors the separate language replies that the HERE listener handles, and they run after the
     * base calls.
     */
    private fun changeUnitsFromHERE() {
        hereResults.currentSuccess()
        hereResults.hourlySuccess()
        hereResults.dailySuccess()
        if (MyText.isLangNotEng) {
            hereResults.currentLangSuccess()
            hereResults.hourlyLangSuccess()
            hereResults.dailyLangSuccess()
        }
    }

    /**
     * OWM and WeatherAPI have no separate language step, so reprocessing the three sections is
     * enough for them.
     */
    private fun changeUnitsFromOWM() {
        owmResults.oneCallCurrentSuccess()
        owmResults.oneCallHourlySuccess()
        owmResults.oneCallDailySuccess()
    }

    private fun changeUnitsFromWeatherAPI() {
        weatherAPIResults.currentSuccess()
        weatherAPIResults.hourlySuccess()
        weatherAPIResults.dailySuccess()
    }
}
