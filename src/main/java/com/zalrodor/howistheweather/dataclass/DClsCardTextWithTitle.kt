/*
 * Pairs a title string with its text content for a titled card.
 */
package com.zalrodor.howistheweather.dataclass

data class DClsCardTextWithTitle(
  internal val title: String,
  internal val content: String,
)
