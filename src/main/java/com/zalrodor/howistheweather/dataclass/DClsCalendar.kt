/*
 * Holds one day's sunrise, sunset, moonrise, moonset and date as strings.
 */
package com.zalrodor.howistheweather.dataclass

data class DClsCalendar(
  internal val sunrise: String,
  internal val sunset: String,
  internal val moonrise: String,
  internal val moonset: String,
  internal val date: String
)
