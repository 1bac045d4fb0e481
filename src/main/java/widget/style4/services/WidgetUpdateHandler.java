/*
 * Callback that redraws one home-screen widget of style 4 or shows its error state, keeping the
 * provider, context, manager, widget id and options it needs for when it is called. Mode 0 reacts
 * to UI events; any other mode reacts to a Boolean success flag.
 */
package widget.style4.services;

import app.defaults.LoadingState;
import app.defaults.RefreshState;
import app.defaults.FailureState;
import app.defaults.UiEvent;

import kotlin.Unit;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import com.zalrodor.howistheweather.widget.style4.AppWidgetProviderW4;

import kotlin.jvm.functions.Function1;

public final class WidgetUpdateHandler implements Function1 {
    public final int mode;

    public final AppWidgetProviderW4 provider;

    public final Context context;

    public final AppWidgetManager manager;

    public final int widgetId;

    public final Bundle extras;

    public WidgetUpdateHandler(AppWidgetProviderW4 provider, Context ctx, AppWidgetManager mgr, int id, Bundle opts, int mode) {
        this.mode = mode;
        this.provider = provider;
        context = ctx;
        manager = mgr;
        widgetId = id;
        extras = opts;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (mode) {
            case 0:
                return invoke((UiEvent) obj);
            default:
                return invoke(((Boolean) obj).booleanValue());
        }
    }

    public final Unit invoke(final UiEvent event) {
        final UiEvent it = event;

        // Loading and refresh both redraw the widget, a failure calls showError, and any other
        // event type leaves the widget as it is.
        if (it instanceof LoadingState || it instanceof RefreshState){
            provider.updateWidget(context, manager, widgetId, extras);
        } else if (it instanceof FailureState){
            AppWidgetProviderW4.showError(context, manager, widgetId);
        }

        return Unit.INSTANCE;
    }

    public final Unit invoke(final boolean obj) {
        // True redraws with the stored options; false calls showError for the same widget id.
        if (obj){
            provider.updateWidget(context, manager, widgetId, extras);
        } else {
            AppWidgetProviderW4.showError(context, manager, widgetId);
        }

        return Unit.INSTANCE;
    }
}
