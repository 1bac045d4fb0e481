/*
 * Converts weather readings that arrive as text into the units the user has chosen, for display as
 * strings or as floats. Every call reads the current choice from the shared GetSet, so a changed
 * setting applies on the next call without rebuilding the converter. Temperature, visibility and
 * pressure are read as Celsius, km and mBar. For rain/snowfall and wind speed, the source unit
 * depends on whichProviderChecked. Each quantity has a unit-label method that reads the same
 * setting as its converters, so a value and its label agree. Bad input or an unknown setting code
 * gives "--" or 0F instead of an exception.
 */
package com.zalrodor.howistheweather.weatherdata

import android.content.Context
import com.zalrodor.howistheweather.mclass.GetSet
import kotlin.math.roundToInt

class UnitConverter(private val context: Context) {
    /**
     * The codes are compared with the values GetSet stores. They repeat across groups (CELSIUS,
     * CM, KM, METER_PER_SEC and PA are all 0), so a code only has meaning next to the getter it
     * belongs to.
     */
    companion object {

        // celsius & fahrenheit
        const val CELSIUS: Int = 0
        const val FAHRENHEIT: Int = 1

        // cm, mm & inch
        const val CM: Int = 0
        const val MM: Int = 1
        const val IN: Int = 2

        // km & mile
        const val KM: Int = 0
        const val MI: Int = 1

        // meter/sec, km/h & mph
        const val METER_PER_SEC: Int = 0
        const val KMH: Int = 1
        const val MPH: Int = 2

        // Pa, hPa, mBar, mmHg, inHg & PSI
        const val PA: Int = 0
        const val HPA: Int = 1
        const val MBAR: Int = 2
        const val MMHG: Int = 3
        const val INHG: Int = 4
        const val PSI: Int = 5
    }

    private var emptyFloat = 0F
    /**
     * Built lazily on the first conversion rather than in the constructor, and then shared by
     * every method of this instance.
     */
    private val getSet: GetSet by lazy { GetSet(context) }

    private val tagCM = "cm"
    private val tagMM = "mm"
    private val tagIN = "in"

    private val tagKM = "km"
    private val tagMI = "mi"

    private val tagMeterPerSec = "m/s"
    private val tagKMH = "km/h"
    private val tagMPH = "mph"

    private val tagPA = "Pa"
    private val tagHPA = "hPa"
    private val tagMBAR = "mBar"
    private val tagMMHG = "mmHg"
    private val tagINHG = "inHg"
    private val tagPSI = "PSI"

    /**
     * Returned by the String and unit methods for empty text, unparsable numbers and unknown
     * setting codes.
     */
    private val emptyString = "--"

    /**
     * String.format uses the default locale, so the decimal separator can be a comma. With
     * lastNumCount 2, 1.23456 becomes "1.23".
     */
    private fun formatToString(value: Double, lastNumCount: Int): String {
        return String.format("%.${lastNumCount}f", value)
    }

    /**
     * The input is taken as Celsius. For "21.6", Celsius gives "22" and Fahrenheit gives 21.6 *
     * 1.8 + 32 = 70.88, shown as "71". IllegalArgumentException is caught because "NaN" parses as
     * a Double but roundToInt throws on it.
     */
    internal fun tempString(value: String): String {
        return try {
            if (value.isNotEmpty()) {
                when (getSet.whichTempUnitSelected) {
                    CELSIUS -> value.toDouble().roundToInt().toString()
                    FAHRENHEIT -> celsiusToFahrenheit(value.toDouble()).roundToInt().toString()
                    else -> emptyString
                }
            } else emptyString
        } catch (nfe: NumberFormatException) {
            emptyString
        } catch (iae: IllegalArgumentException) {
            emptyString
        }
    }

    /**
     * Keeps the fraction instead of rounding, so "21.6" in Fahrenheit gives 70.88F. Empty or bad
     * text gives 0F, so a 0F result may mean either a real zero or no value.
     */
    internal fun tempFloat(value: String): Float {
        return try {
            if (value.isNotEmpty()) {
                when (getSet.whichTempUnitSelected) {
                    CELSIUS -> value.toFloat()
                    FAHRENHEIT -> celsiusToFahrenheit(value.toDouble()).toFloat()
                    else -> emptyFloat
                }
            } else emptyFloat
        } catch (nfe: NumberFormatException) {
            emptyFloat
        } catch (iae: IllegalArgumentException) {
            emptyFloat
        }
    }

