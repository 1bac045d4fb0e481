/*
 * Converts weather values into the units chosen in AppPreferences, formats them as text, or names
 * their unit. Each method reads one preference code per call through getSettings and branches on
 * it, and unknown codes fall back to an unchanged value or a default label. Judging by the factors
 * and labels, inputs are millimetres for convertLength and formatLength, centimetres for the
 * Display and Input variants, hPa for pressure, km/h for speed, km for distance and Celsius for
 * temperature.
 */
package app.weather3;

import android.content.Context;
import kotlin.Lazy;
import app.photos.AppPreferences;
import app.defaults.ServiceFactory2;
import kotlin.jvm.internal.Intrinsics;
import location.LocationInfo;
import kotlin.LazyKt;

public final class UnitFormatter {
    public final Lazy settingsLazy;

    public UnitFormatter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ServiceFactory2 serviceFactory2 = new ServiceFactory2(context, 3);
        this.settingsLazy = LazyKt.lazy(serviceFactory2);
    }

    /**
     * Code 2 divides by 25.4 to give inches, code 1 passes millimetres through, and code 0 or any
     * unknown code divides by 10 for centimetres. For example, 254 with code 2 becomes 10.0.
     */
    public final float convertLength(double d) {
        int n = this.getSettings().readIntC();
        d = n != 0 ? (n != 1 ? (n != 2 ? d / 10.0 : d / 25.4) : d) : d / 10.0;
        return (float)d;
    }

    /**
     * Code 1 multiplies by 10 for millimetres and code 2 by 0.393701 for inches, so 5 with code 1
     * gives 50.0. convertLengthForInput uses the same branches.
     */
    public final float convertLengthForDisplay(double d) {
        int n = this.getSettings().readIntC();
        d = n != 0 ? (n != 1 ? (n != 2 ? d : d * 0.393701) : d * 10.0) : d;
        return (float)d;
    }

    public final float convertLengthForInput(double d) {
        int n = this.getSettings().readIntC();
        d = n != 0 ? (n != 1 ? (n != 2 ? d : d * 0.393701) : d * 10.0) : d;
        return (float)d;
    }

    /**
     * Code 0 multiplies by 100 to give pascals, and codes 1 and 2 pass the value through. Codes 3,
     * 4 and 5 give mmHg, inHg and PSI, so 1013 with code 4 gives about 29.91.
     */
    public final float convertPressure(double d) {
        int n = this.getSettings().readIntA();
        d = n != 0 ? (n != 1 ? (n != 2 ? (n != 3 ? (n != 4 ? (n != 5 ? d : d * 0.0145038) : d * 0.02953) : d * 0.750062) : d) : d) : d * 100.0;
        return (float)d;
    }

    /**
     * Code 0 divides by 3.6 for metres per second, so 36 gives 10.0. Code 2 multiplies by 0.621371
     * for mph, and code 1 or any unknown code leaves the value unchanged.
     */
    public final float convertSpeed(double d) {
        int n = this.getSettings().getLaunchCount();
        d = n != 0 ? (n != 1 ? (n != 2 ? d : d * 0.621371) : d) : d / 3.6;
        return (float)d;
    }

    public final float convertTemperature(double d) {
        int n = this.getSettings().getMinCount();
        // Only code 1 converts to Fahrenheit, so 20.0 becomes 68.0; every other code returns the
        // value unchanged.
        if (n != 0 && n == 1) {
            d = d * 1.8 + 32.0;
        }
        return (float)d;
    }

    /**
     * formatPlain and formatValue behave the same: both turn the result of LocationInfo.format
     * into text with String.valueOf.
     */
    public static String formatPlain(double d) {
        return String.valueOf(LocationInfo.format(d));
    }

    public static String formatValue(double d) {
        return String.valueOf(LocationInfo.format(d));
    }

    /**
     * String.format without a Locale uses the default locale, so the decimal separator may be a
     * comma; 3.14159 becomes 3.14 in an English locale.
     */
    public static String formatTwoDecimals(double d) {
        return String.format("%.2f", Double.valueOf(d));
    }

    /**
     * The first call runs the ServiceFactory2 through the lazy holder, and later calls return the
     * same AppPreferences. Each conversion still reads its preference code again rather than
     * caching it here.
     */
    public final AppPreferences getSettings() {
        return (AppPreferences)this.settingsLazy.getValue();
    }

    public final String formatDistance(double d) {
        int n = this.getSettings().getSelectedIndex();
        return n != 0 ? (n != 1 ? formatValue(d) : formatValue(d * 0.621371)) : formatValue(d);
    }

    public final String formatLength(double d) {
        int n = this.getSettings().readIntC();
        return n != 0 ? (n != 1 ? (n != 2 ? formatTwoDecimals(d / 10.0) : formatTwoDecimals(d / 25.4)) : formatTwoDecimals(d)) : formatTwoDecimals(d / 10.0);
    }

    public final String formatLengthDisplay(double d) {
        int n = this.getSettings().readIntC();
        return n != 0 ? (n != 1 ? (n != 2 ? formatTwoDecimals(d) : formatTwoDecimals(d * 0.393701)) : formatTwoDecimals(d * 10.0)) : formatTwoDecimals(d);
    }

    public final String formatLengthInput(double d) {
        int n = this.getSettings().readIntC();
        return n != 0 ? (n != 1 ? (n != 2 ? formatTwoDecimals(d) : formatTwoDecimals(d * 0.393701)) : formatTwoDecimals(d * 10.0)) : formatTwoDecimals(d);
    }

    public final String formatPressure(double d) {
        int n = this.getSettings().readIntA();
        // Only codes 4 and 5 (inHg and PSI) are formatted to two decimals; 1013 with code 5 gives
        // 14.69.
        return n != 0 ? (n != 1 ? (n != 2 ? (n != 3 ? (n != 4 ? (n != 5 ? formatValue(d) : formatTwoDecimals(d * 0.0145038)) : formatTwoDecimals(d * 0.02953)) : formatValue(d * 0.750062)) : formatValue(d)) : formatValue(d)) : formatValue(d * 100.0);
    }

    public final String formatSpeed(double d) {
        int n = this.getSettings().getLaunchCount();
        return n != 0 ? (n != 1 ? (n != 2 ? formatValue(d) : formatValue(d * 0.621371)) : formatValue(d)) : formatValue(d / 3.6);
    }

    public final String formatTemperature(double d) {
        int n = this.getSettings().getMinCount();
        return n != 0 ? (n != 1 ? String.valueOf(LocationInfo.format(d)) : formatValue(d * 1.8 + 32.0)) : formatValue(d);
    }

    public final String getDistanceUnit() {
        int n = this.getSettings().getSelectedIndex();
        // Collapses the code to a flag: only 1 selects miles and every other value keeps
        // kilometres, matching formatDistance.
        n = n != 0 && n == 1 ? 1 : 0;
        if (n != 0) {
            return "mi";
        }
        return "km";
    }

    public final String getLengthUnit() {
        String string2;
        int n = this.getSettings().readIntC();
        if (n != 0) {
            if (n != 1) {
                String string3 = "cm";
                string2 = string3;
                if (n == 2) {
                    string2 = "in";
                }
            } else {
                string2 = "mm";
            }
        } else {
            string2 = "cm";
        }
        return string2;
    }

    /**
     * Labels follow the same codes as convertPressure. An unknown code is labelled hPa, and the
     * value is then left unconverted.
     */
    public final String getPressureUnit() {
        String string2;
        int n = this.getSettings().readIntA();
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            String string3 = "hPa";
                            string2 = string3;
                            if (n == 5) {
                                string2 = "PSI";
                            }
                        } else {
                            string2 = "inHg";
                        }
                    } else {
                        string2 = "mmHg";
                    }
                } else {
                    string2 = "mBar";
                }
            } else {
                string2 = "hPa";
            }
        } else {
            string2 = "Pa";
        }
        return string2;
    }

    public final String getSpeedUnit() {
        String string2;
        int n = this.getSettings().getLaunchCount();
        if (n != 0) {
            if (n != 1) {
                String string3 = "km/h";
                string2 = string3;
                if (n == 2) {
                    string2 = "mph";
                }
            } else {
                string2 = "km/h";
            }
        } else {
            string2 = "m/s";
        }
        return string2;
    }

    public final String getTemperatureUnit() {
        AppPreferences appPreferences = this.getSettings();
        int n = appPreferences.getMinCount();
        n = n != 0 && n == 1 ? 1 : 0;
        if (n != 0) {
            return "\u00b0F";
        }
        return "\u00b0C";
    }

    // Unit labels under the names the charts call them by. Precipitation is measured in the
    // length unit, visibility in the distance unit; the "cape" row is pressure.
    public final String getWindSpeedUnit() { return getSpeedUnit(); }
    public final String getPrecipitationUnit() { return getLengthUnit(); }
    public final String getVisibilityUnit() { return getDistanceUnit(); }
    public final String getCapeUnit() { return getPressureUnit(); }
}
