/*
 * Maps an integer code to a random text by walking a fixed sequence of integer-array resources.
 * The first array containing the code picks a string table, in a day or night variant, and
 * pickRandom draws one entry from it. Most tables come from DailyData.EMPTY_TABLE, while the last
 * group draws from AppConfig instead. Each lookup reloads the arrays from resources, and only the
 * application context is kept.
 */
package app.weather;

import app.config.AppConfig;
import app.defaults.DailyData;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class StringResolver {
    
    /**
     * Holds the application context, so the resolver does not keep an Activity or other
     * short-lived context passed to the constructor.
     */
    public final Context appContext;
    
    public StringResolver(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context.getApplicationContext();
    }
    
    /**
     * (length == 0) ^ true means length != 0. Math.random() is in [0, 1), so the index stays in
     * 0..length-1: with 4 entries and 0.8 the index is (int) 3.2 = 3. An empty array gives ""
     * rather than an exception, while a null array throws.
     */
    public static String pickRandom(final String[] array) {
        return ((array.length == 0) ^ true) ? array[(int) (Math.random() * array.length)] : "";
    }
    
    /**
     * Reads the array fresh on every call; Resources.getIntArray throws
     * Resources.NotFoundException if resId is not an array resource.
     */
    public final int[] loadIntArray(final int resId) {
        Context appContext = this.appContext;
        Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
        final int[] intArray = appContext.getResources().getIntArray(resId);
        Intrinsics.checkNotNullExpressionValue(intArray, "getIntArray(...)");
        return intArray;
    }
    /**
     * Looks up the code in a series of integer-array resources; the first array
     * that contains it selects the string table from which a random entry is picked.
     *
     * @param wCode The code to look up.
     * @param nightMode Selects which of the paired tables is used.
     * @return A random entry of the matching table, or an empty string if no array contains the code.
     */
    public final String lookupString(final int wCode, final boolean nightMode) {
        // s stays empty until a group matches and yields a non-empty entry, and the length checks
        // after each loop use it as the found flag.
        String s = "";
        // Groups are tried in this fixed order, so a code listed in two arrays resolves through
        // the earlier one, and reordering the blocks changes results.
        int[] codes = this.loadIntArray(2130903079);
        for (int i = 0; i < codes.length; ++i) {
            if (wCode == codes[i]) {
                int tableIndex;
                // In every paired group nightMode takes the lower table index, here 9, and day
                // takes the one after it, here 10.
                if (nightMode) {
                    tableIndex = 9;
                }
                else {
                    tableIndex = 10;
                }
                // If the chosen table is empty, pickRandom returns "" and the search carries on
                // into the later groups instead of stopping here.
                s = pickRandom(DailyData.EMPTY_TABLE[tableIndex]);
                break;
            }
        }
        if (s.length() > 0) {
            return s;
        }
        // Each later block repeats the same scan against another array and another table pair.
        codes = this.loadIntArray(2130903085);
        for (int i = 0; i < codes.length; ++i) {
            if (wCode == codes[i]) {
                int tableIndex;
                if (nightMode) {
                    tableIndex = 7;
                }
                else {
                    tableIndex = 8;
                }
                s = pickRandom(DailyData.EMPTY_TABLE[tableIndex]);
                break;
            }
        }
        if (s.length() > 0) {
            return s;
        }
        codes = this.loadIntArray(2130903086);
        for (int i = 0; i < codes.length; ++i) {
            if (wCode == codes[i]) {
                int tableIndex;
                if (nightMode) {
                    tableIndex = 1;
                }
                else {
                    tableIndex = 2;
                }
                s = pickRandom(DailyData.EMPTY_TABLE[tableIndex]);
                break;
            }
        }
        if (s.length() > 0) {
            return s;
        }
        codes = this.loadIntArray(2130903080);
        for (int i = 0; i < codes.length; ++i) {
            if (wCode == codes[i]) {
                int tableIndex;
                if (nightMode) {
                    tableIndex = 11;
                }
                else {
                    tableIndex = 12;
                }
                s = pickRandom(DailyData.EMPTY_TABLE[tableIndex]);
                break;
            }
        }
        if (s.length() > 0) {
            return s;
        }
        // Trace: a code present only in this array, with nightMode false, passes the four earlier
        // scans with s still empty and draws from table 18.
        codes = this.loadIntArray(2130903082);
        for (int i = 0; i < codes.length; ++i) {
            if (wCode == codes[i]) {
                int tableIndex;
                if (nightMode) {
                    tableIndex = 17;
                }
                else {
                    tableIndex = 18;
                }
                s = pickRandom(DailyData.EMPTY_TABLE[tableIndex]);
                break;
            }
        }
        if (s.length() > 0) {
            return s;
        }
        codes = this.loadIntArray(2130903084);
        for (int i = 0; i < codes.length; ++i) {
            if (wCode == codes[i]) {
                int tableIndex;
                if (nightMode) {
                    tableIndex = 20;
                }
                else {
                    tableIndex = 21;
                }
                s = pickRandom(DailyData.EMPTY_TABLE[tableIndex]);
                break;
            }
        }
        if (s.length() > 0) {
            return s;
        }
        codes = this.loadIntArray(2130903081);
        for (int i = 0; i < codes.length; ++i) {
            if (wCode == codes[i]) {
                int tableIndex;
                if (nightMode) {
                    tableIndex = 26;
                }
                else {
                    tableIndex = 27;
                }
                s = pickRandom(DailyData.EMPTY_TABLE[tableIndex]);
                break;
            }
        }
        if (s.length() > 0) {
            return s;
        }
        codes = this.loadIntArray(2130903087);
        for (int i = 0; i < codes.length; ++i) {
            if (wCode == codes[i]) {
                int tableIndex;
                if (nightMode) {
                    tableIndex = 30;
                }
                else {
                    tableIndex = 31;
                }
                s = pickRandom(DailyData.EMPTY_TABLE[tableIndex]);
                break;
            }
        }
        if (s.length() > 0) {
            return s;
        }
        codes = this.loadIntArray(2130903083);
        for (int i = 0; i < codes.length; ++i) {
            if (wCode == codes[i]) {
                int tableIndex;
                if (nightMode) {
                    tableIndex = 28;
                }
                else {
                    tableIndex = 29;
                }
                s = pickRandom(DailyData.EMPTY_TABLE[tableIndex]);
                break;
            }
        }
        if (s.length() > 0) {
            return s;
        }
        // This group has a single table for both modes
        codes = this.loadIntArray(2130903088);
        for (int i = 0; i < codes.length; ++i) {
            if (wCode == codes[i]) {
                s = pickRandom(DailyData.EMPTY_TABLE[36]);
                break;
            }
        }
        if (s.length() > 0) {
            return s;
        }
        codes = this.loadIntArray(2130903089);
        for (int i = 0; i < codes.length; ++i) {
            if (wCode == codes[i]) {
                int tableIndex;
                if (nightMode) {
                    tableIndex = 37;
                }
                else {
                    tableIndex = 38;
                }
                s = pickRandom(DailyData.EMPTY_TABLE[tableIndex]);
                break;
            }
        }
        if (s.length() > 0) {
            return s;
        }
        codes = this.loadIntArray(2130903078);
        for (int i = 0; i < codes.length; ++i) {
            if (wCode == codes[i]) {
                int tableIndex;
                if (nightMode) {
                    tableIndex = 39;
                }
                else {
                    tableIndex = 40;
                }
                s = pickRandom(DailyData.EMPTY_TABLE[tableIndex]);
                break;
            }
        }
        if (s.length() > 0) {
            return s;
        }
        // The last group draws from AppConfig's night or day strings instead of an EMPTY_TABLE
        // entry.
        codes = this.loadIntArray(2130903090);
        for (int i = 0; i < codes.length; ++i) {
            if (wCode == codes[i]) {
                final String[] iconNames = DailyData.ICON_NAMES;
                // nightMode picks nightStrings, otherwise dayStrings; an empty draw lets the
                // search fall through to the final return.
                if (nightMode) {
                    s = pickRandom(AppConfig.nightStrings());
                }
                else {
                    s = pickRandom(AppConfig.dayStrings());
                }
                break;
            }
        }
        if (s.length() > 0) {
            return s;
        }
        // Reached when no array contains the code, or when every matching table yielded an empty
        // string.
        return "";
    }
}
