/*
 * Stores the app's display state as nested Kotlin singleton objects of mutable fields, with no
 * methods at all. The groups are the main screen, the bottom-sheet graphs and forecast lists, each
 * notification style, each widget style and the Wear pages. Other code writes formatted text, icon
 * resource ids and chart floats into these fields, and views read them back later, so this shared
 * state is the only link between writer and reader. Each nested object is initialised on its first
 * access, and every field starts as an empty string, 0, -1 or app_icon until a writer replaces it.
 * Arrays in the same holder are parallel: slot i of one matches slot i of its siblings.
 */
package com.zalrodor.howistheweather.weatherdata

import com.zalrodor.howistheweather.R

import java.util.ArrayList

/**
 * As a Kotlin object, ViewData and each object nested in it exist once per process. A value
 * written for one screen stays visible to every other reader until it is overwritten or the
 * process ends.
 */
object ViewData {
    /**
     * These are private members of ViewData, which its nested objects can still use. Being const,
     * their values are inlined at each use, so every holder that names them starts from the same
     * defaults.
     */
    private const val emptyInt = 0
    private const val emptyFloat = 0.0f
    private const val emptyString = ""
    /**
     * Arrays sized with sizeDaily have 7 slots, indexes 0 to 6, and a write at index 7 throws
     * ArrayIndexOutOfBoundsException. Many holders below write the literal 7 or 24 instead, so
     * changing these constants resizes only the arrays that name them.
     */
    private const val sizeDaily = 7
    /**
     * Arrays sized with sizeHourly have 24 slots, indexes 0 to 23. Reassigning one of the var
     * arrays to a shorter array would make index-based readers that assume 24 slots throw.
     */
    private const val sizeHourly = 24

    /**
     * Each nested object here compiles to its own JVM class and is initialised on its own first
     * access. Reading Main.Current therefore does not build the arrays of Main.Daily or
     * Main.Hourly.
     */
    object Main {

        /**
         * Six parallel 7-slot string arrays, where slot i of every list describes the same day.
         * picIdList stores its ids as strings, unlike the Int icon fields in other holders, so a
         * reader has to convert them before use.
         */
        object Daily {
            /**
             * Array(n) { emptyString } runs the lambda once per slot. For immutable strings this
             * only means every slot starts as the same empty string.
             */
            internal var picIdList = Array(sizeDaily) { emptyString }
            internal var weekdayList = Array(sizeDaily) { emptyString }
            internal var highTempList = Array(sizeDaily) { emptyString }
            internal var lowTempList = Array(sizeDaily) { emptyString }
            internal var summaryList = Array(sizeDaily) { emptyString }
            internal var windStatusList = Array(sizeDaily) { emptyString }
        }

        object Current {
            /**
             * Growable lists with no fixed size, kept parallel by index: row i needs an entry in
             * each of the four lists for icon, title, value and unit to line up. Adding again
             * without clear() or a fresh list appends after the old rows.
             */
            object Details {
                /**
                 * Holds Int values, while the other three lists hold text. A mismatch in length
                 * between this list and its siblings leaves a row without an icon or a title.
                 */
                internal var iconList = ArrayList<Int>()
                internal var titleList = ArrayList<String>()
                internal var valueList = ArrayList<String>()
                internal var unitList = ArrayList<String>()

            }

            /**
             * Single values for the current conditions, each starting empty. A view that reads
             * them before any write shows blank text rather than failing.
             */
            internal var picId = emptyString
            internal var temp = emptyString
            internal var feelsLike = emptyString
            internal var time = emptyString
            internal var summary1 = emptyString
            internal var summary2 = emptyString
        }

        /**
         * Five parallel arrays of sizeHourly slots. weatherIconList holds Ints that start at
         * emptyInt (0), and the other four hold strings that start empty.
         */
        object Hourly {

            internal var weatherIconList = Array(sizeHourly) { emptyInt }
            internal var tempList = Array(sizeHourly) { emptyString }
            internal var summaryList = Array(sizeHourly) { emptyString }
            internal var windStatusList = Array(sizeHourly) { emptyString }
            internal var timeList = Array(sizeHourly) { emptyString }

        }

        /**
         * Three holders with the same three fields, one per provider name. They share no state, so
         * each one is written and read on its own.
         */
        object Providers {
            object OWM {
                internal var weatherIcon = emptyInt
                internal var temp = emptyString
                internal var summary = emptyString
            }

            object HERE {
                internal var weatherIcon = emptyInt
                internal var temp = emptyString
                internal var summary = emptyString
            }

            object WeatherAPI {
                internal var weatherIcon = emptyInt
                internal var temp = emptyString
                internal var summary = emptyString
            }
        }

        /**
         * Eight parallel 7-slot arrays, where slot i of each describes the same day. dayIconList
         * holds Ints; the rest, including lunarPhaseUrlList, hold text.
         */
        object MyCalendar {

            internal var dayIconList = Array(sizeDaily) { emptyInt }
            internal var lunarPhaseUrlList = Array(sizeDaily) { emptyString }
            internal var lunarPhaseDescList = Array(sizeDaily) { emptyString }
            internal var dateList = Array(sizeDaily) { emptyString }
            internal var sunriseList = Array(sizeDaily) { emptyString }
            internal var sunsetList = Array(sizeDaily) { emptyString }
            internal var moonriseList = Array(sizeDaily) { emptyString }
            internal var moonsetList = Array(sizeDaily) { emptyString }
        }

