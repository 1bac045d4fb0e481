/*
 * Holds the data for one daily chart in final fields: display strings, their numeric values, the
 * low-temperature series, axis labels and three colour ints. equals compares every field and
 * hashCode combines every field.
 */
package app.chart.weather;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DailyGraphData {
    public final String title;
    /**
     * Display strings for the main points. Index k is the label for the value at index k of
     * valueFloatList.
     */
    public final List valueList;
    /**
     * These are the plotted y values, and index k is also the point's x. Labels are found with
     * indexOf, so a repeated value always takes the label of its first occurrence. Example: with
     * values [20, 22, 20] and labels [a, b, c], the point at x 2 shows a.
     */
    public final List valueFloatList;
    public final DailyLowTempData lowTempData;
    /**
     * Axis positions 0 to 6 read indices 0 to 6 of this list.
     */
    public final List timeList;
    /**
     * Android colour ints. backgndColor fills the chart and circle holes, textColor colours the
     * axis text, value text and circle rims, and graphColor colours the main line.
     */
    public final int backgndColor;
    public final int textColor;
    public final int graphColor;

    public DailyGraphData(String str, List list, List list2, DailyLowTempData dailyLowTempData, List list3, int i, int i2, int i3) {
        this.title = str;
        this.valueList = list;
        this.valueFloatList = list2;
        this.lowTempData = dailyLowTempData;
        this.timeList = list3;
        this.backgndColor = i;
        this.textColor = i2;
        this.graphColor = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyGraphData)) {
            return false;
        }
        DailyGraphData dailyGraphData = (DailyGraphData) obj;
        return Intrinsics.areEqual(this.title, dailyGraphData.title) && Intrinsics.areEqual(this.valueList, dailyGraphData.valueList) && Intrinsics.areEqual(this.valueFloatList, dailyGraphData.valueFloatList) && Intrinsics.areEqual(this.lowTempData, dailyGraphData.lowTempData) && Intrinsics.areEqual(this.timeList, dailyGraphData.timeList) && this.backgndColor == dailyGraphData.backgndColor && this.textColor == dailyGraphData.textColor && this.graphColor == dailyGraphData.graphColor;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on title, every list and lowTempData, so none of them may be
        // null when this runs.
        return Integer.hashCode(this.graphColor) + (((this.timeList.hashCode() + (this.lowTempData.hashCode() + (this.valueFloatList.hashCode() + (this.valueList.hashCode() + this.title.hashCode() * 31) * 31) * 31) * 31) * 31 + Integer.hashCode(this.backgndColor)) * 31 + Integer.hashCode(this.textColor)) * 31;
    }

    @Override
    public final String toString() {
        // Prints under the name DataClsGraphDaily, and shows lowTempData with the label
        // dataClsTemps.
        StringBuilder sb = new StringBuilder("DataClsGraphDaily(title=");
        sb.append(this.title);
        sb.append(", valueList=");
        sb.append(this.valueList);
        sb.append(", valueFloatList=");
        sb.append(this.valueFloatList);
        sb.append(", dataClsTemps=");
        sb.append(this.lowTempData);
        sb.append(", timeList=");
        sb.append(this.timeList);
        sb.append(", backgndColor=");
        sb.append(this.backgndColor);
        sb.append(", textColor=");
        sb.append(this.textColor);
        sb.append(", graphColor=");
        sb.append(this.graphColor);
        sb.append(")");
        return sb.toString();
    }
}
