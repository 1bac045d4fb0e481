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
    // The same values under the names the configuration screens read them by: the background
    // drawable (background, icon), the icon color (tint, accentColor) and the divider color
    // (backgroundColor).
    public final Drawable background;
    public final Drawable icon;
    public final int tint;
    public final int accentColor;
    public final int backgroundColor;

    public WidgetTheme(Drawable drawable, int iconColor, int textColor, int dividerColor, boolean isSubsEnabled) {
        this.drawable = drawable;
        this.iconColor = iconColor;
        this.textColor = textColor;
        this.dividerColor = dividerColor;
        this.isSubsEnabled = isSubsEnabled;
        this.background = drawable;
        this.icon = drawable;
        this.tint = iconColor;
        this.accentColor = iconColor;
        this.backgroundColor = dividerColor;
    }
}
