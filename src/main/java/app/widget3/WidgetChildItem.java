/*
 * Immutable value holding one stacked widget child: an icon number, a title, a time text that may
 * be null and a theme. Equality, hashing and the text form all cover the same four fields.
 */
package app.widget3;

import cache.IntentHelper;

import app.widget.WidgetTheme;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetChildItem {
    public final int icon;
    public final String time;
    public final String title;
    public final WidgetTheme widgetTheme;

    /**
     * Title and theme throw when null; time is not checked, so it may be null.
     */
    public WidgetChildItem(int icon, String title, String time, WidgetTheme widgetTheme) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(widgetTheme, "widgetTheme");
        this.icon = icon;
        this.title = title;
        this.time = time;
        this.widgetTheme = widgetTheme;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetChildItem)) {
            return false;
        }
        WidgetChildItem widgetChildItem = (WidgetChildItem) other;
        if (this.icon != widgetChildItem.icon) {
            return false;
        }
        // Intrinsics.areEqual compares with equals but treats two nulls as equal, which matters
        // for the unchecked time.
        if (!Intrinsics.areEqual(this.title, widgetChildItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, widgetChildItem.time)) {
            return false;
        }
        return Intrinsics.areEqual(this.widgetTheme, widgetChildItem.widgetTheme);
    }

    @Override
    public final int hashCode() {
        // The same fields as in equals feed the hash, so equal items hash equally; the theme hash
        // is added last without a multiplier.
        return this.widgetTheme.hashCode() + IntentHelper.combineHash(IntentHelper.combineHash(Integer.hashCode(this.icon) * 31, 31, this.title), 31, this.time);
    }

    @Override
    public final String toString() {
        int icon = this.icon;
        String str = this.title;
        String str2 = this.time;
        WidgetTheme widgetTheme = this.widgetTheme;
        // The printed prefix is not the class name, so logs show this label instead.
        StringBuilder sb = new StringBuilder("DClsStackViewChildW23(icon=");
        sb.append(icon);
        sb.append(", title=");
        sb.append(str);
        sb.append(", time=");
        sb.append(str2);
        sb.append(", widgetTheme=");
        sb.append(widgetTheme);
        sb.append(")");
        return sb.toString();
    }
}
