/*
 * Kotlin callback that redraws one AppWidgetProviderW30 widget, either with live content or with
 * the fallback layout. The choice comes from either a UiEvent or a Boolean, chosen by an int fixed
 * at construction. The widget id, manager, context and options bundle are captured up front, so
 * the callback can run later, off the original onUpdate call.
 */
package app.widget.listeners2;

import app.defaults.LoadingState;
import app.defaults.FailureState;
import app.defaults.UiEvent;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import com.zalrodor.howistheweather.widget.style30.AppWidgetProviderW30;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WidgetUpdateCallback implements Function1 {
    public final Context context;
    public final int appWidgetId;
    public final int action;
    public final AppWidgetProviderW30 provider;
    public final AppWidgetManager manager;
    public final Bundle options;

    /**
     * The constructor takes i2 as the mode: 0 means a UiEvent drives the redraw, and any other
     * value means a Boolean does.
     */
    public WidgetUpdateCallback(AppWidgetProviderW30 appWidgetProviderW30, Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle, int i2) {
        this.action = i2;
        this.provider = appWidgetProviderW30;
        this.context = context;
        this.manager = appWidgetManager;
        this.appWidgetId = i;
        this.options = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        // action selects whether a UI state or a boolean flag drives the widget update
        switch (this.action) {
            // LoadingState draws the full widget and FailureState draws the fallback. Any other
            // UiEvent leaves the widget as it is.
            case 0:
                UiEvent uiEvent = (UiEvent) obj;
                if (uiEvent instanceof LoadingState) {
                    AppWidgetProviderW30.renderWidget(this.context, this.manager, this.appWidgetId, this.options);
                } else if (uiEvent instanceof FailureState) {
                    Context context = this.context;
                    AppWidgetManager appWidgetManager = this.manager;
                    int i = this.appWidgetId;
                    AppWidgetProviderW30.renderFallback(context, appWidgetManager, i);
                }
                return Unit.INSTANCE;
            default:
                // A true value renders the full widget and false renders the fallback. A null
                // Boolean would throw when unboxed.
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    AppWidgetProviderW30.renderWidget(this.context, this.manager, this.appWidgetId, this.options);
                } else {
                    AppWidgetProviderW30.renderFallback(this.context, this.manager, this.appWidgetId);
                }
                return Unit.INSTANCE;
        }
    }
}
