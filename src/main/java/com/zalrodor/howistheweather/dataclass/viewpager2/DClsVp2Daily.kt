package com.zalrodor.howistheweather.dataclass.viewpager2

/**
 * One day of the daily pager. picId names the background picture, the rest are ready-made texts.
 */
data class DClsVp2Daily(
  internal val picId: String,
  internal val weekday: String,
  internal val highTemp: String,
  internal val lowTemp: String,
  internal val summary: String,
  internal val windStatus: String
)
