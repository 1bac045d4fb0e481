/*
 * Loads lists of picture ids for each weather condition from a Firebase Realtime Database and
 * keeps them in arrays shared by every instance. Each condition has a path name.
 * getPicIdsFromDatabase starts one read per path, stores each result at that path's index, and
 * runs the caller's action once every read has answered. If a path's node is missing or its read
 * fails, the id list bundled with the app for that index is stored instead. Other code reads the
 * results through the indexed getters in the companion, which return empty arrays until a load has
 * stored something.
 */
package com.zalrodor.howistheweather.weatherdata

import android.content.Context
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.mclass.ExtFun
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

/**
 * The context is only used to read the bundled fallback id arrays when an instance is built. The
 * loaded ids live in the companion, so every instance fills and reads the same slots.
 */
class RealtimePicIdDatabase(private val context: Context) {

    private val url = "https://picid-store.example/"
    /**
     * Root node of the ids: each condition name in arrayOfPath is read as a child under it.
     */
    private val path = "WeatherPicIDs"
    /**
     * Prefix of the child keys under a condition: the ids are read from children named pic0, pic1
     * and so on.
     */
    private val tagPic = "pic"

    /**
     * Created on first access, which is the first read started by getPicIdFromDatabase, so
     * constructing an instance does not touch FirebaseDatabase.
     */
    private val weatherPicIds: DatabaseReference by lazy {
        FirebaseDatabase.getInstance(url).getReference(path)
    }

    companion object {
        private val tagDay = "Day"
        private val tagNight = "Night"

        /**
         * The order matters. Index i here names the database child, the slot in
         * arrayOfWeatherPicIdArrays, the getter reading that slot and the fallback in
         * arrayOfOfflinePicIds, so any entry added or moved must change in all four places. There
         * are 41 entries, indices 0 to 40.
         */
        private val arrayOfPath = arrayOf(
            "EarlyFog", "PartlyCloudyDay", "PartlyCloudyNight",
            "ScatteredCloudsDay", "ScatteredCloudsNight",
            "AfternoonClouds", "MorningClouds", "MostlyClearDay",
            "MostlyClearNight", "ClearDay", "ClearNight",
            "CloudDay", "CloudNight", "HighLevelCloudsDay",
            "HighLevelCloudsNight", "LowCloudsDay", "LowCloudsNight",
            "FogDay", "FogNight", "HazySunshine", "IceFogDay",
            "IceFogNight", "LightFogDay", "LightFogNight",
            "Sandstorm", "Duststorm", "DrizzleDay", "DrizzleNight",
            "HailDay", "HailNight", "RainDay", "RainNight",
            "ThunderstormDay", "ThunderstormNight", "Tornado", "HeavyStorm",
            "Sleet", "SnowDay", "SnowNight",
            "BlizzardDay", "BlizzardNight"
        )

        // Pic id arrays, indexed like arrayOfPath; empty until they are loaded.
        internal val arrayOfWeatherPicIdArrays = Array(arrayOfPath.size) { arrayOf<String>() }

        /**
         * Each getter reads its slot at call time, so it returns an empty array before loading. A
         * load replaces the slot with a new array rather than filling it in place, so an array
         * obtained earlier keeps its old contents.
         */
        internal val picIdsEarlyFog: Array<String>
            get() = arrayOfWeatherPicIdArrays[0]
        internal val picIdsPartlyCloudyDay: Array<String>
            get() = arrayOfWeatherPicIdArrays[1]
        internal val picIdsPartlyCloudyNight: Array<String>
            get() = arrayOfWeatherPicIdArrays[2]
        internal val picIdsScatteredCloudsDay: Array<String>
            get() = arrayOfWeatherPicIdArrays[3]
        internal val picIdsScatteredCloudsNight: Array<String>
            get() = arrayOfWeatherPicIdArrays[4]
        internal val picIdsAfternoonClouds: Array<String>
            get() = arrayOfWeatherPicIdArrays[5]
        internal val picIdsMorningClouds: Array<String>
            get() = arrayOfWeatherPicIdArrays[6]
        internal val picIdsMostlyClearDay: Array<String>
            get() = arrayOfWeatherPicIdArrays[7]
        internal val picIdsMostlyClearNight: Array<String>
            get() = arrayOfWeatherPicIdArrays[8]
        internal val picIdsClearDay: Array<String>
            get() = arrayOfWeatherPicIdArrays[9]
        internal val picIdsClearNight: Array<String>
            get() = arrayOfWeatherPicIdArrays[10]
        internal val picIdsCloudDay: Array<String>
            get() = arrayOfWeatherPicIdArrays[11]
        internal val picIdsCloudNight: Array<String>
            get() = arrayOfWeatherPicIdArrays[12]
        internal val picIdsHighLevelCloudsDay: Array<String>
            get() = arrayOfWeatherPicIdArrays[13]
        internal val picIdsHighLevelCloudsNight: Array<String>
            get() = arrayOfWeatherPicIdArrays[14]
        internal val picIdsLowCloudsDay: Array<String>
            get() = arrayOfWeatherPicIdArrays[15]
        internal val picIdsLowCloudsNight: Array<String>
            get() = arrayOfWeatherPicIdArrays[16]
        internal val picIdsFogDay: Array<String>
            get() = arrayOfWeatherPicIdArrays[17]
        internal val picIdsFogNight: Array<String>
            get() = arrayOfWeatherPicIdArrays[18]
        internal val picIdsHazySunshine: Array<String>
            get() = arrayOfWeatherPicIdArrays[19]
        internal val picIdsIceFogDay: Array<String>
            get() = arrayOfWeatherPicIdArrays[20]
        internal val picIdsIceFogNight: Array<String>
            get() = arrayOfWeatherPicIdArrays[21]
        internal val picIdsLightFogDay: Array<String>
            get() = arrayOfWeatherPicIdArrays[22]
        internal val picIdsLightFogNight: Array<String>
            get() = arrayOfWeatherPicIdArrays[23]
        internal val picIdsSandstorm: Array<String>
            get() = arrayOfWeatherPicIdArrays[24]
        internal val picIdsDuststorm: Array<String>
            get() = arrayOfWeatherPicIdArrays[25]
        internal val picIdsDrizzleDay: Array<String>
            get() = arrayOfWeatherPicIdArrays[26]
        internal val picIdsDrizzleNight: Array<String>
            get() = arrayOfWeatherPicIdArrays[27]
        internal val picIdsHailDay: Array<String>
            get() = arrayOfWeatherPicIdArrays[28]
        internal val picIdsHailNight: Array<String>
            get() = arrayOfWeatherPicIdArrays[29]
        internal val picIdsRainDay: Array<String>
            get() = arrayOfWeatherPicIdArrays[30]
        internal val picIdsRainNight: Array<String>
            get() = arrayOfWeatherPicIdArrays[31]
        internal val picIdsThunderstormDay: Array<String>
            get() = arrayOfWeatherPicIdArrays[32]
        internal val picIdsThunderstormNight: Array<String>
            get() = arrayOfWeatherPicIdArrays[33]
        internal val picIdsTornado: Array<String>
            get() = arrayOfWeatherPicIdArrays[34]
        internal val picIdsHeavyStorm: Array<String>
            get() = arrayOfWeatherPicIdArrays[35]
        internal val picIdsSleet: Array<String>
            get() = arrayOfWeatherPicIdArrays[36]
        internal val picIdsSnowDay: Array<String>
            get() = arrayOfWeatherPicIdArrays[37]
        internal val picIdsSnowNight: Array<String>
            get() = arrayOfWeatherPicIdArrays[38]
        internal val picIdsBlizzardDay: Array<String>
            get() = arrayOfWeatherPicIdArrays[39]
        internal val picIdsBlizzardNight: Array<String>
            get() = arrayOfWeatherPicIdArrays[40]
    }

