/*
 * Turns observed values into redraws of a single W12 home-screen widget identified by appWidgetId.
 * Kind 0 takes a UiEvent: a LoadingState gives a full update using the stored options bundle, and
 * a FailureState gives the fallback update. Every other kind takes a Boolean, where true gives the
 * full update and false gives the fallback.
 */
package app.widget.callbacks;

import app.defaults.FailureState;
import app.defaults.LoadingState;
import app.defaults.UiEvent;

import kotlin.Unit;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import com.zalrodor.howistheweather.widget.style12.AppWidgetProviderW12;

import kotlin.jvm.functions.Function1;

public final class WidgetUpdateCallback implements Function1 {
    public final int kind;
    public final AppWidgetProviderW12 provider;
    public final Context context;
    public final AppWidgetManager appWidgetManager;
    public final int appWidgetId;
    /**
     * Options bundle passed unchanged to updateWidgetWithOptions.
     */
    public final Bundle extras;

    /**
     * The widget id comes before the bundle, and kind is the last parameter.
     */
    public WidgetUpdateCallback(AppWidgetProviderW12 appWidgetProviderW12, Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle, int i2) {
        this.kind = i2;
        this.provider = appWidgetProviderW12;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = i;
        this.extras = bundle;
    }

    /**
     * Always returns Unit. The type of obj depends on kind; a wrong type throws
     * ClassCastException, and a null Boolean throws NullPointerException when it is unboxed.
     */
    @Override // flow.Callback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Bundle bundle = this.extras;
        int i = this.appWidgetId;
        AppWidgetManager appWidgetManager = this.appWidgetManager;
        Context context = this.context;
        AppWidgetProviderW12 appWidgetProviderW12 = this.provider;
        switch (this.kind) {
            case 0:
                UiEvent uiEvent = (UiEvent) obj;
                int i2 = AppWidgetProviderW12.DEFAULT_INDEX;
                // This is app.defaults.LoadingState, not the billing LoadingState of the same
                // name.
                if (uiEvent instanceof LoadingState) {
                    // The getClass() result is thrown away, but it throws NullPointerException if
                    // provider is null before the static update runs.
                    appWidgetProviderW12.getClass();
                    AppWidgetProviderW12.updateWidgetWithOptions(context, appWidgetManager, i, bundle);
                    return unit;
                } else if (!(uiEvent instanceof FailureState)) {
                    return unit;
                } else {
                    appWidgetProviderW12.getClass();
                    AppWidgetProviderW12.updateFallbackWidget(context, appWidgetManager, i);
                    return unit;
                }
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i3 = AppWidgetProviderW12.DEFAULT_INDEX;
                appWidgetProviderW12.getClass();
                // Example: true redraws with the options bundle, and false draws the fallback for
                // the same appWidgetId.
                if (booleanValue) {
                    AppWidgetProviderW12.updateWidgetWithOptions(context, appWidgetManager, i, bundle);
                    return unit;
                }
                AppWidgetProviderW12.updateFallbackWidget(context, appWidgetManager, i);
                return unit;
        }
    }
}
