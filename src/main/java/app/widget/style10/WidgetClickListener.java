/*
 * Click handler for ActivityW10, with the action chosen by mode. Mode 0 opens the
 * battery-optimization settings. Mode 1 saves the current configuration and closes the screen.
 * Mode 2 opens the exact-alarm permission screen on API 31 and above. Any other mode opens the
 * subscription flow through a Style10Provider. Mode 1 persists the static settings on ActivityW10,
 * so whatever the sliders and theme callbacks last wrote there is what gets saved.
 */
package app.widget.style10;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zalrodor.howistheweather.widget.style10.ActivityW10;
import com.zalrodor.howistheweather.widget.style10.AppWidgetProviderW10;

import app.billing.WidgetRefreshViewModel;
import app.photo.SubscriptionFragment;
import app.util2.AppUtils;

public final class WidgetClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final ActivityW10 activity;

    public WidgetClickListener(ActivityW10 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityW10 activity = this.activity;
        switch (mode) {
            case 0:
                int widgetStyle = ActivityW10.widgetStyle;
                activity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                return;
            case 1:
                // Saving happens only while resumeFlag is set. Otherwise the click does nothing
                // and the screen stays open.
                if (activity.resumeFlag) {
                    activity.getPrefs().setWidgetStyle(ActivityW10.widgetStyle);
                    activity.getPrefs().setScrollPosition(ActivityW10.scrollPosition);
                    activity.getPrefs().setClockEnabled(ActivityW10.clockEnabled);
                    // The percent value is always saved as 100, whatever the screen shows.
                    activity.getPrefs().setPercentValue(100);
                    activity.getPrefs().setIconOpacity(ActivityW10.iconOpacity);
                    activity.getPrefs().setIconScale(ActivityW10.iconScale);
                    activity.getPrefs().setTextScale(ActivityW10.textScale);
                    ((WidgetRefreshViewModel) activity.weatherRepository.getValue()).updateNotifications();
                    ComponentName componentName = new ComponentName(activity, AppWidgetProviderW10.class);
                    // getAppWidgetIds counts every placed W10 widget. With zero or one, the event
                    // is tracked and RESULT_OK (-1) is returned with appWidgetIds copied back into
                    // the calling intent. With two or more, no result is set.
                    boolean singleInstance = ((AppWidgetManager) activity.dataSyncer.getValue()).getAppWidgetIds(componentName).length <= 1;
                    if (singleInstance) {
                        AppUtils.trackEvent("wid_w10");
                        Intent callingIntent = activity.getIntent();
                        callingIntent.putExtra("appWidgetIds", callingIntent.getIntArrayExtra("appWidgetIds"));
                        activity.setResult(-1, callingIntent);
                    }
                    // The screen is finished and removed from recents in both cases once settings
                    // are saved.
                    activity.finishAndRemoveTask();
                }
                return;
            case 2:
                int widgetStyle1 = ActivityW10.widgetStyle;
                // REQUEST_SCHEDULE_EXACT_ALARM exists from API 31, so on older versions this click
                // does nothing. The package: URI points the settings screen at this app.
                if (Build.VERSION.SDK_INT >= 31) {
                    Intent intent = new Intent();
                    activity.getClass();
                    intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM").setData(android.net.Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                }
                return;
            default:
                int widgetStyle2 = ActivityW10.widgetStyle;
                Style10Provider onWidgetApplied = new Style10Provider(activity, 7);
                // The four static pager positions are written before create(), so anything
                // create() starts reads these values rather than older ones.
                SubscriptionFragment.initialPagerPosition1 = 11;
                SubscriptionFragment.initialPagerPosition2 = 0;
                SubscriptionFragment.initialPagerPosition3 = 0;
                SubscriptionFragment.initialPagerPosition4 = 0;
                onWidgetApplied.create();
        }
    }
}