    /**
     * Runs action once the shared arrays are filled, fetching them first if needed. When all slots
     * are already non-empty, action is called directly. Otherwise it is called from inside the
     * last database callback, so it may run after this method has returned.
     */
    internal fun getPicIdsFromDatabase(action: () -> Unit) {

        // The set is taken as loaded only once every path holds ids. If any loaded array is
        // empty, each later call fetches everything again. A call made before an earlier fetch
        // completes also sees one empty and starts its own fetch.
        if (arrayOfWeatherPicIdArrays.any { it.isEmpty() }) {

            // These flags are local to this call, and each path's callback sets only its own flag,
            // so two overlapping calls track their completion separately.
            var isReady = Array(arrayOfPath.size) { false }

            // pics ids are in the right order because
            // that is how they are created and assigned to paths:
            for (i in arrayOfPath.indices) {
                // The same index i selects the path name and its fallback list, so a failed read
                // for path i falls back to the bundled ids of that same condition.
                getPicIdFromDatabase(arrayOfPath[i], arrayOfOfflinePicIds[i]) { childString, isOnline ->
                    arrayOfWeatherPicIdArrays[i] = childString
                    isReady[i] = true
                    // Task listeners added without an executor run on the main thread, so the
                    // callbacks update the flags one at a time. Only the callback that clears the
                    // last false flag passes this check. With 41 paths, after 40 answers one flag
                    // is still false; the 41st answer clears it and runs action once.
                    if (!isReady.contains(false)) {
                        // if all values are ready,
                        // do not do this before otherwise it will execute action() multiple times
                        action()
                    }
                }
            }
        } else {
            // Nothing is fetched here, even if some stored ids came from the bundled fallback.
            // Once every slot is non-empty, those ids are kept and no new read is made for them.
            action()
        }
    }

