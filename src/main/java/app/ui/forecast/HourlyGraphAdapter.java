/*
 * Builds and fills one scrollable 24-hour graph card. createView inflates the layout and looks up
 * the card, chart, divider and title by id. If any of them is absent, it throws with that view's
 * resource name. bindView takes the background, text and line colours from the HourlyGraphData
 * rather than from the views, paints the card, and plots one entry per hour plus a padding point
 * at each end. At most eight x units are shown at a time.
 */
package app.ui.forecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.binding.HourlyGraphBinding;
import app.chart.weather.ChartStyleHelper;
import app.chart.weather.HourlyGraphData;
import app.chart.weather.HourlyLabelFormatter;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class HourlyGraphAdapter extends DiffListAdapter {
    @Override
    public final Object createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // With attachToRoot false, the view is returned unattached and the list adds it to the
        // parent.
        View inflate = layoutInflater.inflate(2131492924, viewGroup, false);
        // id tracks the view being looked up, so the error below can name whichever one was
        // missing.
        int id = 2131296689;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131296689);
        if (materialCardView != null) {
            LineChart lineChart = (LineChart) ViewBindings.findChildViewById(inflate, 2131296690);
            if (lineChart != null) {
                MaterialDivider materialDivider = (MaterialDivider) ViewBindings.findChildViewById(inflate, 2131296908);
                // The divider is only checked for presence; it is not passed to the binding.
                if (materialDivider != null) {
                    id = 2131297420;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297420);
                    // If this lookup fails, id still holds the title's id set just above, so the
                    // throw names the title.
                    if (materialTextView != null) {
                        return new HourlyGraphBinding((ConstraintLayout) inflate, materialCardView, lineChart, materialTextView);
                    }
                } else {
                    id = 2131296908;
                }
            } else {
                id = 2131296690;
            }
        } else {
            id = 2131296689;
        }
        // Reached only when one of the lookups returned null.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindView(Object binding, ViewGroup viewGroup, Context context, Object item, int position) {
        HourlyGraphBinding hourlyGraphBinding = (HourlyGraphBinding) binding;
        HourlyGraphData hourlyGraphData = (HourlyGraphData) item;
        Intrinsics.checkNotNullParameter(hourlyGraphBinding, "bind");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(hourlyGraphData, "data");
        hourlyGraphBinding.titleView.setText(hourlyGraphData.title);
        MaterialCardView materialCardView = hourlyGraphBinding.cardView;
        int backgroundColor = hourlyGraphData.backgndColor;
        // The same colour is passed to createLineDataSet below, keeping the dataset styling in
        // step with the card.
        materialCardView.setCardBackgroundColor(backgroundColor);
        LineChart lineChart = hourlyGraphBinding.chart;
        Intrinsics.checkNotNullExpressionValue(lineChart, "hourlyGraphRVLineChart");
        ArrayList arrayList = new ArrayList();
        List list = hourlyGraphData.valueFloatList;
        // Padding points at both ends so the line runs past the first and last hour
        arrayList.add(new Entry(-1.0f, ((Number) list.get(0)).floatValue()));
        int size = ((Collection) list).size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new Entry(index, ((Number) list.get(index)).floatValue()));
        }
        // list.get(0) above and CollectionsKt.last here both throw on an empty list, so at least
        // one value is needed. With 24 values the entries run x = -1, 0 … 23, 24, giving 26 points
        // in all.
        arrayList.add(new Entry(24.0f, ((Number) CollectionsKt.last(list)).floatValue()));
        HourlyLabelFormatter hourlyLabelFormatter = new HourlyLabelFormatter(hourlyGraphData, 0);
        int graphColor = hourlyGraphData.graphColor;
        int textColor = hourlyGraphData.textColor;
        LineDataSet createLineDataSet = ChartStyleHelper.createLineDataSet(arrayList, backgroundColor, textColor, graphColor, hourlyLabelFormatter);
        ChartStyleHelper.styleChart(lineChart, textColor, new HourlyLabelFormatter(hourlyGraphData, 1));
        lineChart.setData(new LineData(createLineDataSet));
        // Limits the viewport to between 1 and 8 x units, so the axis from -1 to 24 scrolls
        // instead of fitting every hour at once.
        lineChart.setVisibleXRange(1.0f, 8.0f);
        lineChart.getXAxis().setAxisMinimum(-1.0f);
        lineChart.getXAxis().setAxisMaximum(24.0f);
        lineChart.getXAxis().setGranularity(1.0f);
        lineChart.setExtraTopOffset(16.0f);
        lineChart.setExtraBottomOffset(16.0f);
        // Zero side offsets, where the other graph adapters use 32, let the line run to the
        // chart's edges.
        lineChart.setExtraLeftOffset(0.0f);
        lineChart.setExtraRightOffset(0.0f);
        lineChart.invalidate();
    }
}
