package widget14;

import app.defaults.StringDefaults;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.zalrodor.howistheweather.R;

/**
 * Supplies the hourly rows of the style-14 list from StringDefaults, in the same fields as the configure
 * preview: icon, temperature, description, date and time. The last row hides its divider.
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
        return StringDefaults.counts.length;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_style_14_child);
        Integer icon = StringDefaults.counts[position];
        views.setImageViewResource(R.id.icon_imageView_w14_child, icon != null ? icon : 0);
        views.setTextViewText(R.id.temp_textView_w14_child, StringDefaults.labels[position]);
        views.setTextViewText(R.id.summary1_textView_w14_child, StringDefaults.hints[position]);
        views.setTextViewText(R.id.summary2_textView_w14_child, StringDefaults.titles[position]);
        views.setTextViewText(R.id.time_textView_w14_child, StringDefaults.fallbacks[position]);
        views.setViewVisibility(R.id.divider_frameLayout_w14_child, position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        // The position extra tells the click template which hour was tapped.
        if (intent != null) {
            Intent fillIn = new Intent(intent);
            fillIn.putExtra("com.example.weatherapp.widget.style.14.position", position);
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
