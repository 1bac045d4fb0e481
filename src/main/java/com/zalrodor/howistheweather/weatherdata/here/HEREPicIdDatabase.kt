/*
 * Maps a weather description and a day/night flag to a two-element result: an icon name, then a
 * picture id picked at random. The public lookup tries a fixed sequence of category helpers. Each
 * helper loads a string-array resource through ExtFun.xmlStringArray, compares the description
 * with every entry ignoring case, and on a hit draws a picture id from the matching list in
 * RealtimePicIdDatabase. A helper reports no match with a pair of empty strings, so the first
 * category that yields two non-empty strings decides the result.
 */
package com.zalrodor.howistheweather.weatherdata.here

import android.content.Context
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.weatherdata.RealtimePicIdDatabase

/**
 * The context is used only to resolve string-array resources in stringArray. Every field is a
 * fixed icon name, so a result depends only on the arguments, the resources, the
 * RealtimePicIdDatabase lists and the random pick.
 */
internal class HEREPicIdDatabase(private val context: Context) {
    
    /**
     * Every icon name below is this tag, an underscore and a suffix, for example
     * weather_day_clear. Several categories share one icon name and differ only in the picture
     * list they draw from.
     */
    private val tagWeather = "weather"
    private val iconNameDayPartlyCloudy = "${tagWeather}_day_partly_cloudy"
    private val iconNameNightPartlyCloudy = "${tagWeather}_night_partly_cloudy"
    private val iconNameDayClear = "${tagWeather}_day_clear"
    private val iconNameNightClear = "${tagWeather}_night_clear"
    private val iconNameEarlyFog = "${tagWeather}_early_fog"
    private val iconNameCloud = "${tagWeather}_cloud"
    private val iconNameFog = "${tagWeather}_fog"
    private val iconNameSandstorm = "${tagWeather}_sandstorm"
    private val iconNameDrizzle = "${tagWeather}_drizzle"
    private val iconNameHail = "${tagWeather}_hail"
    private val iconNameRain = "${tagWeather}_rain"
    private val iconNameThunderstorm = "${tagWeather}_thunderstorm"
    private val iconNameTornado = "${tagWeather}_tornado"
    private val iconNameWind = "${tagWeather}_wind"
    private val iconNameSleet = "${tagWeather}_sleet"
    private val iconNameSnow = "${tagWeather}_snow"
    private val iconNameBlizzard = "${tagWeather}_blizzard"
    
