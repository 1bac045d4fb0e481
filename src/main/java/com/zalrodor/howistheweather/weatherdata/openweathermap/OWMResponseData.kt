/*
 * Holds weather response values in process-wide singleton objects. Free is one flat set of scalar
 * fields. OneCall is split into a Current block of scalars, Hourly with 24-slot arrays and Daily
 * with 7-slot arrays. Every field starts at a zero or empty default, and each group has a clear()
 * that writes those defaults back. Readers then see zeros rather than values left from an earlier
 * fill. All state is mutable and unsynchronized, so every caller shares the same values, and a
 * reader running during a fill can see a mix of old and new fields.
 */
package com.zalrodor.howistheweather.weatherdata.openweathermap

object OWMResponseData {

    /**
     * Fixes the length of every Hourly array. It is private, so code outside this object learns
     * that length only from the arrays' own size.
     */
    private const val sizeHourly = 24
    /**
     * Public, so code outside can bound loops over the Daily arrays, for example indices 0 through
     * 6.
     */
    const val sizeDaily = 7

    /**
     * These defaults double as the "unset" marker, so a genuine reading of zero, such as 0.0 rain
     * or 0 clouds, cannot be told apart from a field that was never written.
     */
    private const val emptyString = ""
    private const val emptyInt = 0
    private const val emptyDouble = 0.0
    private const val emptyLong = 0L

    /**
     * A single reading held in plain vars, where the last write to each field wins. Nothing ties
     * the fields together, so a partial fill leaves the other fields from the previous reading
     * unless clear() ran first.
     */
    object Free {
        internal var id : Int = emptyInt
        internal var description : String = emptyString
        internal var temp : Double = emptyDouble
        internal var feelsLike : Double = emptyDouble
        internal var tempMin : Double = emptyDouble
        internal var tempMax : Double = emptyDouble
        internal var pressure : Int = emptyInt
        internal var humidity : Int = emptyInt
        internal var visibility : Long = emptyLong
        internal var dt : Long = emptyLong
        internal var sunrise : Long = emptyLong
        internal var sunset : Long = emptyLong
        internal var rain : Double = emptyDouble
        internal var snow : Double = emptyDouble
        internal var speed : Double = emptyDouble
        internal var deg : Int = emptyInt
        internal var gust : Double = emptyDouble
        internal var clouds : Int = emptyInt
        internal var timezone : Long = emptyLong
        internal var icon : String = emptyString

        /**
         * Resets all 20 fields to their defaults. A field added above needs a matching line here,
         * or it keeps its old value across a clear.
         */
        internal fun clear() {
            id = emptyInt
            description = emptyString
            temp = emptyDouble
            feelsLike = emptyDouble
            tempMin = emptyDouble
            tempMax = emptyDouble
            pressure = emptyInt
            humidity = emptyInt
            visibility = emptyLong
            dt = emptyLong
            sunrise = emptyLong
            sunset = emptyLong
            rain = emptyDouble
            snow = emptyDouble
            speed = emptyDouble
            deg = emptyInt
            gust = emptyDouble
            clouds = emptyInt
            timezone = emptyLong
            icon = emptyString
        }
    }

    /**
     * Groups three blocks that are cleared independently. Clearing Current leaves Hourly and Daily
     * untouched, and the reverse is also true, so a full reset needs all three clear() calls.
     */
    object OneCall {
        object Current {
            /**
             * A Long offset, unlike Free, whose field for this is named timezone.
             */
            internal var timezoneOffset : Long = emptyLong
            internal var dt : Long = emptyLong
            internal var sunrise : Long = emptyLong
            internal var sunset : Long = emptyLong
            internal var temp : Double = emptyDouble
            internal var feelsLike : Double = emptyDouble
            internal var pressure : Int = emptyInt
            internal var humidity : Int = emptyInt
            internal var dewPoint : Double = emptyDouble
            /**
             * Stored as Int, so the writer must convert a fractional index before storing it, and
             * any fraction is lost.
             */
            internal var uvi : Int = emptyInt
            internal var clouds : Int = emptyInt
            /**
             * Here visibility is an Int, while Free.visibility is a Long.
             */
            internal var visibility : Int = emptyInt
            internal var speed : Double = emptyDouble
            internal var deg : Int = emptyInt
            internal var gust : Double = emptyDouble
            internal var id : Int = emptyInt
            internal var description : String = emptyString
            internal var icon : String = emptyString
            internal var rain : Double = emptyDouble
            internal var snow : Double = emptyDouble

