package com.zalrodor.howistheweather.dataclass

/**
 * Generated equality compares all four fields, so identical hourly rows count as equal.
 */
data class DClsHourly(internal val icon: Int, internal val summary: String, internal val temp: String, internal val time: String)
