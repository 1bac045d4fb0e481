/*
 * Holds one day card's picture id plus five strings shown as-is in its text fields.
 */
package com.zalrodor.howistheweather.widget.style17

data class DClsStackViewChildW17(
    internal val picId: String,
    internal val weekday: String,
    internal val highTemp: String,
    internal val lowTemp: String,
    internal val summary: String,
    internal val windStatus: String
)
