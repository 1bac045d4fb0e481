package com.zalrodor.howistheweather.weatherdata

import java.util.ArrayList

/**
 * Nested objects are singletons, so one shared copy of this state exists per process, initialised
 * on first access.
 */
object ViewData {

    object BotsheetGraphs

    object BotsheetForecast {

        object Daily {
            /**
             * Seven slots, and the same index lines up across every Daily list. An array assigned
             * here should keep that length.
             */
            internal var weekdayList = Array(7) {""}

            internal var weatherIconList = Array(7) {0}
            internal var highTempList = Array(7) {""}
            internal var lowTempList = Array(7) {""}

            internal var summary1List = Array(7) {""}
            internal var summary2List = Array(7) {""}

            object Timebar {
                internal var weekdayList = Array(7) {""}
                internal var weatherIconList = Array(7) {0}
                internal var highTempList = Array(7) {""}
                internal var lowTempList = Array(7) {""}
            }

            object Details {
                /**
                 * The initialiser lambda runs once per slot, so each index gets its own ArrayList
                 * rather than sharing one instance.
                 */
                internal var iconList = Array(7) { ArrayList<Int?>() }
                internal var mainTitleList = Array(7) { ArrayList<String>() }
                internal var valueTitleList = Array(7) { ArrayList<String>() }
                internal var valueList = Array(7) { ArrayList<String>() }
                internal var unitList = Array(7) { ArrayList<String>() }
            }
        }

        object Hourly {
            /**
             * Twenty-four slots, kept index-aligned across the Hourly lists like Daily.
             */
            internal var timeList = Array(24) {""}
            internal var weatherIconList = Array(24) {0}
            internal var tempList = Array(24) {""}
            internal var feelsLikeList = Array(24) {""}

            internal var summary1List = Array(24) {""}
            internal var summary2List = Array(24) {""}

            object Timebar {
                internal var timeList = Array(24) {""}
                internal var weatherIconList = Array(24) {0}
                internal var tempList = Array(24) {""}
            }

            object Details {
                internal var iconList = Array(24) { ArrayList<Int?>() }
                internal var mainTitleList = Array(24) { ArrayList<String>() }
                internal var valueTitleList = Array(24) { ArrayList<String>() }
                internal var valueList = Array(24) { ArrayList<String>() }
                internal var unitList = Array(24) { ArrayList<String>() }
            }
        }
    }

}
