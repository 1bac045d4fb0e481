/*
 * Builds MPAndroidChart line charts of temperature-style series for widgets, the main bottom-sheet
 * graphs and recycler-view rows. The drawing methods turn a float list into Entry points whose x
 * is the list index, style one or two LineDataSets, and set up the axes, offsets and label
 * formatters of a LineChart. Point labels map an entry's y back to a display string through the
 * first matching index in the float list, and x-axis labels index a time list by x. The widget
 * methods create their own chart, size it off-screen and pass its bitmap to a callback. The
 * main-graph methods pick their lists from ViewData by the provider stored in GetSet and draw into
 * a chart they are given. The recycler methods pad the series with copies at both ends.
 */
package com.zalrodor.howistheweather.weatherdata

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.View
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.dataclass.recyclerview.DClsRViewGraphs
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.widget.stylegraphs.DClsWidgetGraphs
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.roundToInt

class MyGraph(
    private val context: Context
) {

    /**
     * Created on first use; only the two setMainGraph methods read it, for the selected provider
     * index.
     */
    private val getSet by lazy { GetSet(context) }

    /**
     * Renders the hourly widget graph off-screen and hands the finished bitmap to action before
     * returning. Only every third value becomes a point, so a 24-value list gives points at x 0,
     * 3, …, 21, which matches the fixed 0..21 axis with step 3. timeList is indexed by raw x, so
     * it must hold at least 22 entries for every tick to get a label.
     */
    internal fun widgetGraphHourly(width: Int, height: Int, dataClass: DClsWidgetGraphs, action: (bitmap: Bitmap) -> Unit) {
        val textColor = ExtFun.xmlColor(R.color.text_w18_w19, context)
        val backgroundColor = dataClass.backgndColor

        val entries = ArrayList<Entry>()
        for (i in dataClass.valueFloatList.indices) {
            // Index 0 is kept, 1 and 2 are skipped, 3 is kept, and so on; x stays the original
            // index, not the position in entries.
            if (i%3 == 0)
                entries.add(Entry(i.toFloat(), dataClass.valueFloatList[i]))
        }

        val lineDataSet = LineDataSet(entries, "")
        lineDataSet.apply {
            valueTextSize = 14f
            valueTextColor = textColor
            valueTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
            valueFormatter = object : ValueFormatter() {
                override fun getPointLabel(entry: Entry?): String {
                    return if (entry != null) {
                        // The label is the string at the first index whose float equals the
                        // point's y. With values [12f, 15f, 12f], the point at x 2 gets
                        // valueList[0]. Points outside 0..21 and values not found get an empty
                        // label.
                        if (entry.x in 0f..21f && dataClass.valueFloatList.indexOf(entry.y) != -1) {
                            dataClass.valueList[dataClass.valueFloatList.indexOf(entry.y)]
                        } else {
                            ""
                        }
                    } else
                        super.getPointLabel(entry)
                }
            }
            circleRadius = 3f
            setCircleColor(textColor)
            setDrawCircleHole(true)
            circleHoleRadius = 1.5f
            // Filling the hole with the chart background makes each marker look like a ring on the
            // filled area.
            circleHoleColor = backgroundColor
            lineWidth = 1f
            mode = dataClass.mode
            color = textColor
            setDrawFilled(true)
            fillDrawable = dataClass.fillDrawable
            isHighlightEnabled = false
        }

        val lineChart = LineChart(context)
        lineChart.apply {
            setBackgroundColor(backgroundColor)

            setDrawBorders(false)
            setDrawGridBackground(false)
            isScaleYEnabled = false
            isScaleXEnabled = false
            isDoubleTapToZoomEnabled = false
            isHighlightPerTapEnabled = false
            description.isEnabled = false
            legend.isEnabled = false
            axisRight.isEnabled = false
            axisLeft.isEnabled = false
            // With the automatic minimum offset at zero, the extra offsets alone leave room for
            // value labels above the line and axis text below it.
            minOffset = 0f
            extraTopOffset = 16f
            extraBottomOffset = 8f
            extraLeftOffset = 16f
            extraRightOffset = 16f

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                axisMinimum = 0f
                // These bounds must stay in step with the every-third sampling above; widening
                // them without changing the formatter would index timeList past 21.
                axisMaximum = 21f
                granularity = 3f
                axisLineColor = textColor
                this.textColor = textColor
                textSize = 10f

                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // toInt truncates, so a tick at 3.0 reads timeList[3]; anything outside
                        // 0..21 gets an empty string.
                        return if (value in 0f..21f) dataClass.timeList[value.toInt()] else ""
                    }
                }
            }

            this.data = LineData(lineDataSet)

            // The chart is never attached to a window, so it is measured and laid out by hand at
            // the exact requested size; without this it has no size to draw into.
            measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )

            layout(0, 0, this.measuredWidth, this.measuredHeight)
            // chartBitmap draws the view into a new bitmap when read, so the callback gets the
            // rendered chart without waiting for the queued redraw.
            postInvalidate()

            action(chartBitmap)
        }

    }

    /**
     * Daily counterpart of the hourly widget graph: every value becomes a point, on a fixed 0..6
     * axis with step 1, so seven values fill the axis. timeList needs at least seven entries.
     * Rendering and delivery to action follow the same measure, layout and bitmap steps as the
     * hourly version.
     */
    internal fun widgetGraphDaily(width: Int, height: Int, dataClass: DClsWidgetGraphs, action: (bitmap: Bitmap) -> Unit) {
        val textColor = ExtFun.xmlColor(R.color.text_w18_w19, context)
        val backgroundColor = dataClass.backgndColor

        val entries = ArrayList<Entry>()
        for (i in dataClass.valueFloatList.indices) {
            entries.add(Entry(i.toFloat(), dataClass.valueFloatList[i]))
        }


        val lineDataSet = LineDataSet(entries, "")
        lineDataSet.apply {
            valueTextSize = 14f
            valueTextColor = textColor
            valueTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
            valueFormatter = object : ValueFormatter() {
                override fun getPointLabel(entry: Entry?): String {
                    return if (entry != null) {
                        // Same first-match lookup as the hourly widget, limited to x from 0 to 6.
                        if (entry.x in 0f..6f && dataClass.valueFloatList.indexOf(entry.y) != -1) {
                            dataClass.valueList[dataClass.valueFloatList.indexOf(entry.y)]
                        } else {
                            ""
                        }
                    } else
                        super.getPointLabel(entry)
                }
            }
            circleRadius = 3f
            setCircleColor(textColor)
            setDrawCircleHole(true)
            circleHoleRadius = 1.5f
            circleHoleColor = backgroundColor
            lineWidth = 1f
            mode = dataClass.mode
            color = textColor
            setDrawFilled(true)
            fillDrawable = dataClass.fillDrawable
        }


        val lineChart = LineChart(context)
        lineChart.apply {
            setBackgroundColor(backgroundColor)
            // Called before any data is set on the new chart.
            setVisibleXRange(1f, 8f)

            setDrawBorders(false)
            setDrawGridBackground(false)
            isScaleYEnabled = false
            isScaleXEnabled = false
            isDoubleTapToZoomEnabled = false
            isHighlightPerTapEnabled = false
            description.isEnabled = false
            legend.isEnabled = false
            axisRight.isEnabled = false
            axisLeft.isEnabled = false
            minOffset = 0f
            extraTopOffset = 16f
            extraBottomOffset = 8f
            extraLeftOffset = 16f
            extraRightOffset = 16f

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                axisMinimum = 0f
                axisMaximum = 6f
                granularity = 1f
                axisLineColor = textColor
                this.textColor = textColor
                textSize = 10f

                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // roundToInt rather than toInt, so a tick value slightly below a whole
                        // number still picks that day's label.
                        return if (value in 0f..6f) dataClass.timeList[value.roundToInt()] else ""
                    }
                }
            }

            this.data = LineData(lineDataSet)

            measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )

            layout(0, 0, this.measuredWidth, this.measuredHeight)
            postInvalidate()

            action(chartBitmap)
        }
    }

    /**
     * Chooses HERE, OWM or WeatherAPI hourly lists by provider index 0, 1 or 2; any other index
     * draws nothing. Drawing also stops when the string list is empty, leaving the chart as it
     * was. graphColor is used for text, markers and axis, not for the line.
     */
    internal fun setMainGraphHourly(chart: LineChart, graphColor: Int, backgndColor: Int) {
        when (getSet.whichProviderChecked) {
            0 -> {
                val timeList = ViewData.BotsheetGraphs.HERE.Hourly.timeList
                val valueList = ViewData.BotsheetGraphs.HERE.Hourly.tempList
                val valueFloatList = ViewData.BotsheetGraphs.HERE.Hourly.tempFloatList

                if (valueList.isNotEmpty())
                    drawMainGraphHourly(chart, graphColor, backgndColor, timeList, valueList, valueFloatList)
            }
            1 -> {
                val timeList = ViewData.BotsheetGraphs.OWM.Hourly.timeList
                val valueList = ViewData.BotsheetGraphs.OWM.Hourly.tempList
                val valueFloatList = ViewData.BotsheetGraphs.OWM.Hourly.tempFloatList

                if (valueList.isNotEmpty())
                    drawMainGraphHourly(chart, graphColor, backgndColor, timeList, valueList, valueFloatList)
            }
            2 -> {
                val timeList = ViewData.BotsheetGraphs.WeatherAPI.Hourly.timeList
                val valueList = ViewData.BotsheetGraphs.WeatherAPI.Hourly.tempList
                val valueFloatList = ViewData.BotsheetGraphs.WeatherAPI.Hourly.tempFloatList

                if (valueList.isNotEmpty())
                    drawMainGraphHourly(chart, graphColor, backgndColor, timeList, valueList, valueFloatList)
            }
        }
    }

    /**
     * Draws the hourly series into an on-screen chart, sampling every third value like the hourly
     * widget graph. The line colour comes from a colour resource, while textColor styles labels,
     * markers and the axis.
     */
    private fun drawMainGraphHourly(lineChart: LineChart, textColor: Int, backgroundColor: Int, timeList: Array<String>, valueList: Array<String>, valueFloatList: Array<Float>) {

        val entries = ArrayList<Entry>()
        for (i in valueFloatList.indices) {
            if (i%3 == 0)
                entries.add(Entry(i.toFloat(), valueFloatList[i]))
        }

        val lineDataSet = LineDataSet(entries, "")
        lineDataSet.apply {
            valueTextSize = 14f
            valueTextColor = textColor
            valueTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
            valueFormatter = object : ValueFormatter() {
                override fun getPointLabel(entry: Entry?): String {
                    // If valueList is shorter than the index found, the catch returns the
                    // formatter's default label instead of failing the draw.
                    return try {
                        if (entry != null && entry.x in 0f..21f) {
                            // A y that is not found falls back to the default label too, unlike
                            // the widget formatters, which return an empty string.
                            if (valueFloatList.indexOf(entry.y) != -1) {
                                valueList[valueFloatList.indexOf(entry.y)]
                            } else {
                                super.getPointLabel(entry)
                            }
                        } else {
                            super.getPointLabel(entry)
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        super.getPointLabel(entry)
                    }
                }
            }
            circleRadius = 3f
            setCircleColor(textColor)
            setDrawCircleHole(true)
            circleHoleRadius = 1.5f
            circleHoleColor = backgroundColor
            lineWidth = 1.5f
            mode = LineDataSet.Mode.CUBIC_BEZIER
            // The line colour is fixed by resource, so every provider draws the same line colour.
            color = ExtFun.xmlColor(R.color.main_graph_hourly_temp, context)
            setDrawFilled(false)
            isHighlightEnabled = false
        }

        lineChart.apply {
            setDrawBorders(false)
            setDrawGridBackground(false)
            isScaleYEnabled = false
            isScaleXEnabled = false
            isDoubleTapToZoomEnabled = false
            isHighlightPerTapEnabled = false
            description.isEnabled = false
            legend.isEnabled = false
            axisRight.isEnabled = false
            axisLeft.isEnabled = false
            minOffset = 0f
            extraTopOffset = 16f
            extraBottomOffset = 8f
            // Wider side margins than the widget graphs keep the first and last labels inside the
            // chart.
            extraLeftOffset = 32f
            extraRightOffset = 32f

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                axisMinimum = 0f
                axisMaximum = 21f
                granularity = 3f
                axisLineColor = textColor
                this.textColor = textColor
                textSize = 10f

                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Same truncating time lookup as the widget graph; timeList must reach
                        // index 21.
                        return if (value in 0f..21f) timeList[value.toInt()] else ""
                    }
                }
            }

            this.data = LineData(lineDataSet)
            // The chart is already on screen, so invalidate requests a redraw with the new data.
            invalidate()
        }
    }

    /**
     * Chooses the daily high and low lists for provider 0, 1 or 2. Drawing goes ahead when either
     * string list has data, so one of the two lines may be empty.
     */
    internal fun setMainGraphDaily(chart: LineChart, graphColor: Int, backgroundColor: Int) {
        when (getSet.whichProviderChecked) {
            0 -> {
                val timeList = ViewData.BotsheetGraphs.HERE.Daily.weekdayShortList
                val value1List = ViewData.BotsheetGraphs.HERE.Daily.highTempList
                val value1FloatList = ViewData.BotsheetGraphs.HERE.Daily.highTempFloatList
                val value2List = ViewData.BotsheetGraphs.HERE.Daily.lowTempList
                val value2FloatList = ViewData.BotsheetGraphs.HERE.Daily.lowTempFloatList

                if (value1List.isNotEmpty() || value2List.isNotEmpty())
                    drawMainGraphDaily(chart, graphColor, backgroundColor, timeList, value1List, value1FloatList, value2List, value2FloatList)
            }
            1 -> {
                val timeList = ViewData.BotsheetGraphs.OWM.Daily.weekdayShortList
                val value1List = ViewData.BotsheetGraphs.OWM.Daily.highTempList
                val value1FloatList = ViewData.BotsheetGraphs.OWM.Daily.highTempFloatList
                val value2List = ViewData.BotsheetGraphs.OWM.Daily.lowTempList
                val value2FloatList = ViewData.BotsheetGraphs.OWM.Daily.lowTempFloatList

                if (value1List.isNotEmpty() || value2List.isNotEmpty())
                    drawMainGraphDaily(chart, graphColor, backgroundColor, timeList, value1List, value1FloatList, value2List, value2FloatList)
            }
            2 -> {
                val timeList = ViewData.BotsheetGraphs.WeatherAPI.Daily.weekdayShortList
                val value1List = ViewData.BotsheetGraphs.WeatherAPI.Daily.highTempList
                val value1FloatList = ViewData.BotsheetGraphs.WeatherAPI.Daily.highTempFloatList
                val value2List = ViewData.BotsheetGraphs.WeatherAPI.Daily.lowTempList
                val value2FloatList = ViewData.BotsheetGraphs.WeatherAPI.Daily.lowTempFloatList

                if (value1List.isNotEmpty() || value2List.isNotEmpty())
                    drawMainGraphDaily(chart, graphColor, backgroundColor, timeList, value1List, value1FloatList, value2List, value2FloatList)
            }
        }
    }

    /**
     * Draws daily highs and lows as two curves sharing one 0..6 weekday axis. Each set gets its
     * own label formatter, bound to its own string and float lists. The two sets differ only in
     * their lists and line colour resources.
     */
    private fun drawMainGraphDaily(lineChart: LineChart, textColor: Int, backgroundColor: Int, timeList: Array<String>, value1List: Array<String>, value1FloatList: Array<Float>, value2List: Array<String>, value2FloatList: Array<Float>) {

        val entries1 = ArrayList<Entry>()
        for (i in value1FloatList.indices) {
            entries1.add(Entry(i.toFloat(), value1FloatList[i]))
        }

        val lineDataSet1 = LineDataSet(entries1, "")
        lineDataSet1.apply {
            valueTextSize = 10f
            valueTextColor = textColor
            valueTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
            valueFormatter = object : ValueFormatter() {
                override fun getPointLabel(entry: Entry?): String {
                    return try {
                        if (entry != null && entry.x in 0f..6f) {
                            // There is no not-found check here: indexOf returning -1 makes the
                            // array access throw, and the catch turns that into the default label.
                            value1List[value1FloatList.indexOf(entry.y)]
                        } else {
                            super.getPointLabel(entry)
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        super.getPointLabel(entry)
                    }
                }
            }
            circleRadius = 3f
            setCircleColor(textColor)
            setDrawCircleHole(true)
            circleHoleRadius = 1.5f
            circleHoleColor = backgroundColor
            lineWidth = 1.5f
            mode = LineDataSet.Mode.CUBIC_BEZIER
            // The high-temperature line colour comes from a resource.
            color = ExtFun.xmlColor(R.color.main_graph_daily_high_temp, context)
            setDrawFilled(false)
            isHighlightEnabled = false
        }


        val entries2 = ArrayList<Entry>()
        for (i in value2FloatList.indices) {
            entries2.add(Entry(i.toFloat(), value2FloatList[i]))
        }

        val lineDataSet2 = LineDataSet(entries2, "")
        lineDataSet2.apply {
            valueTextSize = 10f
            valueTextColor = textColor
            valueTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
            valueFormatter = object : ValueFormatter() {
                override fun getPointLabel(entry: Entry?): String {
                    return try {
                        if (entry != null && entry.x in 0f..6f) {
                            // Same lookup and fallback as the high series, using the low lists.
                            value2List[value2FloatList.indexOf(entry.y)]
                        } else {
                            super.getPointLabel(entry)
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        super.getPointLabel(entry)
                    }
                }
            }
            circleRadius = 3f
            setCircleColor(textColor)
            setDrawCircleHole(true)
            circleHoleRadius = 1.5f
            circleHoleColor = backgroundColor
            lineWidth = 1.5f
            mode = LineDataSet.Mode.CUBIC_BEZIER
            // The low line gets its own resource colour, so the two curves differ only by colour.
            color = ExtFun.xmlColor(R.color.main_graph_daily_low_temp, context)
            setDrawFilled(false)
            isHighlightEnabled = false
        }

        lineChart.apply {
            setDrawBorders(false)
            setDrawGridBackground(false)
            isScaleYEnabled = false
            isScaleXEnabled = false
            isDoubleTapToZoomEnabled = false
            isHighlightPerTapEnabled = false
            description.isEnabled = false
            legend.isEnabled = false
            axisLeft.isEnabled = false
            axisRight.isEnabled = false
            minOffset = 0f
            // Top and bottom offsets are the reverse of the hourly graph's.
            extraTopOffset = 8f
            extraBottomOffset = 16f
            extraLeftOffset = 32f
            extraRightOffset = 32f

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                axisMinimum = 0f
                axisMaximum = 6f
                granularity = 1f
                axisLineColor = textColor
                this.textColor = textColor
                textSize = 10f

                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // timeList holds short weekday names here, indexed by truncated x; it
                        // needs seven entries to label the whole axis.
                        return if (value in 0f..6f) timeList[value.toInt()] else ""
                    }
                }
            }

            // Both sets go into one LineData, so they share the x axis and the auto-scaled y
            // range.
            this.data = LineData(lineDataSet1, lineDataSet2)
            invalidate()
        }
    }

    /**
     * Fills a recycler row chart with every hourly value plus a copy of the first value at x -1
     * and of the last at x 24. The axis runs from -1 to 24, so the curve reaches both edges beyond
     * the first and last labelled points. valueFloatList must not be empty, or reading index 0
     * throws. The chart is not invalidated here.
     */
    internal fun setRViewGraphHourly(chart: LineChart, data: DClsRViewGraphs, graphColor: Int, backgndColor: Int) {
        val entries = ArrayList<Entry>()
        // The first and last values are repeated just outside the labelled range
        entries.add(Entry(-1f, data.valueFloatList[0]))
        for (i in data.valueFloatList.indices) {
            entries.add(Entry(i.toFloat(), data.valueFloatList[i]))
        }
        entries.add(Entry(24f, data.valueFloatList.last()))

        val lineDataSet = LineDataSet(entries, "")
        lineDataSet.apply {
            valueTextSize = 14f
            valueTextColor = graphColor
            valueTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
            valueFormatter = object : ValueFormatter() {
                override fun getPointLabel(entry: Entry?): String {
                    return if (entry != null) {
                        // The range check already excludes -1 and 24, so the two padding points
                        // get empty labels. Real points look up their string by the first index
                        // with the same y.
                        if (entry.x != -1f && entry.x != 24f && entry.x in 0f..23f) {
                            data.valueList[data.valueFloatList.indexOf(entry.y)]
                        } else
                            ""
                    } else
                        super.getPointLabel(entry)
                }
            }
            circleRadius = 3f
            setCircleColor(graphColor)
            setDrawCircleHole(true)
            circleHoleRadius = 1.5f
            circleHoleColor = backgndColor
            lineWidth = 1f
            mode = data.mode
            color = graphColor
            setDrawFilled(true)
            fillDrawable = data.fillDrawable
        }

        chart.apply {
            // Data is assigned before the visible range, so the range is applied to a chart that
            // already has its entries.
            this.data = LineData(lineDataSet)
            // At most 8 x units are shown at once, so the full -1..24 axis does not fit in the
            // view at one time.
            setVisibleXRange(1f, 8f)

            setDrawBorders(false)
            setDrawGridBackground(false)
            isScaleYEnabled = false
            isScaleXEnabled = false
            isDoubleTapToZoomEnabled = false
            isHighlightPerTapEnabled = false
            description.isEnabled = false
            legend.isEnabled = false
            axisRight.isEnabled = false
            axisLeft.isEnabled = false
            minOffset = 0f
            extraTopOffset = 16f
            extraBottomOffset = 8f

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                axisMinimum = -1f
                axisMaximum = 24f
                granularity = 1f
                axisLineColor = graphColor
                this.textColor = graphColor
                textSize = 10f

                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Padding ticks get no text; other ticks in 0..23 read timeList at the
                        // rounded x, so timeList needs an entry for each tick up to 23.
                        return if (value != -1f && value != 24f && value in 0f..23f) data.timeList[value.roundToInt()] else ""
                    }
                }
            }

        }
    }

    /**
     * Daily version of the recycler row graph: every value is plotted, with the first value copied
     * to x -1 and the last to x 7, on an axis from -1 to 7. As with the hourly row, an empty
     * valueFloatList makes the first read throw.
     */
    internal fun setRViewGraphDaily(chart: LineChart, data: DClsRViewGraphs, graphColor: Int, backgndColor: Int) {
        val entries = ArrayList<Entry>()
        // The first and last values are repeated just outside the labelled range
        entries.add(Entry(-1f, data.valueFloatList[0]))
        for (i in data.valueFloatList.indices) {
            entries.add(Entry(i.toFloat(), data.valueFloatList[i]))
        }
        // The end padding sits at 7, one past the last labelled day, which assumes seven values at
        // x 0 to 6.
        entries.add(Entry(7f, data.valueFloatList.last()))

        val lineDataSet = LineDataSet(entries, "")
        lineDataSet.apply {
            valueTextSize = 14f
            valueTextColor = graphColor
            valueTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
            valueFormatter = object : ValueFormatter() {
                override fun getPointLabel(entry: Entry?): String {
                    return if (entry != null) {
                        // Only points from 0 to 6 are labelled, so the padding copies at -1 and 7
                        // show no value text.
                        if (entry.x != -1f && entry.x != 7f && entry.x in 0f..6f) {
                            data.valueList[data.valueFloatList.indexOf(entry.y)]
                        } else
                            ""
                    } else
                        super.getPointLabel(entry)
                }
            }
            circleRadius = 3f
            setCircleColor(graphColor)
            setDrawCircleHole(true)
            circleHoleRadius = 1.5f
            circleHoleColor = backgndColor
            lineWidth = 1f
            mode = data.mode
            color = graphColor
            setDrawFilled(true)
            fillDrawable = data.fillDrawable
        }

        chart.apply {
            this.data = LineData(lineDataSet)
            // The axis spans 8 units from -1 to 7, so at most 8 visible units lets the whole week
            // fit.
            setVisibleXRange(1f, 8f)

            setDrawBorders(false)
            setDrawGridBackground(false)
            isScaleYEnabled = false
            isScaleXEnabled = false
            isDoubleTapToZoomEnabled = false
            isHighlightPerTapEnabled = false
            description.isEnabled = false
            legend.isEnabled = false
            axisRight.isEnabled = false
            axisLeft.isEnabled = false
            minOffset = 0f
            extraTopOffset = 16f
            extraBottomOffset = 8f

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                axisMinimum = -1f
                axisMaximum = 7f
                granularity = 1f
                axisLineColor = graphColor
                this.textColor = graphColor
                textSize = 10f

                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Padding ticks at -1 and 7 stay blank; day ticks use the rounded x as the
                        // index into timeList.
                        return if (value != -1f && value != 7f && value in 0f..6f) data.timeList[value.roundToInt()] else ""
                    }
                }
            }

        }

    }
}
