/*
 * Applies choices from the W11 settings screen, with type fixing how each value is read. Types 0
 * to 3 take a list position and store a layout style and that position in ActivityW11's statics,
 * then save settings and refresh the buttons. Any other type takes a WidgetTheme and paints the
 * footer binding with its background and text colour.
 */
package widget.handlers;

import com.zalrodor.howistheweather.widget.style11.ActivityW11;

import app.binding.WidgetBinding4;

import app.widget.WidgetTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetUpdateHandler implements Function1 {
    public final ActivityW11 activity;
    public final int type;

    public WidgetUpdateHandler(ActivityW11 activityW11, int type) {
        this.type = type;
        this.activity = activityW11;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ActivityW11 activityW11 = this.activity;
        switch (this.type) {
            // Style is not the type number: type 0 stores style 0, 1 stores 2, 2 stores 3 and 3
            // stores 1; picking position 4 under type 1 gives layoutStyle 2 and currentPosition 4.
            case 0:
                int intValue = (Integer) obj;
                ActivityW11.layoutStyle = 0;
                ActivityW11.currentPosition = intValue;
                // Both statics are assigned before saveSettings and updateButtons are called, the
                // same order in every branch.
                activityW11.saveSettings();
                activityW11.updateButtons();
                return unit;
            case 1:
                int intValue2 = (Integer) obj;
                ActivityW11.layoutStyle = 2;
                ActivityW11.currentPosition = intValue2;
                activityW11.saveSettings();
                activityW11.updateButtons();
                return unit;
            case 2:
                int intValue3 = (Integer) obj;
                ActivityW11.layoutStyle = 3;
                ActivityW11.currentPosition = intValue3;
                activityW11.saveSettings();
                activityW11.updateButtons();
                return unit;
            case 3:
                int intValue4 = (Integer) obj;
                ActivityW11.layoutStyle = 1;
                ActivityW11.currentPosition = intValue4;
                activityW11.saveSettings();
                activityW11.updateButtons();
                return unit;
            default:
                WidgetTheme widgetTheme = (WidgetTheme) obj;
                int style = ActivityW11.layoutStyle;
                // A null theme is rejected before any footer view is touched.
                Intrinsics.checkNotNull(widgetTheme);
                WidgetBinding4 widgetBinding4 = activityW11.getBinding().footer;
                widgetBinding4.backgroundImage.setImageDrawable(widgetTheme.background);
                // One text colour goes to all seven footer text views.
                int textColor = widgetTheme.textColor;
                widgetBinding4.primaryText.setTextColor(textColor);
                widgetBinding4.secondaryText.setTextColor(textColor);
                widgetBinding4.startText.setTextColor(textColor);
                widgetBinding4.centerText.setTextColor(textColor);
                widgetBinding4.endText.setTextColor(textColor);
                widgetBinding4.captionText.setTextColor(textColor);
                widgetBinding4.labelText.setTextColor(textColor);
                return unit;
        }
    }
}
