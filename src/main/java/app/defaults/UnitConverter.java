/*
 * Converts raw numeric strings into the units chosen in AppPreferences and gives the matching unit
 * labels. Every method fetches the settings through getSettings, so the unit code is read on each
 * call and never cached in this class. The parse methods return a float, which is 0 for empty or
 * unparsable text or an unhandled code. The format and label methods return text and fall back to
 * the placeholder "--" in those same cases. Length and speed conversions also need getMaxRetries
 * to return 1 or 2 before any unit code is looked at.
 */
package app.defaults;

import android.content.Context;
import lazy.LazyValue;
import app.photos.AppPreferences;
import location.LocationInfo;
import kotlin.jvm.internal.Intrinsics;

public final class UnitConverter {
    /**
     * Wraps a ServiceFactory2 built from the context; getSettings casts its value to
     * AppPreferences, so if that value is anything else, every unit method fails with
     * ClassCastException.
     */
    public final LazyValue settingsLazy;
    /**
     * Returned by the format and label methods for empty or unparsable text and for any unit code
     * they do not handle; several format methods start from it and overwrite it only on success.
     */
    public final String placeholder;

    /**
     * Kotlin's parameter check throws if appContext is null; the context is handed to
     * ServiceFactory2 together with the constant 1.
     */
    public UnitConverter(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "context");

        ServiceFactory2 factory = new ServiceFactory2(appContext, 1);

