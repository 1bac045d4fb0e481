/*
 * Read-only holder of an icon, high and low temperature text, weekday and selection flag; change
 * it only through copy.
 */
package com.zalrodor.howistheweather.dataclass.recyclerview

data class DClsRViewTimebarDaily(
    internal val weatherIcon: Int,
    internal val highTemp: String,
    internal val lowTemp: String,
    internal val weekday: String,
    internal val isSelected: Boolean
)