    /**
     * Reads the same setting as tempString and tempFloat, so the label always matches the number
     * shown beside it.
     */
    internal fun getTempUnit(): String {
        return when (getSet.whichTempUnitSelected) {
            CELSIUS -> {
                "\u00B0C"
            }
            FAHRENHEIT -> {
                "\u00B0F"
            }
            else -> emptyString
        }
    }

    /**
     * The output always has two decimals. From provider 0, "1.5" cm in inches is 1.5 * 0.3937 =
     * 0.59055, shown as "0.59". From provider 1, "2" mm in mm is shown as "2.00". No
     * IllegalArgumentException can arise here because this method never calls roundToInt.
     */
    internal fun rainSnowFallString(value: String): String {
        return try {
            if (value.isNotEmpty()) {
                when (getSet.whichProviderChecked) {
                    // value in cm
                    0 -> {
                        when (getSet.whichRainSnowFallUnitSelected) {
                            CM -> formatToString(value.toDouble(), 2)
                            MM -> formatToString(cmTomm(value.toDouble()), 2)
                            IN -> formatToString(cmToin(value.toDouble()), 2)
                            else -> emptyString
                        }
                    }
                    // value in mm
                    1,
                    2 -> {
                        when (getSet.whichRainSnowFallUnitSelected) {
                            CM -> formatToString(mmTocm(value.toDouble()), 2)
                            MM -> formatToString(value.toDouble(), 2)
                            IN -> formatToString(mmToin(value.toDouble()), 2)
                            else -> emptyString
                        }
                    }
                    else -> emptyString
                }
            } else emptyString
        } catch (nfe: NumberFormatException) {
            emptyString
        }
    }

    internal fun rainSnowFallFloat(value: String): Float {
        return try {
            when (getSet.whichProviderChecked) {
                0 -> {
                    when (getSet.whichRainSnowFallUnitSelected) {
                        CM -> value.toFloat()
                        MM -> cmTomm(value.toDouble()).toFloat()
                        IN -> cmToin(value.toDouble()).toFloat()
                        else -> emptyFloat
                    }
                }
                1,
                2 -> {
                    when (getSet.whichRainSnowFallUnitSelected) {
                        CM -> mmTocm(value.toDouble()).toFloat()
                        MM -> value.toFloat()
                        IN -> mmToin(value.toDouble()).toFloat()
                        else -> emptyFloat
                    }
                }
                else -> emptyFloat
            }
        } catch (nfe: NumberFormatException) {
            emptyFloat
        }
    }

    /**
     * Labels only the chosen output unit, never the provider's source unit.
     */
    internal fun getRainSnowFallUnit(): String {
        return when (getSet.whichRainSnowFallUnitSelected) {
            CM -> tagCM
            MM -> tagMM
            IN -> tagIN
            else -> emptyString
        }
    }

    /**
     * Shown as a whole number: "10" km in miles is 6.2137, shown as "6".
     */
    internal fun visibilityString(value: String): String {
        return try {
            if (value.isNotEmpty()) {
                when (getSet.whichVisibilityUnitSelected) {
                    KM -> value.toDouble().roundToInt().toString()
                    MI -> kmTomi(value.toDouble()).roundToInt().toString()
                    else -> emptyString
                }
            } else emptyString
        } catch (nfe: NumberFormatException) {
            emptyString
        } catch (iae: IllegalArgumentException) {
            emptyString
        }
    }

    /**
     * Keeps the fraction: "10" km in miles gives 6.2137F.
     */
    internal fun visibilityFloat(value: String): Float {
        return try {
            if (value.isNotEmpty()) {
                when (getSet.whichVisibilityUnitSelected) {
                    KM -> value.toFloat()
                    MI -> kmTomi(value.toDouble()).toFloat()
                    else -> emptyFloat
                }
            } else emptyFloat
        } catch (nfe: NumberFormatException) {
            emptyFloat
        } catch (iae: IllegalArgumentException) {
            emptyFloat
        }
    }

    internal fun getVisibilityUnit(): String {
        return when (getSet.whichVisibilityUnitSelected) {
            KM -> tagKM
            MI -> tagMI
            else -> emptyString
        }
    }

