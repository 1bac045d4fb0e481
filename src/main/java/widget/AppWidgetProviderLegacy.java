package widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;

import app.util3.FormatUtils;

/**
 * The widget kept from earlier versions. WidgetRefreshViewModel counts its instances among the
 * placed widgets; it shows the weather icon and opens the app on a tap.
 */
public final class AppWidgetProviderLegacy extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Context applicationContext = context.getApplicationContext();
        for (int widgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_legacy);
            views.setImageViewResource(2131296789, R.drawable.ic_launcher);
            views.setOnClickPendingIntent(android.R.id.background, FormatUtils.activityPendingIntent(applicationContext, ActivityMain.class, applicationContext, 0, 67108864));
            appWidgetManager.updateAppWidget(widgetId, views);
        }
    }
}
