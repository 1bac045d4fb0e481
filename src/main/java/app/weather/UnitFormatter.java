/*
 * Turns raw weather values into strings and floats in the unit codes stored in AppPreferences,
 * with a matching label getter per quantity. Each method reads its unit code at call time and
 * converts from a fixed base unit: Celsius, km/h, hPa, or millimetres for formatLength and
 * convertLength. The result is then formatted through formatDecimal or formatTwoDecimals.
 * Unrecognised codes fall back to Celsius, km/h, hPa and centimetres, matching the labels.
 */
package app.weather;

import android.content.Context;

import location.LocationInfo;

import app.defaults.ServiceFactory2;

import app.photos.AppPreferences;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/** Converts and formats weather values into the units chosen in the app settings. */
public final class UnitFormatter {
    /**
     * AppPreferences is created by ServiceFactory2 only on the first getSettings call; the unit
     * codes are asked for again on every conversion, not kept here.
     */
    public final Lazy settings;

    public UnitFormatter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.settings = LazyKt.lazy(new ServiceFactory2(context, 2));
    }

    public final AppPreferences getSettings() {
        return (AppPreferences) this.settings.getValue();
    }

    public static String formatDecimal(double d) {
        return String.valueOf(LocationInfo.round(d));
    }

    public static String formatTwoDecimals(double d) {
        // Uses the default locale, so the separator may be a comma; for example 25.4 mm shown in
        // inches becomes 1.0 and prints as 1.00.
        String format = String.format("%.2f", Double.valueOf(d));
        return format;
    }

    public final String getTemperatureUnit() {
        int unit = getSettings().getTemperatureUnit();
        // The test reduces to unit != 1: only code 1 yields °F, every other code °C.
        return ((unit == 0 || unit != 1) ? "°C" : "°F");
    }

    public final String getSpeedUnit() {
        int unit = getSettings().getSpeedUnit();
        return (unit != 0 ? unit != 1 ? unit != 2 ? "km/h" : "mph" : "km/h" : "m/s");
    }

    public final String getPressureUnit() {
        int unit = getSettings().getPressureUnit();
        // Codes 0 to 5 map to Pa, hPa, mBar, mmHg, inHg and PSI; any other code shows hPa.
        return (unit != 0 ? unit != 1 ? unit != 2 ? unit != 3 ? unit != 4 ? unit != 5 ? "hPa" : "PSI" : "inHg" : "mmHg" : "mBar" : "hPa" : "Pa");
    }

    public final String getLengthUnit() {
        int unit = getSettings().getLengthUnit();
        return (unit != 0 ? unit != 1 ? unit != 2 ? "cm" : "in" : "mm" : "cm");
    }

    public final String getLongDistanceUnit() {
        int unit = getSettings().getDistanceUnit();
        return ((unit == 0 || unit != 1) ? "km" : "mi");
    }

    public final String formatTemperature(double d) {
        int unit = getSettings().getTemperatureUnit();
        // Input is Celsius; code 1 gives d × 1.8 + 32, so 20 becomes 68.0 before formatDecimal,
        // and every other code passes d through.
        return (unit != 0 ? unit != 1 ? formatDecimal(d) : formatDecimal((d * 1.8d) + 32) : formatDecimal(d));
    }

    public final float convertTemperature(double d) {
        int unit = getSettings().getTemperatureUnit();
        if (unit != 0 && unit == 1) {
            d = (d * 1.8d) + 32;
        }
        return (float) d;
    }

    public final float convertSpeed(double d) {
        int unit = getSettings().getSpeedUnit();
        if (unit != 0) {
            if (unit != 1) {
                if (unit == 2) {
                    d *= 0.621371d;
                }
                return (float) d;
            }
            return (float) d;
        }
        // Input is km/h. Code 0 divides by 3.6, so 36 km/h becomes 10 m/s, and code 2 multiplies
        // by 0.621371 for mph. Code 1 and unknown codes return d unchanged.
        d /= 3.6d;
        return (float) d;
    }

    public final String formatSpeed(double d) {
        int unit = getSettings().getSpeedUnit();
        return (unit != 0 ? unit != 1 ? unit != 2 ? formatDecimal(d) : formatDecimal(d * 0.621371d) : formatDecimal(d) : formatDecimal(d / 3.6d));
    }

    public final String formatPressure(double d) {
        int unit = getSettings().getPressureUnit();
        // Input is hPa: Pa multiplies by 100, hPa and mBar keep d, and mmHg, inHg and PSI scale
        // it, the last two with two decimals; 1013.25 with code 4 gives about 29.92.
        return (unit != 0 ? unit != 1 ? unit != 2 ? unit != 3 ? unit != 4 ? unit != 5 ? formatDecimal(d) : formatTwoDecimals(d * 0.0145038d) : formatTwoDecimals(d * 0.02953d) : formatDecimal(d * 0.750062d) : formatDecimal(d) : formatDecimal(d) : formatDecimal(d * 100.0d));
    }

    public final String formatLength(double d) {
        int unit = getSettings().getLengthUnit();
        // Input is millimetres: code 1 keeps them, code 2 divides by 25.4 for inches, and code 0
        // and unknown codes divide by 10 for centimetres.
        return (unit != 0 ? unit != 1 ? unit != 2 ? formatTwoDecimals(d / 10.0d) : formatTwoDecimals(d / 25.4d) : formatTwoDecimals(d) : formatTwoDecimals(d / 10.0d));
    }

    public final float convertLength(double d) {
        int unit = getSettings().getLengthUnit();
        if (unit != 0) {
            if (unit != 1) {
                if (unit == 2) {
                    d /= 25.4d;
                } else {
                    d /= 10.0d;
                }
            }
            return (float) d;
        }
        d /= 10.0d;
        return (float) d;
    }

    /**
     * Input here is centimetres, unlike convertLength: code 1 multiplies by 10, code 2 by
     * 0.393701, and code 0 or unknown codes keep d.
     */
    public final float convertLengthForDisplay(double d) {
        int unit = getSettings().getLengthUnit();
        if (unit != 0) {
            if (unit != 1) {
                if (unit == 2) {
                    d *= 0.393701d;
                }
                return (float) d;
            }
            d *= 10.0d;
            return (float) d;
        }
        return (float) d;
    }

    public final String formatLengthInUnits(double d) {
        int unit = getSettings().getLengthUnit();
        // Input is metres: ×100 for cm, ×1000 for mm, ×39.3701 for inches, so 2.0 with code 2
        // prints 78.74.
        return (unit != 0 ? unit != 1 ? unit != 2 ? formatTwoDecimals(d * 100.0d) : formatTwoDecimals(d * 39.3701d) : formatTwoDecimals(d * 1000.0d) : formatTwoDecimals(d * 100.0d));
    }

    public final String formatLengthValue(double d) {
        int unit = getSettings().getLengthUnit();
        return (unit != 0 ? unit != 1 ? unit != 2 ? formatTwoDecimals(d) : formatTwoDecimals(d * 0.393701d) : formatTwoDecimals(d * 10.0d) : formatTwoDecimals(d));
    }

    // Unit labels under the names the charts call them by (app.chart.weather.StatsItemFactory, mode 0). Precipitation
    // is measured in the length unit, visibility in the long-distance unit; the "cape" row is pressure.
    public final String getWindSpeedUnit() { return getSpeedUnit(); }
    public final String getPrecipitationUnit() { return getLengthUnit(); }
    public final String getVisibilityUnit() { return getLongDistanceUnit(); }
    public final String getCapeUnit() { return getPressureUnit(); }
}
