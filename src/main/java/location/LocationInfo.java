package location;

import android.content.Context;

import app.weather.util.WeatherUtils;
import kotlin.math.MathKt;

/**
 * Rounding helpers, wind labels and the time zone of the place whose weather was last loaded.
 */
public final class LocationInfo {
    /** Time zone id of the loaded forecast, such as "Europe/Madrid". */
    public static String timeZoneId = "";

    private LocationInfo() {
    }

    public static int format(double value) {
        return MathKt.roundToInt(value);
    }

    public static int round(double value) {
        return MathKt.roundToInt(value);
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(Double value) {
        return MathKt.roundToInt(value.doubleValue());
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    public static int roundValue(float value) {
        return MathKt.roundToInt(value);
    }

    public static int toIndex(float value) {
        return MathKt.roundToInt(value);
    }

    public static int toInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int toInt(long value) {
        return (int) value;
    }

    /** Beaufort level 0 to 12 of a wind speed in km/h. */
    public static int toBeaufortIndex(int speedKmh) {
        return WeatherUtils.INSTANCE.getBeaufortScaleLevel(speedKmh);
    }

    /** UV index label (low ... extreme): every caller (the OWM current and forecast rows) passes the UV index. */
    public static String getDirectionLabel(Context context, Integer uvIndex) {
        return WeatherUtils.INSTANCE.getUvIndexText(context, uvIndex == null ? 0 : uvIndex);
    }
}
