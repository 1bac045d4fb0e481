package app.chart.weather;

import java.util.List;

import l0.u_2;

/**
 * hashCode dereferences every reference field, so none may be null when hashed.
 */
public final class HourlyGraphData {
    public final String title;
    public final List valueList;
    public final List valueFloatList;
    public final List timeList;
    public final int backgndColor;
    public final int textColor;
    public final int graphColor;

    /**
     * valueList[i] labels valueFloatList[i]. timeList needs index 23 for mode 1 of
     * HourlyLabelFormatter and index 20 for modes 3 and 4.
     */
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
        return j6.g.a(this.title, hourlyGraphData.title) && j6.g.a(this.valueList, hourlyGraphData.valueList) && j6.g.a(this.valueFloatList, hourlyGraphData.valueFloatList) && j6.g.a(this.timeList, hourlyGraphData.timeList) && this.backgndColor == hourlyGraphData.backgndColor && this.textColor == hourlyGraphData.textColor && this.graphColor == hourlyGraphData.graphColor;
    }

    @Override
    public final int hashCode() {
        // Same seven fields as equals, in declaration order; change both together.
        return Integer.hashCode(this.graphColor) + u_2.a(this.textColor, u_2.a(this.backgndColor, (this.timeList.hashCode() + (this.valueFloatList.hashCode() + (this.valueList.hashCode() + this.title.hashCode() * 31) * 31) * 31) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The printed name DataClsGraphHourly differs from the class name.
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
        return u_2.n(sb, this.graphColor, ")");
    }
}
