package com.zalrodor.howistheweather.weatherdata

class ViewData {


    /**
     * Every style is a Kotlin object, so each has one shared copy per process. All readers and
     * writers of a style see the same values, and the last write wins.
     */
    object Widget {

        object Style10 {

            internal var lunarPhaseUrlList: Array<String?>
            internal var lunarPhaseDescList: Array<String?>

            internal var dateList: Array<String?>



            /**
             * Runs once, on first access to Style10. All 7 slots (indices 0..6) of each array
             * start as "", so no entry is null until a caller writes one.
             */
            init {
                lunarPhaseUrlList = arrayOfNulls(7)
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

            internal var picId = ""

            internal var temp = ""
            internal var highTemp = ""
            internal var lowTemp = ""
            internal var summary = ""

            internal var locationNTime = ""

        }

        object Style13 {

            internal var weatherIcon = 0

            internal var temp = ""
            internal var highTemp = ""
            internal var lowTemp = ""
            internal var summary = ""

            internal var time = ""

        }

        object Style14 {

            internal var weatherIcon = 0

            internal var temp = ""
            internal var highTemp = ""
            internal var lowTemp = ""
            internal var summary = ""

            internal var hour = ""
            internal var minute = ""
            internal var location = ""

            object Hourly {

                internal var weatherIconList: Array<Int?>
                internal var tempList: Array<String?>
                internal var summary1List: Array<String?>
                internal var summary2List: Array<String?>
                internal var timeList: Array<String?>


                /**
                 * Runs once, on first access to Hourly. Each array gets 24 slots (indices 0..23),
                 * filled with 0 or "". A read before data arrives gets a blank value rather than
                 * null, even though the element type allows null.
                 */
                init {
                    weatherIconList = arrayOfNulls(24)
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

        object Style15 {

            internal var weatherIcon = 0

            internal var temp = ""
            internal var highTemp = ""
            internal var lowTemp = ""
            internal var summary = ""

            internal var hour = ""
            internal var minute = ""
            internal var location = ""

            object Daily {

                internal var weatherIconList: Array<Int?>
                internal var tempList: Array<String?>
                internal var summary1List: Array<String?>
                internal var summary2List: Array<String?>
                internal var weekdayList: Array<String?>


                /**
                 * Each array gets 7 slots (indices 0..6). Icon slots start at 0 and text slots at
                 * "", so no entry starts null.
                 */
                init {
                    weatherIconList = arrayOfNulls(7)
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

            object Details {

                /**
                 * These lists start empty and have no fixed length, unlike the pre-sized arrays of
                 * the other styles. Reading any index before entries are added throws. Nothing
                 * here keeps the five lists the same length, so callers that read them by a shared
                 * index rely on filling them together.
                 */
                internal var iconList: ArrayList<Int> = ArrayList()
                internal var mainTitleList: ArrayList<String> = ArrayList()
                internal var valueTitleList: ArrayList<String> = ArrayList()
                internal var valueList: ArrayList<String> = ArrayList()
                internal var unitList: ArrayList<String> = ArrayList()

            }

        }

        object Style17 {

            internal var picIdList: Array<String?>
            internal var weekdayList: Array<String?>
            internal var highTempList: Array<String?>
            internal var lowTempList: Array<String?>
            internal var summaryList: Array<String?>
            internal var windStatusList: Array<String?>



            /**
             * Six parallel arrays of 7 slots each (indices 0..6), all starting as "". Index i in
             * one array lines up with index i in the others.
             */
            init {
                picIdList = arrayOfNulls(7)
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


}
