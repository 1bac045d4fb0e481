/*
 * Reads and writes two boolean flags for a single widget, tap-to-open and subs-enabled, in the
 * SharedPreferences exposed by a WidgetSettings, under keys prefixed with the widget id. Each
 * getter returns its default until the key exists, then reads the stored value. Each setter puts
 * the value through an editor from FormatUtils.editPreferences and calls apply. Reads and writes
 * go through a chain of Kotlin class comparisons on Boolean, so the same branch runs on every call
 * whatever is stored.
 */
package app.widget;

import android.content.SharedPreferences;

import app.util3.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class WidgetStylePrefs2 {

    /**
     * Source of the SharedPreferences and of the key suffixes and defaults; all instances built on
     * the same settings share storage.
     */
    public final WidgetSettings settings;

    /**
     * Full per-widget keys, built once in the constructor so the getter and setter of each flag
     * use the same string.
     */
    public final String tapToOpenKey;
    public final String subsEnabledKey;

    /**
     * For widgetId 7 the keys become "widget.style.7.tapToOpenApp" and
     * "widget.style.7.isSubsEnabled"; the id sits between two dots, so different ids give
     * different keys.
     */
    public WidgetStylePrefs2(WidgetSettings prefs, int widgetId) {
        String str = "widget.style." + widgetId;
        this.settings = prefs;
        this.tapToOpenKey = str + "." + prefs.tapToOpenAppKey;
        this.subsEnabledKey = new StringBuilder().append(str).append(".").append(prefs.subsEnabledKey).toString();
    }

    // Generic typed preference read, specialised for Boolean; only the boolean branch matches.
    public final boolean isTapToOpenApp() {
        // The default comes from settings and is true. It is the result when the key is absent,
        // and it is also the fallback passed to getBoolean.
        boolean def = this.settings.defaultTapToOpenApp;
        Boolean bool = Boolean.valueOf(def);

        Object obj = bool;
        // Only an existing key is read; otherwise obj keeps the boxed default, so a fresh widget
        // reports the settings default without reading a stored value.
        if (this.settings.getSp().contains(this.tapToOpenKey)) {

            if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(String.class))) {
                obj = this.settings.getSp().getString(this.tapToOpenKey, (String) (Object) bool);

            } else if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                try {
                    String str = this.tapToOpenKey;
                    String string = this.settings.getSp().getString(str, String.valueOf(bool));
                    if (string == null) {
                        string = "0.0";
                    }
                    obj = Double.valueOf(Double.parseDouble(string));
                } catch (NumberFormatException unused) {
                    obj = Double.valueOf(0.0d);
                }
            } else if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                // getBoolean throws ClassCastException if a non-boolean value was stored under
                // this key.
                obj = Boolean.valueOf(this.settings.getSp().getBoolean(this.tapToOpenKey, def));
            } else if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                obj = this.settings.getSp().getFloat(this.tapToOpenKey, (Float) (Object) bool);
            } else if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                obj = this.settings.getSp().getInt(this.tapToOpenKey, (Integer) (Object) bool);
            } else if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                obj = this.settings.getSp().getLong(this.tapToOpenKey, (Long) (Object) bool);
            } else {
                // A null here would make checkNotNull below throw NullPointerException rather than
                // return a value.
                obj = null;
            }
        }
        // Guards the unboxing on the next line; when the boolean branch is taken, obj is a
        // Boolean.
        Intrinsics.checkNotNull(obj);
        return ((Boolean) obj).booleanValue();
    }

    public final boolean isSubsEnabled() {
        // Subs-enabled defaults to false, not to a value from settings, so a widget with no stored
        // key reports it off.
        Boolean bool = Boolean.FALSE;
        Object obj = bool;
        if (this.settings.getSp().contains(this.subsEnabledKey)) {

            if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(String.class))) {
                obj = this.settings.getSp().getString(this.subsEnabledKey, (String) (Object) bool);

            } else if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                try {
                    String str = this.subsEnabledKey;
                    String string = this.settings.getSp().getString(str, String.valueOf(bool));
                    if (string == null) {
                        string = "0.0";
                    }
                    obj = Double.valueOf(Double.parseDouble(string));
                } catch (NumberFormatException unused) {
                    obj = Double.valueOf(0.0d);
                }
            } else if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                // The false fallback never applies here, because contains has already confirmed
                // that the key exists.
                obj = Boolean.valueOf(this.settings.getSp().getBoolean(this.subsEnabledKey, false));
            } else if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                obj = this.settings.getSp().getFloat(this.subsEnabledKey, (Float) (Object) bool);
            } else if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                obj = this.settings.getSp().getInt(this.subsEnabledKey, (Integer) (Object) bool);
            } else if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                obj = this.settings.getSp().getLong(this.subsEnabledKey, (Long) (Object) bool);
            } else {
                obj = null;
            }
        }
        Intrinsics.checkNotNull(obj);
        return ((Boolean) obj).booleanValue();
    }

    public final void setSubsEnabled(boolean z) {
        Boolean bool = Boolean.valueOf(z);
        // The editor returned here receives the single put below before apply is called.
        SharedPreferences.Editor sp_editor = FormatUtils.editPreferences(this.settings, "access$getSp(...)");

        if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(String.class))) {
            sp_editor.putString(this.subsEnabledKey, (String) (Object) bool);

        } else if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            sp_editor.putString(this.subsEnabledKey, String.valueOf(bool));
        } else {
            String str = this.subsEnabledKey;
            if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                // The branch that runs for Boolean; it stores the raw z rather than the boxed
                // copy.
                sp_editor.putBoolean(str, z);
            } else if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                sp_editor.putFloat(str, (Float) (Object) bool);
            } else if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                sp_editor.putInt(str, (Integer) (Object) bool);
            } else if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                sp_editor.putLong(str, (Long) (Object) bool);
            }
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate isSubsEnabled sees the new value, but a disk write failure is not reported.
        sp_editor.apply();
    }

    /** isTapToOpenApp under the name the style 18 configure screen reads the switch state by. */
    public final boolean loadSwitchState() {
        return isTapToOpenApp();
    }

    /**
     * Mirrors setSubsEnabled for the tap-to-open key; storing false overrides the default of true,
     * and isTapToOpenApp then returns false until it is set again.
     */
    public final void setTapToOpenApp(boolean z) {
        Boolean bool = Boolean.valueOf(z);
        SharedPreferences.Editor sp_editor = FormatUtils.editPreferences(this.settings, "access$getSp(...)");

        if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(String.class))) {
            sp_editor.putString(this.tapToOpenKey, (String) (Object) bool);

        } else if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            sp_editor.putString(this.tapToOpenKey, String.valueOf(bool));
        } else {
            String str = this.tapToOpenKey;
            if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                sp_editor.putBoolean(str, z);
            } else if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                sp_editor.putFloat(str, (Float) (Object) bool);
            } else if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                sp_editor.putInt(str, (Integer) (Object) bool);
            } else if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                sp_editor.putLong(str, (Long) (Object) bool);
            }
        }
        // Same in-memory update and background disk write as in setSubsEnabled.
        sp_editor.apply();
    }
}
