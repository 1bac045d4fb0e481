package com.zalrodor.howistheweather.weatherdata

import com.zalrodor.howistheweather.R

// Holds the nested objects that keep daily and hourly weather lists
// and the state for the three notification styles.
class ViewData {
    /**
     * Nested objects are process-wide singletons, so these values exist without any ViewData
     * instance and every reader sees the latest write.
     */
    object BotsheetGraphs {
        object WeatherAPI {
            /**
             * Every list here starts with seven slots, and each text list has a float twin for the
             * same field. Code that reassigns one should keep that length, since readers may index
             * by day.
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

    object NotiStyle1 {
        /**
         * Icons start as app_icon and texts as empty strings until something assigns them.
         */
        internal var weatherIcon = R.drawable.app_icon
        internal var tempIcon = R.drawable.app_icon
        internal var location = ""
        internal var smallText = ""
        internal var time = ""
        internal var bigText = ""
    }

    object NotiStyle2 {
        internal var weatherIcon = R.drawable.app_icon
        internal var tempIcon = R.drawable.app_icon
        internal var location = ""
        internal var smallText = ""
        internal var time = ""

        object Hourly {
            /**
             * Hourly lists start with 24 slots, against seven for the daily ones.
             */
            internal var tempList = Array(24) { "" }
            internal var summaryList = Array(24) { "" }
            internal var timeList =  Array(24) { "" }
        }
    }

    object NotiStyle3 {
        internal var weatherIcon = R.drawable.app_icon
        internal var tempIcon = R.drawable.app_icon
        internal var location = ""
        internal var smallText = ""
        internal var time = ""

        object Daily {
            /**
             * The four daily lists each start with seven slots.
             */
            internal var weekdayList =  Array(7) { "" }
            internal var highTempList =  Array(7) { "" }
            internal var lowTempList =  Array(7) { "" }
            internal var summaryList =  Array(7) { "" }
        }

    }
}
