/*
 * Receives selections from the W20 configuration screen as a Kotlin Function1, and every call
 * returns Unit. Type 0 takes a chosen WidgetTheme, applies it to the activity and reloads the
 * widget list. Every other type takes an Integer position and stores it, with a fixed display
 * mode, in ActivityW20's static fields before calling applySliderValues. W20ClickListener later
 * saves these static fields.
 */
package app.widget.callbacks2;

import app.widget.WidgetTheme;

import kotlin.Unit;

import com.zalrodor.howistheweather.widget.style20.ActivityW20;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class W20ConfigCallback implements Function1 {

    public final ActivityW20 activity;
    public final int type;

    public W20ConfigCallback(ActivityW20 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {

        Object result;

        // Mode per type is 2 for type 1, 0 for type 2, 3 for type 3 and 1 for any other type. For
        // example, type 3 with position 5 sets displayMode 3 and savedPosition 5.
        switch (this.type) {
            case 0:
                WidgetTheme theme = (WidgetTheme)obj;
                int displayMode5 = ActivityW20.displayMode;
                // A null theme throws here, before the activity is changed.
                Intrinsics.checkNotNull(theme);
                activity.setWidgetTheme(theme);
                activity.loadWidgetList();
                result = Unit.INSTANCE;
                return result;
            case 1:
                // The argument must be a non-null Integer. Unboxing null throws
                // NullPointerException before any static field is written.
                int num2 = (Integer)obj;
                ActivityW20.displayMode = 2;
                ActivityW20.savedPosition = num2;
                activity.applySliderValues();
                result = Unit.INSTANCE;
                return result;
            case 2:
                int num1 = (Integer)obj;
                ActivityW20.displayMode = 0;
                ActivityW20.savedPosition = num1;
                activity.applySliderValues();
                result = Unit.INSTANCE;
                return result;
            case 3:
                int num3 = (Integer)obj;
                ActivityW20.displayMode = 3;
                ActivityW20.savedPosition = num3;
                activity.applySliderValues();
                result = Unit.INSTANCE;
                return result;
            default:
                int num = (Integer)obj;
                ActivityW20.displayMode = 1;
                ActivityW20.savedPosition = num;
                activity.applySliderValues();
                result = Unit.INSTANCE;
                return result;
        }
    }
}