        /**
         * A flat set of fields for the whole air-quality view. Each pollutant has a value, a
         * colour Int and a WhichProgressDrw Int, and the literal defaults 0, -1 and "" equal
         * emptyInt and emptyString without naming them.
         */
        object AirQuality {

            internal var valueAQI = 0
            internal var colorAQI = 0
            /**
             * Starts at -1, not 0 like the value and colour fields, so code that reads it before
             * any write gets -1.
             */
            internal var aqiWhichProgressDrw = -1
            internal var descAQITitle = ""
            internal var descAQI = ""

            internal var valuePM25 = 0
            /**
             * Every WhichProgressDrw field in this holder starts at -1 in the same way, while its
             * matching value and colour fields start at 0.
             */
            internal var pm25WhichProgressDrw = -1
            internal var colorPM25 = 0

            internal var valuePM10 = 0
            internal var pm10WhichProgressDrw = -1
            internal var colorPM10 = 0

            internal var valueCO = 0
            internal var coWhichProgressDrw = -1
            internal var colorCO = 0

            internal var valueNO2 = 0
            internal var no2WhichProgressDrw = -1
            internal var colorNO2 = 0

            internal var valueO3 = 0
            internal var o3WhichProgressDrw = -1
            internal var colorO3 = 0

            internal var valueSO2 = 0
            internal var so2WhichProgressDrw = -1
            internal var colorSO2 = 0

            /**
             * The only pollutant field kept as text rather than an Int.
             */
            internal var valueDominentPollution = ""

            /**
             * The name and url fields come in pairs for two sources, and each starts empty until
             * written.
             */
            internal var nameWaqi = ""
            internal var urlWaqi = ""

            internal var nameLocalProvider = ""
            internal var urlLocalProvider = ""

        }
    }

    /**
     * Graph data per provider. Each provider has an Hourly holder of 24-slot arrays and a Daily
     * holder of 7-slot arrays, with the sizes written as literals rather than through sizeHourly
     * and sizeDaily.
     */
    object BotsheetGraphs {

        object HERE {

            /**
             * Each measure is kept twice: as text in a ...List array and as a number in the
             * matching ...FloatList. Nothing links the two, so a writer must fill both at the same
             * index for the label and the plotted point to agree.
             */
            object Hourly {
                /**
                 * timeList has no float twin, so it supplies only labels, one per hourly slot.
                 */
                internal var timeList = Array<String>(24) {""}

                internal var tempList = Array<String>(24) {""}
                /**
                 * Array<Float> is an array of boxed Float objects, not a FloatArray. A chart call
                 * that takes FloatArray needs toFloatArray(), and one that takes a List needs
                 * toList().
                 */
                internal var tempFloatList = Array<Float>(24) {0.0f}

                internal var feelsLikeList = Array<String>(24) {""}
                internal var feelsLikeFloatList = Array<Float>(24) {0.0f}

                internal var precipProbList = Array<String>(24) {""}
                internal var precipProbFloatList = Array<Float>(24) {0.0f}

                internal var rainFallList = Array<String>(24) {""}
                internal var rainFallFloatList = Array<Float>(24) {0.0f}

                internal var snowFallList = Array<String>(24) {""}
                internal var snowFallFloatList = Array<Float>(24) {0.0f}

                internal var windSpeedList = Array<String>(24) {""}
                internal var windSpeedFloatList = Array<Float>(24) {0.0f}

                internal var humidityList = Array<String>(24) {""}
                internal var humidityFloatList = Array<Float>(24) {0.0f}

                internal var dewPointList = Array<String>(24) {""}
                internal var dewPointFloatList = Array<Float>(24) {0.0f}

                internal var visibilityList = Array<String>(24) {""}
                internal var visibilityFloatList = Array<Float>(24) {0.0f}
            }

            /**
             * Compared with the HERE hourly holder, this adds barometer and UV series and drops
             * the feels-like and visibility series. weekdayShortList takes the place of timeList
             * as the label series.
             */
            object Daily {
                internal var weekdayShortList = Array<String>(7) {""}

                internal var highTempList = Array<String>(7) {""}
                internal var highTempFloatList = Array<Float>(7) {0.0f}

                internal var lowTempList = Array<String>(7) {""}
                internal var lowTempFloatList = Array<Float>(7) {0.0f}

                internal var precipProbList = Array<String>(7) {""}
                internal var precipProbFloatList = Array<Float>(7) {0.0f}

                internal var rainFallList = Array<String>(7) {""}
                internal var rainFallFloatList = Array<Float>(7) {0.0f}

                internal var snowFallList = Array<String>(7) {""}
                internal var snowFallFloatList = Array<Float>(7) {0.0f}

                internal var windSpeedList = Array<String>(7) {""}
                internal var windSpeedFloatList = Array<Float>(7) {0.0f}

                internal var humidityList = Array<String>(7) {""}
                internal var humidityFloatList = Array<Float>(7) {0.0f}

                internal var dewPointList = Array<String>(7) {""}
                internal var dewPointFloatList = Array<Float>(7) {0.0f}

                internal var barometerList = Array<String>(7) {""}
                internal var barometerFloatList = Array<Float>(7) {0.0f}

                internal var uvList = Array<String>(7) {""}
                internal var uvFloatList = Array<Float>(7) {0.0f}
            }
        }

