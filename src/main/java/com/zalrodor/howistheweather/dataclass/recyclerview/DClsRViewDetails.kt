/*
 * Mutable holder pairing an integer icon with title, value and unit strings.
 */
package com.zalrodor.howistheweather.dataclass.recyclerview

data class DClsRViewDetails(
    internal var icon: Int,
    internal var title: String,
    internal var value: String,
    internal var unit: String
)
