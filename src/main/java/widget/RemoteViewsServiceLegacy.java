/*
 * Backs the legacy widget's list with a factory that draws each saved place's row straight from
 * the shared EntryLists lists, keeping no copy or state of its own. When the provider reports
 * changed data, the host calls getCount and getViewAt again, and those read the lists afresh.
 */
package widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.zalrodor.howistheweather.R;

import app.defaults.EntryLists;

/**
 * The legacy widget's list: one row a saved place, from the EntryLists lists that
 * WidgetRefresher.resetCachesAndRedraw fills (icon, current, max and min temperature, name, time
 * zone, description), read anew whenever the host draws a row.
 */
public final class RemoteViewsServiceLegacy extends RemoteViewsService {
    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The intent is not read, so every widget gets a factory over the same lists, built on the
        // application context.
        return new PlacesFactory(getApplicationContext());
    }

    static final class PlacesFactory implements RemoteViewsFactory {
        final Context context;

        PlacesFactory(Context context) {
            this.context = context;
        }

        @Override public void onCreate() {}
        /**
         * Left empty because getViewAt reads the lists on each call, so nothing needs reloading
         * here.
         */
        @Override public void onDataSetChanged() {}
        @Override public void onDestroy() {}

        @Override
        public int getCount() {
            // The count follows the names list. getViewAt reads the same position from lists1 to
            // lists7, so all seven lists must be at least this long.
            return EntryLists.lists5.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_legacy_item);
            views.setImageViewResource(R.id.widget_legacy_item_icon, (Integer) EntryLists.lists1.get(position));
            views.setTextViewText(R.id.widget_legacy_item_temp, (String) EntryLists.lists2.get(position));
            views.setTextViewText(R.id.widget_legacy_item_max, (String) EntryLists.lists3.get(position));
            views.setTextViewText(R.id.widget_legacy_item_min, (String) EntryLists.lists4.get(position));
            views.setTextViewText(R.id.widget_legacy_item_name, (String) EntryLists.lists5.get(position));
            // Calls setTimeZone on the row's clock view with the place's zone id, so the clock
            // shows that place's local time.
            views.setString(R.id.widget_legacy_item_clock, "setTimeZone", (String) EntryLists.lists6.get(position));
            views.setTextViewText(R.id.widget_legacy_item_description, (String) EntryLists.lists7.get(position));
            // The saved place's index, which MainFragmentTask opens in its sheet.
            views.setOnClickFillInIntent(android.R.id.background, new Intent().putExtra(AppWidgetProviderLegacy.POSITION, position));
            return views;
        }

        /**
         * Returning null lets the host show its default loading view.
         */
        @Override public RemoteViews getLoadingView() { return null; }
        @Override public int getViewTypeCount() { return 1; }
        @Override public long getItemId(int position) { return position; }
        @Override public boolean hasStableIds() { return true; }
    }
}
