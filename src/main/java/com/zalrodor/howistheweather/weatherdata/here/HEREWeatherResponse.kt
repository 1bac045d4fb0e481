/*
 * Turns parsed JSON weather responses into the shared HEREWeatherResponseData holders and reports
 * each outcome to a HEREWeatherResultListener. Every method follows the same path: it walks a
 * fixed chain of nested objects and arrays, copies string fields through checkIfEmptyOrAsterisk
 * into one holder, then calls the matching success callback. When the JSON library throws
 * JSONException, it calls the matching failure callback instead. The holders are shared objects,
 * so each call overwrites what an earlier call stored, and a failure partway through leaves the
 * fields already written in place. Each Lang method fills its own separate holder with a subset of
 * its partner's text fields, so neither depends on the other having run.
 */
package com.zalrodor.howistheweather.weatherdata.here

import com.zalrodor.howistheweather.weatherdata.DataExtFun.checkIfEmptyOrAsterisk
import com.zalrodor.howistheweather.weatherdata.DataExtFun.selectStringBetween
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps no state of its own besides the listener; every parsed value goes into
 * HEREWeatherResponseData, so callers read results from there once a success callback fires.
 */
class HEREWeatherResponse(private val result: HEREWeatherResultListener) {

    /**
     * Reads only the first location and that location's first observation. feedCreation and
     * timezone are stored as raw strings, while every observation field passes through
     * checkIfEmptyOrAsterisk. A missing key or an empty location or observation array throws
     * JSONException, which stops the parse at that point and reports currentFailure.
     */
    internal fun getCurrent(response: JSONObject) {
        try {
            val names = HEREWeatherResponseNames
            val current = HEREWeatherResponseData.Current

            current.feedCreation = response.getString(names.feedCreation)
            val observations = response.getJSONObject("observations").getJSONArray("location")
            val observation = observations.getJSONObject(0).getJSONArray("observation")
            // The timezone belongs to the location entry, not to the observation, so it is read
            // one level higher than the fields below.
            current.timezone = observations.getJSONObject(0).getString(names.timezone)

            // Each of these reads calls getJSONObject(0) again, so every field comes from the same
            // first observation entry.
            current.daylight = observation.getJSONObject(0).getString(names.daylight).checkIfEmptyOrAsterisk()
            current.skyDescription = observation.getJSONObject(0).getString(names.skyDescription).checkIfEmptyOrAsterisk()
            current.temperature = observation.getJSONObject(0).getString(names.temperature).checkIfEmptyOrAsterisk()
            current.temperatureDesc = observation.getJSONObject(0).getString(names.temperatureDesc).checkIfEmptyOrAsterisk()
            current.comfort = observation.getJSONObject(0).getString(names.comfort).checkIfEmptyOrAsterisk()
            current.highTemperature = observation.getJSONObject(0).getString(names.highTemperature).checkIfEmptyOrAsterisk()
            current.lowTemperature = observation.getJSONObject(0).getString(names.lowTemperature).checkIfEmptyOrAsterisk()
            current.humidity = observation.getJSONObject(0).getString(names.humidity).checkIfEmptyOrAsterisk()
            current.dewPoint = observation.getJSONObject(0).getString(names.dewPoint).checkIfEmptyOrAsterisk()
            current.precipitationDesc = observation.getJSONObject(0).getString(names.precipitationDesc).checkIfEmptyOrAsterisk()
            current.windSpeed = observation.getJSONObject(0).getString(names.windSpeed).checkIfEmptyOrAsterisk()
            current.windDesc = observation.getJSONObject(0).getString(names.windDesc).checkIfEmptyOrAsterisk()
            current.windDescShort = observation.getJSONObject(0).getString(names.windDescShort).checkIfEmptyOrAsterisk()
            current.barometerPressure = observation.getJSONObject(0).getString(names.barometerPressure).checkIfEmptyOrAsterisk()
            current.barometerTrend = observation.getJSONObject(0).getString(names.barometerTrend).checkIfEmptyOrAsterisk()
            current.visibility = observation.getJSONObject(0).getString(names.visibility).checkIfEmptyOrAsterisk()
            current.snowCover = observation.getJSONObject(0).getString(names.snowCover).checkIfEmptyOrAsterisk()

            // Reached only when every lookup above succeeded, so a success callback means all
            // Current fields were refreshed by this call.
            result.currentSuccess()
        } catch (e: JSONException) {
            result.currentFailure()
        }
    }

