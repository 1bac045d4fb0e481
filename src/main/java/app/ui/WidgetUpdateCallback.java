/*
 * Redraws one style-13 app widget in response to either a weather UiEvent (kind 0) or a Boolean
 * flag (any other kind). Both branches end in the same two static AppWidgetProviderW13 calls.
 * updateWidget, with the stored options, handles success or true, and updateFallbackWidget handles
 * failure or false. The context, manager, widget id and options are captured at construction, so
 * each callback targets one widget.
 */
package app.ui;

import app.defaults.FailureState;
import app.defaults.SuccessState;
import app.defaults.UiEvent;
import com.zalrodor.howistheweather.widget.style13.AppWidgetProviderW13;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

public final class WidgetUpdateCallback implements Function1 {
    /**
     * 0 expects a UiEvent argument; any other value expects a Boolean.
     */
    public final int kind;
    public final AppWidgetProviderW13 appWidgetProvider;
    public final Context context;
    public final AppWidgetManager appWidgetManager;
    public final int appWidgetId;
    public final Bundle options;

    public WidgetUpdateCallback(AppWidgetProviderW13 appWidgetProvider, Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle options, int kind) {
        this.kind = kind;
        this.appWidgetProvider = appWidgetProvider;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = appWidgetId;
        this.options = options;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Bundle options = this.options;
        int appWidgetId = this.appWidgetId;
        AppWidgetManager appWidgetManager = this.appWidgetManager;
        Context context = this.context;
        switch (kind) {
            case 0:
                {
                    UiEvent it = (UiEvent) arg;
                    int styleIndex = AppWidgetProviderW13.styleIndex;
                    // Only SuccessState and FailureState redraw; other UiEvent types leave the
                    // widget as it is.
                    if (it instanceof SuccessState) {
                        AppWidgetProviderW13.updateWidget(context, appWidgetManager, appWidgetId, options);
                    } else if (it instanceof FailureState) {
                        AppWidgetProviderW13.updateFallbackWidget(context, appWidgetManager, appWidgetId);
                    }
                    return unit;
                }
            default:
                {
                    // Unboxing means a null argument throws NullPointerException.
                    boolean enabled = (Boolean) arg;
                    int styleIndex = AppWidgetProviderW13.styleIndex;
                    // The fallback path does not take the options Bundle.
                    if (enabled) {
                        AppWidgetProviderW13.updateWidget(context, appWidgetManager, appWidgetId, options);
                    } else {
                        AppWidgetProviderW13.updateFallbackWidget(context, appWidgetManager, appWidgetId);
                    }
                    return unit;
                }
        }
    }
}
