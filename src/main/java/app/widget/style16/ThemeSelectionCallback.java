/*
 * Kotlin callback used by ActivityW16 for theme selection, with its behaviour picked by the action
 * code given at construction. Four of the codes take an Integer position, record it with a fixed
 * tab number in static fields and rebuild the sliders. Code 2 takes a WidgetTheme and repaints the
 * preview header with it. Each call returns Unit.
 */
package app.widget.style16;

import kotlin.Unit;

import com.zalrodor.howistheweather.widget.style16.ActivityW16;

import app.widget.WidgetTheme;

import app.binding.HeaderBinding;

import kotlin.jvm.functions.Function1;

public final class ThemeSelectionCallback implements Function1 {
    public final int action;
    public final ActivityW16 activity;

    public ThemeSelectionCallback(ActivityW16 activityW16, int i) {
        this.action = i;
        this.activity = activityW16;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue;
        Unit unit = Unit.INSTANCE;
        ActivityW16 activity = this.activity;
        switch (this.action) {
            // Tab numbers do not follow the action codes: action 0 stores tab 3, action 1 stores
            // tab 0, action 3 stores tab 1 and any other code stores tab 2. The argument must be
            // an Integer, or the cast throws.
            case 0:
                intValue = ((Integer) obj).intValue();
                ActivityW16.selectedTab = 3;
                ActivityW16.savedPosition = intValue;
                activity.setupSliders();
                break;
            case 1:
                intValue = ((Integer) obj).intValue();
                ActivityW16.selectedTab = 0;
                ActivityW16.savedPosition = intValue;
                activity.setupSliders();
                break;
            case 2:
                // The argument must be a WidgetTheme here; every header text view takes the same
                // textColor, and the container takes backgroundColor.
                WidgetTheme widgetTheme2 = (WidgetTheme) obj;
                HeaderBinding headerBinding = activity.getBinding().header;
                // The gradient is the preview's background image (as style 14's), not the weather icon.
                headerBinding.background.setImageDrawable(widgetTheme2.drawable);
                headerBinding.title.setTextColor(widgetTheme2.textColor);
                headerBinding.subtitle.setTextColor(widgetTheme2.textColor);
                headerBinding.value.setTextColor(widgetTheme2.textColor);
                headerBinding.unit.setTextColor(widgetTheme2.textColor);
                headerBinding.extra.setTextColor(widgetTheme2.textColor);
                headerBinding.container.setBackgroundColor(widgetTheme2.backgroundColor);
                // The theme is stored on the activity first, and only after that is
                // refreshWidgetList called.
                activity.widgetTheme = widgetTheme2;
                activity.refreshWidgetList();
                break;
            case 3:
                intValue = ((Integer) obj).intValue();
                ActivityW16.selectedTab = 1;
                ActivityW16.savedPosition = intValue;
                activity.setupSliders();
                break;
            default:
                intValue = ((Integer) obj).intValue();
                ActivityW16.selectedTab = 2;
                ActivityW16.savedPosition = intValue;
                activity.setupSliders();
                break;
        }
        return unit;
    }
}