    /**
     * Metres per second are shown with one decimal and the other units are rounded to whole
     * numbers. From provider 0 or 2, "20" km/h is 5.5555… m/s, shown as "5.6", or 12.427 mph,
     * shown as "12". From provider 1, "5" m/s is 18 km/h and 11.18 mph, shown as "18" and "11".
     */
    internal fun windSpeedString(value: String): String {
        return try {
            if (value.isNotEmpty()) {
                when (getSet.whichProviderChecked) {
                    // value in km/h
                    0 -> {
                        when (getSet.whichWindSpeedUnitSelected) {
                            METER_PER_SEC -> formatToString(kmhToMeterPerSec(value.toDouble()), 1)
                            KMH -> value.toDouble().roundToInt().toString()
                            MPH -> kmhTomph(value.toDouble()).roundToInt().toString()
                            else -> emptyString
                        }
                    }
                    // value in m/s
                    1 -> {
                        when (getSet.whichWindSpeedUnitSelected) {
                            METER_PER_SEC -> formatToString(value.toDouble(), 1)
                            KMH -> meterPerSecToKMH(value.toDouble()).roundToInt().toString()
                            MPH -> meterPerSecToMPH(value.toDouble()).roundToInt().toString()
                            else -> emptyString
                        }
                    }
                    // value in km/h
                    2 -> {
                        when (getSet.whichWindSpeedUnitSelected) {
                            METER_PER_SEC -> formatToString(kmhToMeterPerSec(value.toDouble()), 1)
                            KMH -> value.toDouble().roundToInt().toString()
                            MPH -> kmhTomph(value.toDouble()).roundToInt().toString()
                            else -> emptyString
                        }
                    }
                    else -> emptyString
                }
            } else emptyString
        } catch (nfe: NumberFormatException) {
            emptyString
        } catch (iae: IllegalArgumentException) {
            emptyString
        }
    }

    /**
     * Like rainSnowFallFloat, there is no empty check, and empty text still ends as 0F through the
     * caught NumberFormatException.
     */
    internal fun windSpeedFloat(value: String): Float {
        return try {
            when (getSet.whichProviderChecked) {
                0 -> {
                    when (getSet.whichWindSpeedUnitSelected) {
                        METER_PER_SEC -> kmhToMeterPerSec(value.toDouble()).toFloat()
                        KMH -> value.toFloat()
                        MPH -> kmhTomph(value.toDouble()).toFloat()
                        else -> emptyFloat
                    }
                }
                1 -> {
                    when (getSet.whichWindSpeedUnitSelected) {
                        METER_PER_SEC -> value.toFloat()
                        KMH -> meterPerSecToKMH(value.toDouble()).toFloat()
                        MPH -> meterPerSecToMPH(value.toDouble()).toFloat()
                        else -> emptyFloat
                    }
                }
                2 -> {
                    when (getSet.whichWindSpeedUnitSelected) {
                        METER_PER_SEC -> kmhToMeterPerSec(value.toDouble()).toFloat()
                        KMH -> value.toFloat()
                        MPH -> kmhTomph(value.toDouble()).toFloat()
                        else -> emptyFloat
                    }
                }
                else -> emptyFloat
            }
        } catch (nfe: NumberFormatException) {
            emptyFloat
        } catch (iae: IllegalArgumentException) {
            emptyFloat
        }
    }

    /**
     * Reads the same setting as the wind speed converters, so the label matches the number.
     */
    internal fun getWindSpeedUnit(): String {
        return when (getSet.whichWindSpeedUnitSelected) {
            METER_PER_SEC -> tagMeterPerSec
            KMH -> tagKMH
            MPH -> tagMPH
            else -> emptyString
        }
    }

    /**
     * The input is in mBar. PSI alone keeps two decimals because its values are small: "1013"
     * gives 14.6885, shown as "14.69". The other units are rounded, for example 1013 * 0.02953 =
     * 29.91 inHg, shown as "30", and 101300 Pa.
     */
    internal fun barometerString(value: String): String {
        return try {
            if (value.isNotEmpty()) {
                when (getSet.whichBarometerUnitSelected) {
                    PA -> mbarTopa(value.toDouble()).roundToInt().toString()
                    HPA -> mbarTohpa(value.toDouble()).roundToInt().toString()
                    MBAR -> value.toDouble().roundToInt().toString()
                    MMHG -> mbarTommHg(value.toDouble()).roundToInt().toString()
                    INHG -> mbarToinHg(value.toDouble()).roundToInt().toString()
                    PSI -> formatToString(mbarTopsi(value.toDouble()), 2)
                    else -> emptyString
                }
            } else emptyString
        } catch (nfe: NumberFormatException) {
            emptyString
        } catch (iae: IllegalArgumentException) {
            emptyString
        }
    }

