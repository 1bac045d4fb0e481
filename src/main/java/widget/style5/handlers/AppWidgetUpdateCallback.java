/*
 * Redraws one style 5 widget or shows its error state from a collected value, holding the context,
 * manager, widget id and options given at construction. Index 0 takes a UiEvent: loading, refresh
 * and done states redraw the widget, a failure shows the error, and any other event is ignored.
 * Any other index takes a Boolean, where true redraws the widget and false shows the error.
 */
package widget.style5.handlers;

import app.defaults.LoadingState;
import app.defaults.DoneState;
import app.defaults.RefreshState;
import app.defaults.FailureState;
import app.defaults.UiEvent;

import kotlin.Unit;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import com.zalrodor.howistheweather.widget.style5.AppWidgetProviderW5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Redraws a style 5 widget or shows its error state, depending on the collected UI state
 * ({@code index} 0) or connectivity flag (any other {@code index}).
 */
public final class AppWidgetUpdateCallback implements Function1 {

    /**
     * 0 selects the UiEvent branch, and every other value selects the Boolean branch.
     */
    public final int index;
    public final AppWidgetProviderW5 self;

    public final Context context;
    public final AppWidgetManager appWidgetManager;
    public final int appWidgetId;
    /**
     * Passed unchanged to updateWidget on every redraw.
     */
    public final Bundle newOptions;

    public AppWidgetUpdateCallback(
        AppWidgetProviderW5 self_,
        Context context_,
        AppWidgetManager appWidgetManager_,
        int appWidgetId_,
        Bundle newOptions_,
        int mode_
    ) {
        index = mode_;
        self = self_;
        context = context_;
        appWidgetManager = appWidgetManager_;
        appWidgetId = appWidgetId_;
        newOptions = newOptions_;
    }

    @Override
    public Object invoke(Object o) {
        Unit u = Unit.INSTANCE;
        AppWidgetProviderW5 s = self;
        switch (index) {
            case 0:
                UiEvent it_1 = (UiEvent) o;
                int i_al = AppWidgetProviderW5.widgetState;
                // Throws if the event is null.
                Intrinsics.checkNotNullParameter(it_1, "it");
                // Loading and refresh states redraw the widget as well, not only the done state.
                if (it_1 instanceof LoadingState || it_1 instanceof RefreshState || it_1 instanceof DoneState) {
                    s.updateWidget(context, appWidgetManager, appWidgetId, newOptions);
                } else if (it_1 instanceof FailureState) {
                    AppWidgetProviderW5.showErrorState(context, appWidgetManager, appWidgetId);
                }
                break;
            default:
                // A null value throws when unboxed.
                boolean it_2 = (Boolean) o;
                int i_wth = AppWidgetProviderW5.widgetState;

                if (it_2) {
                    s.updateWidget(context, appWidgetManager, appWidgetId, newOptions);
                } else {
                    AppWidgetProviderW5.showErrorState(context, appWidgetManager, appWidgetId);
                }
                break;
        }
        // Returns Unit because a Kotlin Function1 caller expects a value.
        return u;
    }
}
