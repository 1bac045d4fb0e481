/*
 * Callbacks for the ActivityW10 screen, with the branch chosen by mode. Modes 0, 1 and 3, and
 * every mode above 3, take an Integer position. They set ActivityW10.widgetStyle to 2, 3, 0 or 1
 * respectively, store the position in scrollPosition and call applySliderSettings. Mode 2 instead
 * takes a WidgetTheme, stores it on the activity and calls populateThemes.
 */
package app.widget.style10;

import app.widget.WidgetTheme;

import com.zalrodor.howistheweather.widget.style10.ActivityW10;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeSelectCallback implements Function1 {
    public final int mode;
    public final ActivityW10 activity;

    public ThemeSelectCallback(ActivityW10 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ActivityW10 activity = this.activity;
        switch (mode) {
            case 0:
                int position = ((Integer) obj).intValue();
                // Both statics are set before applySliderSettings runs, so that call sees the new
                // style and position together.
                ActivityW10.widgetStyle = 2;
                ActivityW10.scrollPosition = position;
                activity.applySliderSettings();
                return unit;
            case 1:
                int position1 = ((Integer) obj).intValue();
                ActivityW10.widgetStyle = 3;
                ActivityW10.scrollPosition = position1;
                activity.applySliderSettings();
                return unit;
            case 2:
                WidgetTheme theme = (WidgetTheme) obj;
                int widgetStyle2 = ActivityW10.widgetStyle;
                // A null theme throws here before the activity's current theme is replaced.
                Intrinsics.checkNotNull(theme);
                activity.dClsRViewWidgetTheme = theme;
                activity.populateThemes();
                return unit;
            case 3:
                int position2 = ((Integer) obj).intValue();
                ActivityW10.widgetStyle = 0;
                ActivityW10.scrollPosition = position2;
                activity.applySliderSettings();
                return unit;
            // Mode 4 and every larger mode select widgetStyle 1.
            default:
                int position3 = ((Integer) obj).intValue();
                ActivityW10.widgetStyle = 1;
                ActivityW10.scrollPosition = position3;
                activity.applySliderSettings();
                return unit;
        }
    }
}
