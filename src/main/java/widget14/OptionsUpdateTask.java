/*
 * Decides how one style-14 widget is redrawn once a refresh reports back. The object holds the
 * provider, context, manager, widget id and option extras. invoke then either draws the widget
 * with updateWithOptions or falls back to updateWidgetOnClick. The action chosen at construction
 * decides whether the result is read as a UiEvent or as a Boolean.
 */
package widget14;

import app.defaults.FailureState;
import app.defaults.LoadingState;
import app.defaults.UiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import com.zalrodor.howistheweather.widget.style14.AppWidgetProviderW14;

/**
 * Result callback of the style-14 provider, bound to one widget id. Action 0 receives the
 * refresher's UiEvent, any other action its Boolean: each draws the full widget or the loading layout with its tap.
 */
public final class OptionsUpdateTask implements Function1 {
    public final int action;
    public final AppWidgetProviderW14 provider;
    public final Context context;
    public final AppWidgetManager manager;
    public final int widgetId;
    public final Bundle extras;

    public OptionsUpdateTask(AppWidgetProviderW14 provider, Context context, AppWidgetManager manager, int widgetId, Bundle bundle, int action) {
        this.action = action;
        this.provider = provider;
        this.context = context;
        this.manager = manager;
        this.widgetId = widgetId;
        this.extras = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                // A LoadingState draws the full widget and a FailureState the click layout. Any
                // other event leaves the widget as it is.
                UiEvent event = (UiEvent) obj;
                if (event instanceof LoadingState) {
                    this.provider.updateWithOptions(this.context, this.manager, this.widgetId, this.extras);
                } else if (event instanceof FailureState) {
                    AppWidgetProviderW14.updateWidgetOnClick(this.context, this.manager, this.widgetId);
                }
                break;
            default:
                // The value is unboxed directly, so obj must be a non-null Boolean. True draws the
                // full widget and false the click layout.
                if ((Boolean) obj) {
                    this.provider.updateWithOptions(this.context, this.manager, this.widgetId, this.extras);
                } else {
                    AppWidgetProviderW14.updateWidgetOnClick(this.context, this.manager, this.widgetId);
                }
                break;
        }
        // Unit is returned because callers treat this as a Function1 that yields Unit.
        return Unit.INSTANCE;
    }
}
