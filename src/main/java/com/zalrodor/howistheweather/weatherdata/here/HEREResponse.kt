/*
 * Parses the JSON responses of a weather feed into the shared holders in HEREResponseData and
 * reports each outcome to a listener. There is one method per kind of response: current
 * conditions, hourly, daily and astronomy, each with a Lang variant that stores only the text
 * fields. Every method clears its own holder, copies the values field by field through
 * checkIfEmptyOrAsterisk, and then calls the matching success callback. A JSONException at any
 * step skips straight to the failure callback, so the holder can keep only the fields written
 * before the throw. The methods share no state with one another except the holders, so they can be
 * called in any order.
 */
package com.zalrodor.howistheweather.weatherdata.here

import com.zalrodor.howistheweather.weatherdata.ResponseExtFun.checkIfEmptyOrAsterisk
import com.zalrodor.howistheweather.weatherdata.ResponseExtFun.selectStringBetween
import org.json.JSONException
import org.json.JSONObject

/**
 * Each parse method reports through result by calling its own pair of success and failure
 * callbacks. Listeners should read the HEREResponseData holders only after a success call, because
 * a failure can leave a holder cleared or only partly filled.
 */
class HEREResponse(private val result: HEREResultListener) {

    /**
     * Fills HEREResponseData.Current from a current-observations response and then calls
     * currentSuccess. The values feedCreation and timezone are stored as read, while every
     * observation value goes through checkIfEmptyOrAsterisk.
     */
    internal fun getCurrent(response: JSONObject) {

        try {
            val currentData = HEREResponseData.Current
            // The holder is cleared before any key is read, so a failed parse never leaves values
            // from an earlier response mixed in with the new ones.
            currentData.clear()

            val feedCreation = response.getString("feedCreation")

            currentData.feedCreation = feedCreation

            val jsonLocations =
                response.getJSONObject("observations").getJSONArray("location")
            // Only the first location and its first observation are used; any further entries in
            // either array are ignored.
            val jsonObservations = jsonLocations.getJSONObject(0).getJSONArray("observation")

            val timezone = jsonLocations.getJSONObject(0).getString("timezone")

            currentData.timezone = timezone

            val jsonObservation = jsonObservations.getJSONObject(0)
            val daylight = jsonObservation.getString("daylight")

            currentData.daylight = daylight.checkIfEmptyOrAsterisk()

            val skyDescription = jsonObservation.getString("skyDescription")

            currentData.skyDescription = skyDescription.checkIfEmptyOrAsterisk()

            val temperature = jsonObservation.getString("temperature")

            currentData.temperature = temperature.checkIfEmptyOrAsterisk()

            val temperatureDesc = jsonObservation.getString("temperatureDesc")

            currentData.temperatureDesc = temperatureDesc.checkIfEmptyOrAsterisk()

            val comfort = jsonObservation.getString("comfort")

            currentData.comfort = comfort.checkIfEmptyOrAsterisk()

            val highTemperature = jsonObservation.getString("highTemperature")

            currentData.highTemperature = highTemperature.checkIfEmptyOrAsterisk()

            val lowTemperature = jsonObservation.getString("lowTemperature")

            currentData.lowTemperature = lowTemperature.checkIfEmptyOrAsterisk()

            val humidity = jsonObservation.getString("humidity")

            currentData.humidity = humidity.checkIfEmptyOrAsterisk()

            val dewPoint = jsonObservation.getString("dewPoint")

            currentData.dewPoint = dewPoint.checkIfEmptyOrAsterisk()

            val precipitationDesc = jsonObservation.getString("precipitationDesc")

            currentData.precipitationDesc = precipitationDesc.checkIfEmptyOrAsterisk()

            val windSpeed = jsonObservation.getString("windSpeed")

            currentData.windSpeed = windSpeed.checkIfEmptyOrAsterisk()

            val windDesc = jsonObservation.getString("windDesc")

            currentData.windDesc = windDesc.checkIfEmptyOrAsterisk()

            val windDescShort = jsonObservation.getString("windDescShort")

            currentData.windDescShort = windDescShort.checkIfEmptyOrAsterisk()

            val barometerPressure = jsonObservation.getString("barometerPressure")

            currentData.barometerPressure = barometerPressure.checkIfEmptyOrAsterisk()

            val barometerTrend = jsonObservation.getString("barometerTrend")

            currentData.barometerTrend = barometerTrend.checkIfEmptyOrAsterisk()

            val visibility = jsonObservation.getString("visibility")

            currentData.visibility = visibility.checkIfEmptyOrAsterisk()

            val snowCover = jsonObservation.getString("snowCover")

            currentData.snowCover = snowCover.checkIfEmptyOrAsterisk()

            // This line is reached only after every key above was found. One missing key or a
            // wrong type throws, and the catch reports currentFailure with the fields read so far
            // already stored.
            result.currentSuccess()

        } catch (e: JSONException) {
            result.currentFailure()
        }

    }

