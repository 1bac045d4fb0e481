package com.bumptech.glide;

/**
 * The app's own static store of the current OpenWeatherMap conditions (the release build kept it in
 * this package): icon, temperature, feels-like text and description, written on every update by
 * app.weather2.WeatherDataProvider.
 */
public final class CurrentConditions {
    private CurrentConditions() {}

    public static int iconRes;
    public static String temperatureText = "";
    public static String feelsLikeText = "";
    public static String description = "";
}
