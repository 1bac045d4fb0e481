/*
 * Holds a daily chart's second, low-temperature series: display strings, their float values and a
 * line colour. equals and hashCode cover all three fields, and DailyGraphData's own equals and
 * hashCode include them.
 */
package app.chart.weather;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DailyLowTempData {
    public final List valueLowTempList;
    /**
     * These y values are plotted with x equal to their index. DailyLabelFormatter finds a point's
     * label with indexOf here, so index k of valueLowTempList must hold the label for the value at
     * index k.
     */
    public final List valueLowTempFloatList;
    public final int graphColorLowTemp;

    public DailyLowTempData(List list, List list2, int i) {
        this.valueLowTempList = list;
        this.valueLowTempFloatList = list2;
        this.graphColorLowTemp = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyLowTempData)) {
            return false;
        }
        DailyLowTempData dailyLowTempData = (DailyLowTempData) obj;
        return Intrinsics.areEqual(this.valueLowTempList, dailyLowTempData.valueLowTempList) && Intrinsics.areEqual(this.valueLowTempFloatList, dailyLowTempData.valueLowTempFloatList) && this.graphColorLowTemp == dailyLowTempData.graphColorLowTemp;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on both lists, so neither may be null.
        return Integer.hashCode(this.graphColorLowTemp) + (this.valueLowTempFloatList.hashCode() + this.valueLowTempList.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataClsGraphDailyLowTemp(valueLowTempList=");
        sb.append(this.valueLowTempList);
        sb.append(", valueLowTempFloatList=");
        sb.append(this.valueLowTempFloatList);
        sb.append(", graphColorLowTemp=");
        return sb.append(this.graphColorLowTemp).append(")").toString();
    }
}
