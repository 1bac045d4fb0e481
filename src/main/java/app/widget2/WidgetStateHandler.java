/*
 * One-argument callback for the style-14 screen whose behaviour kind selects. Kinds 0, 2, 3 and 4
 * take an Integer scroll position, set ActivityW14's static widget style to 0, 1, 2 or 3, store
 * the position and redraw the preview. Kind 1 takes a Boolean and refreshes content only on true.
 * Any other kind takes a WidgetTheme, paints the header preview with it, then stores it on the
 * activity and applies it. Every branch returns Unit.
 */
package app.widget2;

import kotlin.Unit;

import com.zalrodor.howistheweather.widget.style14.ActivityW14;

import kotlin.jvm.functions.Function1;

import app.binding.HeaderBinding;

import app.widget.WidgetTheme;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetStateHandler implements Function1 {
    public final int kind;
    public final ActivityW14 activity;

    public WidgetStateHandler(ActivityW14 activityW14, int i) {
        this.kind = i;
        this.activity = activityW14;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                ActivityW14 activityW14 = this.activity;
                // Style and position are set before refreshPreview so the redraw uses them; these
                // statics are also what the apply click saves to preferences.
                ActivityW14.widgetStyle = 0;
                ActivityW14.scrollPosition = intValue;
                activityW14.refreshPreview();
                return unit;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i2 = ActivityW14.widgetStyle;
                if (booleanValue) {
                    this.activity.refreshContent();
                    return unit;
                }
                return unit;
            case 2:
                int intValue2 = ((Integer) obj).intValue();
                ActivityW14 activityW142 = this.activity;
                // Past kind 1 the style is one less than kind, e.g. kind 2 gives style 1 and kind
                // 4 gives style 3.
                ActivityW14.widgetStyle = 1;
                ActivityW14.scrollPosition = intValue2;
                activityW142.refreshPreview();
                return unit;
            case 3:
                int intValue3 = ((Integer) obj).intValue();
                ActivityW14 activityW143 = this.activity;
                ActivityW14.widgetStyle = 2;
                ActivityW14.scrollPosition = intValue3;
                activityW143.refreshPreview();
                return unit;
            case 4:
                int intValue4 = ((Integer) obj).intValue();
                ActivityW14 activityW144 = this.activity;
                ActivityW14.widgetStyle = 3;
                ActivityW14.scrollPosition = intValue4;
                activityW144.refreshPreview();
                return unit;
            default:
                WidgetTheme widgetTheme = (WidgetTheme) obj;
                int i6 = ActivityW14.widgetStyle;
                ActivityW14 activityW145 = this.activity;
                // A null theme throws here, before any view is changed.
                Intrinsics.checkNotNull(widgetTheme);
                HeaderBinding headerBinding = activityW145.getBinding().header;
                // The preview holds, in binding order, the background image, the divider, the hour clock, the
                // weather icon, ...: the gradient is the background image and the divider takes the divider colour.
                headerBinding.background.setImageDrawable(widgetTheme.drawable);
                // One text colour from the theme is used for all five header texts.
                int i7 = widgetTheme.textColor;
                headerBinding.titleText.setTextColor(i7);
                headerBinding.subtitleText.setTextColor(i7);
                headerBinding.valueText.setTextColor(i7);
                headerBinding.detailText.setTextColor(i7);
                headerBinding.footerText.setTextColor(i7);
                // The frame takes the theme's background colour, separate from the drawable placed
                // in the background image.
                headerBinding.frame.setBackgroundColor(widgetTheme.backgroundColor);
                // The theme is kept on the activity before applyWidgetTheme runs, so the activity
                // holds the theme it last applied.
                activityW145.widgetTheme = widgetTheme;
                activityW145.applyWidgetTheme();
                return unit;
        }
    }
}
