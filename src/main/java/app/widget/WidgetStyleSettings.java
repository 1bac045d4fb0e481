/*
 * Keeps eight style values for one widget in SharedPreferences. Each value sits under its own key,
 * made of "widget.style.", the widget number, a dot, and a base name taken from the shared
 * WidgetSettings. Each getter checks whether its key exists. If it does not, the getter returns a
 * default from WidgetSettings, or 0 or false where none is given; otherwise it reads the stored
 * int or boolean back. Each setter opens an editor, stores one value and applies it. The later
 * methods only forward to one getter or setter each, so screens that use different names still
 * share the same keys.
 */
package app.widget;

import android.content.SharedPreferences;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import prefs.BasePreferences;

/**
 * Style preferences of one widget, stored under keys prefixed with "widget.style.&lt;id&gt;.".
 */
public final class WidgetStyleSettings {
  /**
   * Full keys, fixed when the object is built. Each one joins this widget's prefix to the matching
   * base name from settings, so every widget number gets its own eight entries.
   */
  public final String themeKey;
  public final String themePositionKey;
  public final String transparencyProgressKey;
  public final String iconLumenKey;
  public final String textLumenKey;
  public final String dividerLumenKey;
  public final String tapToOpenAppKey;
  public final String subsEnabledKey;

  /**
   * Supplies the base key names, the default values, and the preference stores for reads and
   * writes. Because this getter assigns it to a BasePreferences variable, WidgetSettings must be a
   * subtype of BasePreferences.
   */
  public final WidgetSettings settings;

  /**
   * i is the number that keeps one widget's keys apart from another's. Two instances built with
   * the same i and the same settings read and write exactly the same entries.
   */
  public WidgetStyleSettings(WidgetSettings widgetSettings, int i) {
    this.settings = widgetSettings;
    // Example: i = 3 with a base name x gives the key widget.style.3.x. The separating dot is
    // appended below, once for each key.
    String prefix = "widget.style." + i;
    this.themeKey = prefix + "." + widgetSettings.themeKey;
    // Same prefix, dot and base-name pattern as the theme key. The StringBuilder chain yields the
    // same string that plain concatenation would.
    this.themePositionKey = new StringBuilder().append(prefix).append(".")
        .append(widgetSettings.themePositionKey)
        .toString();
    this.transparencyProgressKey = new StringBuilder().append(prefix).append(".")
        .append(widgetSettings.transparencyProgressKey)
        .toString();
    this.iconLumenKey = new StringBuilder().append(prefix).append(".")
        .append(widgetSettings.iconLumenKey)
        .toString();
    this.textLumenKey = new StringBuilder().append(prefix).append(".")
        .append(widgetSettings.textLumenKey)
        .toString();
    this.dividerLumenKey = new StringBuilder().append(prefix).append(".")
        .append(widgetSettings.dividerLumenKey)
        .toString();
    this.tapToOpenAppKey = new StringBuilder().append(prefix).append(".")
        .append(widgetSettings.tapToOpenAppKey)
        .toString();
    this.subsEnabledKey = new StringBuilder().append(prefix).append(".")
        .append(widgetSettings.subsEnabledKey)
        .toString();
  }

