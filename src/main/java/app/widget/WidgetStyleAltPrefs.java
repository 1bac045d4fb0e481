/*
 * Reads two widget style values, the transparency level and the tap-to-open flag, from the
 * SharedPreferences that WidgetSettings hands out. The keys are built once in the constructor from
 * a fixed style number 2, and they equal the keys WidgetStylePrefs builds for style index 2, so
 * values written through that class are read here. Each read returns the WidgetSettings default
 * while its key is absent. Otherwise it takes the typed getter that matches the expected value
 * type. No method here writes.
 */
package app.widget;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Style values stored under the fixed "widget.style.2." key prefix. */
public final class WidgetStyleAltPrefs {
    /**
     * Supplies the key names, the default values and the SharedPreferences instance, and getSp is
     * called again on every read.
     */
    public final WidgetSettings config;
    public final String transparencyKey;
    public final String tapToOpenAppKey;

    public WidgetStyleAltPrefs(WidgetSettings wc) {
        this.config = wc;
        // The literal 2 is concatenated as text, so both keys start with "widget.style.2."
        // followed by the name held in WidgetSettings.
        this.transparencyKey = "widget.style." + 2 + "." + wc.transparencyProgressKey;
        this.tapToOpenAppKey = "widget.style." + 2 + "." + wc.tapToOpenAppKey;
    }

    /**
     * Returns the stored transparency, or maxTransparency when nothing is stored. For example,
     * with maxTransparency 100 and no key the result is 100, and with 40 stored it is 40.
     */
    public final int readTransparency() {
        WidgetSettings wc = this.config;
        int maxTransparency = wc.maxTransparency;
        Number value = maxTransparency;
        SharedPreferences sp = wc.getSp();
        String key = this.transparencyKey;
        // Only an existing key reaches a typed getter, so the default covers just the absent case.
        if (sp.contains(key)) {
            KClass<?> type = Reflection.getOrCreateKotlinClass(Integer.class);
            Object stored;
            if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                stored = wc.getSp().getString(key, (String) (Object) value);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
                double parsed = 0.0;
                try {
                    String text = wc.getSp().getString(key, String.valueOf(value));
                    parsed = Double.parseDouble(text == null ? "0.0" : text);
                } catch (NumberFormatException ignored) {}
                stored = parsed;
            } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                stored = wc.getSp().getBoolean(key, (Boolean) (Object) value);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
                stored = wc.getSp().getFloat(key, (Float) value);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                // Expecting an Integer leads to this branch. The stored entry must be an int,
                // because SharedPreferences.getInt throws ClassCastException for an entry of
                // another type.
                stored = wc.getSp().getInt(key, maxTransparency);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                stored = wc.getSp().getLong(key, (Long) value);
            } else {
                stored = null;
            }
            // getInt yields a non-null Integer, so the intValue call at return gets a number.
            value = (Integer) stored;
        }
        return value.intValue();
    }

    /**
     * Returns the stored tap-to-open flag, or defaultTapToOpenApp from WidgetSettings when the key
     * is absent.
     */
    public final boolean readTapToOpenApp() {
        WidgetSettings wc = this.config;
        boolean defaultTapToOpenApp = wc.defaultTapToOpenApp;
        Boolean value = defaultTapToOpenApp;
        SharedPreferences sp = wc.getSp();
        String key = this.tapToOpenAppKey;
        if (sp.contains(key)) {
            KClass<?> type = Reflection.getOrCreateKotlinClass(Boolean.class);
            Object stored;
            if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                stored = wc.getSp().getString(key, (String) (Object) value);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
                double parsed = 0.0;
                try {
                    String text = wc.getSp().getString(key, String.valueOf(value));
                    parsed = Double.parseDouble(text == null ? "0.0" : text);
                } catch (NumberFormatException ignored) {}
                stored = parsed;
            } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                // Expecting a Boolean leads to this branch. getBoolean returns a primitive, so the
                // value unboxed at return cannot be null, and the entry must have been stored as a
                // boolean.
                stored = wc.getSp().getBoolean(key, defaultTapToOpenApp);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
                stored = wc.getSp().getFloat(key, (Float) (Object) value);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                stored = wc.getSp().getInt(key, (Integer) (Object) value);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                stored = wc.getSp().getLong(key, (Long) (Object) value);
            } else {
                stored = null;
            }
            value = (Boolean) stored;
        }
        return value;
    }
};