        LazyValue lazy = new LazyValue(factory);
        this.settingsLazy = lazy;
        this.placeholder = "--";
    }

    // Formatiert einen Double mit einer bestimmten Anzahl von Nachkommastellen
    public static String formatDecimal(double value, int decimalPlaces) {
        // The pattern comes from decimalPlaces, so 2 gives "%.2f" and formatDecimal(3.14159, 2)
        // yields "3.14"; String.format without a Locale uses the default locale, so the separator
        // can be a comma, as in "3,14".
        String pattern = "%." + decimalPlaces + "f";
        return String.format(pattern, value);
    }

    // Liest die Druckeinheit aus den Einstellungen und konvertiert den Wert
    public final float parsePressure(String rawValue) {
        // Kotlin's check throws on a null value before anything else runs; the other public
        // methods start with the same check.
        Intrinsics.checkNotNullParameter(rawValue, "value");

        // Stays 0 for empty text, a code outside 0 to 5 or text that fails to parse, because
        // NumberFormatException is an IllegalArgumentException and is swallowed below.
        float result = 0.0F;
        try {
            boolean hasValue = rawValue.length() > 0;
            if (!hasValue) {
                return result;
            }
            AppPreferences prefs = getSettings();
            int pressureUnit = prefs.getPressureUnit();


            // Worked example for "1013.25": code 0 gives 101325.0, codes 1 and 2 keep 1013.25,
            // code 3 about 760.0, code 4 about 29.92 and code 5 about 14.70.
            if (pressureUnit == 0) {
                result = (float) (Double.parseDouble(rawValue) * 100);
            } else if (pressureUnit == 1) {
                // Codes 1 and 2 give the same number; they differ only in parsing through a double
                // or directly as a float.
                result = (float) Double.parseDouble(rawValue);
            } else if (pressureUnit == 2) {
                result = Float.parseFloat(rawValue);
            } else if (pressureUnit == 3) {
                result = (float) (Double.parseDouble(rawValue) * 0.750062);
            } else if (pressureUnit == 4) {
                result = (float) (Double.parseDouble(rawValue) * 0.02953);
            } else if (pressureUnit == 5) {
                result = (float) (Double.parseDouble(rawValue) * 0.0145038);
            }
        } catch (IllegalArgumentException ignored) {}

        return result;
    }

    // Formatiert einen Druckwert entsprechend der eingestellten Einheit
    public final String formatPressure(String rawValue) {
        Intrinsics.checkNotNullParameter(rawValue, "value");

        // Local copy of the placeholder, returned for empty text, a code outside 0 to 5 and any
        // parse failure.
        String placeholder = this.placeholder;
        try {
            boolean hasValue = rawValue.length() > 0;
            if (!hasValue) {
                return placeholder;
            }

            AppPreferences prefs = getSettings();
            int pressureUnit = prefs.getPressureUnit();

            String out;
            double convertedValue;

            // Konvertiert den Druck in die eingestellte Einheit
            if (pressureUnit == 0) {
                // Umrechnung von hPa/mbar in Pa
                convertedValue = Double.parseDouble(rawValue) * 100;
                // Codes 0 to 4 print the value after LocationInfo.roundToInt as whole-number text;
                // only code 5 keeps two decimals through formatDecimal, so "1013.25" becomes about
                // 14.696 and prints as "14.70".
                out = String.valueOf(LocationInfo.roundToInt(convertedValue));
            } else if (pressureUnit == 1) {
                // hPa bleibt unverändert
                out = String.valueOf(LocationInfo.roundToInt(Double.parseDouble(rawValue)));
            } else if (pressureUnit == 2) {
                // Zahl bleibt unverändert
                out = String.valueOf(LocationInfo.roundToInt(Double.parseDouble(rawValue)));
            } else if (pressureUnit == 3) {
                // Umrechnung von hPa/mbar → mmHg
                convertedValue = Double.parseDouble(rawValue) * 0.750062;
                out = String.valueOf(LocationInfo.roundToInt(convertedValue));
            } else if (pressureUnit == 4) {
                // Umrechnung von hPa/mbar → inHG
                convertedValue = Double.parseDouble(rawValue) * 0.02953;
                out = String.valueOf(LocationInfo.roundToInt(convertedValue));
            } else if (pressureUnit == 5) {
                // Umrechnung von hPa/mbar → PSI
                out = formatDecimal(Double.parseDouble(rawValue) * 0.0145038, 2);
            } else {
                // Ungültige Einheit -> Platzhalter
                out = placeholder;
            }

            return out;

        } catch (IllegalArgumentException e) {
            return placeholder;
        }
    }

    // Gibt die Druckeinheit als Text zurück
    public final String pressureUnit() {
        // Uses the same codes as parsePressure and formatPressure; codes 1 and 2 get different
        // labels although both leave the number unchanged.
        AppPreferences prefs = this.getSettings();
        int unitCode = prefs.getPressureUnit();

        return unitCode == 0 ? "Pa"
                : unitCode == 1 ? "hPa"
                : unitCode == 2 ? "mBar"
                : unitCode == 3 ? "mmHg"
                : unitCode == 4 ? "inHg"
                : unitCode == 5 ? "PSI"
                : this.placeholder;
    }

    // Liest Einstellungen aus dem Lazy-Objekt
    public final AppPreferences getSettings() {
        // Asks settingsLazy for its value on every call; the result is not kept in this class.
        return (AppPreferences) this.settingsLazy.getValue();
    }

    // Gibt die eingestellte Längeneinheit zurück
    public final String lengthUnit() {
        AppPreferences prefs = this.getSettings();
        int unitCode = prefs.getLengthUnit();
        // Code 0 is cm, 1 mm and 2 in, and anything else gives the placeholder; parseLength and
        // formatLength use the same codes.
        return unitCode != 0 ? (unitCode != 1 ? (unitCode != 2 ? this.placeholder : "in") : "mm") : "cm";
    }

    // Gibt die eingestellte Temperatur-Einheit zurück
    public final String temperatureUnit() {
        AppPreferences prefs = this.getSettings();
        // The temperature code comes from getMinCount; code 0 is labelled °C and code 1 °F, the
        // same codes parseTemperature and formatTemperature use.
        int unitCode = prefs.getMinCount();
        return unitCode != 0 ? (unitCode != 1 ? this.placeholder : "°F") : "°C";
    }

    // Gibt die eingestellte Distanz-Einheit zurück
    public final String distanceUnit() {
        AppPreferences prefs = this.getSettings();
        // The distance code comes from getSelectedIndex: 0 is km and 1 is mi, the codes
        // parseDistance and formatDistance also use.
        int unitCode = prefs.getSelectedIndex();
        return unitCode != 0 ? (unitCode != 1 ? this.placeholder : "mi") : "km";
    }

    // Gibt die eingestellte Geschwindigkeits-Einheit zurück
    public final String speedUnit() {
        AppPreferences prefs = this.getSettings();
        // The speed code comes from getLaunchCount: 0 is m/s, 1 km/h and 2 mph, the codes
        // parseSpeed and formatSpeed also use.
        int unitCode = prefs.getLaunchCount();
        return unitCode != 0 ? (unitCode != 1 ? (unitCode != 2 ? this.placeholder : "mph") : "km/h") : "m/s";
    }

    // Konvertiert einen String in Float unter Berücksichtigung der Längeneinheit
    public final float parseLength(String rawValue) {
        Intrinsics.checkNotNullParameter(rawValue, "value");

        float result = 0.0F;
        try {
            AppPreferences prefs = this.getSettings();
            // Only unit systems 1 and 2 convert, and both apply the same length factors; any other
            // system leaves 0. Empty text is not checked first, but its parse throws
            // NumberFormatException, which is caught, so it also yields 0.
            int unitSystem = prefs.getMaxRetries();
            if (unitSystem == 1 || unitSystem == 2) {
                int unitCode = prefs.getLengthUnit();
                if (unitCode == 0) {
                    // Example "25.4": code 0 gives 2.54, code 1 keeps 25.4 and code 2 gives 1.0.
                    result = (float) (Double.parseDouble(rawValue) / 10);
                } else if (unitCode == 1) {
                    result = Float.parseFloat(rawValue);
                } else if (unitCode == 2) {
                    result = (float) (Double.parseDouble(rawValue) / 25.4);
                }
            }
        } catch (NumberFormatException ignored) {}

        // Only NumberFormatException is caught in this method, where the other parse methods catch
        // any IllegalArgumentException.
        return result;
    }

    // Formatiert einen String entsprechend der eingestellten Längeneinheit
    public final String formatLength(String rawValue) {
        Intrinsics.checkNotNullParameter(rawValue, "value");

        // Replaced only when the system is 1 or 2 and the length code is 0 to 2; otherwise "--" is
        // returned.
        String placeholder = this.placeholder;
        try {
            boolean hasValue = rawValue.length() > 0;
            if (hasValue) {
                AppPreferences prefs = this.getSettings();
                int unitSystem = prefs.getMaxRetries();
                if (unitSystem == 1 || unitSystem == 2) {
                    int unitCode = prefs.getLengthUnit();
                    if (unitCode == 0) {
                        // Every code keeps two decimals, so "12.7" under code 2 becomes 0.5 and
                        // prints as "0.50", with a locale-dependent separator.
                        placeholder = formatDecimal(Double.parseDouble(rawValue) / 10, 2);
                    } else if (unitCode == 1) {
                        placeholder = formatDecimal(Double.parseDouble(rawValue), 2);
                    } else if (unitCode == 2) {
                        placeholder = formatDecimal(Double.parseDouble(rawValue) / 25.4, 2);
                    }
                }
            }
        } catch (NumberFormatException ignored) {}

        return placeholder;
    }

    // Konvertiert einen String in Float unter Berücksichtigung der Temperatur-Einheit
    public final float parseTemperature(String rawValue) {
        Intrinsics.checkNotNullParameter(rawValue, "value");

        float result = 0.0F;
        try {
            boolean hasValue = rawValue.length() > 0;
            if (hasValue) {
                AppPreferences prefs = this.getSettings();
                // Example "20": code 0 returns 20.0 and code 1 returns 68.0 (20 × 1.8 + 32); any
                // other code leaves 0.
                int unitCode = prefs.getMinCount();
                if (unitCode == 0) {
                    result = Float.parseFloat(rawValue);
                } else if (unitCode == 1) {
                    result = (float) (Double.parseDouble(rawValue) * 1.8 + 32);
                }
            }
        } catch (IllegalArgumentException ignored) {}

        return result;
    }

    // Formatiert einen Temperaturwert entsprechend der eingestellten Einheit
    public final String formatTemperature(String rawValue) {
        Intrinsics.checkNotNullParameter(rawValue, "value");

        String placeholder = this.placeholder;
        try {
            boolean hasValue = rawValue.length() > 0;
            if (!hasValue) {
                return placeholder;
            }

            AppPreferences prefs = this.getSettings();
            int unitCode = prefs.getMinCount();

            double converted;
            if (unitCode == 0) {
                // Celsius bleibt unverändert
                converted = Double.parseDouble(rawValue);
            } else if (unitCode == 1) {
                // Umrechnung Celsius → Fahrenheit
                converted = Double.parseDouble(rawValue) * 1.8 + 32;
            } else {
                // Ungültige Einheit -> Platzhalter
                return placeholder;
            }

            // Only reached for codes 0 and 1; "-5" under code 1 becomes 23.0 and then goes through
            // LocationInfo.roundToInt, so no decimals are shown.
            placeholder = String.valueOf(LocationInfo.roundToInt(converted));
        } catch (IllegalArgumentException e) {
            return placeholder;
        }

        return placeholder;
    }

    // Konvertiert einen String in Float unter Berücksichtigung der Distanz-Einheit
    public final float parseDistance(String rawValue) {
        Intrinsics.checkNotNullParameter(rawValue, "value");

        float result = 0.0F;
        try {
            if (rawValue.length() > 0) {
                AppPreferences prefs = this.getSettings();
                // Code 0 keeps the value and code 1 multiplies by 0.621371, so "10" gives 6.21371;
                // any other code leaves 0.
                int unitCode = prefs.getSelectedIndex();
                if (unitCode == 0) {
                    result = Float.parseFloat(rawValue);
                } else if (unitCode == 1) {
                    result = (float) (Double.parseDouble(rawValue) * 0.621371);
                }
            }
        } catch (IllegalArgumentException ignored) {}

        return result;
    }

    // Formatiert einen Distanzwert entsprechend der eingestellten Einheit
    public final String formatDistance(String rawValue) {
        Intrinsics.checkNotNullParameter(rawValue, "value");

        String placeholder = this.placeholder;
        try {
            if (rawValue.length() > 0) {
                double converted;
                AppPreferences prefs = this.getSettings();
                int unitCode = prefs.getSelectedIndex();
                if (unitCode == 0) {
                    converted = Double.parseDouble(rawValue);
                } else if (unitCode == 1) {
                    converted = Double.parseDouble(rawValue) * 0.621371;
                } else {
                    // An unknown code returns "--" at once; the catch below still covers parse
                    // failures for the two known codes.
                    return placeholder;
                }

                // For "10" under code 1, 6.21371 goes through LocationInfo.roundToInt, so
                // distances show no decimals, unlike formatLength.
                placeholder = String.valueOf(LocationInfo.roundToInt(converted));
            }
        } catch (IllegalArgumentException ignored) {}

        return placeholder;
    }

    // Konvertiert einen String in Float unter Berücksichtigung der Geschwindigkeits-Einheit
    public final float parseSpeed(String rawValue) {
        Intrinsics.checkNotNullParameter(rawValue, "value");

        float result = 0.0F;
        try {
            AppPreferences prefs = this.getSettings();
            // System 1 applies factors that fit an input in m/s, and system 2 applies factors that
            // fit one in km/h; any other system leaves 0. Empty text is not checked first, but its
            // parse failure is caught and gives 0.
            int unitSystem = prefs.getMaxRetries();
            if (unitSystem == 1) {
                int unitCode = prefs.getLaunchCount();
                if (unitCode == 0) {
                    result = Float.parseFloat(rawValue);
                } else if (unitCode == 1) {
                    // Example "10" under system 1: code 1 gives 36.0 and code 2 about 22.37.
                    result = (float) (Double.parseDouble(rawValue) * 3.6);
                } else if (unitCode == 2) {
                    result = (float) (Double.parseDouble(rawValue) * 2.23694);
                }
            } else if (unitSystem == 2) {
                int unitCode = prefs.getLaunchCount();
                if (unitCode == 0) {
                    // Example "36" under system 2: code 0 gives 10.0, code 1 keeps 36.0 and code 2
                    // gives about 22.37.
                    result = (float) (Double.parseDouble(rawValue) / 3.6);
                } else if (unitCode == 1) {
                    result = Float.parseFloat(rawValue);
                } else if (unitCode == 2) {
                    result = (float) (Double.parseDouble(rawValue) * 0.621371);
                }
            }
        } catch (IllegalArgumentException ignored) {}

        return result;
    }

    // Formatiert einen Geschwindigkeitswert entsprechend der eingestellten Einheit
    public final String formatSpeed(String rawValue) {
        Intrinsics.checkNotNullParameter(rawValue, "value");

        String placeholder = this.placeholder;
        try {
            boolean hasValue = rawValue.length() > 0;
            if (!hasValue) {
                return placeholder;
            }

            AppPreferences prefs = this.getSettings();

            // Each case returns directly, so no case falls through; an unknown system or speed
            // code ends in the placeholder.
            switch (prefs.getMaxRetries()) {
                case 1:
                    switch (prefs.getLaunchCount()) {
                        case 0:
                            // Only the m/s output keeps one decimal; the other speed codes are
                            // rounded to a whole number through LocationInfo.roundToInt.
                            return formatDecimal(
                                    Double.parseDouble(rawValue),
                                    1
                            );

                        case 1:
                            return String.valueOf(
                                    LocationInfo.roundToInt(Double.parseDouble(rawValue) * 3.6)
                            );

                        case 2:
                            return String.valueOf(
                                    LocationInfo.roundToInt(Double.parseDouble(rawValue) * 2.23694)
                            );

                        default:
                            return placeholder;
                    }

                case 2:
                    switch (prefs.getLaunchCount()) {
                        case 0:
                            // Example "10" under system 2, code 0: 10 / 3.6 is about 2.778 and
                            // prints as "2.8" where the locale uses a dot.
                            return formatDecimal(
                                    Double.parseDouble(rawValue) / 3.6,
                                    1
                            );

                        case 1:
                            return String.valueOf(
                                    LocationInfo.roundToInt(Double.parseDouble(rawValue))
                            );

                        case 2:
                            return String.valueOf(
                                    LocationInfo.roundToInt(Double.parseDouble(rawValue) * 0.621371)
                            );

                        default:
                            return placeholder;
                    }

                default:
                    return placeholder;
            }

        } catch (IllegalArgumentException e) {
            return placeholder;
        }
    }

    // Unit labels under the names the weather providers and charts call them by. Precipitation is
    // measured in the length unit, visibility in the distance unit; the "cape" row is pressure.
    public final String getTemperatureUnit() { return temperatureUnit(); }
    /**
     * Each alias only delegates, so a change to a base label method changes every alias that calls
     * it; speed and wind speed share one label, as do pressure and cape.
     */
    public final String getSpeedUnit() { return speedUnit(); }
    public final String getWindSpeedUnit() { return speedUnit(); }
    public final String getPressureUnit() { return pressureUnit(); }
    public final String getCapeUnit() { return pressureUnit(); }
    public final String getLengthUnit() { return lengthUnit(); }
    public final String getPrecipitationUnit() { return lengthUnit(); }
    public final String getDistanceUnit() { return distanceUnit(); }
    public final String getVisibilityUnit() { return distanceUnit(); }
}
