package config;

/**
 * Static store of the current conditions as shown by the notifications, the widget setting screens
 * and the widgets: the weather updaters write the display texts and icon ids here after each
 * successful request, and the readers show whatever was written last (empty texts and 0 ids before
 * the first update).
 */
public final class AppConfig {
    private AppConfig() {}

    // Written by the WeatherAPI.com updater (app.defaults2.WeatherWidgetUpdater).
    public static String conditionText = "";
    public static int conditionIconRes;
    public static int tempIconRes;
    public static String tempDisplay = "";
    public static String dewPointDisplay = "";
    public static String maxTempDisplay = "";
    public static String feelsLikeDisplay = "";
    public static String timeText = "";
    public static String timeZoneId = "";
    public static String windDesc = "";
    public static String windDescAlt = "";
    public static String emptyText = "";
    public static String beaufortWithTime = "";

    // Written by the Weatherbit updater (weather2.WeatherWidgetUpdater).
    public static int conditionIcon;
    public static int tempIcon;
    public static String tempText = "";
    public static String feelsLikeText = "";
    public static String updateTimeText = "";
    public static String locationName = "";
    public static String locationTitle = "";
    public static String extraText = "";
    public static String windText = "";
    public static String todayHighText = "";
    public static String todayLowText = "";

    // Read by the notifications and the widget setting screens; the updaters set the notifications'
    // names and the time zone through app.config.AppConfig.showCard.
    public static String apiKey = "";
    // Sub text of the ongoing notifications (the time of the reading), under each service's name.
    public static String accentColor = "";
    public static String color = "";
    public static String colorValue = "";
    public static int iconRes;
    public static int iconResId;
    public static int largeIconRes;
    public static int smallIcon;
    public static int smallIconRes;
    public static String contentText = "";
    public static String detailLine = "";
    public static String detailText = "";
    public static String details = "";
    public static String firstValue = "";
    public static String secondValue = "";
    public static String primaryValue = "";
    public static String secondaryValue = "";
    public static String headerTitle = "";
    public static String headerSubtitle = "";
    public static String title = "";
    public static String subtitle = "";
    public static String locationText = "";
    public static String subText = "";
    public static String summary = "";
    public static String summaryA = "";
    public static String summaryD = "";
    public static String summaryLine = "";
    public static String summaryText = "";
    public static String timeZone = "";
    public static String unitPrefix = "";
    public static String unitSuffix = "";

    // Read by the widget providers of styles 14 and 15 (rain/snow line) and 16 (condition icon).
    public static String rainSnowText = "";
    public static int iconResource;
}