    /**
     * Keeps the fraction: "1013" in PSI gives 14.6885F and in inHg 29.91389F.
     */
    internal fun barometerFloat(value: String): Float {
        return try {
            if (value.isNotEmpty()) {
                when (getSet.whichBarometerUnitSelected) {
                    PA -> mbarTopa(value.toDouble()).toFloat()
                    HPA -> mbarTohpa(value.toDouble()).toFloat()
                    MBAR -> value.toFloat()
                    MMHG -> mbarTommHg(value.toDouble()).toFloat()
                    INHG -> mbarToinHg(value.toDouble()).toFloat()
                    PSI -> mbarTopsi(value.toDouble()).toFloat()
                    else -> emptyFloat
                }
            } else emptyFloat
        } catch (nfe: NumberFormatException) {
            emptyFloat
        } catch (iae: IllegalArgumentException) {
            emptyFloat
        }
    }

    /**
     * Reads the same setting as barometerString and barometerFloat, so the label matches the
     * number.
     */
    internal fun getBarometerUnit(): String {
        return when (getSet.whichBarometerUnitSelected) {
            PA -> tagPA
            HPA -> tagHPA
            MBAR -> tagMBAR
            MMHG -> tagMMHG
            INHG -> tagINHG
            PSI -> tagPSI
            else -> emptyString
        }
    }

    /**
     * 20 °C gives 20 * 1.8 + 32 = 68 °F.
     */
    private fun celsiusToFahrenheit(value: Double): Double {
        return (value * 1.8) + 32
    }

    private fun cmToin(value: Double): Double {
        return value * 0.3937
    }

    private fun cmTomm(value: Double): Double {
        return value * 10
    }

    private fun fahrenheitToCelsius(value: Double): Double {
        return (value - 32) / 1.8
    }

    private fun inHgTohpa(value: Double): Double {
        return value * 33.86389
    }

    private fun inHgTomBar(value: Double): Double {
        return value * 33.86389
    }

    private fun inHgTommHg(value: Double): Double {
        return value * 25.4
    }

    private fun inHgTopa(value: Double): Double {
        return value * 3386.38867
    }

    private fun inHgTopsi(value: Double): Double {
        return value * 0.49115
    }

    private fun inTocm(value: Double): Double {
        return value * 2.54
    }

    private fun inTomm(value: Double): Double {
        return value * 25.4
    }

    private fun kmTomi(value: Double): Double {
        return value * 0.62137
    }

    private fun kmhToMeterPerSec(value: Double): Double {
        return value * 0.27777777777778
    }

    private fun kmhTomph(value: Double): Double {
        return value * 0.6213712
    }

    /**
     * hPa and mBar are the same unit, so the value passes through unchanged.
     */
    private fun mbarTohpa(value: Double): Double {
        return value
    }

    private fun mbarToinHg(value: Double): Double {
        return value * 0.02953
    }

    private fun mbarTommHg(value: Double): Double {
        return value * 0.75006
    }

    private fun mbarTopa(value: Double): Double {
        return value * 100
    }

    private fun mbarTopsi(value: Double): Double {
        return value * 0.0145
    }

    private fun meterPerSecToKMH(value: Double): Double {
        // 10 m/s gives 35.999999999999712 here, which roundToInt shows as "36" km/h.
        return value * 3.5999999999999712
    }

    private fun meterPerSecToMPH(value: Double): Double {
        return value * 2.2369362920544025
    }

    private fun miTokm(value: Double): Double {
        return value * 1.60934
    }

    /**
     * Divides instead of multiplying, so 25 mm gives 2.5 cm.
     */
    private fun mmTocm(value: Double): Double {
        return value / 10
    }

    private fun mmToin(value: Double): Double {
        return value * 0.03937
    }

    private fun mphToMeterPerSec(value: Double): Double {
        return value * 0.44704
    }

    private fun mphTokmh(value: Double): Double {
        return value * 1.609344
    }
}
