package app.widget.style18;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.chart.weather.HourlyChartRenderer;
import app.chart.weather.HourlyGraphData;
import app.chart.weather.StatsItemFactory;
import app.util2.DateFormatter;
import com.zalrodor.howistheweather.R;

import java.util.ArrayList;

/**
 * Supplies the hourly graph cards of the style-18 stack: one card per chart item, with its title,
 * the place line, its colour behind the card and the chart AppWidgetProviderW18 rendered into
 * HourlyChartRenderer.cache (the style-19 twin is app.widget.ui.RemoteItemsFactory).
 */
public final class HourlyItemsFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    public final Intent intent;
    public ArrayList items = new ArrayList();

    public HourlyItemsFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        // The same items, in the same order, as the provider's rendering pass.
        ArrayList created = new StatsItemFactory(context).createAlternateItems();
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
        HourlyGraphData item = (HourlyGraphData) items.get(position);
        views.setTextViewText(R.id.title_textView_w18_w19, item.title);
        views.setTextViewText(R.id.location_textView_w18_w19, DateFormatter.format(context));
        views.setImageViewIcon(R.id.backgnd_imageView_w18_w19_child, Icon.createWithResource(context, R.drawable.drw_backgnd_w18_w19).setTint(item.backgndColor));
        Bitmap chart = (Bitmap) HourlyChartRenderer.cache.get(item.title);
        // A chart not rendered yet shows the placeholder illustration.
        if (chart != null) {
            views.setImageViewBitmap(R.id.graph_imageView_w18_w19, chart);
        } else {
            views.setImageViewResource(R.id.graph_imageView_w18_w19, R.drawable.illustration_image);
        }
        // The position extra tells ActivityMain (MainFragmentTask case 8) which graph was tapped.
        if (intent != null) {
            views.setOnClickFillInIntent(android.R.id.background, new Intent(intent).putExtra("com.example.weatherapp.widget.style.18.position", position));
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
