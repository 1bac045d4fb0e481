/*
 * Holds one day's icon, summary, high and low temperatures, and weekday.
 */
package com.zalrodor.howistheweather.dataclass

data class DClsDaily(
  internal val icon: Int,
  internal val summary: String,
  internal val highTemp: String,
  internal val lowTemp: String,
  internal val weekday: String
)
