/*
 * Click handler shared by several ActivityW30 buttons, with the button chosen by an int fixed at
 * construction. Cases 0 and 1 open system settings screens. Case 2 saves the widget style,
 * refreshes notifications and closes the activity. Any other value resets the subscription pager
 * positions and hands off to a WidgetStateProvider.
 */
package app.widget.listeners2;

import app.widget.WeatherItem;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zalrodor.howistheweather.widget.style30.ActivityW30;
import com.zalrodor.howistheweather.widget.style30.AppWidgetProviderW30;

import cache.IntentHelper;

import app.photo.SubscriptionFragment;

import app.billing.WidgetRefreshViewModel;

import app.util2.AppUtils;

public final class ActivityButtonListener implements View.OnClickListener {
    public final ActivityW30 activity;
    public final int action;

    public ActivityButtonListener(ActivityW30 activityW30, int i) {
        this.action = i;
        this.activity = activityW30;
    }

    @Override
    public final void onClick(View view) {
        int drawable = this.action;
        ActivityW30 activityW30 = this.activity;
        // action selects which button of the activity this listener serves
        switch (drawable) {
            case 0:
                activityW30.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                return;
            case 1:
                // The exact-alarm settings action exists only from API 31, so on older devices
                // this click does nothing.
                if (Build.VERSION.SDK_INT >= 31) {
                    Intent intent = new Intent();
                    String packageName = activityW30.getPackageName();
                    // The intent targets this app's own package through a "package:" URI, so the
                    // settings page opens on this app.
                    IntentHelper.prepareIntent("package:", packageName, intent, "android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    activityW30.startActivity(intent);
                }
                return;
            case 2:
                // When needsRefresh is false, the click is ignored and the activity stays open.
                if (activityW30.needsRefresh) {
                    ((WeatherItem) activityW30.stylePrefs.getValue()).writeInt(ActivityW30.opacity);
                    ((WeatherItem) activityW30.stylePrefs.getValue()).writeBoolean(ActivityW30.switchChecked);
                    ((WidgetRefreshViewModel) activityW30.widgetRefreshViewModel.getValue()).updateNotifications();
                    ComponentName componentName = new ComponentName(activityW30, (Class<?>) AppWidgetProviderW30.class);
                    AppWidgetManager appWidgetManager = (AppWidgetManager) activityW30.appWidgetManager.getValue();
                    // The RESULT_OK reply, with the original appWidgetIds echoed back, is sent
                    // only while this provider has at most one widget placed. For example, with 0
                    // or 1 ids it is sent, and with 2 it is skipped.
                    if (appWidgetManager.getAppWidgetIds(componentName).length <= 1) {
                        AppUtils.trackApply("wid_w30");
                        Intent intent2 = activityW30.getIntent();
                        intent2.putExtra("appWidgetIds", activityW30.getIntent().getIntArrayExtra("appWidgetIds"));
                        activityW30.setResult(-1, intent2);
                    }
                    // finishAndRemoveTask runs whether or not a result was set, so the
                    // configuration task leaves recents.
                    activityW30.finishAndRemoveTask();
                    return;
                }
                return;
            default:
                WidgetStateProvider widgetStateProvider = new WidgetStateProvider(activityW30, 4);
                // All four pager positions are reset to the first page before provide() runs, so
                // whatever it opens starts at page 0.
                SubscriptionFragment.initialPagerPosition1 = 0;
                SubscriptionFragment.initialPagerPosition2 = 0;
                SubscriptionFragment.initialPagerPosition3 = 0;
                SubscriptionFragment.initialPagerPosition4 = 0;
                widgetStateProvider.provide();
                return;
        }
    }
}
