package com.zalrodor.howistheweather.dataclass.viewmodel

/**
 * State of the setup screen's address card: its visibility (View.VISIBLE or View.GONE) and the
 * two address lines.
 */
data class DClsVMEnterCard(
  internal val visibility: Int,
  internal val address1: String,
  internal val address2: String
)