    /**
     * Fills CurrentLang from the same first location and first observation path as getCurrent, but
     * copies only six descriptive fields and leaves feedCreation and timezone alone.
     */
    internal fun getCurrentLang(response: JSONObject) {
        try {
            val names = HEREWeatherResponseNames
            val lang = HEREWeatherResponseData.CurrentLang

            // Resolves the whole path in one expression, so any missing step throws JSONException
            // before a single CurrentLang field is written.
            val observation = response.getJSONObject("observations").getJSONArray("location").getJSONObject(0).getJSONArray("observation").getJSONObject(0)

            lang.skyDescription = observation.getString(names.skyDescription).checkIfEmptyOrAsterisk()
            lang.temperatureDesc = observation.getString(names.temperatureDesc).checkIfEmptyOrAsterisk()
            lang.precipitationDesc = observation.getString(names.precipitationDesc).checkIfEmptyOrAsterisk()
            lang.windDesc = observation.getString(names.windDesc).checkIfEmptyOrAsterisk()
            lang.windDescShort = observation.getString(names.windDescShort).checkIfEmptyOrAsterisk()
            lang.barometerTrend = observation.getString(names.barometerTrend).checkIfEmptyOrAsterisk()

            result.currentLangSuccess()
        } catch (e: JSONException) {
            result.currentLangFailure()
        }
    }

    /**
     * Finds the forecast entry whose local hour matches the current hour, then copies the 24
     * entries after it into slots 0 to 23 of the Hourly arrays. The current hour comes from
     * feedCreation shifted by the forecast location's timezone offset.
     */
    @Suppress("ComplexRedundantLet")
    internal fun getHourly(response: JSONObject) {
        try {
            val names = HEREWeatherResponseNames
            val hourly = HEREWeatherResponseData.Hourly
            // feedCreation is used here only to derive the current hour and is not stored.
            val stringFeedCreation = response.getString(names.feedCreation)
            val hourlyForecastLocation = response.getJSONObject("hourlyForecasts").getJSONObject("forecastLocation")
            val forecast = hourlyForecastLocation.getJSONArray("forecast")
            // getInt throws JSONException when the timezone is absent or cannot be read as a
            // number, and that reports hourlyFailure.
            val timezone = hourlyForecastLocation.getInt(names.timezone)
            // Kotlin's % keeps the sign of the dividend, so the inner result can be negative;
            // adding 24 and taking % 24 again keeps the hour within 0..23. For example, an hour of
            // 2 with timezone -5 gives (2 - 5) % 24 = -3, then (-3 + 24) % 24 = 21. An hour of 22
            // with timezone 3 gives 25 % 24 = 1, then 25 % 24 = 1.
            val currentTime = ((Integer.parseInt(stringFeedCreation.selectStringBetween(11, 12, "")) + timezone) % 24 + 24) % 24
            // Starts after the forecast entry whose local hour matches the current hour; -1 when none matches
            var currentPosition = -1
            // The labeled run lets the return stop the search at the first matching entry, so a
            // later entry with the same hour is never chosen.
            run forEachHourlyForecast@{
                forecast.let { fc ->
                    for (i in 0 until fc.length()) {
                        // Compares the parsed slice of localTime at positions 0 to 1 with
                        // currentTime. If the entry at index 3 matches an hour of 21,
                        // currentPosition becomes 4.
                        if (Integer.parseInt(fc.getJSONObject(i).getString("localTime").selectStringBetween(0, 1, "")) == currentTime) {
                            currentPosition = i + 1
                            return@forEachHourlyForecast
                        }
                    }
                }
            }
            // Without a matching hour there is no starting entry, so the method reports failure
            // before any Hourly slot is touched.
            if (currentPosition == -1) {
                result.hourlyFailure()
                return
            }
            val fc = forecast
            // Always spans 24 entries; a start of 4 reads indexes 4 through 27. If the array ends
            // before that, getJSONObject throws JSONException and hourlyFailure is reported, while
            // the slots already written stay overwritten.
            val range = currentPosition until (currentPosition + 24)
            // counter restarts the slot numbering at 0, so slot k holds the entry k + 1 places
            // after the matched hour.
            var counter = 0
            range.forEach {
                val singleHourForecast = fc.getJSONObject(it)
                hourly.daylight[counter] = singleHourForecast.getString(names.daylight).checkIfEmptyOrAsterisk()
                hourly.skyDescription[counter] = singleHourForecast.getString(names.skyDescription).checkIfEmptyOrAsterisk()
                hourly.temperature[counter] = singleHourForecast.getString(names.temperature).checkIfEmptyOrAsterisk()
                hourly.temperatureDesc[counter] = singleHourForecast.getString(names.temperatureDesc).checkIfEmptyOrAsterisk()
                hourly.comfort[counter] = singleHourForecast.getString(names.comfort).checkIfEmptyOrAsterisk()
                hourly.humidity[counter] = singleHourForecast.getString(names.humidity).checkIfEmptyOrAsterisk()
                hourly.dewPoint[counter] = singleHourForecast.getString(names.dewPoint).checkIfEmptyOrAsterisk()
                hourly.precipitationProbability[counter] = singleHourForecast.getString(names.precipitationProbability).checkIfEmptyOrAsterisk()
                hourly.precipitationDesc[counter] = singleHourForecast.getString(names.precipitationDesc).checkIfEmptyOrAsterisk()
                hourly.rainFall[counter] = singleHourForecast.getString(names.rainFall).checkIfEmptyOrAsterisk()
                hourly.snowFall[counter] = singleHourForecast.getString(names.snowFall).checkIfEmptyOrAsterisk()
                hourly.windSpeed[counter] = singleHourForecast.getString(names.windSpeed).checkIfEmptyOrAsterisk()
                hourly.windDesc[counter] = singleHourForecast.getString(names.windDesc).checkIfEmptyOrAsterisk()
                hourly.windDescShort[counter] = singleHourForecast.getString(names.windDescShort).checkIfEmptyOrAsterisk()
                hourly.visibility[counter] = singleHourForecast.getString(names.visibility).checkIfEmptyOrAsterisk()
                hourly.utcTime[counter] = singleHourForecast.getString(names.utcTime).checkIfEmptyOrAsterisk()
                counter++
            }
            // Reached only after all 24 slots have been written.
            result.hourlySuccess()
        } catch (e: JSONException) {
            result.hourlyFailure()
        }
    }

