/*
 * Turns raw fields from several weather and air-quality responses into display text, drawable
 * names, resource IDs and ordered row lists. Shared helpers at the top format epoch-second
 * timestamps, grade a UV index and turn a wind speed into a Beaufort number. Nested objects then
 * hold each provider's rules, and the three weather providers each have Current, Hourly and Daily
 * groups. In those groups the title, icon, value-title and unit lists are parallel: entry i of
 * each list describes the same row, so they must be edited together. Missing input mostly maps to
 * fixed dash text or a default icon, and nothing is kept between calls.
 */
package com.zalrodor.howistheweather.weatherdata

import android.content.Context
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.mclass.ExtFun
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.round
import kotlin.math.roundToInt

/**
 * Holds no mutable state, only constants. Each SimpleDateFormat is built inside the call that uses
 * it, so no formatter instance is shared between callers.
 */
object ResponseEditor {

    /* Placeholder values */
    private const val emptyInt = -1
    private const val emptyFloat = 0f
    /**
     * Two-dash text returned for a missing short value such as an hour or a wind speed. The
     * temperature icon functions compare against exactly this text before they try to parse.
     */
    private const val emptyStringValue = "--"
    /**
     * Three-dash text for a missing description or month name. getDescSummaryShort compares
     * against it to choose which description wins, so changing it also changes that choice.
     */
    private const val emptyStringDesc = "---"
    private const val tagBeaufort = "beaufort"
    private const val tagWind = "wind"

    /* Time functions */

    private fun convertTimestamp(pattern: String, timestamp: Long): String {
        // Formats in a fixed GMT zone. Callers that want local clock time add the offset to the
        // timestamp first, so the formatter must not shift it again. The device default Locale
        // localises the pattern, so weekday names follow the device language.
        val time = SimpleDateFormat(pattern, Locale.getDefault())
        time.timeZone = TimeZone.getTimeZone("GMT")
        return time.format(Date(timestamp))
    }

    /**
     * Overload for callers that hold a zone ID instead of a numeric offset. The zone's own rules,
     * daylight saving included, decide the shift, and the timestamp is passed through unshifted.
     * An ID that TimeZone does not recognise yields GMT.
     */
    private fun convertTimestamp(pattern: String, timestamp: Long, timezoneId: String): String {
        val time = SimpleDateFormat(pattern, Locale.getDefault())
        time.timeZone = TimeZone.getTimeZone(timezoneId)
        return time.format(Date(timestamp))
    }

    /**
     * Takes epoch seconds plus a UTC offset in seconds and formats HH:mm. Adding the offset and
     * then formatting in GMT gives the local clock time: dt 3600 with timezone 7200 becomes 10800
     * s, which reads 03:00. A dt of 0 counts as missing and gives --:--.
     */
    internal fun getValueTime(dt: Long, timezone: Long): String {
        return if (dt != 0L) {
            // The sum is multiplied by 1000 only after the addition, so both terms stay in seconds
            // and Date receives milliseconds.
            convertTimestamp("HH:mm", (dt + timezone) * 1000L)
        } else {
            "--:--"
        }
    }

    /**
     * Zone-ID form of the HH:mm formatting. The zone rules do the shift, so dt must be plain epoch
     * seconds with no offset already added.
     */
    internal fun getValueTime(dt: Long, timezoneId: String): String {
        return if (dt != 0L) {
            convertTimestamp("HH:mm", dt * 1000L, timezoneId)
        } else {
            "--:--"
        }
    }

    /**
     * Two-digit hour of day only, 00 to 23, in the given zone. A missing dt gives the two-dash
     * text, so the result keeps the same width.
     */
    internal fun getValueHour(dt: Long, timezoneId: String): String {
        return if (dt != 0L) {
            convertTimestamp("HH", dt * 1000L, timezoneId)
        } else {
            "--"
        }
    }

    /**
     * Full weekday name in GMT with no offset applied. It therefore shows the local day only when
     * dt already carries the local shift. A dt of 0 gives ---.
     */
    internal fun getValueWeekday(dt: Long): String {
        return if (dt != 0L) {
            convertTimestamp("EEEE", dt * 1000L)
        } else {
            "---"
        }
    }

    /**
     * Full weekday name in the given zone. Near midnight the zone decides which day is shown: a dt
     * at 23:30 GMT reads as the next day in a zone one hour ahead.
     */
    internal fun getValueWeekday(dt: Long, timezoneId: String): String {
        return if (dt != 0L) {
            convertTimestamp("EEEE", dt * 1000L, timezoneId)
        } else {
            "---"
        }
    }

    /**
     * Short weekday name, pattern EEE, in GMT. Like the one-argument getValueWeekday it applies no
     * offset.
     */
    internal fun getValueWeekdayShort(dt: Long): String {
        return if (dt != 0L) {
            convertTimestamp("EEE", dt * 1000L)
        } else {
            "---"
        }
    }

    /**
     * Short weekday name in the given zone. A dt of 0 gives ---.
     */
    internal fun getValueWeekdayShort(dt: Long, timezoneId: String): String {
        return if (dt != 0L) {
            convertTimestamp("EEE", dt * 1000L, timezoneId)
        } else {
            "---"
        }
    }

    /* Read function */

    internal fun getUVDesc(context: Context, uv: Int): String {

        // The bands are inclusive and have no gaps. Only whole-number indexes are graded, so a
        // caller holding 5.9 gets moderate if it truncates and high if it rounds.
        return when (uv) {
            in 0..2 -> ExtFun.xmlString(R.string.text_low, context) // 0-2
            in 3..5 -> ExtFun.xmlString(R.string.text_moderate, context) // 3-5
            in 6..7 -> ExtFun.xmlString(R.string.text_high, context) // 6-7
            in 8..10 -> ExtFun.xmlString(R.string.text_very_high, context) // 8-10
            else -> ExtFun.xmlString(R.string.text_extreme, context) // > 10 or negative
        }
    }

    // Beaufort number for a wind speed; negative speeds fall into the last step
    internal fun getBeaufortScale(windSpeed: Int): Int {
        // This start value is always replaced, because the else branch makes the when cover every
        // Int.
        var scale = 0
        // The band edges are the Beaufort limits in km/h, so a caller working in another unit must
        // convert first. The ranges are inclusive and meet without gaps. Example: 30 lies in
        // 29..38 and gives 5, and any speed from 118 up gives 12.
        when (windSpeed) {
            in 0..1 -> scale = 0
            in 2..5 -> scale = 1
            in 6..11 -> scale = 2
            in 12..19 -> scale = 3
            in 20..28 -> scale = 4
            in 29..38 -> scale = 5
            in 39..49 -> scale = 6
            in 50..61 -> scale = 7
            in 62..74 -> scale = 8
            in 75..88 -> scale = 9
            in 89..102 -> scale = 10
            in 103..117 -> scale = 11
            else -> scale = 12
        }

        return scale
    }

    /* Sub-response objects */

    object HERE {

        /**
         * Shifts an hour of day by a whole-hour offset and returns two digits. Example: feed hour
         * 22 with timezone 5 gives 03.
         */
        internal fun getNewTimeHourString(feedTimeHourInt: Int, timezone: Int): String {

            // Kotlin's % keeps the sign of the dividend, so the extra + 24 and the second % 24
            // fold negative sums back into 0..23. Hour 2 with timezone -5 gives -3 % 24 = -3, then
            // 21 % 24 = 21. This works for an offset of any size, because the first % already
            // limits the sum to -23..23.
            val newTimehour: Int = if (feedTimeHourInt != emptyInt) {
                ((feedTimeHourInt + timezone) % 24 + 24) % 24
            } else {
                emptyInt
            }

            // The check runs on the shifted result, which is always 0..23, so only a missing feed
            // hour shows as the placeholder.
            return if (newTimehour != emptyInt) {
                // Single-digit hours get a leading zero, so every result is two characters wide; 3
                // becomes 03.
                if (newTimehour < 10) {
                    "0$newTimehour"
                } else {
                    newTimehour.toString()
                }
            } else {
                emptyStringValue
            }
        }

        /**
         * The month is 1-based: month 1 reads the first entry of the months array, so the array
         * must list the months in calendar order. Only -1 counts as missing; every other value is
         * used directly as an index.
         */
        internal fun getMonthString(context: Context, month: Int): String {

            return if (month != emptyInt) {
                val months = ExtFun.xmlStringArray(R.array.arraytext_months, context)
                months[month - 1]
            } else {
                emptyStringDesc
            }
        }

        internal fun getWeatherName(precipDesc: String, skyDesc: String): String {
            return if (precipDesc.isEmpty()) {
                skyDesc.lowercase(Locale.ENGLISH)
            } else {
                precipDesc.lowercase(Locale.ENGLISH)
            }
        }

