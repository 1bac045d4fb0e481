package com.zalrodor.howistheweather.weatherdata

// Widget state holders for the widget styles 5 to 9.
class ViewData {
    /**
     * Each holder is an object, so one copy of its values exists per process and is shared by
     * every reader. The vars have no synchronization.
     */
    class Widget {
        object Style5 {
            internal var weatherIcon = 0
            internal var temp = ""
            internal var summary = ""
            internal var locationNTime = ""

            object Hourly {
                /**
                 * These three arrays start at 24 entries and are read by the same index. If one is
                 * reassigned, keep the lengths equal.
                 */
                internal var timeList = Array(24) { "" }
                internal var tempList = Array(24) { "" }
                internal var weatherIconList = Array(24) { 0 }
            }

            object Daily {
                /**
                 * These follow the same index rule with 7 entries. Icon slots start at 0 and text
                 * slots start empty until filled.
                 */
                internal var weekdayList = Array(7) { "" }
                internal var highTempList = Array(7) { "" }
                internal var lowTempList = Array(7) { "" }
                internal var weatherIconList = Array(7) { 0 }
            }
        }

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
                 * The three detail entries are read by one index across icon, value and unit.
                 */
                internal var iconList = Array(3) { 0 }
                internal var valueList = Array(3) { "" }
                internal var unitList = Array(3) { "" }
            }
        }

        object Style7 {
            internal var dateNTimePort = ""
            internal var locationPort = ""
            internal var dateLand = ""
            internal var timeLand = ""
            internal var location1Land = ""
            internal var location2Land = ""

            /**
             * Each source keeps its own four fields, so one source's values never overwrite
             * another's.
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
             * These are seven entries per list, aligned by index.
             */
            internal var dayIconList = Array(7) { 0 }
            internal var sunriseList = Array(7) { "" }
            internal var sunsetList = Array(7) { "" }
            internal var moonriseList = Array(7) { "" }
            internal var moonsetList = Array(7) { "" }
        }
    }
}