    // Returns [iconName, pictureId] of the first matching category; falls back to the clear night icon without a picture
    internal fun getWeatherIconNamesAndPictureIds(weatherName: String, dayLight: String): Array<String> {
        
        // Order decides ties: a description listed in more than one resource array resolves to the
        // earliest category here. For example, one in both the clear and cloud arrays gets the
        // clear result. Each step calls one helper and returns the first result that has no empty
        // string.
        val iconNameAndPictureIds: Array<String> = clear(weatherName, dayLight)
        // This empty-string test also rejects a real match whose picture list is empty, because
        // randomPicId then returns "". The search then moves on to later categories and may end at
        // the fallback.
        if (!iconNameAndPictureIds.contains("")) return iconNameAndPictureIds
        val cloudIds = cloud(weatherName, dayLight)
        if (!cloudIds.contains("")) return cloudIds
        val earlyFogIds = earlyFog(weatherName)
        if (!earlyFogIds.contains("")) return earlyFogIds
        // partlyCloudy, scatteredClouds, afternoonClouds and morningClouds all resolve to a partly
        // cloudy icon. They differ only in picture lists and in how dayLight is used.
        val partlyCloudyIds = partlyCloudy(weatherName, dayLight)
        if (!partlyCloudyIds.contains("")) return partlyCloudyIds
        val scatteredCloudsIds = scatteredClouds(weatherName, dayLight)
        if (!scatteredCloudsIds.contains("")) return scatteredCloudsIds
        // Helpers with no dayLight argument, like this one, match whatever the flag is.
        // Two-argument helpers return only for exactly "D" or "N", so with any other flag only the
        // flagless categories can produce a result.
        val afternoonCloudsIds = afternoonClouds(weatherName)
        if (!afternoonCloudsIds.contains("")) return afternoonCloudsIds
        val morningCloudsIds = morningClouds(weatherName)
        if (!morningCloudsIds.contains("")) return morningCloudsIds
        val mostlyClearIds = mostlyClear(weatherName, dayLight)
        if (!mostlyClearIds.contains("")) return mostlyClearIds
        val highLevelCloudsIds = highLevelClouds(weatherName, dayLight)
        if (!highLevelCloudsIds.contains("")) return highLevelCloudsIds
        val lowCloudsIds = lowClouds(weatherName, dayLight)
        if (!lowCloudsIds.contains("")) return lowCloudsIds
        val fogIds = fog(weatherName, dayLight)
        if (!fogIds.contains("")) return fogIds
        val hazySunshineIds = hazySunshine(weatherName)
        if (!hazySunshineIds.contains("")) return hazySunshineIds
        val iceFogIds = iceFog(weatherName, dayLight)
        if (!iceFogIds.contains("")) return iceFogIds
        val lightFogIds = lightFog(weatherName, dayLight)
        if (!lightFogIds.contains("")) return lightFogIds
        val sandstormIds = sandstorm(weatherName)
        if (!sandstormIds.contains("")) return sandstormIds
        val duststormIds = duststorm(weatherName)
        if (!duststormIds.contains("")) return duststormIds
        val drizzleIds = drizzle(weatherName, dayLight)
        if (!drizzleIds.contains("")) return drizzleIds
        val hailIds = hail(weatherName, dayLight)
        if (!hailIds.contains("")) return hailIds
        val rainIds = rain(weatherName, dayLight)
        if (!rainIds.contains("")) return rainIds
        val thunderstormIds = thunderstorm(weatherName, dayLight)
        if (!thunderstormIds.contains("")) return thunderstormIds
        val tornadoIds = tornado(weatherName)
        if (!tornadoIds.contains("")) return tornadoIds
        val heavyStormIds = heavyStorm(weatherName)
        if (!heavyStormIds.contains("")) return heavyStormIds
        val sleetIds = sleet(weatherName)
        if (!sleetIds.contains("")) return sleetIds
        val snowIds = snow(weatherName, dayLight)
        if (!snowIds.contains("")) return snowIds
        val blizzardIds = blizzard(weatherName, dayLight)
        if (!blizzardIds.contains("")) return blizzardIds
        // Also reached when every matching helper gave an empty picture id, since those results
        // were skipped above.
        return arrayOf(iconNameNightClear, "")
    }
    
    /**
     * Called once for every helper call, so a lookup that misses everything loads all 25 resource
     * arrays in turn. Nothing is cached in this class between calls.
     */
    private fun stringArray(id: Int): Array<String> = ExtFun.xmlStringArray(id, context)
    
    /**
     * Math.random() is in [0, 1), so the truncated product is always a valid index from 0 to size
     * - 1. With 4 ids, 0.99 gives 3.96 and index 3, and 0.2 gives 0.8 and index 0. An empty array
     * yields "", which the caller treats as no match.
     */
    private fun randomPicId(idArray: Array<String>): String {
        return if (idArray.isNotEmpty()) idArray[(Math.random() * idArray.size).toInt()] else ""
    }
    
    
    /**
     * The match is on the whole string, ignoring case: a description that only contains an entry
     * as a substring does not match. The first equal entry returns at once, so duplicate entries
     * change nothing.
     */
    private fun earlyFog(weatherName: String): Array<String> {
        stringArray(R.array.here_weather_early_fog).forEach { if (weatherName.equals(it, true)) return arrayOf(iconNameEarlyFog, randomPicId(RealtimePicIdDatabase.picIdsEarlyFog)) }
        return arrayOf("", "")
    }
    
