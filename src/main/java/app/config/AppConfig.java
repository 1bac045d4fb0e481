package app.config;

/**
 * Shared state of the current weather as the providers last published it (texts, icons, time
 * zone), the keys and photo queries read beside it, and the static helpers that sit with it in
 * app.util.compat.AppConfig.
 */
public final class AppConfig {

    public static String EMPTY_TEXT = "";

    // API key and photo queries.
    public static String apiKey = "";
    public static String defaultQuery = "";
    public static String photoQuery = "";
    public static String cachedData = "";
    public static String cachedWeather = "";

    // Current weather texts and icons.
    public static int weatherIconRes;
    public static int temperatureIconRes;
    public static int tempIconRes;
    public static String currentTempText = "";
    public static String firstTempUnitText = "";
    public static String secondTempUnitText = "";
    public static String temperatureText = "";
    public static String feelsLikeText = "";
    public static String maxTemperatureText = "";
    public static String minTemperatureText = "";
    public static String description = "";
    public static String capitalizedDescription = "";
    public static String capitalizedDescriptionAlt = "";
    public static String windDirectionText = "";
    public static String summaryText = "";
    public static String extraText = "";
    public static String emptyText = "";
    public static String uvLabel = "";
    public static String uvText = "";
    public static String uvDescription = "";
    public static String timeText = "";
    public static String timeZoneId = "";
    public static String timeZone = "";

    // Widget and notification lines.
    public static String headerText = "";
    public static String line1 = "";
    public static String line2 = "";
    public static String line3 = "";
    public static String titlePrefix = "";
    public static String titleSuffix = "";
    public static String bodyLabel = "";
    public static String bodySuffix = "";
    public static int iconResId;
    public static int notificationIcon;
    /** Sub text of the ongoing notification (NotiVerS31): the time of the reading. */
    public static String accentColor = "";

    // Widgets of styles 1, 3, 6, 12 and 13 (the card under their names; set by showCard and
    // showTemperature). Condition icon:
    public static int iconResource;
    public static int previewIcon;
    public static int iconRes;
    // Current temperature (also the "data loaded" check of these widgets' setting screens):
    public static String cityName = "";
    public static String previewTitle = "";
    public static String titleText = "";
    // Today's high:
    public static String previewSubtitle = "";
    public static String subtitleText = "";
    public static String windText = "";
    // Today's low:
    public static String previewExtra = "";
    public static String valueText = "";
    public static String humidityText = "";
    // Condition text:
    public static String condition = "";
    public static String secondaryText = "";
    public static String pressureText = "";
    // Wind line:
    public static String previewFooter = "";
    public static String currentTemp = "";
    // Feels-like text and time zone:
    public static String feelsLike = "";
    public static String previewTimeZone = "";

    private AppConfig() {
    }

