/*
 * Holds one detail entry: an icon, two titles, a value and its unit.
 */
package com.zalrodor.howistheweather.dataclass

data class DClsDetails(
  internal val icon: Int,
  internal val mainTitle: String,
  internal val valueTitle: String,
  internal val value: String,
  internal val unit: String
)
