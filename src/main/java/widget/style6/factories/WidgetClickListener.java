/*
 * Click listener for the widget configuration activity whose action index, fixed at construction,
 * picks one of four behaviours: saving settings and closing, resetting pager positions before
 * running an action, or opening one of two system settings screens.
 */
package widget.style6.factories;

import app.widget.WeatherItem;

import kotlin.Lazy;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zalrodor.howistheweather.widget.style6.ActivityW6;
import com.zalrodor.howistheweather.widget.style6.AppWidgetProviderW6;

import app.util2.AppUtils;

import app.photo.SubscriptionFragment;

import app.billing.WidgetRefreshViewModel;


public final class WidgetClickListener implements View.OnClickListener {
    public final ActivityW6 activity;

    public WidgetClickListener(ActivityW6 activityW6, int i) {
        this.action = i;
        this.activity = activityW6;
    }
    public final int action;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ActivityW6 activityW6 = this.activity;
        switch (action) {
            case 0:
                // Nothing happens until the activity reports it is initialized; the opacity and
                // transparency values are written to settings before notifications are refreshed.
                if (activityW6.isInitialized) {
                    Lazy settingsLazy = activityW6.widgetSettingsLazy;
                    ((WeatherItem) settingsLazy.getValue()).writeInt(ActivityW6.backgroundOpacity);
                    ((WeatherItem) settingsLazy.getValue()).writeBoolean(ActivityW6.transparencyEnabled);
                    ((WidgetRefreshViewModel) activityW6.dialogLazy.getValue()).updateNotifications();
                    ComponentName componentName = new ComponentName(activityW6, (Class<?>) AppWidgetProviderW6.class);
                    // A result is returned only when at most one widget of this provider exists;
                    // with two or more, the activity just closes.
                    if (((AppWidgetManager) activityW6.locationLazy.getValue()).getAppWidgetIds(componentName).length <= 1) {
                        AppUtils.speedAccuracyMask("wid_w6");
                        Intent intent = activityW6.getIntent();
                        intent.putExtra("appWidgetIds", intent.getIntArrayExtra("appWidgetIds"));
                        // -1 is Activity.RESULT_OK, and the launching intent with its widget ids
                        // is handed back as the result data.
                        activityW6.setResult(-1, intent);
                    }
                    activityW6.finishAndRemoveTask();
                    break;
                }
                break;
            case 1: {
                int opacity = ActivityW6.backgroundOpacity;
                ActivityDependencyFactory widgetStateReset = new ActivityDependencyFactory(activityW6, 5);
                // The four static pager positions are set to 1, 0, 0, 0 before the action with
                // index 5 runs.
                SubscriptionFragment.initialPagerPosition1 = 1;
                SubscriptionFragment.initialPagerPosition2 = 0;
                SubscriptionFragment.initialPagerPosition3 = 0;
                SubscriptionFragment.initialPagerPosition4 = 0;
                widgetStateReset.invoke();
                break;
            }
            case 2: {
                int opacity = ActivityW6.backgroundOpacity;
                activityW6.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                break;
            }
            default: {
                int opacity = ActivityW6.backgroundOpacity;
                // Any index other than 0, 1 or 2 lands here; below API 31 the click does nothing,
                // and on 31 or later the exact-alarm permission screen opens for this package.
                if (Build.VERSION.SDK_INT >= 31) {
                    Intent intent2 = new Intent();
                    activityW6.getClass();
                    intent2.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM").setData(android.net.Uri.parse("package:" + activityW6.getPackageName()));
                    activityW6.startActivity(intent2);
                    break;
                }
                break;
            }
        }
    }
}
