/*
 * Immutable value holding a url, a date, a description and a widget theme, with equality, hashing
 * and text form all based on those four fields.
 */
package app.widget.weather;

import app.widget.WidgetTheme;

import cache.IntentHelper;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherItem {
    public final String url;
    public final String date;
    public final String desc;
    public final WidgetTheme widgetTheme;

    /**
     * Each argument goes through Kotlin's checkNotNullParameter, which throws on null, so hashCode
     * never meets a null field.
     */
    public WeatherItem(String url, String date, String desc, WidgetTheme widgetTheme) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(widgetTheme, "widgetTheme");
        this.url = url;
        this.date = date;
        this.desc = desc;
        this.widgetTheme = widgetTheme;
    }

    /**
     * Two items are equal only when all four fields match, each compared with areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherItem)) {
            return false;
        }
        WeatherItem weatherItem = (WeatherItem) obj;
        if (!Intrinsics.areEqual(this.url, weatherItem.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, weatherItem.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, weatherItem.desc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widgetTheme, weatherItem.widgetTheme)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The url hash times 31 is combined with the date and then with the description through
        // combineHash, with 31 passed at each step, and the theme hash is added last, so equal
        // items give equal hashes.
        int hash = IntentHelper.combineHash(IntentHelper.combineHash(this.url.hashCode() * 31, 31, this.date), 31, this.desc);
        return this.widgetTheme.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "DClsStackViewChildW24(url=" + this.url + ", date=" + this.date + ", desc=" + this.desc + ", widgetTheme=" + this.widgetTheme + ")";
    }
}