    /**
     * Publishes the current-conditions card that a weather updater has just written. The five
     * sources write the same card under names of their own, split over this class and
     * config.AppConfig, and the ongoing notifications (and the widgets named below) read it under
     * other names again. Each updater calls this inside its own source gate once its card is
     * written, so every reader shows what the source in use wrote last.
     *
     * @param high        today's highest temperature text, shown after "High"
     * @param low         today's lowest temperature text, shown after "Low"
     * @param condition   the condition text: the line under High/Low and the collapsed text
     * @param wind        the wind line (Beaufort description, direction) under the condition
     * @param weatherIcon the condition icon: the large icon
     * @param tempIcon    the temperature icon (temp_N): the small icon in the status bar
     * @param time        the time of the reading: the sub text
     * @param zone        the place's time-zone id: the widget clocks
     * @param feels       the feels-like text: the widgets of styles 14 and 15
     */
    public static void showCard(String high, String low, String condition, String wind, int weatherIcon,
            int tempIcon, String time, String zone, String feels) {
        // NotiVerS31
        titlePrefix = high;
        titleSuffix = low;
        bodyLabel = condition;
        bodySuffix = wind;
        iconResId = weatherIcon;
        notificationIcon = tempIcon;
        accentColor = time;
        // The widgets that read this class, under the names Open-Meteo, Visual Crossing and
        // OpenWeatherMap write themselves (condition icon, time, wind line, time zone).
        weatherIconRes = weatherIcon;
        timeText = time;
        summaryText = wind;
        timeZoneId = zone;
        timeZone = zone;
        // NotiVerN24, NotiVerO26, NotiVerQ29, NotiVerU34Location and NotiVerU34Special
        config.AppConfig.firstValue = high;
        config.AppConfig.primaryValue = high;
        config.AppConfig.unitPrefix = high;
        config.AppConfig.secondValue = low;
        config.AppConfig.secondaryValue = low;
        config.AppConfig.unitSuffix = low;
        config.AppConfig.contentText = condition;
        config.AppConfig.summaryText = condition;
        config.AppConfig.summaryA = condition;
        config.AppConfig.summaryLine = condition;
        config.AppConfig.summary = condition;
        config.AppConfig.detailText = wind;
        config.AppConfig.summaryD = wind;
        config.AppConfig.detailLine = wind;
        config.AppConfig.details = wind;
        config.AppConfig.subtitle = condition;
        config.AppConfig.largeIconRes = weatherIcon;
        config.AppConfig.iconResId = weatherIcon;
        config.AppConfig.smallIconRes = tempIcon;
        config.AppConfig.smallIcon = tempIcon;
        config.AppConfig.subText = time;
        config.AppConfig.colorValue = time;
        config.AppConfig.color = time;
        config.AppConfig.accentColor = time;
        // Widgets of styles 14-16 read config.AppConfig (condition icon, feels-like text, clocks).
        config.AppConfig.conditionIcon = weatherIcon;
        config.AppConfig.iconResource = weatherIcon;
        config.AppConfig.feelsLikeText = feels;
        config.AppConfig.timeZoneId = zone;
        config.AppConfig.timeZone = zone;
        // Widgets of styles 1, 3, 6, 12 and 13; the temperature comes through showTemperature.
        iconResource = weatherIcon;
        previewIcon = weatherIcon;
        iconRes = weatherIcon;
        previewSubtitle = high;
        subtitleText = high;
        windText = high;
        previewExtra = low;
        valueText = low;
        humidityText = low;
        // Style 2's widget and setting screen: high and low (its temperature comes through showTemperature).
        line2 = high;
        line3 = low;
        AppConfig.condition = condition;
        secondaryText = condition;
        pressureText = condition;
        previewFooter = wind;
        currentTemp = wind;
        feelsLike = feels;
        previewTimeZone = zone;
    }

    /**
     * Publishes the current temperature text of the card (not a parameter of showCard); each
     * updater calls it right before showCard in its current-conditions method.
     */
    public static void showTemperature(String temp) {
        apiKey = temp; // the "data loaded" check of WidgetRefresher.reportCityState and the style 1 screen
        cityName = temp;
        previewTitle = temp;
        titleText = temp;
        line1 = temp; // style 2's widget and setting screen
        // The "data loaded" check of the screens' reconnect handlers (styles 3, 20, 25, 30; style 3 checks previewTitle
        // on start), and of style 20's and 25's start; style 25 and 30 show headerText beside the place and the clock.
        cachedData = temp;
        headerText = temp;
        config.AppConfig.title = temp; // the main screen's current card (MainFragmentTask task 6)
    }

    public static String[] dayStrings() {
        return app.util.compat.AppConfig.Companion.getPrimaryStrings();
    }

    public static String[] nightStrings() {
        return app.util.compat.AppConfig.Companion.getSecondaryStrings();
    }

    public static String[] getDayPhrases() {
        return dayStrings();
    }

    public static String[] getNightPhrases() {
        return nightStrings();
    }

    public static String[] getDayText() {
        return dayStrings();
    }

    public static String[] getNightText() {
        return nightStrings();
    }

    public static String[] dayTexts() {
        return dayStrings();
    }

    public static String[] nightTexts() {
        return nightStrings();
    }

    public static boolean isTracingEnabled() {
        return app.util.compat.AppConfig.Companion.isTracingEnabled();
    }

    public static int tintFirst(int color, int percent) {
        return app.util.compat.AppConfig.Companion.tintWithPercent(color, percent);
    }

    public static int tintSecond(int color, int percent) {
        return app.util.compat.AppConfig.Companion.shadeWithPercent(color, percent);
    }

    public static int tintThird(int color, int percent) {
        return app.util.compat.AppConfig.Companion.overlayWithPercent(color, percent);
    }
}