        /**
         * Uses the same precedence as getWeatherName but keeps the original case. Both inputs
         * first pass through returnString with the three-dash default.
         */
        internal fun getDescSummaryShort(precipDesc: String, skyDesc: String): String {

            val descSky = ResponseExtFun.returnString(skyDesc, emptyStringDesc)
            val descPrecip = ResponseExtFun.returnString(precipDesc, emptyStringDesc)
            // The sky result is used only when the precipitation result equals the three-dash
            // text.
            return if (descPrecip != emptyStringDesc) {
                descPrecip
            } else {
                descSky
            }
        }

        /**
         * Builds a drawable name from the compass abbreviation; NE gives wind_ne. An empty
         * abbreviation falls back to wind_n, so callers always get a name of the wind_ form.
         */
        internal fun getWindDirectionIconName(windDescShort: String): String {
            return if (windDescShort.isNotEmpty()) {
                "wind_${windDescShort.lowercase(Locale.ENGLISH)}"
            } else {
                "wind_n"
            }
        }

        /**
         * Only the exact text 0.00 counts as calm. Any other text goes to UnitConverter unchanged,
         * so a zero written differently, such as 0 or 0,00, is converted rather than replaced by
         * --.
         */
        internal fun getValueWindSpeed(context: Context, windSpeed: String): String {
            val unitConverter = UnitConverter(context)
            return if (windSpeed != "0.00") {
                unitConverter.windSpeedString(windSpeed)
            } else {
                emptyStringValue
            }
        }

        /**
         * Uses the same 0.00 test as getValueWindSpeed, so the direction goes blank exactly when
         * the speed does. A direction is therefore never shown beside a blank speed.
         */
        internal fun getValueWindDirection(windSpeed: String, windDirection: String): String {
            return if (windSpeed != "0.00") {
                ResponseExtFun.returnString(windDirection, emptyStringValue)
            } else {
                emptyStringValue
            }
        }

        /**
         * Keyed on the same 0.00 text as the other wind helpers, so a calm reading blanks speed,
         * direction and status together. Otherwise windStatus is returned as given, even when it
         * is empty.
         */
        internal fun getDescWindStatus(windSpeed: String, windStatus: String): String {
            return if (windSpeed == "0.00") {
                "$emptyStringDesc, $emptyStringDesc"
            } else {
                windStatus
            }
        }

        /**
         * The trend goes on a second line under the pressure title. With no trend only the title
         * is returned, so the row stays one line.
         */
        internal fun getDetailTitleBarometer(context: Context, barometerTrend: String): String {
            val detailValueBarometer = ExtFun.xmlString(R.string.text_barometer_pressure, context)
            return if (barometerTrend.isNotEmpty()) {
                detailValueBarometer + "\n" + barometerTrend
            } else {
                detailValueBarometer
            }
        }

        /**
         * One-line form of getDetailTitleBarometer. The title and the trend are joined by a
         * localised dot string with one space on each side.
         */
        internal fun getNotiDetailTitleBarometer(context: Context, barometerTrend: String): String {
            val detailValueBarometer = ExtFun.xmlString(R.string.text_barometer_pressure, context)
            val dot = ExtFun.xmlString(R.string.text_dot, context)
            return if (barometerTrend.isNotEmpty()) {
                detailValueBarometer + " " + dot + " " + barometerTrend
            } else {
                detailValueBarometer
            }
        }

        /**
         * Maps a whole-number temperature to a drawable name such as temp_21 or temp_m12 and asks
         * ExtFun for its ID. Names are clamped: below -58 gives temp_m58_low and above 140 gives
         * temp_140_high. The two-dash text, and any text that toInt cannot parse such as 21.5,
         * give the app icon.
         */
        internal fun getNotiIconTemp(context: Context, tempString: String): Int {
            return if (tempString != emptyStringValue) {
                try {
                    val temp = tempString.toInt()
                    var xmlDrawableName: String
                    when (temp) {
                        in -58..-1 -> xmlDrawableName = "temp_m" + abs(temp)
                        in 0..140 -> xmlDrawableName = "temp_$temp"
                        else -> {
                            // Only values below -58 or above 140 reach this branch, so the sign
                            // alone picks the clamp name.
                            if (temp >= 140) {
                                xmlDrawableName = "temp_140_high"
                            } else {
                                xmlDrawableName = "temp_m58_low"
                            }
                        }
                    }

                    // The catch below covers only NumberFormatException from toInt, so the
                    // fallback icon depends on the text failing to parse.
                    ExtFun.xmlDrwIdentifier(xmlDrawableName, context)
                } catch (nfe: NumberFormatException) {
                    R.drawable.app_icon
                }
            } else {
                R.drawable.app_icon
            }
        }

