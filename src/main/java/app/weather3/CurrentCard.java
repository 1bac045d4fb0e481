package app.weather3;

/**
 * The Visual Crossing card as last published by WidgetUpdater.updateCurrent: the condition icon, the
 * temperature text and the condition text. The main screen's source card, the notifications' source rows
 * and WidgetRefresher's "has data" check read it, as they read the other sources' card values.
 */
public final class CurrentCard {
    public static int iconRes;
    public static String tempText = "";
    public static String conditionText = "";

    private CurrentCard() {
    }
}