    /**
     * Reads the same first observation as getCurrent but keeps only the six descriptive text
     * fields, storing them in the separate CurrentLang holder. Because the two holders are
     * separate, this call never overwrites the values from getCurrent.
     */
    internal fun getCurrentLang(response: JSONObject) {
        try {
            val currentData2 = HEREResponseData.CurrentLang
            currentData2.clear()

            val jsonObservation = response.getJSONObject("observations").getJSONArray("location")
                .getJSONObject(0).getJSONArray("observation").getJSONObject(0)

            val skyDescription = jsonObservation.getString("skyDescription")

            currentData2.skyDescription = skyDescription.checkIfEmptyOrAsterisk()

            val temperatureDesc = jsonObservation.getString("temperatureDesc")

            currentData2.temperatureDesc = temperatureDesc.checkIfEmptyOrAsterisk()

            val precipitationDesc = jsonObservation.getString("precipitationDesc")

            currentData2.precipitationDesc = precipitationDesc.checkIfEmptyOrAsterisk()

            val windDesc = jsonObservation.getString("windDesc")

            currentData2.windDesc = windDesc.checkIfEmptyOrAsterisk()

            val windDescShort = jsonObservation.getString("windDescShort")

            currentData2.windDescShort = windDescShort.checkIfEmptyOrAsterisk()

            val barometerTrend = jsonObservation.getString("barometerTrend")

            currentData2.barometerTrend = barometerTrend.checkIfEmptyOrAsterisk()

            result.currentLangSuccess()

        } catch (e: JSONException) {
            result.currentLangFailure()
        }
    }