            /**
             * Resets all 20 Current fields, in the same pattern as Free.clear(). Keep the two
             * lists in step with the field declarations.
             */
            internal fun clear() {
                timezoneOffset = emptyLong
                dt = emptyLong
                sunrise = emptyLong
                sunset = emptyLong
                temp = emptyDouble
                feelsLike = emptyDouble
                pressure = emptyInt
                humidity = emptyInt
                dewPoint = emptyDouble
                uvi = emptyInt
                clouds = emptyInt
                visibility = emptyInt
                speed = emptyDouble
                deg = emptyInt
                gust = emptyDouble
                id = emptyInt
                description = emptyString
                icon = emptyString
                rain = emptyDouble
                snow = emptyDouble
            }
        }

        /**
         * The arrays are parallel: index i of every array describes the same hour. A writer that
         * fills only some arrays for an index leaves that hour inconsistent.
         */
        object Hourly {
            /**
             * Lazy creates each array on first access, which may be a read, a write or clear().
             * The val reference never changes afterward, so any caller holding the array sees
             * later in-place writes. These are boxed Array<Long> and Array<Double>, not primitive
             * arrays.
             */
            internal val dt by lazy { Array(sizeHourly) { emptyLong } }
            internal val temp by lazy { Array(sizeHourly) { emptyDouble } }
            internal val feelsLike by lazy { Array(sizeHourly) { emptyDouble } }
            internal val pressure by lazy { Array(sizeHourly) { emptyInt } }
            internal val humidity by lazy { Array(sizeHourly) { emptyInt } }
            internal val dewPoint by lazy { Array(sizeHourly) { emptyDouble } }
            internal val uvi by lazy { Array(sizeHourly) { emptyInt } }
            internal val clouds by lazy { Array(sizeHourly) { emptyInt } }
            internal val visibility by lazy { Array(sizeHourly) { emptyInt } }
            internal val speed by lazy { Array(sizeHourly) { emptyDouble } }
            internal val deg by lazy { Array(sizeHourly) { emptyInt } }
            internal val gust by lazy { Array(sizeHourly) { emptyDouble } }
            internal val id by lazy { Array(sizeHourly) { emptyInt } }
            internal val description by lazy { Array(sizeHourly) { emptyString } }
            internal val icon by lazy { Array(sizeHourly) { emptyString } }
            /**
             * Stored as Int, so the writer must convert any fractional value before storing it.
             */
            internal val pop by lazy { Array(sizeHourly) { emptyInt } }
            internal val rain by lazy { Array(sizeHourly) { emptyDouble } }
            internal val snow by lazy { Array(sizeHourly) { emptyDouble } }

            /**
             * Writes defaults into the existing arrays in place rather than replacing them, so
             * references held elsewhere stay valid. The element value from forEachIndexed is
             * ignored and only the index is used. A first call here forces creation of all 18 lazy
             * arrays.
             */
            internal fun clear() {
                dt.forEachIndexed { index, _ -> dt[index] = emptyLong }
                temp.forEachIndexed { index, _ -> temp[index] = emptyDouble }
                feelsLike.forEachIndexed { index, _ -> feelsLike[index] = emptyDouble }
                pressure.forEachIndexed { index, _ -> pressure[index] = emptyInt }
                humidity.forEachIndexed { index, _ -> humidity[index] = emptyInt }
                dewPoint.forEachIndexed { index, _ -> dewPoint[index] = emptyDouble }
                uvi.forEachIndexed { index, _ -> uvi[index] = emptyInt }
                clouds.forEachIndexed { index, _ -> clouds[index] = emptyInt }
                visibility.forEachIndexed { index, _ -> visibility[index] = emptyInt }
                speed.forEachIndexed { index, _ -> speed[index] = emptyDouble }
                deg.forEachIndexed { index, _ -> deg[index] = emptyInt }
                gust.forEachIndexed { index, _ -> gust[index] = emptyDouble }
                id.forEachIndexed { index, _ -> id[index] = emptyInt }
                description.forEachIndexed { index, _ -> description[index] = emptyString }
                icon.forEachIndexed { index, _ -> icon[index] = emptyString }
                pop.forEachIndexed { index, _ -> pop[index] = emptyInt }
                rain.forEachIndexed { index, _ -> rain[index] = emptyDouble }
                snow.forEachIndexed { index, _ -> snow[index] = emptyDouble }
            }
        }

