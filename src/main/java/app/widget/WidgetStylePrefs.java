/*
 * Reads and writes the style settings of one numbered widget style in the SharedPreferences
 * supplied by WidgetSettings: theme, theme position, transparency, icon, text and divider lumen,
 * and the tap-to-open flag. The constructor builds every key once from the style number and the
 * key names in WidgetSettings, so all accessors of one instance share one prefix. Each read
 * returns a default until its key exists and then returns the stored entry. Each write puts the
 * new value into an editor and applies it. Read and write pair by key, and no call order between
 * them is required.
 */
package app.widget;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Style values of one widget, stored under keys prefixed with "widget.style." and the widget's number.
 * Each accessor dispatches on the stored type; for Integer and Boolean values the primitive branch applies.
 */
public final class WidgetStylePrefs {
    /**
     * Read again inside every accessor, so the defaults come from its current field values while
     * the key names stay fixed from construction.
     */
    public final WidgetSettings config;
    public final String tapToOpenAppKey;
    public final String themeKey;
    public final String themePositionKey;
    public final String transparencyKey;
    public final String iconLumenKey;
    public final String textLumenKey;
    public final String dividerLumenKey;

    /**
     * Any int is accepted as styleIndex, including negative ones, which give prefixes such as
     * "widget.style.-1". Index 2 yields the transparency and tap-to-open keys that
     * WidgetStyleAltPrefs uses.
     */
    public WidgetStylePrefs(WidgetSettings wc, int styleIndex) {
        this.config = wc;
        // For styleIndex 5 the prefix is "widget.style.5". Each key then appends a dot and the
        // setting's name from WidgetSettings, so two instances with the same index read and write
        // the same entries.
        String str = "widget.style." + styleIndex;
        this.themeKey         = str + "." + wc.themeKey;
        this.themePositionKey = str + "." + wc.themePositionKey;
        this.transparencyKey  = str + "." + wc.transparencyProgressKey;
        this.iconLumenKey     = str + "." + wc.iconLumenKey;
        this.textLumenKey     = str + "." + wc.textLumenKey;
        this.dividerLumenKey  = str + "." + wc.dividerLumenKey;
        this.tapToOpenAppKey  = str + "." + wc.tapToOpenAppKey;
    }