    /**
     * Fills the 24 slots of HEREResponseData.Hourly with the forecast hours that follow the feed's
     * local creation hour. It reports hourlyFailure either when no entry matches that hour or when
     * any read throws.
     */
    internal fun getHourly(response: JSONObject) {

        try {
            val hourlyData = HEREResponseData.Hourly
            hourlyData.clear()

            val feedCreation = response.getString("feedCreation")
            val hourly = response.getJSONObject("hourlyForecasts").getJSONObject("forecastLocation")
            val forecastHourly = hourly.getJSONArray("forecast")
            // The timezone is read as an integer offset in hours. Below, the hour is wrapped twice
            // with % 24 because Kotlin's % keeps the sign of the dividend. For example, a parsed
            // hour of 23 with offset 2 gives 25 % 24 = 1. A parsed hour of 3 with offset -5 gives
            // -2, then (-2 + 24) % 24 = 22.
            val timezone = hourly.getInt("timezone")

            // Local hour of the feed creation time
            val hour = ((Integer.parseInt(feedCreation.selectStringBetween(11, 12, "")) + timezone) % 24 + 24) % 24

            // startIndex stays at -1 as a marker until an entry matches, and k is the slot in the
            // holder arrays, counting from 0.
            var startIndex = -1
            var k = 0

            // The 24 hours taken start right after the entry matching the feed's local hour
            for (index in 0 until forecastHourly.length()) {

                // The leading characters of localTime are parsed as that entry's hour, and the
                // result is compared with the local creation hour computed above.
                val time = forecastHourly.getJSONObject(index).getString("localTime")
                    .selectStringBetween(0, 1, "")

                val hourHourly = Integer.parseInt(time)
                if (hourHourly == hour) {
                    // The first matching entry is only the anchor. Storage begins with the entry
                    // after it, and break makes any later entry with the same hour unused.
                    startIndex = index + 1
                    break
                }
            }

            // When no entry matches, the holder stays cleared and only the failure callback fires.
            // The block for the found case does not run.
            if (startIndex == -1)
                result.hourlyFailure()
            else {
                // For example, if the match is at index 3, startIndex is 4, and entries 4 through
                // 27 go into slots 0 through 23. This needs at least startIndex + 24 entries in
                // the array.
                for (h in startIndex until startIndex + 24) {

                    // If the array ends before 24 hours are read, getJSONObject throws
                    // JSONException. The catch then reports hourlyFailure, and the slots already
                    // filled stay in the holder.
                    val hourlyForHour = forecastHourly.getJSONObject(h)

                    hourlyData.daylight[k] =
                        hourlyForHour.getString("daylight").checkIfEmptyOrAsterisk()
                    hourlyData.skyDescription[k] =
                        hourlyForHour.getString("skyDescription").checkIfEmptyOrAsterisk()
                    hourlyData.temperature[k] =
                        hourlyForHour.getString("temperature").checkIfEmptyOrAsterisk()
                    hourlyData.temperatureDesc[k] =
                        hourlyForHour.getString("temperatureDesc").checkIfEmptyOrAsterisk()
                    hourlyData.comfort[k] =
                        hourlyForHour.getString("comfort").checkIfEmptyOrAsterisk()
                    hourlyData.humidity[k] =
                        hourlyForHour.getString("humidity").checkIfEmptyOrAsterisk()
                    hourlyData.dewPoint[k] =
                        hourlyForHour.getString("dewPoint").checkIfEmptyOrAsterisk()
                    hourlyData.precipitationProbability[k] =
                        hourlyForHour.getString("precipitationProbability").checkIfEmptyOrAsterisk()
                    hourlyData.precipitationDesc[k] =
                        hourlyForHour.getString("precipitationDesc").checkIfEmptyOrAsterisk()
                    hourlyData.rainFall[k] =
                        hourlyForHour.getString("rainFall").checkIfEmptyOrAsterisk()
                    hourlyData.snowFall[k] =
                        hourlyForHour.getString("snowFall").checkIfEmptyOrAsterisk()
                    hourlyData.windSpeed[k] =
                        hourlyForHour.getString("windSpeed").checkIfEmptyOrAsterisk()
                    hourlyData.windDesc[k] =
                        hourlyForHour.getString("windDesc").checkIfEmptyOrAsterisk()
                    hourlyData.windDescShort[k] =
                        hourlyForHour.getString("windDescShort").checkIfEmptyOrAsterisk()
                    hourlyData.visibility[k] =
                        hourlyForHour.getString("visibility").checkIfEmptyOrAsterisk()
                    hourlyData.utcTime[k] =
                        hourlyForHour.getString("utcTime").checkIfEmptyOrAsterisk()

                    // k advances in step with h, so slot k always holds the entry at startIndex +
                    // k.
                    ++k
                }

                result.hourlySuccess()
            }
        } catch (e: JSONException) {
            result.hourlyFailure()
        }

    }

    /**
     * Uses the same anchor search and 24-entry window as getHourly, so slot k in HourlyLang lines
     * up with slot k in Hourly for the same response. It stores only the five descriptive text
     * fields.
     */
    internal fun getHourlyLang(response: JSONObject) {
        try {
            val hourlyData2 = HEREResponseData.HourlyLang
            hourlyData2.clear()

            val feedCreation = response.getString("feedCreation")
            val hourly = response.getJSONObject("hourlyForecasts").getJSONObject("forecastLocation")
            val forecastHourly = hourly.getJSONArray("forecast")
            val timezone = hourly.getInt("timezone")

            // Local hour of the feed creation time
            val hour = ((Integer.parseInt(feedCreation.selectStringBetween(11, 12, "")) + timezone) % 24 + 24) % 24

            var startIndex = -1
            var k = 0

            // The 24 hours taken start right after the entry matching the feed's local hour
            for (index in 0 until forecastHourly.length()) {

                val time = forecastHourly.getJSONObject(index).getString("localTime")
                    .selectStringBetween(0, 1, "")

                val hourHourly = Integer.parseInt(time)

                if (hourHourly == hour) {
                    startIndex = index + 1
                    break
                }
            }

            // No matching hour leaves HourlyLang cleared and reports only hourlyLangFailure.
            if (startIndex == -1)
                result.hourlyLangFailure()
            else {
                // As in getHourly, entries startIndex through startIndex + 23 are read, and a
                // shorter array throws into the catch below.
                for (h in startIndex until startIndex + 24) {
                    val hourlyForHour = forecastHourly.getJSONObject(h)

                    hourlyData2.skyDescription[k] =
                        hourlyForHour.getString("skyDescription").checkIfEmptyOrAsterisk()
                    hourlyData2.temperatureDesc[k] =
                        hourlyForHour.getString("temperatureDesc").checkIfEmptyOrAsterisk()
                    hourlyData2.precipitationDesc[k] =
                        hourlyForHour.getString("precipitationDesc").checkIfEmptyOrAsterisk()
                    hourlyData2.windDesc[k] =
                        hourlyForHour.getString("windDesc").checkIfEmptyOrAsterisk()
                    hourlyData2.windDescShort[k] =
                        hourlyForHour.getString("windDescShort").checkIfEmptyOrAsterisk()

                    ++k
                }

                result.hourlyLangSuccess()
            }


        } catch (e: JSONException) {
            result.hourlyLangFailure()
        }

    }