        /**
         * Picks a phase string resource for a value in -1.0..1.0, in steps of 0.05 on each side of
         * zero. The value is first rounded to three decimals so it lands on the same grid as the
         * range ends: 0.4237 becomes 0.424, falls in 0.401..0.45 and gives the _45 resource.
         * Ranges are tried from the top and the first match wins, so 0.0 picks the m0 resource and
         * 0.001 picks the _0 one.
         */
        internal fun setPhaseUrl(context: Context, phase: Double): String {
            // Any value that no branch matches, such as one outside -1.0..1.0, returns this empty
            // string.
            var phaseUrl = ""
            when (round(phase * 1000) / 1000.0) {
                in -1.0..-0.951 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_m100, context)
                in -0.95..-0.901 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_m95, context)
                in -0.900..-0.851 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_m90, context)
                in -0.85..-0.801 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_m85, context)
                in -0.80..-0.751 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_m80, context)
                in -0.75..-0.701 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_m75, context)
                in -0.70..-0.651 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_m70, context)
                in -0.65..-0.601 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_m65, context)
                in -0.60..-0.551 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_m60, context)
                in -0.55..-0.501 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_m55, context)
                in -0.50..-0.451 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_m50, context)
                in -0.45..-0.401 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_m45, context)
                in -0.40..-0.351 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_m40, context)
                in -0.35..-0.301 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_m35, context)
                in -0.30..-0.251 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_m30, context)
                in -0.25..-0.201 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_m25, context)
                in -0.20..-0.151 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_m20, context)
                in -0.15..-0.101 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_m15, context)
                in -0.10..-0.051 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_m10, context)
                in -0.05..-0.001 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_m5, context)
                in -0.001..0.0 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_m0, context)
                in 0.0..0.001 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_0, context)
                in 0.001..0.05 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_5, context)
                in 0.051..0.1 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_10, context)
                in 0.101..0.15 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_15, context)
                in 0.151..0.2 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_20, context)
                in 0.201..0.25 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_25, context)
                in 0.251..0.3 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_30, context)
                in 0.301..0.35 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_35, context)
                in 0.351..0.4 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_40, context)
                in 0.401..0.45 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_45, context)
                in 0.451..0.5 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_50, context)
                in 0.501..0.55 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_55, context)
                in 0.551..0.6 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_60, context)
                in 0.601..0.65 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_65, context)
                in 0.651..0.7 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_70, context)
                in 0.701..0.75 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_75, context)
                in 0.751..0.8 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_80, context)
                in 0.801..0.85 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_85, context)
                in 0.851..0.9 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_90, context)
                in 0.901..0.95 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_95, context)
                in 0.951..1.0 -> phaseUrl = ExtFun.xmlString(R.string.flickr_phase_100, context)
            }

            return phaseUrl
        }

        /**
         * Converts a 12-hour time such as 6:45AM or 10:15PM into 24-hour HH:mm. Only inputs of six
         * or seven characters that contain AM or PM are converted. Anything else, including an
         * empty string, stays --:--.
         */
        internal fun setCalendarTimes(it: String): String {
            var result = "--:--"
            if (it.isNotEmpty()) {
                if (it.contains("AM")) {
                    when (it.length) {
                        // Six characters means a one-digit hour, so a leading zero is added and
                        // the two-letter suffix is dropped: 6:45AM gives 06:45.
                        6 -> result = "0" + it.dropLast(2)
                        // "12:05AM" is just after midnight, so it becomes "00:05".
                        7 -> result = if (it.startsWith("12")) "00" + it.substring(2, 5) else it.dropLast(2)
                    }
                } else if (it.contains("PM")) {
                    when (it.length) {
                        6 -> {
                            // The single hour digit plus 12 gives the afternoon hour; 6:45PM gives
                            // 18 here. The minutes are read through selectStringBetween at indices
                            // 2 and 3, which hold the minutes in a six-character string.
                            val number = it.first().toString().toInt() + 12
                            val timeSecondHalf = ResponseExtFun.selectStringBetween(it, 2, 3, "")
                            result = "$number:$timeSecondHalf"
                        }
                        7 -> {
                            // In a 7-character input the hour occupies indices 0 and 1 and the
                            // minutes indices 3 and 4. Hours other than 10, 11 and 12 leave the
                            // result at "--:--".
                            // "12:05PM" is just after noon, so it stays "12:05".
                            val number = ResponseExtFun.selectIntBetween(it, 0, 1, 0)
                            val timeSecondHalf = ResponseExtFun.selectStringBetween(it, 3, 4, "")
                            when (number) {
                                12 -> result = "12:$timeSecondHalf"
                                10, 11 -> {
                                    val beforeNoon = number + 12
                                    result = "$beforeNoon:$timeSecondHalf"
                                }
                            }
                        }
                    }
                }
            }
            return result
        }


        /**
         * Current-conditions rows for this provider in seven-row order: snow cover, wind speed,
         * wind direction, humidity, dew point, visibility, pressure. The title, icon,
         * detail-title, value-title and unit lists below share this order, so a row added or moved
         * in one must be changed in all of them.
         */
        object Current {

            internal fun getMainTitleList(context: Context): ArrayList<String> {

                val list = ArrayList<String>()

                list.add(ExtFun.xmlString(R.string.text_snow_cover, context))
                list.add(ExtFun.xmlString(R.string.text_wind_speed, context))
                list.add(ExtFun.xmlString(R.string.text_wind_direction, context))
                list.add(ExtFun.xmlString(R.string.text_humidity, context))
                list.add(ExtFun.xmlString(R.string.text_dew_point, context))
                list.add(ExtFun.xmlString(R.string.text_visibility, context))
                list.add(ExtFun.xmlString(R.string.text_barometer_pressure, context))

                return list
            }

            /**
             * The wind speed and wind direction icons come from the caller because they depend on
             * the reading; the other five are fixed drawables.
             */
            internal fun getDetailIconList(iconBeaufort: Int, iconWindDirection: Int): ArrayList<Int> {

                val list = ArrayList<Int>()

                list.add(R.drawable.snow_fall) // snow cover
                list.add(iconBeaufort) // wind speed (beaufort)
                list.add(iconWindDirection) // wind direction
                list.add(R.drawable.humidity) // humidity
                list.add(R.drawable.dewpoint) // dew point
                list.add(R.drawable.visibility) // visibility
                list.add(R.drawable.barometer) // pressure

                return list
            }

            /**
             * Same seven rows as getMainTitleList, except rows 1 and 6 take titles built by the
             * caller instead of fixed resources. This lets the wind-speed and pressure rows carry
             * extra text.
             */
            internal fun getDetailTitleList(context: Context, detailTitleBeaufort: String, detailTitleBarometer: String): ArrayList<String> {

                val list = ArrayList<String>()

                list.add(ExtFun.xmlString(R.string.text_snow_cover, context))
                list.add(detailTitleBeaufort)
                list.add(ExtFun.xmlString(R.string.text_wind_direction, context))
                list.add(ExtFun.xmlString(R.string.text_humidity, context))
                list.add(ExtFun.xmlString(R.string.text_dew_point, context))
                list.add(ExtFun.xmlString(R.string.text_visibility, context))
                list.add(detailTitleBarometer)

                return list
            }

            /**
             * Only the wind-speed and pressure rows get a secondary title. The empty strings keep
             * the other rows aligned by index.
             */
            internal fun getDetailValueTitleList(descBeaufort: String, barometerTrend: String): ArrayList<String> {

                val list = ArrayList<String>()

                list.add("")
                list.add(descBeaufort)
                list.add("")
                list.add("")
                list.add("")
                list.add("")
                list.add(barometerTrend)

                return list
            }

            /**
             * A new UnitConverter is made on each call, and the units are read from it at that
             * time. Wind direction and dew point have no unit text.
             */
            internal fun getDetailUnitList(context: Context): ArrayList<String> {

                val uc = UnitConverter(context)
                val windSpeedUnit = uc.getWindSpeedUnit()
                val barometerUnit = uc.getBarometerUnit()
                val visibilityUnit = uc.getVisibilityUnit()
                val rainFallSnowUnit = uc.getRainSnowFallUnit()

                val list = ArrayList<String>()

                list.add(rainFallSnowUnit) // snow cover
                list.add(windSpeedUnit) // wind speed
                list.add("") // wind direction
                list.add("%") // humidity
                list.add("") // dew point
                list.add(visibilityUnit) // visibility
                list.add(barometerUnit) // pressure

                return list
            }

            /**
             * Picks, in list order, the first three readings that are not empty markers, to fill a
             * three-slot display. Entries equal to 0, --, 0,00 or 0.00 are skipped: [0.00, 12, 80,
             * --, 1013, 5] gives [12, 80, 1013]. If fewer than three are left, the unused slots
             * stay empty strings.
             */
            internal fun getWidgetDetailValueList(mWidgetDetailValueList: ArrayList<String>): Array<String> {

                var j = 0
                val cleanValueList = Array(3) { "" }

                loop@ for (index in mWidgetDetailValueList.indices) {
                    // The slot count is checked before the entry is read, so once three slots are
                    // filled the remaining entries are never examined.
                    if (j >= cleanValueList.size) break@loop
                    when (mWidgetDetailValueList[index]) {
                        "0", "--", "0,00", "0.00" -> continue@loop
                        else -> {
                            cleanValueList[j] = mWidgetDetailValueList[index]
                            j++
                        }
                    }
                }

                return cleanValueList
            }

            /**
             * Picks icons for the same three slots as getWidgetDetailValueList by running the same
             * skip test over the same value list, so icon slot j matches value slot j. The value
             * list must follow the six-row order of mDetailIconListVal: snow cover, wind,
             * humidity, visibility, pressure, dew point. That order differs from the seven-row
             * detail order above.
             */
            internal fun getWidgetDetailIconList(iconWindDirection: Int, mWidgetDetailValueList: ArrayList<String>): Array<Int> {
                val mDetailIconListVal = arrayListOf(
                    R.drawable.snow_fall, // snow cover
                    iconWindDirection, // wind speed & direction
                    R.drawable.humidity, // humidity
                    R.drawable.visibility, // visibility
                    R.drawable.barometer, // pressure
                    R.drawable.dewpoint // dew point
                )

                var j = 0
                // Unfilled slots keep 0, a value Android never gives to a resource.
                val cleanValueList = Array(3) { 0 }

                loop@ for (index in mWidgetDetailValueList.indices) {
                    if (j >= cleanValueList.size) break@loop
                    when (mWidgetDetailValueList[index]) {
                        "0", "--", "0,00", "0.00" -> continue@loop
                        else -> {
                            // The icon is chosen by the value's index, not by j; that is what ties
                            // each icon to its reading.
                            cleanValueList[j] = mDetailIconListVal[index]
                            j++
                        }
                    }
                }

                return cleanValueList
            }

            /**
             * Unit version of getWidgetDetailIconList, with the same skip test and six-row order.
             * With [0.00, 12, 80, --, 1013, 5] the slots get the wind-speed unit, %, and the
             * pressure unit, in line with the values [12, 80, 1013].
             */
            internal fun getWidgetDetailUnitList(context: Context, mWidgetDetailValueList: ArrayList<String>): Array<String> {

                val uc = UnitConverter(context)
                val windSpeedUnit = uc.getWindSpeedUnit()
                val barometerUnit = uc.getBarometerUnit()
                val visibilityUnit = uc.getVisibilityUnit()
                val rainFallSnowUnit = uc.getRainSnowFallUnit()

                val mDetailUnitIcon = arrayListOf(
                    rainFallSnowUnit, // snow cover
                    windSpeedUnit, // wind speed & direction
                    "%", // humidity
                    visibilityUnit, // visibility
                    barometerUnit, // pressure
                    "" // dew point
                )

                var j = 0
                val mWidgetDetailUnit = Array(3) { "" }

                loop@ for (index in mWidgetDetailValueList.indices) {
                    if (j >= mWidgetDetailUnit.size) break@loop
                    when (mWidgetDetailValueList[index]) {
                        "0", "--", "0,00", "0.00" -> continue@loop
                        else -> {
                            mWidgetDetailUnit[j] = mDetailUnitIcon[index]
                            j++
                        }
                    }
                }

                return mWidgetDetailUnit
            }

        }

        /**
         * Hourly rows in eight-row order: precipitation, rain fall, snow fall, wind speed, wind
         * direction, humidity, dew point, visibility. As in Current, entry i of each list belongs
         * to the same row.
         */
        object Hourly {

            internal fun getMainTitleList(context: Context): ArrayList<String> {

                val list = ArrayList<String>()

                list.add(ExtFun.xmlString(R.string.text_precipitation, context))
                list.add(ExtFun.xmlString(R.string.text_rain_fall, context))
                list.add(ExtFun.xmlString(R.string.text_snow_fall, context))
                list.add(ExtFun.xmlString(R.string.text_wind_speed, context))
                list.add(ExtFun.xmlString(R.string.text_wind_direction, context))
                list.add(ExtFun.xmlString(R.string.text_humidity, context))
                list.add(ExtFun.xmlString(R.string.text_dew_point, context))
                list.add(ExtFun.xmlString(R.string.text_visibility, context))

                return list
            }

            internal fun getDetailIconList(iconBeaufort: Int, iconWindDirection: Int): ArrayList<Int> {

                val list = ArrayList<Int>()

                list.add(R.drawable.precip) // precip
                list.add(R.drawable.rain_fall) // rain fall
                list.add(R.drawable.snow_fall) // snow fall
                list.add(iconBeaufort) // wind speed (beaufort)
                list.add(iconWindDirection) // wind direction
                list.add(R.drawable.humidity) // humidity
                list.add(R.drawable.dewpoint) // dew point
                list.add(R.drawable.visibility) // visibility

                return list
            }

            /**
             * Only the wind-speed row, at index 3, gets a secondary title.
             */
            internal fun getDetailValueTitleList(descBeaufort: String): ArrayList<String> {

                val list = ArrayList<String>()

                list.add("")
                list.add("")
                list.add("")
                list.add(descBeaufort)
                list.add("")
                list.add("")
                list.add("")
                list.add("")

                return list
            }

            internal fun getDetailUnitList(context: Context): ArrayList<String> {

                val uc = UnitConverter(context)
                val windSpeedUnit = uc.getWindSpeedUnit()
                val visibilityUnit = uc.getVisibilityUnit()
                val rainFallSnowUnit = uc.getRainSnowFallUnit()

                val list = ArrayList<String>()

                // Precipitation is given in percent, while rain fall and snow fall share the
                // converter's amount unit.
                list.add("%") // precip
                list.add(rainFallSnowUnit) // rain fall
                list.add(rainFallSnowUnit) // snow fall
                list.add(windSpeedUnit) // wind speed
                list.add("") // wind direction
                list.add("%") // humidity
                list.add("") // dew point
                list.add(visibilityUnit) // visibility

                return list
            }

        }

        /**
         * Daily rows: the hourly rows without visibility, plus pressure and UV index, nine in all,
         * in the same index-aligned form.
         */
        object Daily {

            internal fun getMainTitleList(context: Context): ArrayList<String> {

                val list = ArrayList<String>()

                list.add(ExtFun.xmlString(R.string.text_precipitation, context))
                list.add(ExtFun.xmlString(R.string.text_rain_fall, context))
                list.add(ExtFun.xmlString(R.string.text_snow_fall, context))
                list.add(ExtFun.xmlString(R.string.text_wind_speed, context))
                list.add(ExtFun.xmlString(R.string.text_wind_direction, context))
                list.add(ExtFun.xmlString(R.string.text_humidity, context))
                list.add(ExtFun.xmlString(R.string.text_dew_point, context))
                list.add(ExtFun.xmlString(R.string.text_barometer_pressure, context))
                list.add(ExtFun.xmlString(R.string.text_uv_index, context))

                return list
            }

            internal fun getDetailIconList(iconBeaufort: Int, iconWindDirection: Int): ArrayList<Int> {

                val list = ArrayList<Int>()

                list.add(R.drawable.precip) // precip
                list.add(R.drawable.rain_fall) // rain fall
                list.add(R.drawable.snow_fall) // snow fall
                list.add(iconBeaufort) // wind speed (beaufort)
                list.add(iconWindDirection) // wind direction
                list.add(R.drawable.humidity) // humidity
                list.add(R.drawable.dewpoint) // dew point
                list.add(R.drawable.barometer) // pressure
                list.add(R.drawable.ultraviolet) // UV

                return list
            }

            /**
             * The UV description goes in the last row, index 8; the Beaufort text sits at index 3.
             */
            internal fun getDetailValueTitleList(descBeaufort: String, descUV: String): ArrayList<String> {

                val list = ArrayList<String>()

                list.add("")
                list.add("")
                list.add("")
                list.add(descBeaufort)
                list.add("")
                list.add("")
                list.add("")
                list.add("")
                list.add(descUV)

                return list
            }

            internal fun getDetailUnitList(context: Context): ArrayList<String> {

                val uc = UnitConverter(context)
                val windSpeedUnit = uc.getWindSpeedUnit()
                val barometerUnit = uc.getBarometerUnit()
                val rainFallSnowUnit = uc.getRainSnowFallUnit()

                val list = ArrayList<String>()

                list.add("%") // precip
                list.add(rainFallSnowUnit) // rain fall
                list.add(rainFallSnowUnit) // snow fall
                list.add(windSpeedUnit) // wind speed
                list.add("") // wind direction
                list.add("%") // humidity
                list.add("") // dew point
                list.add(barometerUnit) // pressure
                list.add("/11") // uv

                return list
            }
        }
    }

    /**
     * Helpers for a provider whose responses carry icon codes, wind bearings in degrees,
     * temperatures as text and sunrise and sunset times. OneCall below holds its row lists.
     */
    object OWM {


        /**
         * The icon code is appended unchanged, so 10d gives owm_weather_10d, and a drawable must
         * exist for every code the response can carry. An empty code falls back to the clear-night
         * drawable name.
         */
        internal fun getWeatherIconXmlName(icon: String): String {
            return if (icon.isNotEmpty()) {
                "owm_weather_$icon"
            } else {
                "weather_night_clear"
            }
        }

        /**
         * Capitalises only the first character and leaves the rest as it is: light rain becomes
         * Light rain. An empty description gives ---. Char.uppercase returns a String, so a
         * character whose capital has two letters, such as ß, makes the text one character longer.
         */
        internal fun getDescSummary(description: String): String {

            return if (description.isNotEmpty()) {
                if (description.isNotEmpty()) {
                    description[0].uppercase() + description.substring(1)
                } else {
                    description
                }
            } else {
                emptyStringDesc
            }
        }

        /**
         * 22.5.roundToInt() is 23 and 337.5.roundToInt() is 338. North therefore covers 338..360
         * and 0..23, northeast 23..68, east 68..113, and so on. Neighbouring ranges share their
         * end value and the earlier branch wins, so 23 gives "n" and 68 gives "ne". Because north
         * is tested first, 338 gives "n" although the northwest range reaches 338. Degrees
         * outside 0..360 give "".
         */
        internal fun getWindDirShort(deg: Int): String {
            return when (deg) {
                in 337.5.roundToInt()..360,
                in 0..22.5.roundToInt() -> "n"
                in 22.5.roundToInt()..45,
                in 45..45 + 22.5.roundToInt() -> "ne"
                in 22.5.roundToInt() + 45..90,
                in 90..22.5.roundToInt() + 90 -> "e"
                in 22.5.roundToInt() + 90..135,
                in 135..22.5.roundToInt() + 135 -> "se"
                in 22.5.roundToInt() + 135..180,
                in 180..22.5.roundToInt() + 180 -> "s"
                in 22.5.roundToInt() + 180..225,
                in 225..22.5.roundToInt() + 225 -> "sw"
                in 22.5.roundToInt() + 225..270,
                in 270..22.5.roundToInt() + 270 -> "w"
                in 22.5.roundToInt() + 270..315,
                in 315..22.5.roundToInt() + 315 -> "nw"
                else -> ""
            }
        }

        /**
         * Uses the same degree ranges as getWindDirShort but returns a localised name. The array
         * is read in the order n, s, e, w, ne, nw, se, sw, which WeatherApi.getValueWindDirection
         * also relies on, so reordering the array affects both. Example: 200 degrees falls in
         * 180..203 and reads directions[1]. Degrees outside 0..360 give an empty string.
         */
        internal fun getValueWindDirection(context: Context, deg: Int): String {
            val directions = ExtFun.xmlStringArray(R.array.arraytext_wind_directions, context)
            return when (deg) {
                in 337.5.roundToInt()..360,
                in 0..22.5.roundToInt() -> directions[0]
                in 22.5.roundToInt()..45,
                in 45..45 + 22.5.roundToInt() -> directions[4] // northeast
                in 22.5.roundToInt() + 45..90,
                in 90..22.5.roundToInt() + 90 -> directions[2] // east
                in 22.5.roundToInt() + 90..135,
                in 135..22.5.roundToInt() + 135 -> directions[6] // southeast
                in 22.5.roundToInt() + 135..180,
                in 180..22.5.roundToInt() + 180 -> directions[1] // south
                in 22.5.roundToInt() + 180..225,
                in 225..22.5.roundToInt() + 225 -> directions[7] // southwest
                in 22.5.roundToInt() + 225..270,
                in 270..22.5.roundToInt() + 270 -> directions[3] // west
                in 22.5.roundToInt() + 270..315,
                in 315..22.5.roundToInt() + 315 -> directions[5] // northwest
                else -> ""
            }
        }

        /**
         * Unlike HERE.getNotiIconTemp there is no clamping: any integer becomes temp_N or temp_mN,
         * so -7 gives temp_m7. The two-dash text, or text that is not a whole number, gives the
         * app icon.
         */
        internal fun getNotiIconTemp(context: Context, temp: String): Int {
            return if (temp != emptyStringValue) {
                try {
                    val tempInt = temp.toInt()
                    var xmlDrawableName: String
                    xmlDrawableName = if (tempInt >= 0) {
                        "temp_$tempInt"
                    } else {
                        "temp_m" + abs(tempInt)
                    }

                    ExtFun.xmlDrwIdentifier(xmlDrawableName, context)
                } catch (nfe: NumberFormatException) {
                    R.drawable.app_icon
                }
            } else {
                R.drawable.app_icon
            }
        }

        /**
         * True only strictly between sunrise and sunset, so a date equal to either one counts as
         * night. All three values must use the same unit; a date in milliseconds against sunset in
         * seconds makes every call false.
         */
        internal fun isDayOrNight(
            date: Long,
            sunrise: Long,
            sunset: Long
        ): Boolean {
            return date < sunset && date > sunrise
        }

        /**
         * Row lists grouped into Current, Hourly and Daily, in the same parallel-list form used by
         * the other providers.
         */
        object OneCall {

            /**
             * Eleven rows per list: rain fall, snow fall, cloudiness, wind speed, wind direction,
             * wind gust, humidity, dew point, visibility, pressure, UV index. Entry i of each list
             * belongs to the same row.
             */
            object Current {

                internal fun getDetailMainTitleList(context: Context): ArrayList<String> {

                    val list = ArrayList<String>()

                    list.add(ExtFun.xmlString(R.string.text_rain_fall, context))
                    list.add(ExtFun.xmlString(R.string.text_snow_fall, context))
                    list.add(ExtFun.xmlString(R.string.text_cloudiness, context))
                    list.add(ExtFun.xmlString(R.string.text_wind_speed, context))
                    list.add(ExtFun.xmlString(R.string.text_wind_direction, context))
                    list.add(ExtFun.xmlString(R.string.text_wind_gust, context))
                    list.add(ExtFun.xmlString(R.string.text_humidity, context))
                    list.add(ExtFun.xmlString(R.string.text_dew_point, context))
                    list.add(ExtFun.xmlString(R.string.text_visibility, context))
                    list.add(ExtFun.xmlString(R.string.text_barometer_pressure, context))
                    list.add(ExtFun.xmlString(R.string.text_uv_index, context))

                    return list
                }

                internal fun getDetailIconList(iconBeaufort: Int, iconWindDirection: Int): ArrayList<Int> {

                    val list = ArrayList<Int>()

                    list.add(R.drawable.rain_fall) // rain fall
                    list.add(R.drawable.snow_fall) // snow fall
                    list.add(R.drawable.cloudiness) // cloudiness
                    list.add(iconBeaufort) // wind speed (beaufort)
                    list.add(iconWindDirection) // wind direction
                    list.add(R.drawable.wind_gust) // wind gust
                    list.add(R.drawable.humidity) // humidity
                    list.add(R.drawable.dewpoint) // dew point
                    list.add(R.drawable.visibility) // visibility
                    list.add(R.drawable.barometer) // pressure
                    list.add(R.drawable.ultraviolet) // uv

                    return list
                }

                /**
                 * Rows 3 and 10 take titles from the caller for wind speed and UV instead of fixed
                 * resources. The other rows repeat getDetailMainTitleList.
                 */
                internal fun getDetailTitleList(context: Context, beaufort: String, uvIndex: String): ArrayList<String> {

                    val list = ArrayList<String>()

                    list.add(ExtFun.xmlString(R.string.text_rain_fall, context))
                    list.add(ExtFun.xmlString(R.string.text_snow_fall, context))
                    list.add(ExtFun.xmlString(R.string.text_cloudiness, context))
                    list.add(beaufort)
                    list.add(ExtFun.xmlString(R.string.text_wind_direction, context))
                    list.add(ExtFun.xmlString(R.string.text_wind_gust, context))
                    list.add(ExtFun.xmlString(R.string.text_humidity, context))
                    list.add(ExtFun.xmlString(R.string.text_dew_point, context))
                    list.add(ExtFun.xmlString(R.string.text_visibility, context))
                    list.add(ExtFun.xmlString(R.string.text_barometer_pressure, context))
                    list.add(uvIndex)

                    return list
                }

                /**
                 * Secondary titles exist only for wind speed at index 3 and UV at index 10.
                 */
                internal fun getDetailValueTitleList(beaufort: String, descUV: String): ArrayList<String> {

                    val list = ArrayList<String>()

                    list.add("")
                    list.add("")
                    list.add("")
                    list.add(beaufort)
                    list.add("")
                    list.add("")
                    list.add("")
                    list.add("")
                    list.add("")
                    list.add("")
                    list.add(descUV)

                    return list
                }

                /**
                 * Wind gust reuses the wind-speed unit, and cloudiness and humidity are both
                 * percentages.
                 */
                internal fun getDetailUnitList(context: Context): ArrayList<String> {

                    val uc = UnitConverter(context)
                    val windSpeedUnit = uc.getWindSpeedUnit()
                    val barometerUnit = uc.getBarometerUnit()
                    val visibilityUnit = uc.getVisibilityUnit()
                    val rainFallSnowUnit = uc.getRainSnowFallUnit()

                    val list = ArrayList<String>()

                    list.add(rainFallSnowUnit) // rain fall
                    list.add(rainFallSnowUnit) // snow fall
                    list.add("%") // cloudiness
                    list.add(windSpeedUnit) // wind speed
                    list.add("") // wind direction
                    list.add(windSpeedUnit) // wind gust
                    list.add("%") // humidity
                    list.add("") // dew point
                    list.add(visibilityUnit) // visibility
                    list.add(barometerUnit) // pressure
                    list.add("/11") // uv

                    return list
                }

                /**
                 * Returns three widget readings chosen by what is falling: rain first, then snow,
                 * and otherwise cloudiness takes the third slot. Only 0,00 and 0.00 count as none,
                 * which covers both decimal separators. Example: rainFall 0,00 with snowFall 1.20
                 * gives [snowFall, windSpeed, valueHumidity].
                 */
                internal fun getWidgetDetailValueList(rainFall: String, snowFall: String, cloudiness: String, windSpeed: String, valueHumidity: String): Array<String> {

                    return if (rainFall != "0,00" && rainFall != "0.00") {
                        arrayOf(rainFall, windSpeed, valueHumidity)
                    } else if (snowFall != "0,00" && snowFall != "0.00") {
                        arrayOf(snowFall, windSpeed, valueHumidity)
                    } else {
                        arrayOf(windSpeed, valueHumidity, cloudiness)
                    }

                }

                /**
                 * Makes the same rain, snow or dry choice with the same tests as
                 * getWidgetDetailValueList, so icon slot j matches value slot j. A change to one
                 * test must be made in all three widget functions.
                 */
                internal fun getWidgetDetailIconList(rainFall: String, snowFall: String, iconWindDirection: Int): Array<Int> {
                    return if (rainFall != "0,00" && rainFall != "0.00") {
                        arrayOf(R.drawable.rain_fall, iconWindDirection, R.drawable.humidity)
                    } else if (snowFall != "0,00" && snowFall != "0.00") {
                        arrayOf(R.drawable.snow_fall, iconWindDirection, R.drawable.humidity)
                    } else {
                        arrayOf(iconWindDirection, R.drawable.humidity, R.drawable.cloudiness)
                    }
                }

                /**
                 * Third of the three matched widget functions. Rain and snow share one unit, so
                 * those two branches return the same array; in the dry branch the two % entries
                 * are for humidity and cloudiness.
                 */
                internal fun getWidgetDetailUnitList(context: Context, rainFall: String, snowFall: String): Array<String> {

                    val uc = UnitConverter(context)
                    val windSpeedUnit = uc.getWindSpeedUnit()
                    val rainFallSnowUnit = uc.getRainSnowFallUnit()


                    return if (rainFall != "0,00" && rainFall != "0.00") {
                        arrayOf(rainFallSnowUnit, windSpeedUnit, "%")
                    } else if (snowFall != "0,00" && snowFall != "0.00") {
                        arrayOf(rainFallSnowUnit, windSpeedUnit, "%")
                    } else {
                        arrayOf(windSpeedUnit, "%", "%")
                    }

                }

            }

            /**
             * Twelve rows: precipitation, rain fall, snow fall, cloudiness, wind speed, wind
             * direction, wind gust, humidity, dew point, visibility, pressure, UV index. The rows
             * are index-aligned across all four lists.
             */
            object Hourly {

                internal fun getDetailMainTitleList(context: Context): ArrayList<String> {

                    val list = ArrayList<String>()

                    list.add(ExtFun.xmlString(R.string.text_precipitation, context))
                    list.add(ExtFun.xmlString(R.string.text_rain_fall, context))
                    list.add(ExtFun.xmlString(R.string.text_snow_fall, context))
                    list.add(ExtFun.xmlString(R.string.text_cloudiness, context))
                    list.add(ExtFun.xmlString(R.string.text_wind_speed, context))
                    list.add(ExtFun.xmlString(R.string.text_wind_direction, context))
                    list.add(ExtFun.xmlString(R.string.text_wind_gust, context))
                    list.add(ExtFun.xmlString(R.string.text_humidity, context))
                    list.add(ExtFun.xmlString(R.string.text_dew_point, context))
                    list.add(ExtFun.xmlString(R.string.text_visibility, context))
                    list.add(ExtFun.xmlString(R.string.text_barometer_pressure, context))
                    list.add(ExtFun.xmlString(R.string.text_uv_index, context))

                    return list
                }

                internal fun getDetailIconList(iconBeaufort: Int, iconWindDirection: Int): ArrayList<Int> {

                    val list = ArrayList<Int>()

                    list.add(R.drawable.precip) // precip
                    list.add(R.drawable.rain_fall) // rain fall
                    list.add(R.drawable.snow_fall) // snow fall
                    list.add(R.drawable.cloudiness) // cloudiness
                    list.add(iconBeaufort) // wind speed (beaufort)
                    list.add(iconWindDirection) // wind direction
                    list.add(R.drawable.wind_gust) // wind gust
                    list.add(R.drawable.humidity) // humidity
                    list.add(R.drawable.dewpoint) // dew point
                    list.add(R.drawable.visibility) // visibility
                    list.add(R.drawable.barometer) // pressure
                    list.add(R.drawable.ultraviolet) // uv

                    return list
                }

                /**
                 * Wind speed is at index 4 here, one later than in Current, because precipitation
                 * comes first; UV is at index 11.
                 */
                internal fun getDetailValueTitleList(beaufort: String, descUV: String): ArrayList<String> {

                    val list = ArrayList<String>()

                    list.add("")
                    list.add("")
                    list.add("")
                    list.add("")
                    list.add(beaufort)
                    list.add("")
                    list.add("")
                    list.add("")
                    list.add("")
                    list.add("")
                    list.add("")
                    list.add(descUV)

                    return list
                }

                internal fun getDetailUnitList(context: Context): ArrayList<String> {

                    val uc = UnitConverter(context)
                    val windSpeedUnit = uc.getWindSpeedUnit()
                    val barometerUnit = uc.getBarometerUnit()
                    val visibilityUnit = uc.getVisibilityUnit()
                    val rainFallSnowUnit = uc.getRainSnowFallUnit()

                    val list = ArrayList<String>()

                    // Precipitation and cloudiness are both percentages in this list, while rain
                    // and snow fall use the amount unit.
                    list.add("%") // precip
                    list.add(rainFallSnowUnit) // rain fall
                    list.add(rainFallSnowUnit) // snow fall
                    list.add("%") // cloudiness
                    list.add(windSpeedUnit) // wind speed
                    list.add("") // wind direction
                    list.add(windSpeedUnit) // wind gust
                    list.add("%") // humidity
                    list.add("") // dew point
                    list.add(visibilityUnit) // visibility
                    list.add(barometerUnit) // pressure
                    list.add("/11") // uv

                    return list
                }

            }

            /**
             * Same rows as Hourly without visibility, giving eleven rows, with wind speed at index
             * 4 and UV at index 10.
             */
            object Daily {

                internal fun getDetailMainTitleList(context: Context): ArrayList<String> {

                    val list = ArrayList<String>()

                    list.add(ExtFun.xmlString(R.string.text_precipitation, context))
                    list.add(ExtFun.xmlString(R.string.text_rain_fall, context))
                    list.add(ExtFun.xmlString(R.string.text_snow_fall, context))
                    list.add(ExtFun.xmlString(R.string.text_cloudiness, context))
                    list.add(ExtFun.xmlString(R.string.text_wind_speed, context))
                    list.add(ExtFun.xmlString(R.string.text_wind_direction, context))
                    list.add(ExtFun.xmlString(R.string.text_wind_gust, context))
                    list.add(ExtFun.xmlString(R.string.text_humidity, context))
                    list.add(ExtFun.xmlString(R.string.text_dew_point, context))
                    list.add(ExtFun.xmlString(R.string.text_barometer_pressure, context))
                    list.add(ExtFun.xmlString(R.string.text_uv_index, context))

                    return list
                }

                internal fun getDetailIconList(iconBeaufort: Int, iconWindDirection: Int): ArrayList<Int> {

                    val list = ArrayList<Int>()

                    list.add(R.drawable.precip) // precip
                    list.add(R.drawable.rain_fall) // rain fall
                    list.add(R.drawable.snow_fall) // snow fall
                    list.add(R.drawable.cloudiness) // cloudiness
                    list.add(iconBeaufort) // wind speed (beaufort)
                    list.add(iconWindDirection) // wind direction
                    list.add(R.drawable.wind_gust) // wind gust
                    list.add(R.drawable.humidity) // humidity
                    list.add(R.drawable.dewpoint) // dew point
                    list.add(R.drawable.barometer) // pressure
                    list.add(R.drawable.ultraviolet) // uv

                    return list
                }

                internal fun getDetailValueTitleList(beaufort: String, descUV: String): ArrayList<String> {

                    val list = ArrayList<String>()

                    list.add("")
                    list.add("")
                    list.add("")
                    list.add("")
                    list.add(beaufort)
                    list.add("")
                    list.add("")
                    list.add("")
                    list.add("")
                    list.add("")
                    list.add(descUV)

                    return list
                }

                /**
                 * No visibility unit is read here, which matches the daily rows that leave
                 * visibility out.
                 */
                internal fun getDetailUnitList(context: Context): ArrayList<String> {

                    val uc = UnitConverter(context)
                    val windSpeedUnit = uc.getWindSpeedUnit()
                    val barometerUnit = uc.getBarometerUnit()
                    val rainFallSnowUnit = uc.getRainSnowFallUnit()

                    val list = ArrayList<String>()

                    list.add("%") // precip
                    list.add(rainFallSnowUnit) // rain fall
                    list.add(rainFallSnowUnit) // snow fall
                    list.add("%") // cloudiness
                    list.add(windSpeedUnit) // wind speed
                    list.add("") // wind direction
                    list.add(windSpeedUnit) // wind gust
                    list.add("%") // humidity
                    list.add("") // dew point
                    list.add(barometerUnit) // pressure
                    list.add("/11") // uv

                    return list
                }

            }
        }
    }

    /**
     * Helpers for a provider whose responses carry numeric condition codes, compass abbreviations
     * and an integer day flag.
     */
    object WeatherApi {

        /**
         * Only codes 1000 and 1003 get a day or night suffix: 1003 with isDay 0 gives
         * weatherapi_weather_1003_n. Other codes share one name, so 42 gives
         * weatherapi_weather_42. An isDay other than 0 or 1 leaves the name ending in an
         * underscore, as in weatherapi_weather_1000_.
         */
        internal fun getWeatherIconXMLName(conditionCode: Int, isDay: Int): String {
            return when (conditionCode) {
                1000, 1003 -> {
                    "weatherapi_weather_" + conditionCode + "_" +
                            when (isDay) {
                                0 -> "n"
                                1 -> "d"
                                else -> ""
                            }
                }
                else -> "weatherapi_weather_" + conditionCode
            }
        }

        /**
         * Day-only form for callers with no day flag: 1000 and 1003 always take the _d name.
         */
        internal fun getWeatherIconXMLName(conditionCode: Int): String {
            return when (conditionCode) {
                1000, 1003 -> "weatherapi_weather_" + conditionCode + "_d"
                else -> "weatherapi_weather_" + conditionCode
            }
        }

        /**
         * Returns the condition text unchanged and only replaces an empty string with ---. Unlike
         * the OWM version it does not change capitalisation.
         */
        internal fun getDescSummary(conditionText: String): String {

            return if (conditionText.isNotEmpty()) {
                conditionText
            } else {
                emptyStringDesc
            }
        }

        /**
         * Reduces a compass abbreviation to at most two lowercase letters by keeping the last two:
         * NNE gives ne and WSW gives sw, while N and SE are only lowercased. Empty input gives n.
         */
        internal fun getWindDirectionShort(windDirectionShort: String): String {
            return if (windDirectionShort.isNotEmpty()) {
                when (windDirectionShort.length) {
                    1, 2 -> windDirectionShort.lowercase(Locale.ENGLISH)
                    else -> windDirectionShort.takeLast(2).lowercase(Locale.ENGLISH)
                }
            } else {
                "n"
            }
        }

        /**
         * Applies the same reduction as getWindDirectionShort, which must stay in step with it,
         * then maps the result into the wind-direction array ordered n, s, e, w, ne, nw, se, sw.
         * Any key outside those eight falls back to the north name, so unlike
         * OWM.getValueWindDirection this never returns an empty string.
         */
        internal fun getValueWindDirection(context: Context, windDirectionShort: String): String {
            val directions = ExtFun.xmlStringArray(R.array.arraytext_wind_directions, context)
            val dir = if (windDirectionShort.isNotEmpty()) {
                when (windDirectionShort.length) {
                    1, 2 -> windDirectionShort.lowercase(Locale.ENGLISH)
                    else -> windDirectionShort.takeLast(2).lowercase(Locale.ENGLISH)
                }
            } else {
                "n"
            }

            return when (dir) {
                "n" -> {
                    directions[0]
                }
                "s" -> {
                    directions[1]
                }
                "e" -> {
                    directions[2]
                }
                "w" -> {
                    directions[3]
                }
                "ne" -> {
                    directions[4]
                }
                "nw" -> {
                    directions[5]
                }
                "se" -> {
                    directions[6]
                }
                "sw" -> {
                    directions[7]
                }
                else -> {
                    directions[0]
                }
            }
        }

        /**
         * Same temperature icon naming as OWM.getNotiIconTemp, with no clamping: 0 gives temp_0
         * and -15 gives temp_m15. The dash text, or text that is not a whole number, gives the app
         * icon.
         */
        internal fun getNotiIconTemp(context: Context, tempString: String): Int {
            return if (tempString != emptyStringValue) {
                try {
                    val temp = tempString.toInt()
                    var xmlDrawableName: String
                    xmlDrawableName = if (temp >= 0) {
                        "temp_$temp"
                    } else {
                        "temp_m" + abs(temp)
                    }

                    ExtFun.xmlDrwIdentifier(xmlDrawableName, context)
                } catch (nfe: NumberFormatException) {
                    R.drawable.app_icon
                }
            } else {
                R.drawable.app_icon
            }
        }

        /**
         * Only 0 means night; 1 and every other value count as day, so an unexpected flag shows as
         * day.
         */
        internal fun isDayOrNight(isDay: Int): Boolean {
            return when (isDay) {
                0 -> false
                1 -> true
                else -> true
            }
        }

        /**
         * Nine rows per list: precipitation, cloudiness, wind speed, wind direction, wind gust,
         * humidity, visibility, pressure, UV index. This provider's Current group has no dew point
         * row.
         */
        object Current {

            internal fun getMainTitleList(context: Context): ArrayList<String> {

                val list = ArrayList<String>()

                list.add(ExtFun.xmlString(R.string.text_precipitation, context))
                list.add(ExtFun.xmlString(R.string.text_cloudiness, context))
                list.add(ExtFun.xmlString(R.string.text_wind_speed, context))
                list.add(ExtFun.xmlString(R.string.text_wind_direction, context))
                list.add(ExtFun.xmlString(R.string.text_wind_gust, context))
                list.add(ExtFun.xmlString(R.string.text_humidity, context))
                list.add(ExtFun.xmlString(R.string.text_visibility, context))
                list.add(ExtFun.xmlString(R.string.text_barometer_pressure, context))
                list.add(ExtFun.xmlString(R.string.text_uv_index, context))

                return list
            }

            internal fun getDetailIconList(iconBeaufort: Int, iconWindDirection: Int): ArrayList<Int> {

                val list = ArrayList<Int>()

                list.add(R.drawable.precip) // precip
                list.add(R.drawable.cloudiness) // cloudiness
                list.add(iconBeaufort) // wind speed (beaufort)
                list.add(iconWindDirection) // wind direction
                list.add(R.drawable.wind_gust) // wind gust
                list.add(R.drawable.humidity) // humidity
                list.add(R.drawable.visibility) // visibility
                list.add(R.drawable.barometer) // pressure
                list.add(R.drawable.ultraviolet) // uv

                return list
            }

            /**
             * Wind speed at index 2 and UV at index 8 take text from the caller, in line with
             * getDetailValueTitleList.
             */
            internal fun getDetailTitleList(context: Context, beaufort: String, uvIndex: String): ArrayList<String> {

                val list = ArrayList<String>()

                list.add(ExtFun.xmlString(R.string.text_precipitation, context))
                list.add(ExtFun.xmlString(R.string.text_cloudiness, context))
                list.add(beaufort)
                list.add(ExtFun.xmlString(R.string.text_wind_direction, context))
                list.add(ExtFun.xmlString(R.string.text_wind_gust, context))
                list.add(ExtFun.xmlString(R.string.text_humidity, context))
                list.add(ExtFun.xmlString(R.string.text_visibility, context))
                list.add(ExtFun.xmlString(R.string.text_barometer_pressure, context))
                list.add(uvIndex)

                return list
            }

            internal fun getDetailValueTitleList(descBeaufort: String, descUV: String): ArrayList<String> {

                val list = ArrayList<String>()

                list.add("")
                list.add("")
                list.add(descBeaufort)
                list.add("")
                list.add("")
                list.add("")
                list.add("")
                list.add("")
                list.add(descUV)

                return list
            }

            internal fun getDetailUnitList(context: Context): ArrayList<String> {

                val uc = UnitConverter(context)
                val windSpeedUnit = uc.getWindSpeedUnit()
                val barometerUnit = uc.getBarometerUnit()
                val visibilityUnit = uc.getVisibilityUnit()
                val rainFallSnowUnit = uc.getRainSnowFallUnit()

                val list = ArrayList<String>()

                // The first row is precipitation, measured in the shared rain and snow amount
                // unit.
                list.add(rainFallSnowUnit) // rain
                list.add("%") // cloudiness
                list.add(windSpeedUnit) // wind speed
                list.add("") // wind direction
                list.add(windSpeedUnit) // wind gust
                list.add("%") // humidity
                list.add(visibilityUnit) // visibility
                list.add(barometerUnit) // pressure
                list.add("/11") // uv

                return list
            }

            /**
             * Precipitation takes the first slot when it is not 0,00 or 0.00; otherwise cloudiness
             * joins wind and humidity. Unlike HERE's widget list, text such as 0 or -- is not
             * treated as none here.
             */
            internal fun getWidgetDetailValueList(valuePrecip: String, valueWindSpeed: String, valueHumidity: String, valueCloudiness: String): Array<String> {
                return if (valuePrecip != "0,00" && valuePrecip != "0.00") {
                    arrayOf(valuePrecip, valueWindSpeed, valueHumidity)
                } else {
                    arrayOf(valueWindSpeed, valueHumidity, valueCloudiness)
                }
            }

            /**
             * Uses the same test as getWidgetDetailValueList, so each icon lines up with its
             * value.
             */
            internal fun getWidgetDetailIconList(valuePrecip: String, iconWindDirection: Int): Array<Int> {
                return if (valuePrecip != "0,00" && valuePrecip != "0.00") {
                    arrayOf(R.drawable.precip, iconWindDirection, R.drawable.humidity)
                } else {
                    arrayOf(iconWindDirection, R.drawable.humidity, R.drawable.cloudiness)
                }
            }

            /**
             * Units for the same slots: precipitation amount, wind speed and humidity. In the dry
             * case they are wind speed plus two percentages, one for humidity and one for
             * cloudiness.
             */
            internal fun getWidgetDetailUnitList(context: Context, valuePrecip: String): Array<String> {

                val uc = UnitConverter(context)
                val windSpeedUnit = uc.getWindSpeedUnit()
                val rainFallSnowUnit = uc.getRainSnowFallUnit()


                return if (valuePrecip != "0,00" && valuePrecip != "0.00") {
                    arrayOf(rainFallSnowUnit, windSpeedUnit, "%")
                } else {
                    arrayOf(windSpeedUnit, "%", "%")
                }
            }

        }

        /**
         * Eleven rows: chance of rain, chance of snow, precipitation, cloudiness, wind speed, wind
         * direction, wind gust, humidity, visibility, pressure, UV index. The two chance rows
         * reuse the rain fall and snow fall drawables.
         */
        object Hourly {

            internal fun getDetailMainTitle(context: Context): ArrayList<String> {

                val list = ArrayList<String>()

                list.add(ExtFun.xmlString(R.string.text_chance_rain, context))
                list.add(ExtFun.xmlString(R.string.text_chance_snow, context))
                list.add(ExtFun.xmlString(R.string.text_precipitation, context))
                list.add(ExtFun.xmlString(R.string.text_cloudiness, context))
                list.add(ExtFun.xmlString(R.string.text_wind_speed, context))
                list.add(ExtFun.xmlString(R.string.text_wind_direction, context))
                list.add(ExtFun.xmlString(R.string.text_wind_gust, context))
                list.add(ExtFun.xmlString(R.string.text_humidity, context))
                list.add(ExtFun.xmlString(R.string.text_visibility, context))
                list.add(ExtFun.xmlString(R.string.text_barometer_pressure, context))
                list.add(ExtFun.xmlString(R.string.text_uv_index, context))

                return list
            }

            internal fun getDetailIconList(iconBeaufort: Int, iconWindDirection: Int): ArrayList<Int> {

                val list = ArrayList<Int>()

                list.add(R.drawable.rain_fall) // chance of rain
                list.add(R.drawable.snow_fall) // chance of snow
                list.add(R.drawable.precip) // precip
                list.add(R.drawable.cloudiness) // cloudiness
                list.add(iconBeaufort) // wind speed (beaufort)
                list.add(iconWindDirection) // wind direction
                list.add(R.drawable.wind_gust) // wind gust
                list.add(R.drawable.humidity) // humidity
                list.add(R.drawable.visibility) // visibility
                list.add(R.drawable.barometer) // pressure
                list.add(R.drawable.ultraviolet) // uv

                return list
            }

            /**
             * Beaufort text at index 4 and UV description at index 10, matching the row order
             * above.
             */
            internal fun getDetailValueTitleList(beaufort: String, descUV: String): ArrayList<String> {

                val list = ArrayList<String>()

                list.add("")
                list.add("")
                list.add("")
                list.add("")
                list.add(beaufort)
                list.add("")
                list.add("")
                list.add("")
                list.add("")
                list.add("")
                list.add(descUV)

                return list
            }

            internal fun getDetailUnitList(context: Context): ArrayList<String> {

                val uc = UnitConverter(context)
                val windSpeedUnit = uc.getWindSpeedUnit()
                val barometerUnit = uc.getBarometerUnit()
                val visibilityUnit = uc.getVisibilityUnit()
                val rainFallSnowUnit = uc.getRainSnowFallUnit()

                val list = ArrayList<String>()

                // Chance of rain and chance of snow are percentages, while precipitation uses the
                // amount unit.
                list.add("%") // chance of rain
                list.add("%") // chance of snow
                list.add(rainFallSnowUnit) // precip
                list.add("%") // cloudiness
                list.add(windSpeedUnit) // wind speed
                list.add("") // wind direction
                list.add(windSpeedUnit) // wind gust
                list.add("%") // humidity
                list.add(visibilityUnit) // visibility
                list.add(barometerUnit) // pressure
                list.add("/11") // uv

                return list
            }
        }

        /**
         * Seven rows, without wind direction, gust, cloudiness or pressure, so getDetailIconList
         * takes no wind-direction icon.
         */
        object Daily {

            internal fun getDetailMainTitle(context: Context): ArrayList<String> {

                val list = ArrayList<String>()

                list.add(ExtFun.xmlString(R.string.text_chance_rain, context))
                list.add(ExtFun.xmlString(R.string.text_chance_snow, context))
                list.add(ExtFun.xmlString(R.string.text_precipitation, context))
                list.add(ExtFun.xmlString(R.string.text_wind_speed, context))
                list.add(ExtFun.xmlString(R.string.text_humidity, context))
                list.add(ExtFun.xmlString(R.string.text_visibility, context))
                list.add(ExtFun.xmlString(R.string.text_uv_index, context))

                return list
            }

            internal fun getDetailIconList(iconBeaufort: Int): ArrayList<Int> {

                val list = ArrayList<Int>()

                list.add(R.drawable.rain_fall) // chance of rain
                list.add(R.drawable.snow_fall) // chance of snow
                list.add(R.drawable.precip) // precip
                list.add(iconBeaufort) // wind speed (beaufort)
                list.add(R.drawable.humidity) // humidity
                list.add(R.drawable.visibility) // visibility
                list.add(R.drawable.ultraviolet) // uv

                return list
            }

            /**
             * The Beaufort text sits at index 3 here because fewer rows come before wind speed; UV
             * is at index 6.
             */
            internal fun getDetailValueTitleList(beaufort: String, descUV: String): ArrayList<String> {

                val list = ArrayList<String>()

                list.add("")
                list.add("")
                list.add("")
                list.add(beaufort)
                list.add("")
                list.add("")
                list.add(descUV)

                return list
            }

            internal fun getDetailUnitList(context: Context): ArrayList<String> {

                val uc = UnitConverter(context)
                val windSpeedUnit = uc.getWindSpeedUnit()
                val visibilityUnit = uc.getVisibilityUnit()
                val rainFallSnowUnit = uc.getRainSnowFallUnit()

                val list = ArrayList<String>()

                list.add("%") // chance of rain
                list.add("%") // chance of snow
                list.add(rainFallSnowUnit) // precip
                list.add(windSpeedUnit) // wind speed
                list.add("%") // humidity
                list.add(visibilityUnit) // visibility
                list.add("/11") // uv

                return list
            }
        }
    }

    /**
     * Grades an air-quality index into six bands: 0..50, 51..100, 101..150, 151..200, 201..300 and
     * 301 up. It returns a title, a health text, a colour or a band number. All four functions use
     * the same band edges, so a change to one must be copied to the others.
     */
    object WAQI {

        /**
         * Example: 137 lies in 101..150 and gives the unhealthy-for-sensitive title. A negative
         * value reaches the else branch and gives ---.
         */
        internal fun getAQITitle(context: Context, valueAQI: Int): String {

            return when (valueAQI) {
                in 0..50 -> // Good
                    ExtFun.xmlString(R.string.text_air_pollution_level_for_good, context)
                in 51..100 -> // Moderate
                    ExtFun.xmlString(R.string.text_air_pollution_level_for_moderate, context)
                in 101..150 -> // Unhealthy for sensitive
                    ExtFun.xmlString(R.string.text_air_pollution_level_for_unhealthy_sensitive, context)
                in 151..200 -> // Unhealthy
                    ExtFun.xmlString(R.string.text_air_pollution_level_for_unhealthy, context)
                in 201..300 -> // Very unhealthy
                    ExtFun.xmlString(R.string.text_air_pollution_level_for_very_unhealthy, context)
                in 301..Int.MAX_VALUE -> // Hazardous
                    ExtFun.xmlString(R.string.text_air_pollution_level_for_hazardous, context)
                else -> // unknown
                    emptyStringDesc
            }
        }

        /**
         * Health text for the same bands; a negative index gives ---.
         */
        internal fun getAQIDesc(context: Context, valueAQI: Int): String {

            return when (valueAQI) {
                in 0..50 ->
                    ExtFun.xmlString(R.string.text_health_implications_for_good, context)
                in 51..100 ->
                    ExtFun.xmlString(R.string.text_health_implications_for_moderate, context)
                in 101..150 ->
                    ExtFun.xmlString(R.string.text_health_implications_for_unhealthy_sensitive, context)
                in 151..200 ->
                    ExtFun.xmlString(R.string.text_health_implications_for_unhealthy, context)
                in 201..300 ->
                    ExtFun.xmlString(R.string.text_health_implications_for_very_unhealthy, context)
                in 301..Int.MAX_VALUE ->
                    ExtFun.xmlString(R.string.text_health_implications_for_hazardous, context)
                else ->
                    emptyStringDesc
            }
        }

        /**
         * Colour for the same bands. A negative value gets the platform white instead of a band
         * colour.
         */
        internal fun getTextColor(context: Context, value: Int): Int {
            return when (value) {
                in 0..50 ->
                    ExtFun.xmlColor(R.color.material_600_10, context)
                in 51..100 ->
                    ExtFun.xmlColor(R.color.material_700_13, context)
                in 101..150 ->
                    ExtFun.xmlColor(R.color.material_600_15, context)
                in 151..200 ->
                    ExtFun.xmlColor(R.color.material_600_1, context)
                in 201..300 ->
                    ExtFun.xmlColor(R.color.material_600_3, context)
                in 301..Int.MAX_VALUE ->
                    ExtFun.xmlColor(R.color.material_900_2, context)
                else ->
                    ExtFun.xmlColor(android.R.color.white, context)
            }
        }

        /**
         * Returns the band number 0 to 5 for choosing a progress drawable; 250 gives 4. A negative
         * input leaves -1, so a caller using the result as an index must handle that case first.
         */
        internal fun getWhichProgressDrw(value: Int): Int {
            var which = -1
            when (value) {
                // Good
                in 0..50 -> which = 0
                // Moderate
                in 51..100 -> which = 1
                // Unhealthy for Sensitive
                in 101..150 -> which = 2
                // Unhealthy
                in 151..200 -> which = 3
                // Very Unhealthy
                in 201..300 -> which = 4
                // Hazardous
                in 301..Int.MAX_VALUE -> which = 5
            }
            return which
        }
    }

}
