/*
 * JSON key names that WeatherAPIRequest uses to walk the forecast reply, each constant's value
 * spelled the same as its name. Suffixes such as _c, _km, _mb, _mm and _kph are part of the key
 * text.
 */
package com.zalrodor.howistheweather.weatherdata.weatherapi

import androidx.annotation.Keep

@Keep
object WeatherAPIResponseName {
    @Keep
    const val location = "location"
    @Keep
    const val current = "current"
    @Keep
    const val forecast = "forecast"
    /**
     * Names the array nested inside the forecast object, with one element per day.
     */
    @Keep
    const val forecastday = "forecastday"
    @Keep
    const val date = "date"
    @Keep
    const val date_epoch = "date_epoch"
    @Keep
    const val hour = "hour"
    @Keep
    const val time = "time"
    /**
     * Read as a string for the cutoff comparison and as a long when stored.
     */
    @Keep
    const val time_epoch = "time_epoch"
    @Keep
    const val temp_c = "temp_c"
    @Keep
    const val maxtemp_c = "maxtemp_c"
    @Keep
    const val mintemp_c = "mintemp_c"
    @Keep
    const val avgtemp_c = "avgtemp_c"
    @Keep
    const val feelslike_c = "feelslike_c"
    @Keep
    const val windchill_c = "windchill_c"
    @Keep
    const val heatindex_c = "heatindex_c"
    @Keep
    const val dewpoint_c = "dewpoint_c"
    @Keep
    const val vis_km = "vis_km"
    @Keep
    const val avgvis_km = "avgvis_km"
    @Keep
    const val pressure_mb = "pressure_mb"
    @Keep
    const val precip_mm = "precip_mm"
    @Keep
    const val totalprecip_mm = "totalprecip_mm"
    @Keep
    const val cloud = "cloud"
    @Keep
    const val wind_kph = "wind_kph"
    @Keep
    const val maxwind_kph = "maxwind_kph"
    @Keep
    const val gust_kph = "gust_kph"
    @Keep
    const val wind_dir = "wind_dir"
    @Keep
    const val humidity = "humidity"
    @Keep
    const val avghumidity = "avghumidity"
    @Keep
    const val is_day = "is_day"
    @Keep
    const val text = "text"
    @Keep
    const val code = "code"
    @Keep
    const val day = "day"
    @Keep
    const val localtime = "localtime"
    /**
     * Serves as the hourly cutoff and is also stored as Current.localtime.
     */
    @Keep
    const val localtime_epoch = "localtime_epoch"
    @Keep
    const val tz_id = "tz_id"
    @Keep
    const val will_it_rain = "will_it_rain"
    /**
     * Keys with the daily_ prefix are read from a day object, and their unprefixed twins from hour
     * objects.
     */
    @Keep
    const val daily_will_it_rain = "daily_will_it_rain"
    @Keep
    const val chance_of_rain = "chance_of_rain"
    @Keep
    const val daily_chance_of_rain = "daily_chance_of_rain"
    @Keep
    const val will_it_snow = "will_it_snow"
    @Keep
    const val daily_will_it_snow = "daily_will_it_snow"
    @Keep
    const val chance_of_snow = "chance_of_snow"
    @Keep
    const val daily_chance_of_snow = "daily_chance_of_snow"
    @Keep
    const val uv = "uv"
    /**
     * Names a nested object that holds the text and code keys, read at the current, day and hour
     * levels alike.
     */
    @Keep
    const val condition = "condition"
}
