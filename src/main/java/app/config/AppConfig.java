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
    public static int accentColor;

    private AppConfig() {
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
