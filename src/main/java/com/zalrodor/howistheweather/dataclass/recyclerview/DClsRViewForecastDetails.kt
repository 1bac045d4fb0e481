/*
 * Mutable holder of an integer icon, two titles, value and unit strings, and a Float alpha.
 */
package com.zalrodor.howistheweather.dataclass.recyclerview

data class DClsRViewForecastDetails(
    internal var icon: Int,
    internal var mainTitle: String,
    internal var valueTitle: String,
    internal var value: String,
    internal var unit: String,
    internal var alpha: Float
)
