/*
 * Callbacks that each carry one widget update for AppWidgetProviderW10. An instance holds the
 * provider, context, AppWidgetManager, widget id and options bundle for a single widget. Mode 0
 * renders the widget on a ClearState and the empty layout on a FailureState, and mode 1 does the
 * same from a Boolean success flag. Mode 2 stores each received Bitmap in AppContextRef.bitmaps
 * and advances provider.stage. It then calls updateWidgetContent again, so bitmaps are gathered
 * one stage at a time.
 */
package app.widget.style10;

import app.defaults.ClearState;
import app.defaults.FailureState;
import app.defaults.StringTables;
import app.defaults.UiEvent;

import android.graphics.Bitmap;

import com.zalrodor.howistheweather.widget.style10.AppWidgetProviderW10;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetUpdateCallback implements Function1 {
    public final int mode;
    public final AppWidgetProviderW10 provider;
    public final android.content.Context context;
    public final android.appwidget.AppWidgetManager manager;
    public final int appWidgetId;
    public final android.os.Bundle options;

    public WidgetUpdateCallback(AppWidgetProviderW10 provider, android.content.Context context,
            android.appwidget.AppWidgetManager manager, int appWidgetId, android.os.Bundle options, int mode) {
        this.mode = mode;
        this.provider = provider;
        this.context = context;
        this.manager = manager;
        this.appWidgetId = appWidgetId;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        android.os.Bundle options = this.options;
        android.content.Context context = this.context;
        int appWidgetId = this.appWidgetId;
        android.appwidget.AppWidgetManager manager = this.manager;
        AppWidgetProviderW10 provider = this.provider;
        switch (mode) {
            case 0:
                UiEvent uiState = (UiEvent) obj;
                int i = AppWidgetProviderW10.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(uiState, "it");
                // A UiEvent that is neither ClearState nor FailureState leaves the widget as it
                // is.
                if (uiState instanceof ClearState) {
                    provider.renderWidget(context, manager, appWidgetId, options);
                } else if (uiState instanceof FailureState) {
                    provider.getClass();
                    AppWidgetProviderW10.renderEmptyWidget(context, manager, appWidgetId);
                }
                return unit;
            case 1:
                boolean success = ((Boolean) obj).booleanValue();
                int i2 = AppWidgetProviderW10.DEFAULT_FLAG;
                // false renders the empty layout through the static renderEmptyWidget, which needs
                // no provider state.
                if (success) {
                    provider.renderWidget(context, manager, appWidgetId, options);
                } else {
                    provider.getClass();
                    AppWidgetProviderW10.renderEmptyWidget(context, manager, appWidgetId);
                }
                return unit;
            default:
                int i3 = AppWidgetProviderW10.DEFAULT_FLAG;
                Bitmap newBitmap = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(newBitmap, "newBitmap");
                // The bitmap is keyed by the current stage before stage is incremented. At stage 0
                // it is stored under strings1[0], and stage becomes 1 before the next update.
                // stage must stay within strings1's bounds.
                AppContextRef.bitmaps
                        .put(StringTables.strings1[provider.stage], newBitmap);
                provider.stage++;
                // Each stored bitmap triggers another content update, which moves the widget on to
                // its next stage.
                provider.updateWidgetContent(context, manager, appWidgetId, options);
                return unit;
        }
    }

    /**
     * Builds a mode 2 bitmap callback, taking the same captured values in a different parameter
     * order.
     */
    public WidgetUpdateCallback(String[] strings, AppWidgetProviderW10 provider,
            android.content.Context context, android.os.Bundle options,
            android.appwidget.AppWidgetManager manager, int appWidgetId) {
        mode = 2;
        this.provider = provider;
        this.context = context;
        this.options = options;
        this.manager = manager;
        this.appWidgetId = appWidgetId;
    }
}
