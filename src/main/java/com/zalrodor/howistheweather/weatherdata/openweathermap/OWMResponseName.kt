/*
 * Holds the JSON key strings that OWMRequest passes to the opt* getters of org.json when it reads
 * the One Call reply, so each field name is written in one place.
 */
package com.zalrodor.howistheweather.weatherdata.openweathermap

object OWMResponseName {

    const val timezone = "timezone"
    const val timezone_offset = "timezone_offset"
    const val current = "current"
    const val hourly = "hourly"
    const val daily = "daily"

    // Main Objects
    const val dt = "dt"
    const val sunrise = "sunrise"
    const val sunset = "sunset"
    const val temp = "temp"
    const val feels_like = "feels_like"
    const val pressure = "pressure"
    const val humidity = "humidity"
    const val dew_point = "dew_point"
    const val temp_min = "temp_min"
    const val temp_max = "temp_max"
    const val uvi = "uvi"
    const val clouds = "clouds"
    const val visibility = "visibility"
    const val wind_speed = "wind_speed"
    const val wind_deg = "wind_deg"
    const val wind_gust = "wind_gust"
    const val weather = "weather"
    const val pop = "pop"

    // Sub Objects
    const val rain = "rain"
    const val snow = "snow"
    const val sys = "sys"
    const val main = "main"
    const val wind = "wind"

    // Other
    const val id = "id"
    const val description = "description"
    const val icon = "icon"
    /**
     * This key is read inside the rain and snow objects of the current and hourly entries.
     */
    const val oneHour = "1h"
    const val all = "all"
    /**
     * Both min and max are looked up inside each daily entry's temp object.
     */
    const val min = "min"
    const val max = "max"
    const val speed = "speed"
    const val deg = "deg"
    const val gust = "gust"
}
