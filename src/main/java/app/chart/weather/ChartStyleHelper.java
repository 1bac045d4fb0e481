/*
 * Gives an MPAndroidChart LineChart a fixed, non-interactive look and builds styled LineDataSets;
 * data, axis ranges, offsets and size are left to the caller. Each method wraps its callback in a
 * ChartValueFormatter. styleChart uses mode 0, which turns x-axis values into text.
 * createLineDataSet uses mode 1, which turns each Entry into its point label.
 */
package app.chart.weather;

import android.graphics.Typeface;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.LineDataSet;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class ChartStyleHelper {
    /**
     * i colours the x-axis line and its text. The callback receives a Float axis position and must
     * return a String, because ChartValueFormatter casts its result.
     */
    public static final void styleChart(LineChart lineChart, int i, Function1 callback) {
        lineChart.setDrawBorders(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setScaleXEnabled(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setHighlightPerTapEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
        // With both y axes, the legend and the description off, the x-axis at the bottom is the
        // only axis drawn.
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getAxisLeft().setEnabled(false);
        lineChart.setMinOffset(0.0f);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setAxisLineColor(i);
        lineChart.getXAxis().setTextColor(i);
        lineChart.getXAxis().setTextSize(12.0f);
        lineChart.getXAxis().setValueFormatter(new ChartValueFormatter(0, callback));
    }

    /**
     * i fills each circle hole, i2 colours the value text and circle rims, and i3 colours the
     * line. The callback receives each Entry and must return that point's label as a String.
     */
    public static final LineDataSet createLineDataSet(ArrayList arrayList, int i, int i2, int i3, Function1 callback) {
        // The constructor sets the library defaults and the x and y bounds of the entries.
        LineDataSet dataSet = new LineDataSet(arrayList, "");
        dataSet.setValueTextSize(16.0f);
        dataSet.setValueTextColor(i2);
        dataSet.setValueTypeface(Typeface.create("sans-serif-light", 0));
        // Mode 1 sends the whole Entry to the callback, so labels can be looked up by the point's
        // y value rather than only formatted from a number.
        dataSet.setValueFormatter(new ChartValueFormatter(1, callback));
        dataSet.setCircleRadius(4.0f);
        dataSet.setCircleColor(i2);
        dataSet.setDrawCircleHole(true);
        dataSet.setCircleHoleRadius(2.5f);
        dataSet.setCircleHoleColor(i);
        dataSet.setLineWidth(3.0f);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // i3 becomes the only line colour.
        dataSet.setColor(i3);
        dataSet.setDrawFilled(false);
        dataSet.setHighlightEnabled(false);
        return dataSet;
    }
}
