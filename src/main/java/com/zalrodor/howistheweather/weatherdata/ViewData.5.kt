package com.zalrodor.howistheweather.weatherdata

/**
 * Singleton, so these arrays are shared process-wide by every reader and writer, with no
 * synchronisation shown.
 */
object ViewData {

    object BotsheetGraphs {
        object OWM {
            // Hourly graph values: each as a string array and a parallel
            // float array of 24 entries.
            object Hourly {
                /**
                 * timeList has no float twin; its entry i labels index i of every other pair.
                 */
                internal var timeList = Array(24) { "" }
                /**
                 * Each array is a var and can be replaced whole. Read through the property rather
                 * than a cached reference, and keep replacements at the same length as their
                 * twins.
                 */
                internal var tempList = Array(24) { "" }
                /**
                 * Until filled, float entries are 0.0f, which looks the same as a real zero
                 * reading.
                 */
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
        }
    }

}
