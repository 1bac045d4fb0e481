/*
 * Provides click handlers for ActivityW8, chosen by classId. They open the battery optimization
 * settings, open the exact-alarm permission screen, save the chosen widget settings and close, or
 * open the subscription screen. The save case reads the static selection and slider fields that
 * the other handlers fill, so it writes whatever was last picked.
 */
package app.widget.handlers;

import app.billing.WidgetRefreshViewModel;
import app.photo.SubscriptionFragment;
import app.util2.AppUtils;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.zalrodor.howistheweather.widget.style8.ActivityW8;
import com.zalrodor.howistheweather.widget.style8.AppWidgetProviderW8;

public final class WidgetClickListener implements View.OnClickListener {
    public final int classId;
    public final ActivityW8 activity;

    public WidgetClickListener(ActivityW8 activityW8, int classId) {
        this.classId = classId;
        this.activity = activityW8;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                ActivityW8 activityW8 = this.activity;
                int type = ActivityW8.selectedType;
                activityW8.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                return;
            }
            case 1: {
                ActivityW8 activityW8 = this.activity;
                int type = ActivityW8.selectedType;
                // The exact-alarm settings action exists from API 31; on older versions this click
                // does nothing.
                if (Build.VERSION.SDK_INT >= 31) {
                    Intent intent = new Intent();
                    // The package URI points the settings screen at this app's own entry.
                    intent.setData(Uri.parse("package:" + activityW8.context.getPackageName()));
                    intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    activityW8.startActivity(intent);
                    return;
                }
                return;
            }
            case 2: {
                ActivityW8 activityW8 = this.activity;
                int type = ActivityW8.selectedType;
                // Seven settings are written in order: theme type, theme position, tap option,
                // transparency, and the icon, text and divider lumen from sliders two to four.
                activityW8.getSettings().writeTheme(ActivityW8.selectedType);
                activityW8.getSettings().writeThemePosition(ActivityW8.selectedValue);
                activityW8.getSettings().writeTapToOpenApp(ActivityW8.layoutOption);
                activityW8.getSettings().writeTransparency(ActivityW8.firstSliderValue);
                activityW8.getSettings().writeIconLumen(ActivityW8.secondSliderValue);
                activityW8.getSettings().writeTextLumen(ActivityW8.thirdSliderValue);
                activityW8.getSettings().writeDividerLumen(ActivityW8.fourthSliderValue);
                ((WidgetRefreshViewModel) activityW8.widgetRefreshViewModel.getValue()).updateNotifications();
                // Only when at most one W8 widget is placed is the apply tracked and RESULT_OK
                // (-1) returned with the appWidgetIds extra.
                if (((AppWidgetManager) activityW8.appWidgetManager.getValue()).getAppWidgetIds(new ComponentName(activityW8.context, (Class<?>) AppWidgetProviderW8.class)).length <= 1) {
                    AppUtils.trackApply("wid_w8");
                    Intent intent2 = activityW8.getIntent();
                    intent2.putExtra("appWidgetIds", intent2.getIntArrayExtra("appWidgetIds"));
                    activityW8.setResult(-1, intent2);
                }
                // Runs whether or not a result was set, closing the activity and removing its
                // task.
                activityW8.finishAndRemoveTask();
                return;
            }
            default: {
                int type = ActivityW8.selectedType;
                Runnable widgetStateReset = () -> this.activity.showFragment(new SubscriptionFragment());
                // All four pager positions are reset before the runnable runs, so the fragment is
                // created after the reset.
                SubscriptionFragment.initialPagerPosition1 = 0;
                SubscriptionFragment.initialPagerPosition2 = 0;
                SubscriptionFragment.initialPagerPosition3 = 0;
                SubscriptionFragment.initialPagerPosition4 = 0;
                widgetStateReset.run();
                return;
            }
        }
    }
}
