/*
 * Callback bound to one widget id of AppWidgetProviderW25, holding the context, manager and
 * options bundle it needs. On invoke it calls one of two static provider methods: updateWidget
 * with the options, or updateClickIntent without them. With kind 0 it reads a UiEvent, where
 * LoadingState leads to updateWidget, FailureState to updateClickIntent and any other event to
 * nothing. With any other kind it reads a Boolean, where true leads to updateWidget and false to
 * updateClickIntent.
 */
package app.widget.state;

import app.defaults.FailureState;
import app.defaults.LoadingState;
import app.defaults.UiEvent;

import kotlin.Unit;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import com.zalrodor.howistheweather.widget.style25.AppWidgetProviderW25;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final and set in the constructor, so an instance always targets the same widget
 * id and options.
 */
public final class WidgetUpdateHandler implements Function1 {
    public final AppWidgetManager appWidgetManager;
    public final Context context;
    public final int kind;
    public final Bundle options;
    public final AppWidgetProviderW25 provider;
    public final int widgetId;

    public WidgetUpdateHandler(AppWidgetProviderW25 appWidgetProviderW25, Context context, AppWidgetManager appWidgetManager, int widgetId, Bundle bundle, int kind) {
        this.kind = kind;
        this.provider = appWidgetProviderW25;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.widgetId = widgetId;
        this.options = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Bundle bundle = this.options;
        int widgetId = this.widgetId;
        AppWidgetManager appWidgetManager = this.appWidgetManager;
        Context context = this.context;
        AppWidgetProviderW25 appWidgetProviderW25 = this.provider;
        // kind 0 reacts to UI state events, any other kind to a boolean flag
        switch (this.kind) {
            case 0: {
                UiEvent it = (UiEvent) obj;
                int defaultCode = AppWidgetProviderW25.defaultCode;
                // Throws for a null event, so the type checks below never see null.
                Intrinsics.checkNotNullParameter(it, "it");
                // This LoadingState is the one from app.defaults, not the billing state with the
                // same name.
                if (it instanceof LoadingState) {
                    appWidgetProviderW25.getClass();
                    AppWidgetProviderW25.updateWidget(context, appWidgetManager, widgetId, bundle);
                } else if (it instanceof FailureState) {
                    appWidgetProviderW25.getClass();
                    AppWidgetProviderW25.updateClickIntent(context, appWidgetManager, widgetId);
                }
                return unit;
            }
            default: {
                // The unboxed flag alone chooses between a full update and setting the click
                // intent; a null value would fail on unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int defaultCode = AppWidgetProviderW25.defaultCode;
                appWidgetProviderW25.getClass();
                if (booleanValue) {
                    AppWidgetProviderW25.updateWidget(context, appWidgetManager, widgetId, bundle);
                } else {
                    AppWidgetProviderW25.updateClickIntent(context, appWidgetManager, widgetId);
                }
                return unit;
            }
        }
    }
}
