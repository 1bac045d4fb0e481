package widget15;

import app.defaults.LabelTables;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.zalrodor.howistheweather.R;

/**
 * Supplies the daily rows of the style-15 list from LabelTables, in the same fields as the configure
 * preview: icon, high/low, description, wind and weekday. The last row hides its divider.
 */
public final class WeatherRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    public final Intent intent;

    public WeatherRemoteViewsFactory(Context context, Intent intent) {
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
        return LabelTables.counts2.length;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_style_15_child);
        Integer icon = LabelTables.counts2[position];
        views.setImageViewResource(R.id.icon_imageView_w15_child, icon != null ? icon : 0);
        views.setTextViewText(R.id.temp_textView_w15_child, LabelTables.labels6[position]);
        views.setTextViewText(R.id.summary1_textView_w15_child, LabelTables.labels8[position]);
        views.setTextViewText(R.id.summary2_textView_w15_child, LabelTables.labels9[position]);
        views.setTextViewText(R.id.weekday_textView_w15_child, LabelTables.labels12[position]);
        views.setViewVisibility(R.id.divider_frameLayout_w15_child, position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        // The position extra tells the click template which day was tapped.
        if (intent != null) {
            Intent fillIn = new Intent(intent);
            fillIn.putExtra("com.example.weatherapp.widget.style.15.position", position);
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
