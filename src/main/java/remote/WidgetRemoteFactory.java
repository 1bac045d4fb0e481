package remote;

import app.defaults.LabelTables;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.zalrodor.howistheweather.R;

import java.util.LinkedHashMap;

/**
 * Supplies the seven day cells of the style-26 grid. Each cell shows the day's photo, loaded by the
 * provider's photo pass into itemCache under the day's label, with its icon, day, temperature and
 * condition.
 */
public final class WidgetRemoteFactory implements RemoteViewsService.RemoteViewsFactory {
    public static final LinkedHashMap itemCache = new LinkedHashMap();
    public final Context context;
    public final Intent intent;

    public WidgetRemoteFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int getCount() {
        return 7;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_w26_item);
        Bitmap photo = (Bitmap) itemCache.get(LabelTables.labels1[position]);
        if (photo != null) {
            views.setImageViewBitmap(R.id.w26_item_photo, photo);
        } else {
            // Clears a photo left from an earlier pass.
            views.setImageViewResource(R.id.w26_item_photo, 0);
        }
        Integer icon = LabelTables.counts2[position];
        views.setImageViewResource(R.id.w26_item_icon, icon != null ? icon : 0);
        views.setTextViewText(R.id.w26_item_day, LabelTables.labels12[position]);
        views.setTextViewText(R.id.w26_item_temperature, LabelTables.labels6[position]);
        views.setTextViewText(R.id.w26_item_condition, LabelTables.labels8[position]);
        // The fill-in intent carries the day, so a tap opens that day.
        if (intent != null) {
            Intent fillIn = new Intent(intent);
            fillIn.putExtra("com.example.weatherapp.widget.style.26.position", position);
            views.setOnClickFillInIntent(android.R.id.background, fillIn);
        }
        return views;
    }

    @Override
    public RemoteViews getLoadingView() {
        return new RemoteViews(context.getPackageName(), 2131493059);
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
