/*
 * Re-renders one widget instance in response to a callback value, choosing between a size-aware
 * full update and a basic update. The tag set at construction decides the value's type: 0 expects
 * a UiEvent, and any other tag expects a Boolean. The Context, AppWidgetManager, widget id and
 * options Bundle are captured once and reused on every invoke.
 */
package app.widget.bridge;

import app.defaults.FailureState;
import app.defaults.SuccessState;
import app.defaults.UiEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import com.zalrodor.howistheweather.widget.style1.AppWidgetProviderW1;

public final class WidgetUpdateCallback implements Function1 {
    public final int kind;
    public final AppWidgetProviderW1 provider;
    public final Context context;
    public final AppWidgetManager manager;
    public final int appWidgetId;
    public final Bundle extras;

    /**
     * Arguments are stored unchanged: i becomes appWidgetId and i1 becomes kind.
     */
    public WidgetUpdateCallback(AppWidgetProviderW1 w1, Context context, AppWidgetManager manager, int i, Bundle bundle, int i1) {
        this.kind = i1;
        this.provider = w1;
        this.context = context;
        this.manager = manager;
        this.appWidgetId = i;
        this.extras = bundle;
    }

    /**
     * Always returns Unit; the work is the widget update done as a side effect.
     */
    @Override
    public final Object invoke(Object obj) {
        final Unit unit = Unit.INSTANCE;
        Bundle bundle = this.extras;
        int appWidgetId = this.appWidgetId;
        AppWidgetManager manager = this.manager;
        Context context = this.context;
        AppWidgetProviderW1 provider = this.provider;
        switch (kind) {
            case 0: {
                UiEvent event = (UiEvent) obj;
                int defaultValue = AppWidgetProviderW1.DEF_BACKGROUND_COLOR_INDEX;
                // A null event throws NullPointerException here, before either update runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
                // A SuccessState triggers the full update using the stored options bundle, and a
                // FailureState triggers the basic one. Any other UiEvent leaves the widget
                // untouched.
                if (event instanceof SuccessState) {
                    provider.updateWidgetForSize(context, manager, appWidgetId, bundle);
                } else if (event instanceof FailureState) {
                    provider.getClass();
                    // The static basic update needs only the context, manager and id, not the
                    // bundle.
                    AppWidgetProviderW1.updateBasicWidget(context, manager, appWidgetId);
                }
                return unit;
            }
            default: {
                // Unboxing throws NullPointerException for a null value, and the cast throws
                // ClassCastException for a non-Boolean value.
                boolean enabled = ((Boolean) obj).booleanValue();
                int defaultValue = AppWidgetProviderW1.DEF_BACKGROUND_COLOR_INDEX;
                // True maps to the full update and false to the basic one. For example,
                // invoke(Boolean.FALSE) calls updateBasicWidget for the stored widget id.
                if (enabled) {
                    provider.updateWidgetForSize(context, manager, appWidgetId, bundle);
                } else {
                    provider.getClass();
                    AppWidgetProviderW1.updateBasicWidget(context, manager, appWidgetId);
                }
                return unit;
            }
        }
    }
}
