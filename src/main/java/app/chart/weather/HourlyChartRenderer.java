/*
 * Renders an hourly line chart off-screen and hands it to a callback as a Bitmap, following the
 * same steps as DailyChartRenderer: build entries, style, size, measure, lay out and draw. It
 * plots every third value with an offset of two at x positions 0, 3 and so on, up to 18. Points
 * are labelled by HourlyLabelFormatter mode 5 and the axis by mode 4.
 */
package app.chart.weather;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public abstract class HourlyChartRenderer {
    public static final LinkedHashMap cache = new LinkedHashMap();

    public static void drawHourly(Context context, int i, int i2, HourlyGraphData hourlyGraphData, Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList arrayList = new ArrayList();
        List list = hourlyGraphData.valueFloatList;
        int size = list.size();
        // Every third hour, starting two hours in
        for (int i3 = 0; i3 < size; i3++) {
            if (i3 % 3 == 0) {
                // The entry's x is i3, but its y comes from index i3 + 2. So x 0 plots
                // valueFloatList[2] and x 18 plots valueFloatList[20].
                arrayList.add(new Entry(i3, ((Number) list.get(i3 + 2)).floatValue()));
            }
        }
        // Mode 5 takes the default branch. It labels a point by finding its y in valueFloatList,
        // and accepts x from 0 to 18.
        HourlyLabelFormatter hourlyLabelFormatter = new HourlyLabelFormatter(hourlyGraphData, 5);
        int i4 = hourlyGraphData.graphColor;
        int i5 = hourlyGraphData.backgndColor;
        int i6 = hourlyGraphData.textColor;
        LineDataSet dataSet = ChartStyleHelper.createLineDataSet(arrayList, i5, i6, i4, hourlyLabelFormatter);
        LineChart lineChart = new LineChart(context);
        // Mode 4 shows timeList[p + 2] at axis position p, matching the offset of the plotted
        // values. For example, position 3 shows timeList[5].
        ChartStyleHelper.styleChart(lineChart, i6, new HourlyLabelFormatter(hourlyGraphData, 4));
        lineChart.setData(new LineData(dataSet));
        lineChart.setBackground(new ColorDrawable(i5));
        lineChart.getXAxis().setAxisMinimum(0.0f);
        // The axis range matches the largest x the sampling loop can produce. Granularity 3 stops
        // axis labels from falling closer than 3 apart.
        lineChart.getXAxis().setAxisMaximum(18.0f);
        lineChart.getXAxis().setGranularity(3.0f);
        lineChart.setExtraTopOffset(24.0f);
        lineChart.setExtraBottomOffset(8.0f);
        lineChart.setExtraLeftOffset(16.0f);
        lineChart.setExtraRightOffset(16.0f);
        // Same orientation scaling as the daily charts: in landscape the width is multiplied by
        // 4/7, and in portrait the height by 5/7.
        int width = context.getResources().getConfiguration().orientation == 2 ? MathKt.roundToInt(i * 0.5714285714285714) : i;
        int height = context.getResources().getConfiguration().orientation != 2 ? MathKt.roundToInt(i2 * 0.7142857142857143) : i2;
        lineChart.measure(View.MeasureSpec.makeMeasureSpec(width, 1073741824), View.MeasureSpec.makeMeasureSpec(height, 1073741824));
        lineChart.layout(0, 0, lineChart.getMeasuredWidth(), lineChart.getMeasuredHeight());
        lineChart.invalidate();
        Bitmap chartBitmap = lineChart.getChartBitmap();
        Intrinsics.checkNotNullExpressionValue(chartBitmap, "getChartBitmap(...)");
        callback.invoke(chartBitmap);
    }
}
