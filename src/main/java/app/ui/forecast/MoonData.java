/*
 * Immutable value holding one day's moon details as six non-null strings. It is compared, hashed
 * and printed field by field, so two instances with equal strings are interchangeable.
 */
package app.ui.forecast;

import kotlin.jvm.internal.Intrinsics;

public final class MoonData {
    public final String date;
    public final String moonrise;
    public final String moonset;
    public final String phaseUrl;
    public final String phaseDesc;
    public final String lumination;

    /**
     * Every argument is checked for null before any field is assigned, so a null throws and no
     * partly filled object is created.
     */
    public MoonData(String date, String moonrise, String moonset, String phaseUrl, String phaseDesc, String lumination) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(moonrise, "moonrise");
        Intrinsics.checkNotNullParameter(moonset, "moonset");
        Intrinsics.checkNotNullParameter(phaseUrl, "phaseUrl");
        Intrinsics.checkNotNullParameter(phaseDesc, "phaseDesc");
        Intrinsics.checkNotNullParameter(lumination, "lumination");
        this.date = date;
        this.moonrise = moonrise;
        this.moonset = moonset;
        this.phaseUrl = phaseUrl;
        this.phaseDesc = phaseDesc;
        this.lumination = lumination;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoonData)) {
            return false;
        }
        MoonData moonData = (MoonData) obj;
        // Equal only to another MoonData whose six strings are all equal. Because the class is
        // final, no subclass instance can match.
        return Intrinsics.areEqual(this.date, moonData.date) && Intrinsics.areEqual(this.moonrise, moonData.moonrise) && Intrinsics.areEqual(this.moonset, moonData.moonset) && Intrinsics.areEqual(this.phaseUrl, moonData.phaseUrl) && Intrinsics.areEqual(this.phaseDesc, moonData.phaseDesc) && Intrinsics.areEqual(this.lumination, moonData.lumination);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash over the fields in declaration order, with lumination
        // added last, so objects that equals treats as equal get equal hashes.
        return this.lumination.hashCode() + ((((this.date.hashCode() * 31 + this.moonrise.hashCode()) * 31 + this.moonset.hashCode()) * 31 + this.phaseUrl.hashCode()) * 31 + this.phaseDesc.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Produces text of the form DataCls(date=..., moonrise=..., moonset=..., phaseUrl=...,
        // phaseDesc=..., lumination=...).
        StringBuilder sb = new StringBuilder("DataCls(date=");
        sb.append(this.date);
        sb.append(", moonrise=");
        sb.append(this.moonrise);
        sb.append(", moonset=");
        sb.append(this.moonset);
        sb.append(", phaseUrl=");
        sb.append(this.phaseUrl);
        sb.append(", phaseDesc=");
        sb.append(this.phaseDesc);
        sb.append(", lumination=");
        return sb.append(this.lumination).append(")").toString();
    }
}