    /**
     * Repeats getHourly's hour calculation and search on its own response, then writes five text
     * fields of the same 24 entries into HourlyLang. It never reads Hourly, so the two calls can
     * happen in either order.
     */
    @Suppress("ComplexRedundantLet")
    internal fun getHourlyLang(response: JSONObject) {
        try {
            val names = HEREWeatherResponseNames
            val lang = HEREWeatherResponseData.HourlyLang
            val stringFeedCreation = response.getString(names.feedCreation)
            val hourlyForecastLocation = response.getJSONObject("hourlyForecasts").getJSONObject("forecastLocation")
            val forecast = hourlyForecastLocation.getJSONArray("forecast")
            val timezone = hourlyForecastLocation.getInt(names.timezone)
            // Keep this arithmetic identical to getHourly's, or HourlyLang slots for the same
            // response would describe different hours from Hourly.
            val currentTime = ((Integer.parseInt(stringFeedCreation.selectStringBetween(11, 12, "")) + timezone) % 24 + 24) % 24
            // Starts after the forecast entry whose local hour matches the current hour; -1 when none matches
            var currentPosition = -1
            run forEachHourlyForecast@{
                forecast.let { fc ->
                    for (i in 0 until fc.length()) {
                        // The first match wins here too, so the start entry agrees with getHourly
                        // when both parse the same forecast.
                        if (Integer.parseInt(fc.getJSONObject(i).getString("localTime").selectStringBetween(0, 1, "")) == currentTime) {
                            currentPosition = i + 1
                            return@forEachHourlyForecast
                        }
                    }
                }
            }
            // Reports hourlyLangFailure rather than hourlyFailure, so the listener learns of each
            // parse's outcome separately.
            if (currentPosition == -1) {
                result.hourlyLangFailure()
                return
            }
            val fc = forecast
            // The same 24-entry rule applies: a forecast array that ends early throws
            // JSONException and reports hourlyLangFailure, with some slots already filled.
            val range = currentPosition until (currentPosition + 24)

            var counter = 0
            range.forEach {
                val singleHourForecast = fc.getJSONObject(it)
                lang.skyDescription[counter] = singleHourForecast.getString(names.skyDescription).checkIfEmptyOrAsterisk()
                lang.temperatureDesc[counter] = singleHourForecast.getString(names.temperatureDesc).checkIfEmptyOrAsterisk()
                lang.precipitationDesc[counter] = singleHourForecast.getString(names.precipitationDesc).checkIfEmptyOrAsterisk()
                lang.windDesc[counter] = singleHourForecast.getString(names.windDesc).checkIfEmptyOrAsterisk()
                lang.windDescShort[counter] = singleHourForecast.getString(names.windDescShort).checkIfEmptyOrAsterisk()
                counter++
            }
            result.hourlyLangSuccess()
        } catch (e: JSONException) {
            result.hourlyLangFailure()
        }
    }

