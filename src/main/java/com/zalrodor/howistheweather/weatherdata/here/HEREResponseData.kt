/*
 * Keeps the latest weather values as plain strings in one process-wide singleton, split into
 * nested objects. Current values are single mutable fields. Hourly, daily and astronomy values are
 * fixed-length arrays that are filled in place. Each nested object has its own clear() that writes
 * empty strings back, and clearing one leaves the others untouched. A caller that wants a full
 * reset has to clear every object it uses before storing new values. Nothing here synchronizes
 * reads against writes, so a reader can see a mix of old and new entries while an update is
 * running.
 */
package com.zalrodor.howistheweather.weatherdata.here

/**
 * Holds the values of the HERE weather response as strings, grouped into
 * current, hourly, daily and astronomy data plus their localized counterparts.
 */
object HEREResponseData {
    /**
     * Default value for every scalar field and array slot below. The clear() methods write the
     * same empty literal, so a cleared field reads the same as one never set.
     */
    private const val emptyString = ""
    /**
     * Length of every Hourly and HourlyLang array, giving valid indices 0 to 23. It is public so
     * callers can bound their loops with the same number instead of repeating it.
     */
    const val sizeHourly = 24
    /**
     * Length of every Daily, DailyLang, Astro and AstroLang array, giving valid indices 0 to 6.
     * Writing to index 7 or higher throws ArrayIndexOutOfBoundsException.
     */
    const val sizeDaily = 7


    /**
     * One value per field. Each update overwrites the previous value, and no history is kept.
     * Because the fields are internal, code outside this module can't assign them.
     */
    object Current {

        /**
         * Stored exactly as received as strings. Nothing in this object parses them, so their
         * format is whatever the writer puts in.
         */
        internal var feedCreation = emptyString
        internal var timezone = emptyString

        internal var daylight = emptyString
        internal var skyDescription = emptyString

        internal var temperature = emptyString
        internal var temperatureDesc = emptyString
        internal var comfort = emptyString
        internal var highTemperature = emptyString
        internal var lowTemperature = emptyString

        internal var humidity = emptyString
        internal var dewPoint = emptyString

        internal var precipitationDesc = emptyString

        internal var windSpeed = emptyString
        internal var windDesc = emptyString
        internal var windDescShort = emptyString

        internal var barometerPressure = emptyString
        internal var barometerTrend = emptyString
        internal var visibility = emptyString
        internal var snowCover = emptyString

        /**
         * Resets all 19 fields. Calling it before storing a new response keeps a field that the
         * new response lacks from still showing the previous value.
         */
        internal fun clear() {
            feedCreation = ""
            timezone = ""

            daylight = ""
            skyDescription = ""

            temperature = ""
            temperatureDesc = ""
            comfort = ""
            highTemperature = ""
            lowTemperature = ""

            humidity = ""
            dewPoint = ""

            precipitationDesc = ""

            windSpeed = ""
            windDesc = ""
            windDescShort = ""

            barometerPressure = ""
            barometerTrend = ""
            visibility = ""
            snowCover = ""
        }
    }

    /**
     * Six fields with the same names as text fields in Current. It is cleared separately, so
     * Current.clear() leaves these values in place.
     */
    object CurrentLang {

        internal var skyDescription = emptyString
        internal var temperatureDesc = emptyString
        internal var precipitationDesc = emptyString
        internal var windDesc = emptyString
        internal var windDescShort = emptyString
        internal var barometerTrend = emptyString

        /**
         * Resets only the six fields declared in this object.
         */
        internal fun clear() {

            skyDescription = ""

            temperatureDesc = ""

            precipitationDesc = ""

            windDesc = ""
            windDescShort = ""
            barometerTrend = ""
        }
    }

    /**
     * Sixteen arrays, each sizeHourly long. Because they all have the same length, one index can
     * address every array. Keeping the entries at a given index consistent across arrays is left
     * to the code that writes them.
     */
    object Hourly {

        /**
         * The array is created on first access. Kotlin's default lazy mode is synchronized, so
         * only one instance is ever created, even if threads race on that first access. The
         * property is a val, so the array reference never changes and only its slots are
         * rewritten.
         */
        internal val daylight: Array<String> by lazy { Array(sizeHourly) { emptyString } }
        internal val skyDescription: Array<String> by lazy { Array(sizeHourly) { emptyString } }

        internal val temperature: Array<String> by lazy { Array(sizeHourly) { emptyString } }
        internal val temperatureDesc: Array<String> by lazy { Array(sizeHourly) { emptyString } }
        internal val comfort: Array<String> by lazy { Array(sizeHourly) { emptyString } }

        internal val humidity: Array<String> by lazy { Array(sizeHourly) { emptyString } }
        internal val dewPoint: Array<String> by lazy { Array(sizeHourly) { emptyString } }

