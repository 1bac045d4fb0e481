package com.zalrodor.howistheweather.weatherdata

/**
 * Kotlin objects are single process-wide instances, so these fields are shared mutable state and
 * every reader sees the last write.
 */
object ViewData {

    object Main {

        object AirQuality {

            internal var valueAQI = 0
            internal var colorAQI = 0
            /**
             * The drawable selectors start at -1, unlike the zero values and colours, so an unset
             * selector differs from choice 0.
             */
            internal var aqiWhichProgressDrw = -1
            internal var descAQITitle = ""
            internal var descAQI = ""

            internal var valuePM25 = 0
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

            internal var valueDominentPollution = ""

            internal var nameWaqi = ""
            internal var urlWaqi = ""

            internal var nameLocalProvider = ""
            internal var urlLocalProvider = ""

        }
    }
}
