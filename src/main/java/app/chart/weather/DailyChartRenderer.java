/*
 * Renders daily line charts off-screen and hands each one to a callback as a Bitmap. Each value's
 * list index becomes its x position on an axis fixed at 0 to 6. Points are styled through
 * ChartStyleHelper, and point and axis labels come from DailyLabelFormatter modes. The chart is
 * then sized from the given dimensions after orientation scaling, measured, laid out and drawn.
 * drawDailyWithLowTemp follows the same steps and adds a second line built from lowTempData.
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

public abstract class DailyChartRenderer {
    public static final LinkedHashMap cache = new LinkedHashMap();

    /**
     * i and i2 are the full width and height before orientation scaling, and callback receives the
     * finished Bitmap. The LineChart is created here and is never attached to a window, so this
     * method drives its measure and layout by hand.
     */
    public static void drawDaily(Context context, int i, int i2, DailyGraphData dailyGraphData, Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList arrayList = new ArrayList();
        List list = dailyGraphData.valueFloatList;
        int size = list.size();
        int i3 = 0;
        // The list index is the x value, so value k sits at x = k. The axis set below shows only 0
        // to 6.
        while (i3 < size) {
            arrayList.add(new Entry(i3, ((Number) list.get(i3)).floatValue()));
            i3++;
        }
        // Mode 6 labels each point by finding its y in valueFloatList and returning valueList at
        // that index.
        DailyLabelFormatter entryFormatter = new DailyLabelFormatter(dailyGraphData, 6);
        int i4 = dailyGraphData.graphColor;
        int i5 = dailyGraphData.backgndColor;
        int i6 = dailyGraphData.textColor;
        LineDataSet dataSet = ChartStyleHelper.createLineDataSet(arrayList, i5, i6, i4, entryFormatter);
        LineChart lineChart = new LineChart(context);
        // Mode 5 turns each axis position p into timeList entry p, truncating any fraction.
        ChartStyleHelper.styleChart(lineChart, i6, new DailyLabelFormatter(dailyGraphData, 5));
        lineChart.setData(new LineData(dataSet));
        lineChart.setBackground(new ColorDrawable(i5));
        // With a fixed 0 to 6 range and granularity 1, axis labels never fall between whole
        // positions.
        lineChart.getXAxis().setAxisMinimum(0.0f);
        lineChart.getXAxis().setAxisMaximum(6.0f);
        lineChart.getXAxis().setGranularity(1.0f);
        lineChart.setExtraTopOffset(24.0f);
        lineChart.setExtraBottomOffset(8.0f);
        lineChart.setExtraLeftOffset(16.0f);
        lineChart.setExtraRightOffset(16.0f);
        // Orientation 2 is landscape. Landscape narrows the width to 4/7, e.g. 1400 × 4/7 = 800,
        // and portrait shortens the height to 5/7, e.g. 1400 × 5/7 = 1000; either product goes
        // through MathKt.roundToInt.
        int width = context.getResources().getConfiguration().orientation == 2 ? MathKt.roundToInt(i * 0.5714285714285714) : i;
        int height = context.getResources().getConfiguration().orientation != 2 ? MathKt.roundToInt(i2 * 0.7142857142857143) : i2;
        // getChartBitmap below draws at the laid-out size, so measure and layout must run before
        // it.
        lineChart.measure(View.MeasureSpec.makeMeasureSpec(width, 1073741824), View.MeasureSpec.makeMeasureSpec(height, 1073741824));
        lineChart.layout(0, 0, lineChart.getMeasuredWidth(), lineChart.getMeasuredHeight());
        lineChart.invalidate();
        Bitmap chartBitmap = lineChart.getChartBitmap();
        Intrinsics.checkNotNullExpressionValue(chartBitmap, "getChartBitmap(...)");
        // The callback runs on the calling thread before this method returns.
        callback.invoke(chartBitmap);
    }

    /**
     * Same pipeline as drawDaily, except the chart holds two lines: the main values and the
     * lowTempData series. Both share the background, text colour, axis range and sizing.
     */
    public static void drawDailyWithLowTemp(Context context, int i, int i2, DailyGraphData dailyGraphData, Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList arrayList = new ArrayList();
        List list = dailyGraphData.valueFloatList;
        int size = list.size();
        for (int i3 = 0; i3 < size; i3++) {
            arrayList.add(new Entry(i3, ((Number) list.get(i3)).floatValue()));
        }
        // Mode 8 labels main-line points with the same y-value lookup as mode 6.
        final DailyLabelFormatter entryFormatter = new DailyLabelFormatter(dailyGraphData, 8);
        int i4 = dailyGraphData.graphColor;
        int i5 = dailyGraphData.backgndColor;
        int i6 = dailyGraphData.textColor;
        LineDataSet dataSet = ChartStyleHelper.createLineDataSet(arrayList, i5, i6, i4, entryFormatter);
        ArrayList arrayList2 = new ArrayList();
        DailyLowTempData dailyLowTempData = dailyGraphData.lowTempData;
        // The second series is built from its own list's size, so its point count can differ from
        // the main series.
        int size2 = dailyLowTempData.valueLowTempFloatList.size();
        for (int i7 = 0; i7 < size2; i7++) {
            arrayList2.add(new Entry(i7, ((Number) dailyLowTempData.valueLowTempFloatList.get(i7)).floatValue()));
        }
        // Mode 7 labels these points from lowTempData's two lists. Apart from that, only the line
        // colour, graphColorLowTemp, differs from the main set.
        LineDataSet lowTempDataSet = ChartStyleHelper.createLineDataSet(arrayList2, i5, i6, dailyLowTempData.graphColorLowTemp, new DailyLabelFormatter(dailyGraphData, 7));
        LineChart lineChart = new LineChart(context);
        // Mode 9 is not a listed case in DailyLabelFormatter, so it takes the default branch and
        // reads timeList by position.
        ChartStyleHelper.styleChart(lineChart, i6, new DailyLabelFormatter(dailyGraphData, 9));
        lineChart.setData(new LineData(dataSet, lowTempDataSet));
        lineChart.setBackground(new ColorDrawable(i5));
        lineChart.getXAxis().setAxisMinimum(0.0f);
        lineChart.getXAxis().setAxisMaximum(6.0f);
        lineChart.getXAxis().setGranularity(1.0f);
        lineChart.setExtraTopOffset(24.0f);
        lineChart.setExtraBottomOffset(8.0f);
        lineChart.setExtraLeftOffset(16.0f);
        lineChart.setExtraRightOffset(16.0f);
        // Same orientation scaling as drawDaily: in landscape the width is multiplied by 4/7, and
        // in portrait the height by 5/7.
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
