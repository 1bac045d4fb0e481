package com.zalrodor.howistheweather.weatherdata

import com.zalrodor.howistheweather.R

import java.util.ArrayList

/**
 * Every nested object is a process-wide singleton, so each field holds one shared value, and a
 * later write replaces what every reader sees.
 */
class ViewData {

    internal object Widget {
        internal object Style2 {
            internal var picId: String = ""
            internal var temp: String = ""
            internal var highTemp: String = ""
            internal var lowTemp: String = ""
            internal var time: String = ""
        }

        internal object Style3 {
            /**
             * Zero is never a valid Android resource id, unlike the app-icon default in the
             * notification objects.
             */
            internal var weatherIcon: Int = 0
            internal var temp: String = ""
            internal var highTemp: String = ""
            internal var lowTemp: String = ""
            internal var summary: String = ""
            internal var locationNTime: String = ""

            internal object Details {
                /**
                 * Starts as the app icon in all three slots; index i pairs with valueList and
                 * unitList.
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
                 * Parallel arrays: index i of each describes the same hourly slot, so fill them
                 * together and keep all three at 24 entries.
                 */
                internal var tempList = Array(24) { "" }
                internal var weatherIconList = Array(24) { 0 }
                internal var timeList = Array(24) { "" }
            }
        }

        internal object Style1 {
            internal var weatherIcon: Int = 0
            internal var temp: String = ""
            internal var time: String = ""
        }

        internal object Subs {
            internal var weatherIcon: Int = 0
            internal var temp: String = ""
            internal var time: String = ""
            internal var location: String = ""
        }
    }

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

        internal object Details {
            /**
             * Unlike the fixed arrays elsewhere, these lists start empty and grow, so append to
             * all three together to keep titles, values and units aligned.
             */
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

        internal object Calendar {
            /**
             * Parallel per-day arrays of seven entries; one index spans all five lists.
             */
            internal var sunriseList = Array(7) { "" }
            internal var sunsetList = Array(7) { "" }
            internal var moonriseList = Array(7) { "" }
            internal var moonsetList = Array(7) { "" }
            internal var lunarPhaseDescList = Array(7) { "" }
        }
    }

    internal object NotiStyle7 {
        internal var weatherIcon: Int = R.drawable.app_icon
        internal var tempIcon: Int = R.drawable.app_icon
        internal var location: String = ""
        internal var smallText: String = ""
        internal var time: String = ""
    }
}
