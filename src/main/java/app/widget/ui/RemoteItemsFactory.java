package app.widget.ui;

import app.chart.weather.DailyChartRenderer;
import app.chart.weather.DailyGraphData;
import app.chart.weather.HourlyChartRenderer;
import app.chart.weather.HourlyGraphData;
import app.chart.weather.StatsItemFactory;
import app.photos.AppPreferences;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.zalrodor.howistheweather.R;

import java.util.ArrayList;

/**
 * Supplies the graph cards of the style-19 stack (daily) and, with hourly set, of the style-18 stack:
 * one card per chart item, with its title, its colour behind the card and the chart the provider
 * rendered into DailyChartRenderer.cache (HourlyChartRenderer.cache) and the place line (as the
 * configure previews write it).
 */
public final class RemoteItemsFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    public final Intent intent;
    public final boolean hourly;
    public ArrayList items = new ArrayList();

    public RemoteItemsFactory(Context context, Intent intent) {
        this(context, intent, false);
    }

    public RemoteItemsFactory(Context context, Intent intent, boolean hourly) {
        this.context = context;
        this.intent = intent;
        this.hourly = hourly;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        // The same items, in the same order, as the provider's rendering pass.
        ArrayList created = hourly ? new StatsItemFactory(context).createAlternateItems() : new StatsItemFactory(context).createItemsForMode();
        this.items = created != null ? created : new ArrayList();
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_style_18_19_child);
        Object item = items.get(position);
        String title = hourly ? ((HourlyGraphData) item).title : ((DailyGraphData) item).title;
        views.setTextViewText(R.id.title_textView_w18_w19, title);
        views.setTextViewText(R.id.location_textView_w18_w19, new AppPreferences(context).getWidgetPlaceName());
        views.setImageViewIcon(R.id.backgnd_imageView_w18_w19_child, Icon.createWithResource(context, R.drawable.drw_backgnd_w18_w19)
                .setTint(hourly ? ((HourlyGraphData) item).backgndColor : ((DailyGraphData) item).backgndColor));
        Bitmap chart = (Bitmap) (hourly ? HourlyChartRenderer.cache : DailyChartRenderer.cache).get(title);
        // A chart not rendered yet shows the placeholder illustration.
        if (chart != null) {
            views.setImageViewBitmap(R.id.graph_imageView_w18_w19, chart);
        } else {
            views.setImageViewResource(R.id.graph_imageView_w18_w19, R.drawable.illustration_image);
        }
        // Style 18's position tells ActivityMain (MainFragmentTask case 8) which graph was tapped.
        if (intent != null) {
            Intent fillIn = new Intent(intent);
            fillIn.putExtra(hourly ? "com.example.weatherapp.widget.style.18.position" : "com.zalrodor.howistheweather.widget.style.19.position", position);
            views.setOnClickFillInIntent(android.R.id.background, fillIn);
        }
        return views;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
