/*
 * Reads and writes three per-style widget preferences in the SharedPreferences reached through the
 * owning WidgetSettings: an int that starts from maxTransparency, a boolean that defaults to
 * defaultTapToOpenApp, and a flag that defaults to false. The constructor fixes each preference's
 * key once from the style number. Each read method and its write counterpart use the same key.
 * Each read returns its default when the key is absent; otherwise it picks a SharedPreferences
 * getter through a chain of Kotlin class comparisons. Each write picks a putter through the same
 * chain and then applies the edit.
 */
package app.widget;

import android.content.SharedPreferences;

import app.util3.FormatUtils;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Widget preferences kept per widget style, under keys prefixed with
 * "widget.style." and the style number.
 */
public final class WeatherItem {

    /**
     * Owner that supplies the SharedPreferences through getSp, the base key names and the
     * defaults; every key and every read below depends on it.
     */
    public final WidgetSettings os;
    public final String intKey;
    public final String boolKey;
    public final String flagKey;

    /**
     * Keys are built once here, so one WeatherItem serves one style: for styleCount 3, each key is
     * "widget.style.3." followed by the owner's key name. Two items built with the same style
     * number share keys, so they share stored values.
     */
    public WeatherItem(WidgetSettings owner, int styleCount) {
        os = owner;
        String prefix = "widget.style." + styleCount;
        intKey  = prefix + "." + owner.transparencyProgressKey;
        boolKey = prefix + "." + os.tapToOpenAppKey;
        flagKey = prefix + "." + os.subsEnabledKey;
    }

    /* ――― reads (type-switched on the stored value's class) ――― */

