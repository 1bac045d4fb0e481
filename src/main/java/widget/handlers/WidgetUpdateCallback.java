/*
 * Redraws one W11 app widget in response to a single value. The context, manager, widget id and
 * options bundle are captured at construction. kind picks the argument: 0 takes a UiEvent, any
 * other kind a Boolean. Both lead to one of two provider calls: a sized update with the bundle, or
 * a refresh of the launch intent.
 */
package widget.handlers;

import app.defaults.FailureState;
import app.defaults.UiEvent;
import app.defaults.UpdatingState;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import com.zalrodor.howistheweather.widget.style11.AppWidgetProviderW11;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetUpdateCallback implements Function1 {
    public final int kind;
    public final AppWidgetProviderW11 provider;
    public final Context context;
    public final AppWidgetManager appWidgetManager;
    public final int appWidgetId;
    public final Bundle extras;

    public WidgetUpdateCallback(AppWidgetProviderW11 appWidgetProviderW11, Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle extras, int kind) {
        this.kind = kind;
        this.provider = appWidgetProviderW11;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = appWidgetId;
        this.extras = extras;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Bundle bundle = this.extras;
        int widgetId = this.appWidgetId;
        AppWidgetManager appWidgetManager = this.appWidgetManager;
        Context context = this.context;
        AppWidgetProviderW11 appWidgetProviderW11 = this.provider;
        // kind is fixed per instance, so one callback always expects the same argument type.
        switch (this.kind) {
            case 0:
                UiEvent uiEvent = (UiEvent) obj;
                int defaultIndex = AppWidgetProviderW11.DEFAULT_INDEX;
                // Rejects a null event before the type checks.
                Intrinsics.checkNotNullParameter(uiEvent, "it");
                // UpdatingState triggers the sized redraw and FailureState only the launch intent
                // update; any other event does nothing.
                if (uiEvent instanceof UpdatingState) {
                    appWidgetProviderW11.updateSizedWidget(context, appWidgetManager, widgetId, bundle);
                } else if (uiEvent instanceof FailureState) {
                    AppWidgetProviderW11.updateWidgetLaunchIntent(context, appWidgetManager, widgetId);
                }
                return unit;
            default:
                // Unboxing means a null argument throws NullPointerException here.
                boolean booleanValue = (Boolean) obj;
                int defaultIndex2 = AppWidgetProviderW11.DEFAULT_INDEX;
                // true mirrors UpdatingState above and false mirrors FailureState.
                if (booleanValue) {
                    appWidgetProviderW11.updateSizedWidget(context, appWidgetManager, widgetId, bundle);
                } else {
                    AppWidgetProviderW11.updateWidgetLaunchIntent(context, appWidgetManager, widgetId);
                }
                return unit;
        }
    }
}
