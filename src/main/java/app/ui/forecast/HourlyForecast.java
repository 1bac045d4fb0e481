/*
 * Immutable row model for one forecast hour, holding an image resource ID, temperature and time
 * text and a selection flag, with value equality over all four.
 */
package app.ui.forecast;

import kotlin.jvm.internal.Intrinsics;

public final class HourlyForecast {
    public final boolean isSelected;
    public final String temp;
    public final String time;
    public final int weatherIcon;

    public HourlyForecast(int weatherIcon, String temp, String time, boolean isSelected) {
        Intrinsics.checkNotNullParameter(temp, "temp");
        // temp and time are rejected when null, so hashCode and the bound text views never receive
        // null strings.
        Intrinsics.checkNotNullParameter(time, "time");
        this.weatherIcon = weatherIcon;
        this.temp = temp;
        this.time = time;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HourlyForecast)) {
            return false;
        }
        HourlyForecast hourlyForecast = (HourlyForecast) obj;
        // isSelected takes part in equality, so two entries that differ only in selection compare
        // unequal.
        if (this.weatherIcon == hourlyForecast.weatherIcon && Intrinsics.areEqual(this.temp, hourlyForecast.temp) && Intrinsics.areEqual(this.time, hourlyForecast.time) && this.isSelected == hourlyForecast.isSelected) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For weatherIcon 1, temp "a", time "b" and isSelected false: (1*31+97)*31+98 is 4066,
        // times 31 is 126046, plus 1237 gives 127283.
        return Boolean.hashCode(this.isSelected) + ((Integer.hashCode(this.weatherIcon) * 31 + this.temp.hashCode()) * 31 + this.time.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String temp = this.temp;
        String time = this.time;
        boolean isSelected = this.isSelected;
        StringBuilder sb = new StringBuilder("DataCls(weatherIcon=");
        sb.append(this.weatherIcon);
        sb.append(", temp=");
        sb.append(temp);
        sb.append(", time=");
        sb.append(time);
        sb.append(", isSelected=");
        sb.append(isSelected);
        sb.append(")");
        return sb.toString();
    }
}