        /**
         * Uses the same text-plus-float layout as the HERE holder, but with pop, cloudiness, wind
         * gust, barometer and UV index series.
         */
        object OWM {
            // Hourly graph values: each as a string array and a parallel
            // float array of 24 entries.
            object Hourly {
                /**
                 * The element type is inferred from the initialiser, so Array(24) { "" } is
                 * Array<String> and Array(24) { 0.0f } is Array<Float>, the same types the HERE
                 * holder spells out.
                 */
                internal var timeList = Array(24) { "" }
                internal var tempList = Array(24) { "" }
                internal var tempFloatList = Array(24) { 0.0f }
                internal var feelsLikeList = Array(24) { "" }
                internal var feelsLikeFloatList = Array(24) { 0.0f }
                internal var popList = Array(24) { "" }
                internal var popFloatList = Array(24) { 0.0f }
                internal var rainFallList = Array(24) { "" }
                internal var rainFallFloatList = Array(24) { 0.0f }
                internal var snowFallList = Array(24) { "" }
                internal var snowFallFloatList = Array(24) { 0.0f }
                internal var cloudinessList = Array(24) { "" }
                internal var cloudinessFloatList = Array(24) { 0.0f }
                internal var windSpeedList = Array(24) { "" }
                internal var windSpeedFloatList = Array(24) { 0.0f }
                internal var windGustList = Array(24) { "" }
                internal var windGustFloatList = Array(24) { 0.0f }
                internal var humidityList = Array(24) { "" }
                internal var humidityFloatList = Array(24) { 0.0f }
                internal var dewPointList = Array(24) { "" }
                internal var dewPointFloatList = Array(24) { 0.0f }
                internal var visibilityList = Array(24) { "" }
                internal var visibilityFloatList = Array(24) { 0.0f }
                internal var barometerList = Array(24) { "" }
                internal var barometerFloatList = Array(24) { 0.0f }
                internal var uvIndexList = Array(24) { "" }
                internal var uvIndexFloatList = Array(24) { 0.0f }
            }

            /**
             * Seven slots with the same series as the OWM hourly holder, except that high and low
             * temperature replace temp and feels-like, weekdayShortList replaces timeList, and
             * there is no visibility series.
             */
            object Daily {
                internal var weekdayShortList = Array(7) {""}
                internal var highTempList = Array(7) {""}
                internal var highTempFloatList = Array(7) {0.0f}
                internal var lowTempList = Array(7) {""}
                internal var lowTempFloatList = Array(7) {0.0f}
                internal var popList = Array(7) {""}
                internal var popFloatList = Array(7) {0.0f}
                internal var rainFallList = Array(7) {""}
                internal var rainFallFloatList = Array(7) {0.0f}
                internal var snowFallList = Array(7) {""}
                internal var snowFallFloatList = Array(7) {0.0f}
                internal var cloudinessList = Array(7) {""}
                internal var cloudinessFloatList = Array(7) {0.0f}
                internal var windSpeedList = Array(7) {""}
                internal var windSpeedFloatList = Array(7) {0.0f}
                internal var windGustList = Array(7) {""}
                internal var windGustFloatList = Array(7) {0.0f}
                internal var humidityList = Array(7) {""}
                internal var humidityFloatList = Array(7) {0.0f}
                internal var dewPointList = Array(7) {""}
                internal var dewPointFloatList = Array(7) {0.0f}
                internal var barometerList = Array(7) {""}
                internal var barometerFloatList = Array(7) {0.0f}
                internal var uvIndexList = Array(7) {""}
                internal var uvIndexFloatList = Array(7) {0.0f}
            }
        }

        /**
         * Keeps rain and snow as two chance series plus one shared precip series, whereas the HERE
         * and OWM holders keep separate rain and snow amounts.
         */
        object WeatherAPI {

            object Hourly {
                /**
                 * The explicit types here match the types inferred elsewhere, and 0f and 0.0f are
                 * the same Float literal.
                 */
                internal var timeList : Array<String> = Array(24){""}
                internal var tempList : Array<String> = Array(24){""}
                internal var tempFloatList : Array<Float> = Array(24){0f}
                internal var feelsLikeList : Array<String> = Array(24){""}
                internal var feelsLikeFloatList : Array<Float> = Array(24){0f}
                internal var chanceOfRainList : Array<String> = Array(24){""}
                internal var chanceOfRainFloatList : Array<Float> = Array(24){0f}
                internal var chanceOfSnowList : Array<String> = Array(24){""}
                internal var chanceOfSnowFloatList : Array<Float> = Array(24){0f}
                internal var precipList : Array<String> = Array(24){""}
                internal var precipFloatList : Array<Float> = Array(24){0f}
                internal var cloudinessList : Array<String> = Array(24){""}
                internal var cloudinessFloatList : Array<Float> = Array(24){0f}
                internal var windSpeedList : Array<String> = Array(24){""}
                internal var windSpeedFloatList : Array<Float> = Array(24){0f}
                internal var windGustList : Array<String> = Array(24){""}
                internal var windGustFloatList : Array<Float> = Array(24){0f}
                internal var humidityList : Array<String> = Array(24){""}
                internal var humidityFloatList : Array<Float> = Array(24){0f}
                internal var visibilityList : Array<String> = Array(24){""}
                internal var visibilityFloatList : Array<Float> = Array(24){0f}
                internal var barometerList : Array<String> = Array(24){""}
                internal var barometerFloatList : Array<Float> = Array(24){0f}
                internal var uvIndexList : Array<String> = Array(24){""}
                internal var uvIndexFloatList : Array<Float> = Array(24){0f}
            }

