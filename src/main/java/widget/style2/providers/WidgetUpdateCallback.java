package widget.style2.providers;

import W5.s_2;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import com.zalrodor.howistheweather.widget.style2.AppWidgetProviderW2;

import i6.l_2;

import app.defaults.FailureState;
import app.defaults.LoadingState;
import app.defaults.UiEvent;

/**
 * Redraws one widget from a state value. Kind 0 takes a UiEvent, and any other kind takes a
 * Boolean.
 */
public final class WidgetUpdateCallback implements l_2 {
    public final int kind;
    public final AppWidgetProviderW2 provider;
    public final Context context;
    public final AppWidgetManager manager;
    public final int appWidgetId;
    public final Bundle options;

    public WidgetUpdateCallback(final AppWidgetProviderW2 provider, final Context context, final AppWidgetManager manager, final int appWidgetId, final Bundle options, final int kind) {
        this.kind = kind;
        this.provider = provider;
        this.context = context;
        this.manager = manager;
        this.appWidgetId = appWidgetId;
        this.options = options;
    }

    @Override
    public final Object m(final Object o) {
        final int kind = this.kind;
        final s_2 instance = s_2.a;
        final AppWidgetProviderW2 provider = this.provider;
        final Context context = this.context;
        final AppWidgetManager manager = this.manager;
        final int appWidgetId = this.appWidgetId;
        final Bundle options = this.options;
        switch (kind) {
            case 0: {
                final UiEvent uiEvent = (UiEvent)o;
                final int initialSize = AppWidgetProviderW2.initialSize;
                j6.g.e("it", uiEvent);
                // LoadingState draws the widget with its size options and FailureState draws the
                // static layout. Any other event leaves the widget unchanged.
                if (uiEvent instanceof LoadingState) {
                    provider.getClass();
                    AppWidgetProviderW2.updateWidgetWithOptions(context, manager, appWidgetId, options);
                }
                else if (uiEvent instanceof FailureState) {
                    provider.getClass();
                    AppWidgetProviderW2.updateStaticWidget(context, manager, appWidgetId);
                }
                break;
            }
            default: {
                // Unboxing throws NullPointerException if the value is null.
                final boolean b = (Boolean)o;
                final int initialSize2 = AppWidgetProviderW2.initialSize;
                provider.getClass();
                // True draws the widget with its options, and false draws the static layout.
                if (b) {
                    AppWidgetProviderW2.updateWidgetWithOptions(context, manager, appWidgetId, options);
                }
                else {
                    AppWidgetProviderW2.updateStaticWidget(context, manager, appWidgetId);
                }
                break;
            }
        }
        return instance;
    }
}
