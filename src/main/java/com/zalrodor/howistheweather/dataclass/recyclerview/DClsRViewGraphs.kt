package com.zalrodor.howistheweather.dataclass.recyclerview

import android.graphics.drawable.Drawable
import com.github.mikephil.charting.data.LineDataSet

/**
 * One graph row: its series as numbers, their labels along the x axis, and how the line is drawn.
 * The graph code reads the series through valueList (as text), valueFloatList, timeList and mode.
 */
data class DClsRViewGraphs(
    internal val chartType: Int,
    internal val title: String,
    internal val intValues: List<Number>,
    internal val floatValues: List<Number>,
    internal val labelValues: List<String>,
    internal val fillDrawable: Drawable?,
    internal val lineMode: LineDataSet.Mode
) {
    internal val valueList: List<String> get() = intValues.map { it.toString() }
    internal val valueFloatList: List<Float> get() = floatValues.map { it.toFloat() }
    internal val timeList: List<String> get() = labelValues
    internal val mode: LineDataSet.Mode get() = lineMode
}
