/*
 * Zero-argument function object that returns a fresh array of seven empty strings per call.
 */
package com.zalrodor.howistheweather.weatherdata.here

internal object HEREResponseDataDailyLangSkyDescription2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        val size = 7
        return Array(size) { "" }
    }
}
