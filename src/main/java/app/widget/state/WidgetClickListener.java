/*
 * Handles clicks on the ActivityW25 screen, with action choosing the behaviour. 0 opens the system
 * battery-optimisation settings, and 1 opens the exact-alarm permission screen for this package. 2
 * saves the chosen opacity and closes the activity, and any other value resets the subscription
 * pager positions and runs an ActivityObjectProvider of kind 4.
 */
package app.widget.state;

import app.widget.WeatherItem;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zalrodor.howistheweather.widget.style25.ActivityW25;
import com.zalrodor.howistheweather.widget.style25.AppWidgetProviderW25;

import cache.IntentHelper;

import app.photo.SubscriptionFragment;

import app.util2.AppUtils;

import app.billing.WidgetRefreshViewModel;

public final class WidgetClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityW25 activity;

    public WidgetClickListener(ActivityW25 activityW25, int action) {
        this.action = action;
        this.activity = activityW25;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityW25 activityW25 = this.activity;
        // action selects which control of the screen this listener serves
        switch (this.action) {
            case 0: {
                int opacity = ActivityW25.opacity;
                activityW25.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                return;
            }
            case 1: {
                int opacity = ActivityW25.opacity;
                // The exact-alarm settings action is only used on API 31 and above, so on older
                // versions this click does nothing.
                if (Build.VERSION.SDK_INT >= 31) {
                    Intent intent = new Intent();
                    IntentHelper.setDataAndAction("package:", activityW25.getPackageName(), intent, "android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    activityW25.startActivity(intent);
                    return;
                }
                return;
            }
            case 2:
                // Nothing happens unless isDirty is set; the static opacity and opacityEnabled
                // values are written through the settings WeatherItem before notifications update.
                if (activityW25.isDirty) {
                    ((WeatherItem) activityW25.settingsLazy.getValue()).writeInt(ActivityW25.opacity);
                    ((WeatherItem) activityW25.settingsLazy.getValue()).writeBoolean(ActivityW25.opacityEnabled);
                    ((WidgetRefreshViewModel) activityW25.sessionLazy.getValue()).updateNotifications();
                    ComponentName componentName = new ComponentName(activityW25, AppWidgetProviderW25.class);
                    // Tracking and the result are set only when at most one widget of this
                    // provider exists; with more, the activity simply finishes.
                    if (((AppWidgetManager) activityW25.reminderLazy.getValue()).getAppWidgetIds(componentName).length <= 1) {
                        AppUtils.trackApply("wid_w25");
                        Intent intent2 = activityW25.getIntent();
                        intent2.putExtra("appWidgetIds", intent2.getIntArrayExtra("appWidgetIds"));
                        // Result code -1 is Activity.RESULT_OK, returned with the appWidgetIds
                        // extra that the widget host reads from a configuration activity.
                        activityW25.setResult(-1, intent2);
                    }
                    activityW25.finishAndRemoveTask();
                    return;
                }
                return;
            default: {
                int opacity = ActivityW25.opacity;
                ActivityObjectProvider widgetStateReset = new ActivityObjectProvider(activityW25, 4);
                // The four static pager positions are cleared before invoke runs, so whatever that
                // provider opens starts from position 0.
                SubscriptionFragment.initialPagerPosition1 = 0;
                SubscriptionFragment.initialPagerPosition2 = 0;
                SubscriptionFragment.initialPagerPosition3 = 0;
                SubscriptionFragment.initialPagerPosition4 = 0;
                widgetStateReset.invoke();
                return;
            }
        }
    }
}
