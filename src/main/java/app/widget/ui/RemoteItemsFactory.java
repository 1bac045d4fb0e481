package app.widget.ui;

import app.chart.weather.DailyChartRenderer;
import app.chart.weather.DailyGraphData;
import app.chart.weather.StatsItemFactory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.zalrodor.howistheweather.R;

import java.util.ArrayList;

/**
 * Supplies the daily graph cards of the style-19 stack: one card per chart item, with its title,
 * its colour behind the card and the chart the provider rendered into DailyChartRenderer.cache.
 */
public final class RemoteItemsFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    public final Intent intent;
    public ArrayList items = new ArrayList();

    public RemoteItemsFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        // The same items, in the same order, as the provider's rendering pass.
        ArrayList created = new StatsItemFactory(context).createItemsForMode();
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
        DailyGraphData item = (DailyGraphData) items.get(position);
        views.setTextViewText(R.id.title_textView_w18_w19, item.title);
        views.setImageViewIcon(R.id.backgnd_imageView_w18_w19_child, Icon.createWithResource(context, R.drawable.drw_backgnd_w18_w19).setTint(item.backgndColor));
        Bitmap chart = (Bitmap) DailyChartRenderer.cache.get(item.title);
        // A chart not rendered yet shows the placeholder illustration.
        if (chart != null) {
            views.setImageViewBitmap(R.id.graph_imageView_w18_w19, chart);
        } else {
            views.setImageViewResource(R.id.graph_imageView_w18_w19, R.drawable.illustration_image);
        }
        if (intent != null) {
            Intent fillIn = new Intent(intent);
            fillIn.putExtra("com.zalrodor.howistheweather.widget.style.19.position", position);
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
