package app.chart.weather;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.LineChart;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;

import k3.y_2;

public final class ChartStyleHelper {
    /**
     * i is the text colour for axis labels. callback gets each axis value as a Float through
     * ChartValueFormatter mode 0, and returns its label.
     */
    public static final void styleChart(LineChart lineChart, int i, Function1 callback) {
        lineChart.setDrawBorders(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setScaleXEnabled(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setHighlightPerTapEnabled(false);
        lineChart.getDescription().a = false;
        lineChart.getLegend().a = false;
        lineChart.getAxisRight().a = false;
        lineChart.getAxisLeft().a = false;
        lineChart.setMinOffset(0.0f);
        lineChart.getXAxis().B = 2;
        lineChart.getXAxis().q = false;
        lineChart.getXAxis().i = i;
        lineChart.getXAxis().e = i;
        l2.b_2 xAxis = lineChart.getXAxis();
        xAxis.getClass();
        xAxis.d = t2.f.c(12.0f);
        lineChart.getXAxis().f_2 = new ChartValueFormatter(0, callback);
    }

    /**
     * i is a background colour, i2 the text colour, i3 the line colour. callback gets each entry
     * through ChartValueFormatter mode 1, and returns its label.
     */
    public static final m2.e_2 createLineDataSet(ArrayList arrayList, int i, int i2, int i3, Function1 callback) {
        m2.e_2 dataSet = new m2.e_2();
        dataSet.a = null;
        dataSet.b = null;
        dataSet.c = "DataSet";
        dataSet.d = 1;
        dataSet.e = true;
        dataSet.h = 3;
        dataSet.i = Float.NaN;
        dataSet.j = Float.NaN;
        dataSet.k = true;
        dataSet.l = true;
        dataSet.m = new t2.c(0);
        dataSet.n = 17.0f;
        dataSet.o = true;
        dataSet.a = new ArrayList();
        dataSet.b = new ArrayList();
        dataSet.a.add(Integer.valueOf(Color.rgb(140, 234, 255)));
        dataSet.b.add(Integer.valueOf(-16777216));
        dataSet.c = "";
        // -3.4028235E38f is -Float.MAX_VALUE. These starting bounds are what an empty list keeps.
        dataSet.q = -3.4028235E38f;
        dataSet.r = Float.MAX_VALUE;
        dataSet.s = -3.4028235E38f;
        dataSet.t = Float.MAX_VALUE;
        dataSet.p = arrayList;
        // Null entries are skipped. The loop leaves t and s at the smallest and largest x, and r
        // and q at the smallest and largest y.
        if (!arrayList.isEmpty()) {
            dataSet.q = -3.4028235E38f;
            dataSet.r = Float.MAX_VALUE;
            dataSet.s = -3.4028235E38f;
            dataSet.t = Float.MAX_VALUE;
            Iterator it = ((ArrayList) arrayList).iterator();
            while (it.hasNext()) {
                m2.c entry = (m2.c) it.next();
                if (entry != null) {
                    float min = dataSet.t;
                    float x = entry.u;
                    if (x < min) {
                        dataSet.t = x;
                    }
                    if (x > dataSet.s) {
                        dataSet.s = x;
                    }
                    float y = entry.s;
                    if (y < dataSet.r) {
                        dataSet.r = y;
                    }
                    if (y > dataSet.q) {
                        dataSet.q = y;
                    }
                }
            }
        }
        // The defaults from here to the list below are set first; the assignments after it
        // overwrite several of them, so keep this order.
        dataSet.u = Color.rgb(255, 187, 115);
        dataSet.v = true;
        dataSet.w = true;
        dataSet.x = 0.5f;
        dataSet.x = t2.f.c(0.5f);
        dataSet.y = Color.rgb(140, 234, 255);
        dataSet.z = 85;
        dataSet.A = 2.5f;
        dataSet.B = false;
        dataSet.C = 1;
        dataSet.D = null;
        dataSet.E = -1;
        dataSet.F = 8.0f;
        dataSet.G = 4.0f;
        dataSet.H = 0.2f;
        dataSet.I = new y_2(29);
        dataSet.J = true;
        dataSet.K = true;
        ArrayList arrayList2 = new ArrayList();
        dataSet.D = arrayList2;
        arrayList2.clear();
        dataSet.D.add(Integer.valueOf(Color.rgb(140, 234, 255)));
        dataSet.n = t2.f.c(16.0f);
        // The list contents are replaced, not appended to, so the earlier default colours do not
        // survive.
        dataSet.b.clear();
        dataSet.b.add(Integer.valueOf(i2));
        dataSet.g = Typeface.create("sans-serif-light", 0);
        dataSet.f = new ChartValueFormatter(1, callback);
        dataSet.F = t2.f.c(4.0f);
        if (dataSet.D == null) {
            dataSet.D = new ArrayList();
        }
        dataSet.D.clear();
        dataSet.D.add(Integer.valueOf(i2));
        dataSet.K = true;
        dataSet.G = t2.f.c(2.5f);
        dataSet.E = i;
        dataSet.A = t2.f.c(3.0f);
        // Also overwrites the earlier default of 1.
        dataSet.C = 3;
        if (dataSet.a == null) {
            dataSet.a = new ArrayList();
        }
        // Clearing first leaves i3 as the only colour in this list.
        dataSet.a.clear();
        dataSet.a.add(Integer.valueOf(i3));
        dataSet.B = false;
        dataSet.e = false;
        return dataSet;
    }
}
