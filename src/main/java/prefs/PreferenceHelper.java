package prefs;

import android.content.SharedPreferences;

import app.photos.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * An editor of the settings store's SharedPreferences; the message names the store accessor in
 * the null check.
 */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static SharedPreferences.Editor edit(AppPreferences preferences, String message) {
        SharedPreferences sp = preferences.getSp();
        Intrinsics.checkNotNullExpressionValue(sp, message);
        return sp.edit();
    }
}
