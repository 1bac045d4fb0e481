/*
 * Routes a value picked in ActivityW24 back into that activity's static state and then redraws.
 * Four action codes take an Integer, store it in ActivityW24.savedTabPosition, set
 * selectedTabIndex to a fixed tab and call updatePreview. Code 2 instead takes a WidgetTheme,
 * keeps it on the activity instance and calls refreshWidget.
 */
package app.widget.weather;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.widget.WidgetTheme;

import com.zalrodor.howistheweather.widget.style24.ActivityW24;

// Callback for the ActivityW24 pickers; action selects the picker.
public final class ActivityCallback implements Function1 {
    public final int action;
    public final ActivityW24 activity;

    public ActivityCallback(ActivityW24 activityW24, int action) {
        this.action = action;
        this.activity = activityW24;
    }

    @Override
    public final Object invoke(Object object) {
        Unit result = Unit.INSTANCE;
        ActivityW24 activityW24 = this.activity;
        // The tab mapping does not follow the action order: action 0 selects tab 0, action 3 tab
        // 1, action 1 tab 2, and any code other than 0 to 3 tab 3.
        switch (this.action) {
            case 0: {
                int intValue = (Integer) object;
                ActivityW24.selectedTabIndex = 0;
                ActivityW24.savedTabPosition = intValue;
                // Both statics are written before updatePreview, so the preview reads the tab and
                // position of this pick together.
                activityW24.updatePreview();
                return result;
            }
            case 1: {
                int intValue = (Integer) object;
                ActivityW24.selectedTabIndex = 2;
                ActivityW24.savedTabPosition = intValue;
                activityW24.updatePreview();
                return result;
            }
            case 2: {
                WidgetTheme widgetTheme = (WidgetTheme) object;
                int tabIndex = ActivityW24.selectedTabIndex;
                // Only the theme changes here; the tab statics stay as they were.
                activityW24.dClsRViewWidgetTheme = widgetTheme;
                activityW24.refreshWidget();
                return result;
            }
            case 3: {
                int intValue = (Integer) object;
                ActivityW24.selectedTabIndex = 1;
                ActivityW24.savedTabPosition = intValue;
                activityW24.updatePreview();
                return result;
            }
            default: {
                int intValue = (Integer) object;
                ActivityW24.selectedTabIndex = 3;
                ActivityW24.savedTabPosition = intValue;
                activityW24.updatePreview();
                return result;
            }
        }
    }
}
