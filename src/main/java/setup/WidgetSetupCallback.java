package setup;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import app.defaults.FailureState;
import app.defaults.LoadingState;
import app.defaults.UiEvent;

import com.zalrodor.howistheweather.widget.style7.AppWidgetProviderW7;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Update callback of the style-7 widget provider, handed to WidgetRefresher. Kind 0 receives the
 * refresher's UiEvent: a finished load draws the widget, a failure the compact layout (tap to open
 * only). Any other kind receives the Boolean of reportAllKeysState: true draws the widget, false
 * the compact layout.
 */
public final class WidgetSetupCallback implements Function1 {
    public final int kind;
    public final AppWidgetProviderW7 provider;
    public final Context context;
    public final AppWidgetManager appWidgetManager;
    public final int appWidgetId;
    public final Bundle options;

    public WidgetSetupCallback(AppWidgetProviderW7 provider, Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle options, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = appWidgetId;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind == 0) {
            UiEvent event = (UiEvent) obj;
            if (event instanceof LoadingState) {
                AppWidgetProviderW7.updateWidget(context, appWidgetManager, appWidgetId);
            } else if (event instanceof FailureState) {
                AppWidgetProviderW7.updateCompactWidget(context, appWidgetManager, appWidgetId);
            }
            return Unit.INSTANCE;
        }
        if (((Boolean) obj).booleanValue()) {
            AppWidgetProviderW7.updateWidget(context, appWidgetManager, appWidgetId);
        } else {
            AppWidgetProviderW7.updateCompactWidget(context, appWidgetManager, appWidgetId);
        }
        return Unit.INSTANCE;
    }
}
