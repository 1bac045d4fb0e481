/*
 * Function callback for ActivityW23 whose type picks how the received value is applied. Type 3
 * installs a new widget theme and reloads the widget items. Every other type stores a tab index
 * and a position in the activity's statics and reapplies the slider settings.
 */
package app.widget3;

import kotlin.Unit;

import com.zalrodor.howistheweather.widget.style23.ActivityW23;

import app.widget.WidgetTheme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetSettingsCallback implements Function1 {
    public final int type;
    public final ActivityW23 activity;

    public WidgetSettingsCallback(ActivityW23 activityW23, int type) {
        this.type = type;
        this.activity = activityW23;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ActivityW23 activityW23 = this.activity;
        switch (this.type) {
            case 0: {
                int intValue = (Integer) obj;
                // Types map to tabs out of order: 0 gives tab 2, 1 gives 0, 2 gives 1 and the
                // default gives 3. For example, type 2 with 5 leaves tabIndex 1 and savedPosition
                // 5.
                ActivityW23.tabIndex = 2;
                ActivityW23.savedPosition = intValue;
                activityW23.applySliderSettings();
                return unit;
            }
            case 1: {
                int intValue = (Integer) obj;
                ActivityW23.tabIndex = 0;
                ActivityW23.savedPosition = intValue;
                activityW23.applySliderSettings();
                return unit;
            }
            case 2: {
                int intValue = (Integer) obj;
                ActivityW23.tabIndex = 1;
                ActivityW23.savedPosition = intValue;
                activityW23.applySliderSettings();
                return unit;
            }
            case 3: {
                WidgetTheme theme = (WidgetTheme) obj;
                int tabIndex = ActivityW23.tabIndex;
                // A null theme throws here, before the activity field is touched.
                Intrinsics.checkNotNull(theme);
                activityW23.widgetTheme = theme;
                activityW23.loadWidgetItems();
                return unit;
            }
            default: {
                int intValue = (Integer) obj;
                ActivityW23.tabIndex = 3;
                ActivityW23.savedPosition = intValue;
                activityW23.applySliderSettings();
                return unit;
            }
        }
    }
}