    /**
     * Fills seven day slots of HEREResponseData.Daily from the first seven daily forecasts. Unlike
     * the hourly methods, it does no anchoring, so slot 0 is always the first entry in the array.
     */
    internal fun getDaily(response: JSONObject) {
        try {
            val dailyData = HEREResponseData.Daily
            dailyData.clear()

            val daily = response.getJSONObject("dailyForecasts").getJSONObject("forecastLocation")
            val forecastDaily = daily.getJSONArray("forecast")

            // Exactly seven days are read. An array with fewer entries throws on the missing
            // index, and the earlier days stay written before dailyFailure is called.
            for (index in 0 until 7) {

                val dailyForDay = forecastDaily.getJSONObject(index)

                dailyData.daylight[index] =
                    dailyForDay.getString("daylight").checkIfEmptyOrAsterisk()
                dailyData.skyDescription[index] =
                    dailyForDay.getString("skyDescription").checkIfEmptyOrAsterisk()
                dailyData.temperatureDesc[index] =
                    dailyForDay.getString("temperatureDesc").checkIfEmptyOrAsterisk()
                dailyData.comfort[index] =
                    dailyForDay.getString("comfort").checkIfEmptyOrAsterisk()
                dailyData.highTemperature[index] =
                    dailyForDay.getString("highTemperature").checkIfEmptyOrAsterisk()
                dailyData.lowTemperature[index] =
                    dailyForDay.getString("lowTemperature").checkIfEmptyOrAsterisk()
                dailyData.humidity[index] =
                    dailyForDay.getString("humidity").checkIfEmptyOrAsterisk()
                dailyData.dewPoint[index] =
                    dailyForDay.getString("dewPoint").checkIfEmptyOrAsterisk()
                dailyData.precipitationProbability[index] =
                    dailyForDay.getString("precipitationProbability").checkIfEmptyOrAsterisk()
                dailyData.precipitationDesc[index] =
                    dailyForDay.getString("precipitationDesc").checkIfEmptyOrAsterisk()
                dailyData.rainFall[index] =
                    dailyForDay.getString("rainFall").checkIfEmptyOrAsterisk()
                dailyData.snowFall[index] =
                    dailyForDay.getString("snowFall").checkIfEmptyOrAsterisk()
                dailyData.windSpeed[index] =
                    dailyForDay.getString("windSpeed").checkIfEmptyOrAsterisk()
                dailyData.windDesc[index] =
                    dailyForDay.getString("windDesc").checkIfEmptyOrAsterisk()
                dailyData.windDescShort[index] =
                    dailyForDay.getString("windDescShort").checkIfEmptyOrAsterisk()
                dailyData.beaufortScale[index] =
                    dailyForDay.getString("beaufortScale").checkIfEmptyOrAsterisk()
                dailyData.beaufortDescription[index] =
                    dailyForDay.getString("beaufortDescription").checkIfEmptyOrAsterisk()
                dailyData.uvIndex[index] =
                    dailyForDay.getString("uvIndex").checkIfEmptyOrAsterisk()
                dailyData.uvDesc[index] =
                    dailyForDay.getString("uvDesc").checkIfEmptyOrAsterisk()
                dailyData.barometerPressure[index] =
                    dailyForDay.getString("barometerPressure").checkIfEmptyOrAsterisk()
                dailyData.weekday[index] =
                    dailyForDay.getString("weekday").checkIfEmptyOrAsterisk()
                dailyData.utcTime[index] =
                    dailyForDay.getString("utcTime").checkIfEmptyOrAsterisk()
            }

            // dailySuccess is reached only after all seven days and all their keys were read.
            result.dailySuccess()

        } catch (e: JSONException) {
            result.dailyFailure()
        }

    }

