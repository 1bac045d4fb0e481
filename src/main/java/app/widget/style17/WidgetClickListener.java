/*
 * Click handler shared by several buttons of the style-17 widget configuration activity. Code 0
 * saves the tap-to-open preference, refreshes notifications and closes the activity. Code 1
 * rewrites static pager positions of SubscriptionFragment and then runs a Style17Provider. Code 2
 * opens the battery-optimisation settings. Any other code opens the exact-alarm permission screen,
 * where the platform has one.
 */
package app.widget.style17;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.billing.WidgetRefreshViewModel;
import app.photo.SubscriptionFragment;
import app.util2.AppUtils;
import app.widget.WidgetStylePrefs2;
import cache.IntentHelper;
import com.zalrodor.howistheweather.widget.style17.ActivityW17;
import com.zalrodor.howistheweather.widget.style17.AppWidgetProviderW17;

// The action number selects which button of the activity this listener serves.
public final class WidgetClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityW17 activity;

    public WidgetClickListener(ActivityW17 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityW17 activity = this.activity;
        switch (this.action) {
            case 0:
                // Taps are ignored until the activity reports getHandled(). Before that, nothing
                // is saved and the activity stays open.
                if (activity.getHandled()) {
                    ((WidgetStylePrefs2) activity.stylePrefsLazy.getValue()).setTapToOpenApp(ActivityW17.switchChecked);
                    ((WidgetRefreshViewModel) activity.refreshViewModel.getValue()).updateNotifications();
                    ComponentName name = new ComponentName(activity, AppWidgetProviderW17.class);
                    // A configuration result is set only when at most one widget of this provider
                    // exists. With more widgets the activity finishes without calling setResult.
                    if (((AppWidgetManager) activity.appWidgetManager.getValue()).getAppWidgetIds(name).length <= 1) {
                        AppUtils.logEvent("wid_w17");
                        Intent intent = activity.getIntent();
                        // The appWidgetIds extra is read from the launching intent and written
                        // back into the same intent. That intent is then returned with result code
                        // -1, which is RESULT_OK.
                        intent.putExtra("appWidgetIds", intent.getIntArrayExtra("appWidgetIds"));
                        activity.setResult(-1, intent);
                    }
                    activity.finishAndRemoveTask();
                }
                return;
            case 1:
                Style17Provider reset = new Style17Provider(activity, 6);
                // The four static pager positions are written before reset.invoke() runs, so code
                // reached from that call sees 3, 0, 0, 0.
                SubscriptionFragment.initialPagerPosition1 = 3;
                SubscriptionFragment.initialPagerPosition2 = 0;
                SubscriptionFragment.initialPagerPosition3 = 0;
                SubscriptionFragment.initialPagerPosition4 = 0;
                reset.invoke();
                return;
            case 2:
                activity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                return;
            default:
                // The exact-alarm settings screen is only requested on API 31 and above. On older
                // versions a tap on this button does nothing.
                if (Build.VERSION.SDK_INT >= 31) {
                    Intent intent2 = new Intent();
                    IntentHelper.setPackageUriAction("package:", activity.getPackageName(), intent2, "android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    activity.startActivity(intent2);
                }
                return;
        }
    }
}
