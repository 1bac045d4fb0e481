/*
 * Field-less singleton WeatherFormatter case; equality is by identity, so use INSTANCE.
 */
package app.billing;

public final class Loading extends WeatherFormatter {
    public static final Loading INSTANCE = new Loading();
}