    /**
     * Copies the first seven forecast entries index for index into the Daily arrays. Unlike the
     * hourly path there is no search, so entry 0 always lands in slot 0.
     */
    internal fun getDaily(response: JSONObject) {
        try {
            val names = HEREWeatherResponseNames
            val daily = HEREWeatherResponseData.Daily
            val forecastLocation = response.getJSONObject("dailyForecasts").getJSONObject("forecastLocation")
            val forecast = forecastLocation.getJSONArray("forecast")
            // The count is fixed at seven whatever the array length; a shorter array throws
            // JSONException at the first missing index, reporting dailyFailure after the earlier
            // slots were already overwritten.
            for (i in 0 until 7) {
                val forecastDaily = forecast.getJSONObject(i)
                daily.daylight[i] = forecastDaily.getString(names.daylight).checkIfEmptyOrAsterisk()
                daily.skyDescription[i] = forecastDaily.getString(names.skyDescription).checkIfEmptyOrAsterisk()
                daily.temperatureDesc[i] = forecastDaily.getString(names.temperatureDesc).checkIfEmptyOrAsterisk()
                daily.comfort[i] = forecastDaily.getString(names.comfort).checkIfEmptyOrAsterisk()
                daily.highTemperature[i] = forecastDaily.getString(names.highTemperature).checkIfEmptyOrAsterisk()
                daily.lowTemperature[i] = forecastDaily.getString(names.lowTemperature).checkIfEmptyOrAsterisk()
                daily.humidity[i] = forecastDaily.getString(names.humidity).checkIfEmptyOrAsterisk()
                daily.dewPoint[i] = forecastDaily.getString(names.dewPoint).checkIfEmptyOrAsterisk()
                daily.precipitationProbability[i] = forecastDaily.getString(names.precipitationProbability).checkIfEmptyOrAsterisk()
                daily.precipitationDesc[i] = forecastDaily.getString(names.precipitationDesc).checkIfEmptyOrAsterisk()
                daily.rainFall[i] = forecastDaily.getString(names.rainFall).checkIfEmptyOrAsterisk()
                daily.snowFall[i] = forecastDaily.getString(names.snowFall).checkIfEmptyOrAsterisk()
                daily.windSpeed[i] = forecastDaily.getString(names.windSpeed).checkIfEmptyOrAsterisk()
                daily.windDesc[i] = forecastDaily.getString(names.windDesc).checkIfEmptyOrAsterisk()
                daily.windDescShort[i] = forecastDaily.getString(names.windDescShort).checkIfEmptyOrAsterisk()
                daily.beaufortScale[i] = forecastDaily.getString(names.beaufortScale).checkIfEmptyOrAsterisk()
                daily.beaufortDescription[i] = forecastDaily.getString(names.beaufortDescription).checkIfEmptyOrAsterisk()
                daily.uvIndex[i] = forecastDaily.getString(names.uvIndex).checkIfEmptyOrAsterisk()
                daily.uvDesc[i] = forecastDaily.getString(names.uvDesc).checkIfEmptyOrAsterisk()
                daily.barometerPressure[i] = forecastDaily.getString(names.barometerPressure).checkIfEmptyOrAsterisk()
                daily.weekday[i] = forecastDaily.getString(names.weekday).checkIfEmptyOrAsterisk()
                daily.utcTime[i] = forecastDaily.getString(names.utcTime).checkIfEmptyOrAsterisk()
            }
            result.dailySuccess()
        } catch (e: JSONException) {
            result.dailyFailure()
        }
    }

