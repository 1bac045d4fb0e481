/*
 * Helpers that turn raw text fields into display strings or numbers. Each falls back to a default
 * from the caller when the text is empty, too short or not numeric. The numeric helpers parse
 * through Double, so decimal text is accepted.
 */
package com.zalrodor.howistheweather.weatherdata

import kotlin.math.roundToInt

object DataExtFun {

    /**
     * An asterisk counts as empty, so "*" and "" both give "".
     */
    internal fun String.checkIfEmptyOrAsterisk(): String = if (this.isEmpty() ||
            this == "*") "" else this

    internal fun String.selectStringBetween(first: Int, last: Int, emptyValue: String): String {

        var result = emptyValue

        // The range is inclusive and is copied only if index last exists. For "abc", 0..2 gives
        // "abc" and 0..3 gives emptyValue.
        if (this.length > last) {
            result = ""
            for (i in first..last) result += this[i]
        }

        return result
    }

    internal fun String.selectIntBetween(first: Int, last: Int, emptyValue: Int): Int {

        var result = emptyValue

        if (this.length > last) {
            var string = ""
            for (i in first..last) string += this[i]
            // If the range holds anything but an integer, such as " 7", the result stays
            // emptyValue.
            try {
                result = string.toInt()
            } catch (e: NumberFormatException) {
            }
        }

        return result
    }

    // for string
    internal fun String.returnString(emptyValue: String): String {
        return if (this.isEmpty()) {
            emptyValue
        } else {
            this
        }
    }

    // for number string
    internal fun String.returnInt(emptyValue: Int): Int {
        var int = emptyValue
        if (this.isNotEmpty()) {
            try {
                // toInt truncates toward zero, so "7.9" gives 7 and "-2.5" gives -2.
                int = this.toDouble().toInt()
            } catch (e: NumberFormatException) {
            }
        }
        return int
    }

    internal fun String.returnRoundToInt(emptyValue: Int): Int {
        var int = emptyValue
        if (this.isNotEmpty()) {
            try {
                // Rounds half up, so "7.5" gives 8 and "7.4" gives 7.
                int = this.toDouble().roundToInt()
            } catch (e: NumberFormatException) {
            }
        }
        return int
    }

    internal fun String.returnNumberString(emptyValue: String): String {
        var result = emptyValue
        if (this.isNotEmpty()) {
            try {
                // Rounds the same way as returnRoundToInt and returns the result as text, so
                // "12.6" gives "13".
                result = this.toDouble().roundToInt().toString()
            } catch (ex: NumberFormatException) {
            }
        }
        return result
    }

}
