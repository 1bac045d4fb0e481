package com.bumptech.glide;

import android.content.res.Resources;

/**
 * The app's shared state that the release build kept in this class: the air-quality values and
 * their colours and categories (Open-Meteo), and the Weatherbit current observation; and the
 * language code the saved requests are keyed by.
 */
public final class c {
    // Air quality: headline label and description, pollutant values, colours, categories.
    public static String a = "";
    public static String b = "";
    public static int c_2;
    public static int d;
    public static int e;
    public static int f_2;
    public static int g_2;
    public static int h;
    public static int i;
    public static int j;
    public static int k;
    public static int l_3;
    public static int m;
    public static int n;
    public static int o;
    public static int p;
    public static int q;
    public static int r;
    public static int s;
    public static int t;

    // Weatherbit current observation: apparent temperature, clouds, dew point, part of day,
    // precipitation, pressure, humidity, snow, temperature, time (ms), UV, visibility,
    // description, icon code, weather code, wind direction and speed.
    public static double u;
    public static int v;
    public static double w;
    public static String x = "";
    public static double y;
    public static double z;
    public static int A;
    public static double B;
    public static double C;
    public static long D;
    public static double E;
    public static double F;
    public static String G = "";
    public static String H = "";
    public static int I;
    public static int J;
    public static double K;

    private c() {
    }

    /** Language of the device, "en" when it has none. */
    public static String m() {
        String language = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        return language.isEmpty() ? "en" : language;
    }
}