    private fun partlyCloudy(weatherName: String, dayLight: String): Array<String> {
        // dayLight is compared case-sensitively with "D" and "N". Any other value, such as "d",
        // skips both branches, so the loop keeps scanning and the helper ends with the empty pair.
        stringArray(R.array.here_weather_partly_cloudy).forEach { if (weatherName.equals(it, true)) { if (dayLight == "D") return arrayOf(iconNameDayPartlyCloudy, randomPicId(RealtimePicIdDatabase.picIdsPartlyCloudyDay)); if (dayLight == "N") return arrayOf(iconNameNightPartlyCloudy, randomPicId(RealtimePicIdDatabase.picIdsPartlyCloudyNight)) } }
        return arrayOf("", "")
    }
    
    private fun scatteredClouds(weatherName: String, dayLight: String): Array<String> {
        // Same icons as partlyCloudy but other picture lists. Because partlyCloudy runs first, a
        // description in both arrays never reaches these pictures.
        stringArray(R.array.here_weather_scattered_clouds).forEach { if (weatherName.equals(it, true)) { if (dayLight == "D") return arrayOf(iconNameDayPartlyCloudy, randomPicId(RealtimePicIdDatabase.picIdsScatteredCloudsDay)); if (dayLight == "N") return arrayOf(iconNameNightPartlyCloudy, randomPicId(RealtimePicIdDatabase.picIdsScatteredCloudsNight)) } }
        return arrayOf("", "")
    }
    
    private fun afternoonClouds(weatherName: String): Array<String> {
        // Always returns the day partly cloudy icon, even when dayLight is "N".
        stringArray(R.array.here_weather_afternoon_clouds).forEach { if (weatherName.equals(it, true)) return arrayOf(iconNameDayPartlyCloudy, randomPicId(RealtimePicIdDatabase.picIdsAfternoonClouds)) }
        return arrayOf("", "")
    }
    
    private fun morningClouds(weatherName: String): Array<String> {
        // Like afternoonClouds, this ignores dayLight and always uses the day partly cloudy icon.
        stringArray(R.array.here_weather_morning_clouds).forEach { if (weatherName.equals(it, true)) return arrayOf(iconNameDayPartlyCloudy, randomPicId(RealtimePicIdDatabase.picIdsMorningClouds)) }
        return arrayOf("", "")
    }
    
    private fun mostlyClear(weatherName: String, dayLight: String): Array<String> {
        // Shares the clear icons but has its own picture lists. Because clear runs first, a
        // description in both arrays gets clear's pictures.
        stringArray(R.array.here_weather_mostly_clear).forEach { if (weatherName.equals(it, true)) { if (dayLight == "D") return arrayOf(iconNameDayClear, randomPicId(RealtimePicIdDatabase.picIdsMostlyClearDay)); if (dayLight == "N") return arrayOf(iconNameNightClear, randomPicId(RealtimePicIdDatabase.picIdsMostlyClearNight)) } }
        return arrayOf("", "")
    }
    
    private fun clear(weatherName: String, dayLight: String): Array<String> {
        // First helper tried by the lookup, so entries in this array take precedence over every
        // other category.
        stringArray(R.array.here_weather_clear).forEach { if (weatherName.equals(it, true)) { if (dayLight == "D") return arrayOf(iconNameDayClear, randomPicId(RealtimePicIdDatabase.picIdsClearDay)); if (dayLight == "N") return arrayOf(iconNameNightClear, randomPicId(RealtimePicIdDatabase.picIdsClearNight)) } }
        return arrayOf("", "")
    }
    
    private fun cloud(weatherName: String, dayLight: String): Array<String> {
        // The icon is the same by day and night; only the picture list depends on dayLight. A flag
        // other than "D" or "N" still yields the empty pair.
        stringArray(R.array.here_weather_cloud).forEach { if (weatherName.equals(it, true)) { if (dayLight == "D") return arrayOf(iconNameCloud, randomPicId(RealtimePicIdDatabase.picIdsCloudDay)); if (dayLight == "N") return arrayOf(iconNameCloud, randomPicId(RealtimePicIdDatabase.picIdsCloudNight)) } }
        return arrayOf("", "")
    }
    