    /**
     * Reads the same first seven daily entries as getDaily, so each DailyLang slot matches the
     * Daily slot of the same index, but it stores only text fields such as the descriptions and
     * the weekday.
     */
    internal fun getDailyLang(response: JSONObject) {

        try {
            val dailyData2 = HEREResponseData.DailyLang
            dailyData2.clear()

            val daily = response.getJSONObject("dailyForecasts").getJSONObject("forecastLocation")
            val forecastDaily = daily.getJSONArray("forecast")

            // Any missing day or key throws into the catch, which calls dailyLangFailure with the
            // days read so far left in the holder.
            for (index in 0 until 7) {
                val dailyForDay = forecastDaily.getJSONObject(index)

                dailyData2.skyDescription[index] =
                    dailyForDay.getString("skyDescription").checkIfEmptyOrAsterisk()
                dailyData2.temperatureDesc[index] =
                    dailyForDay.getString("temperatureDesc").checkIfEmptyOrAsterisk()
                dailyData2.precipitationDesc[index] =
                    dailyForDay.getString("precipitationDesc").checkIfEmptyOrAsterisk()
                dailyData2.windDesc[index] =
                    dailyForDay.getString("windDesc").checkIfEmptyOrAsterisk()
                dailyData2.windDescShort[index] =
                    dailyForDay.getString("windDescShort").checkIfEmptyOrAsterisk()
                dailyData2.beaufortDescription[index] =
                    dailyForDay.getString("beaufortDescription").checkIfEmptyOrAsterisk()
                dailyData2.uvDesc[index] =
                    dailyForDay.getString("uvDesc").checkIfEmptyOrAsterisk()
                dailyData2.weekday[index] =
                    dailyForDay.getString("weekday").checkIfEmptyOrAsterisk()
            }

            result.dailyLangSuccess()


        } catch (e: JSONException) {
            result.dailyLangFailure()
        }

    }

    /**
     * Fills seven day slots of HEREResponseData.Astro with the sun and moon times, moon phase,
     * icon name and utcTime. The seven days are read from the inner astronomy array, which sits
     * inside an outer object that has the same key.
     */
    internal fun getAstro(response: JSONObject) {

        try {
            val astroData = HEREResponseData.Astro
            astroData.clear()

            val astro = response.getJSONObject("astronomy").getJSONArray("astronomy")

            // Like getDaily, this requires at least seven entries, and a shorter array ends in
            // astroFailure with the earlier days kept.
            for (index in 0 until 7) {

                val astroForDay = astro.getJSONObject(index)

                astroData.sunrise[index] =
                    astroForDay.getString("sunrise").checkIfEmptyOrAsterisk()
                astroData.sunset[index] =
                    astroForDay.getString("sunset").checkIfEmptyOrAsterisk()
                astroData.moonrise[index] =
                    astroForDay.getString("moonrise").checkIfEmptyOrAsterisk()
                astroData.moonset[index] =
                    astroForDay.getString("moonset").checkIfEmptyOrAsterisk()
                astroData.moonPhase[index] =
                    astroForDay.getString("moonPhase").checkIfEmptyOrAsterisk()
                astroData.moonPhaseDesc[index] =
                    astroForDay.getString("moonPhaseDesc").checkIfEmptyOrAsterisk()
                astroData.iconName[index] =
                    astroForDay.getString("iconName").checkIfEmptyOrAsterisk()
                astroData.utcTime[index] =
                    astroForDay.getString("utcTime").checkIfEmptyOrAsterisk()

            }
            result.astroSuccess()

        } catch (e: JSONException) {
            result.astroFailure()
        }

    }

    /**
     * Stores only moonPhaseDesc for the first seven astronomy entries in AstroLang, so slot i
     * pairs with slot i of Astro.
     */
    internal fun getAstroLang(response: JSONObject) {

        try {
            // The array is looked up before the holder is cleared, unlike in the other methods. If
            // the astronomy keys are missing, AstroLang therefore keeps its earlier contents when
            // astroLangFailure is reported.
            val astro = response.getJSONObject("astronomy").getJSONArray("astronomy")
            val astroData2 = HEREResponseData.AstroLang
            astroData2.clear()

            for (index in 0 until 7) {
                val astroForDay = astro.getJSONObject(index)

                astroData2.moonPhaseDesc[index] =
                    astroForDay.getString("moonPhaseDesc").checkIfEmptyOrAsterisk()
            }

            result.astroLangSuccess()
        } catch (e: JSONException) {
            // Reached when the array lookup fails, when there are fewer than seven entries, or
            // when moonPhaseDesc is missing from any entry that is read.
            result.astroLangFailure()
        }

    }

}
