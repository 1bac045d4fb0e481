/*
 * Handles clicks on the W11 widget settings screen, with actionId choosing the action. Two actions
 * open system settings pages, and one commits the in-memory settings held in ActivityW11's statics
 * and closes the screen. Any other id resets four subscription pager positions before running a
 * lazy provider.
 */
package widget.handlers;

import app.util2.AppUtils;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.billing.WidgetRefreshViewModel;
import app.photo.SubscriptionFragment;


import com.zalrodor.howistheweather.widget.style11.ActivityW11;
import com.zalrodor.howistheweather.widget.style11.AppWidgetProviderW11;

public final class WidgetButtonListener implements View.OnClickListener {
    public final int actionId;
    public final ActivityW11 activity;

    public WidgetButtonListener(ActivityW11 activityW11, int actionId) {
        this.actionId = actionId;
        this.activity = activityW11;
    }

    @Override
    public final void onClick(View view) {
        ActivityW11 activityW11 = this.activity;
        switch (this.actionId) {
            case 0: {
                int style = ActivityW11.layoutStyle;
                // Opens the system page listing apps' battery optimization settings.
                activityW11.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                break;
            }
            case 1: {
                int style = ActivityW11.layoutStyle;
                // This settings action exists from API 31; on older versions the click does
                // nothing.
                if (Build.VERSION.SDK_INT >= 31) {
                    Intent intent = new Intent();
                    // The package: URI points the page at this app alone.
                    intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM").setData(android.net.Uri.parse("package:" + activityW11.getPackageName()));
                    activityW11.startActivity(intent);
                    break;
                }
                break;
            }
            case 2: {
                int style = ActivityW11.layoutStyle;
                // Copies all seven static settings into the theme adapter before notifications are
                // refreshed and the screen closes.
                activityW11.getThemeAdapter().writeTheme(ActivityW11.layoutStyle);
                activityW11.getThemeAdapter().writeThemePosition(ActivityW11.currentPosition);
                activityW11.getThemeAdapter().writeTapToOpenApp(ActivityW11.switchEnabled);
                activityW11.getThemeAdapter().writeTransparency(ActivityW11.brightness);
                activityW11.getThemeAdapter().writeIconLumen(ActivityW11.saturation);
                activityW11.getThemeAdapter().writeTextLumen(ActivityW11.contrast);
                activityW11.getThemeAdapter().writeDividerLumen(ActivityW11.hueLevel);
                ((WidgetRefreshViewModel) activityW11.themeLazy.getValue()).updateNotifications();
                ComponentName name = new ComponentName(activityW11, AppWidgetProviderW11.class);
                // The result is set and the apply tracked only when at most one W11 widget is
                // placed.
                if (((AppWidgetManager) activityW11.resourcesLazy.getValue()).getAppWidgetIds(name).length <= 1) {
                    AppUtils.trackApply("wid_w11");
                    Intent intent = activityW11.getIntent();
                    intent.putExtra("appWidgetIds", intent.getIntArrayExtra("appWidgetIds"));
                    // -1 is Activity.RESULT_OK; the launching intent, with its appWidgetIds extra,
                    // goes back as the result.
                    activityW11.setResult(-1, intent);
                }
                // The activity closes in this branch whether or not a result was set.
                activityW11.finishAndRemoveTask();
                break;
            }
            default: {
                int style = ActivityW11.layoutStyle;
                ActivityLazyProvider widgetStateReset = new ActivityLazyProvider(activityW11, 5);
                // All four positions are zeroed before the provider is invoked.
                SubscriptionFragment.initialPagerPosition1 = 0;
                SubscriptionFragment.initialPagerPosition2 = 0;
                SubscriptionFragment.initialPagerPosition3 = 0;
                SubscriptionFragment.initialPagerPosition4 = 0;
                widgetStateReset.invoke();
                break;
            }
        }
    }
}