    private fun highLevelClouds(weatherName: String, dayLight: String): Array<String> {
        // highLevelClouds and lowClouds reuse the cloud icon, as cloud does, and differ only in
        // picture lists.
        stringArray(R.array.here_weather_high_level_clouds).forEach { if (weatherName.equals(it, true)) { if (dayLight == "D") return arrayOf(iconNameCloud, randomPicId(RealtimePicIdDatabase.picIdsHighLevelCloudsDay)); if (dayLight == "N") return arrayOf(iconNameCloud, randomPicId(RealtimePicIdDatabase.picIdsHighLevelCloudsNight)) } }
        return arrayOf("", "")
    }
    
    private fun lowClouds(weatherName: String, dayLight: String): Array<String> {
        stringArray(R.array.here_weather_low_clouds).forEach { if (weatherName.equals(it, true)) { if (dayLight == "D") return arrayOf(iconNameCloud, randomPicId(RealtimePicIdDatabase.picIdsLowCloudsDay)); if (dayLight == "N") return arrayOf(iconNameCloud, randomPicId(RealtimePicIdDatabase.picIdsLowCloudsNight)) } }
        return arrayOf("", "")
    }
    
    private fun fog(weatherName: String, dayLight: String): Array<String> {
        // fog, hazySunshine, iceFog and lightFog all return the fog icon. Only fog, iceFog and
        // lightFog split their pictures by dayLight.
        stringArray(R.array.here_weather_fog).forEach { if (weatherName.equals(it, true)) { if (dayLight == "D") return arrayOf(iconNameFog, randomPicId(RealtimePicIdDatabase.picIdsFogDay)); if (dayLight == "N") return arrayOf(iconNameFog, randomPicId(RealtimePicIdDatabase.picIdsFogNight)) } }
        return arrayOf("", "")
    }

    private fun hazySunshine(weatherName: String): Array<String> {
        // Has no dayLight argument, so it matches with any flag and always draws from one picture
        // list.
        stringArray(R.array.here_weather_hazy_sunshine).forEach { if (weatherName.equals(it, true)) return arrayOf(iconNameFog, randomPicId(RealtimePicIdDatabase.picIdsHazySunshine)) }
        return arrayOf("", "")
    }
    
    private fun iceFog(weatherName: String, dayLight: String): Array<String> {
        stringArray(R.array.here_weather_ice_fog).forEach { if (weatherName.equals(it, true)) { if (dayLight == "D") return arrayOf(iconNameFog, randomPicId(RealtimePicIdDatabase.picIdsIceFogDay)); if (dayLight == "N") return arrayOf(iconNameFog, randomPicId(RealtimePicIdDatabase.picIdsIceFogNight)) } }
        return arrayOf("", "")
    }
    
    private fun lightFog(weatherName: String, dayLight: String): Array<String> {
        stringArray(R.array.here_weather_light_fog).forEach { if (weatherName.equals(it, true)) { if (dayLight == "D") return arrayOf(iconNameFog, randomPicId(RealtimePicIdDatabase.picIdsLightFogDay)); if (dayLight == "N") return arrayOf(iconNameFog, randomPicId(RealtimePicIdDatabase.picIdsLightFogNight)) } }
        return arrayOf("", "")
    }
    
    private fun sandstorm(weatherName: String): Array<String> {
        // sandstorm and duststorm share the sandstorm icon. Neither depends on dayLight, and
        // sandstorm is tried first.
        stringArray(R.array.here_weather_sandstorm).forEach { if (weatherName.equals(it, true)) return arrayOf(iconNameSandstorm, randomPicId(RealtimePicIdDatabase.picIdsSandstorm)) }
        return arrayOf("", "")
    }
    
    private fun duststorm(weatherName: String): Array<String> {
        stringArray(R.array.here_weather_duststorm).forEach { if (weatherName.equals(it, true)) return arrayOf(iconNameSandstorm, randomPicId(RealtimePicIdDatabase.picIdsDuststorm)) }
        return arrayOf("", "")
    }
    
    private fun drizzle(weatherName: String, dayLight: String): Array<String> {
        // Same icon by day and night; dayLight chooses only the picture list.
        stringArray(R.array.here_weather_drizzle).forEach { if (weatherName.equals(it, true)) { if (dayLight == "D") return arrayOf(iconNameDrizzle, randomPicId(RealtimePicIdDatabase.picIdsDrizzleDay)); if (dayLight == "N") return arrayOf(iconNameDrizzle, randomPicId(RealtimePicIdDatabase.picIdsDrizzleNight)) } }
        return arrayOf("", "")
    }
    
