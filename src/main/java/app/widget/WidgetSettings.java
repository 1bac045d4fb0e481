/*
 * Holds widget preference key names and default values on top of BasePreferences, and builds
 * twenty-eight lazy values, one for each index 0 through 27, each from a SwitchSupplier given this
 * instance and its index. WidgetStylePrefs2 appends these key strings to a per-widget prefix, so
 * renaming one leaves values already stored under the old key unread.
 */
package app.widget;

import android.content.Context;

import prefs.BasePreferences;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class WidgetSettings extends BasePreferences {

    /**
     * Static GradientHelper shared by every instance, created when the class is first initialised.
     */
    public static final GradientHelper companion = new GradientHelper();
    /**
     * Starts as null; because it is volatile, a write from one thread is visible to readers on
     * other threads.
     */
    public static volatile WidgetSettings instance = null;

    /**
     * LazyKt.lazy defers the supplier until the first value access and caches the result,
     * synchronising that first call by default, so each field's value is computed at most once per
     * instance.
     */
    public final Lazy lazyIndex0 = LazyKt.lazy(new SwitchSupplier(this, 0));
    public final Lazy lazyIndex1 = LazyKt.lazy(new SwitchSupplier(this, 1));
    public final Lazy lazyIndex2 = LazyKt.lazy(new SwitchSupplier(this, 2));
    public final Lazy lazyIndex3 = LazyKt.lazy(new SwitchSupplier(this, 3));
    public final Lazy lazyIndex4 = LazyKt.lazy(new SwitchSupplier(this, 4));
    public final Lazy lazyIndex5 = LazyKt.lazy(new SwitchSupplier(this, 5));
    public final Lazy lazyIndex6 = LazyKt.lazy(new SwitchSupplier(this, 6));
    public final Lazy lazyIndex7 = LazyKt.lazy(new SwitchSupplier(this, 7));
    public final Lazy lazyIndex8 = LazyKt.lazy(new SwitchSupplier(this, 8));
    public final Lazy lazyIndex9 = LazyKt.lazy(new SwitchSupplier(this, 9));
    public final Lazy lazyIndex10 = LazyKt.lazy(new SwitchSupplier(this, 10));
    public final Lazy lazyIndex11 = LazyKt.lazy(new SwitchSupplier(this, 11));
    public final Lazy lazyIndex12 = LazyKt.lazy(new SwitchSupplier(this, 12));
    public final Lazy lazyIndex13 = LazyKt.lazy(new SwitchSupplier(this, 13));
    public final Lazy lazyIndex14 = LazyKt.lazy(new SwitchSupplier(this, 14));
    public final Lazy lazyIndex15 = LazyKt.lazy(new SwitchSupplier(this, 15));
    public final Lazy lazyIndex16 = LazyKt.lazy(new SwitchSupplier(this, 16));
    public final Lazy lazyIndex17 = LazyKt.lazy(new SwitchSupplier(this, 17));
    public final Lazy lazyIndex18 = LazyKt.lazy(new SwitchSupplier(this, 18));
    public final Lazy lazyIndex19 = LazyKt.lazy(new SwitchSupplier(this, 19));
    public final Lazy lazyIndex20 = LazyKt.lazy(new SwitchSupplier(this, 20));
    public final Lazy lazyIndex21 = LazyKt.lazy(new SwitchSupplier(this, 21));
    public final Lazy lazyIndex22 = LazyKt.lazy(new SwitchSupplier(this, 22));
    public final Lazy lazyIndex23 = LazyKt.lazy(new SwitchSupplier(this, 23));
    public final Lazy lazyIndex24 = LazyKt.lazy(new SwitchSupplier(this, 24));
    public final Lazy lazyIndex25 = LazyKt.lazy(new SwitchSupplier(this, 25));
    public final Lazy lazyIndex26 = LazyKt.lazy(new SwitchSupplier(this, 26));
    public final Lazy lazyIndex27 = LazyKt.lazy(new SwitchSupplier(this, 27));

    /**
     * These are key suffixes: WidgetStylePrefs2 appends tapToOpenAppKey and subsEnabledKey to
     * "widget.style.<id>.", so widget 3's flag is stored as "widget.style.3.tapToOpenApp".
     */
    public final String subsEnabledKey = "isSubsEnabled";
    public final String themeKey = "theme";
    public final String themePositionKey = "themePosition";
    public final String transparencyProgressKey = "transparencyProgress";
    public final String iconLumenKey = "iconLumen";
    public final String textLumenKey = "textLumen";
    public final String dividerLumenKey = "dividerLumen";
    public final String tapToOpenAppKey = "tapToOpenApp";
    /**
     * defaultTapToOpenApp is what isTapToOpenApp returns while a widget's key is absent.
     */
    public final int defaultThemePosition = 2;
    public final int maxTransparency = 100;
    public final int defaultIconLumen = 80;
    public final int defaultTextLumen = 85;
    public final int defaultDividerLumen = 75;
    public final boolean defaultTapToOpenApp = true;

    /**
     * Hands the Context to BasePreferences; the lazy fields and constants are initialised only
     * after super returns.
     */
    public WidgetSettings(Context ctx) {
        super(ctx);
    }
}
