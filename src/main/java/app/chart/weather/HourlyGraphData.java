/*
 * Holds the data for one hourly chart in final fields: display strings, their float values, axis
 * labels and three colour ints. equals, hashCode and toString cover every field. Unlike
 * DailyGraphData, it has no second series.
 */
package app.chart.weather;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HourlyGraphData {
    public final String title;
    public final List valueList;
    /**
     * The renderer plots only indices i3 + 2 for each multiple of three i3, but label lookup
     * searches the whole list with indexOf. So an earlier, unplotted hour with the same value
     * supplies the label. Example: with values [15, 16, 15], the point at x 0 plots index 2 and
     * shows valueList[0].
     */
    public final List valueFloatList;
    /**
     * Axis position p shows entry p + 2, the same offset the plotted values use.
     */
    public final List timeList;
    public final int backgndColor;
    public final int textColor;
    public final int graphColor;

    public HourlyGraphData(String str, List list, List list2, List list3, int i, int i2, int i3) {
        this.title = str;
        this.valueList = list;
        this.valueFloatList = list2;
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
        if (!(obj instanceof HourlyGraphData)) {
            return false;
        }
        HourlyGraphData hourlyGraphData = (HourlyGraphData) obj;
        return Intrinsics.areEqual(this.title, hourlyGraphData.title) && Intrinsics.areEqual(this.valueList, hourlyGraphData.valueList) && Intrinsics.areEqual(this.valueFloatList, hourlyGraphData.valueFloatList) && Intrinsics.areEqual(this.timeList, hourlyGraphData.timeList) && this.backgndColor == hourlyGraphData.backgndColor && this.textColor == hourlyGraphData.textColor && this.graphColor == hourlyGraphData.graphColor;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on title and every list, so none of them may be null when this
        // runs.
        return Integer.hashCode(this.graphColor) + (((this.timeList.hashCode() + (this.valueFloatList.hashCode() + (this.valueList.hashCode() + this.title.hashCode() * 31) * 31) * 31) * 31 + Integer.hashCode(this.backgndColor)) * 31 + Integer.hashCode(this.textColor)) * 31;
    }

    @Override
    public final String toString() {
        // Prints under the name DataClsGraphHourly rather than the class name.
        StringBuilder sb = new StringBuilder("DataClsGraphHourly(title=");
        sb.append(this.title);
        sb.append(", valueList=");
        sb.append(this.valueList);
        sb.append(", valueFloatList=");
        sb.append(this.valueFloatList);
        sb.append(", timeList=");
        sb.append(this.timeList);
        sb.append(", backgndColor=");
        sb.append(this.backgndColor);
        sb.append(", textColor=");
        sb.append(this.textColor);
        sb.append(", graphColor=");
        return sb.append(this.graphColor).append(")").toString();
    }
}