    public final int readInt() {
        // Returned unchanged when the key is absent, so a style that was never written reads as
        // the owner's maxTransparency.
        Number def = os.maxTransparency;
        // Only an existing key reaches the type chain; the defaults passed to the getters below
        // are fallbacks that this check already covers.
        if (os.getSp().contains(intKey)) {
            KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
            java.lang.Object raw;
            // The chain compares the requested type with each supported stored type in turn; only
            // the Integer.TYPE branch reads with getInt, using def's int value. If no branch
            // matches, raw stays null, def becomes null and checkNotNull below throws.
            if (type.equals(Reflection.getOrCreateKotlinClass(String.class)))
                raw = os.getSp().getString(intKey, (String) (Object) def);
            else if (type.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                // Doubles are stored as strings: a null string parses as 0.0, and text that is not
                // a number, such as "abc", is caught so the result stays 0.0.
                double parsed = 0.0;
                try {
                    String s = os.getSp().getString(intKey, String.valueOf(def));
                    parsed = Double.parseDouble(s == null ? "0.0" : s);
                } catch (NumberFormatException ignored) { /* keep 0.0 */ }
                raw = Double.valueOf(parsed);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE)))
                raw = os.getSp().getBoolean(intKey, (Boolean) (Object) def);
            else if (type.equals(Reflection.getOrCreateKotlinClass(Float.TYPE)))
                raw = os.getSp().getFloat(intKey, (Float) def);
            else if (type.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE)))
                raw = Integer.valueOf(os.getSp().getInt(intKey, def.intValue()));
            else if (type.equals(Reflection.getOrCreateKotlinClass(Long.TYPE)))
                raw = os.getSp().getLong(intKey, (Long) def);
            else raw = null;
            // The branch result replaces the default, so a stored value takes precedence over
            // maxTransparency.
            def = (Integer) raw;
        }
        // Throws NullPointerException instead of unboxing null when the owner's default or the
        // stored read is null.
        Intrinsics.checkNotNull(def);
        return def.intValue();
    }

    public final boolean readBoolean() {
        // Follows the same pattern as readInt, using the owner's tap-to-open default; a missing
        // key returns that default unchanged.
        Boolean def = os.defaultTapToOpenApp;
        if (os.getSp().contains(boolKey)) {
            KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
            java.lang.Object raw;
            if (type.equals(Reflection.getOrCreateKotlinClass(String.class)))
                raw = os.getSp().getString(boolKey, (String) (Object) def);
            else if (type.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                double parsed = 0.0;
                try {
                    String s = os.getSp().getString(boolKey, String.valueOf(def));
                    parsed = Double.parseDouble(s == null ? "0.0" : s);
                } catch (NumberFormatException ignored) { /* keep 0.0 */ }
                raw = Double.valueOf(parsed);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE)))
                raw = os.getSp().getBoolean(boolKey, def.booleanValue());
            else if (type.equals(Reflection.getOrCreateKotlinClass(Float.TYPE)))
                raw = os.getSp().getFloat(boolKey, (Float) (Object) def);
            else if (type.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE)))
                raw = os.getSp().getInt(boolKey, (Integer) (Object) def);
            else if (type.equals(Reflection.getOrCreateKotlinClass(Long.TYPE)))
                raw = os.getSp().getLong(boolKey, (Long) (Object) def);
            else raw = null;
            // A stored boolean replaces the owner's default; because the Boolean.TYPE branch
            // unboxes def, that default must be non-null once the key exists.
            def = (Boolean) raw;
        }
        // Guards the returned unboxing when the key is absent and the owner's default is null.
        Intrinsics.checkNotNull(def);
        return def;
    }

    public final boolean readFlag() {
        // Unlike the other two reads, the fallback here is a constant false, not a value taken
        // from the owner.
        Boolean def = Boolean.FALSE;
        if (os.getSp().contains(flagKey)) {
            KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
            java.lang.Object raw;
            if (type.equals(Reflection.getOrCreateKotlinClass(String.class)))
                raw = os.getSp().getString(flagKey, (String) (Object) def);
            else if (type.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                double parsed = 0.0;
                try {
                    String s = os.getSp().getString(flagKey, String.valueOf(def));
                    parsed = Double.parseDouble(s == null ? "0.0" : s);
                } catch (NumberFormatException ignored) { /* keep 0.0 */ }
                raw = Double.valueOf(parsed);
            } else if (type.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE)))
                raw = os.getSp().getBoolean(flagKey, false);
            else if (type.equals(Reflection.getOrCreateKotlinClass(Float.TYPE)))
                raw = os.getSp().getFloat(flagKey, (Float) (Object) def);
            else if (type.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE)))
                raw = os.getSp().getInt(flagKey, (Integer) (Object) def);
            else if (type.equals(Reflection.getOrCreateKotlinClass(Long.TYPE)))
                raw = os.getSp().getLong(flagKey, (Long) (Object) def);
            else raw = null;
            // A stored flag replaces false; with no stored key, the flag reads false.
            def = (Boolean) raw;
        }
        Intrinsics.checkNotNull(def);
        return def;
    }

    /* ――― writes ――― */

    public final void writeInt(int value) {
        // Editor for the owner's preferences; nothing is persisted until apply runs at the end of
        // the method.
        SharedPreferences.Editor e = FormatUtils.editPreferences(os, "access$getSp(...)");
        java.lang.Object v = value;
        // Only the Integer.TYPE branch stores with putInt under intKey, the key that readInt's
        // getInt branch reads, so a written int comes back from readInt for this style.
        KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
        if (type.equals(Reflection.getOrCreateKotlinClass(String.class)))
            e.putString(intKey, (String) v);
        else if (type.equals(Reflection.getOrCreateKotlinClass(Double.TYPE)))
            e.putString(intKey, String.valueOf(value));
        else if (type.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE)))
            e.putBoolean(intKey, (Boolean) v);
        else if (type.equals(Reflection.getOrCreateKotlinClass(Float.TYPE)))
            e.putFloat(intKey, (Float) v);
        else if (type.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE)))
            e.putInt(intKey, value);
        else if (type.equals(Reflection.getOrCreateKotlinClass(Long.TYPE)))
            e.putLong(intKey, (Long) v);
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // readInt made right after this call sees the new value.
        e.apply();
    }

    /**
     * Boolean counterpart of writeInt: the Boolean.TYPE branch stores with putBoolean under
     * boolKey, the key readBoolean reads.
     */
    public final void writeBoolean(boolean value) {
        SharedPreferences.Editor e = FormatUtils.editPreferences(os, "access$getSp(...)");
        java.lang.Object v = value;
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        if (type.equals(Reflection.getOrCreateKotlinClass(String.class)))
            e.putString(boolKey, (String) v);
        else if (type.equals(Reflection.getOrCreateKotlinClass(Double.TYPE)))
            e.putString(boolKey, String.valueOf(value));
        else if (type.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE)))
            e.putBoolean(boolKey, value);
        else if (type.equals(Reflection.getOrCreateKotlinClass(Float.TYPE)))
            e.putFloat(boolKey, (Float) v);
        else if (type.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE)))
            e.putInt(boolKey, (Integer) v);
        else if (type.equals(Reflection.getOrCreateKotlinClass(Long.TYPE)))
            e.putLong(boolKey, (Long) v);
        // Without this apply, the edits made on the editor would never be saved.
        e.apply();
    }

    /**
     * Stores the flag under flagKey through the same chain; writing false still leaves the key
     * present, so readFlag afterwards takes the stored value instead of its constant fallback.
     */
    public final void writeFlag(boolean value) {
        SharedPreferences.Editor e = FormatUtils.editPreferences(os, "access$getSp(...)");
        java.lang.Object v = value;
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        if (type.equals(Reflection.getOrCreateKotlinClass(String.class)))
            e.putString(flagKey, (String) v);
        else if (type.equals(Reflection.getOrCreateKotlinClass(Double.TYPE)))
            e.putString(flagKey, String.valueOf(value));
        else if (type.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE)))
            e.putBoolean(flagKey, value);
        else if (type.equals(Reflection.getOrCreateKotlinClass(Float.TYPE)))
            e.putFloat(flagKey, (Float) v);
        else if (type.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE)))
            e.putInt(flagKey, (Integer) v);
        else if (type.equals(Reflection.getOrCreateKotlinClass(Long.TYPE)))
            e.putLong(flagKey, (Long) v);
        // Like the other writes, this updates memory at once and writes to disk asynchronously.
        e.apply();
    }
}
