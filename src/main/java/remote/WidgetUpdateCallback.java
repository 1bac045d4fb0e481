/*
 * Turns each result of the style-26 provider into a redraw, or into one step of the photo pass.
 * The photo step shares two pieces of state: the provider's refreshIndex, and the static
 * WidgetRemoteFactory.itemCache that the grid cells read. Each photo step stores its bitmap,
 * advances the index and calls refreshWidget, which drives the next load. The index must point
 * inside labels whenever a kind-2 callback fires.
 */
package remote;

import app.defaults.FailureState;
import app.defaults.LoadingState;
import app.defaults.UiEvent;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.zalrodor.howistheweather.widget.style26.AppWidgetProviderW26;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the style-26 provider, chosen by kind. Kind 0 takes the refresher's UiEvent and kind
 * 1 its Boolean: both draw the widget or the fallback. Kind 2 is one step of the photo pass: it
 * keeps the loaded photo under the current day's label and moves the provider on to the next day.
 */
public final class WidgetUpdateCallback implements Function1 {
    public final String[] labels;
    public final AppWidgetProviderW26 provider;
    public final Context context;
    public final Bundle options;
    public final AppWidgetManager manager;
    public final int widgetId;
    public final int kind;

    /**
     * The photo-pass constructor: kind is fixed to 2, and labels gives the day label at each
     * refreshIndex.
     */
    public WidgetUpdateCallback(String[] labels, AppWidgetProviderW26 provider, Context context, Bundle options, AppWidgetManager manager, int widgetId) {
        this.labels = labels;
        this.provider = provider;
        this.context = context;
        this.options = options;
        this.manager = manager;
        this.widgetId = widgetId;
        this.kind = 2;
    }

    /**
     * Used for the redraw kinds; labels is left null, and only the default branch reads it.
     */
    public WidgetUpdateCallback(AppWidgetProviderW26 provider, Context context, AppWidgetManager manager, int widgetId, Bundle options, int kind) {
        this.labels = null;
        this.provider = provider;
        this.context = context;
        this.options = options;
        this.manager = manager;
        this.widgetId = widgetId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                UiEvent uiEvent = (UiEvent) obj;
                // LoadingState draws the full widget and FailureState the fallback; any other
                // event leaves the widget unchanged.
                if (uiEvent instanceof LoadingState) {
                    this.provider.renderWidget(this.context, this.manager, this.widgetId, this.options);
                } else if (uiEvent instanceof FailureState) {
                    AppWidgetProviderW26.updateWidgetViews(this.context, this.manager, this.widgetId);
                }
                return Unit.INSTANCE;
            case 1:
                if ((Boolean) obj) {
                    this.provider.renderWidget(this.context, this.manager, this.widgetId, this.options);
                } else {
                    AppWidgetProviderW26.updateWidgetViews(this.context, this.manager, this.widgetId);
                }
                return Unit.INSTANCE;
            default:
                // The photo is stored before the index moves: with refreshIndex 2 it goes under
                // labels[2], the index becomes 3, and refreshWidget goes on to the next day. A
                // later pass replaces the bitmap already kept under the same label.
                WidgetRemoteFactory.itemCache.put(this.labels[this.provider.refreshIndex], (Bitmap) obj);
                this.provider.refreshIndex++;
                this.provider.refreshWidget(this.context, this.manager, this.widgetId, this.options);
                return Unit.INSTANCE;
        }
    }
}