        internal val precipitationProbability: Array<String> by lazy { Array(sizeHourly) { emptyString } }
        internal val precipitationDesc: Array<String> by lazy { Array(sizeHourly) { emptyString } }
        internal val rainFall: Array<String> by lazy { Array(sizeHourly) { emptyString } }
        internal val snowFall: Array<String> by lazy { Array(sizeHourly) { emptyString } }

        internal val windSpeed: Array<String> by lazy { Array(sizeHourly) { emptyString } }
        internal val windDesc: Array<String> by lazy { Array(sizeHourly) { emptyString } }
        internal val windDescShort: Array<String> by lazy { Array(sizeHourly) { emptyString } }

        internal val visibility: Array<String> by lazy { Array(sizeHourly) { emptyString } }

        internal val utcTime: Array<String> by lazy { Array(sizeHourly) { emptyString } }

        /**
         * Writes 16 × 24 = 384 empty strings. Reading each property to loop over it also allocates
         * any array that hasn't been used yet, so calling clear() first initializes the whole
         * object.
         */
        internal fun clear() {

            // String arrays.
            for (i in daylight.indices) daylight[i] = ""
            // Each loop runs over the array's own indices rather than sizeHourly, so it follows
            // the length the array was actually created with.
            for (i in skyDescription.indices) skyDescription[i] = ""
            for (i in temperature.indices) temperature[i] = ""
            for (i in temperatureDesc.indices) temperatureDesc[i] = ""
            for (i in comfort.indices) comfort[i] = ""
            for (i in humidity.indices) humidity[i] = ""
            for (i in dewPoint.indices) dewPoint[i] = ""
            for (i in precipitationProbability.indices) precipitationProbability[i] = ""
            for (i in precipitationDesc.indices) precipitationDesc[i] = ""
            for (i in rainFall.indices) rainFall[i] = ""
            for (i in snowFall.indices) snowFall[i] = ""
            for (i in windSpeed.indices) windSpeed[i] = ""
            for (i in windDesc.indices) windDesc[i] = ""
            for (i in windDescShort.indices) windDescShort[i] = ""
            for (i in visibility.indices) visibility[i] = ""
            for (i in utcTime.indices) utcTime[i] = ""
        }
    }

    /**
     * Five arrays of length sizeHourly, matching the text fields of the same names in Hourly.
     * Their contents are independent of Hourly, and each object's clear() touches only its own
     * arrays.
     */
    object HourlyLang {

        internal val skyDescription: Array<String> by lazy { Array(sizeHourly) { emptyString } }
        internal val temperatureDesc: Array<String> by lazy { Array(sizeHourly) { emptyString } }
        internal val precipitationDesc: Array<String> by lazy { Array(sizeHourly) { emptyString } }
        internal val windDesc: Array<String> by lazy { Array(sizeHourly) { emptyString } }
        internal val windDescShort: Array<String> by lazy { Array(sizeHourly) { emptyString } }

        /**
         * Resets 5 × 24 = 120 slots. As in Hourly, this forces any array not yet created to be
         * allocated.
         */
        internal fun clear() {

            for (i in skyDescription.indices) skyDescription[i] = ""
            for (i in temperatureDesc.indices) temperatureDesc[i] = ""
            for (i in precipitationDesc.indices) precipitationDesc[i] = ""
            for (i in windDesc.indices) windDesc[i] = ""
            for (i in windDescShort.indices) windDescShort[i] = ""
        }
    }

    /**
     * Twenty-two arrays of length sizeDaily. There is no single temperature array here; each day
     * has a highTemperature and lowTemperature instead. It also adds Beaufort, UV, weekday and
     * barometer arrays that Hourly does not have.
     */
    object Daily {

        internal val daylight: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val skyDescription: Array<String> by lazy { Array(sizeDaily) { emptyString } }

        internal val temperatureDesc: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val comfort: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val highTemperature: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val lowTemperature: Array<String> by lazy { Array(sizeDaily) { emptyString } }

        internal val humidity: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val dewPoint: Array<String> by lazy { Array(sizeDaily) { emptyString } }

        internal val precipitationProbability: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val precipitationDesc: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val rainFall: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val snowFall: Array<String> by lazy { Array(sizeDaily) { emptyString } }

        internal val windSpeed: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val windDesc: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val windDescShort: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val beaufortScale: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val beaufortDescription: Array<String> by lazy { Array(sizeDaily) { emptyString } }

        internal val uvIndex: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val uvDesc: Array<String> by lazy { Array(sizeDaily) { emptyString } }

        internal val barometerPressure: Array<String> by lazy { Array(sizeDaily) { emptyString } }

