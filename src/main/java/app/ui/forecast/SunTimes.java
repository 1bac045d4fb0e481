/*
 * Immutable value describing one day's sunrise, sunset and total daylight, with the daylight kept
 * as separate hour and minute strings. Equality, hashing and string form cover all five fields.
 */
package app.ui.forecast;

import kotlin.jvm.internal.Intrinsics;

public final class SunTimes {
    public final String date;
    public final String sunrise;
    public final String sunset;
    public final String totalDaylightHour;
    public final String totalDaylightMinute;

    public SunTimes(String date, String sunrise, String sunset, String totalDaylightHour, String totalDaylightMinute) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(sunrise, "sunrise");
        Intrinsics.checkNotNullParameter(sunset, "sunset");
        Intrinsics.checkNotNullParameter(totalDaylightHour, "totalDaylightHour");
        // Every field is null-checked here, so hashCode can call each string's hashCode without
        // guarding against null.
        Intrinsics.checkNotNullParameter(totalDaylightMinute, "totalDaylightMinute");
        this.date = date;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.totalDaylightHour = totalDaylightHour;
        this.totalDaylightMinute = totalDaylightMinute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SunTimes)) {
            return false;
        }
        SunTimes sunTimes = (SunTimes) obj;
        // Equal only when all five strings match by content.
        if (Intrinsics.areEqual(this.date, sunTimes.date) && Intrinsics.areEqual(this.sunrise, sunTimes.sunrise) && Intrinsics.areEqual(this.sunset, sunTimes.sunset) && Intrinsics.areEqual(this.totalDaylightHour, sunTimes.totalDaylightHour) && Intrinsics.areEqual(this.totalDaylightMinute, sunTimes.totalDaylightMinute)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31: date first, then sunrise, sunset
        // and totalDaylightHour, with totalDaylightMinute added last without a multiplier.
        return this.totalDaylightMinute.hashCode() + (((this.date.hashCode() * 31 + this.sunrise.hashCode()) * 31 + this.sunset.hashCode()) * 31 + this.totalDaylightHour.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String sunrise = this.sunrise;
        String sunset = this.sunset;
        String totalDaylightHour = this.totalDaylightHour;
        String totalDaylightMinute = this.totalDaylightMinute;
        StringBuilder sb = new StringBuilder("DataCls(date=");
        sb.append(this.date);
        sb.append(", sunrise=");
        sb.append(sunrise);
        sb.append(", sunset=");
        sb.append(sunset);
        sb.append(", totalDaylightHour=");
        sb.append(totalDaylightHour);
        sb.append(", totalDaylightMinute=");
        // Produces text of the form DataCls(date=..., sunrise=..., sunset=...,
        // totalDaylightHour=..., totalDaylightMinute=...), listing fields in declaration order.
        return sb.append(totalDaylightMinute).append(")").toString();
    }
}
