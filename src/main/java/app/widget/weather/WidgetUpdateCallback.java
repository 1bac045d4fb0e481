/*
 * Carries one AppWidgetProviderW24 update for a single widget id through an asynchronous result,
 * chosen by action code. Codes 0 and 1 both choose between a full updateWidget and
 * bindClickIntent. Code 0 decides from a UiEvent and code 1 from a Boolean. Code 2, the only code
 * the second constructor sets, stores a loaded Bitmap and asks the provider to load the next page.
 * Each pass increments provider.pageIndex, so calls share that counter on the provider.
 */
package app.widget.weather;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.defaults.ClearState;
import app.defaults.FailureState;
import app.defaults.StringTables;
import app.defaults.HourlyCache;
import app.defaults.UiEvent;

import com.zalrodor.howistheweather.widget.style24.AppWidgetProviderW24;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

// Callback driving the AppWidgetProviderW24 update steps; action selects the step.
public final class WidgetUpdateCallback implements Function1 {
    public final int action;
    public final AppWidgetProviderW24 provider;
    public final Context context;
    public final AppWidgetManager manager;
    public final int widgetId;
    public final Bundle options;

    public WidgetUpdateCallback(AppWidgetProviderW24 appWidgetProviderW24, Context context, AppWidgetManager appWidgetManager, int widgetId, Bundle bundle, int action) {
        this.action = action;
        this.provider = appWidgetProviderW24;
        this.context = context;
        this.manager = appWidgetManager;
        this.widgetId = widgetId;
        this.options = bundle;
    }

    @Override
    public final Object invoke(Object object) {
        Unit result = Unit.INSTANCE;
        Bundle options = this.options;
        Context context = this.context;
        int widgetId = this.widgetId;
        AppWidgetManager manager = this.manager;
        AppWidgetProviderW24 provider = this.provider;
        switch (this.action) {
            case 0: {
                UiEvent event = (UiEvent) object;
                int initial = AppWidgetProviderW24.initialValue;
                // Only ClearState and FailureState lead to work here. Any other UiEvent returns
                // without touching the widget.
                if (event instanceof ClearState) {
                    provider.updateWidget(context, manager, widgetId, options);
                } else if (event instanceof FailureState) {
                    AppWidgetProviderW24.bindClickIntent(context, manager, widgetId);
                }
                return result;
            }
            case 1: {
                boolean booleanValue = (Boolean) object;
                int initial = AppWidgetProviderW24.initialValue;
                // true updates the widget with its options bundle. false only binds the click
                // intent, leaving the rest of the widget as it was.
                if (booleanValue) {
                    provider.updateWidget(context, manager, widgetId, options);
                } else {
                    AppWidgetProviderW24.bindClickIntent(context, manager, widgetId);
                }
                return result;
            }
            default: {
                String[] keys = StringTables.strings1;
                Bitmap bitmap = (Bitmap) object;
                int initial = AppWidgetProviderW24.initialValue;
                // The key comes from StringTables.strings1 at the provider's current pageIndex.
                // With pageIndex 0 the bitmap is stored under strings1[0], pageIndex becomes 1 and
                // the next load starts. pageIndex must stay below the table length, or this index
                // throws.
                HourlyCache.bitmaps.put(keys[provider.pageIndex], bitmap);
                provider.pageIndex++;
                // The increment comes before loadNextPage, so the next call sees the advanced
                // index.
                provider.loadNextPage(context, manager, widgetId, options);
                return result;
            }
        }
    }

    /**
     * The key array parameter is not kept. invoke reads StringTables.strings1 directly, and the
     * action is fixed at 2.
     */
    public WidgetUpdateCallback(String[] keys, AppWidgetProviderW24 appWidgetProviderW24, Context context, Bundle bundle, AppWidgetManager appWidgetManager, int widgetId) {
        this.action = 2;
        this.provider = appWidgetProviderW24;
        this.context = context;
        this.options = bundle;
        this.manager = appWidgetManager;
        this.widgetId = widgetId;
    }
}
