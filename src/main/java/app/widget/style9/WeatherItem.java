package app.widget.style9;

import app.widget.WidgetTheme;

/**
 * One day card of the style 9 preview stack: the day, sunrise, sunset, moonrise and moonset
 * texts and the widget theme the card is drawn with.
 */
public final class WeatherItem {
    public final String title;
    public final String subtitle;
    public final String detail;
    public final String extra;
    public final String note;
    public final WidgetTheme theme;

    public WeatherItem(String title, String subtitle, String detail, String extra, String note, WidgetTheme theme) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.extra = extra;
        this.note = note;
        this.theme = theme;
    }
}
