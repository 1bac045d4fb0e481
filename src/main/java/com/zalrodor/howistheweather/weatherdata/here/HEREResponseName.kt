/*
 * Groups string constants whose values spell exactly their own identifiers, so callers can use a
 * named constant instead of repeating a literal; as const val, each value is inlined into the code
 * that reads it.
 */
package com.zalrodor.howistheweather.weatherdata.here

object HEREResponseName {

    /**
     * Section names; observation and observations differ only by a trailing s, so mixing them up
     * still compiles.
     */
    const val observations = "observations"
    const val observation = "observation"
    const val dailyForecasts = "dailyForecasts"
    const val hourlyForecasts = "hourlyForecasts"
    const val forecast = "forecast"
    const val feedCreation = "feedCreation"
    const val astronomy = "astronomy"
    const val comfort = "comfort"

    /**
     * Two location keys, kept apart from the per-entry field names below.
     */
    const val location = "location"
    const val forecastLocation = "forecastLocation"

    /**
     * Per-entry field names; renaming an identifier leaves its string unchanged, and only the
     * string value is what gets matched.
     */
    const val utcTime = "utcTime"
    const val localTime = "localTime"
    const val weekday = "weekday"
    const val ageMinutes = "ageMinutes"
    const val temperature = "temperature"
    const val highTemperature = "highTemperature"
    const val lowTemperature = "lowTemperature"
    const val temperatureDesc = "temperatureDesc"
    const val skyDescription = "skyDescription"
    const val dewPoint = "dewPoint"
    const val windSpeed = "windSpeed"
    const val windDesc = "windDesc"
    const val windDescShort = "windDescShort"
    const val uvIndex = "uvIndex"
    const val uvDesc = "uvDesc"
    const val rainFall = "rainFall"
    const val snowFall = "snowFall"
    const val snowCover = "snowCover"
    const val moonPhase = "moonPhase"
    const val moonPhaseDesc = "moonPhaseDesc"
    const val sunrise = "sunrise"
    const val sunset = "sunset"
    const val moonrise = "moonrise"
    const val moonset = "moonset"
    const val timezone = "timezone"
    const val precipitationProbability = "precipitationProbability"
    const val precipitationDesc = "precipitationDesc"
    const val humidity = "humidity"
    const val barometerPressure = "barometerPressure"
    const val barometerTrend = "barometerTrend"
    const val visibility = "visibility"
    const val iconName = "iconName"
    const val beaufortScale = "beaufortScale"
    const val beaufortDescription = "beaufortDescription"
    const val daylight = "daylight"

}
