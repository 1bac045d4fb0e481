/*
 * Binds one daily-forecast graph page. It sets the title, turns the page's float list into chart
 * entries at x = 0, 1, 2 …, and configures a LineChart with a fixed 0–6 x axis. Page 0 draws two
 * lines: valueFloatList, and the lowTempData list in that list's own colour. Every other page
 * draws one line. The line colours are built from the card background and title text colour
 * already on the inflated views. DailyLabelFormatter instances with different mode numbers format
 * the point labels and the axis.
 */
package app.ui.forecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.binding.GraphItemBinding;
import app.chart.weather.ChartStyleHelper;
import app.chart.weather.DailyGraphData;
import app.chart.weather.DailyLabelFormatter;
import app.chart.weather.DailyLowTempData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import kotlin.jvm.internal.Intrinsics;

public final class DualGraphAdapter extends DiffListAdapter {
    @Override
    public final Object createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return GraphItemBinding.inflate(layoutInflater, viewGroup);
    }

    @Override
    public final void bindView(Object binding, ViewGroup viewGroup, Context context, Object item, int position) {
        GraphItemBinding graphItemBinding = (GraphItemBinding) binding;
        DailyGraphData dailyGraphData = (DailyGraphData) item;
        Intrinsics.checkNotNullParameter(graphItemBinding, "bind");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(dailyGraphData, "data");
        TextView textView = graphItemBinding.titleView;
        textView.setText(dailyGraphData.title);
        int graphColor = dailyGraphData.graphColor;
        MaterialCardView materialCardView = graphItemBinding.cardView;
        LineChart lineChart = graphItemBinding.chart;
        List list = dailyGraphData.valueFloatList;
        // Only the first page also draws the low temperature line
        if (position != 0) {
            Intrinsics.checkNotNullExpressionValue(lineChart, "graphVP2LineChart");
            // Reads the colours the card and title currently show, so the dataset is styled
            // against whatever the layout applied.
            int cardColor = materialCardView.getCardBackgroundColor().getDefaultColor();
            int textColor = textView.getTextColors().getDefaultColor();
            ArrayList arrayList = new ArrayList();
            int size = ((Collection) list).size();
            // Each value becomes one Entry whose x is its index. With seven values the points land
            // on x = 0 through 6, exactly filling the axis bounds set below.
            for (int index = 0; index < size; index++) {
                arrayList.add(new Entry(index, ((Number) list.get(index)).floatValue()));
            }
            // Mode 3 formats the point labels here and mode 1 the axis. Page 0 uses modes 2, 4 and
            // 0 instead, so changing a mode number affects only the pages that pass it.
            LineDataSet createLineDataSet = ChartStyleHelper.createLineDataSet(arrayList, cardColor, textColor, graphColor, new DailyLabelFormatter(dailyGraphData, 3));
            ChartStyleHelper.styleChart(lineChart, textColor, new DailyLabelFormatter(dailyGraphData, 1));
            lineChart.setData(new LineData(createLineDataSet));
            // The fixed bounds keep every page on the same 0–6 scale whatever its entry count.
            // Granularity 1 keeps the axis from labelling fractional positions.
            lineChart.getXAxis().setAxisMinimum(0.0f);
            lineChart.getXAxis().setAxisMaximum(6.0f);
            lineChart.getXAxis().setGranularity(1.0f);
            lineChart.setExtraTopOffset(16.0f);
            lineChart.setExtraBottomOffset(16.0f);
            lineChart.setExtraLeftOffset(32.0f);
            lineChart.setExtraRightOffset(32.0f);
            // Returning here skips the two-line path below.
            lineChart.invalidate();
            return;
        }
        Intrinsics.checkNotNullExpressionValue(lineChart, "graphVP2LineChart");
        int cardColor = materialCardView.getCardBackgroundColor().getDefaultColor();
        int textColor = textView.getTextColors().getDefaultColor();
        // Same index-as-x conversion as the single-line path.
        ArrayList highList = new ArrayList();
        int highSize = ((Collection) list).size();
        for (int index = 0; index < highSize; index++) {
            highList.add(new Entry(index, ((Number) list.get(index)).floatValue()));
        }
        LineDataSet highDataSet = ChartStyleHelper.createLineDataSet(highList, cardColor, textColor, graphColor, new DailyLabelFormatter(dailyGraphData, 2));
        ArrayList lowList = new ArrayList();
        DailyLowTempData dailyLowTempData = dailyGraphData.lowTempData;
        // The low list is sized on its own, independent of the high list. For example, five low
        // values against seven high ones end the low line at x = 4.
        int lowSize = ((Collection) dailyLowTempData.valueLowTempFloatList).size();
        for (int index = 0; index < lowSize; index++) {
            lowList.add(new Entry(index, ((Number) dailyLowTempData.valueLowTempFloatList.get(index)).floatValue()));
        }
        DailyLabelFormatter dailyLabelFormatter = new DailyLabelFormatter(dailyGraphData, 4);
        LineDataSet lowDataSet = ChartStyleHelper.createLineDataSet(lowList, cardColor, textColor, dailyLowTempData.graphColorLowTemp, dailyLabelFormatter);
        ChartStyleHelper.styleChart(lineChart, textColor, new DailyLabelFormatter(dailyGraphData, 0));
        // Both datasets share one LineData, so they are drawn and scaled on the same axes.
        lineChart.setData(new LineData(highDataSet, lowDataSet));
        lineChart.getXAxis().setAxisMinimum(0.0f);
        lineChart.getXAxis().setAxisMaximum(6.0f);
        lineChart.getXAxis().setGranularity(1.0f);
        lineChart.setExtraTopOffset(16.0f);
        lineChart.setExtraBottomOffset(16.0f);
        lineChart.setExtraLeftOffset(32.0f);
        lineChart.setExtraRightOffset(32.0f);
        // Makes the chart redraw with the new data and offsets.
        lineChart.invalidate();
    }
}
