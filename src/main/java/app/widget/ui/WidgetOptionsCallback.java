/*
 * Turns one refresh result for a single style 19 widget into either a full redraw through the
 * provider or the static placeholder. All of the callback's state is fixed at construction, so one
 * instance serves exactly one widget id.
 */
package app.widget.ui;

import app.defaults.FailureState;
import app.defaults.LoadingState;
import app.defaults.UiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import com.zalrodor.howistheweather.widget.style19.AppWidgetProviderW19;

/**
 * Result callback of the style-19 provider, bound to one widget id. Action 0 receives the
 * refresher's UiEvent, any other action its Boolean: each draws the full widget or the placeholder.
 */
public final class WidgetOptionsCallback implements Function1 {
    public final int action;
    /**
     * Its updateWidget is an instance call, while showPlaceholder is static and needs no provider.
     */
    public final AppWidgetProviderW19 provider;
    public final Context context;
    public final AppWidgetManager manager;
    public final int widgetId;
    public final Bundle extras;

    /**
     * Parameter order differs from field order: the bundle comes before action, which is last.
     */
    public WidgetOptionsCallback(AppWidgetProviderW19 provider, Context context, AppWidgetManager manager, int widgetId, Bundle bundle, int action) {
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
                UiEvent event = (UiEvent) obj;
                // In action 0, LoadingState triggers the full draw and FailureState the
                // placeholder. Any other UiEvent leaves the widget as it is.
                if (event instanceof LoadingState) {
                    this.provider.updateWidget(this.context, this.manager, this.widgetId, this.extras);
                } else if (event instanceof FailureState) {
                    AppWidgetProviderW19.showPlaceholder(this.context, this.manager, this.widgetId);
                }
                break;
            default:
                // Unboxing: a null result throws NullPointerException rather than choosing a
                // branch.
                if ((Boolean) obj) {
                    this.provider.updateWidget(this.context, this.manager, this.widgetId, this.extras);
                } else {
                    AppWidgetProviderW19.showPlaceholder(this.context, this.manager, this.widgetId);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
