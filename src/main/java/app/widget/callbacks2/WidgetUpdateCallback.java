/*
 * Forwards state updates to one W20 home-screen widget instance. It keeps the provider, context,
 * manager and widget id given at construction. On each invoke it either redraws that widget
 * through AppWidgetProviderW20.updateWidget or sets only its open-app intent through
 * setOpenAppIntent. Type 0 chooses the path by UiEvent kind, and other types choose it by a
 * Boolean. Every call returns Unit.
 */
package app.widget.callbacks2;

import app.defaults.FailureState;
import app.defaults.LoadingState;
import app.defaults.UiEvent;

import kotlin.Unit;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import com.zalrodor.howistheweather.widget.style20.AppWidgetProviderW20;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetUpdateCallback implements Function1 {

    public final AppWidgetProviderW20 provider;
    public final Context context;
    public final AppWidgetManager manager;
    public final int appWidgetId;
    public final int type;

    /**
     * The Bundle argument is accepted but not stored, so nothing below depends on it.
     */
    public WidgetUpdateCallback(AppWidgetProviderW20 provider, Context context, AppWidgetManager manager, int appWidgetId, Bundle bundle, int type) {
        this.type = type;
        this.provider = provider;
        this.context = context;
        this.manager = manager;
        this.appWidgetId = appWidgetId;
    }

    @Override
    public final Object invoke(Object obj) {

        Object result;

        switch (this.type) {
            case 0:
                UiEvent event = (UiEvent)obj;
                int zeroValue = AppWidgetProviderW20.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(event, "it");
                // LoadingState leads to a full update and FailureState to only the open-app
                // intent. Any other UiEvent leaves the widget unchanged.
                if (event instanceof LoadingState) {
                    // getClass() here only checks that the provider is non-null. Both helpers are
                    // static and receive the stored context, manager and id.
                    provider.getClass();
                    AppWidgetProviderW20.updateWidget(this.context, this.manager, this.appWidgetId);
                } else if (event instanceof FailureState) {
                    provider.getClass();
                    AppWidgetProviderW20.setOpenAppIntent(this.context, this.manager, this.appWidgetId);
                }

                result = Unit.INSTANCE;
                return result;
            default:
                boolean booleanValue = (Boolean)obj;
                int zeroValue2 = AppWidgetProviderW20.ZERO_VALUE;
                AppWidgetProviderW20 widgetProvider;

                // true takes the update path and false the open-app-intent path, the same split as
                // LoadingState and FailureState in type 0.
                if (booleanValue) {
                    widgetProvider = this.provider;
                    widgetProvider.getClass();
                    AppWidgetProviderW20.updateWidget(this.context, this.manager, this.appWidgetId);
                } else {
                    widgetProvider = this.provider;
                    widgetProvider.getClass();
                    AppWidgetProviderW20.setOpenAppIntent(this.context, this.manager, this.appWidgetId);
                }

                result = Unit.INSTANCE;
                return result;
        }
    }
}
