package app.widget.style10;

import app.widget.WidgetTheme;

import cache.IntentHelper;

/**
 * Immutable value holder with six fields. equals and hashCode cover all six, so any field added
 * later must be added to both.
 */
public final class MoonData {
    public final String phaseUrl;
    public final String date;
    public final String phaseDesc;
    public final String moonrise;
    public final String moonset;
    public final WidgetTheme widgetTheme;

    public MoonData(String phaseUrl, String date, String phaseDesc, String moonrise, String moonset,
            WidgetTheme widgetTheme) {
        j6.g.e("phaseUrl", phaseUrl);
        j6.g.e("date", date);
        j6.g.e("phaseDesc", phaseDesc);
        j6.g.e("moonrise", moonrise);
        j6.g.e("moonset", moonset);
        j6.g.e("widgetTheme", widgetTheme);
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
        // phaseUrl is compared first; the other five fields are compared only when it matches.
        if (j6.g.a(phaseUrl, str)) {
            return j6.g.a(date, moonData.date)
                    && j6.g.a(phaseDesc, moonData.phaseDesc)
                    && j6.g.a(moonrise, moonData.moonrise)
                    && j6.g.a(moonset, moonData.moonset)
                    && j6.g.a(widgetTheme, moonData.widgetTheme);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The phaseUrl hash times 31 seeds the chain, date through moonset are mixed in order, and
        // the widgetTheme hash is added last outside the mixing.
        return widgetTheme.hashCode() + IntentHelper.mixHash(
                IntentHelper.mixHash(IntentHelper.mixHash(IntentHelper.mixHash(phaseUrl.hashCode() * 31, 31,
                        this.date), 31, phaseDesc), 31, moonrise), 31, moonset);
    }

    @Override
    public final String toString() {
        return "DClsStackViewChildW10(phaseUrl=" + phaseUrl + ", date=" + date
                + ", phaseDesc=" + phaseDesc + ", moonrise=" + moonrise
                + ", moonset=" + moonset + ", widgetTheme=" + widgetTheme + ")";
    }
}
