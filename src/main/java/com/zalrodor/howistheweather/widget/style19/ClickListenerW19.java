package com.zalrodor.howistheweather.widget.style19;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.billing.WidgetRefreshViewModel;
import app.photo.SubscriptionFragment;
import app.util2.AppUtils;
import app.widget.WidgetStylePrefs2;
import app.widget.ui.WidgetServiceProvider;
import cache.IntentHelper;

/**
 * The buttons and cards of the style 19 configure screen, by action: 0 battery card, 1 apply,
 * 2 subscribe, 3 exact alarm card. Same steps as the style 17, 18 and 20 listeners.
 */
public final class ClickListenerW19 implements View.OnClickListener {
    public final ActivityW19 activity;
    public final int action;

    public ClickListenerW19(ActivityW19 activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ActivityW19 activity = this.activity;
        switch (this.action) {
            case 0:
                // Opens the system battery optimization settings list.
                activity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                return;
            case 1:
                // Saves the switch, refreshes the widgets and hands the widget ids back to the host.
                ((WidgetStylePrefs2) activity.getSwitchSettingLazy().getValue()).setTapToOpenApp(ActivityW19.switchEnabled);
                ((WidgetRefreshViewModel) activity.getLocationLazy().getValue()).updateNotifications();
                ComponentName name = new ComponentName(activity, AppWidgetProviderW19.class);
                // The result is set only when this provider has at most one widget.
                if (((AppWidgetManager) activity.getUnitsLazy().getValue()).getAppWidgetIds(name).length <= 1) {
                    AppUtils.trackApply("wid_w19");
                    Intent intent = activity.getIntent();
                    intent.putExtra("appWidgetIds", intent.getIntArrayExtra("appWidgetIds"));
                    // -1 is Activity.RESULT_OK.
                    activity.setResult(-1, intent);
                }
                activity.finishAndRemoveTask();
                return;
            case 2:
                // The subscription sheet opens on its first pages (no style 19 page is known).
                SubscriptionFragment.initialPagerPosition1 = 0;
                SubscriptionFragment.initialPagerPosition2 = 0;
                SubscriptionFragment.initialPagerPosition3 = 0;
                SubscriptionFragment.initialPagerPosition4 = 0;
                new WidgetServiceProvider(activity, 5).invoke();
                return;
            default:
                // The exact-alarm settings action exists only from API 31.
                if (Build.VERSION.SDK_INT >= 31) {
                    Intent intent = new Intent();
                    IntentHelper.setPackageUriAction("package:", activity.getPackageName(), intent, "android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    activity.startActivity(intent);
                }
                return;
        }
    }
}