    private fun hail(weatherName: String, dayLight: String): Array<String> {
        // Hail is tried before rain, so a description in both arrays gets the hail icon.
        stringArray(R.array.here_weather_hail).forEach { if (weatherName.equals(it, true)) { if (dayLight == "D") return arrayOf(iconNameHail, randomPicId(RealtimePicIdDatabase.picIdsHailDay)); if (dayLight == "N") return arrayOf(iconNameHail, randomPicId(RealtimePicIdDatabase.picIdsHailNight)) } }
        return arrayOf("", "")
    }

    private fun rain(weatherName: String, dayLight: String): Array<String> {
        stringArray(R.array.here_weather_rain).forEach { if (weatherName.equals(it, true)) { if (dayLight == "D") return arrayOf(iconNameRain, randomPicId(RealtimePicIdDatabase.picIdsRainDay)); if (dayLight == "N") return arrayOf(iconNameRain, randomPicId(RealtimePicIdDatabase.picIdsRainNight)) } }
        return arrayOf("", "")
    }
    
    private fun thunderstorm(weatherName: String, dayLight: String): Array<String> {
        // Tried after rain, so a description listed under both rain and thunderstorm gets the rain
        // icon.
        stringArray(R.array.here_weather_thunderstorm).forEach { if (weatherName.equals(it, true)) { if (dayLight == "D") return arrayOf(iconNameThunderstorm, randomPicId(RealtimePicIdDatabase.picIdsThunderstormDay)); if (dayLight == "N") return arrayOf(iconNameThunderstorm, randomPicId(RealtimePicIdDatabase.picIdsThunderstormNight)) } }
        return arrayOf("", "")
    }
    
    private fun tornado(weatherName: String): Array<String> {
        // Matches with any dayLight value because the flag is not consulted.
        stringArray(R.array.here_weather_tornado).forEach { if (weatherName.equals(it, true)) return arrayOf(iconNameTornado, randomPicId(RealtimePicIdDatabase.picIdsTornado)) }
        return arrayOf("", "")
    }

    private fun heavyStorm(weatherName: String): Array<String> {
        // The only category that maps to the wind icon.
        stringArray(R.array.here_weather_heavy_storm).forEach { if (weatherName.equals(it, true)) return arrayOf(iconNameWind, randomPicId(RealtimePicIdDatabase.picIdsHeavyStorm)) }
        return arrayOf("", "")
    }

    private fun sleet(weatherName: String): Array<String> {
        // Tried before snow and blizzard, and it ignores dayLight, so a sleet entry wins over
        // those arrays.
        stringArray(R.array.here_weather_sleet).forEach { if (weatherName.equals(it, true)) return arrayOf(iconNameSleet, randomPicId(RealtimePicIdDatabase.picIdsSleet)) }
        return arrayOf("", "")
    }

    private fun snow(weatherName: String, dayLight: String): Array<String> {
        // Tried before blizzard, so a description in both arrays gets the snow icon.
        stringArray(R.array.here_weather_snow).forEach { if (weatherName.equals(it, true)) { if (dayLight == "D") return arrayOf(iconNameSnow, randomPicId(RealtimePicIdDatabase.picIdsSnowDay)); if (dayLight == "N") return arrayOf(iconNameSnow, randomPicId(RealtimePicIdDatabase.picIdsSnowNight)) } }
        return arrayOf("", "")
    }

    private fun blizzard(weatherName: String, dayLight: String): Array<String> {
        // Last category before the fallback. Like the other two-argument helpers, it returns the
        // empty pair for any flag other than "D" or "N".
        stringArray(R.array.here_weather_blizzard).forEach { if (weatherName.equals(it, true)) { if (dayLight == "D") return arrayOf(iconNameBlizzard, randomPicId(RealtimePicIdDatabase.picIdsBlizzardDay)); if (dayLight == "N") return arrayOf(iconNameBlizzard, randomPicId(RealtimePicIdDatabase.picIdsBlizzardNight)) } }
        return arrayOf("", "")
    }



}
