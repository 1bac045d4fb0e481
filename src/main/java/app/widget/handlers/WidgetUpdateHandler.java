/*
 * Serves as a callback that captures one widget's context, manager, id and options bundle, then
 * redraws that widget when a result arrives. With classId 0 it takes a UiEvent: LoadingState and
 * DoneState redraw, FailureState shows the error layout, and any other event does nothing. Any
 * other classId takes a Boolean, where true redraws and false shows the error state.
 */
package app.widget.handlers;

import app.defaults.DoneState;
import app.defaults.FailureState;
import app.defaults.LoadingState;
import app.defaults.UiEvent;

import kotlin.Unit;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import com.zalrodor.howistheweather.widget.style8.AppWidgetProviderW8;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetUpdateHandler implements Function1 {
    public final int classId;
    public final Context context;
    public final AppWidgetManager appWidgetManager;
    public final int appWidgetId;
    public final Bundle extras;
    public final AppWidgetProviderW8 provider;

    public WidgetUpdateHandler(AppWidgetProviderW8 appWidgetProviderW8, Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle, int classId) {
        this.classId = classId;
        this.provider = appWidgetProviderW8;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = appWidgetId;
        this.extras = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Bundle bundle = this.extras;
        int appWidgetId = this.appWidgetId;
        AppWidgetManager appWidgetManager = this.appWidgetManager;
        Context context = this.context;
        AppWidgetProviderW8 appWidgetProviderW8 = this.provider;
        switch (this.classId) {
            case 0: {
                UiEvent uiEvent = (UiEvent) obj;
                int requestCode = AppWidgetProviderW8.requestCode;
                // A null event throws here before any widget call.
                Intrinsics.checkNotNullParameter(uiEvent, "it");
                // A loading event also redraws the widget, using the same captured bundle as a
                // finished one.
                if ((uiEvent instanceof LoadingState) || (uiEvent instanceof DoneState)) {
                    appWidgetProviderW8.updateWidget(context, appWidgetManager, appWidgetId, bundle);
                } else if (uiEvent instanceof FailureState) {
                    appWidgetProviderW8.getClass();
                    // showErrorState is static, so the provider instance is needed only for
                    // updateWidget.
                    AppWidgetProviderW8.showErrorState(context, appWidgetManager, appWidgetId);
                }
                return unit;
            }
            default: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int requestCode = AppWidgetProviderW8.requestCode;
                // Unlike case 0, every false value ends in the error state, so the widget is
                // always redrawn one way or the other.
                if (booleanValue) {
                    appWidgetProviderW8.updateWidget(context, appWidgetManager, appWidgetId, bundle);
                } else {
                    appWidgetProviderW8.getClass();
                    AppWidgetProviderW8.showErrorState(context, appWidgetManager, appWidgetId);
                }
                return unit;
            }
        }
    }
}
