/*
 * Callback that redraws one widget instance of the provider, chosen by the index given at
 * construction: index 0 reacts to a UiEvent and any other index to a Boolean. In both modes one
 * outcome calls updateWidget with the stored options bundle and the other calls
 * updateWidgetButton, which takes no bundle.
 */
package widget.style6.factories;

import app.defaults.FailureState;
import app.defaults.LoadingState;
import app.defaults.UiEvent;

import kotlin.Unit;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import com.zalrodor.howistheweather.widget.style6.AppWidgetProviderW6;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetUpdateHandler implements Function1 {
    public final Bundle options;
    public final int widgetId;
    public final AppWidgetManager widgetManager;
    public final Context context;
    public final AppWidgetProviderW6 provider;

    /**
     * All arguments are kept so the update can run later, when the callback fires, for the same
     * widget id and options.
     */
    public WidgetUpdateHandler(AppWidgetProviderW6 appWidgetProviderW6, Context context, AppWidgetManager appWidgetManager, int widgetId, Bundle options, int action) {
        this.action = action;
        this.provider = appWidgetProviderW6;
        this.context = context;
        this.widgetManager = appWidgetManager;
        this.widgetId = widgetId;
        this.options = options;
    }
    public final int action;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Bundle bundle = this.options;
        Context context = this.context;
        AppWidgetManager appWidgetManager = this.widgetManager;
        int widgetId = this.widgetId;
        AppWidgetProviderW6 appWidgetProviderW6 = this.provider;
        switch (this.action) {
            case 0: {
                UiEvent uiEvent = (UiEvent) obj;
                int styleIndex = AppWidgetProviderW6.styleIndex;
                // A null event throws here before any update.
                Intrinsics.checkNotNullParameter(uiEvent, "it");
                // LoadingState calls updateWidget and FailureState calls updateWidgetButton; any
                // other event leaves the widget untouched.
                if (uiEvent instanceof LoadingState) {
                    appWidgetProviderW6.getClass();
                    AppWidgetProviderW6.updateWidget(context, appWidgetManager, widgetId, bundle);
                } else if (uiEvent instanceof FailureState) {
                    appWidgetProviderW6.getClass();
                    AppWidgetProviderW6.updateWidgetButton(context, appWidgetManager, widgetId);
                }
                return unit;
            }
            default: {
                // Unboxing throws on a null value; true calls updateWidget and false calls
                // updateWidgetButton, so every call updates the widget one way or the other.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int styleIndex = AppWidgetProviderW6.styleIndex;
                appWidgetProviderW6.getClass();
                if (booleanValue) {
                    AppWidgetProviderW6.updateWidget(context, appWidgetManager, widgetId, bundle);
                } else {
                    AppWidgetProviderW6.updateWidgetButton(context, appWidgetManager, widgetId);
                }
                return unit;
            }
        }
    }
}
