/*
 * Builds display strings for the selected location from up to four stored address parts, read
 * through a GetSet created from the given context on every call. Each formatter tests parts 1 to 4
 * for emptiness in that order, so a part that comes after an empty one is never shown. When all
 * four parts are filled, the shorter layouts drop part 1 and show parts 2 and 3. The Line1 and
 * Line2 pairs return the two lines of add2Ver and add4 separately, for views that place each line
 * on its own.
 */
package com.zalrodor.howistheweather.mclass

import android.content.Context

internal object MyAddress {

    /**
     * True only when both stored coordinates differ from 0.0, so a zero in either one reads as no
     * selection.
     */
    internal fun isAnyLocationSelectedBefore (context: Context): Boolean {
        val getSet = GetSet(context)
        return getSet.getSelectedLocationLatitude()!=0.0 &&
                getSet.getSelectedLocationLongitude()!=0.0
    }

    /**
     * Returns a single part: part 2 when all four parts are filled, otherwise part 1, and an empty
     * string when part 1 is empty. Example: "A", "B", "C", "D" gives "B", while "A", "B", "C", ""
     * gives "A".
     */
    internal fun add1 (context: Context): String {
        val getSet = GetSet(context)
        // result part
        var result = ""

        if (getSet.getSelectedLocationAddress1().isEmpty()) {
            result = ""
        }

        else if (getSet.getSelectedLocationAddress2().isEmpty()) {
            result = getSet.getSelectedLocationAddress1()
        }

        else if (getSet.getSelectedLocationAddress3().isEmpty()) {
            result = getSet.getSelectedLocationAddress1()
        }

        else if (getSet.getSelectedLocationAddress4().isEmpty()) {
            result = getSet.getSelectedLocationAddress1()
        }

        else {
            result = getSet.getSelectedLocationAddress2()
        }

        return result
    }

    /**
     * Joins two parts with a comma on one line. It uses parts 1 and 2 when two or three parts are
     * filled, and parts 2 and 3 when all four are. Example: "A", "B", "" gives "A, B", "A", "B",
     * "C", "D" gives "B, C", and only "A" gives "A" without a comma.
     */
    internal fun add2Hor (context: Context): String {
        val getSet = GetSet(context)
        // result part
        var result = ""

        if (getSet.getSelectedLocationAddress1().isEmpty()) {
            result = ""
        }

        else if (getSet.getSelectedLocationAddress2().isEmpty()) {
            result = getSet.getSelectedLocationAddress1()
        }

        else if (getSet.getSelectedLocationAddress3().isEmpty()) {
            result = getSet.getSelectedLocationAddress1() + ", " +
                    getSet.getSelectedLocationAddress2()
        }

        else if (getSet.getSelectedLocationAddress4().isEmpty()) {
            result = getSet.getSelectedLocationAddress1() + ", " +
                    getSet.getSelectedLocationAddress2()
        }

        else {
            result = getSet.getSelectedLocationAddress2() + ", " +
                    getSet.getSelectedLocationAddress3()
        }

        return result
    }

    /**
     * Picks the same parts as add2Hor but separates them with a newline, so all four parts filled
     * give "B" and "C" on two lines.
     */
    internal fun add2Ver (context: Context): String {
        val getSet = GetSet(context)
        // result part
        var result = ""

        if (getSet.getSelectedLocationAddress1().isEmpty()) {
            result = ""
        }

        else if (getSet.getSelectedLocationAddress2().isEmpty()) {
            result = getSet.getSelectedLocationAddress1()
        }

        else if (getSet.getSelectedLocationAddress3().isEmpty()) {
            result = getSet.getSelectedLocationAddress1() + "\n" +
                    getSet.getSelectedLocationAddress2()
        }

        else if (getSet.getSelectedLocationAddress4().isEmpty()) {
            result = getSet.getSelectedLocationAddress1() + "\n" +
                    getSet.getSelectedLocationAddress2()
        }

        else {
            result = getSet.getSelectedLocationAddress2() + "\n" +
                    getSet.getSelectedLocationAddress3()
        }

        return result
    }

    /**
     * First line of the add2Ver layout, with the same branches and result as add1. Together with
     * add2Line2 it yields both lines of add2Ver, for example "B" and "C" when all four parts are
     * filled.
     */
    internal fun add2Line1 (context: Context): String {
        val getSet = GetSet(context)
        // result part
        var result = ""

        if (getSet.getSelectedLocationAddress1().isEmpty()) {
            result = ""
        }

        else if (getSet.getSelectedLocationAddress2().isEmpty()) {
            result = getSet.getSelectedLocationAddress1()
        }

        else if (getSet.getSelectedLocationAddress3().isEmpty()) {
            result = getSet.getSelectedLocationAddress1()
        }

        else if (getSet.getSelectedLocationAddress4().isEmpty()) {
            result = getSet.getSelectedLocationAddress1()
        }

        else {
            result = getSet.getSelectedLocationAddress2()
        }

        return result
    }

