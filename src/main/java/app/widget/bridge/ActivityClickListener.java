/*
 * Routes clicks from the style-1 widget configuration screen to one of four actions, picked by the
 * index given at construction. Indexes 0 and 1 open system settings screens. Index 2 saves the
 * screen's shared static selections and closes it. Any other index resets four pager positions and
 * then runs a Style1Provider. The values saved by index 2 are the static fields on ActivityW1 that
 * ActivityUpdater, CheckedChangeListener and SliderChangeListener fill while the user edits.
 */
package app.widget.bridge;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zalrodor.howistheweather.widget.style1.ActivityW1;
import com.zalrodor.howistheweather.widget.style1.AppWidgetProviderW1;

import app.billing.WidgetRefreshViewModel;
import app.photo.SubscriptionFragment;
import app.util2.AppUtils;

public final class ActivityClickListener implements View.OnClickListener {

    public final ActivityW1 activity;
    /**
     * Selects the branch in onClick. Only 0, 1 and 2 have their own actions; every other value,
     * negatives included, takes the default branch.
     */
    public final int index;

    public ActivityClickListener(ActivityW1 activityW1, int index) {
        this.index = index;
        this.activity = activityW1;
    }

    @Override
    public final void onClick(View view) {
        ActivityW1 activityW1 = this.activity;
        switch (this.index) {
            case 0:
                int i = ActivityW1.selectedTab;
                // Opens the system list of battery optimization exemptions.
                activityW1.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                break;
            case 1:
                int i2 = ActivityW1.selectedTab;
                // The exact-alarm settings action is used only from API level 31, with this app's
                // package as the data URI. On older devices this button does nothing.
                if (Build.VERSION.SDK_INT >= 31) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM").setData(android.net.Uri.parse("package:" + activityW1.getPackageName()));
                    activityW1.startActivity(intent);
                    break;
                }
                break;
            case 2:
                int i3 = ActivityW1.selectedTab;
                // All seven settings are written from the static fields before the view model is
                // asked to update. For example, the switch state that CheckedChangeListener index
                // 0 stored in lumenChecked is saved here as the tap-to-open flag.
                activityW1.getSettings().writeTheme(ActivityW1.selectedTab);
                activityW1.getSettings().writeThemePosition(ActivityW1.selectedIndex);
                activityW1.getSettings().writeTapToOpenApp(ActivityW1.lumenChecked);
                activityW1.getSettings().writeTransparency(ActivityW1.backgroundAlpha);
                activityW1.getSettings().writeIconLumen(ActivityW1.firstSliderValue);
                activityW1.getSettings().writeTextLumen(ActivityW1.secondSliderValue);
                activityW1.getSettings().writeDividerLumen(ActivityW1.thirdSliderValue);
                ((WidgetRefreshViewModel) activityW1.stateHolder.getValue()).updateNotifications();
                // The apply is tracked, and RESULT_OK (-1) is returned with the launching intent's
                // widget ids, only when at most one style-1 widget is placed. With two or more
                // placed, the screen just closes.
                if (((AppWidgetManager) activityW1.widgetConfig.getValue()).getAppWidgetIds(new ComponentName(activityW1, AppWidgetProviderW1.class)).length <= 1) {
                    AppUtils.trackApply("wid_w1");
                    Intent intent2 = activityW1.getIntent();
                    intent2.putExtra("appWidgetIds", intent2.getIntArrayExtra("appWidgetIds"));
                    activityW1.setResult(-1, intent2);
                }
                activityW1.finishAndRemoveTask();
                break;
            default:
                int i4 = ActivityW1.selectedTab;
                Style1Provider widgetStateReset = new Style1Provider(activityW1, 5);
                // The four pager positions are zeroed before invoke is called.
                SubscriptionFragment.initialPagerPosition1 = 0;
                SubscriptionFragment.initialPagerPosition2 = 0;
                SubscriptionFragment.initialPagerPosition3 = 0;
                SubscriptionFragment.initialPagerPosition4 = 0;
                widgetStateReset.invoke();
                break;
        }
    }
}
