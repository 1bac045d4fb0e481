/*
 * Immutable value holder for one day row: a weather icon resource, high and low temperature text,
 * a weekday label and a selection flag that ClickHandler compares with the check box. Equality and
 * hashing cover all five fields, so a copy that differs only in isSelected is a different item.
 */
package app.ui.forecast;

import kotlin.jvm.internal.Intrinsics;

public final class DayForecast {
    public final boolean isSelected;
    public final String highTemp;
    public final String lowTemp;
    public final int weatherIcon;
    public final String weekday;

    /**
     * Each of the three text arguments throws an exception when null. The icon int and the flag
     * need no check.
     */
    public DayForecast(int i, String str, String str2, String str3, boolean z) {
        Intrinsics.checkNotNullParameter(str, "highTemp");
        Intrinsics.checkNotNullParameter(str2, "lowTemp");
        Intrinsics.checkNotNullParameter(str3, "weekday");
        this.weatherIcon = i;
        this.highTemp = str;
        this.lowTemp = str2;
        this.weekday = str3;
        this.isSelected = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayForecast)) {
            return false;
        }
        DayForecast that = (DayForecast) obj;
        if (this.weatherIcon != that.weatherIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highTemp, that.highTemp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lowTemp, that.lowTemp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weekday, that.weekday)) {
            return false;
        }
        return this.isSelected == that.isSelected;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with factor 31 in the order icon, highTemp, lowTemp, weekday, then
        // isSelected. Boolean.hashCode gives 1231 for true and 1237 for false, so toggling the
        // selection changes the hash by 6.
        return Boolean.hashCode(this.isSelected) + (((Integer.hashCode(this.weatherIcon) * 31 + this.highTemp.hashCode()) * 31 + this.lowTemp.hashCode()) * 31 + this.weekday.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "DataCls(weatherIcon=" + this.weatherIcon + ", highTemp=" + this.highTemp + ", lowTemp=" + this.lowTemp + ", weekday=" + this.weekday + ", isSelected=" + this.isSelected + ")";
    }
}
