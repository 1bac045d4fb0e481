/*
 * Maps a weather condition name and a day/night flag to a two-element result: an icon name built
 * from the "weather" prefix, and a picture id picked at random from a list in
 * HEREWeatherPicIdLists. The entry point runs the private category lookups one after another in a
 * fixed order. Each lookup scans the names in one string array resource, ignoring case, and
 * returns either a filled pair or a pair of empty strings. The first pair that holds no empty
 * string is returned; if no lookup matches, a night-clear icon with an empty picture id comes
 * back. The picture id lists are created lazily from the same Context the first time a lookup
 * matches.
 */
package com.zalrodor.howistheweather.weatherdata.here

import android.content.Context
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.mclass.ExtFun

/**
 * Holds only the Context. Every lookup reads its resource array through it, and the same Context
 * is handed to the picture id lists.
 */
class HEREWeatherNameDatabase(private val context: Context) {

    /**
     * Built on first access, which happens inside a lookup only after its name has matched, so a
     * call that ends in the fallback never creates the lists.
     */
    private val picIdLists: HEREWeatherPicIdLists by lazy {HEREWeatherPicIdLists(context)}

    /**
     * Shared prefix of every icon name below, so iconNameDayClear, for example, becomes
     * "weather_day_clear"; the icon names are returned as plain strings, not resource ids.
     */
    private val tagWeather = "weather"

    /**
     * Only partly cloudy and clear have separate day and night icons; the lookups choose between
     * them with the daylight flag.
     */
    private val iconNameDayPartlyCloudy: String = tagWeather + "_day_partly_cloudy"
    private val iconNameNightPartlyCloudy: String = tagWeather + "_night_partly_cloudy"
    private val iconNameDayClear: String = tagWeather + "_day_clear"
    private val iconNameNightClear: String = tagWeather + "_night_clear"

    private val iconNameEarlyFog: String = tagWeather + "_early_fog"

    /**
     * Cloud and the icons after it have no day or night variant; lookups that check daylight still
     * return the same icon for both and vary only the picture id list.
     */
    private val iconNameCloud: String = tagWeather + "_cloud"

    private val iconNameFog: String = tagWeather + "_fog"

    private val iconNameSandstorm: String = tagWeather + "_sandstorm"

    private val iconNameDrizzle: String = tagWeather + "_drizzle"
    private val iconNameHail: String = tagWeather + "_hail"
    private val iconNameRain: String = tagWeather + "_rain"
    private val iconNameThunderstorm: String = tagWeather + "_thunderstorm"
    private val iconNameTornado: String = tagWeather + "_tornado"
    private val iconNameWind: String = tagWeather + "_wind"

    private val iconNameSleet: String = tagWeather + "_sleet"
    private val iconNameSnow: String = tagWeather + "_snow"
    private val iconNameBlizzard: String = tagWeather + "_blizzard"


    /**
     * Returns [iconName, pictureId]. The order of calls settles overlaps: if a name appears in
     * more than one resource array, the earlier lookup wins, so clear beats mostlyClear and cloud
     * beats the cloud subtypes. dayLight is compared only with exactly "D" and "N"; any other
     * value makes every daylight-aware lookup miss, leaving earlyFog, afternoonClouds,
     * morningClouds, hazySunshine, sandstorm, duststorm, tornado, heavyStorm and sleet as the only
     * possible matches. Example: a name found only in the rain array, with dayLight "N", returns
     * ["weather_rain", one id from rainNight].
     */
    internal fun getWeatherIconNamesAndPictureIds(weatherName: String, dayLight: String): Array<String> {

        var iconNamesAndPicId: Array<String>

        // each lookup returns an array containing "" when the weather name does not match

        iconNamesAndPicId = clear(weatherName, dayLight)
        // A pair counts as a miss if either element is empty, so a match whose picture list yields
        // an empty id also falls through to the next lookup.
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId = cloud(weatherName, dayLight)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId = earlyFog(weatherName)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId = partlyCloudy(weatherName, dayLight)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId = scatteredClouds(weatherName, dayLight)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId = afternoonClouds(weatherName)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId = morningClouds(weatherName)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId = mostlyClear(weatherName, dayLight)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId = highLevelClouds(weatherName, dayLight)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId = lowClouds(weatherName, dayLight)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId = fog(weatherName, dayLight)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId = hazySunshine(weatherName)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId = iceFog(weatherName, dayLight)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId =  lightFog(weatherName, dayLight)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId = sandstorm(weatherName)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId = duststorm(weatherName)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId = drizzle(weatherName, dayLight)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId = hail(weatherName, dayLight)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId = rain(weatherName, dayLight)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId = thunderstorm(weatherName, dayLight)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId = tornado(weatherName)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId = heavyStorm(weatherName)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId = sleet(weatherName)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId = snow(weatherName, dayLight)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }
        iconNamesAndPicId = blizzard(weatherName, dayLight)
        if (!iconNamesAndPicId.contains("")) {
            return iconNamesAndPicId
        }

