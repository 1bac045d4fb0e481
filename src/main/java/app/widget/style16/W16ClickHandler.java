/*
 * Click handler for the ActivityW16 buttons, where the action code picks one of four jobs. Those
 * jobs are opening the battery optimization settings, opening the exact alarm permission screen,
 * saving the configuration and closing, or opening the subscription screen. The save path reads
 * the static values that the slider and theme callbacks left on ActivityW16.
 */
package app.widget.style16;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zalrodor.howistheweather.widget.style16.ActivityW16;
import com.zalrodor.howistheweather.widget.style16.AppWidgetProviderW16;

import cache.IntentHelper;

import app.photo.SubscriptionFragment;

import app.util2.AppUtils;

import app.billing.WidgetRefreshViewModel;

public final class W16ClickHandler implements View.OnClickListener {
    public final int action;
    public final ActivityW16 activity;

    public W16ClickHandler(ActivityW16 activityW16, int i) {
        this.action = i;
        this.activity = activityW16;
    }

    @Override
    public final void onClick(View view) {
        ActivityW16 activity = this.activity;
        switch (this.action) {
            case 0:
                activity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                return;
            case 1:
                // Below API level 31, this click does nothing.
                if (Build.VERSION.SDK_INT >= 31) {
                    // Opens the exact alarm permission screen for this app.
                    Intent intent = new Intent();
                    IntentHelper.setPackageDataAndAction("package:", activity.getPackageName(), intent, "android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    activity.startActivity(intent);
                }
                return;
            case 2:
                {
                    // Stores the chosen settings and closes the configuration screen.
                    activity.getWidgetPreferences().setTheme(ActivityW16.selectedTab);
                    activity.getWidgetPreferences().setThemePosition(ActivityW16.savedPosition);
                    activity.getWidgetPreferences().setTapToOpenApp(ActivityW16.showCheckedFlag);   // the field the switch (bridge CheckedChangeListener 7) writes
                    activity.getWidgetPreferences().setTransparencyProgress(ActivityW16.firstSliderValue);
                    activity.getWidgetPreferences().setIconLumen(ActivityW16.secondSliderValue);
                    activity.getWidgetPreferences().setTextLumen(ActivityW16.thirdSliderValue);
                    activity.getWidgetPreferences().setDividerLumen(ActivityW16.fourthSliderValue);
                    ((WidgetRefreshViewModel) activity.cityItemsHolder.getValue()).updateNotifications();
                    ComponentName name = new ComponentName(activity, AppWidgetProviderW16.class);
                    // A result is returned only while at most one AppWidgetProviderW16 widget
                    // exists. With two or more, no event is tracked and no result is set, but the
                    // activity still finishes.
                    if (((AppWidgetManager) activity.appWidgetManagerHolder.getValue()).getAppWidgetIds(name).length <= 1) {
                        AppUtils.trackEvent("wid_w16");
                        Intent intent = activity.getIntent();
                        intent.putExtra("appWidgetIds", intent.getIntArrayExtra("appWidgetIds"));
                        // -1 is Activity.RESULT_OK. The appWidgetIds extra is read from the
                        // launching intent and put back unchanged before that intent is returned
                        // as the result.
                        activity.setResult(-1, intent);
                    }
                    activity.finishAndRemoveTask();
                    return;
                }
            default:
                {
                    ComponentProvider provider = new ComponentProvider(activity, 7);
                    // The static pager positions are set before provider.invoke(), so they are
                    // already in place when ComponentProvider(activity, 7) runs.
                    SubscriptionFragment.initialPagerPosition1 = 8;
                    SubscriptionFragment.initialPagerPosition2 = 0;
                    SubscriptionFragment.initialPagerPosition3 = 0;
                    SubscriptionFragment.initialPagerPosition4 = 0;
                    provider.invoke();
                    return;
                }
        }
    }
}
