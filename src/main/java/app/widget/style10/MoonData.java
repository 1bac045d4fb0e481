/*
 * Immutable value holder for six non-null values: phaseUrl, date, phaseDesc, moonrise, moonset and
 * a WidgetTheme. Every field is final and checked for null in the constructor. equals, hashCode
 * and toString are all built from those same six values, so two instances with equal fields
 * compare equal and hash alike.
 */
package app.widget.style10;

import app.widget.WidgetTheme;

import kotlin.jvm.internal.Intrinsics;

public final class MoonData {
    public final String phaseUrl;
    public final String date;
    public final String phaseDesc;
    public final String moonrise;
    public final String moonset;
    public final WidgetTheme widgetTheme;

    public MoonData(String phaseUrl, String date, String phaseDesc, String moonrise, String moonset,
            WidgetTheme widgetTheme) {
        // Each check throws before any field is assigned, so a null argument never produces a
        // half-built instance.
        Intrinsics.checkNotNullParameter(phaseUrl, "phaseUrl");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(phaseDesc, "phaseDesc");
        Intrinsics.checkNotNullParameter(moonrise, "moonrise");
        Intrinsics.checkNotNullParameter(moonset, "moonset");
        Intrinsics.checkNotNullParameter(widgetTheme, "widgetTheme");
        this.phaseUrl = phaseUrl;
        this.date = date;
        this.phaseDesc = phaseDesc;
        this.moonrise = moonrise;
        this.moonset = moonset;
        this.widgetTheme = widgetTheme;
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
        String str = moonData.phaseUrl;
        // Fields are compared in declaration order, starting with phaseUrl, and the first mismatch
        // ends the comparison with false.
        if (Intrinsics.areEqual(phaseUrl, str)) {
            return Intrinsics.areEqual(date, moonData.date)
                    && Intrinsics.areEqual(phaseDesc, moonData.phaseDesc)
                    && Intrinsics.areEqual(moonrise, moonData.moonrise)
                    && Intrinsics.areEqual(moonset, moonData.moonset)
                    && Intrinsics.areEqual(widgetTheme, moonData.widgetTheme);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier chain with widgetTheme added last. If every hash were 1,
        // the result is ((((1*31+1)*31+1)*31+1)*31+1)*31+1 = 29583456. Real string hashes overflow
        // and wrap silently.
        return widgetTheme.hashCode() + (((((phaseUrl.hashCode() * 31
                + this.date.hashCode()) * 31 + phaseDesc.hashCode()) * 31 + moonrise.hashCode()) * 31
                + moonset.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "DClsStackViewChildW10(phaseUrl=" + phaseUrl + ", date=" + date
                + ", phaseDesc=" + phaseDesc + ", moonrise=" + moonrise
                + ", moonset=" + moonset + ", widgetTheme=" + widgetTheme + ")";
    }
}
