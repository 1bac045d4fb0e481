/*
 * Turns a weather code into a random descriptive phrase using integer-array resources and phrase
 * tables. getDescription walks a fixed sequence of code arrays, each loaded through getIntArray2.
 * The first array that contains the code decides which phrase array is sampled, and most groups
 * have a separate day table and night table. pickRandom then chooses one entry from that array.
 */
package app.weather2;

import android.content.Context;

import app.config.AppConfig;
import app.defaults.DailyData;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceTextResolver {
    /**
     * Application context taken from the caller's context, so holding it does not keep an activity
     * alive.
     */
    public final Context appContext;

    public ResourceTextResolver(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");

        this.appContext = context.getApplicationContext();
    }

    /**
     * Returns "" for an empty array. Otherwise Math.random() in [0,1) times the length is
     * truncated to a valid index; for example, length 3 and 0.7 give 2.1, which is index 2.
     */
    public static String pickRandom(String[] strings) {
        return ((strings.length == 0) ^ true ? strings[(int) (Math.random() * strings.length)] :  "");
    }

    /** Returns a random phrase for the first int array resource of weather codes that holds the
     *  given code and yields a non-empty phrase, or an empty string if there is none. */
    public final String getDescription(int weatherCode, boolean isDaytime) {

        // Groups are checked in this order, so a code listed in two arrays takes the earlier
        // group's phrase.
        for (int code : getIntArray2(2130903105)) {
            if (weatherCode == code) {
                String[] phrases = DailyData.ICON_NAMES;
                // This group samples the AppConfig phrase lists, while the later groups use
                // DailyData.EMPTY_TABLE rows.
                String text = pickRandom(isDaytime ?  AppConfig.getDayPhrases() : AppConfig.getNightPhrases());
                if (text.length() > 0)
                    return text;
                // A match that yields an empty phrase stops scanning this array and falls through
                // to the next group, not to the final return.
                break;
            }
        }
        // There are sixteen groups in all, and each one repeats this pattern with its own code
        // array and phrase rows.
        for (int code : getIntArray2(2130903094)) {
            if (weatherCode == code) {
                // With isDaytime false the second row is sampled; for example, a night call for a
                // code in this array draws from EMPTY_TABLE[27].
                String text = pickRandom(isDaytime ?  DailyData.EMPTY_TABLE[26] :  DailyData.EMPTY_TABLE[27]);
                if (text.length() > 0)
                    return text;
                break;
            }
        }
        for (int code : getIntArray2(2130903100)) {
            if (weatherCode == code) {
                String text = pickRandom(isDaytime ?  DailyData.EMPTY_TABLE[30] :  DailyData.EMPTY_TABLE[31]);
                if (text.length() > 0)
                    return text;
                break;
            }
        }
        for (int code : getIntArray2(2130903097)) {
            if (weatherCode == code) {
                String text = pickRandom(isDaytime ?  DailyData.EMPTY_TABLE[28] :  DailyData.EMPTY_TABLE[29]);
                if (text.length() > 0)
                    return text;
                break;
            }
        }
        for (int code : getIntArray2(2130903104)) {
            if (weatherCode == code) {
                String text = pickRandom(isDaytime ?  DailyData.EMPTY_TABLE[37] :  DailyData.EMPTY_TABLE[38]);
                if (text.length() > 0)
                    return text;
                break;
            }
        }
        // Single-table groups like this one ignore isDaytime.
        for (int code : getIntArray2(2130903103)) {
            if (weatherCode == code) {
                String text = pickRandom(DailyData.EMPTY_TABLE[36]);
                if (text.length() > 0)
                    return text;
                break;
            }
        }
        for (int code : getIntArray2(2130903091)) {
            if (weatherCode == code) {
                String text = pickRandom(isDaytime ?  DailyData.EMPTY_TABLE[39] :  DailyData.EMPTY_TABLE[40]);
                if (text.length() > 0)
                    return text;
                break;
            }
        }
        for (int code : getIntArray2(2130903096)) {
            if (weatherCode == code) {
                String text = pickRandom(isDaytime ?  DailyData.EMPTY_TABLE[17] :  DailyData.EMPTY_TABLE[18]);
                if (text.length() > 0)
                    return text;
                break;
            }
        }
        for (int code : getIntArray2(2130903101)) {
            if (weatherCode == code) {
                String text = pickRandom(DailyData.EMPTY_TABLE[24]);
                if (text.length() > 0)
                    return text;
                break;
            }
        }
        for (int code : getIntArray2(2130903095)) {
            if (weatherCode == code) {
                String text = pickRandom(DailyData.EMPTY_TABLE[25]);
                if (text.length() > 0)
                    return text;
                break;
            }
        }
        for (int code : getIntArray2(2130903098)) {
            if (weatherCode == code) {
                String text = pickRandom(DailyData.EMPTY_TABLE[35]);
                if (text.length() > 0)
                    return text;
                break;
            }
        }
        for (int code : getIntArray2(2130903106)) {
            if (weatherCode == code) {
                String text = pickRandom(DailyData.EMPTY_TABLE[34]);
                if (text.length() > 0)
                    return text;
                break;
            }
        }
        for (int code : getIntArray2(2130903092)) {
            if (weatherCode == code) {
                String text = pickRandom(isDaytime ?  DailyData.EMPTY_TABLE[9] :  DailyData.EMPTY_TABLE[10]);
                if (text.length() > 0)
                    return text;
                break;
            }
        }
        for (int code : getIntArray2(2130903102)) {
            if (weatherCode == code) {
                String text = pickRandom(isDaytime ?  DailyData.EMPTY_TABLE[3] :  DailyData.EMPTY_TABLE[4]);
                if (text.length() > 0)
                    return text;
                break;
            }
        }
        for (int code : getIntArray2(2130903093)) {
            if (weatherCode == code) {
                String text = pickRandom(isDaytime ?  DailyData.EMPTY_TABLE[11] :  DailyData.EMPTY_TABLE[12]);
                if (text.length() > 0)
                    return text;
                break;
            }
        }
        // Last group: a code found here and in no earlier array draws from row 1 or row 2.
        for (int code : getIntArray2(2130903099)) {
            if (weatherCode == code) {
                String text = pickRandom(isDaytime ?  DailyData.EMPTY_TABLE[1] :  DailyData.EMPTY_TABLE[2]);
                if (text.length() > 0)
                    return text;
                break;
            }
        }
        // Reached when no array holds the code, or when every matching group yielded an empty
        // phrase.
        return "";
    }

    /**
     * Loads an int array resource through the application context; an unknown id makes getIntArray
     * throw Resources.NotFoundException.
     */
    public final int[] getIntArray2(int resId) {

        Context context = appContext;
        Intrinsics.checkNotNullExpressionValue(context, "appContext");

        // Nothing is kept between calls, so one getDescription call can reload up to sixteen
        // arrays.
        int[] getIntArray = context.getResources().getIntArray(resId);
        Intrinsics.checkNotNullExpressionValue(getIntArray, "getIntArray(...)");

        return getIntArray;
    }
}