        internal val weekday: Array<String> by lazy { Array(sizeDaily) { emptyString } }

        internal val utcTime: Array<String> by lazy { Array(sizeDaily) { emptyString } }

        /**
         * Writes 22 × 7 = 154 empty strings. Every array declared in Daily is reset, including
         * those with no counterpart in Hourly.
         */
        internal fun clear() {

            // String arrays.
            for (i in daylight.indices) daylight[i] = ""
            for (i in skyDescription.indices) skyDescription[i] = ""
            for (i in temperatureDesc.indices) temperatureDesc[i] = ""
            for (i in comfort.indices) comfort[i] = ""
            for (i in highTemperature.indices) highTemperature[i] = ""
            for (i in lowTemperature.indices) lowTemperature[i] = ""
            for (i in humidity.indices) humidity[i] = ""
            for (i in dewPoint.indices) dewPoint[i] = ""
            for (i in precipitationProbability.indices) precipitationProbability[i] = ""
            for (i in precipitationDesc.indices) precipitationDesc[i] = ""
            for (i in rainFall.indices) rainFall[i] = ""
            for (i in snowFall.indices) snowFall[i] = ""
            for (i in windSpeed.indices) windSpeed[i] = ""
            for (i in windDesc.indices) windDesc[i] = ""
            for (i in windDescShort.indices) windDescShort[i] = ""
            for (i in beaufortScale.indices) beaufortScale[i] = ""
            for (i in beaufortDescription.indices) beaufortDescription[i] = ""
            for (i in uvIndex.indices) uvIndex[i] = ""
            for (i in uvDesc.indices) uvDesc[i] = ""
            for (i in barometerPressure.indices) barometerPressure[i] = ""
            for (i in weekday.indices) weekday[i] = ""
            for (i in utcTime.indices) utcTime[i] = ""
        }
    }

    /**
     * Eight arrays of length sizeDaily, matching text fields of the same names in Daily. This
     * includes weekday, beaufortDescription and uvDesc, which HourlyLang does not have.
     */
    object DailyLang {

        internal val skyDescription: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val temperatureDesc: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val precipitationDesc: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val windDesc: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val windDescShort: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val beaufortDescription: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val uvDesc: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val weekday: Array<String> by lazy { Array(sizeDaily) { emptyString } }

        /**
         * Resets 8 × 7 = 56 slots. Daily's arrays are left as they are.
         */
        internal fun clear() {

            // String arrays.
            for (i in skyDescription.indices) skyDescription[i] = ""
            for (i in temperatureDesc.indices) temperatureDesc[i] = ""
            for (i in precipitationDesc.indices) precipitationDesc[i] = ""
            for (i in windDesc.indices) windDesc[i] = ""
            for (i in windDescShort.indices) windDescShort[i] = ""
            for (i in beaufortDescription.indices) beaufortDescription[i] = ""
            for (i in uvDesc.indices) uvDesc[i] = ""
            for (i in weekday.indices) weekday[i] = ""
        }

    }

    /**
     * Sized by sizeDaily, so astronomy values get one slot per day, the same 7 as Daily. The
     * object has its own utcTime array, separate from Daily.utcTime. Any alignment between the two
     * has to be kept by the writer.
     */
    object Astro {

        internal val sunrise: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val sunset: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val moonrise: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val moonset: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val moonPhase: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val moonPhaseDesc: Array<String> by lazy { Array(sizeDaily) { emptyString } }
        internal val iconName: Array<String> by lazy { Array(sizeDaily) { emptyString } }

        internal val utcTime: Array<String> by lazy { Array(sizeDaily) { emptyString } }

        /**
         * Resets all eight arrays, 56 slots in total. Only this object is affected.
         */
        internal fun clear() {

            // String arrays.
            for (i in sunrise.indices) sunrise[i] = ""
            for (i in sunset.indices) sunset[i] = ""
            for (i in moonrise.indices) moonrise[i] = ""
            for (i in moonset.indices) moonset[i] = ""
            for (i in moonPhase.indices) moonPhase[i] = ""
            for (i in moonPhaseDesc.indices) moonPhaseDesc[i] = ""
            for (i in iconName.indices) iconName[i] = ""
            for (i in utcTime.indices) utcTime[i] = ""
        }

    }

    /**
     * Holds only one array, moonPhaseDesc, with the same length as Astro.moonPhaseDesc.
     */
    object AstroLang {

        internal val moonPhaseDesc: Array<String> by lazy { Array(sizeDaily) { emptyString } }

        /**
         * Resets the 7 slots of moonPhaseDesc. Astro.moonPhaseDesc is not affected.
         */
        internal fun clear() {

            // String arrays.
            for (i in moonPhaseDesc.indices) moonPhaseDesc[i] = ""
        }
    }
}
