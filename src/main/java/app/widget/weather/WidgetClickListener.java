/*
 * Handles clicks on the ActivityW24 buttons, chosen by action code. Two codes open system settings
 * screens. One code saves the current static widget settings to the widget prefs and closes the
 * setup activity. Any other code sets the SubscriptionFragment start statics and runs a
 * WidgetStateReset.
 */
package app.widget.weather;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zalrodor.howistheweather.widget.style24.ActivityW24;
import com.zalrodor.howistheweather.widget.style24.AppWidgetProviderW24;

import app.billing.WidgetRefreshViewModel;
import cache.IntentHelper;
import app.photo.SubscriptionFragment;
import app.util2.AppUtils;

// Click handler for the ActivityW24 buttons; action selects the button.
public final class WidgetClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityW24 activity;

    public WidgetClickListener(ActivityW24 activityW24, int action) {
        this.action = action;
        this.activity = activityW24;
    }

    @Override
    public final void onClick(View view) {
        ActivityW24 activityW24 = this.activity;
        switch (this.action) {
            case 0: {
                int tabIndex = ActivityW24.selectedTabIndex;
                activityW24.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                return;
            }
            case 1: {
                int tabIndex = ActivityW24.selectedTabIndex;
                // The exact-alarm request screen is opened only on API 31 and up. On older
                // versions the click does nothing.
                if (Build.VERSION.SDK_INT >= 31) {
                    Intent intent = new Intent();
                    // The intent gets the exact-alarm action and data built by
                    // IntentHelper.setPackageData from the "package:" prefix and this app's
                    // package name.
                    IntentHelper.setPackageData("package:", activityW24.getPackageName(), intent, "android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    activityW24.startActivity(intent);
                }
                return;
            }
            case 2: {
                int tabIndex = ActivityW24.selectedTabIndex;
                // Each ActivityW24 static is copied into the widget prefs. The scale is always
                // stored as 100, whatever was chosen.
                activityW24.getWidgetPrefs().setSelectedTabIndex(ActivityW24.selectedTabIndex);
                activityW24.getWidgetPrefs().setSavedTabPosition(ActivityW24.savedTabPosition);
                activityW24.getWidgetPrefs().setSwitchEnabled(ActivityW24.switchEnabled);
                activityW24.getWidgetPrefs().setScale(100);
                activityW24.getWidgetPrefs().setBackgroundAlpha(ActivityW24.backgroundAlpha);
                activityW24.getWidgetPrefs().setTextAlpha(ActivityW24.textAlpha);
                activityW24.getWidgetPrefs().setIconAlpha(ActivityW24.iconAlpha);
                ((WidgetRefreshViewModel) activityW24.widgetRefreshViewModel.getValue()).updateNotifications();
                ComponentName componentName = new ComponentName(activityW24, AppWidgetProviderW24.class);
                // The setup result and the apply tracking happen only when at most one
                // AppWidgetProviderW24 instance is on the home screen. Either way the activity
                // then finishes and removes its task.
                if (((AppWidgetManager) activityW24.appWidgetManager.getValue()).getAppWidgetIds(componentName).length <= 1) {
                    AppUtils.trackApply("wid_w24");
                    Intent intent = activityW24.getIntent();
                    intent.putExtra("appWidgetIds", intent.getIntArrayExtra("appWidgetIds"));
                    // -1 is Activity.RESULT_OK, which the launcher treats as a completed widget
                    // configuration. It is sent back with the launch intent that carries the
                    // appWidgetIds extra.
                    activityW24.setResult(-1, intent);
                }
                activityW24.finishAndRemoveTask();
                return;
            }
            default: {
                int tabIndex = ActivityW24.selectedTabIndex;
                WidgetStateReset widgetStateReset = new WidgetStateReset(activityW24, 6);
                // The four SubscriptionFragment statics (0, 5, 0, 0) are written before execute
                // runs, so whatever the reset opens already reads these positions.
                SubscriptionFragment.initialPagerPosition1 = 0;
                SubscriptionFragment.initialPagerPosition2 = 5;
                SubscriptionFragment.initialPagerPosition3 = 0;
                SubscriptionFragment.initialPagerPosition4 = 0;
                widgetStateReset.execute();
                return;
            }
        }
    }
}
