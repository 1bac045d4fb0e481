/*
 * Binds hourly-forecast graph pages that plot every third hourly value as one line on a 0–18 x
 * axis, and reports page clicks through one callback. The callback is the MainActionHandler passed
 * in, used as a one-argument function. bindView attaches two PageClickListener instances that call
 * it with the page position. The line colours are built from the card background and title text
 * already on the inflated views.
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
import app.chart.weather.HourlyGraphData;
import app.chart.weather.HourlyLabelFormatter;
import app.main.MainActionHandler;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphAdapter extends DiffListAdapter {
    /**
     * Shared by every listener this adapter creates; PageClickListener reaches it through its
     * owner field.
     */
    public final Function1 callback;

    public GraphAdapter(MainActionHandler mainActionHandler) {
        this.callback = mainActionHandler;
    }

    @Override
    public final Object createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return GraphItemBinding.inflate(layoutInflater, viewGroup);
    }

    @Override
    public final void bindView(Object binding, ViewGroup viewGroup, Context context, Object item, int position) {
        GraphItemBinding graphItemBinding = (GraphItemBinding) binding;
        HourlyGraphData hourlyGraphData = (HourlyGraphData) item;
        Intrinsics.checkNotNullParameter(graphItemBinding, "bind");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(hourlyGraphData, "data");
        TextView textView = graphItemBinding.titleView;
        textView.setText(hourlyGraphData.title);
        LineChart lineChart = graphItemBinding.chart;
        Intrinsics.checkNotNullExpressionValue(lineChart, "graphVP2LineChart");
        MaterialCardView materialCardView = graphItemBinding.cardView;
        int cardColor = materialCardView.getCardBackgroundColor().getDefaultColor();
        int textColor = textView.getTextColors().getDefaultColor();
        ArrayList arrayList = new ArrayList();
        List list = hourlyGraphData.valueFloatList;
        int size = ((Collection) list).size();
        // One point for every third value, taken two values ahead
        for (int index = 0; index < size; index++) {
            // For size 21, index 0 reads value 2, index 3 reads value 5, and so on up to index 18
            // reading value 20. That gives seven points at x = 0, 3, …, 18. get throws unless the
            // list has an element at index + 2 for the largest multiple of three below its size.
            if (index % 3 == 0) {
                arrayList.add(new Entry(index, ((Number) list.get(index + 2)).floatValue()));
            }
        }
        HourlyLabelFormatter hourlyLabelFormatter = new HourlyLabelFormatter(hourlyGraphData, 2);
        int graphColor = hourlyGraphData.graphColor;
        LineDataSet createLineDataSet = ChartStyleHelper.createLineDataSet(arrayList, cardColor, textColor, graphColor, hourlyLabelFormatter);
        // Mode 2 formats the point labels and mode 3 the axis.
        ChartStyleHelper.styleChart(lineChart, textColor, new HourlyLabelFormatter(hourlyGraphData, 3));
        lineChart.setData(new LineData(createLineDataSet));
        lineChart.getXAxis().setAxisMinimum(0.0f);
        lineChart.getXAxis().setAxisMaximum(18.0f);
        // Granularity 3 matches the spacing of the entries, so the axis labels fall on plotted
        // points.
        lineChart.getXAxis().setGranularity(3.0f);
        lineChart.setExtraTopOffset(16.0f);
        lineChart.setExtraBottomOffset(16.0f);
        lineChart.setExtraLeftOffset(32.0f);
        lineChart.setExtraRightOffset(32.0f);
        lineChart.invalidate();
        // The position is captured at bind time, so each listener reports the position its page
        // was bound with.
        materialCardView.setOnClickListener(new PageClickListener(this, position, 0));
        lineChart.setOnClickListener(new PageClickListener(this, position, 1));
    }
}
