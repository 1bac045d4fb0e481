/*
 * Holds the JSON key names that WeatherAPI passes to getJSONObject, getJSONArray and the typed
 * getters when reading a forecast reply. Each value must match the reply's key exactly, because a
 * mismatch makes the lookup throw JSONException and the request report failure.
 */
package com.zalrodor.howistheweather.weatherdata.weatherapi

object WeatherAPIResponseNames {
    const val location = "location"
    const val localtime = "localtime"
    const val current = "current"
    const val temp_c = "temp_c"
    const val is_day = "is_day"
    /**
     * Used alike for the condition object in current, in each day summary and in each hour entry.
     */
    const val condition = "condition"
    const val text = "text"
    const val code = "code"
    const val wind_kph = "wind_kph"
    const val wind_dir = "wind_dir"
    const val pressure_mb = "pressure_mb"
    const val precip_mm = "precip_mm"
    const val humidity = "humidity"
    const val cloud = "cloud"
    const val feelslike_c = "feelslike_c"
    const val windchill_c = "windchill_c"
    const val heatindex_c = "heatindex_c"
    const val dewpoint_c = "dewpoint_c"
    const val vis_km = "vis_km"
    const val gust_kph = "gust_kph"
    const val uv = "uv"
    const val forecast = "forecast"
    const val forecastday = "forecastday"
    const val date = "date"
    /**
     * Key of the summary object inside each forecastday entry. The date string itself is read
     * through the date key.
     */
    const val day = "day"
    const val maxtemp_c = "maxtemp_c"
    const val mintemp_c = "mintemp_c"
    const val avgtemp_c = "avgtemp_c"
    const val maxwind_kph = "maxwind_kph"
    const val totalprecip_mm = "totalprecip_mm"
    const val avgvis_km = "avgvis_km"
    const val avghumidity = "avghumidity"
    const val daily_will_it_rain = "daily_will_it_rain"
    const val daily_chance_of_rain = "daily_chance_of_rain"
    const val daily_will_it_snow = "daily_will_it_snow"
    const val daily_chance_of_snow = "daily_chance_of_snow"
    /**
     * Key of the per-day array of hourly entries, of which WeatherAPI reads the first 24.
     */
    const val hour = "hour"
    const val time = "time"
    const val will_it_rain = "will_it_rain"
    const val chance_of_rain = "chance_of_rain"
    const val will_it_snow = "will_it_snow"
    const val chance_of_snow = "chance_of_snow"
}