            /**
             * Unlike its hourly holder, this has no feels-like, cloudiness, wind gust or barometer
             * series. Every float array starts at 0F in all 7 slots.
             */
            object Daily {
                // WEEKDAY SHORT
                internal var weekdayShortList = Array(7) { "" }

                // HIGH TEMP
                internal var highTempList = Array(7) { "" }

                // HIGH TEMP FLOAT
                internal var highTempFloatList = Array(7) { 0F }

                // LOW TEMP
                internal var lowTempList = Array(7) { "" }

                // LOW TEMP FLOAT
                internal var lowTempFloatList = Array(7) { 0F }

                // CHANCE OF RAIN
                internal var chanceOfRainList = Array(7) { "" }

                // CHANCE OF RAIN FLOAT
                internal var chanceOfRainFloatList = Array(7) { 0F }

                // CHANCE OF SNOW
                internal var chanceOfSnowList = Array(7) { "" }

                // CHANCE OF SNOW FLOAT
                internal var chanceOfSnowFloatList = Array(7) { 0F }

                // PRECIPITATION
                internal var precipList = Array(7) { "" }

                // PRECIPITATION FLOAT
                internal var precipFloatList = Array(7) { 0F }

                // WIND SPEED
                internal var windSpeedList = Array(7) { "" }

                // WIND SPEED FLOAT
                internal var windSpeedFloatList = Array(7) { 0F }

                // HUMIDITY
                internal var humidityList = Array(7) { "" }

                // HUMIDITY FLOAT
                internal var humidityFloatList = Array(7) { 0F }

                // VISIBILITY
                internal var visibilityList = Array(7) { "" }

                // VISIBILITY FLOAT
                internal var visibilityFloatList = Array(7) { 0F }

                // UV INDEX
                internal var uvIndexList = Array(7) { "" }

                // UV INDEX FLOAT
                internal var uvIndexFloatList = Array(7) { 0F }
            }
        }
    }

    /**
     * Text, icons and detail rows for a forecast list. Daily is indexed by 7 days and Hourly by 24
     * hours, and each has a Timebar holder with a subset of the same fields.
     */
    object BotsheetForecast {

        object Daily {
            internal var weekdayList = Array(7) {""}

            /**
             * Icon ids are Ints starting at 0 in all 7 slots.
             */
            internal var weatherIconList = Array(7) {0}
            internal var highTempList = Array(7) {""}
            internal var lowTempList = Array(7) {""}

            /**
             * Two text lines per day, parallel to the weekday and temperature arrays above.
             */
            internal var summary1List = Array(7) {""}
            internal var summary2List = Array(7) {""}

            /**
             * Timebar has its own arrays, not references to the arrays of Daily. Writing
             * Daily.highTempList does not change Timebar.highTempList, so both must be filled.
             */
            object Timebar {
                internal var weekdayList = Array(7) {""}
                internal var weatherIconList = Array(7) {0}
                internal var highTempList = Array(7) {""}
                internal var lowTempList = Array(7) {""}
            }

            /**
             * Array(7) { ArrayList() } runs the lambda once per slot, so each day gets its own
             * list; a single shared list would make every day show the same rows. Slot i holds the
             * rows for day i, and the five lists inside that slot are parallel by row index.
             */
            object Details {
                internal var iconList = Array(7) { ArrayList<Int>() }
                internal var mainTitleList = Array(7) { ArrayList<String>() }
                internal var valueTitleList = Array(7) { ArrayList<String>() }
                internal var valueList = Array(7) { ArrayList<String>() }
                internal var unitList = Array(7) { ArrayList<String>() }
            }
        }

        /**
         * The 24-slot counterpart of Daily. It has a feels-like series and one temperature per
         * slot instead of a high and a low.
         */
        object Hourly {
            internal var timeList = Array(24) {""}
            internal var weatherIconList = Array(24) {0}
            internal var tempList = Array(24) {""}
            internal var feelsLikeList = Array(24) {""}

            internal var summary1List = Array(24) {""}
            internal var summary2List = Array(24) {""}

            /**
             * Like Daily.Timebar, these are separate arrays that must be written alongside the
             * Hourly arrays above.
             */
            object Timebar {
                internal var timeList = Array(24) {""}
                internal var weatherIconList = Array(24) {0}
                internal var tempList = Array(24) {""}
            }

            /**
             * One list per hour for each of the five row fields, all created separately by the
             * per-slot lambda. Rows for hour i are read from index i of each array and must line
             * up by row.
             */
            object Details {
                internal var iconList = Array(24) { ArrayList<Int>() }
                internal var mainTitleList = Array(24) { ArrayList<String>() }
                internal var valueTitleList = Array(24) { ArrayList<String>() }
                internal var valueList = Array(24) { ArrayList<String>() }
                internal var unitList = Array(24) { ArrayList<String>() }
            }
        }
    }
    // Botsheet graph holders for the hourly and daily forecast series. Each holder keeps its text
    // and float lists, sized for its forecast span, and starts every entry empty or zero.
    /**
     * Singleton, so these arrays are shared process-wide by every reader and writer, with no
     * synchronisation shown.
     */
    // Holds the daily forecast lists for the OWM graphs: each list is a seven-slot array of
    // text or float values, with internal accessors, plus an empty WeatherAPI holder.
    // Hourly weather series for the bottom sheet graphs: a string list and a float list
    // for each measure, each sized to 24 hours and initialised to empty or zero values.
    // Holds the nested objects that keep daily and hourly weather lists
    // and the state for the three notification styles.

