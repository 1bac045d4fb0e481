/*
 * Handles button clicks on the W20 widget configuration screen, and the type chooses the action.
 * The actions are: opening battery-optimization settings, opening the exact-alarm permission
 * screen, saving the chosen settings and finishing, or resetting pager positions. The save action
 * copies the static ActivityW20 fields that W20ConfigCallback and W20SliderListener write into the
 * activity's preferences. Those fields must therefore already hold the user's choices when the
 * save button is pressed.
 */
package app.widget.callbacks2;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.zalrodor.howistheweather.widget.style20.ActivityW20;
import com.zalrodor.howistheweather.widget.style20.AppWidgetProviderW20;

import app.photo.SubscriptionFragment;
import app.util2.AppUtils;

import cache.IntentHelper;

public final class W20ClickListener implements View.OnClickListener {

    public final ActivityW20 activity;
    public final int type;

    public W20ClickListener(ActivityW20 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int displayMode1 = ActivityW20.displayMode;
                activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
                return;
            case 1:
                int displayMode2 = ActivityW20.displayMode;
                // SDK 31 is Android 12. On older versions this click does nothing.
                if (Build.VERSION.SDK_INT >= 31) {
                    Intent intent = new Intent();
                    ActivityW20 activityW20 = activity;
                    activityW20.getClass();
                    // The helper receives the "package:" scheme, this app's package name and the
                    // exact-alarm settings action, and fills the intent with them before it is
                    // started.
                    IntentHelper.setDataAndAction("package:", activityW20.getPackageName(), intent, Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                    activity.startActivity(intent);
                    return;
                }
                return;
            case 2:
                int displayMode3 = ActivityW20.displayMode;
                activity.getPreferences().setTheme(ActivityW20.displayMode);
                activity.getPreferences().setThemePosition(ActivityW20.savedPosition);
                activity.getPreferences().setTapToOpenApp(ActivityW20.lumenEnabled);
                // Transparency is stored as a fixed 100 rather than read from any slider.
                activity.getPreferences().setTransparencyProgress(100);
                activity.getPreferences().setIconLumen(ActivityW20.opacityValue);
                activity.getPreferences().setTextLumen(ActivityW20.alphaValue);
                activity.getPreferences().setDividerLumen(ActivityW20.sizeValue);
                // Notifications are refreshed only after all preference writes above, so the
                // refresh sees the saved values.
                activity.getLocationLazy().getValue().updateNotifications();
                final ComponentName name = new ComponentName(activity, AppWidgetProviderW20.class);
                final AppWidgetManager value = activity.getUnitsLazy().getValue();
                // The configuration result is returned only when zero or one W20 widget exists. In
                // that case the appWidgetIds extra is put back on the launch intent and sent with
                // result code -1 (Activity.RESULT_OK). With two or more widgets already placed,
                // the activity just finishes.
                if (value.getAppWidgetIds(name).length <= 1) {
                    AppUtils.trackApply("wid_w20");
                    final Intent intent2 = activity.getIntent();
                    intent2.putExtra("appWidgetIds", intent2.getIntArrayExtra("appWidgetIds"));
                    activity.setResult(-1, intent2);
                }
                // Also removes the task from the recent-apps list, not just this activity.
                activity.finishAndRemoveTask();
                return;
            default:
                int displayMode6 = ActivityW20.displayMode;
                WidgetLazyInit widgetState_rst = new WidgetLazyInit(activity, 7);
                // The four static pager positions are assigned between building the reset object
                // and calling invoke().
                SubscriptionFragment.initialPagerPosition1 = 0;
                SubscriptionFragment.initialPagerPosition2 = 2;
                SubscriptionFragment.initialPagerPosition3 = 0;
                SubscriptionFragment.initialPagerPosition4 = 0;
                widgetState_rst.invoke();
        }
    }
}
