package app.widget;

import android.content.Context;

import prefs.BasePreferences;

/**
 * Shared preference names and defaults used by the per-widget style classes.
 */
public final class WidgetSettings extends BasePreferences {

    public static final GradientHelper companion = new GradientHelper();
    /**
     * Volatile so that once one thread assigns the instance, other threads see the fully published
     * reference.
     */
    public static volatile WidgetSettings instance = null;

    /**
     * Each field passes this object and its own index to SwitchSupplier, 0 through 27 in field
     * order. The number in the field name always equals that index.
     */
    public final W5.i_2 lazyIndex0 = new W5.i_2(new SwitchSupplier(this, 0));
    public final W5.i_2 lazyIndex1 = new W5.i_2(new SwitchSupplier(this, 1));
    public final W5.i_2 lazyIndex2 = new W5.i_2(new SwitchSupplier(this, 2));
    public final W5.i_2 lazyIndex3 = new W5.i_2(new SwitchSupplier(this, 3));
    public final W5.i_2 lazyIndex4 = new W5.i_2(new SwitchSupplier(this, 4));
    public final W5.i_2 lazyIndex5 = new W5.i_2(new SwitchSupplier(this, 5));
    public final W5.i_2 lazyIndex6 = new W5.i_2(new SwitchSupplier(this, 6));
    public final W5.i_2 lazyIndex7 = new W5.i_2(new SwitchSupplier(this, 7));
    public final W5.i_2 lazyIndex8 = new W5.i_2(new SwitchSupplier(this, 8));
    public final W5.i_2 lazyIndex9 = new W5.i_2(new SwitchSupplier(this, 9));
    public final W5.i_2 lazyIndex10 = new W5.i_2(new SwitchSupplier(this, 10));
    public final W5.i_2 lazyIndex11 = new W5.i_2(new SwitchSupplier(this, 11));
    public final W5.i_2 lazyIndex12 = new W5.i_2(new SwitchSupplier(this, 12));
    public final W5.i_2 lazyIndex13 = new W5.i_2(new SwitchSupplier(this, 13));
    public final W5.i_2 lazyIndex14 = new W5.i_2(new SwitchSupplier(this, 14));
    public final W5.i_2 lazyIndex15 = new W5.i_2(new SwitchSupplier(this, 15));
    public final W5.i_2 lazyIndex16 = new W5.i_2(new SwitchSupplier(this, 16));
    public final W5.i_2 lazyIndex17 = new W5.i_2(new SwitchSupplier(this, 17));
    public final W5.i_2 lazyIndex18 = new W5.i_2(new SwitchSupplier(this, 18));
    public final W5.i_2 lazyIndex19 = new W5.i_2(new SwitchSupplier(this, 19));
    public final W5.i_2 lazyIndex20 = new W5.i_2(new SwitchSupplier(this, 20));
    public final W5.i_2 lazyIndex21 = new W5.i_2(new SwitchSupplier(this, 21));
    public final W5.i_2 lazyIndex22 = new W5.i_2(new SwitchSupplier(this, 22));
    public final W5.i_2 lazyIndex23 = new W5.i_2(new SwitchSupplier(this, 23));
    public final W5.i_2 lazyIndex24 = new W5.i_2(new SwitchSupplier(this, 24));
    public final W5.i_2 lazyIndex25 = new W5.i_2(new SwitchSupplier(this, 25));
    public final W5.i_2 lazyIndex26 = new W5.i_2(new SwitchSupplier(this, 26));
    public final W5.i_2 lazyIndex27 = new W5.i_2(new SwitchSupplier(this, 27));

    /**
     * These strings are key suffixes. WidgetStylePrefs2 prepends "widget.style.<id>." to them, so
     * renaming one leaves values saved under the old name unread.
     */
    public final String subsEnabledKey = "isSubsEnabled";
    public final String themeKey = "theme";
    public final String themePositionKey = "themePosition";
    public final String transparencyProgressKey = "transparencyProgress";
    public final String iconLumenKey = "iconLumen";
    public final String textLumenKey = "textLumen";
    public final String dividerLumenKey = "dividerLumen";
    public final String tapToOpenAppKey = "tapToOpenApp";
    public final int defaultThemePosition = 2;
    public final int maxTransparency = 100;
    public final int defaultIconLumen = 80;
    public final int defaultTextLumen = 85;
    public final int defaultDividerLumen = 75;
    /**
     * Returned by isTapToOpenApp when a widget has no stored value of its own.
     */
    public final boolean defaultTapToOpenApp = true;

    public WidgetSettings(Context ctx) {
        super(ctx);
    }
}
