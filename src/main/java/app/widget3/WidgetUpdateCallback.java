/*
 * Function callback bound to one widget instance of AppWidgetProviderW23, holding its context,
 * manager and id. Type 0 maps UiEvent outcomes to one of two static provider calls, and any other
 * type maps a boolean the same way. updateWidget runs for ClearState or true, and
 * updateClickIntent runs for FailureState or false.
 */
package app.widget3;

import app.defaults.ClearState;
import app.defaults.FailureState;
import app.defaults.UiEvent;

import kotlin.Unit;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import com.zalrodor.howistheweather.widget.style23.AppWidgetProviderW23;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetUpdateCallback implements Function1 {
    public final int type;
    /**
     * Context, manager and widget id are captured at construction and passed unchanged to
     * whichever static provider method invoke picks.
     */
    public final Context additionalValue0;
    public final AppWidgetManager additionalValue1;
    public final int additionalValue2;
    public final AppWidgetProviderW23 provider;

    public WidgetUpdateCallback(AppWidgetProviderW23 appWidgetProviderW23, Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle, int type) {
        this.type = type;
        this.provider = appWidgetProviderW23;
        this.additionalValue0 = context;
        this.additionalValue1 = appWidgetManager;
        this.additionalValue2 = appWidgetId;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int appWidgetId = this.additionalValue2;
        AppWidgetManager appWidgetManager = this.additionalValue1;
        Context context = this.additionalValue0;
        AppWidgetProviderW23 appWidgetProviderW23 = this.provider;
        switch (this.type) {
            case 0: {
                UiEvent uiEvent = (UiEvent) obj;
                int defaultIndex = AppWidgetProviderW23.defaultIndex;
                // checkNotNullParameter throws if the event is null, before any type test.
                Intrinsics.checkNotNullParameter(uiEvent, "it");
                // Only ClearState and FailureState lead to a call; any other UiEvent leaves the
                // widget as it is.
                if (uiEvent instanceof ClearState) {
                    AppWidgetProviderW23.updateWidget(context, appWidgetManager, appWidgetId);
                } else if (uiEvent instanceof FailureState) {
                    AppWidgetProviderW23.updateClickIntent(context, appWidgetManager, appWidgetId);
                }
                return unit;
            }
            default: {
                boolean booleanValue = (Boolean) obj;
                int defaultIndex = AppWidgetProviderW23.defaultIndex;
                // For example, true redraws the widget with updateWidget, while false only calls
                // updateClickIntent for the same id.
                if (booleanValue) {
                    AppWidgetProviderW23.updateWidget(context, appWidgetManager, appWidgetId);
                } else {
                    AppWidgetProviderW23.updateClickIntent(context, appWidgetManager, appWidgetId);
                }
                return unit;
            }
        }
    }
}
