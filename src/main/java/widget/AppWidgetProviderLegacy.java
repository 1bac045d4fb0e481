package widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;

import app.defaults.ClearState;
import app.defaults.WidgetRefresher;
import app.util3.FormatUtils;
import app.widget.WidgetRenderer;
import kotlin.Unit;

/**
 * The widget kept from earlier versions: the saved places with their current weather (EntryLists,
 * filled by WidgetRefresher.resetCachesAndRedraw), one row a place, served by
 * RemoteViewsServiceLegacy. A row tap opens that place's sheet, the add button the place search
 * (position -2, read by MainFragmentTask); a tap elsewhere opens the app.
 */
public final class AppWidgetProviderLegacy extends AppWidgetProvider {
    public static final String POSITION = "com.example.weatherapp.widget.style.27.position";

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Context applicationContext = context.getApplicationContext();
        for (int widgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_legacy);
            views.setOnClickPendingIntent(android.R.id.background, FormatUtils.activityPendingIntent(applicationContext, ActivityMain.class, applicationContext, 0, 67108864));
            views.setOnClickPendingIntent(R.id.widget_legacy_add, PendingIntent.getActivity(applicationContext, 46, new Intent(applicationContext, ActivityMain.class).putExtra(POSITION, -2), 67108864));
            new WidgetRenderer(context, 0).setListAdapter(views, new Intent(context, RemoteViewsServiceLegacy.class), widgetId, R.id.widget_legacy_list, true, 45);
            appWidgetManager.updateAppWidget(widgetId, views);
        }
        // The saved places' weather is loaded again; once it is in, the lists are reloaded.
        new WidgetRefresher(context, event -> {
            if (event instanceof ClearState) appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widget_legacy_list);
            return Unit.INSTANCE;
        }).resetCachesAndRedraw();
    }
}