    /**
     * Uses the same fixed seven-entry walk as getDaily, writing seven text fields into DailyLang,
     * with the same partial-write result on a short array.
     */
    internal fun getDailyLang(response: JSONObject) {
        try {
            val names = HEREWeatherResponseNames
            val lang = HEREWeatherResponseData.DailyLang
            val forecastLocation = response.getJSONObject("dailyForecasts").getJSONObject("forecastLocation")
            val forecast = forecastLocation.getJSONArray("forecast")
            for (i in 0 until 7) {
                val forecastDaily = forecast.getJSONObject(i)
                lang.skyDescription[i] = forecastDaily.getString(names.skyDescription).checkIfEmptyOrAsterisk()
                lang.temperatureDesc[i] = forecastDaily.getString(names.temperatureDesc).checkIfEmptyOrAsterisk()
                lang.precipitationDesc[i] = forecastDaily.getString(names.precipitationDesc).checkIfEmptyOrAsterisk()
                lang.windDesc[i] = forecastDaily.getString(names.windDesc).checkIfEmptyOrAsterisk()
                lang.beaufortDescription[i] = forecastDaily.getString(names.beaufortDescription).checkIfEmptyOrAsterisk()
                lang.uvDesc[i] = forecastDaily.getString(names.uvDesc).checkIfEmptyOrAsterisk()
                lang.weekday[i] = forecastDaily.getString(names.weekday).checkIfEmptyOrAsterisk()
            }
            result.dailyLangSuccess()
        } catch (e: JSONException) {
            result.dailyLangFailure()
        }
    }

    /**
     * Reads the astronomy array nested inside the astronomy object and copies eight fields from
     * each of its first seven entries into Astro. A missing entry or key reports astroFailure
     * after the earlier slots were written.
     */
    internal fun getAstro(response: JSONObject) {
        try {
            val names = HEREWeatherResponseNames
            val astro = HEREWeatherResponseData.Astro
            val forecast = response.getJSONObject("astronomy").getJSONArray("astronomy")
            for (i in 0 until 7) {
                val forecastAstro = forecast.getJSONObject(i)
                astro.sunrise[i] = forecastAstro.getString(names.sunrise).checkIfEmptyOrAsterisk()
                astro.sunset[i] = forecastAstro.getString(names.sunset).checkIfEmptyOrAsterisk()
                astro.moonrise[i] = forecastAstro.getString(names.moonrise).checkIfEmptyOrAsterisk()
                astro.moonset[i] = forecastAstro.getString(names.moonset).checkIfEmptyOrAsterisk()
                astro.moonPhase[i] = forecastAstro.getString(names.moonPhase).checkIfEmptyOrAsterisk()
                astro.moonPhaseDesc[i] = forecastAstro.getString(names.moonPhaseDesc).checkIfEmptyOrAsterisk()
                astro.iconName[i] = forecastAstro.getString(names.iconName).checkIfEmptyOrAsterisk()
                astro.utcTime[i] = forecastAstro.getString(names.utcTime).checkIfEmptyOrAsterisk()
            }
            result.astroSuccess()
        } catch (e: JSONException) {
            result.astroFailure()
        }
    }

    /**
     * Stores only moonPhaseDesc for each of the first seven astronomy entries in AstroLang, so
     * Astro's other fields have no counterpart here.
     */
    internal fun getAstroLang(response: JSONObject) {
        try {
            val names = HEREWeatherResponseNames
            val astronomy = response.getJSONObject("astronomy").getJSONArray("astronomy")
            val lang = HEREWeatherResponseData.AstroLang
            for (i in 0 until 7) {
                // Looks up entry i directly inside the loop; index 6 must exist, or
                // astroLangFailure follows.
                lang.moonPhaseDesc[i] = astronomy.getJSONObject(i).getString(names.moonPhaseDesc).checkIfEmptyOrAsterisk()
            }
            result.astroLangSuccess()
        } catch (e: JSONException) {
            result.astroLangFailure()
        }
    }
}
