/*
 * Holds one list of picid strings per weather condition, most as a day and night pair, each read
 * from an Android string-array resource through ExtFun.xmlStringArray. Every list is lazy: its
 * resource is read only on the first access to that property, and the same array is returned on
 * every later access. The constructor itself reads no resources.
 */
package com.zalrodor.howistheweather.weatherdata.weatherapi

import android.content.Context
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.mclass.ExtFun

/**
 * The context is not stored as a field but captured by every lazy initializer, so it stays
 * reachable at least until each list has been read once; a short-lived context passed here lives
 * on with this object until then.
 */
class WeatherAPIPicIdLists(context: Context) {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads from several threads still
     * run the lookup once and share one array.
     */
    internal val clearDay: Array<String> by lazy { ExtFun.xmlStringArray(R.array.weather_picid_clear_day, context) }
    internal val clearNight: Array<String> by lazy { ExtFun.xmlStringArray(R.array.weather_picid_clear_night, context) }
    internal val partlyCloudyDay: Array<String> by lazy {
        ExtFun.xmlStringArray(R.array.weather_picid_partly_cloudy_day, context)
    }
    internal val partlyCloudyNight: Array<String> by lazy {
        ExtFun.xmlStringArray(R.array.weather_picid_partly_cloudy_night, context)
    }
    internal val cloudDay: Array<String> by lazy { ExtFun.xmlStringArray(R.array.weather_picid_cloud_day, context) }
    internal val cloudNight: Array<String> by lazy { ExtFun.xmlStringArray(R.array.weather_picid_cloud_night, context) }

    internal val fogDay: Array<String> by lazy { ExtFun.xmlStringArray(R.array.weather_picid_fog_day, context) }
    internal val fogNight: Array<String> by lazy { ExtFun.xmlStringArray(R.array.weather_picid_fog_night, context) }
    internal val iceFogDay: Array<String> by lazy { ExtFun.xmlStringArray(R.array.weather_picid_ice_fog_day, context) }
    internal val iceFogNight: Array<String> by lazy { ExtFun.xmlStringArray(R.array.weather_picid_ice_fog_night, context) }

    internal val rainDay: Array<String> by lazy { ExtFun.xmlStringArray(R.array.weather_picid_rain_day, context) }
    internal val rainNight: Array<String> by lazy { ExtFun.xmlStringArray(R.array.weather_picid_rain_night, context) }
    internal val snowDay: Array<String> by lazy { ExtFun.xmlStringArray(R.array.weather_picid_snow_day, context) }
    internal val snowNight: Array<String> by lazy { ExtFun.xmlStringArray(R.array.weather_picid_snow_night, context) }
    /**
     * Sleet has a single list with no day or night variant, unlike its neighbours.
     */
    internal val sleet: Array<String> by lazy { ExtFun.xmlStringArray(R.array.weather_picid_sleet, context) }
    internal val drizzleDay: Array<String> by lazy { ExtFun.xmlStringArray(R.array.weather_picid_drizzle_day, context) }
    internal val drizzleNight: Array<String> by lazy { ExtFun.xmlStringArray(R.array.weather_picid_drizzle_night, context) }

    internal val thunderstormDay: Array<String> by lazy {
        ExtFun.xmlStringArray(R.array.weather_picid_thunderstorm_day, context)
    }
    internal val thunderstormNight: Array<String> by lazy {
        ExtFun.xmlStringArray(R.array.weather_picid_thunderstorm_night, context)
    }

    internal val blizzardDay: Array<String> by lazy { ExtFun.xmlStringArray(R.array.weather_picid_blizzard_day, context) }
    internal val blizzardNight: Array<String> by lazy {
        ExtFun.xmlStringArray(R.array.weather_picid_blizzard_night, context)
    }

    /**
     * Each read hands back the same mutable array, so a caller that writes into one changes it for
     * every later reader.
     */
    internal val hailDay: Array<String> by lazy { ExtFun.xmlStringArray(R.array.weather_picid_hail_day, context) }

    internal val hailNight: Array<String> by lazy { ExtFun.xmlStringArray(R.array.weather_picid_hail_night, context) }
}
