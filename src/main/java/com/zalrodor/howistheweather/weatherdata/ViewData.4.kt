package com.zalrodor.howistheweather.weatherdata

// Botsheet graph holders for the hourly and daily forecast series. Each holder keeps its text
// and float lists, sized for its forecast span, and starts every entry empty or zero.
class ViewData {

    /**
     * These are objects, so each array is one shared copy for the whole process. A write from any
     * caller is seen by every reader until the var is replaced.
     */
    object BotsheetGraphs {

        object HERE {

            object Hourly {
                /**
                 * Every Hourly array holds 24 entries. Each text list and its float twin share
                 * that length, so index i exists in both.
                 */
                internal var timeList = Array<String>(24) {""}

                internal var tempList = Array<String>(24) {""}
                /**
                 * Array<Float> holds boxed values, unlike FloatArray. Code that needs a FloatArray
                 * must convert it, for example with toFloatArray().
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
             * Daily arrays hold 7 entries, matching weekdayShortList. If one var is given an array
             * of another length, its paired list no longer lines up by index.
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
    }
}
