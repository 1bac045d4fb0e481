/*
 * Click handler for ActivityW23 whose type picks one of four actions. It can open the battery
 * optimization settings, ask for the exact alarm permission, save the widget configuration and
 * close, or reset the subscription pager positions and run an ActivityProvider action. The save
 * action copies the activity's static slider, tab and switch state into the preferences before it
 * finishes the task.
 */
package app.widget3;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zalrodor.howistheweather.widget.style23.ActivityW23;
import com.zalrodor.howistheweather.widget.style23.AppWidgetProviderW23;

import app.photo.SubscriptionFragment;
import app.billing.WidgetRefreshViewModel;
import app.util2.AppUtils;
import cache.IntentHelper;

public final class WidgetClickListener implements View.OnClickListener {
    public final int type;
    public final ActivityW23 activity;

    public WidgetClickListener(ActivityW23 activityW23, int type) {
        this.type = type;
        this.activity = activityW23;
    }

    @Override
    public final void onClick(View it) {
        ActivityW23 activityW23 = this.activity;
        switch (this.type) {
            case 0: {
                int tabIndex = ActivityW23.tabIndex;
                activityW23.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                return;
            }
            case 1: {
                int tabIndex = ActivityW23.tabIndex;
                // The exact alarm request is opened only on API 31 or later; on older versions
                // this click does nothing.
                if (Build.VERSION.SDK_INT >= 31) {
                    Intent intent = new Intent();
                    String packageName = activityW23.getPackageName();
                    // The package name with the package: scheme and the settings action are handed
                    // to IntentHelper.setPackageUri to fill the intent.
                    IntentHelper.setPackageUri("package:", packageName, intent, "android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    activityW23.startActivity(intent);
                    return;
                }
                return;
            }
            case 2: {
                int tabIndex = ActivityW23.tabIndex;
                activityW23.getPrefs().setTheme(ActivityW23.tabIndex);
                activityW23.getPrefs().setThemePosition(ActivityW23.savedPosition);
                activityW23.getPrefs().setTapToOpenApp(ActivityW23.switchEnabled);
                // Transparency is stored as the fixed value 100 rather than taken from a control.
                activityW23.getPrefs().setTransparencyProgress(100);
                activityW23.getPrefs().setIconLumen(ActivityW23.firstSliderValue);
                activityW23.getPrefs().setTextLumen(ActivityW23.secondSliderValue);
                activityW23.getPrefs().setDividerLumen(ActivityW23.thirdSliderValue);
                ((WidgetRefreshViewModel) activityW23.getUnitsPreference()).updateNotifications();
                int[] appWidgetIds = ((AppWidgetManager) activityW23.getAlarmStore()).getAppWidgetIds(new ComponentName(activityW23, (Class<?>) AppWidgetProviderW23.class));
                // When at most one widget of this provider exists, the launch intent is returned
                // with RESULT_OK (-1) and its own appWidgetIds extra copied back; with more
                // widgets no result is set.
                if (appWidgetIds.length <= 1) {
                    AppUtils.trackApply("wid_w23");
                    Intent intent2 = activityW23.getIntent();
                    intent2.putExtra("appWidgetIds", intent2.getIntArrayExtra("appWidgetIds"));
                    activityW23.setResult(-1, intent2);
                }
                // The task is finished in both cases, after the preferences are saved.
                activityW23.finishAndRemoveTask();
                return;
            }
            default: {
                int tabIndex = ActivityW23.tabIndex;
                ActivityProvider widgetStateReset = new ActivityProvider(activityW23, 6);
                // The pager positions must be set before invoke() runs.
                SubscriptionFragment.initialPagerPosition1 = 0;
                SubscriptionFragment.initialPagerPosition2 = 4;
                SubscriptionFragment.initialPagerPosition3 = 0;
                SubscriptionFragment.initialPagerPosition4 = 0;
                widgetStateReset.invoke();
                return;
            }
        }
    }
}
