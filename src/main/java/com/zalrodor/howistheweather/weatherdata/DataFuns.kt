/*
 * Converts an integer wind speed into a Beaufort force from 0 to 12.
 */
package com.zalrodor.howistheweather.weatherdata

object DataFuns {

    /**
     * The bands match the Beaufort limits in km/h, and every path assigns result, so the initial 3
     * is always replaced. For example, 25 falls in 20..28 and gives 4. Speeds above 117 and
     * negative speeds both reach the else branch and give 12.
     */
    internal fun getBeaufortScale(windSpeed: Int): Int {
        var result = 3
        var speed = windSpeed

        // Speeds 0..1 are calm, so the next branch takes 2..5.
        if (speed in 0..1) {
            result = 0
        } else if (speed in 2..5) {
            result = 1
        } else if (speed in 6..11) {
            result = 2
        } else if (speed in 12..19) {
            result = 3
        } else if (speed in 20..28) {
            result = 4
        } else if (speed in 29..38) {
            result = 5
        } else if (speed in 39..49) {
            result = 6
        } else if (speed in 50..61) {
            result = 7
        } else if (speed in 62..74) {
            result = 8
        } else if (speed in 75..88) {
            result = 9
        } else if (speed in 89..102) {
            result = 10
        } else if (speed in 103..117) {
            result = 11
        } else {
            result = 12
        }

        return result
    }

}
