/*
 * Holds weather response data in process-wide singletons that any code in the module can read and
 * overwrite. Current keeps one set of scalar readings, Hourly keeps 24 slots per field and Daily
 * keeps 7. Each slot starts at zero or an empty string until a caller writes to it. Index i in
 * every array of one object refers to the same hour or day.
 */
package com.zalrodor.howistheweather.weatherdata.weatherapi

object WeatherAPIResponseData {
    /**
     * These defaults fill every field and array slot before data is written, so readers get a zero
     * or an empty string instead of null.
     */
    private const val emptyString = ""
    private const val emptyDouble = 0.0
    private const val emptyInt = 0
    private const val emptyLong = 0L
    private const val sizeHourly = 24
    /**
     * This is public, unlike sizeHourly, so code outside this object can bound loops over the
     * Daily arrays by the same length they were built with.
     */
    const val sizeDaily = 7


    object Current {
        /**
         * All of these are var, so each write replaces the earlier value and a field keeps its
         * last value until it is overwritten.
         */
        internal var timezoneId      = emptyString
        internal var localtime       = emptyLong
        internal var temp            = emptyDouble
        /**
         * tempMin, tempMax, isDay and conditionCode start from literals rather than the named
         * constants, but the starting values are the same.
         */
        internal var tempMin         = 0.0
        internal var tempMax         = 0.0
        internal var isDay           = 0
        internal var conditionCode   = 0
        internal var conditionText   = emptyString
        internal var windSpeed       = emptyDouble
        internal var windDirectionShort = emptyString
        internal var pressure        = emptyDouble
        internal var precip          = emptyDouble
        internal var humidity        = emptyInt
        internal var cloud           = emptyInt
        internal var feelsLike       = emptyDouble
        internal var visibility      = emptyDouble
        internal var uv              = emptyDouble
        internal var gust            = emptyDouble
    }
    object Hourly {
        /**
         * Each array is built on first access, and Kotlin's default lazy does this only once even
         * across threads. The val fixes only the reference, so writers fill the elements in place,
         * at indices 0 to 23.
         */
        internal val time by lazy { Array(sizeHourly) { emptyLong } }
        internal val temp by lazy { Array(sizeHourly) { emptyDouble } }
        internal val isDay by lazy { Array(sizeHourly) { emptyInt } }
        internal val conditionText by lazy { Array(sizeHourly) { emptyString } }
        internal val conditionCode by lazy { Array(sizeHourly) { emptyInt } }
        internal val windSpeed by lazy { Array(sizeHourly) { emptyDouble } }
        internal val windDirectionShort by lazy { Array(sizeHourly) { emptyString } }
        internal val pressure by lazy { Array(sizeHourly) { emptyDouble } }
        internal val precip by lazy { Array(sizeHourly) { emptyDouble } }
        internal val humidity by lazy { Array(sizeHourly) { emptyInt } }
        internal val cloud by lazy { Array(sizeHourly) { emptyInt } }
        internal val feelsLike by lazy { Array(sizeHourly) { emptyDouble } }
        internal val windChill by lazy { Array(sizeHourly) { emptyDouble } }
        internal val heatIndex by lazy { Array(sizeHourly) { emptyDouble } }
        internal val dewPoint by lazy { Array(sizeHourly) { emptyDouble } }
        internal val willItRain by lazy { Array(sizeHourly) { emptyInt } }
        internal val chanceOfRain by lazy { Array(sizeHourly) { emptyInt } }
        internal val willItSnow by lazy { Array(sizeHourly) { emptyInt } }
        internal val chanceOfSnow by lazy { Array(sizeHourly) { emptyInt } }
        internal val visibility by lazy { Array(sizeHourly) { emptyDouble } }
        internal val uv by lazy { Array(sizeHourly) { emptyDouble } }
        internal val gust by lazy { Array(sizeHourly) { emptyDouble } }
    }
    object Daily {
        /**
         * Like Hourly, but with 7 slots per field, indexed 0 to 6. The date holds a Long in the
         * same way that Hourly.time does.
         */
        internal val date by lazy { Array(sizeDaily) { emptyLong } }
        internal val tempMin by lazy { Array(sizeDaily) { emptyDouble } }
        internal val tempMax by lazy { Array(sizeDaily) { emptyDouble } }
        internal val tempAvg by lazy { Array(sizeDaily) { emptyDouble } }
        internal val windSpeedMax by lazy { Array(sizeDaily) { emptyDouble } }
        internal val precipTotal by lazy { Array(sizeDaily) { emptyDouble } }
        internal val visibilityAvg by lazy { Array(sizeDaily) { emptyDouble } }
        internal val humidityAvg by lazy { Array(sizeDaily) { emptyInt } }
        internal val willItRain by lazy { Array(sizeDaily) { emptyInt } }
        internal val chanceOfRain by lazy { Array(sizeDaily) { emptyInt } }
        internal val willItSnow by lazy { Array(sizeDaily) { emptyInt } }
        internal val chanceOfSnow by lazy { Array(sizeDaily) { emptyInt } }
        internal val uv by lazy { Array(sizeDaily) { emptyDouble } }
        internal val conditionText by lazy { Array(sizeDaily) { emptyString } }
        internal val conditionCode by lazy { Array(sizeDaily) { emptyInt } }
    }

}
