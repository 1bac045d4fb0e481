package com.zalrodor.howistheweather.weatherdata

/**
 * Process-wide mutable state: every field lives as long as the app process, and all readers and
 * writers share the same instance.
 */
object ViewData {
    private const val emptyInt = 0
    private const val emptyFloat = 0.0f
    private const val emptyString = ""
    /**
     * Daily and calendar arrays hold 7 slots (indices 0..6) and hourly ones hold 24 (0..23);
     * assigning an array of another length changes which indices can be read.
     */
    private const val sizeDaily = 7
    private const val sizeHourly = 24

    object Main {

        object Daily {
            /**
             * Each array is filled with "" up front, so reading any index inside the fixed size
             * never goes out of bounds before data is written.
             */
            internal var picIdList = Array(sizeDaily) { emptyString }
            internal var weekdayList = Array(sizeDaily) { emptyString }
            internal var highTempList = Array(sizeDaily) { emptyString }
            internal var lowTempList = Array(sizeDaily) { emptyString }
            internal var summaryList = Array(sizeDaily) { emptyString }
            internal var windStatusList = Array(sizeDaily) { emptyString }
        }

        object Current {
            object Details {
                /**
                 * Unlike the fixed arrays, these lists start at size 0, so reading any index
                 * before an item is added throws.
                 */
                internal var iconList = ArrayList<Int>()
                internal var titleList = ArrayList<String>()
                internal var valueList = ArrayList<String>()
                internal var unitList = ArrayList<String>()

            }

            internal var picId = emptyString
            internal var temp = emptyString
            internal var feelsLike = emptyString
            internal var time = emptyString
            internal var summary1 = emptyString
            internal var summary2 = emptyString
        }

        object Hourly {

            /**
             * Icon fields are Int and start at 0.
             */
            internal var weatherIconList = Array(sizeHourly) { emptyInt }
            internal var tempList = Array(sizeHourly) { emptyString }
            internal var summaryList = Array(sizeHourly) { emptyString }
            internal var windStatusList = Array(sizeHourly) { emptyString }
            internal var timeList = Array(sizeHourly) { emptyString }

        }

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
    }
}
