/*
 * Immutable value holder for one child row of a stack-style widget view: an icon resource number,
 * a title, optional value and unit strings, and the widget theme. equals compares all five fields,
 * and hashCode combines the same five, so items can be matched or diffed by content rather than
 * identity.
 */
package app.widget.callbacks2;

import app.widget.WidgetTheme;

import cache.IntentHelper;
import kotlin.jvm.internal.Intrinsics;

public final class StackChildItem {
    public final int icon;
    public final String title;
    public final String value;
    public final String unit;
    public final WidgetTheme widgetTheme;

    public StackChildItem(int icon, String title, String value, String unit, WidgetTheme widgetTheme) {
        // Only title and widgetTheme are checked, and a null in either throws at once. value and
        // unit may be null, and equals compares them with the null-tolerant Intrinsics.areEqual.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(widgetTheme, "widgetTheme");
        this.icon = icon;
        this.title = title;
        this.value = value;
        this.unit = unit;
        this.widgetTheme = widgetTheme;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StackChildItem)) {
            return false;
        } else {

            StackChildItem other = (StackChildItem)o;
            int ownIcon = this.icon;

            int otherIcon = other.icon;
            if (ownIcon != otherIcon) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, other.value)) {
                return false;
            } else if (!Intrinsics.areEqual(this.unit, other.unit)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.widgetTheme, other.widgetTheme);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the icon's hash times 31, folds in title, value and unit in that order
        // through addHash, then adds the theme's hash. This uses the same fields that equals
        // compares.
        return this.widgetTheme.hashCode() + IntentHelper.addHash(IntentHelper.addHash(IntentHelper.addHash(Integer.hashCode(this.icon) * 31, 31, this.title), 31, this.value), 31, this.unit);
    }

    @Override
    public final String toString() {
        return "DClsStackViewChildW20(icon=" + this.icon + ", title=" + this.title + ", value=" + this.value + ", unit=" + this.unit + ", widgetTheme=" + this.widgetTheme + ")";
    }
}
