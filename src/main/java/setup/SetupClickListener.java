package setup;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.billing.WidgetRefreshViewModel;
import app.util2.AppUtils;
import app.widget.WeatherItem;

import com.zalrodor.howistheweather.widget.style7.ActivityW7;
import com.zalrodor.howistheweather.widget.style7.AppWidgetProviderW7;

import widget.style7.setup.WidgetDependencyProvider;

/**
 * Click handler of the style-7 configure screen, as the other configure screens have one.
 * Action 0 opens the battery-optimization settings, 1 saves and closes, 2 shows the subscription
 * sheet and 3 opens the exact-alarm settings.
 */
public final class SetupClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityW7 activity;

    public SetupClickListener(ActivityW7 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityW7 activity = this.activity;
        switch (action) {
            case 0:
                activity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                return;
            case 1: {
                WeatherItem settings = (WeatherItem) activity.settings.getValue();
                settings.writeInt(ActivityW7.widgetAlpha);
                settings.writeBoolean(ActivityW7.switchChecked);
                ((WidgetRefreshViewModel) activity.dataFetcher.getValue()).updateNotifications();
                ComponentName componentName = new ComponentName(activity, AppWidgetProviderW7.class);
                // RESULT_OK (-1) goes back only while at most one style-7 widget exists, that is
                // when the screen was opened to place this one.
                if (((AppWidgetManager) activity.dayPrefs.getValue()).getAppWidgetIds(componentName).length <= 1) {
                    AppUtils.trackEvent("wid_w7");
                    Intent resultIntent = activity.getIntent();
                    resultIntent.putExtra("appWidgetIds", resultIntent.getIntArrayExtra("appWidgetIds"));
                    activity.setResult(-1, resultIntent);
                }
                activity.finishAndRemoveTask();
                return;
            }
            case 2:
                new WidgetDependencyProvider(activity, 3).invoke();
                return;
            default:
                if (Build.VERSION.SDK_INT >= 31) {
                    Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM")
                            .setData(android.net.Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                }
        }
    }
}
