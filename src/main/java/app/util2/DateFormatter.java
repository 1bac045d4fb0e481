package app.util2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.text.format.DateFormat;
import android.util.TypedValue;

import androidx.core.graphics.ColorUtils;

import app.widget.GradientHelper;

import java.util.Locale;

/**
 * Date texts of the widgets and notifications, and the colours of the white-background widget
 * theme (theme 2): a white rounded background, with icon, text and divider colours blended from
 * the chosen colour toward black by the given percent.
 */
public final class DateFormatter {

    /** Weekday, day and month in the device's locale, for example "Tue, 17 Dec". */
    public static String format(Context context) {
        return DateFormat.format(DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEdMMM"), System.currentTimeMillis()).toString();
    }

    public static String formatDate(Context context) {
        return format(context);
    }

    public static String getDateLabel(Context context) {
        return format(context);
    }

    public static String getDateText(Context context) {
        return format(context);
    }

    public static String currentDate(Context context) {
        return format(context);
    }

    public static String datePattern(Context context) {
        return format(context);
    }

    public static String formattedDate(Context context) {
        return format(context);
    }

    /** Full weekday name, for example "Tuesday". */
    public static String formatDay(Context context) {
        return DateFormat.format("EEEE", System.currentTimeMillis()).toString();
    }

    /** Time of day in the device's 12 or 24 hour setting. */
    public static String formatTime(Context context) {
        return DateFormat.getTimeFormat(context).format(new java.util.Date());
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static GradientDrawable createDrawable(Context context) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BR_TL, new int[]{GradientHelper.systemWhite(), GradientHelper.systemWhite()});
        drawable.setCornerRadius(GradientHelper.getCornerRadius(context));
        return drawable;
    }

    public static GradientDrawable createBackground(Context context) {
        return createDrawable(context);
    }

    /** White background with a thin border in the divider colour. */
    public static GradientDrawable createStrokedDrawable(Context context, int color, int level) {
        GradientDrawable drawable = createDrawable(context);
        drawable.setStroke((int) TypedValue.applyDimension(1, 1.5f, Resources.getSystem().getDisplayMetrics()), ColorUtils.setAlphaComponent(shadeThird(color, level), 64));
        return drawable;
    }

    public static GradientDrawable createTintedBackground(Context context, int color, int level) {
        return createStrokedDrawable(context, color, level);
    }

    public static int shadeFirst(int color, int level) {
        return ColorUtils.blendARGB(color, GradientHelper.systemBlack(), level / 100.0f);
    }

    public static int shadeSecond(int color, int level) {
        return ColorUtils.blendARGB(color, GradientHelper.systemBlack(), level / 100.0f);
    }

    public static int shadeThird(int color, int level) {
        return ColorUtils.blendARGB(color, GradientHelper.systemBlack(), level / 100.0f);
    }

    public static int primaryColor(int color, int level) {
        return shadeFirst(color, level);
    }

    public static int secondaryColor(int color, int level) {
        return shadeSecond(color, level);
    }

    public static int tertiaryColor(int color, int level) {
        return shadeThird(color, level);
    }

    // Current conditions of the last WeatherAPI.com forecast (written by
    // app.defaults2.WeatherRepository.parseForecast, read by app.defaults2.WeatherWidgetUpdater).
    public static String timeZoneId = "";
    /** Local time of the response, epoch seconds. */
    public static long timestamp;
    public static double temperature;
    public static int isDay;
    /** The provider's own condition text, for example "Partly cloudy". */
    public static String windDescription = "";
    public static int conditionCode;
    public static double windSpeed;
    public static String windDirection = "";
    public static double pressure;
    public static double precipitation;
    public static int humidity;
    public static int cloudCover;
    public static double feelsLike;
    public static double visibility;
    public static double windGust;
    public static double uvIndex;
    /** Today's highest and lowest temperature (High/Low of the current card). */
    public static double maxTempC;
    public static double minTempC;

    /**
     * Row titles of the eleven-row current-weather detail lists of the OpenWeatherMap screen, in
     * their order: rain, snow, cloudiness, wind speed, wind direction, gust, humidity, feels like,
     * visibility, pressure, UV. The wind-speed and UV titles are given by the caller (they carry a
     * description); the rest are string resources.
     */
    public static java.util.ArrayList createPairs(Context context, String windTitle, String uvTitle) {
        java.util.ArrayList titles = new java.util.ArrayList(11);
        titles.add(context.getString(2131886573));
        titles.add(context.getString(2131886607));
        titles.add(context.getString(2131886364));
        titles.add(windTitle);
        titles.add(context.getString(2131886723));
        titles.add(context.getString(2131886724));
        titles.add(context.getString(2131886453));
        titles.add(context.getString(2131886408));
        titles.add(context.getString(2131886670));
        titles.add(context.getString(2131886353));
        titles.add(uvTitle);
        return titles;
    }
}