        // Reached when no lookup matched, or when a name needing a daylight choice came with a
        // flag other than "D" or "N"; the empty second element means no picture id goes with the
        // night-clear icon.
        return arrayOf(iconNameNightClear, "")
    }

    /**
     * Fetches the names for one R.array id through ExtFun.xmlStringArray with this class's
     * Context. Every lookup calls it afresh, so one full pass can fetch up to 25 arrays before
     * reaching the fallback.
     */
    private fun stringArray(id: Int): Array<String> {
        return ExtFun.xmlStringArray(id, context)
    }

    //generate random pic id
    private fun randomPicId(idArray: Array<String>): String {
        // Math.random() lies in [0, 1), so scaling by size and truncating with toInt gives an
        // index from 0 to size - 1; with four ids, 0.99 * 4 = 3.96 becomes index 3. The array must
        // be non-empty: with size 0 the index is 0 and the access throws
        // ArrayIndexOutOfBoundsException.
        return idArray[(Math.random() * idArray.size).toInt()]
    }

    /**
     * Ignores daylight: one picture list serves both day and night.
     */
    private fun earlyFog(weatherName: String): Array<String>{
        for (name in stringArray(R.array.here_weather_early_fog)) {
            if (weatherName.equals(name, true)) {
                return arrayOf(iconNameEarlyFog, randomPicId(picIdLists.earlyFog))
            }
        }
        // The pair of empty strings is the shared miss signal that the entry point detects with
        // contains("").
        return arrayOf("", "")
    }

    /**
     * On a matching name, the inner if returns only for "D" or "N". For any other value the loop
     * keeps scanning and, unless the name appears again, ends in the empty pair; the same holds in
     * every daylight-aware lookup below.
     */
    private fun partlyCloudy(weatherName: String, daylight: String): Array<String>{
        for (name in stringArray(R.array.here_weather_partly_cloudy)) {
            if (weatherName.equals(name, true)) {
                if (daylight == "D") {
                    return arrayOf(iconNameDayPartlyCloudy, randomPicId(picIdLists.partlyCloudyDay))
                } else if (daylight == "N") {
                    return arrayOf(iconNameNightPartlyCloudy, randomPicId(picIdLists.partlyCloudyNight))
                }
            }
        }
        return arrayOf("", "")
    }

    /**
     * Returns the same partly cloudy icons as partlyCloudy and differs only in its picture lists.
     * Because partlyCloudy runs first, a name listed in both arrays never reaches this lookup.
     */
    private fun scatteredClouds(weatherName: String, daylight: String): Array<String>{
        for (name in stringArray(R.array.here_weather_scattered_clouds)) {
            if (weatherName.equals(name, true)) {
                if (daylight == "D") {
                    return arrayOf(iconNameDayPartlyCloudy, randomPicId(picIdLists.scatteredCloudsDay))
                } else if (daylight == "N") {
                    return arrayOf(iconNameNightPartlyCloudy, randomPicId(picIdLists.scatteredCloudsNight))
                }
            }
        }
        return arrayOf("", "")
    }

    /**
     * Always returns the day partly cloudy icon, even at night, because daylight is not a
     * parameter here; morningClouds below behaves the same way.
     */
    private fun afternoonClouds(picName: String): Array<String>{
        for (name in stringArray(R.array.here_weather_afternoon_clouds)) {
            if (picName.equals(name, true)) {
                return arrayOf(iconNameDayPartlyCloudy, randomPicId(picIdLists.afternoonClouds))
            }
        }
        return arrayOf("", "")
    }

    private fun morningClouds(picName: String): Array<String>{
        for (name in stringArray(R.array.here_weather_morning_clouds)) {
            if (picName.equals(name, true)) {
                return arrayOf(iconNameDayPartlyCloudy, randomPicId(picIdLists.morningClouds))
            }
        }
        return arrayOf("", "")
    }

    /**
     * Shares the clear icons, and is reached only for names that clear did not catch, since clear
     * runs first in the entry point.
     */
    private fun mostlyClear(picName: String, daylight: String): Array<String>{
        for (name in stringArray(R.array.here_weather_mostly_clear)) {
            if (picName.equals(name, true)) {
                if (daylight == "D") {
                    return arrayOf(iconNameDayClear, randomPicId(picIdLists.mostlyClearDay))
                } else if (daylight == "N") {
                    return arrayOf(iconNameNightClear, randomPicId(picIdLists.mostlyClearNight))
                }
            }
        }
        return arrayOf("", "")
    }

    /**
     * First lookup the entry point tries. Example: a listed name with daylight "D" returns
     * ["weather_day_clear", an id from clearDay].
     */
    private fun clear(picName: String, daylight: String): Array<String>{
        for (name in stringArray(R.array.here_weather_clear)) {
            if (picName.equals(name, true)) {
                if (daylight == "D") {
                    return arrayOf(iconNameDayClear, randomPicId(picIdLists.clearDay))
                } else if (daylight == "N") {
                    return arrayOf(iconNameNightClear, randomPicId(picIdLists.clearNight))
                }
            }
        }
        return arrayOf("", "")
    }

    /**
     * Day and night return the same weather_cloud icon and differ only in the picture list;
     * highLevelClouds and lowClouds below reuse this icon.
     */
    private fun cloud(picName: String, daylight: String): Array<String>{
        for (name in stringArray(R.array.here_weather_cloud)) {
            if (picName.equals(name, true)) {
                if (daylight == "D") {
                    return arrayOf(iconNameCloud, randomPicId(picIdLists.cloudDay))
                } else if (daylight == "N") {
                    return arrayOf(iconNameCloud, randomPicId(picIdLists.cloudNight))
                }
            }
        }
        return arrayOf("", "")
    }

    private fun highLevelClouds(picName: String, daylight: String): Array<String>{
        for (name in stringArray(R.array.here_weather_high_level_clouds)) {
            if (picName.equals(name, true)) {
                if (daylight == "D") {
                    return arrayOf(iconNameCloud, randomPicId(picIdLists.highLevelCloudsDay))
                } else if (daylight == "N") {
                    return arrayOf(iconNameCloud, randomPicId(picIdLists.highLevelCloudsNight))
                }
            }
        }
        return arrayOf("", "")
    }

    private fun lowClouds(picName: String, daylight: String): Array<String>{
        for (name in stringArray(R.array.here_weather_low_clouds)) {
            if (picName.equals(name, true)) {
                if (daylight == "D") {
                    return arrayOf(iconNameCloud, randomPicId(picIdLists.lowCloudsDay))
                } else if (daylight == "N") {
                    return arrayOf(iconNameCloud, randomPicId(picIdLists.lowCloudsNight))
                }
            }
        }
        return arrayOf("", "")
    }

    /**
     * This lookup, hazySunshine, iceFog and lightFog all return the weather_fog icon; they differ
     * only in which picture list is sampled.
     */
    private fun fog(picName: String, daylight: String): Array<String>{
        for (name in stringArray(R.array.here_weather_fog)) {
            if (picName.equals(name, true)) {
                if (daylight == "D") {
                    return arrayOf(iconNameFog, randomPicId(picIdLists.fogDay))
                } else if (daylight == "N") {
                    return arrayOf(iconNameFog, randomPicId(picIdLists.fogNight))
                }
            }
        }
        return arrayOf("", "")
    }

    /**
     * Unlike the other fog-icon lookups, this one takes no daylight flag, so one picture list
     * serves both day and night.
     */
    private fun hazySunshine(picName: String): Array<String>{
        for (name in stringArray(R.array.here_weather_hazy_sunshine)) {
            if (picName.equals(name, true)) {
                return arrayOf(iconNameFog, randomPicId(picIdLists.hazySunshine))
            }
        }
        return arrayOf("", "")
    }

    private fun iceFog(picName: String, daylight: String): Array<String>{
        for (name in stringArray(R.array.here_weather_ice_fog)) {
            if (picName.equals(name, true)) {
                if (daylight == "D") {
                    return arrayOf(iconNameFog, randomPicId(picIdLists.iceFogDay))
                } else if (daylight == "N") {
                    return arrayOf(iconNameFog, randomPicId(picIdLists.iceFogNight))
                }
            }
        }
        return arrayOf("", "")
    }

    private fun lightFog(picName: String, daylight: String): Array<String>{
        for (name in stringArray(R.array.here_weather_light_fog)) {
            if (picName.equals(name, true)) {
                if (daylight == "D") {
                    return arrayOf(iconNameFog, randomPicId(picIdLists.lightFogDay))
                } else if (daylight == "N") {
                    return arrayOf(iconNameFog, randomPicId(picIdLists.lightFogNight))
                }
            }
        }
        return arrayOf("", "")
    }

    /**
     * Sandstorm and duststorm share the sandstorm icon but sample separate picture lists;
     * sandstorm is tried first, so a name listed in both arrays gets a sandstorm picture.
     */
    private fun sandstorm(picName: String): Array<String>{
        for (name in stringArray(R.array.here_weather_sandstorm)) {
            if (picName.equals(name, true)) {
                return arrayOf(iconNameSandstorm, randomPicId(picIdLists.sandstorm))
            }
        }
        return arrayOf("", "")
    }

    private fun duststorm(picName: String): Array<String>{
        for (name in stringArray(R.array.here_weather_duststorm)) {
            if (picName.equals(name, true)) {
                return arrayOf(iconNameSandstorm, randomPicId(picIdLists.duststorm))
            }
        }
        return arrayOf("", "")
    }

    /**
     * From here on, every daylight-aware lookup returns the same icon for day and night and splits
     * only the picture list.
     */
    private fun drizzle(picName: String, daylight: String): Array<String>{
        for (name in stringArray(R.array.here_weather_drizzle)) {
            if (picName.equals(name, true)) {
                if (daylight == "D") {
                    return arrayOf(iconNameDrizzle, randomPicId(picIdLists.drizzleDay))
                } else if (daylight == "N") {
                    return arrayOf(iconNameDrizzle, randomPicId(picIdLists.drizzleNight))
                }
            }
        }
        return arrayOf("", "")
    }

    private fun hail(picName: String, daylight: String): Array<String>{
        for (name in stringArray(R.array.here_weather_hail)) {
            if (picName.equals(name, true)) {
                if (daylight == "D") {
                    return arrayOf(iconNameHail, randomPicId(picIdLists.hailDay))
                } else if (daylight == "N") {
                    return arrayOf(iconNameHail, randomPicId(picIdLists.hailNight))
                }
            }
        }
        return arrayOf("", "")
    }

    private fun rain(picName: String, daylight: String): Array<String>{
        for (name in stringArray(R.array.here_weather_rain)) {
            if (picName.equals(name, true)) {
                if (daylight == "D") {
                    return arrayOf(iconNameRain, randomPicId(picIdLists.rainDay))
                } else if (daylight == "N") {
                    return arrayOf(iconNameRain, randomPicId(picIdLists.rainNight))
                }
            }
        }
        return arrayOf("", "")
    }

    private fun thunderstorm(picName: String, daylight: String): Array<String>{
        for (name in stringArray(R.array.here_weather_thunderstorm)) {
            if (picName.equals(name, true)) {
                if (daylight == "D") {
                    return arrayOf(iconNameThunderstorm, randomPicId(picIdLists.thunderstormDay))
                } else if (daylight == "N") {
                    return arrayOf(iconNameThunderstorm, randomPicId(picIdLists.thunderstormNight))
                }
            }
        }
        return arrayOf("", "")
    }

    /**
     * Tornado, heavyStorm and sleet take no daylight flag and sample a single picture list
     * whatever the time.
     */
    private fun tornado(picName: String): Array<String>{
        for (name in stringArray(R.array.here_weather_tornado)) {
            if (picName.equals(name, true)) {
                return arrayOf(iconNameTornado, randomPicId(picIdLists.tornado))
            }
        }
        return arrayOf("", "")
    }

    /**
     * Returns the wind icon, since there is no separate storm icon name.
     */
    private fun heavyStorm(picName: String): Array<String>{
        for (name in stringArray(R.array.here_weather_heavy_storm)) {
            if (picName.equals(name, true)) {
                return arrayOf(iconNameWind, randomPicId(picIdLists.heavyStorm))
            }
        }
        return arrayOf("", "")
    }

    private fun sleet(picName: String): Array<String>{
        for (name in stringArray(R.array.here_weather_sleet)) {
            if (picName.equals(name, true)) {
                return arrayOf(iconNameSleet, randomPicId(picIdLists.sleet))
            }
        }
        return arrayOf("", "")
    }

    private fun snow(picName: String, daylight: String): Array<String>{
        for (name in stringArray(R.array.here_weather_snow)) {
            if (picName.equals(name, true)) {
                if (daylight == "D") {
                    return arrayOf(iconNameSnow, randomPicId(picIdLists.snowDay))
                } else if (daylight == "N") {
                    return arrayOf(iconNameSnow, randomPicId(picIdLists.snowNight))
                }
            }
        }
        return arrayOf("", "")
    }

    /**
     * Last lookup before the fallback. A name listed only here, with daylight other than "D" or
     * "N", ends at the night-clear result with an empty picture id.
     */
    private fun blizzard(picName: String, daylight: String): Array<String>{
        for (name in stringArray(R.array.here_weather_blizzard)) {
            if (picName.equals(name, true)) {
                if (daylight == "D") {
                    return arrayOf(iconNameBlizzard, randomPicId(picIdLists.blizzardDay))
                } else if (daylight == "N") {
                    return arrayOf(iconNameBlizzard, randomPicId(picIdLists.blizzardNight))
                }
            }
        }
        return arrayOf("", "")
    }

}
