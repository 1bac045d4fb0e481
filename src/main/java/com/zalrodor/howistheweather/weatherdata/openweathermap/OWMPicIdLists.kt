/*
 * Supplies lists of picture identifiers for weather conditions, each read from a string-array
 * resource through ExtFun.xmlStringArray. Most conditions have a day and a night list, so a caller
 * picks one by condition and time of day; sleet, sandstorm, duststorm, heavyStorm and tornado have
 * one list each.
 */
package com.zalrodor.howistheweather.weatherdata.openweathermap

import android.content.Context
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.mclass.ExtFun

/**
 * Every lazy initializer below captures this context, so an instance keeps it reachable at least
 * until its lists have been read.
 */
class OWMPicIdLists(context: Context) {

    /**
     * Each list is loaded on its first read and then cached for this instance. Kotlin's default
     * lazy mode locks that first load, so reads that start at the same time still run the loader
     * once. A new instance loads every list again.
     */
    internal val thunderstormDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_thunderstorm_day, context) }
    internal val thunderstormNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_thunderstorm_night, context) }
    internal val drizzleDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_drizzle_day, context) }
    internal val drizzleNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_drizzle_night, context) }
    internal val rainDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_rain_day, context) }
    internal val rainNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_rain_night, context) }
    internal val hailDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_hail_day, context) }
    internal val hailNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_hail_night, context) }
    internal val snowDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_snow_day, context) }
    internal val snowNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_snow_night, context) }
    /**
     * Sleet has no day or night variant, so callers use this list at any time of day.
     */
    internal val sleet by lazy { ExtFun.xmlStringArray(R.array.weather_picid_sleet, context) }
    internal val blizzardDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_blizzard_day, context) }
    internal val blizzardNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_blizzard_night, context) }
    internal val fogDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_fog_day, context) }
    internal val fogNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_fog_night, context) }
    internal val sandstorm by lazy { ExtFun.xmlStringArray(R.array.weather_picid_sandstorm, context) }
    internal val duststorm by lazy { ExtFun.xmlStringArray(R.array.weather_picid_duststorm, context) }
    internal val heavyStorm by lazy { ExtFun.xmlStringArray(R.array.weather_picid_heavy_storm, context) }
    internal val tornado by lazy { ExtFun.xmlStringArray(R.array.weather_picid_tornado, context) }
    internal val clearDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_clear_day, context) }
    internal val clearNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_clear_night, context) }
    internal val scatteredCloudsDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_scattered_clouds_day, context) }
    internal val scatteredCloudsNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_scattered_clouds_night, context) }
    internal val cloudDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_cloud_day, context) }
    internal val cloudNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_cloud_night, context) }
    internal val partlyCloudyDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_partly_cloudy_day, context) }
    /**
     * If none of these properties is read, nothing is loaded, so creating an instance reads no
     * resources.
     */
    internal val partlyCloudyNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_partly_cloudy_night, context) }

}
