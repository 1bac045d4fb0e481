package notification;

/**
 * The Weatherbit current conditions for the notification (icon, temperature text and place name),
 * written by weather2.WeatherWidgetUpdater on every current-weather update, whatever the widget mode.
 */
public final class ApiKeys {
    private ApiKeys() {}

    public static int iconRes;
    public static String tempText = "";
    public static String locationText = "";
}
