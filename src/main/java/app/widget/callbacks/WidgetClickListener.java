/*
 * Handles the button clicks of ActivityW12, with the action fixed at construction. Depending on
 * the action it opens the battery-optimization settings, asks for the exact-alarm permission,
 * saves the widget style and closes configuration, or prepares and opens the subscription flow. On
 * the save path the two settings are written first, then updateNotifications runs, then the
 * activity finishes.
 */
package app.widget.callbacks;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.billing.WidgetRefreshViewModel;
import app.photo.SubscriptionFragment;
import app.util2.AppUtils;
import app.widget.WeatherItem;


import com.zalrodor.howistheweather.widget.style12.ActivityW12;
import com.zalrodor.howistheweather.widget.style12.AppWidgetProviderW12;

/**
 * Actions 0 to 2 select fixed branches; every other value falls to the default subscription
 * branch.
 */
public final class WidgetClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityW12 activity;

    public WidgetClickListener(ActivityW12 activityW12, int i) {
        this.action = i;
        this.activity = activityW12;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityW12 activityW12 = this.activity;
        switch (this.action) {
            case 0:
                int i = ActivityW12.backgroundOpacity;
                // Opens the system screen where the user can exempt apps from battery
                // optimization.
                activityW12.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                return;
            case 1:
                int i2 = ActivityW12.backgroundOpacity;
                // The exact-alarm request screen is only used from API 31; on older versions this
                // click does nothing. The "package:" data URI points that screen at this app.
                if (Build.VERSION.SDK_INT >= 31) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM").setData(android.net.Uri.parse("package:" + activityW12.getPackageName()));
                    activityW12.startActivity(intent);
                    return;
                }
                return;
            case 2:
                // Nothing is saved and the activity is not closed until isInitialized is true;
                // clicks before that are dropped.
                if (activityW12.isInitialized) {
                    ((WeatherItem) activityW12.styleSettingsLazy.getValue()).writeInt(ActivityW12.backgroundOpacity);
                    ((WeatherItem) activityW12.styleSettingsLazy.getValue()).writeBoolean(ActivityW12.backgroundEnabled);
                    ((WidgetRefreshViewModel) activityW12.themeLazy.getValue()).updateNotifications();
                    ComponentName componentName = new ComponentName(activityW12, AppWidgetProviderW12.class);
                    // Only one widget of this style is placed: hand the configure result back
                    if (((AppWidgetManager) activityW12.networkLazy.getValue()).getAppWidgetIds(componentName).length <= 1) {
                        AppUtils.trackEvent("wid_w12");
                        Intent resultIntent = activityW12.getIntent();
                        // Copies the launching intent's own appWidgetIds array back into it before
                        // it is returned; -1 is Activity.RESULT_OK.
                        resultIntent.putExtra("appWidgetIds", resultIntent.getIntArrayExtra("appWidgetIds"));
                        activityW12.setResult(-1, resultIntent);
                    }
                    // Runs whatever the widget count, and also removes the configure task from
                    // recents.
                    activityW12.finishAndRemoveTask();
                }
                return;
            default:
                int i3 = ActivityW12.backgroundOpacity;
                // The four static pager start positions are set before invoke(), so they are
                // already in place when the provider's action runs.
                WidgetDependencyProvider widgetStateReset = new WidgetDependencyProvider(activityW12, 4);
                SubscriptionFragment.initialPagerPosition1 = 2;
                SubscriptionFragment.initialPagerPosition2 = 0;
                SubscriptionFragment.initialPagerPosition3 = 0;
                SubscriptionFragment.initialPagerPosition4 = 0;
                widgetStateReset.invoke();
                return;
        }
    }
}
