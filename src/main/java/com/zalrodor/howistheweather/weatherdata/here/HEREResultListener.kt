/*
 * Callback contract of sixteen no-argument methods, one success and one failure for each plain and
 * Lang variant of current, daily, hourly and astro results.
 */
package com.zalrodor.howistheweather.weatherdata.here

interface HEREResultListener {

    fun currentSuccess()
    fun currentFailure()
    fun currentLangSuccess()
    fun currentLangFailure()
    fun dailySuccess()
    fun dailyFailure()
    fun dailyLangSuccess()
    fun dailyLangFailure()
    fun hourlySuccess()
    fun hourlyFailure()
    fun hourlyLangSuccess()
    fun hourlyLangFailure()
    fun astroSuccess()
    fun astroFailure()
    fun astroLangSuccess()
    fun astroLangFailure()

}
