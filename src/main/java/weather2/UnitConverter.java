/*
 * Converts metric weather values into the units chosen in preferences and renders them as text,
 * alongside the matching unit labels. Each instance method reads its unit index through
 * getSettings(), and the index is re-read on every call rather than stored. getSettings() builds
 * its AppPreferences lazily on first use and keeps it for the converter's lifetime. The convert
 * methods return floats; the format methods return strings, as whole numbers via formatNumber or
 * with two decimals via formatFixed2.
 */
package weather2;

import android.content.Context;

import app.photos.AppPreferences;
import app.defaults.ServiceFactory2;
import kotlin.math.MathKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class UnitConverter {
    public final Lazy settings;

    /**
     * A null context fails at once in checkNotNullParameter. ServiceFactory2 is not invoked until
     * the first getSettings() call.
     */
    public UnitConverter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.settings = LazyKt.lazy(new ServiceFactory2(context, 4));
    }

    /**
     * roundToInt rounds to the nearest integer with ties toward positive infinity, so 2.5 gives
     * "3" and -2.5 gives "-2". A NaN input throws IllegalArgumentException.
     */
    public static final String formatNumber(double value) {
        return String.valueOf(MathKt.roundToInt(value));
    }

    /**
     * Formats in the default locale, so 3.14159 becomes "3.14" or "3,14" depending on the device.
     */
    public static final String formatFixed2(double value) {
        return String.format("%.2f", Double.valueOf(value));
    }

    /**
     * The input is treated as millimetres. Index 1 leaves it as is, 0 and unknown indexes divide
     * by 10 for centimetres, and 2 divides by 25.4, so 25.4 mm becomes 1.0 in.
     */
    public final float convertLength(double value) {
        double result;
        switch (this.getSettings().readLengthUnit()) {
            case 0:
                result = value / (double)10;
                break;
            case 1:
                result = value;
                break;
            case 2:
                value /= 25.4D;
                result = value;
                break;
            default:
                result = value / (double)10;
        }

        return (float)result;
    }

    /**
     * The input is treated as hPa. Index 0 multiplies by 100 for Pa, 1 and 2 keep it, and 3, 4 and
     * 5 apply the mmHg, inHg and PSI factors; unknown indexes return it unchanged. For example,
     * 1013 with index 3 gives about 759.8.
     */
    public final float convertPressure(double value) {
        double factor;
        int unit = this.getSettings().readPressureUnit();
        if (unit != 0) {
            if (unit != 1 && unit != 2) {
                if (unit != 3) {
                    if (unit != 4) {
                        if (unit != 5) {
                            return (float)value;
                        }

                        factor = 0.0145038D;
                    } else {
                        factor = 0.02953D;
                    }
                } else {
                    factor = 0.750062D;
                }

                value *= factor;
            }

            return (float)value;
        }

        factor = 100.0D;
        value = value * factor;
        return (float)value;
    }

    /**
     * The input is treated as m/s, with the index read from getLaunchCount(). Index 1 multiplies
     * by 3.6 and 2 by 2.23694, so 10 becomes 36 or about 22.37. Index 0 and any other index return
     * the input unchanged.
     */
    public final float convertSpeed(double value) {
        double result;
        label32: {
            int unit = this.getSettings().getLaunchCount();
            if (unit != 0) {
                if (unit == 1) {
                    value *= 3.6D;
                    result = value;
                    break label32;
                }

                result = value;
                if (unit == 2) {
                    result = value * 2.23694D;
                    break label32;
                }
            } else {
                result = value;
            }
        }

        return (float)result;
    }

    /**
     * Only index 1 from getMinCount() converts, using value × 1.8 + 32, so 20 gives 68.0. Every
     * other index returns the value as is.
     */
    public final float convertTemperature(double value) {
        double result;
        int unit = this.getSettings().getMinCount();
        if (unit != 0 && unit == 1) {
            result = value * 1.8D + (double)32;
        } else {
            result = value;
        }

        return (float)result;
    }

    /**
     * Index 1 from getSelectedIndex() converts km to miles, so 10 becomes 6.21371 and prints "6".
     * Otherwise the km value is printed rounded.
     */
    public final String formatDistance(double value) {
        int unit = this.getSettings().getSelectedIndex();
        String result;
        if (unit != 0 && unit == 1) {
            result = formatNumber(value * 0.621371D);
        } else {
            result = formatNumber(value);
        }

        return result;
    }

    /**
     * Uses the same scaling as convertLength but prints two decimals; for example, 12.7 with index
     * 2 gives 0.5 and "0.50". An unknown index divides by 10 and breaks out of label40 to the same
     * formatFixed2 call that index 0 uses.
     */
    public final String formatLength(double value) {
        String result;
        int unit;
        label40: {
            unit = this.getSettings().readLengthUnit();
            if (unit != 0) {
                if (unit != 1) {
                    if (unit != 2) {
                        value /= (double)10;
                        break label40;
                    }

                    value /= 25.4D;
                }

                result = formatFixed2(value);
            } else {
                value /= (double)10;
                result = formatFixed2(value);
            }

            return result;
        }

        result = formatFixed2(value);
        return result;
    }

    /**
     * Uses the same factors as convertPressure but different precision. Pa, hPa, mBar, mmHg and
     * unknown indexes print whole numbers, while inHg and PSI print two decimals; for example,
     * 1013 with index 4 gives 29.91389 and "29.91".
     */
    public final String formatPressure(double value) {
        double scaled = value;
        double factor;
        int unit = this.getSettings().readPressureUnit();
        if (unit != 0) {
            if (unit != 1 && unit != 2) {
                if (unit != 3) {
                    if (unit != 4) {
                        if (unit == 5) {
                            factor = 0.0145038D;
                            scaled = value * factor;
                            return formatFixed2(scaled);
                        } else {
                            return formatNumber(scaled);
                        }
                    }

                    factor = 0.02953D;
                    scaled = value * factor;
                    return formatFixed2(scaled);
                }

                factor = 0.750062D;
                scaled = value * factor;
                return formatNumber(scaled);
            }

            return formatNumber(scaled);
        }

        value *= (double)100;
        scaled = value;
        return formatNumber(scaled);
    }

    /**
     * Uses the same factors as convertSpeed, rounded to a whole number: 5 with index 2 gives 11.18
     * and "11". Unknown indexes print the rounded input.
     */
    public final String formatSpeed(double value) {
        double scaled = value;
        int unit = this.getSettings().getLaunchCount();
        if (unit != 0) {
            if (unit == 1) {
                value *= 3.6D;
                scaled = value;
                return formatNumber(scaled);
            }

            if (unit != 2) {
                return formatNumber(scaled);
            }

            value *= 2.23694D;
        } else {
            value = scaled;
        }

        String result = formatNumber(value);
        return result;
    }

    /**
     * Index 1 prints Fahrenheit, so 21.4 gives 70.52 and "71". Index 0 and any other index print
     * the rounded input.
     */
    public final String formatTemperature(double value) {
        String result;
        int unit = this.getSettings().getMinCount();
        if (unit != 0) {
            if (unit != 1) {
                result = String.valueOf(MathKt.roundToInt(value));
            } else {
                result = formatNumber(value * 1.8D + (double)32);
            }
        } else {
            result = formatNumber(value);
        }

        return result;
    }

    /**
     * The Lazy runs ServiceFactory2 once, and this cast throws ClassCastException if that yields
     * anything but AppPreferences.
     */
    public final AppPreferences getSettings() {
        return (AppPreferences)this.settings.getValue();
    }

    /**
     * Index 0 gives m/s, 2 gives mph, and 1 or any other index gives km/h.
     */
    public final String getSpeedUnit() {
        int unit = this.getSettings().getLaunchCount();
        String result = "m/s";
        if (unit != 0) {
            result = "km/h";
            if (unit == 2) {
                result = "mph";
            }
        }

        return result;
    }

    public final String getTemperatureUnit() {
        String result;
        int unit = this.getSettings().getMinCount();
        if (unit != 0 && unit == 1) {
            result = "°F";
        } else {
            result = "°C";
        }

        return result;
    }

    /**
     * Labels follow the convertLength scaling: 1 gives mm, 2 gives in, and 0 or an unknown index
     * gives cm.
     */
    public final String getLengthUnit() {
        int unit = this.getSettings().readLengthUnit();
        String result = "cm";
        if (unit != 0) {
            if (unit == 1) {
                result = "mm";
            } else if (unit == 2) {
                result = "in";
            }
        }

        return result;
    }

    public final String getDistanceUnit() {
        String result;
        int unit = this.getSettings().getSelectedIndex();
        if (unit != 0 && unit == 1) {
            result = "mi";
        } else {
            result = "km";
        }

        return result;
    }

    // unit index: 0 Pa, 1 hPa, 2 mBar, 3 mmHg, 4 inHg, 5 PSI, anything else hPa
    public final String getPressureUnit() {
        // convertPressure and formatPressure choose their factors by this same index, so adding a
        // unit means changing all three methods together.
        int unit = this.getSettings().readPressureUnit();
        String result = "Pa";
        if (unit != 0) {
            result = "hPa";
            if (unit != 1 && unit != 2) {
                if (unit != 3) {
                    if (unit != 4) {
                        if (unit == 5) {
                            result = "PSI";
                        }
                    } else {
                        result = "inHg";
                    }
                } else {
                    result = "mmHg";
                }
            } else if (unit == 2) {
                result = "mBar";
            }
        }

        return result;
    }

    // Unit labels under the names the widget updater and charts call them by. Precipitation is
    // measured in the length unit, visibility in the distance unit; the "cape" row is pressure.
    public final String getWindSpeedUnit() { return getSpeedUnit(); }
    public final String getWindSpeedUnitLabel() { return getSpeedUnit(); }
    public final String getPrecipitationUnit() { return getLengthUnit(); }
    public final String getPrecipitationUnitLabel() { return getLengthUnit(); }
    public final String getVisibilityUnit() { return getDistanceUnit(); }
    public final String getDistanceUnitLabel() { return getDistanceUnit(); }
    public final String getCapeUnit() { return getPressureUnit(); }
    public final String getPressureUnitLabel() { return getPressureUnit(); }
}
