package app.billing;

/**
 * Base of the stateless Loading, Ready and Cancelled states; each is used through its shared
 * INSTANCE.
 */
public abstract class WeatherFormatter {
}