  /**
   * Returns the stored theme number, or settings.defaultThemePosition when nothing has been saved
   * under themeKey yet.
   */
  public final int getTheme() {
    WidgetSettings widgetSettings = this.settings;
    int defaultValue = widgetSettings.defaultThemePosition;
    Number value = defaultValue;
    SharedPreferences sharedPreferences = widgetSettings.getPreferences();
    String str = this.themeKey;
    // The stored value is read only when the key exists. Otherwise value keeps the boxed default
    // and the type branches are skipped entirely.
    if (sharedPreferences.contains(str)) {
      // Kotlin maps Integer and int to the same KClass, so among the branches below the int one is
      // taken. getInt then throws ClassCastException if the key holds a value of another type,
      // such as one written with putString.
      KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
      Object result;
      if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
        result = widgetSettings.getPreferences().getString(str, (String) (Object) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
        double d = 0.0d;
        try {
          String string = widgetSettings.getPreferences().getString(str, String.valueOf(value));
          d = Double.parseDouble(string == null ? "0.0" : string);
        } catch (NumberFormatException unused) {
        }
        result = d;
      } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
        result = widgetSettings.getPreferences().getBoolean(str, (Boolean) (Object) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
        result = widgetSettings.getPreferences().getFloat(str, (Float) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
        // The default passed here is used only if the key has disappeared between the contains
        // check and this read.
        result = widgetSettings.getPreferences().getInt(str, defaultValue);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
        result = widgetSettings.getPreferences().getLong(str, (Long) value);
      } else {
        result = null;
      }
      // If no branch matched, result is null, and the null check below throws instead of returning
      // a number.
      value = (Integer) result;
    }
    // Throws NullPointerException when value is null. With the int branch taken, value is never
    // null at this point.
    Intrinsics.checkNotNull(value);
    return value.intValue();
  }

  /**
   * Same lookup as getTheme but against themePositionKey, with 0 as the default. A widget that has
   * never saved a position therefore reports 0.
   */
  public final int getThemePosition() {
    // Only getPreferences is needed, which this method reaches through the BasePreferences type.
    BasePreferences basePreferences = this.settings;
    Number value = 0;
    SharedPreferences sharedPreferences = basePreferences.getPreferences();
    String str = this.themePositionKey;
    if (sharedPreferences.contains(str)) {
      KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
      Object result;
      if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
        result = basePreferences.getPreferences().getString(str, (String) (Object) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
        double d = 0.0d;
        try {
          String string = basePreferences.getPreferences().getString(str, String.valueOf(value));
          d = Double.parseDouble(string == null ? "0.0" : string);
        } catch (NumberFormatException unused) {
        }
        result = d;
      } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
        result = basePreferences.getPreferences().getBoolean(str, (Boolean) (Object) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
        result = basePreferences.getPreferences().getFloat(str, (Float) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
        // The fallback 0 matches the default held in value, so a missing key and a vanished key
        // give the same result.
        result = basePreferences.getPreferences().getInt(str, 0);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
        result = basePreferences.getPreferences().getLong(str, (Long) value);
      } else {
        result = null;
      }
      value = (Integer) result;
    }
    Intrinsics.checkNotNull(value);
    return value.intValue();
  }

  /**
   * Until setTransparencyProgress stores a value, this reports settings.maxTransparency. After
   * that it reports whatever int was last saved.
   */
  public final int getTransparencyProgress() {
    WidgetSettings widgetSettings = this.settings;
    int defaultValue = widgetSettings.maxTransparency;
    Number value = defaultValue;
    SharedPreferences sharedPreferences = widgetSettings.getPreferences();
    String str = this.transparencyProgressKey;
    // A key written by any transparency setter, under any of its screen names, is found here
    // because all of them use transparencyProgressKey.
    if (sharedPreferences.contains(str)) {
      KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
      Object result;
      if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
        result = widgetSettings.getPreferences().getString(str, (String) (Object) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
        double d = 0.0d;
        try {
          String string = widgetSettings.getPreferences().getString(str, String.valueOf(value));
          d = Double.parseDouble(string == null ? "0.0" : string);
        } catch (NumberFormatException unused) {
        }
        result = d;
      } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
        result = widgetSettings.getPreferences().getBoolean(str, (Boolean) (Object) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
        result = widgetSettings.getPreferences().getFloat(str, (Float) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
        result = widgetSettings.getPreferences().getInt(str, defaultValue);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
        result = widgetSettings.getPreferences().getLong(str, (Long) value);
      } else {
        result = null;
      }
      value = (Integer) result;
    }
    Intrinsics.checkNotNull(value);
    return value.intValue();
  }

  /**
   * Returns the icon lumen, defaulting to settings.defaultIconLumen when the key is missing.
   */
  public final int getIconLumen() {
    WidgetSettings widgetSettings = this.settings;
    int defaultValue = widgetSettings.defaultIconLumen;
    Number value = defaultValue;
    SharedPreferences sharedPreferences = widgetSettings.getPreferences();
    String str = this.iconLumenKey;
    // Reads the stored int only when present, as in getTheme. A wrong stored type fails in getInt
    // with ClassCastException.
    if (sharedPreferences.contains(str)) {
      KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
      Object result;
      if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
        result = widgetSettings.getPreferences().getString(str, (String) (Object) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
        double d = 0.0d;
        try {
          String string = widgetSettings.getPreferences().getString(str, String.valueOf(value));
          d = Double.parseDouble(string == null ? "0.0" : string);
        } catch (NumberFormatException unused) {
        }
        result = d;
      } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
        result = widgetSettings.getPreferences().getBoolean(str, (Boolean) (Object) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
        result = widgetSettings.getPreferences().getFloat(str, (Float) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
        result = widgetSettings.getPreferences().getInt(str, defaultValue);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
        result = widgetSettings.getPreferences().getLong(str, (Long) value);
      } else {
        result = null;
      }
      value = (Integer) result;
    }
    Intrinsics.checkNotNull(value);
    return value.intValue();
  }

  /**
   * Returns the text lumen, defaulting to settings.defaultTextLumen when the key is missing.
   */
  public final int getTextLumen() {
    WidgetSettings widgetSettings = this.settings;
    int defaultValue = widgetSettings.defaultTextLumen;
    Number value = defaultValue;
    SharedPreferences sharedPreferences = widgetSettings.getPreferences();
    String str = this.textLumenKey;
    // Same present-or-default rule as the other int getters.
    if (sharedPreferences.contains(str)) {
      KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
      Object result;
      if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
        result = widgetSettings.getPreferences().getString(str, (String) (Object) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
        double d = 0.0d;
        try {
          String string = widgetSettings.getPreferences().getString(str, String.valueOf(value));
          d = Double.parseDouble(string == null ? "0.0" : string);
        } catch (NumberFormatException unused) {
        }
        result = d;
      } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
        result = widgetSettings.getPreferences().getBoolean(str, (Boolean) (Object) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
        result = widgetSettings.getPreferences().getFloat(str, (Float) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
        result = widgetSettings.getPreferences().getInt(str, defaultValue);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
        result = widgetSettings.getPreferences().getLong(str, (Long) value);
      } else {
        result = null;
      }
      value = (Integer) result;
    }
    Intrinsics.checkNotNull(value);
    return value.intValue();
  }

  /**
   * Returns the divider lumen, defaulting to settings.defaultDividerLumen when the key is missing.
   */
  public final int getDividerLumen() {
    WidgetSettings widgetSettings = this.settings;
    int defaultValue = widgetSettings.defaultDividerLumen;
    Number value = defaultValue;
    SharedPreferences sharedPreferences = widgetSettings.getPreferences();
    String str = this.dividerLumenKey;
    // Same present-or-default rule as the other int getters.
    if (sharedPreferences.contains(str)) {
      KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
      Object result;
      if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
        result = widgetSettings.getPreferences().getString(str, (String) (Object) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
        double d = 0.0d;
        try {
          String string = widgetSettings.getPreferences().getString(str, String.valueOf(value));
          d = Double.parseDouble(string == null ? "0.0" : string);
        } catch (NumberFormatException unused) {
        }
        result = d;
      } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
        result = widgetSettings.getPreferences().getBoolean(str, (Boolean) (Object) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
        result = widgetSettings.getPreferences().getFloat(str, (Float) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
        result = widgetSettings.getPreferences().getInt(str, defaultValue);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
        result = widgetSettings.getPreferences().getLong(str, (Long) value);
      } else {
        result = null;
      }
      value = (Integer) result;
    }
    Intrinsics.checkNotNull(value);
    return value.intValue();
  }

  /**
   * Boolean form of the same lookup. Boolean and boolean share a KClass, so the getBoolean branch
   * is taken, and settings.defaultTapToOpenApp is returned while the key is missing.
   */
  public final boolean getTapToOpenApp() {
    WidgetSettings widgetSettings = this.settings;
    boolean booleanValue = widgetSettings.defaultTapToOpenApp;
    Boolean value = booleanValue;
    SharedPreferences sharedPreferences = widgetSettings.getPreferences();
    String str = this.tapToOpenAppKey;
    if (sharedPreferences.contains(str)) {
      KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
      Object result;
      if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
        result = widgetSettings.getPreferences().getString(str, (String) (Object) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
        double d = 0.0d;
        try {
          String string = widgetSettings.getPreferences().getString(str, String.valueOf(value));
          d = Double.parseDouble(string == null ? "0.0" : string);
        } catch (NumberFormatException unused) {
        }
        result = d;
      } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
        // getBoolean throws ClassCastException if the stored value is not a boolean.
        result = widgetSettings.getPreferences().getBoolean(str, booleanValue);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
        result = widgetSettings.getPreferences().getFloat(str, (Float) (Object) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
        result = widgetSettings.getPreferences().getInt(str, (Integer) (Object) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
        result = widgetSettings.getPreferences().getLong(str, (Long) (Object) value);
      } else {
        result = null;
      }
      // A null result from the final else would make the null check below throw rather than unbox
      // null.
      value = (Boolean) result;
    }
    Intrinsics.checkNotNull(value);
    return value;
  }

  /**
   * Returns false when subsEnabledKey has never been written; otherwise returns the stored
   * boolean. No screen-name method in this class reads or writes this flag.
   */
  public final boolean getSubsEnabled() {
    Boolean value = Boolean.FALSE;
    BasePreferences basePreferences = this.settings;
    SharedPreferences sharedPreferences = basePreferences.getPreferences();
    String str = this.subsEnabledKey;
    if (sharedPreferences.contains(str)) {
      KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
      Object result;
      if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
        result = basePreferences.getPreferences().getString(str, (String) (Object) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
        double d = 0.0d;
        try {
          String string = basePreferences.getPreferences().getString(str, String.valueOf(value));
          d = Double.parseDouble(string == null ? "0.0" : string);
        } catch (NumberFormatException unused) {
        }
        result = d;
      } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
        // false is both the default held in value and the fallback if the key vanishes after the
        // contains check.
        result = basePreferences.getPreferences().getBoolean(str, false);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
        result = basePreferences.getPreferences().getFloat(str, (Float) (Object) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
        result = basePreferences.getPreferences().getInt(str, (Integer) (Object) value);
      } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
        result = basePreferences.getPreferences().getLong(str, (Long) (Object) value);
      } else {
        result = null;
      }
      value = (Boolean) result;
    }
    Intrinsics.checkNotNull(value);
    return value;
  }

  /**
   * Stores the theme int under themeKey. The int branch is taken, so putInt writes it and
   * getTheme's getInt reads it back without a type mismatch.
   */
  public final void setTheme(int i) {
    Integer value = i;
    // Writes go through the editor of settings.getSp(), while the getters read
    // settings.getPreferences(). A saved value shows up in the getters only when both return the
    // same SharedPreferences.
    SharedPreferences.Editor editor = this.settings.getSp().edit();
    KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
    String str = this.themeKey;
    if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
      editor.putString(str, (String) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
      editor.putString(str, String.valueOf(value));
    } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
      editor.putBoolean(str, (Boolean) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
      editor.putFloat(str, (Float) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
      editor.putInt(str, i);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
      editor.putLong(str, (Long) (Object) value);
    }
    // apply updates the in-memory preferences at once and writes to disk in the background without
    // reporting failure. A getter called right afterwards on the same store already sees the new
    // value.
    editor.apply();
  }

  /**
   * Stores the position under themePositionKey with putInt and applies it, in the same way as
   * setTheme.
   */
  public final void setThemePosition(int i) {
    Integer value = i;
    SharedPreferences.Editor editor = this.settings.getSp().edit();
    KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
    String str = this.themePositionKey;
    if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
      editor.putString(str, (String) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
      editor.putString(str, String.valueOf(value));
    } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
      editor.putBoolean(str, (Boolean) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
      editor.putFloat(str, (Float) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
      editor.putInt(str, i);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
      editor.putLong(str, (Long) (Object) value);
    }
    editor.apply();
  }

  /**
   * Stores the transparency progress with putInt and applies it. No range check is made, so any
   * int is saved as given.
   */
  public final void setTransparencyProgress(int i) {
    Integer value = i;
    SharedPreferences.Editor editor = this.settings.getSp().edit();
    KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
    String str = this.transparencyProgressKey;
    if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
      editor.putString(str, (String) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
      editor.putString(str, String.valueOf(value));
    } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
      editor.putBoolean(str, (Boolean) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
      editor.putFloat(str, (Float) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
      editor.putInt(str, i);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
      editor.putLong(str, (Long) (Object) value);
    }
    editor.apply();
  }

  /**
   * Stores the icon lumen with putInt and applies it. Like the other setters, it does not clamp
   * the value.
   */
  public final void setIconLumen(int i) {
    Integer value = i;
    SharedPreferences.Editor editor = this.settings.getSp().edit();
    KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
    String str = this.iconLumenKey;
    if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
      editor.putString(str, (String) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
      editor.putString(str, String.valueOf(value));
    } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
      editor.putBoolean(str, (Boolean) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
      editor.putFloat(str, (Float) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
      editor.putInt(str, i);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
      editor.putLong(str, (Long) (Object) value);
    }
    editor.apply();
  }

  /**
   * Stores the text lumen with putInt and applies it.
   */
  public final void setTextLumen(int i) {
    Integer value = i;
    SharedPreferences.Editor editor = this.settings.getSp().edit();
    KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
    String str = this.textLumenKey;
    if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
      editor.putString(str, (String) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
      editor.putString(str, String.valueOf(value));
    } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
      editor.putBoolean(str, (Boolean) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
      editor.putFloat(str, (Float) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
      editor.putInt(str, i);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
      editor.putLong(str, (Long) (Object) value);
    }
    editor.apply();
  }

  /**
   * Stores the divider lumen with putInt and applies it.
   */
  public final void setDividerLumen(int i) {
    Integer value = i;
    SharedPreferences.Editor editor = this.settings.getSp().edit();
    KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
    String str = this.dividerLumenKey;
    if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
      editor.putString(str, (String) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
      editor.putString(str, String.valueOf(value));
    } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
      editor.putBoolean(str, (Boolean) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
      editor.putFloat(str, (Float) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
      editor.putInt(str, i);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
      editor.putLong(str, (Long) (Object) value);
    }
    editor.apply();
  }

  /**
   * Boolean and boolean share a KClass, so putBoolean stores z. Nothing is persisted until apply
   * runs.
   */
  public final void setTapToOpenApp(boolean z) {
    Boolean value = z;
    SharedPreferences.Editor editor = this.settings.getSp().edit();
    KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
    String str = this.tapToOpenAppKey;
    if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
      editor.putString(str, (String) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
      editor.putString(str, String.valueOf(value));
    } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
      editor.putBoolean(str, z);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
      editor.putFloat(str, (Float) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
      editor.putInt(str, (Integer) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
      editor.putLong(str, (Long) (Object) value);
    }
    editor.apply();
  }

  /**
   * Stores the flag with putBoolean and applies it, so getSubsEnabled returns z from then on.
   */
  public final void setSubsEnabled(boolean z) {
    Boolean value = z;
    SharedPreferences.Editor editor = this.settings.getSp().edit();
    KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
    String str = this.subsEnabledKey;
    if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
      editor.putString(str, (String) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
      editor.putString(str, String.valueOf(value));
    } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
      editor.putBoolean(str, z);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
      editor.putFloat(str, (Float) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
      editor.putInt(str, (Integer) (Object) value);
    } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
      editor.putLong(str, (Long) (Object) value);
    }
    editor.apply();
  }

  // The style 10 configure screen reads and writes these values under its own names: the chosen
  // theme list (widget style) and position, the tap-to-open clock switch, the background
  // transparency and the three lumen sliders (icon opacity, icon scale, text scale).
  public final int savedWidgetStyle() {
    // The widget style is the theme value, so it defaults to settings.defaultThemePosition.
    return getTheme();
  }

  /**
   * The scroll position is the theme position and starts at 0.
   */
  public final int savedScrollPosition() {
    return getThemePosition();
  }

  /**
   * The clock switch is the tap-to-open flag.
   */
  public final boolean savedClockEnabled() {
    return getTapToOpenApp();
  }

  /**
   * Icon opacity is kept in the icon lumen key.
   */
  public final int savedIconOpacity() {
    return getIconLumen();
  }

  /**
   * Icon scale is kept in the text lumen key, the second of the three lumen values.
   */
  public final int savedIconScale() {
    return getTextLumen();
  }

  /**
   * Text scale is kept in the divider lumen key, the third lumen value.
   */
  public final int savedTextScale() {
    return getDividerLumen();
  }

  public final void setWidgetStyle(int i) {
    setTheme(i);
  }

  public final void setScrollPosition(int i) {
    setThemePosition(i);
  }

  public final void setClockEnabled(boolean z) {
    setTapToOpenApp(z);
  }

  /**
   * The percent value is written to the transparency progress key.
   */
  public final void setPercentValue(int i) {
    setTransparencyProgress(i);
  }

  public final void setIconOpacity(int i) {
    setIconLumen(i);
  }

  /**
   * Writes the text lumen key that savedIconScale reads, so the two calls round-trip.
   */
  public final void setIconScale(int i) {
    setTextLumen(i);
  }

  /**
   * Writes the divider lumen key that savedTextScale reads.
   */
  public final void setTextScale(int i) {
    setDividerLumen(i);
  }

  // The style 9 configure screen's names: the selected list and position, the tap-to-open
  // switch, the scale (transparency) and the background, text and icon sliders (the three lumen
  // values, in the order GradientHelper.bindGradientStroke takes them).
  public final int getSelectedList() {
    // The selected list is the theme value.
    return getTheme();
  }

  /**
   * The selected index is the theme position.
   */
  public final int getSelectedIndex() {
    return getThemePosition();
  }

  public final boolean getSwitchState() {
    return getTapToOpenApp();
  }

  /**
   * The second slider reads the icon lumen.
   */
  public final int getSecondSliderValue() {
    return getIconLumen();
  }

  /**
   * The third slider reads the text lumen.
   */
  public final int getThirdSliderValue() {
    return getTextLumen();
  }

  /**
   * The first slider reads the divider lumen, so slider numbers do not follow the icon, text,
   * divider order of the keys.
   */
  public final int getFirstSliderValue() {
    return getDividerLumen();
  }

  /**
   * Saving the selected tab writes the theme key that getSelectedList reads.
   */
  public final void setSelectedTab(int i) {
    setTheme(i);
  }

  /**
   * Writes the theme position that getSelectedIndex reads.
   */
  public final void setSavedPosition(int i) {
    setThemePosition(i);
  }

  public final void setAutoRefresh(boolean z) {
    setTapToOpenApp(z);
  }

  /**
   * The scale setting is stored as transparency progress, not as a lumen value.
   */
  public final void setScale(int i) {
    setTransparencyProgress(i);
  }

  /**
   * Background opacity is written to the icon lumen key that getSecondSliderValue reads.
   */
  public final void setBackgroundOpacity(int i) {
    setIconLumen(i);
  }

  /**
   * Text opacity is written to the text lumen key that getThirdSliderValue reads.
   */
  public final void setTextOpacity(int i) {
    setTextLumen(i);
  }

  // The style 15 configure screen's names: the selected tab and page, the tap-to-open switch, the
  // background alpha and the three lumen sliders (font scale, icon scale, line spacing, in the
  // order GradientHelper.bindGradient takes them).
  public final int readSelectedTab() {
    // The selected tab is the theme value.
    return getTheme();
  }

  /**
   * The saved page is the theme position, 0 when unset.
   */
  public final int readSavedPage() {
    return getThemePosition();
  }

  /**
   * Auto update is the tap-to-open flag.
   */
  public final boolean readAutoUpdateEnabled() {
    return getTapToOpenApp();
  }

  /**
   * The background alpha reads transparency progress, defaulting to settings.maxTransparency.
   */
  public final int readBackgroundAlpha() {
    return getTransparencyProgress();
  }

  /**
   * Font scale reads the icon lumen, the first lumen value.
   */
  public final int readFontScale() {
    return getIconLumen();
  }

  /**
   * Icon scale reads the text lumen, the second lumen value.
   */
  public final int readIconScale() {
    return getTextLumen();
  }

  /**
   * Line spacing reads the divider lumen, the third lumen value.
   */
  public final int readLineSpacing() {
    return getDividerLumen();
  }

  // The style 24 configure screen's names: the selected list and position, the tap-to-open switch
  // and the background, text and icon alphas (the three lumen values, in the order
  // GradientHelper.bindGradientStroke takes them and the style 24 list factory reads them back).
  public final void setSelectedTabIndex(int i) {
    // Writes the theme key, the same one readSelectedTab and getSelectedList read.
    setTheme(i);
  }

  /**
   * Writes the theme position.
   */
  public final void setSavedTabPosition(int i) {
    setThemePosition(i);
  }

  /**
   * Writes the tap-to-open flag.
   */
  public final void setSwitchEnabled(boolean z) {
    setTapToOpenApp(z);
  }

  /**
   * The background alpha goes to the icon lumen key, the first lumen value.
   */
  public final void setBackgroundAlpha(int i) {
    setIconLumen(i);
  }

  /**
   * The text alpha goes to the text lumen key, the second lumen value.
   */
  public final void setTextAlpha(int i) {
    setTextLumen(i);
  }

  /**
   * The icon alpha goes to the divider lumen key, the third lumen value.
   */
  public final void setIconAlpha(int i) {
    setDividerLumen(i);
  }
}
