/*
 * Holds one day's forecast as six display-ready strings: a photo key, weekday, high and low
 * temperature, summary and wind text. The constructor rejects null for every field. equals,
 * hashCode and toString each cover all six fields in the same order, so two instances built from
 * equal strings compare and hash alike.
 */
package app.ui.forecast;

import kotlin.jvm.internal.Intrinsics;

public final class DayForecast2 {

    public final String picId;
    public final String weekday;
    public final String highTemp;
    public final String lowTemp;
    public final String summary;
    public final String windStatus;

    /**
     * Each checkNotNullParameter call throws as soon as its argument is null and names that
     * parameter. Because the fields are final, no field can ever hold null, which lets hashCode
     * call hashCode on every field without a guard.
     */
    public DayForecast2(String picId, String weekday, String highTemp, String lowTemp, String summary, String windStatus) {
        Intrinsics.checkNotNullParameter(picId, "picId");
        Intrinsics.checkNotNullParameter(weekday, "weekday");
        Intrinsics.checkNotNullParameter(highTemp, "highTemp");
        Intrinsics.checkNotNullParameter(lowTemp, "lowTemp");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(windStatus, "windStatus");
        this.picId = picId;
        this.weekday = weekday;
        this.highTemp = highTemp;
        this.lowTemp = lowTemp;
        this.summary = summary;
        this.windStatus = windStatus;
    }

    /**
     * Compares field by field and stops at the first mismatch. Intrinsics.areEqual tolerates null,
     * though the constructor already keeps every field non-null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayForecast2)) {
            return false;
        }
        DayForecast2 dayForecast2 = (DayForecast2) other;
        if (!Intrinsics.areEqual(this.picId, dayForecast2.picId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weekday, dayForecast2.weekday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highTemp, dayForecast2.highTemp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lowTemp, dayForecast2.lowTemp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, dayForecast2.summary)) {
            return false;
        }
        return Intrinsics.areEqual(this.windStatus, dayForecast2.windStatus);
    }

    /**
     * Uses the usual 31-multiplier fold in field order. With field hashes h1 to h6 it computes
     * ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+h6, written with windStatus added last. Int overflow
     * wraps silently, which does not matter for hashing.
     */
    @Override
    public final int hashCode() {
        return this.windStatus.hashCode() + ((((this.picId.hashCode() * 31 + this.weekday.hashCode()) * 31 + this.highTemp.hashCode()) * 31 + this.lowTemp.hashCode()) * 31 + this.summary.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataCls(picId=");
        sb.append(this.picId);
        sb.append(", weekday=");
        sb.append(this.weekday);
        sb.append(", highTemp=");
        sb.append(this.highTemp);
        sb.append(", lowTemp=");
        sb.append(this.lowTemp);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", windStatus=");
        return sb.append(this.windStatus).append(")").toString();
    }
}
