/*
 * Callback that AppWidgetProviderW2 creates for one widget, capturing the context, manager, id and
 * options it needs to redraw that widget later. Kind 0 receives a UiEvent: LoadingState triggers a
 * full update with the options, FailureState triggers the static update, and other events are
 * ignored. Any other kind receives a Boolean and chooses the full update for true and the static
 * update for false. It always returns Unit.
 */
package widget.style2.providers;

import kotlin.Unit;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import com.zalrodor.howistheweather.widget.style2.AppWidgetProviderW2;

import kotlin.jvm.functions.Function1;

import app.defaults.FailureState;
import app.defaults.LoadingState;
import app.defaults.UiEvent;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetUpdateCallback implements Function1 {
    /**
     * 0 means the argument is a UiEvent; any other value means it is a Boolean.
     */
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
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final AppWidgetProviderW2 provider = this.provider;
        final Context context = this.context;
        final AppWidgetManager manager = this.manager;
        final int appWidgetId = this.appWidgetId;
        final Bundle options = this.options;
        switch (kind) {
            case 0: {
                final UiEvent uiEvent = (UiEvent)o;
                final int initialSize = AppWidgetProviderW2.initialSize;
                // Throws if the event is null, before any redraw.
                Intrinsics.checkNotNullParameter(uiEvent, "it");
                if (uiEvent instanceof LoadingState) {
                    provider.getClass();
                    AppWidgetProviderW2.updateWidgetWithOptions(context, manager, appWidgetId, options);
                }
                else if (uiEvent instanceof FailureState) {
                    provider.getClass();
                    AppWidgetProviderW2.updateStaticWidget(context, manager, appWidgetId);
                }
                // UiEvent subtypes other than loading and failure leave the widget unchanged.
                break;
            }
            default: {
                // Unboxing throws NullPointerException if the argument is null.
                final boolean b = (Boolean)o;
                final int initialSize2 = AppWidgetProviderW2.initialSize;
                provider.getClass();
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
