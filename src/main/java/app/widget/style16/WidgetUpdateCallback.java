/*
 * Kotlin callback that redraws one AppWidgetProviderW16 widget in response to a result. It holds
 * the provider, context, manager, widget id and option extras it needs for that. With action 0 it
 * takes a UiEvent; with any other code it takes a Boolean.
 */
package app.widget.style16;

import app.defaults.FailureState;
import app.defaults.LoadingState;
import app.defaults.UiEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import com.zalrodor.howistheweather.widget.style16.AppWidgetProviderW16;

public final class WidgetUpdateCallback implements Function1 {
    public final int action;
    public final AppWidgetProviderW16 provider;
    public final Context context;
    public final AppWidgetManager manager;
    public final int widgetId;
    public final Bundle extras;

    public WidgetUpdateCallback(AppWidgetProviderW16 appWidgetProviderW16, Context context, AppWidgetManager appWidgetManager, int widgetId, Bundle bundle, int action) {
        this.action = action;
        this.provider = appWidgetProviderW16;
        this.context = context;
        this.manager = appWidgetManager;
        this.widgetId = widgetId;
        this.extras = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        Bundle bundle = this.extras;
        int widgetId = this.widgetId;
        AppWidgetManager appWidgetManager = this.manager;
        Context context = this.context;
        AppWidgetProviderW16 provider = this.provider;
        switch (action) {
            case 0:
                UiEvent event = (UiEvent) obj;
                // LoadingState triggers a full updateWidget with the stored extras, while
                // FailureState only calls the static updateWithClickIntent for this widget id. Any
                // other UiEvent leaves the widget unchanged.
                if (event instanceof LoadingState) {
                    provider.updateWidget(context, appWidgetManager, widgetId, bundle);
                } else if (event instanceof FailureState) {
                    AppWidgetProviderW16.updateWithClickIntent(context, appWidgetManager, widgetId);
                }
                break;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // true takes the full updateWidget path and false takes the updateWithClickIntent
                // path, mirroring the LoadingState and FailureState branches above.
                if (booleanValue) {
                    provider.updateWidget(context, appWidgetManager, widgetId, bundle);
                } else {
                    AppWidgetProviderW16.updateWithClickIntent(context, appWidgetManager, widgetId);
                }
                break;
        }
        return unit;
    }
}
