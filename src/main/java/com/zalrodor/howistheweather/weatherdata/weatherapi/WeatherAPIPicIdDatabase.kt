/*
 * Maps a weather condition code and a day/night flag to one randomly chosen picture id. getPicIds
 * asks each weather category in a fixed order, and the first one to return a non-empty id wins.
 * Each category reads its integer array resource of codes through intArray. On a match it draws
 * from the day or night id list in RealtimePicIdDatabase through randomPicId. An empty string
 * means no category produced an id; the only state held is the Context used to read resources.
 */
package com.zalrodor.howistheweather.weatherdata.weatherapi

import android.content.Context
import androidx.annotation.Keep

import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.weatherdata.RealtimePicIdDatabase

@Keep
class WeatherAPIPicIdDatabase(private val context: Context) {

    /**
     * Reads the integer array resource with this id through ExtFun.xmlIntArray using the held
     * context; each category call reads its array again on every lookup.
     */
    @Keep
    private fun intArray(id: Int): IntArray {
        return ExtFun.xmlIntArray(id, context)
    }

    /**
     * Picks a uniformly random element. Math.random() is in [0, 1), so the index stays within
     * 0..size-1; for example, size 3 and 0.7 give 2.1, which truncates to index 2. An empty list
     * yields "", which getPicIds reads as no match.
     */
    @Keep
    private fun randomPicId(idArray: Array<String>): String {
        return if (idArray.isNotEmpty())
            idArray[(Math.random() * idArray.size).toInt()]
        else ""
    }

    /**
     * A true flag selects the day lists and false the night lists. Order matters: a code listed in
     * two category arrays always gets the earlier category. Also, if a code matches but that
     * category's id list is empty, the "" it returns makes the search continue to later
     * categories. The result is "" if nothing matches.
     */
    @Keep
    internal fun getPicIds(weatherCode: Int, isDayOrNight: Boolean): String {
        var picId: String

        picId = clear(weatherCode, isDayOrNight)
        if (picId != "")
            return picId

        picId = partlyCloudy(weatherCode, isDayOrNight)
        if (picId != "")
            return picId

        picId = cloud(weatherCode, isDayOrNight)
        if (picId != "")
            return picId

        picId = fog(weatherCode, isDayOrNight)
        if (picId != "")
            return picId

        picId = iceFog(weatherCode, isDayOrNight)
        if (picId != "")
            return picId

        picId = rain(weatherCode, isDayOrNight)
        if (picId != "")
            return picId

        picId = snow(weatherCode, isDayOrNight)
        if (picId != "")
            return picId

        // Sleet takes no day/night flag because it draws from a single list.
        picId = sleet(weatherCode)
        if (picId != "")
            return picId

        picId = drizzle(weatherCode, isDayOrNight)
        if (picId != "")
            return picId

        picId = thunderstorm(weatherCode, isDayOrNight)
        if (picId != "")
            return picId

        picId = blizzard(weatherCode, isDayOrNight)
        if (picId != "")
            return picId

        picId = hail(weatherCode, isDayOrNight)
        if (picId != "")
            return picId

        // Reached when no category array contains the code, or every matching category had an
        // empty id list.
        return ""
    }

    @Keep
    private fun clear(weatherCode: Int, isDayOrNight: Boolean): String {
        // Linear scan over the codes. The first equal entry decides, so duplicates in the array
        // make no difference.
        val iArray = intArray(R.array.weatherapi_weather_clear)
        for (clear in iArray) {
            if (weatherCode == clear) {
                return if (isDayOrNight) randomPicId(RealtimePicIdDatabase.picIdsClearDay)
                else randomPicId(RealtimePicIdDatabase.picIdsClearNight)
            }
        }
        return ""
    }

    @Keep
    private fun partlyCloudy(weatherCode: Int, isDayOrNight: Boolean): String {
        val iArray = intArray(R.array.weatherapi_weather_partly_cloudy)
        for (partlyCloudy in iArray) {
            if (weatherCode == partlyCloudy) {
                return if (isDayOrNight) randomPicId(RealtimePicIdDatabase.picIdsPartlyCloudyDay)
                else randomPicId(RealtimePicIdDatabase.picIdsPartlyCloudyNight)
            }
        }
        return ""
    }

