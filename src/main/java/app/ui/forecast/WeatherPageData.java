/*
 * Immutable holder for one page of four forecast slots. Each slot has an icon id, a temperature, a
 * summary, a wind status and an hour text, all stored as given. Equality, hashing and the string
 * form all cover the same twenty-one fields, so two instances built from the same values compare
 * equal and hash alike. The constructor rejects only null strings; the int fields accept any
 * value.
 */
package app.ui.forecast;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherPageData {
    public final int page;
    public final String hour1;
    public final String hour2;
    public final String hour3;
    public final String hour4;
    public final String summary1;
    public final String summary2;
    public final String summary3;
    public final String summary4;
    public final int weatherIcon1;
    public final int weatherIcon2;
    public final int weatherIcon3;
    public final int weatherIcon4;
    public final String windStatus1;
    public final String windStatus2;
    public final String windStatus3;
    public final String windStatus4;
    public final String temp1;
    public final String temp2;
    public final String temp3;
    public final String temp4;

    /**
     * The parameter order differs from the field declaration order: page, the four icons, then
     * temperatures, summaries, wind statuses and hours. Every String is checked first, so a null
     * one throws before any field is assigned.
     */
    public WeatherPageData(int page, int weatherIcon1, int weatherIcon2, int weatherIcon3, int weatherIcon4, String temp1, String temp2, String temp3, String temp4, String summary1, String summary2, String summary3, String summary4, String windStatus1, String windStatus2, String windStatus3, String windStatus4, String hour1, String hour2, String hour3, String hour4) {
        Intrinsics.checkNotNullParameter(temp1, "temp1");
        Intrinsics.checkNotNullParameter(temp2, "temp2");
        Intrinsics.checkNotNullParameter(temp3, "temp3");
        Intrinsics.checkNotNullParameter(temp4, "temp4");
        Intrinsics.checkNotNullParameter(summary1, "summary1");
        Intrinsics.checkNotNullParameter(summary2, "summary2");
        Intrinsics.checkNotNullParameter(summary3, "summary3");
        Intrinsics.checkNotNullParameter(summary4, "summary4");
        Intrinsics.checkNotNullParameter(windStatus1, "windStatus1");
        Intrinsics.checkNotNullParameter(windStatus2, "windStatus2");
        Intrinsics.checkNotNullParameter(windStatus3, "windStatus3");
        Intrinsics.checkNotNullParameter(windStatus4, "windStatus4");
        Intrinsics.checkNotNullParameter(hour1, "hour1");
        Intrinsics.checkNotNullParameter(hour2, "hour2");
        Intrinsics.checkNotNullParameter(hour3, "hour3");
        Intrinsics.checkNotNullParameter(hour4, "hour4");
        this.page = page;
        this.weatherIcon1 = weatherIcon1;
        this.weatherIcon2 = weatherIcon2;
        this.weatherIcon3 = weatherIcon3;
        this.weatherIcon4 = weatherIcon4;
        this.temp1 = temp1;
        this.temp2 = temp2;
        this.temp3 = temp3;
        this.temp4 = temp4;
        this.summary1 = summary1;
        this.summary2 = summary2;
        this.summary3 = summary3;
        this.summary4 = summary4;
        this.windStatus1 = windStatus1;
        this.windStatus2 = windStatus2;
        this.windStatus3 = windStatus3;
        this.windStatus4 = windStatus4;
        this.hour1 = hour1;
        this.hour2 = hour2;
        this.hour3 = hour3;
        this.hour4 = hour4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherPageData)) {
            return false;
        }
        WeatherPageData weatherPageData = (WeatherPageData) obj;
        // The int fields are compared first, before the string comparisons.
        if (this.page != weatherPageData.page) {
            return false;
        }
        if (this.weatherIcon1 != weatherPageData.weatherIcon1) {
            return false;
        }
        if (this.weatherIcon2 != weatherPageData.weatherIcon2) {
            return false;
        }
        if (this.weatherIcon3 != weatherPageData.weatherIcon3) {
            return false;
        }
        if (this.weatherIcon4 != weatherPageData.weatherIcon4) {
            return false;
        }
        // areEqual is a null-safe equals; since the constructor forbids null strings, it acts like
        // String.equals here. The && chain stops at the first field that differs.
        return Intrinsics.areEqual(this.temp1, weatherPageData.temp1) && Intrinsics.areEqual(this.temp2, weatherPageData.temp2) && Intrinsics.areEqual(this.temp3, weatherPageData.temp3) && Intrinsics.areEqual(this.temp4, weatherPageData.temp4) && Intrinsics.areEqual(this.summary1, weatherPageData.summary1) && Intrinsics.areEqual(this.summary2, weatherPageData.summary2) && Intrinsics.areEqual(this.summary3, weatherPageData.summary3) && Intrinsics.areEqual(this.summary4, weatherPageData.summary4) && Intrinsics.areEqual(this.windStatus1, weatherPageData.windStatus1) && Intrinsics.areEqual(this.windStatus2, weatherPageData.windStatus2) && Intrinsics.areEqual(this.windStatus3, weatherPageData.windStatus3) && Intrinsics.areEqual(this.windStatus4, weatherPageData.windStatus4) && Intrinsics.areEqual(this.hour1, weatherPageData.hour1) && Intrinsics.areEqual(this.hour2, weatherPageData.hour2) && Intrinsics.areEqual(this.hour3, weatherPageData.hour3) && Intrinsics.areEqual(this.hour4, weatherPageData.hour4);
    }

    @Override
    public final int hashCode() {
        // Multiply-by-31 fold over the fields in equals order. It starts from page, and for each
        // later field multiplies the running value by 31 and adds that field's hash, with hour4
        // added last without a further multiply. Overflow wraps silently in int arithmetic.
        // Because it uses exactly the fields equals compares, equal objects always get equal
        // hashes.
        return this.hour4.hashCode() + (((((((((((((((((((Integer.hashCode(this.page) * 31 + Integer.hashCode(this.weatherIcon1)) * 31 + Integer.hashCode(this.weatherIcon2)) * 31 + Integer.hashCode(this.weatherIcon3)) * 31 + Integer.hashCode(this.weatherIcon4)) * 31 + this.temp1.hashCode()) * 31 + this.temp2.hashCode()) * 31 + this.temp3.hashCode()) * 31 + this.temp4.hashCode()) * 31 + this.summary1.hashCode()) * 31 + this.summary2.hashCode()) * 31 + this.summary3.hashCode()) * 31 + this.summary4.hashCode()) * 31 + this.windStatus1.hashCode()) * 31 + this.windStatus2.hashCode()) * 31 + this.windStatus3.hashCode()) * 31 + this.windStatus4.hashCode()) * 31 + this.hour1.hashCode()) * 31 + this.hour2.hashCode()) * 31 + this.hour3.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        int page = this.page;
        int weatherIcon1 = this.weatherIcon1;
        int weatherIcon2 = this.weatherIcon2;
        int weatherIcon3 = this.weatherIcon3;
        int weatherIcon4 = this.weatherIcon4;
        String temp1 = this.temp1;
        String temp2 = this.temp2;
        String temp3 = this.temp3;
        String temp4 = this.temp4;
        String summary1 = this.summary1;
        String summary2 = this.summary2;
        String summary3 = this.summary3;
        String summary4 = this.summary4;
        String windStatus1 = this.windStatus1;
        String windStatus2 = this.windStatus2;
        String windStatus3 = this.windStatus3;
        String windStatus4 = this.windStatus4;
        String hour1 = this.hour1;
        String hour2 = this.hour2;
        String hour3 = this.hour3;
        String hour4 = this.hour4;
        // The output starts with the literal label DataCls rather than the class name, so logs
        // show that text.
        StringBuilder sb = new StringBuilder("DataCls(page=");
        sb.append(page);
        sb.append(", weatherIcon1=");
        sb.append(weatherIcon1);
        sb.append(", weatherIcon2=");
        sb.append(weatherIcon2);
        sb.append(", weatherIcon3=");
        sb.append(weatherIcon3);
        sb.append(", weatherIcon4=");
        sb.append(weatherIcon4);
        sb.append(", temp1=");
        sb.append(temp1);
        sb.append(", temp2=");
        sb.append(temp2);
        sb.append(", temp3=");
        sb.append(temp3);
        sb.append(", temp4=");
        sb.append(temp4);
        sb.append(", summary1=");
        sb.append(summary1);
        sb.append(", summary2=");
        sb.append(summary2);
        sb.append(", summary3=");
        sb.append(summary3);
        sb.append(", summary4=");
        sb.append(summary4);
        sb.append(", windStatus1=");
        sb.append(windStatus1);
        sb.append(", windStatus2=");
        sb.append(windStatus2);
        sb.append(", windStatus3=");
        sb.append(windStatus3);
        sb.append(", windStatus4=");
        sb.append(windStatus4);
        sb.append(", hour1=");
        sb.append(hour1);
        sb.append(", hour2=");
        sb.append(hour2);
        sb.append(", hour3=");
        sb.append(hour3);
        sb.append(", hour4=");
        return sb.append(hour4).append(")").toString();
    }
}
