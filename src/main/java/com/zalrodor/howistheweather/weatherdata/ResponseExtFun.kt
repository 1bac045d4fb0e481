/*
 * Turns raw text fields into strings, ints and floats. When the text is empty, too short or not a
 * number, it returns a default that the caller chooses. The extension functions hold all the
 * logic, and the plain functions at the end only forward to them. Each plain function needs its
 * own @JvmName because an extension on String and a plain function taking a String first compile
 * to the same JVM signature inside this object. The object keeps no state, so calls can come in
 * any order.
 */
package com.zalrodor.howistheweather.weatherdata

import kotlin.math.roundToInt

object ResponseExtFun {
    /**
     * Both empty text and a bare "*" give "", and any other text comes back unchanged, so callers
     * can treat an asterisk placeholder as missing.
     */
    internal fun String.checkIfEmptyOrAsterisk(): String {
        return if (this.isEmpty() || this == "*") {
            ""
        } else {
            this
        }
    }

    internal fun String.selectStringBetween(
        first: Int,
        last: Int,
        emptyValue: String
    ): String {
        // emptyValue only survives when the string is too short to reach index last. Once it is
        // long enough, the result starts from "" and collects the characters.
        var result = emptyValue
        if (this.length > last) {
            result = ""
            // Both bounds are inclusive, so "abcdef".selectStringBetween(1, 3, "") gives "bcd". A
            // string with no index last returns emptyValue.
            for (i in first..last) {
                result += this[i]
            }
        }
        return result
    }

    /**
     * Takes the same inclusive slice as selectStringBetween and then parses it, so
     * "ab12cd".selectIntBetween(2, 3, -1) gives 12. A slice that is not a whole integer, such as
     * "1a" or "1.5", leaves emptyValue.
     */
    internal fun String.selectIntBetween(first: Int, last: Int, emptyValue: Int): Int {
        var result: Int = emptyValue
        var temp = ""
        if (this.length > last) {
            for (i in first..last) {
                temp += this[i]
            }
            try {
                result = temp.toInt()
            } catch (nfe: NumberFormatException) {
            }
        }
        return result
    }

    /**
     * Only empty text is replaced here, so "*" passes through unless checkIfEmptyOrAsterisk has
     * been applied first.
     */
    internal fun String.returnString(emptyValue: String): String {
        var result: String = emptyValue
        if (this.isNotEmpty()) {
            result = this
        }
        return result
    }

    /**
     * Parsing through Double lets decimal text through, and toInt then truncates toward zero:
     * "12.7" gives 12 and "-3.9" gives -3. Text that does not parse keeps emptyValue.
     */
    internal fun String.returnInt(emptyValue: Int): Int {
        var result: Int = emptyValue
        if (this.isNotEmpty()) {
            try {
                result = this.toDouble().toInt()
            } catch (nfe: NumberFormatException) {
            }
        }
        return result
    }

    internal fun String.returnFloat(emptyValue: Float): Float {
        var result: Float = emptyValue
        if (this.isNotEmpty()) {
            try {
                result = this.toFloat()
            } catch (nfe: NumberFormatException) {
            }
        }
        return result
    }

    /**
     * Rounds to the nearest integer instead of truncating, so "12.5" gives 13 and "12.4" gives 12.
     */
    internal fun String.returnRoundToInt(emptyValue: Int): Int {
        var result: Int = emptyValue
        if (this.isNotEmpty()) {
            try {
                result = this.toDouble().roundToInt()
            } catch (nfe: NumberFormatException) {
            }
        }
        return result
    }

    /**
     * Rounds like returnRoundToInt but returns text, so "1013.6" gives "1014".
     */
    internal fun String.returnNumberString(emptyValue: String): String {
        var result: String = emptyValue
        if (this.isNotEmpty()) {
            try {
                result = this.toDouble().roundToInt().toString()
            } catch (nfe: NumberFormatException) {
            }
        }
        return result
    }

    // The same helpers called with the text as first argument
    @JvmName("selectStringBetweenOf")
    internal fun selectStringBetween(text: String, first: Int, last: Int, emptyValue: String) = text.selectStringBetween(first, last, emptyValue)
    @JvmName("selectIntBetweenOf")
    internal fun selectIntBetween(text: String, first: Int, last: Int, emptyValue: Int) = text.selectIntBetween(first, last, emptyValue)
    @JvmName("returnStringOf")
    internal fun returnString(text: String, emptyValue: String) = text.returnString(emptyValue)
    @JvmName("returnIntOf")
    internal fun returnInt(text: String, emptyValue: Int) = text.returnInt(emptyValue)
    @JvmName("returnFloatOf")
    internal fun returnFloat(text: String, emptyValue: Float) = text.returnFloat(emptyValue)
    @JvmName("returnRoundToIntOf")
    internal fun returnRoundToInt(text: String, emptyValue: Int) = text.returnRoundToInt(emptyValue)
    @JvmName("returnNumberStringOf")
    internal fun returnNumberString(text: String, emptyValue: String) = text.returnNumberString(emptyValue)
}