    @Keep
    private fun cloud(weatherCode: Int, isDayOrNight: Boolean): String {
        val iArray = intArray(R.array.weatherapi_weather_cloud)
        for (cloud in iArray) {
            if (weatherCode == cloud) {
                return if (isDayOrNight) randomPicId(RealtimePicIdDatabase.picIdsCloudDay)
                else randomPicId(RealtimePicIdDatabase.picIdsCloudNight)
            }
        }
        return ""
    }

    @Keep
    private fun fog(weatherCode: Int, isDayOrNight: Boolean): String {
        val iArray = intArray(R.array.weatherapi_weather_fog)
        for (fog in iArray) {
            if (weatherCode == fog) {
                return if (isDayOrNight) randomPicId(RealtimePicIdDatabase.picIdsFogDay)
                else randomPicId(RealtimePicIdDatabase.picIdsFogNight)
            }
        }
        return ""
    }

    @Keep
    private fun iceFog(weatherCode: Int, isDayOrNight: Boolean): String {
        val iArray = intArray(R.array.weatherapi_weather_ice_fog)
        for (iceFog in iArray) {
            if (weatherCode == iceFog) {
                return if (isDayOrNight) randomPicId(RealtimePicIdDatabase.picIdsIceFogDay)
                else randomPicId(RealtimePicIdDatabase.picIdsIceFogNight)
            }
        }
        return ""
    }

    @Keep
    private fun rain(weatherCode: Int, isDayOrNight: Boolean): String {
        val iArray = intArray(R.array.weatherapi_weather_rain)
        for (rain in iArray) {
            if (weatherCode == rain) {
                return if (isDayOrNight) randomPicId(RealtimePicIdDatabase.picIdsRainDay)
                else randomPicId(RealtimePicIdDatabase.picIdsRainNight)
            }
        }
        return ""
    }

    @Keep
    private fun snow(weatherCode: Int, isDayOrNight: Boolean): String {
        val iArray = intArray(R.array.weatherapi_weather_snow)
        for (snow in iArray) {
            if (weatherCode == snow) {
                return if (isDayOrNight) randomPicId(RealtimePicIdDatabase.picIdsSnowDay)
                else randomPicId(RealtimePicIdDatabase.picIdsSnowNight)
            }
        }
        return ""
    }

    /**
     * Unlike the other categories, this ignores day or night and always draws from
     * RealtimePicIdDatabase.picIdsSleet.
     */
    @Keep
    private fun sleet(weatherCode: Int): String {
        val iArray = intArray(R.array.weatherapi_weather_sleet)
        for (sleet in iArray) {
            if (weatherCode == sleet) {
                return randomPicId(RealtimePicIdDatabase.picIdsSleet)
            }
        }
        return ""
    }

    @Keep
    private fun drizzle(weatherCode: Int, isDayOrNight: Boolean): String {
        val iArray = intArray(R.array.weatherapi_weather_drizzle)
        for (drizzle in iArray) {
            if (weatherCode == drizzle) {
                return if (isDayOrNight) randomPicId(RealtimePicIdDatabase.picIdsDrizzleDay)
                else randomPicId(RealtimePicIdDatabase.picIdsDrizzleNight)
            }
        }
        return ""
    }

    @Keep
    private fun thunderstorm(weatherCode: Int, isDayOrNight: Boolean): String {
        val iArray = intArray(R.array.weatherapi_weather_thunderstorm)
        for (thunderstorm in iArray) {
            if (weatherCode == thunderstorm) {
                return if (isDayOrNight) randomPicId(RealtimePicIdDatabase.picIdsThunderstormDay)
                else randomPicId(RealtimePicIdDatabase.picIdsThunderstormNight)
            }
        }
        return ""
    }

    @Keep
    private fun blizzard(weatherCode: Int, isDayOrNight: Boolean): String {
        val iArray = intArray(R.array.weatherapi_weather_blizzard)
        for (blizzard in iArray) {
            if (weatherCode == blizzard) {
                return if (isDayOrNight) randomPicId(RealtimePicIdDatabase.picIdsBlizzardDay)
                else randomPicId(RealtimePicIdDatabase.picIdsBlizzardNight)
            }
        }
        return ""
    }

    @Keep
    private fun hail(weatherCode: Int, isDayOrNight: Boolean): String {
        val iArray = intArray(R.array.weatherapi_weather_hail)
        for (hail in iArray) {
            if (weatherCode == hail) {
                return if (isDayOrNight) randomPicId(RealtimePicIdDatabase.picIdsHailDay)
                else randomPicId(RealtimePicIdDatabase.picIdsHailNight)
            }
        }
        return ""
    }
}
