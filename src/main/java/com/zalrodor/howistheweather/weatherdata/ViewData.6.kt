package com.zalrodor.howistheweather.weatherdata

// Holds the daily forecast lists for the OWM graphs: each list is a seven-slot array of
// text or float values, with internal accessors, plus an empty WeatherAPI holder.
class ViewData constructor() {
    /**
     * Being objects, each list below has one process-wide instance, so writes from any caller
     * reach every reader and nothing here synchronizes them.
     */
    object BotsheetGraphs {
        object OWM {
            object Daily {
                /**
                 * Lists start with seven slots, but each is a var, so an array of another length
                 * can replace it.
                 */
                internal var weekdayShortList = Array(7) {""}
                internal var highTempList = Array(7) {""}
                /**
                 * Float lists start at 0.0f, so reading one before assignment yields zeros.
                 */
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
        object WeatherAPI {
        }
    }
}
