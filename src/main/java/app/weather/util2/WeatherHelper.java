package app.weather.util2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.format.DateFormat;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.photos.IconResourceMap;
import app.weather.util.WeatherUtils;
import weather2.UnitConverter;

/**
 * The auto-refresh alarm, the Weatherbit label and icon helpers, and the current-weather values
 * the loaders publish for widgets and notifications.
 */
public final class WeatherHelper {
    // Current weather as last published (icon, temperature, feels-like text, condition, time zone).
    public static int pendingCount;
    public static String textD = "";
    public static String textE = "";
    public static String textF = "";
    public static String textG = "";
    // The same four values under the names style 7 reads (title = textD, weather = textE,
    // description = textF, timeZone = textG); WidgetDataUpdater sets them together.
    public static String title = "";
    public static String weather = "";
    public static String description = "";
    public static String timeZone = "";
    public static String apiKey = "";
    public static String firstValue = "";
    public static String secondValue = "";
    public static String value = "";
    public static String unit = "";
    public static String suffix = "";

    // OpenWeatherMap "current" block, reset before each parse.
    public static String textH = "";
    public static long timeI;
    public static long timeJ;
    public static long timeK;
    public static long timeL;
    public static double valueM;
    public static double valueN;
    public static int sizeO;
    public static int sizeP;
    public static double valueQ;
    public static int sizeR;
    public static int sizeS;
    public static int sizeT;
    public static double valueU;
    public static int sizeV;
    public static double valueW;
    public static int sizeX;
    public static String textY = "";
    public static String textZ = "";
    public static double windSpeedMs;
    public static double windGustMs;

    /** Minutes between two automatic refreshes. */
    private static final long REFRESH_MINUTES = 30;

    private WeatherHelper() {
    }

    /**
     * Arms the one-shot auto-refresh alarm (request code 48), replacing a pending one.
     */
    public static void scheduleAutoRefresh(Context context) {
        // The receiver is named by class name, as the manifest declares it; the intent matches
        // new Intent(context, AutoRefreshBR.class), so a cancel with that intent hits this alarm.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 48,
                new Intent().setClassName(context, "com.zalrodor.howistheweather.broadcast.AutoRefreshBR"),
                PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = ContextCompat.getSystemService(context, AlarmManager.class);
        if (alarmManager == null) {
            return;
        }
        alarmManager.cancel(broadcast);
        long triggerAt = System.currentTimeMillis() + REFRESH_MINUTES * 60_000L;
        if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExact(AlarmManager.RTC, triggerAt, broadcast);
        } else {
            alarmManager.set(AlarmManager.RTC, triggerAt, broadcast);
        }
    }

    /**
     * Clock time of a Unix time in milliseconds, in the user's 12/24-hour style and the place's time zone (the one
     * Weatherbit's current answer names, as its other times are shown); "" when missing.
     */
    public static String formatTime(Context context, Long epochMillis) {
        if (epochMillis == null || epochMillis == 0L) {
            return "";
        }
        String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        if (!com.bumptech.glide.d.e.isEmpty()) format.setTimeZone(TimeZone.getTimeZone(com.bumptech.glide.d.e));
        return format.format(new Date(epochMillis));
    }

    public static int getBeaufortLevel(double speed) {
        return WeatherUtils.INSTANCE.getBeaufortScaleLevel(speed);
    }

    public static String getWindDescription(Context context, double speed) {
        return WeatherUtils.INSTANCE.getBeaufortLabel(context, speed);
    }

    public static String getWindDirectionText(Context context, Integer degrees) {
        return WeatherUtils.INSTANCE.getWindDirectionLabel(context, degrees == null ? 0 : degrees);
    }

    public static int getWindDirectionIcon(int degrees) {
        return WeatherUtils.INSTANCE.getWindIconRes(degrees);
    }

    public static String getUvIndexText(Context context, double uvIndex) {
        return WeatherUtils.INSTANCE.getUvIndexText(context, uvIndex);
    }

    /** Icon of a Weatherbit icon code such as "c01d"; 0 when unknown. */
    public static int getWeatherIconRes(String code) {
        Integer resId = IconResourceMap.weatherBitIcons.get("weatherbit_weather_" + code);
        return resId == null ? 0 : resId;
    }

    /** Weatherbit marks day with "d" and night with "n". */
    public static boolean isDaytime(String pod) {
        return "d".equals(pod);
    }

    // The 13 detail tiles: precipitation, precipitation probability, rain, snowfall, cloud cover,
    // wind speed, wind direction, wind gusts, humidity, dew point, visibility, pressure, UV index.

    public static ArrayList getWindValues(double windSpeed, Integer windDirection) {
        return new ArrayList(Arrays.asList(new Integer[]{2131230998, 2131230997, 2131231000, 2131231001, 2131230994,
                IconResourceMap.getBeaufortIconRes("beaufort_" + getBeaufortLevel(windSpeed)),
                getWindDirectionIcon(windDirection == null ? 0 : windDirection), 2131231006, 2131230996, 2131230995,
                2131231005, 2131230993, 2131231004}));
    }

    public static ArrayList getDetailTitles(Context context) {
        int[] ids = {2131886563, 2131886564, 2131886572, 2131886607, 2131886364, 2131886725, 2131886723,
                2131886724, 2131886453, 2131886408, 2131886670, 2131886353, 2131886667};
        ArrayList titles = new ArrayList();
        for (int id : ids) {
            titles.add(context.getString(id));
        }
        return titles;
    }

    public static ArrayList getDetailExtras(Context context, double windSpeed, double uvIndex) {
        return new ArrayList(Arrays.asList(new String[]{"", "", "", "", "", getWindDescription(context, windSpeed),
                "", "", "", "", "", "", getUvIndexText(context, uvIndex)}));
    }

    public static ArrayList getDetailUnits(Context context) {
        UnitConverter units = new UnitConverter(context);
        String length = units.getLengthUnit();
        String speed = units.getSpeedUnit();
        return new ArrayList(Arrays.asList(new String[]{length, "%", length, length, "%", speed, "", speed, "%",
                units.getTemperatureUnit(), units.getDistanceUnit(), units.getPressureUnit(), ""}));
    }
}
