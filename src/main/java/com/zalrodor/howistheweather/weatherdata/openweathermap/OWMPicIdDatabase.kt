/*
 * Picks a random picture id for an OpenWeatherMap weather condition code, choosing a day or a
 * night set where both exist. getPicIds tries the condition categories in a fixed order. Each
 * category loads its list of integer codes from an XML array resource through ExtFun.xmlIntArray
 * and, on a match, draws from the matching id array in RealtimePicIdDatabase. The first non-empty
 * result wins, so a code listed in two resources resolves to the earlier category. A match on an
 * empty id array yields "" and lets the search fall through to later categories, and "" is
 * returned when nothing is found.
 */
package com.zalrodor.howistheweather.weatherdata.openweathermap

import android.content.Context
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.weatherdata.RealtimePicIdDatabase

/**
 * The context is used only to read the array resources.
 */
class OWMPicIdDatabase(private val context: Context) {

    /**
     * The resource is read again on every call, so a code that matches nothing loads all 16
     * category arrays per getPicIds call.
     */
    private fun intArray(id: Int): IntArray {
        return ExtFun.xmlIntArray(id, context)
    }

    private fun randomPicId(idArray: Array<String>): String {
        // Math.random() lies in [0, 1), so truncating its product with the size gives an index
        // from 0 to size-1; for example, size 3 and 0.99 give 2.97, which becomes index 2. The
        // empty check prevents an out-of-bounds read on an empty array.
        return if (idArray.isNotEmpty()) idArray[(Math.random() * idArray.size).toInt()] else ""
    }

    //weatherCode from API params
    internal fun getPicIds(weatherCode: Int, isDayOrNight: Boolean): String {

        // A true isDayOrNight selects the day set and false selects the night set. The
        // precipitation categories come first, so they win over any cloud category that lists the
        // same code.
        thunderstorm(weatherCode, isDayOrNight).run { if (isNotEmpty()) return this }
        drizzle(weatherCode, isDayOrNight).run { if (isNotEmpty()) return this }
        rain(weatherCode, isDayOrNight).run { if (isNotEmpty()) return this }
        hail(weatherCode, isDayOrNight).run { if (isNotEmpty()) return this }
        snow(weatherCode, isDayOrNight).run { if (isNotEmpty()) return this }
        // Sleet and the four storm categories below ignore isDayOrNight and draw from a single
        // set.
        sleet(weatherCode).run { if (isNotEmpty()) return this }
        blizzard(weatherCode, isDayOrNight).run { if (isNotEmpty()) return this }
        fog(weatherCode, isDayOrNight).run { if (isNotEmpty()) return this }

        sandstorm(weatherCode).run { if (isNotEmpty()) return this }
        duststorm(weatherCode).run { if (isNotEmpty()) return this }
        heavyStorm(weatherCode).run { if (isNotEmpty()) return this }
        tornado(weatherCode).run { if (isNotEmpty()) return this }

        // The sky-cover categories are checked last, reached only when no precipitation or storm
        // resource contains the code.
        clear(weatherCode, isDayOrNight).run { if (isNotEmpty()) return this }
        scatteredClouds(weatherCode, isDayOrNight).run { if (isNotEmpty()) return this }
        cloud(weatherCode, isDayOrNight).run { if (isNotEmpty()) return this }
        partlyCloudy(weatherCode, isDayOrNight).run { if (isNotEmpty()) return this }

        // Reached when no category matched or every matched category had an empty id array.
        return ""
    }

    private fun thunderstorm(weatherCode: Int, isDayOrNight: Boolean): String {

        // forEach's lambda returns from thunderstorm itself on the first equal code, so later
        // entries are not scanned. Every category method below follows this same shape.
        intArray(id = R.array.owm_weather_thunderstorm).forEach {
            if (weatherCode == it) return if (isDayOrNight) randomPicId(
                RealtimePicIdDatabase.picIdsThunderstormDay
            ) else randomPicId(
                RealtimePicIdDatabase.picIdsThunderstormNight
            )
        }

        // An empty string tells getPicIds to move on to the next category.
        return ""
    }

    private fun drizzle(weatherCode: Int, isDayOrNight: Boolean): String {

        intArray(id = R.array.owm_weather_drizzle).forEach {
            if (weatherCode == it) return if (isDayOrNight) randomPicId(
                RealtimePicIdDatabase.picIdsDrizzleDay
            ) else randomPicId(
                RealtimePicIdDatabase.picIdsDrizzleNight
            )
        }

        return ""
    }

    private fun rain(weatherCode: Int, isDayOrNight: Boolean): String {

        intArray(id = R.array.owm_weather_rain).forEach {
            if (weatherCode == it) return if (isDayOrNight) randomPicId(
                RealtimePicIdDatabase.picIdsRainDay
            ) else randomPicId(
                RealtimePicIdDatabase.picIdsRainNight
            )
        }

        return ""
    }

