/*
 * Field-less singleton WeatherFormatter case; it has no equals override, so compare by identity
 * with INSTANCE.
 */
package app.billing;

public final class Cancelled extends WeatherFormatter {
    public static final Cancelled INSTANCE = new Cancelled();
}