    /**
     * Returns the stored theme value, or defaultThemePosition from WidgetSettings when themeKey is
     * absent. The theme default comes from that field, while readThemePosition falls back to zero.
     */
    public final int readTheme() {
        WidgetSettings wc = this.config;
        int defaultValue = wc.defaultThemePosition;
        Number value = defaultValue;
        SharedPreferences sp = wc.getSp();
        String key = this.themeKey;
        // The typed getter runs only for an existing key, so an absent key returns the default
        // without another lookup.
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
                // Expecting an Integer leads to this int branch. The entry must have been stored
                // as an int, for example by writeTheme, or getInt throws ClassCastException.
                stored = wc.getSp().getInt(key, defaultValue);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                stored = wc.getSp().getLong(key, (Long) value);
            } else {
                stored = null;
            }
            // The Integer from getInt replaces the default, and intValue below unboxes it.
            value = (Integer) stored;
        }
        return value.intValue();
    }

    /**
     * Stores the theme under themeKey. From then on readTheme returns this value instead of
     * defaultThemePosition. The value is stored as given, with no range check.
     */
    public final void writeTheme(int value) {
        Integer boxed = value;
        SharedPreferences.Editor editor = this.config.getSp().edit();
        KClass<?> type = Reflection.getOrCreateKotlinClass(Integer.class);
        boolean equals = type.equals(Reflection.getOrCreateKotlinClass(String.class));
        String key = this.themeKey;
        if (equals) {
            editor.putString(key, (String) (Object) boxed);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
            editor.putString(key, String.valueOf(boxed));
        } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
            editor.putBoolean(key, (Boolean) (Object) boxed);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
            editor.putFloat(key, (Float) (Object) boxed);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
            // Integer leads here, so the value is stored with putInt, the form readTheme's getInt
            // expects.
            editor.putInt(key, value);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
            editor.putLong(key, (Long) (Object) boxed);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure. Without apply or commit the editor's changes are dropped.
        editor.apply();
    }

    /**
     * Returns the stored theme position, or zero when themePositionKey is absent. No
     * WidgetSettings default is consulted here.
     */
    public final int readThemePosition() {
        WidgetSettings wc = this.config;
        Number value = 0;
        SharedPreferences sp = wc.getSp();
        String key = this.themePositionKey;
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
                // The 0 passed matches the starting value. With the key present, the stored int is
                // returned instead.
                stored = wc.getSp().getInt(key, 0);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                stored = wc.getSp().getLong(key, (Long) value);
            } else {
                stored = null;
            }
            value = (Integer) stored;
        }
        return value.intValue();
    }

    /**
     * Persists a position under themePositionKey for readThemePosition. Any int, including a
     * negative one, is written unchanged.
     */
    public final void writeThemePosition(int value) {
        Integer boxed = value;
        SharedPreferences.Editor editor = this.config.getSp().edit();
        KClass<?> type = Reflection.getOrCreateKotlinClass(Integer.class);
        boolean equals = type.equals(Reflection.getOrCreateKotlinClass(String.class));
        String key = this.themePositionKey;
        if (equals) {
            editor.putString(key, (String) (Object) boxed);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
            editor.putString(key, String.valueOf(boxed));
        } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
            editor.putBoolean(key, (Boolean) (Object) boxed);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
            editor.putFloat(key, (Float) (Object) boxed);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
            // putInt keeps the entry readable by readThemePosition's getInt.
            editor.putInt(key, value);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
            editor.putLong(key, (Long) (Object) boxed);
        }
        // The same apply semantics as writeTheme: the new position is visible to later reads
        // through this SharedPreferences at once.
        editor.apply();
    }

    /**
     * Falls back to maxTransparency from WidgetSettings. For example, with maxTransparency 100 a
     * style with nothing stored reads 100, and one where 40 was written reads 40.
     */
    public final int readTransparency() {
        WidgetSettings wc = this.config;
        int defaultValue = wc.maxTransparency;
        Number value = defaultValue;
        SharedPreferences sp = wc.getSp();
        String key = this.transparencyKey;
        // For styleIndex 2 this key equals the one WidgetStyleAltPrefs reads, so both classes
        // return the same stored transparency.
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
                // The int getter is taken for Integer. A non-int entry under this key makes getInt
                // throw ClassCastException.
                stored = wc.getSp().getInt(key, defaultValue);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                stored = wc.getSp().getLong(key, (Long) value);
            } else {
                stored = null;
            }
            value = (Integer) stored;
        }
        return value.intValue();
    }

    /**
     * Stores the transparency without clamping to maxTransparency. readTransparency returns
     * exactly what was written, even a value above that maximum or below zero.
     */
    public final void writeTransparency(int value) {
        Integer boxed = value;
        SharedPreferences.Editor editor = this.config.getSp().edit();
        KClass<?> type = Reflection.getOrCreateKotlinClass(Integer.class);
        boolean equals = type.equals(Reflection.getOrCreateKotlinClass(String.class));
        String key = this.transparencyKey;
        if (equals) {
            editor.putString(key, (String) (Object) boxed);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
            editor.putString(key, String.valueOf(boxed));
        } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
            editor.putBoolean(key, (Boolean) (Object) boxed);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
            editor.putFloat(key, (Float) (Object) boxed);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
            // Stored as an int, so both readTransparency here and the one in WidgetStyleAltPrefs
            // can read it with getInt.
            editor.putInt(key, value);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
            editor.putLong(key, (Long) (Object) boxed);
        }
        // Commits asynchronously, and a later read through the same preferences already sees the
        // new value.
        editor.apply();
    }

    /**
     * Returns the stored icon lumen, or defaultIconLumen from WidgetSettings when iconLumenKey is
     * absent. The default is read from the settings field on each call.
     */
    public final int readIconLumen() {
        WidgetSettings wc = this.config;
        int defaultValue = wc.defaultIconLumen;
        Number value = defaultValue;
        SharedPreferences sp = wc.getSp();
        String key = this.iconLumenKey;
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
                // Integer leads to this branch. The entry must be an int, as written by
                // writeIconLumen, or getInt throws ClassCastException.
                stored = wc.getSp().getInt(key, defaultValue);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                stored = wc.getSp().getLong(key, (Long) value);
            } else {
                stored = null;
            }
            value = (Integer) stored;
        }
        return value.intValue();
    }

    /**
     * Stores the icon lumen under iconLumenKey as given, with no range check, for readIconLumen to
     * return.
     */
    public final void writeIconLumen(int value) {
        Integer boxed = value;
        SharedPreferences.Editor editor = this.config.getSp().edit();
        KClass<?> type = Reflection.getOrCreateKotlinClass(Integer.class);
        boolean equals = type.equals(Reflection.getOrCreateKotlinClass(String.class));
        String key = this.iconLumenKey;
        if (equals) {
            editor.putString(key, (String) (Object) boxed);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
            editor.putString(key, String.valueOf(boxed));
        } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
            editor.putBoolean(key, (Boolean) (Object) boxed);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
            editor.putFloat(key, (Float) (Object) boxed);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
            // putInt pairs with the getInt used by readIconLumen.
            editor.putInt(key, value);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
            editor.putLong(key, (Long) (Object) boxed);
        }
        editor.apply();
    }

    /**
     * Returns the stored text lumen, or defaultTextLumen from WidgetSettings while textLumenKey
     * has no entry.
     */
    public final int readTextLumen() {
        WidgetSettings wc = this.config;
        int defaultValue = wc.defaultTextLumen;
        Number value = defaultValue;
        SharedPreferences sp = wc.getSp();
        String key = this.textLumenKey;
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
                // Reached for the Integer type. The key must hold an int, since getInt throws
                // ClassCastException for other stored types.
                stored = wc.getSp().getInt(key, defaultValue);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                stored = wc.getSp().getLong(key, (Long) value);
            } else {
                stored = null;
            }
            value = (Integer) stored;
        }
        return value.intValue();
    }

    /**
     * Stores the text lumen under textLumenKey unchanged. From then on readTextLumen returns it
     * instead of defaultTextLumen.
     */
    public final void writeTextLumen(int value) {
        Integer boxed = value;
        SharedPreferences.Editor editor = this.config.getSp().edit();
        KClass<?> type = Reflection.getOrCreateKotlinClass(Integer.class);
        boolean equals = type.equals(Reflection.getOrCreateKotlinClass(String.class));
        String key = this.textLumenKey;
        if (equals) {
            editor.putString(key, (String) (Object) boxed);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
            editor.putString(key, String.valueOf(boxed));
        } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
            editor.putBoolean(key, (Boolean) (Object) boxed);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
            editor.putFloat(key, (Float) (Object) boxed);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
            // Stored as an int so that readTextLumen's getInt accepts it.
            editor.putInt(key, value);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
            editor.putLong(key, (Long) (Object) boxed);
        }
        editor.apply();
    }

    /**
     * Returns the stored divider lumen, or defaultDividerLumen from WidgetSettings when
     * dividerLumenKey is absent.
     */
    public final int readDividerLumen() {
        WidgetSettings wc = this.config;
        int defaultValue = wc.defaultDividerLumen;
        Number value = defaultValue;
        SharedPreferences sp = wc.getSp();
        String key = this.dividerLumenKey;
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
                // Integer leads here. A stored entry of any other type under this key makes getInt
                // throw ClassCastException.
                stored = wc.getSp().getInt(key, defaultValue);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                stored = wc.getSp().getLong(key, (Long) value);
            } else {
                stored = null;
            }
            value = (Integer) stored;
        }
        return value.intValue();
    }

    /**
     * Stores the divider lumen under dividerLumenKey as given, for readDividerLumen to return in
     * place of the default.
     */
    public final void writeDividerLumen(int value) {
        Integer boxed = value;
        SharedPreferences.Editor editor = this.config.getSp().edit();
        KClass<?> type = Reflection.getOrCreateKotlinClass(Integer.class);
        boolean equals = type.equals(Reflection.getOrCreateKotlinClass(String.class));
        String key = this.dividerLumenKey;
        if (equals) {
            editor.putString(key, (String) (Object) boxed);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
            editor.putString(key, String.valueOf(boxed));
        } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
            editor.putBoolean(key, (Boolean) (Object) boxed);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
            editor.putFloat(key, (Float) (Object) boxed);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
            // putInt writes the form that readDividerLumen's getInt reads back.
            editor.putInt(key, value);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
            editor.putLong(key, (Long) (Object) boxed);
        }
        editor.apply();
    }

    /**
     * Returns the stored tap-to-open flag, or defaultTapToOpenApp from WidgetSettings when
     * tapToOpenAppKey is absent. For styleIndex 2 it reads the same entry as WidgetStyleAltPrefs.
     */
    public final boolean readTapToOpenApp() {
        WidgetSettings wc = this.config;
        boolean defaultValue = wc.defaultTapToOpenApp;
        Boolean value = defaultValue;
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
                // Boolean leads to the boolean branch. The entry must have been stored as a
                // boolean, or getBoolean throws ClassCastException.
                stored = wc.getSp().getBoolean(key, defaultValue);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
                stored = wc.getSp().getFloat(key, (Float) (Object) value);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                stored = wc.getSp().getInt(key, (Integer) (Object) value);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                stored = wc.getSp().getLong(key, (Long) (Object) value);
            } else {
                stored = null;
            }
            // getBoolean returns a primitive, so the boxed value here is non-null and unboxing at
            // return cannot fail.
            value = (Boolean) stored;
        }
        return value;
    }

    /**
     * Stores the tap-to-open flag under tapToOpenAppKey, where readTapToOpenApp here and in
     * WidgetStyleAltPrefs for index 2 find it.
     */
    public final void writeTapToOpenApp(boolean value) {
        Boolean boxed = value;
        SharedPreferences.Editor editor = this.config.getSp().edit();
        KClass<?> type = Reflection.getOrCreateKotlinClass(Boolean.class);
        boolean equals = type.equals(Reflection.getOrCreateKotlinClass(String.class));
        String key = this.tapToOpenAppKey;
        if (equals) {
            editor.putString(key, (String) (Object) boxed);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
            editor.putString(key, String.valueOf(boxed));
        } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
            // Boolean leads here, so the flag is written with putBoolean, the form getBoolean
            // expects on read.
            editor.putBoolean(key, value);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
            editor.putFloat(key, (Float) (Object) boxed);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
            editor.putInt(key, (Integer) (Object) boxed);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
            editor.putLong(key, (Long) (Object) boxed);
        }
        // apply makes the new flag visible to reads through this SharedPreferences at once, while
        // the disk write runs in the background without reporting failure.
        editor.apply();
    }
};