    private fun hail(weatherCode: Int, isDayOrNight: Boolean): String {

        intArray(id = R.array.owm_weather_hail).forEach {
            if (weatherCode == it) return if (isDayOrNight) randomPicId(
                RealtimePicIdDatabase.picIdsHailDay
            ) else randomPicId(
                RealtimePicIdDatabase.picIdsHailNight
            )
        }

        return ""
    }

    private fun snow(weatherCode: Int, isDayOrNight: Boolean): String {

        intArray(id = R.array.owm_weather_snow).forEach {
            if (weatherCode == it) return if (isDayOrNight) randomPicId(
                RealtimePicIdDatabase.picIdsSnowDay
            ) else randomPicId(
                RealtimePicIdDatabase.picIdsSnowNight
            )
        }

        return ""
    }

    private fun sleet(weatherCode: Int): String {

        intArray(id = R.array.owm_weather_sleet).forEach {
            // A match always draws from the single sleet set, whatever time of day it is.
            if (weatherCode == it) return randomPicId(RealtimePicIdDatabase.picIdsSleet)
        }

        return ""
    }

    private fun blizzard(weatherCode: Int, isDayOrNight: Boolean): String {

        intArray(id = R.array.owm_weather_blizzard).forEach {
            if (weatherCode == it) return if (isDayOrNight) randomPicId(
                RealtimePicIdDatabase.picIdsBlizzardDay
            ) else randomPicId(
                RealtimePicIdDatabase.picIdsBlizzardNight
            )
        }

        return ""
    }

    private fun fog(weatherCode: Int, isDayOrNight: Boolean): String {

        intArray(id = R.array.owm_weather_fog).forEach {
            if (weatherCode == it) return if (isDayOrNight) randomPicId(
                RealtimePicIdDatabase.picIdsFogDay
            ) else randomPicId(
                RealtimePicIdDatabase.picIdsFogNight
            )
        }

        return ""
    }

    private fun sandstorm(weatherCode: Int): String {

        intArray(id = R.array.owm_weather_sandstorm).forEach {
            // Same single-set lookup as sleet, here against the sandstorm code list.
            if (weatherCode == it) return randomPicId(RealtimePicIdDatabase.picIdsSandstorm)
        }

        return ""
    }

    private fun duststorm(weatherCode: Int): String {

        intArray(id = R.array.owm_weather_duststorm).forEach {
            if (weatherCode == it) return randomPicId(RealtimePicIdDatabase.picIdsDuststorm)
        }

        return ""
    }

    private fun heavyStorm(weatherCode: Int): String {

        intArray(id = R.array.owm_weather_heavy_storm).forEach {
            // Heavy storm codes draw from their own set and are only reached after sandstorm and
            // duststorm fail to match.
            if (weatherCode == it) return randomPicId(RealtimePicIdDatabase.picIdsHeavyStorm)
        }

        return ""
    }

    private fun tornado(weatherCode: Int): String {

        intArray(id = R.array.owm_weather_tornado).forEach {
            if (weatherCode == it) return randomPicId(RealtimePicIdDatabase.picIdsTornado)
        }

        return ""
    }

    private fun clear(weatherCode: Int, isDayOrNight: Boolean): String {

        // Clear is checked before the three cloud categories, so a code listed in both resolves to
        // a clear picture.
        intArray(id = R.array.owm_weather_clear).forEach {
            if (weatherCode == it) return if (isDayOrNight) randomPicId(
                RealtimePicIdDatabase.picIdsClearDay
            ) else randomPicId(
                RealtimePicIdDatabase.picIdsClearNight
            )
        }

        return ""
    }

    private fun scatteredClouds(weatherCode: Int, isDayOrNight: Boolean): String {

        intArray(id = R.array.owm_weather_scattered_clouds).forEach {
            if (weatherCode == it) return if (isDayOrNight) randomPicId(
                RealtimePicIdDatabase.picIdsScatteredCloudsDay
            ) else randomPicId(
                RealtimePicIdDatabase.picIdsScatteredCloudsNight
            )
        }

        return ""
    }

    private fun cloud(weatherCode: Int, isDayOrNight: Boolean): String {

        intArray(id = R.array.owm_weather_cloud).forEach {
            if (weatherCode == it) return if (isDayOrNight) randomPicId(
                RealtimePicIdDatabase.picIdsCloudDay
            ) else randomPicId(
                RealtimePicIdDatabase.picIdsCloudNight
            )
        }

        return ""
    }

    private fun partlyCloudy(weatherCode: Int, isDayOrNight: Boolean): String {

        intArray(id = R.array.owm_weather_partly_cloudy).forEach {
            // Partly cloudy is the final category, so its resource only decides codes that no
            // earlier array contains.
            if (weatherCode == it) return if (isDayOrNight) randomPicId(
                RealtimePicIdDatabase.picIdsPartlyCloudyDay
            ) else randomPicId(
                RealtimePicIdDatabase.picIdsPartlyCloudyNight
            )
        }

        return ""
    }

}
