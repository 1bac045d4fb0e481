/*
 * Redraws one style-21 widget from one refresher result. The provider builds an instance with a
 * context, a manager, a widget id and an action, and invoke picks either the full layout
 * (updateWidget) or the go-to-app layout (updateGoAppView) for that id.
 */
package widget21;

import app.defaults.FailureState;
import app.defaults.LoadingState;
import app.defaults.UiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import com.zalrodor.howistheweather.widget.style21.AppWidgetProviderW21;

/**
 * Result callback of the style-21 provider, bound to one widget id. Action 0 receives the
 * refresher's UiEvent, any other action its Boolean: each draws the full widget or the go-to-app layout.
 */
public final class WidgetUpdateHandler implements Function1 {
    /**
     * This value selects how invoke reads its argument: 0 means a UiEvent, and any other value
     * means a Boolean.
     */
    public final int action;
    public final AppWidgetProviderW21 provider;
    public final Context context;
    public final AppWidgetManager manager;
    public final int widgetId;
    public final Bundle extras;

    public WidgetUpdateHandler(AppWidgetProviderW21 provider, Context context, AppWidgetManager manager, int widgetId, Bundle bundle, int action) {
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
                // The cast throws for a value that is not a UiEvent.
                UiEvent event = (UiEvent) obj;
                if (event instanceof LoadingState) {
                    AppWidgetProviderW21.updateWidget(this.context, this.manager, this.widgetId);
                } else if (event instanceof FailureState) {
                    AppWidgetProviderW21.updateGoAppView(this.context, this.manager, this.widgetId);
                }
                // A UiEvent that is neither LoadingState nor FailureState leaves the widget as it
                // is.
                break;
            default:
                // Unboxing throws on a null argument. For example, true draws the full widget and
                // false draws the go-to-app layout.
                if ((Boolean) obj) {
                    AppWidgetProviderW21.updateWidget(this.context, this.manager, this.widgetId);
                } else {
                    AppWidgetProviderW21.updateGoAppView(this.context, this.manager, this.widgetId);
                }
                break;
        }
        // Function1 must return a value, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
