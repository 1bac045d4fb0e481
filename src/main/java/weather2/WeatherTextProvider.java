/*
 * Turns a numeric condition code into display text. It scans integer-array resources in a fixed
 * order through loadIntArray and hands the matching phrase table to pickRandom. The provider keeps
 * only the application context from its constructor and holds no other state, so calls are
 * independent and each lookup reloads its arrays.
 */
package weather2;

import android.content.Context;

import androidx.annotation.NonNull;

import app.defaults.DailyData;

import app.config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a weather condition code to a randomly chosen phrase. The code is looked up in a series of
 * integer array resources; the first array that contains it selects the phrase table from
 * {@link AppConfig} or {@link WeatherIcons}, using the day or night variant where the table has one.
 */
public final class WeatherTextProvider {

    /**
     * Taken from getApplicationContext, so resources are read through the application-wide context
     * rather than the one passed in.
     */
    public final Context appContext;

    public WeatherTextProvider(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        appContext = context.getApplicationContext();
    }

    @NonNull
    public static String pickRandom(@NonNull String[] strings) {
        // The flag is 1 for an empty array and 0 otherwise, and XOR with 1 flips it. A non-empty
        // array therefore picks an element and an empty one yields "". The index is
        // floor(Math.random() * length), which stays in 0..length-1 because Math.random() is below
        // 1. With length 4 and 0.99, the index is 3.
        return ((strings.length == 0 ? 1 : 0) ^ 1) != 0 ? strings[(int) (Math.random() * strings.length)] : "";
    }

    /**
     * Returns a random phrase for the given condition code, choosing the day or night variant where
     * one exists. Returns an empty string when no resource array contains the code.
     */
    @NonNull
    public final String getConditionText(int icon, boolean isDay) {
        String text;
        String text2;
        String text3;
        String text4;
        String text5;
        String text6;
        String text7;
        String text8;
        String text9;
        String text10;
        String text11;
        String text12;
        String text13;
        String text14;

        // Each block below scans one resource array, and the first array that contains the code
        // decides the table. A code listed in two arrays gets the earlier one.
        text = "";
        for (int code : loadIntArray(2130903175)) {
            if (icon == code) {
                String[] phrases = DailyData.ICON_NAMES;
                // This first match draws from AppConfig's day or night texts rather than from
                // DailyData.
                text = pickRandom(isDay ? AppConfig.dayTexts() : AppConfig.nightTexts());
                break;
            }
        }
        // A non-empty result is returned at once. An empty one, from no match or from an empty
        // phrase table, falls through to the next array.
        if (text.length() > 0) return text;

        text2 = "";
        for (int code : loadIntArray(2130903165)) {
            if (icon == code) {
                text2 = pickRandom(isDay
                        ? DailyData.EMPTY_TABLE[26]
                        : DailyData.EMPTY_TABLE[27]);
                break;
            }
        }
        if (text2.length() > 0) return text2;

        text3 = "";
        for (int code : loadIntArray(2130903170)) {
            if (icon == code) {
                text3 = pickRandom(isDay
                        ? DailyData.EMPTY_TABLE[30]
                        : DailyData.EMPTY_TABLE[31]);
                break;
            }
        }
        if (text3.length() > 0) return text3;

        text4 = "";
        for (int code : loadIntArray(2130903167)) {
            if (icon == code) {
                text4 = pickRandom(isDay
                        ? DailyData.EMPTY_TABLE[28]
                        : DailyData.EMPTY_TABLE[29]);
                break;
            }
        }
        if (text4.length() > 0) return text4;

        text5 = "";
        for (int code : loadIntArray(2130903174)) {
            if (icon == code) {
                text5 = pickRandom(isDay
                        ? DailyData.EMPTY_TABLE[37]
                        : DailyData.EMPTY_TABLE[38]);
                break;
            }
        }
        if (text5.length() > 0) return text5;

        text6 = "";
        for (int code : loadIntArray(2130903162)) {
            if (icon == code) {
                text6 = isDay
                        ? pickRandom(DailyData.EMPTY_TABLE[39])
                        : pickRandom(DailyData.EMPTY_TABLE[40]);
                break;
            }
        }
        if (text6.length() > 0) return text6;

        text7 = "";
        for (int code : loadIntArray(2130903173)) {
            if (icon == code) {
                // This table has no day or night variant, so isDay has no effect for codes in this
                // array.
                text7 = pickRandom(DailyData.EMPTY_TABLE[36]);
                break;
            }
        }
        if (text7.length() > 0) return text7;

        text8 = "";
        for (int code : loadIntArray(2130903166)) {
            if (icon == code) {
                text8 = pickRandom(isDay
                        ? DailyData.EMPTY_TABLE[17]
                        : DailyData.EMPTY_TABLE[18]);
                break;
            }
        }
        if (text8.length() > 0) return text8;

        text9 = "";
        for (int code : loadIntArray(2130903168)) {
            if (icon == code) {
                text9 = pickRandom(isDay
                        ? DailyData.EMPTY_TABLE[20]
                        : DailyData.EMPTY_TABLE[21]);
                break;
            }
        }
        if (text9.length() > 0) return text9;

        text10 = "";
        for (int code : loadIntArray(2130903171)) {
            if (icon == code) {
                // As with the array checked earlier, a match here uses one table for both day and
                // night.
                text10 = pickRandom(DailyData.EMPTY_TABLE[24]);
                break;
            }
        }
        if (text10.length() > 0) return text10;

        text11 = "";
        for (int code : loadIntArray(2130903163)) {
            if (icon == code) {
                text11 = pickRandom(isDay
                        ? DailyData.EMPTY_TABLE[9]
                        : DailyData.EMPTY_TABLE[10]);
                break;
            }
        }
        if (text11.length() > 0) return text11;

        text12 = "";
        for (int code : loadIntArray(2130903172)) {
            if (icon == code) {
                text12 = pickRandom(isDay
                        ? DailyData.EMPTY_TABLE[3]
                        : DailyData.EMPTY_TABLE[4]);
                break;
            }
        }
        if (text12.length() > 0) return text12;

        text13 = "";
        for (int code : loadIntArray(2130903164)) {
            if (icon == code) {
                text13 = pickRandom(isDay
                        ? DailyData.EMPTY_TABLE[11]
                        : DailyData.EMPTY_TABLE[12]);
                break;
            }
        }
        if (text13.length() > 0) return text13;

        text14 = "";
        for (int code : loadIntArray(2130903169)) {
            if (icon == code) {
                text14 = pickRandom(isDay
                        ? DailyData.EMPTY_TABLE[1]
                        : DailyData.EMPTY_TABLE[2]);
                break;
            }
        }
        if (text14.length() > 0) return text14;

        // Reached when no array contains the code, or when every array that matched it produced an
        // empty phrase.
        return "";
    }

    @NonNull
    public final int[] loadIntArray(int resId) {
        Context context = appContext;
        Intrinsics.checkNotNullExpressionValue(context, "appContext");
        // Resources are queried on every call, so one getConditionText call loads up to 14 arrays
        // when the code matches late or not at all.
        int[] intArray = context.getResources().getIntArray(resId);
        Intrinsics.checkNotNullExpressionValue(intArray, "getIntArray(...)");
        return intArray;
    }
}
