package com.zalrodor.howistheweather.dataclass.viewpager2

/**
 * One theme of the theme pager: its picture url and whether it can be picked.
 */
data class DClsVp2Themes(
  internal val url: String,
  internal val isSubsEnabled: Boolean
)
