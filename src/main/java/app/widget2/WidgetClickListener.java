/*
 * Handles clicks on the style-14 widget configuration screen, with kind choosing the action: 0
 * opens the system battery-optimisation settings, 1 saves the screen's current settings and closes
 * it, 2 sets the starting pager positions of SubscriptionFragment and runs a LazyProviderInit, and
 * anything else opens the exact-alarm permission screen.
 */
package app.widget2;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zalrodor.howistheweather.widget.style14.ActivityW14;
import com.zalrodor.howistheweather.widget.style14.AppWidgetProviderW14;

import app.util2.AppUtils;

import app.photo.SubscriptionFragment;

import app.billing.WidgetRefreshViewModel;

import cache.IntentHelper;

public final class WidgetClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityW14 activity;

    public WidgetClickListener(ActivityW14 activityW14, int i) {
        this.kind = i;
        this.activity = activityW14;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int i0 = ActivityW14.widgetStyle;
                this.activity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                return;
            case 1:
                int i = ActivityW14.widgetStyle;
                ActivityW14 activityW14 = this.activity;
                // Every saved value comes from the ActivityW14 statics that the sliders and style
                // callbacks update, so the preferences receive whatever the preview currently
                // shows.
                activityW14.getPrefs().setWidgetStyle(ActivityW14.widgetStyle);
                activityW14.getPrefs().setScrollPosition(ActivityW14.scrollPosition);
                activityW14.getPrefs().setClockEnabled(ActivityW14.clockEnabled);
                activityW14.getPrefs().setPercentValue(ActivityW14.widgetAlpha);
                activityW14.getPrefs().setIconOpacity(ActivityW14.iconOpacity);
                activityW14.getPrefs().setIconScale(ActivityW14.iconScale);
                activityW14.getPrefs().setTextScale(ActivityW14.textScale);
                ((WidgetRefreshViewModel) activityW14.weatherRepository.getValue()).updateNotifications();
                // -1 is Activity.RESULT_OK; a widget host needs this result with the widget ids to
                // keep a newly added widget. It is only set while this provider has at most one
                // widget: with 0 or 1 ids the event is recorded and the result set, with 2 or more
                // the screen just closes.
                if (((AppWidgetManager) activityW14.dataSyncer.getValue()).getAppWidgetIds(new ComponentName(activityW14, AppWidgetProviderW14.class)).length <= 1) {
                    AppUtils.recordEvent("wid_w14");
                    Intent intent = activityW14.getIntent();
                    intent.putExtra("appWidgetIds", intent.getIntArrayExtra("appWidgetIds"));
                    activityW14.setResult(-1, intent);
                }
                // finishAndRemoveTask also removes the screen from the recent-tasks list.
                activityW14.finishAndRemoveTask();
                return;
            case 2:
                int i2 = ActivityW14.widgetStyle;
                LazyProviderInit lazyProviderInit = new LazyProviderInit(this.activity, 7);
                // These static pager positions must be assigned before invoke() is called.
                SubscriptionFragment.initialPagerPosition1 = 9;
                SubscriptionFragment.initialPagerPosition2 = 0;
                SubscriptionFragment.initialPagerPosition3 = 0;
                SubscriptionFragment.initialPagerPosition4 = 0;
                lazyProviderInit.invoke();
                return;
            default:
                int i3 = ActivityW14.widgetStyle;
                // The exact-alarm settings action exists only from API 31, so on older versions
                // the click does nothing.
                if (Build.VERSION.SDK_INT >= 31) {
                    Intent intent3 = new Intent();
                    ActivityW14 activityW142 = this.activity;
                    IntentHelper.setPackageUri("package:", activityW142.getPackageName(), intent3, "android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    activityW142.startActivity(intent3);
                    return;
                }
                return;
        }
    }
}
