package app.widget.listeners;

import app.widget.WidgetTheme;

/**
 * One daily row of the style-15 configure preview: the condition icon, temperature, two summary
 * texts and weekday, drawn in the colours of the chosen widget theme. A missing icon becomes 0.
 */
public final class WidgetItem {
    public final int iconRes;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final String extra;
    public final WidgetTheme colors;

    public WidgetItem(Integer iconRes, String title, String subtitle, String detail, String extra, WidgetTheme colors) {
        this.iconRes = iconRes != null ? iconRes : 0;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.extra = extra;
        this.colors = colors;
    }
}
