package app.widget;

import android.graphics.drawable.Drawable;

/**
 * One entry of a widget theme list: the background drawable, the icon, text and divider colors
 * built from it, and whether the entry is open (subscription enabled or a free entry).
 */
public final class WidgetTheme {
    public final Drawable drawable;
    public final int iconColor;
    public final int textColor;
    public final int dividerColor;
    public final boolean isSubsEnabled;

    public WidgetTheme(Drawable drawable, int iconColor, int textColor, int dividerColor, boolean isSubsEnabled) {
        this.drawable = drawable;
        this.iconColor = iconColor;
        this.textColor = textColor;
        this.dividerColor = dividerColor;
        this.isSubsEnabled = isSubsEnabled;
    }
}
