/*
 * Loads named string arrays from the app's resources, one per weather condition, and exposes each
 * one as a property visible within the module. Each property is a Kotlin lazy delegate, so its
 * lookup through ExtFun.xmlStringArray runs on the first read and later reads reuse that result.
 * Most conditions come as a day and a night pair, and a few have a single list for either time.
 * The only thing the properties share is the Context passed to the constructor.
 */
package com.zalrodor.howistheweather.weatherdata.here

import android.content.Context
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.mclass.ExtFun

/**
 * The context is not kept as a field. Each lazy initializer captures it, so the lookup for a
 * property uses that same context whenever the property is first read, even if that is long after
 * construction.
 */
class HEREWeatherPicIdLists(context: Context) {

    /**
     * Lazy uses its default synchronized mode here and in every property below, so if several
     * threads make the first read at once, the resource lookup still runs only once.
     */
    internal val earlyFog by lazy { ExtFun.xmlStringArray(R.array.weather_picid_early_fog, context) }
    internal val partlyCloudyDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_partly_cloudy_day, context) }
    internal val partlyCloudyNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_partly_cloudy_night, context) }
    internal val scatteredCloudsDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_scattered_clouds_day, context) }
    internal val scatteredCloudsNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_scattered_clouds_night, context) }
    /**
     * afternoonClouds and morningClouds are named for a part of the day, not for a day or night
     * split, and each has a single list.
     */
    internal val afternoonClouds by lazy { ExtFun.xmlStringArray(R.array.weather_picid_afternoon_clouds, context) }

    internal val morningClouds by lazy { ExtFun.xmlStringArray(R.array.weather_picid_morning_clouds, context) }

    internal val mostlyClearDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_mostly_clear_day, context) }
    internal val mostlyClearNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_mostly_clear_night, context) }
    internal val clearDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_clear_day, context) }
    internal val clearNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_clear_night, context) }
    internal val cloudDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_cloud_day, context) }
    internal val cloudNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_cloud_night, context) }
    /**
     * This is split across lines only because of its length; it loads the same way as the one-line
     * properties.
     */
    internal val highLevelCloudsDay by lazy {
        ExtFun.xmlStringArray(
            R.array.weather_picid_high_level_clouds_day,
            context
        )
    }
    internal val highLevelCloudsNight by lazy {
        ExtFun.xmlStringArray(
            R.array.weather_picid_high_level_clouds_night,
            context
        )
    }
    internal val lowCloudsDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_low_clouds_day, context) }
    internal val lowCloudsNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_low_clouds_night, context) }
    internal val fogDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_fog_day, context) }
    internal val fogNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_fog_night, context) }
    internal val hazySunshine by lazy { ExtFun.xmlStringArray(R.array.weather_picid_hazy_sunshine, context) }
    internal val iceFogDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_ice_fog_day, context) }
    internal val iceFogNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_ice_fog_night, context) }
    internal val lightFogDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_light_fog_day, context) }
    internal val lightFogNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_light_fog_night, context) }
    /**
     * Sandstorm and duststorm each have a single list, as do tornado, heavyStorm and sleet below.
     * Only the properties ending in Day and Night split by time of day.
     */
    internal val sandstorm by lazy { ExtFun.xmlStringArray(R.array.weather_picid_sandstorm, context) }
    internal val duststorm by lazy { ExtFun.xmlStringArray(R.array.weather_picid_duststorm, context) }
    internal val drizzleDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_drizzle_day, context) }
    internal val drizzleNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_drizzle_night, context) }
    internal val hailDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_hail_day, context) }
    internal val hailNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_hail_night, context) }
    internal val rainDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_rain_day, context) }
    internal val rainNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_rain_night, context) }
    internal val thunderstormDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_thunderstorm_day, context) }
    internal val thunderstormNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_thunderstorm_night, context) }
    internal val tornado by lazy { ExtFun.xmlStringArray(R.array.weather_picid_tornado, context) }
    internal val heavyStorm by lazy { ExtFun.xmlStringArray(R.array.weather_picid_heavy_storm, context) }
    internal val sleet by lazy { ExtFun.xmlStringArray(R.array.weather_picid_sleet, context) }
    internal val snowDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_snow_day, context) }
    internal val snowNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_snow_night, context) }
    internal val blizzardDay by lazy { ExtFun.xmlStringArray(R.array.weather_picid_blizzard_day, context) }
    /**
     * Adding a condition needs a matching array resource, because every R.array reference here
     * must exist for the class to compile.
     */
    internal val blizzardNight by lazy { ExtFun.xmlStringArray(R.array.weather_picid_blizzard_night, context) }
}