    object NotiStyle1 {
        /**
         * The icon fields default to R.drawable.app_icon, an Int resource id, so a notification
         * built before any write still has a drawable to use; the text fields start empty.
         */
        internal var weatherIcon = R.drawable.app_icon
        internal var tempIcon = R.drawable.app_icon
        internal var location = ""
        internal var smallText = ""
        internal var time = ""
        internal var bigText = ""
    }

    /**
     * Carries the same header fields as NotiStyle1 without bigText, plus 24-slot hourly text
     * arrays.
     */
    object NotiStyle2 {
        internal var weatherIcon = R.drawable.app_icon
        internal var tempIcon = R.drawable.app_icon
        internal var location = ""
        internal var smallText = ""
        internal var time = ""

        object Hourly {
            /**
             * Three parallel 24-slot arrays, so the entries at index i all describe the same hour.
             */
            internal var tempList = Array(24) { "" }
            internal var summaryList = Array(24) { "" }
            internal var timeList =  Array(24) { "" }
        }
    }

    /**
     * Carries the same header fields as NotiStyle2, with 7-slot daily text arrays instead of
     * hourly ones.
     */
    object NotiStyle3 {
        internal var weatherIcon = R.drawable.app_icon
        internal var tempIcon = R.drawable.app_icon
        internal var location = ""
        internal var smallText = ""
        internal var time = ""

        object Daily {
            /**
             * Four parallel 7-slot arrays, so the entries at index i all describe the same day.
             */
            internal var weekdayList =  Array(7) { "" }
            internal var highTempList =  Array(7) { "" }
            internal var lowTempList =  Array(7) { "" }
            internal var summaryList =  Array(7) { "" }
        }

    }

    /**
     * Holds one nested object per widget style, each keeping only the fields that style shows.
     * Because Widget is internal, every nested object is reachable only within this module, even
     * where the object itself is declared without a modifier.
     */
    internal object Widget {
        internal object Style2 {
            /**
             * picId is a String here, while most other widget styles use an Int weatherIcon.
             */
            internal var picId: String = ""
            internal var temp: String = ""
            internal var highTemp: String = ""
            internal var lowTemp: String = ""
            internal var time: String = ""
        }

        internal object Style3 {
            /**
             * Starts at 0, whereas the notification holders start their icons at
             * R.drawable.app_icon.
             */
            internal var weatherIcon: Int = 0
            internal var temp: String = ""
            internal var highTemp: String = ""
            internal var lowTemp: String = ""
            internal var summary: String = ""
            internal var locationNTime: String = ""

            internal object Details {
                /**
                 * Three parallel detail slots. The icons start at R.drawable.app_icon here, while
                 * Style6.Details starts its icons at 0.
                 */
                internal var iconList = Array(3) { R.drawable.app_icon }
                internal var valueList = Array(3) { "" }
                internal var unitList = Array(3) { "" }
            }
        }

        internal object Style4 {
            internal var weatherIcon: Int = 0
            internal var temp: String = ""
            internal var locationNTime: String = ""
            internal var locationNTimeLand: String = ""  // location+time for landscape view.

            internal object Hourly {
                /**
                 * Three parallel 24-slot arrays, where index i of each describes the same hour.
                 */
                internal var tempList = Array(24) { "" }
                internal var weatherIconList = Array(24) { 0 }
                internal var timeList = Array(24) { "" }
            }
        }

        internal object Style1 {
            /**
             * Holds only an icon, a temperature and a time, all starting at 0 or empty.
             */
            internal var weatherIcon: Int = 0
            internal var temp: String = ""
            internal var time: String = ""
        }

        internal object Subs {
            /**
             * Adds a location to the Style1 fields, with the same defaults.
             */
            internal var weatherIcon: Int = 0
            internal var temp: String = ""
            internal var time: String = ""
            internal var location: String = ""
        }

        /**
         * Declared without internal, but it sits inside the internal Widget object, so its
         * effective visibility is still internal.
         */
        object Style5 {
            internal var weatherIcon = 0
            internal var temp = ""
            internal var summary = ""
            internal var locationNTime = ""

            /**
             * A 24-slot hourly strip whose icons start at 0.
             */
            object Hourly {
                internal var timeList = Array(24) { "" }
                internal var tempList = Array(24) { "" }
                internal var weatherIconList = Array(24) { 0 }
            }

            /**
             * A 7-slot daily strip kept separate from the hourly strip, so each is filled on its
             * own.
             */
            object Daily {
                internal var weekdayList = Array(7) { "" }
                internal var highTempList = Array(7) { "" }
                internal var lowTempList = Array(7) { "" }
                internal var weatherIconList = Array(7) { 0 }
            }
        }

        /**
         * Keeps location and time both as separate fields and combined in locationNTimeLand, with
         * summaryLand alongside summary1 and summary2. Each text must be written on its own.
         */
        object Style6 {
            internal var locationNTimeLand = ""
            internal var weatherIcon = 0
            internal var location = ""
            internal var time = ""
            internal var temp = ""
            internal var summary1 = ""
            internal var summary2 = ""
            internal var summaryLand = ""
            internal var picId = ""

            object Details {
                /**
                 * Three parallel slots, with icons starting at 0.
                 */
                internal var iconList = Array(3) { 0 }
                internal var valueList = Array(3) { "" }
                internal var unitList = Array(3) { "" }
            }
        }