    internal fun add2Line2 (context: Context): String {
        val getSet = GetSet(context)
        // result part
        var result = ""

        // Needs both part 1 and part 2, because with only part 1 filled add2Line1 already holds
        // the whole text and this line stays empty.
        if (getSet.getSelectedLocationAddress1().isEmpty() || getSet.getSelectedLocationAddress2().isEmpty()) {
            result = ""
        }

        else if (getSet.getSelectedLocationAddress3().isEmpty()) {
            result = getSet.getSelectedLocationAddress2()
        }

        else if (getSet.getSelectedLocationAddress4().isEmpty()) {
            result = getSet.getSelectedLocationAddress2()
        }

        else {
            result = getSet.getSelectedLocationAddress3()
        }

        return result
    }

    /**
     * Never reads part 4. From three filled parts on, it puts parts 1 and 2 on the first line and
     * part 3 on the second, giving "A, B" then "C". With two parts, each part goes on its own
     * line.
     */
    internal fun add3 (context: Context): String {
        val getSet = GetSet(context)
        // result part
        var result = ""

        if (getSet.getSelectedLocationAddress1().isEmpty()) {
            result = ""
        }

        else if (getSet.getSelectedLocationAddress2().isEmpty()) {
            result = getSet.getSelectedLocationAddress1()
        }

        else if (getSet.getSelectedLocationAddress3().isEmpty()) {
            result = getSet.getSelectedLocationAddress1() + "\n" +
                    getSet.getSelectedLocationAddress2()
        }

        else {
            result = getSet.getSelectedLocationAddress1() + ", " +
                    getSet.getSelectedLocationAddress2() + "\n" +
                    getSet.getSelectedLocationAddress3()
        }

        return result
    }

    /**
     * Uses every filled part over two lines: parts 1 and 2 joined by a comma on the first, parts 3
     * and 4 on the second. Traced: "A", "B" gives "A" then "B", three parts give "A, B" then "C",
     * and all four give "A, B" then "C, D".
     */
    internal fun add4 (context: Context): String {
        val getSet = GetSet(context)
        // result part
        var result = ""

        if (getSet.getSelectedLocationAddress1().isEmpty()) {
            result = ""
        }

        else if (getSet.getSelectedLocationAddress2().isEmpty()) {
            result = getSet.getSelectedLocationAddress1()
        }

        else if (getSet.getSelectedLocationAddress3().isEmpty()) {
            result = getSet.getSelectedLocationAddress1() + "\n" +
                    getSet.getSelectedLocationAddress2()
        }

        else if (getSet.getSelectedLocationAddress4().isEmpty()) {
            result = getSet.getSelectedLocationAddress1() + ", " +
                    getSet.getSelectedLocationAddress2() + "\n" +
                    getSet.getSelectedLocationAddress3()
        }

        else {
            result = getSet.getSelectedLocationAddress1() + ", " +
                    getSet.getSelectedLocationAddress2() + "\n" +
                    getSet.getSelectedLocationAddress3() + ", " +
                    getSet.getSelectedLocationAddress4()
        }

        return result
    }

    /**
     * First line of the add4 layout. It is part 1 alone when fewer than three parts are filled,
     * because add4 then puts part 2 on the second line, and "A, B" from three parts on.
     */
    internal fun add4Line1 (context: Context): String {
        val getSet = GetSet(context)
        // result part
        var result = ""

        if (getSet.getSelectedLocationAddress1().isEmpty()) {
            result = ""
        }

        else if (getSet.getSelectedLocationAddress2().isEmpty()) {
            result = getSet.getSelectedLocationAddress1()
        }

        else if (getSet.getSelectedLocationAddress3().isEmpty()) {
            result = getSet.getSelectedLocationAddress1()
        }

        else {
            result = getSet.getSelectedLocationAddress1() + ", " +
                    getSet.getSelectedLocationAddress2()
        }

        return result
    }

    internal fun add4Line2 (context: Context): String {
        val getSet = GetSet(context)
        // result part
        var result = ""

        // Second line of the add4 layout, empty unless parts 1 and 2 are both filled. It is part 2
        // with exactly two parts, part 3 with three, and "C, D" with all four.
        if (getSet.getSelectedLocationAddress1().isEmpty() || getSet.getSelectedLocationAddress2().isEmpty()) {
            result = ""
        }

        else if (getSet.getSelectedLocationAddress3().isEmpty()) {
            result = getSet.getSelectedLocationAddress2()
        }

        else if (getSet.getSelectedLocationAddress4().isEmpty()) {
            result = getSet.getSelectedLocationAddress3()
        }

        else {
            result = getSet.getSelectedLocationAddress3() + ", " +
                    getSet.getSelectedLocationAddress4()
        }

        return result
    }
}
