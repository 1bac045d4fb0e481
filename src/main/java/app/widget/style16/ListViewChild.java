/*
 * Immutable value holder for one list row: an icon id, three row texts, a unit and the WidgetTheme
 * used to draw it. Equality and hashing both cover all six fields, so two rows with the same
 * content compare equal and hash alike.
 */
package app.widget.style16;

import cache.IntentHelper;

import app.widget.WidgetTheme;
import kotlin.jvm.internal.Intrinsics;

public final class ListViewChild {
    public final int icon;
    public final String mainTitle;
    public final String valueTitle;
    public final String value;
    public final String unit;
    public final WidgetTheme widgetTheme;

    public ListViewChild(int icon, String mainTitle, String valueTitle, String value, String unit, WidgetTheme widgetTheme) {
        this.icon = icon;
        this.mainTitle = mainTitle;
        this.valueTitle = valueTitle;
        this.value = value;
        this.unit = unit;
        this.widgetTheme = widgetTheme;
    }

    /**
     * Compares the fields in declaration order and stops at the first difference;
     * Intrinsics.areEqual treats two null strings as equal, so null texts do not throw here.
     */
    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (!(otherObject instanceof ListViewChild)) {
            return false;
        }
        ListViewChild other = (ListViewChild) otherObject;
        if (this.icon != other.icon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainTitle, other.mainTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueTitle, other.valueTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, other.unit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widgetTheme, other.widgetTheme)) {
            return false;
        }

        return true;
    }

    /**
     * Starts from the icon hash times 31, then folds mainTitle, valueTitle, value and unit in that
     * order through IntentHelper.combineHash with factor 31, and finally adds the theme hash. It
     * uses the same fields as equals, so equal rows get equal hashes.
     */
    @Override
    public final int hashCode() {
        return this.widgetTheme.hashCode() + IntentHelper.combineHash(IntentHelper.combineHash(IntentHelper.combineHash(IntentHelper.combineHash(Integer.hashCode(this.icon) * 31, 31, this.mainTitle), 31, this.valueTitle), 31, this.value), 31, this.unit);
    }

    @Override
    public final String toString() {
        return "DClsListViewChildW16(icon=" + this.icon + ", mainTitle=" + this.mainTitle + ", valueTitle=" + this.valueTitle + ", value=" + this.value + ", unit=" + this.unit + ", widgetTheme=" + this.widgetTheme + ")";
    }
}
