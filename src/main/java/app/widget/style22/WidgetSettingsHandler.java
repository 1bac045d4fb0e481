/*
 * Receives callbacks from the style-22 configuration screen as a Kotlin Function1, with selector
 * choosing what the argument means. Selectors 0 to 3 take an Integer theme index and store it,
 * together with a fixed style number, in the static fields on ActivityW22. They then refresh the
 * sliders and apply buttons. Any other selector takes a WidgetTheme, stores it on the activity and
 * repopulates the styles. Every branch returns Unit.
 */
package app.widget.style22;

import kotlin.Unit;

import com.zalrodor.howistheweather.widget.style22.ActivityW22;

import app.widget.WidgetTheme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetSettingsHandler implements Function1 {
    public final int selector;
    public final ActivityW22 activity;

    public WidgetSettingsHandler(ActivityW22 activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override public final Object invoke(Object widgetTheme) {
        Unit constant = Unit.INSTANCE;
        ActivityW22 activity = this.activity;
        switch (selector) {
            case 0: {
                // The cast and unboxing fail if the argument is not a non-null Integer.
                int index = (Integer) widgetTheme;
                ActivityW22.widgetStyle = 0;
                ActivityW22.themeIndex = index;
                activity.setupSliders();
                activity.updateApplyButtons();
                return constant;
            }

            // Selectors map to style numbers out of order: selector 0 gives 0, 1 gives 2, 2 gives
            // 3 and 3 gives 1. For example, selector 1 with index 4 sets widgetStyle to 2 and
            // themeIndex to 4.
            case 1: {
                int index = (Integer) widgetTheme;
                ActivityW22.widgetStyle = 2;
                ActivityW22.themeIndex = index;
                activity.setupSliders();
                activity.updateApplyButtons();
                return constant;
            }

            case 2: {
                int index = (Integer) widgetTheme;
                ActivityW22.widgetStyle = 3;
                ActivityW22.themeIndex = index;
                activity.setupSliders();
                activity.updateApplyButtons();
                return constant;
            }

            case 3: {
                int index = (Integer) widgetTheme;
                ActivityW22.widgetStyle = 1;
                ActivityW22.themeIndex = index;
                activity.setupSliders();
                activity.updateApplyButtons();
                return constant;
            }

            default: {
                WidgetTheme theme = (WidgetTheme) widgetTheme;
                Intrinsics.checkNotNull(theme);
                activity.dClsRViewWidgetTheme = theme;
                activity.populateStyles();
                return constant;
            }
        }
    }
}
