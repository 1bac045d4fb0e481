/*
 * Field-less singleton WeatherFormatter case; equality is by identity, so use INSTANCE.
 */
package app.billing;

public final class Ready extends WeatherFormatter {
    public static final Ready INSTANCE = new Ready();
}