    /**
     * Reads one path and hands its ids to action. It passes true when the ids came from the
     * database, and passes the fallback array with false when the node is missing or the read
     * fails.
     */
    private fun getPicIdFromDatabase(path: String, offlinePicIds: Array<String>,
                                     action: (Array<String>, Boolean) -> Unit) {

        weatherPicIds.child(path).get().addOnSuccessListener { snapshot ->
            if (snapshot.exists()) {

                // The size comes from childrenCount, a Long narrowed to Int. For example, a node
                // with 3 children gives an array of 3 and reads pic0, pic1 and pic2. Because each
                // index is looked up by that name and cast to String, the children are expected to
                // be keyed pic0 up to pic(n-1), each holding a string.
                var weatherIdString = Array(snapshot.childrenCount.toInt()) { "" }
                for (i in weatherIdString.indices) {
                    weatherIdString[i] = snapshot.child(tagPic + i).value as String
                }

                // The freshly built array is passed on, and the caller stores it in the shared
                // slot as it is.
                action(weatherIdString, true)

            } else {
                // data doesn't exist, use offline resources.
                action(offlinePicIds, false)
            }
        }.addOnFailureListener { error ->
            // request failed, use offline resources.
            action(offlinePicIds, false)
        }
    }

    /**
     * Bundled fallback lists, one per path in arrayOfPath order, so this needs the same 41
     * entries; the caller indexes it with arrayOfPath indices. It is built when the instance is
     * constructed, since property initializers run then, even though it is declared after the
     * methods. If a bundled list is empty and gets used, its slot stays empty and the next call
     * fetches all paths again.
     */
    private val arrayOfOfflinePicIds = arrayOf(
        ExtFun.xmlStringArray(R.array.weather_picid_early_fog, context),
        ExtFun.xmlStringArray(R.array.weather_picid_partly_cloudy_day, context),
        ExtFun.xmlStringArray(R.array.weather_picid_partly_cloudy_night, context),
        ExtFun.xmlStringArray(R.array.weather_picid_scattered_clouds_day, context),
        ExtFun.xmlStringArray(R.array.weather_picid_scattered_clouds_night, context),
        ExtFun.xmlStringArray(R.array.weather_picid_afternoon_clouds, context),
        ExtFun.xmlStringArray(R.array.weather_picid_morning_clouds, context),
        ExtFun.xmlStringArray(R.array.weather_picid_mostly_clear_day, context),
        ExtFun.xmlStringArray(R.array.weather_picid_mostly_clear_night, context),
        ExtFun.xmlStringArray(R.array.weather_picid_clear_day, context),
        ExtFun.xmlStringArray(R.array.weather_picid_clear_night, context),
        ExtFun.xmlStringArray(R.array.weather_picid_cloud_day, context),
        ExtFun.xmlStringArray(R.array.weather_picid_cloud_night, context),
        ExtFun.xmlStringArray(R.array.weather_picid_high_level_clouds_day, context),
        ExtFun.xmlStringArray(R.array.weather_picid_high_level_clouds_night, context),
        ExtFun.xmlStringArray(R.array.weather_picid_low_clouds_day, context),
        ExtFun.xmlStringArray(R.array.weather_picid_low_clouds_night, context),
        ExtFun.xmlStringArray(R.array.weather_picid_fog_day, context),
        ExtFun.xmlStringArray(R.array.weather_picid_fog_night, context),
        ExtFun.xmlStringArray(R.array.weather_picid_hazy_sunshine, context),
        ExtFun.xmlStringArray(R.array.weather_picid_ice_fog_day, context),
        ExtFun.xmlStringArray(R.array.weather_picid_ice_fog_night, context),
        ExtFun.xmlStringArray(R.array.weather_picid_light_fog_day, context),
        ExtFun.xmlStringArray(R.array.weather_picid_light_fog_night, context),
        ExtFun.xmlStringArray(R.array.weather_picid_sandstorm, context),
        ExtFun.xmlStringArray(R.array.weather_picid_duststorm, context),
        ExtFun.xmlStringArray(R.array.weather_picid_drizzle_day, context),
        ExtFun.xmlStringArray(R.array.weather_picid_drizzle_night, context),
        ExtFun.xmlStringArray(R.array.weather_picid_hail_day, context),
        ExtFun.xmlStringArray(R.array.weather_picid_hail_night, context),
        ExtFun.xmlStringArray(R.array.weather_picid_rain_day, context),
        ExtFun.xmlStringArray(R.array.weather_picid_rain_night, context),
        ExtFun.xmlStringArray(R.array.weather_picid_thunderstorm_day, context),
        ExtFun.xmlStringArray(R.array.weather_picid_thunderstorm_night, context),
        ExtFun.xmlStringArray(R.array.weather_picid_tornado, context),
        ExtFun.xmlStringArray(R.array.weather_picid_heavy_storm, context),
        ExtFun.xmlStringArray(R.array.weather_picid_sleet, context),
        ExtFun.xmlStringArray(R.array.weather_picid_snow_day, context),
        ExtFun.xmlStringArray(R.array.weather_picid_snow_night, context),
        ExtFun.xmlStringArray(R.array.weather_picid_blizzard_day, context),
        ExtFun.xmlStringArray(R.array.weather_picid_blizzard_night, context)
    )
}
