/*
 * Holds latitude, longitude and four address strings as one mutable value object with generated
 * equality.
 */
package com.zalrodor.howistheweather.dataclass

data class DClsLocation (
    internal var latitude: Double,
    internal var longitude: Double,
    internal var address1: String,
    internal var address2: String,
    internal var address3: String,
    internal var address4: String
)
