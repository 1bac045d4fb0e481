/*
 * Value holder that pairs an icon resource with label text for IconButtonDelegate. Equality covers
 * both fields.
 */
package app.ui.forecast;

import kotlin.jvm.internal.Intrinsics;

public final class IconText {
    public final int icon;
    public final String text;

    public IconText(String text, int i) {
        this.icon = i;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconText)) {
            return false;
        }
        IconText that = (IconText) obj;
        if (this.icon != that.icon) {
            return false;
        }
        return Intrinsics.areEqual(this.text, that.text);
    }

    @Override
    public final int hashCode() {
        // Computes icon * 31 + text.hashCode(). For icon 2 and text "a" that is 62 + 97 = 159. The
        // text is dereferenced here, so hashing needs non-null text.
        return this.text.hashCode() + Integer.hashCode(this.icon) * 31;
    }

    @Override
    public final String toString() {
        return "DataCls(icon=" + this.icon + ", text=" + this.text + ")";
    }
}
