/*
 * Holds the values for one child row of the style-22 stack view: a progress drawable choice, a
 * progress amount, a styled title, a value string with its colour, and the theme. Equality and
 * hashing cover all six fields in declaration order. Two items built from identical field values
 * are therefore equal and share a hash.
 */
package app.widget.style22;

import android.text.Spanned;

import app.widget.WidgetTheme;
import kotlin.jvm.internal.Intrinsics;

public final class StackViewChildItem {
    public final int progressDrawable;
    public final int progress;
    public final Spanned title;
    public final String value;
    public final int valueColor;
    public final WidgetTheme widgetTheme;

    public StackViewChildItem(int progressDrawable, int progress, Spanned title, String value, int valueColor, WidgetTheme widgetTheme) {
        // Only widgetTheme is checked for null at construction; title and value are stored
        // unchecked.
        Intrinsics.checkNotNullParameter(widgetTheme, "widgetTheme");
        this.progressDrawable = progressDrawable;
        this.progress = progress;
        this.title = title;
        this.value = value;
        this.valueColor = valueColor;
        this.widgetTheme = widgetTheme;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StackViewChildItem child)) return false;
        if (progressDrawable != child.progressDrawable) return false;
        if (progress != child.progress) return false;
        // Title and value are compared with null-tolerant equality. hashCode, however, calls their
        // hashCode directly, so a null title or value makes hashCode throw a NullPointerException.
        if (!Intrinsics.areEqual(title, child.title)) return false;
        if (!Intrinsics.areEqual(value, child.value)) return false;
        if (valueColor != child.valueColor) return false;
        if (!Intrinsics.areEqual(widgetTheme, child.widgetTheme)) return false;
        return true;
    }

    @Override public final int hashCode() {
        // Uses the usual 31-multiplier combination: each step multiplies the running result by 31
        // and adds the next field's hash, so field order affects the result.
        int result = Integer.hashCode(progressDrawable);
        result = 31 * result + Integer.hashCode(progress);
        result = 31 * result + title.hashCode();
        result = 31 * result + value.hashCode();
        result = 31 * result + Integer.hashCode(valueColor);
        result = 31 * result + widgetTheme.hashCode();
        return result;
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder("DClsStackViewChildW22(whichProgressDrawable=");
        sb.append(progressDrawable);
        sb.append(", progress=");
        sb.append(progress);
        sb.append(", title=");
        sb.append(title);
        sb.append(", value=");
        sb.append(value);
        sb.append(", valueColor=");
        sb.append(valueColor);
        sb.append(", widgetTheme=");
        sb.append(widgetTheme);
        sb.append(')');
        return sb.toString();
    }
}
