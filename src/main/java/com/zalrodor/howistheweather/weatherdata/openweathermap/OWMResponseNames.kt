/*
 * Holds the JSON key strings for the OpenWeatherMap current-weather response: names of nested
 * objects and arrays, the fields inside them, and top-level scalars.
 */
package com.zalrodor.howistheweather.weatherdata.openweathermap

object OWMResponseNames {

    const val weather = "weather"
    const val main = "main"
    const val wind = "wind"
    const val rain = "rain"
    const val snow = "snow"
    const val clouds = "clouds"
    const val sys = "sys"

    const val id = "id"
    const val description = "description"
    const val icon = "icon"
    const val temp = "temp"
    /**
     * Unlike most entries, these identifiers differ from their values: feelsLike is "feels_like",
     * tempMin is "temp_min" and oneHour is "1h". Lookups must use the constant, not the
     * identifier's spelling.
     */
    const val feelsLike = "feels_like"
    const val tempMin = "temp_min"
    const val tempMax = "temp_max"
    const val pressure = "pressure"
    const val humidity = "humidity"
    const val visibility = "visibility"
    const val speed = "speed"
    const val deg = "deg"
    const val gust = "gust"
    const val oneHour = "1h"
    const val all = "all"
    const val sunrise = "sunrise"
    const val sunset = "sunset"

    const val dt = "dt"
    const val timezone = "timezone"
}