        /**
         * Shows current values for three providers side by side, plus separate portrait and
         * landscape texts for date, time and location.
         */
        object Style7 {
            internal var dateNTimePort = ""
            internal var locationPort = ""
            internal var dateLand = ""
            internal var timeLand = ""
            internal var location1Land = ""
            internal var location2Land = ""

            /**
             * The three provider holders have identical fields and share nothing, so each is
             * filled independently.
             */
            object OWM {
                internal var weatherIcon = 0
                internal var temp = ""
                internal var feelsLike = ""
                internal var summary = ""
            }

            object HERE {
                internal var weatherIcon = 0
                internal var temp = ""
                internal var feelsLike = ""
                internal var summary = ""
            }

            object WeatherAPI {
                internal var weatherIcon = 0
                internal var temp = ""
                internal var feelsLike = ""
                internal var summary = ""
            }
        }

        object Style8 {
            /**
             * Holds both a combined location-and-time string and a landscape variant, plus a
             * 7-slot daily strip.
             */
            internal var locationNTime = ""
            internal var locationNTimeLand = ""
            internal var weatherIcon = 0
            internal var temp = ""

            object Daily {
                internal var weekdayList = Array(7) { "" }
                internal var highTempList = Array(7) { "" }
                internal var lowTempList = Array(7) { "" }
                internal var weatherIconList = Array(7) { 0 }
            }
        }

        object Style9 {
            /**
             * Five parallel 7-slot arrays, where index i of each describes the same day.
             */
            internal var dayIconList = Array(7) { 0 }
            internal var sunriseList = Array(7) { "" }
            internal var sunsetList = Array(7) { "" }
            internal var moonriseList = Array(7) { "" }
            internal var moonsetList = Array(7) { "" }
        }

        /**
         * Unlike most holders here, this declares arrays with nullable elements and fills them in
         * init. After init, each of the 7 slots holds "" rather than null, but the type still
         * makes readers handle null, for example with ?: or !!.
         */
        object Style10 {

            /**
             * Declared without an initialiser, which Kotlin accepts because the init block assigns
             * every such property before the object can be used.
             */
            internal var lunarPhaseUrlList: Array<String?>
            internal var lunarPhaseDescList: Array<String?>

            internal var dateList: Array<String?>



            init {
                lunarPhaseUrlList = arrayOfNulls(7)
                // 0..6 is inclusive and covers all 7 slots; arrayOfNulls(7) on its own would leave
                // every slot null.
                for (i in 0..6) {
                    lunarPhaseUrlList[i] = ""
                }

                lunarPhaseDescList = arrayOfNulls(7)
                for (i in 0..6) {
                    lunarPhaseDescList[i] = ""
                }

                dateList = arrayOfNulls(7)
                for (i in 0..6) {
                    dateList[i] = ""
                }

            }

        }

        object Style12 {

            /**
             * picId is a String, as in Style2.
             */
            internal var picId = ""

            internal var temp = ""
            internal var highTemp = ""
            internal var lowTemp = ""
            internal var summary = ""

            internal var locationNTime = ""

        }

        object Style13 {

            /**
             * Icon starts at 0, and the text fields start empty.
             */
            internal var weatherIcon = 0

            internal var temp = ""
            internal var highTemp = ""
            internal var lowTemp = ""
            internal var summary = ""

            internal var time = ""

        }

        /**
         * Splits the time into separate hour and minute strings alongside location, then adds a
         * 24-slot hourly holder.
         */
        object Style14 {

            internal var weatherIcon = 0

            internal var temp = ""
            internal var highTemp = ""
            internal var lowTemp = ""
            internal var summary = ""

            internal var hour = ""
            internal var minute = ""
            internal var location = ""

            /**
             * Uses the same nullable-array-plus-init pattern as Style10, sized 24. weatherIconList
             * is Array<Int?>, so each icon is a boxed Int that may be null by type.
             */
            object Hourly {

                internal var weatherIconList: Array<Int?>
                internal var tempList: Array<String?>
                internal var summary1List: Array<String?>
                internal var summary2List: Array<String?>
                internal var timeList: Array<String?>


                init {
                    weatherIconList = arrayOfNulls(24)
                    // 0..23 is inclusive and fills all 24 slots. The loop bound and the
                    // arrayOfNulls size are separate literals, so changing only the size leaves
                    // trailing nulls, and shrinking it without the loop throws.
                    for (i in 0..23) {
                        weatherIconList[i] = 0
                    }

                    tempList = arrayOfNulls(24)
                    for (i in 0..23) {
                        tempList[i] = ""
                    }

                    summary1List = arrayOfNulls(24)
                    for (i in 0..23) {
                        summary1List[i] = ""
                    }

                    summary2List = arrayOfNulls(24)
                    for (i in 0..23) {
                        summary2List[i] = ""
                    }

                    timeList = arrayOfNulls(24)
                    for (i in 0..23) {
                        timeList[i] = ""
                    }

                }
            }

        }

        /**
         * Has the same current fields as Style14, but the nested holder is daily with 7 slots.
         */
        object Style15 {

            internal var weatherIcon = 0

            internal var temp = ""
            internal var highTemp = ""
            internal var lowTemp = ""
            internal var summary = ""

            internal var hour = ""
            internal var minute = ""
            internal var location = ""

            /**
             * Keeps one tempList per day rather than separate high and low lists, with each array
             * filled to "" or 0 by the loops below.
             */
            object Daily {

