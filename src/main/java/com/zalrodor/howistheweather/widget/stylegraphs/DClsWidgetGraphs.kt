/*
 * Holds everything needed to draw one graph row: a selector (0 hourly, 1 daily), title, unit,
 * parallel value, number and time lists, fill drawable, tint colour and line mode.
 */
package com.zalrodor.howistheweather.widget.stylegraphs

import android.graphics.drawable.Drawable

import com.github.mikephil.charting.data.LineDataSet

data class DClsWidgetGraphs(
    internal val whichGraphWillShown: Int,
    internal val title: String,
    internal val unitList: String,
    internal val valueList: List<String>,
    internal val valueFloatList: List<Float>,
    internal val timeList: List<String>,
    internal val fillDrawable: Drawable,
    internal val backgndColor: Int,
    internal val mode: LineDataSet.Mode
)
