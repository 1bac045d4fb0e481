/*
 * Singleton function object; each call builds a fresh twenty-four-slot array of empty strings.
 */
package com.zalrodor.howistheweather.weatherdata.here

internal object HEREResponseDataHourlyWindDescShort2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        val size = 24
        return Array(size) { "" }
    }

}