                internal var weatherIconList: Array<Int?>
                internal var tempList: Array<String?>
                internal var summary1List: Array<String?>
                internal var summary2List: Array<String?>
                internal var weekdayList: Array<String?>


                init {
                    weatherIconList = arrayOfNulls(7)
                    // 0..6 matches arrayOfNulls(7), so no slot is left null after init.
                    for (i in 0..6) {
                        weatherIconList[i] = 0
                    }

                    tempList = arrayOfNulls(7)
                    for (i in 0..6) {
                        tempList[i] = ""
                    }

                    summary1List = arrayOfNulls(7)
                    for (i in 0..6) {
                        summary1List[i] = ""
                    }

                    summary2List = arrayOfNulls(7)
                    for (i in 0..6) {
                        summary2List[i] = ""
                    }

                    weekdayList = arrayOfNulls(7)
                    for (i in 0..6) {
                        weekdayList[i] = ""
                    }

                }
            }

        }

        object Style16 {

            internal var weatherIcon = 0

            internal var temp = ""
            internal var highTemp = ""
            internal var lowTemp = ""
            internal var summary = ""

            internal var hour = ""
            internal var minute = ""
            internal var location = ""

            /**
             * The ArrayLists start empty and grow. The five are parallel by row index, so each row
             * needs an entry in all of them.
             */
            object Details {

                internal var iconList: ArrayList<Int> = ArrayList()
                internal var mainTitleList: ArrayList<String> = ArrayList()
                internal var valueTitleList: ArrayList<String> = ArrayList()
                internal var valueList: ArrayList<String> = ArrayList()
                internal var unitList: ArrayList<String> = ArrayList()

            }

        }

        /**
         * Has the same six series as Main.Daily, but as nullable arrays filled with "" in init. It
         * holds its own arrays, so writing Main.Daily does not update it.
         */
        object Style17 {

            internal var picIdList: Array<String?>
            internal var weekdayList: Array<String?>
            internal var highTempList: Array<String?>
            internal var lowTempList: Array<String?>
            internal var summaryList: Array<String?>
            internal var windStatusList: Array<String?>



            init {
                picIdList = arrayOfNulls(7)
                // Each loop fills all 7 slots of the array created just before it, and the arrays
                // are built in declaration order.
                for (i in 0..6) {
                    picIdList[i] = ""
                }

                weekdayList = arrayOfNulls(7)
                for (i in 0..6) {
                    weekdayList[i] = ""
                }

                highTempList = arrayOfNulls(7)
                for (i in 0..6) {
                    highTempList[i] = ""
                }

                lowTempList = arrayOfNulls(7)
                for (i in 0..6) {
                    lowTempList[i] = ""
                }

                summaryList = arrayOfNulls(7)
                for (i in 0..6) {
                    summaryList[i] = ""
                }

                windStatusList = arrayOfNulls(7)
                for (i in 0..6) {
                    windStatusList[i] = ""
                }

            }

        }
    }

    /**
     * Header fields plus one temperature and summary per provider. There is no icon field per
     * provider, only the shared weatherIcon and tempIcon.
     */
    internal object NotiStyle4 {
        internal var weatherIcon: Int = R.drawable.app_icon
        internal var tempIcon: Int = R.drawable.app_icon
        internal var location: String = ""
        internal var smallText: String = ""
        internal var time: String = ""

        internal object OWM {
            internal var temp: String = ""
            internal var summary: String = ""
        }

        internal object HERE {
            internal var temp: String = ""
            internal var summary: String = ""
        }

        internal object WeatherAPI {
            internal var temp: String = ""
            internal var summary: String = ""
        }
    }

    internal object NotiStyle5 {
        internal var weatherIcon: Int = R.drawable.app_icon
        internal var tempIcon: Int = R.drawable.app_icon
        internal var location: String = ""
        internal var smallText: String = ""
        internal var time: String = ""

        /**
         * Three parallel growable lists with no icon list. Rows line up only when all three get an
         * entry for each row.
         */
        internal object Details {
            internal var titleList = ArrayList<String>()
            internal var valueList = ArrayList<String>()
            internal var unitList = ArrayList<String>()
        }
    }

    internal object NotiStyle6 {
        internal var weatherIcon: Int = R.drawable.app_icon
        internal var tempIcon: Int = R.drawable.app_icon
        internal var location: String = ""
        internal var smallText: String = ""
        internal var time: String = ""

        /**
         * Five parallel 7-slot arrays, where index i of each describes the same day.
         */
        internal object Calendar {
            internal var sunriseList = Array(7) { "" }
            internal var sunsetList = Array(7) { "" }
            internal var moonriseList = Array(7) { "" }
            internal var moonsetList = Array(7) { "" }
            internal var lunarPhaseDescList = Array(7) { "" }
        }
    }

    internal object NotiStyle7 {
        /**
         * Holds only the shared header fields, starting at app_icon and empty text.
         */
        internal var weatherIcon: Int = R.drawable.app_icon
        internal var tempIcon: Int = R.drawable.app_icon
        internal var location: String = ""
        internal var smallText: String = ""
        internal var time: String = ""
    }
    // Widget state holders for the widget styles 5 to 9.

    /**
     * What the Wear app's pages and sheets show, filled from the provider results above by the Wear
     * app's ActivityMain. Details lists hold the icon ids as numeric strings.
     */
    object Pages {

