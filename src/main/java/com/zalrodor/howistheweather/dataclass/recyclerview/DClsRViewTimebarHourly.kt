/*
 * Read-only holder of an icon, temperature and time text, and a selection flag.
 */
package com.zalrodor.howistheweather.dataclass.recyclerview

data class DClsRViewTimebarHourly(
    internal val weatherIcon: Int,
    internal val temp: String,
    internal val time: String,
    internal val isSelected: Boolean
)