        /**
         * Parallel arrays indexed 0 to sizeDaily - 1, one slot per day. Compared with Hourly, this
         * block has sunrise, sunset, tempMin and tempMax but no temp, feelsLike or visibility.
         */
        object Daily {
            /**
             * Initialized lazily, as in Hourly, so each array exists only after its first access.
             */
            internal val dt by lazy { Array(sizeDaily) { emptyLong } }
            internal val sunrise by lazy { Array(sizeDaily) { emptyLong } }
            internal val sunset by lazy { Array(sizeDaily) { emptyLong } }
            internal val tempMin by lazy { Array(sizeDaily) { emptyDouble } }
            internal val tempMax by lazy { Array(sizeDaily) { emptyDouble } }
            internal val pressure by lazy { Array(sizeDaily) { emptyInt } }
            internal val humidity by lazy { Array(sizeDaily) { emptyInt } }
            internal val dewPoint by lazy { Array(sizeDaily) { emptyDouble } }
            internal val uvi by lazy { Array(sizeDaily) { emptyInt } }
            internal val clouds by lazy { Array(sizeDaily) { emptyInt } }
            internal val speed by lazy { Array(sizeDaily) { emptyDouble } }
            internal val deg by lazy { Array(sizeDaily) { emptyInt } }
            internal val gust by lazy { Array(sizeDaily) { emptyDouble } }
            internal val id by lazy { Array(sizeDaily) { emptyInt } }
            internal val description by lazy { Array(sizeDaily) { emptyString } }
            internal val icon by lazy { Array(sizeDaily) { emptyString } }
            /**
             * Stored as Int, in the same way as Hourly.pop.
             */
            internal val pop by lazy { Array(sizeDaily) { emptyInt } }
            internal val rain by lazy { Array(sizeDaily) { emptyDouble } }
            internal val snow by lazy { Array(sizeDaily) { emptyDouble } }

            /**
             * Resets all 19 Daily arrays in place. Arrays not yet touched are created here by
             * their lazy initializers and then overwritten with the same defaults.
             */
            internal fun clear() {
                dt.forEachIndexed { index, _ -> dt[index] = emptyLong }
                sunrise.forEachIndexed { index, _ -> sunrise[index] = emptyLong }
                sunset.forEachIndexed { index, _ -> sunset[index] = emptyLong }
                tempMin.forEachIndexed { index, _ -> tempMin[index] = emptyDouble }
                tempMax.forEachIndexed { index, _ -> tempMax[index] = emptyDouble }
                pressure.forEachIndexed { index, _ -> pressure[index] = emptyInt }
                humidity.forEachIndexed { index, _ -> humidity[index] = emptyInt }
                dewPoint.forEachIndexed { index, _ -> dewPoint[index] = emptyDouble }
                uvi.forEachIndexed { index, _ -> uvi[index] = emptyInt }
                clouds.forEachIndexed { index, _ -> clouds[index] = emptyInt }
                speed.forEachIndexed { index, _ -> speed[index] = emptyDouble }
                deg.forEachIndexed { index, _ -> deg[index] = emptyInt }
                gust.forEachIndexed { index, _ -> gust[index] = emptyDouble }
                id.forEachIndexed { index, _ -> id[index] = emptyInt }
                description.forEachIndexed { index, _ -> description[index] = emptyString }
                icon.forEachIndexed { index, _ -> icon[index] = emptyString }
                pop.forEachIndexed { index, _ -> pop[index] = emptyInt }
                rain.forEachIndexed { index, _ -> rain[index] = emptyDouble }
                snow.forEachIndexed { index, _ -> snow[index] = emptyDouble }
            }
        }
    }
}