        object Current {
            /**
             * All five lists take Strings, including iconList, so an Int id is turned into text on
             * write and must be parsed back on read.
             */
            object Details {
                internal var iconList = ArrayList<String>()
                internal var mainTitleList = ArrayList<String>()
                internal var valueTitleList = ArrayList<String>()
                internal var valueList = ArrayList<String>()
                internal var unitList = ArrayList<String>()
            }

            /**
             * Single current values, all starting as emptyString.
             */
            internal var picId = emptyString
            internal var time = emptyString
            internal var temp = emptyString
            internal var highTemp = emptyString
            internal var lowTemp = emptyString
            internal var feelsLike = emptyString
            internal var summary = emptyString
        }

        object Hourly {
            object Details {
                /**
                 * Each of the 24 slots gets its own list from the per-slot lambda, and slot i
                 * holds the detail rows for hour i.
                 */
                internal var iconList = Array(sizeHourly) { ArrayList<String>() }
                internal var mainTitleList = Array(sizeHourly) { ArrayList<String>() }
                internal var valueTitleList = Array(sizeHourly) { ArrayList<String>() }
                internal var valueList = Array(sizeHourly) { ArrayList<String>() }
                internal var unitList = Array(sizeHourly) { ArrayList<String>() }
            }

            internal var weatherIconList = Array(sizeHourly) { emptyInt }
            internal var tempList = Array(sizeHourly) { emptyString }
            internal var summaryList = Array(sizeHourly) { emptyString }
            /**
             * hourList and timeList are two separate text arrays for each slot and are filled
             * independently.
             */
            internal var hourList = Array(sizeHourly) { emptyString }
            internal var timeList = Array(sizeHourly) { emptyString }
        }

        object Daily {
            object Details {
                /**
                 * Each of the 7 slots gets its own list, and slot i holds the detail rows for day
                 * i.
                 */
                internal var iconList = Array(sizeDaily) { ArrayList<String>() }
                internal var mainTitleList = Array(sizeDaily) { ArrayList<String>() }
                internal var valueTitleList = Array(sizeDaily) { ArrayList<String>() }
                internal var valueList = Array(sizeDaily) { ArrayList<String>() }
                internal var unitList = Array(sizeDaily) { ArrayList<String>() }
            }

            internal var weatherIconList = Array(sizeDaily) { emptyInt }
            internal var highTempList = Array(sizeDaily) { emptyString }
            internal var lowTempList = Array(sizeDaily) { emptyString }
            /**
             * A second low-temperature text per day, kept apart from lowTempList and filled on its
             * own.
             */
            internal var lowTemp2List = Array(sizeDaily) { emptyString }
            internal var summaryList = Array(sizeDaily) { emptyString }
            /**
             * The short and long weekday forms are stored separately for each slot.
             */
            internal var weekdayShortList = Array(sizeDaily) { emptyString }
            internal var weekdayLongList = Array(sizeDaily) { emptyString }
        }

        object Calendar {
            /**
             * Five parallel 7-slot arrays, where index i of each describes the same day.
             */
            internal var dateList = Array(sizeDaily) { emptyString }
            internal var sunriseList = Array(sizeDaily) { emptyString }
            internal var sunsetList = Array(sizeDaily) { emptyString }
            internal var moonriseList = Array(sizeDaily) { emptyString }
            internal var moonsetList = Array(sizeDaily) { emptyString }
        }

        object LunarPhase {
            /**
             * Keeps the long and short date forms side by side, parallel to the URL and
             * description arrays.
             */
            internal var lunarPhaseUrlList = Array(sizeDaily) { emptyString }
            internal var lunarPhaseDescList = Array(sizeDaily) { emptyString }
            internal var dateLongList = Array(sizeDaily) { emptyString }
            internal var dateShortList = Array(sizeDaily) { emptyString }
        }

        /**
         * Has the same fields as Main.AirQuality minus the dominant pollutant, but split in two.
         * Per-pollutant values, colours, indexes and source names sit in Pollutants, while the AQI
         * summary stays in this object.
         */
        object AirQuality {
            object Pollutants {
                internal var valuePM25 = emptyInt
                internal var colorPM25 = emptyInt
                internal var valuePM10 = emptyInt
                internal var colorPM10 = emptyInt
                internal var valueCO = emptyInt
                internal var colorCO = emptyInt
                internal var valueNO2 = emptyInt
                internal var colorNO2 = emptyInt
                internal var valueO3 = emptyInt
                internal var colorO3 = emptyInt
                internal var valueSO2 = emptyInt
                internal var colorSO2 = emptyInt

                /**
                 * As in Main.AirQuality, these indexes start at -1 while the values and colours
                 * above start at emptyInt (0).
                 */
                internal var pm25WhichProgressDrw = -1
                internal var pm10WhichProgressDrw = -1
                internal var coWhichProgressDrw = -1
                internal var no2WhichProgressDrw = -1
                internal var o3WhichProgressDrw = -1
                internal var so2WhichProgressDrw = -1

                internal var nameWaqi = emptyString
                internal var urlWaqi = emptyString
                internal var nameLocalProvider = emptyString
                internal var urlLocalProvider = emptyString
            }

            /**
             * Defaults follow the same scheme: emptyInt for the value and colour, -1 for the
             * index, and emptyString for the two texts.
             */
            internal var valueAQI = emptyInt
            internal var colorAQI = emptyInt
            internal var aqiWhichProgressDrw = -1
            internal var descAQITitle = emptyString
            internal var descAQI = emptyString
        }
    }
}
