/*
 * Caches each chart bitmap the renderer hands back and keeps the provider's one-item-at-a-time
 * loop going. The provider's own index names the item just drawn. Its bitmap is stored under that
 * item's title, the index advances, and the provider renders the next item with the same arguments
 * this callback was built with.
 */
package app.widget.ui;

import app.chart.weather.DailyChartRenderer;
import app.chart.weather.DailyGraphData;
import app.chart.weather.HourlyChartRenderer;
import app.chart.weather.HourlyGraphData;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.zalrodor.howistheweather.widget.style18.AppWidgetProviderW18;
import com.zalrodor.howistheweather.widget.style19.AppWidgetProviderW19;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives one rendered chart of the graph widgets' pass. Modes 0 and 1 serve style 19 (daily):
 * the bitmap is kept in DailyChartRenderer.cache under the item's title and the provider draws the
 * next item. Mode 2 does the same for style 18 (hourly) with HourlyChartRenderer.cache.
 */
public final class RenderCallback implements Function1 {
    /**
     * Cast to AppWidgetProviderW18 when mode is 2 and to AppWidgetProviderW19 otherwise, so a
     * provider of the other style throws ClassCastException.
     */
    public final Object provider;
    public final Context context;
    public final ArrayList items;
    public final AppWidgetManager manager;
    public final int widgetId;
    public final Bundle extras;
    public final int mode;

    public RenderCallback(Object provider, Context context, ArrayList items, AppWidgetManager manager, int widgetId, Bundle extras, int mode) {
        this.provider = provider;
        this.context = context;
        this.items = items;
        this.manager = manager;
        this.widgetId = widgetId;
        this.extras = extras;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        if (this.mode == 2) {
            AppWidgetProviderW18 w18 = (AppWidgetProviderW18) this.provider;
            // The put runs before the increment, so the key is the title of the item just
            // rendered. Items that share a title overwrite each other's chart.
            HourlyChartRenderer.cache.put(((HourlyGraphData) this.items.get(w18.itemIndex)).title, bitmap);
            w18.itemIndex++;
            w18.loadNextItem(this.context, this.items, this.manager, this.widgetId, this.extras);
        } else {
            AppWidgetProviderW19 w19 = (AppWidgetProviderW19) this.provider;
            // Same order as the hourly branch: cache, advance, render next.
            DailyChartRenderer.cache.put(((DailyGraphData) this.items.get(w19.index)).title, bitmap);
            w19.index++;
            w19.renderNext(this.context, this.items, this.manager, this.widgetId, this.extras);
        }
        return Unit.INSTANCE;
    }
}
