/*
 * Handles taps on the style-22 widget configuration screen, with one instance per button and the
 * action number choosing what onClick does. Actions 0 and 1 open system settings pages. Action 2
 * saves the selections that the slider and theme handlers keep in static fields on ActivityW22,
 * then closes the screen. Any other number resets the subscription pager positions and then
 * invokes a lazy task. Beyond the activity and action it was built with, the listener keeps no
 * state of its own.
 */
package app.widget.style22;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zalrodor.howistheweather.widget.style22.ActivityW22;
import com.zalrodor.howistheweather.widget.style22.AppWidgetProviderW22;

import cache.IntentHelper;

import app.photo.SubscriptionFragment;

import app.billing.WidgetRefreshViewModel;

import app.util2.AppUtils;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityW22 activity;

    public ButtonClickListener(ActivityW22 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        ActivityW22 activity = this.activity;
        switch (action) {
            case 0: {
                activity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                return;
            }
            case 1: {
                // The exact-alarm settings action is only opened from API 31; on older versions
                // this tap does nothing.
                if (Build.VERSION.SDK_INT >= 31) {
                    Intent intent = new Intent();
                    IntentHelper.setUriAndAction("package:", activity.getPackageName(), intent, "android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    activity.startActivity(intent);
                }
                return;
            }
            case 2: {
                // Stores the chosen settings, refreshes the widgets and closes the configuration screen.
                activity.getPrefs().writeTheme(ActivityW22.widgetStyle);
                activity.getPrefs().writeThemePosition(ActivityW22.themeIndex);
                activity.getPrefs().writeTapToOpenApp(ActivityW22.lumenChecked);
                // Transparency is always written as 100 here, and no static selection is read for
                // it.
                activity.getPrefs().writeTransparency(100);
                activity.getPrefs().writeIconLumen(ActivityW22.firstSliderValue);
                activity.getPrefs().writeTextLumen(ActivityW22.secondSliderValue);
                activity.getPrefs().writeDividerLumen(ActivityW22.thirdSliderValue);
                ((WidgetRefreshViewModel) activity.refreshViewModel.getValue()).refreshWidgets();
                ComponentName name = new ComponentName(activity, AppWidgetProviderW22.class);
                // The result of -1 (RESULT_OK) with the appWidgetIds extra is set only when this
                // provider has zero or one placed widget. With two or more, the screen closes
                // without a result being set here.
                if (((AppWidgetManager) activity.appWidgetManager.getValue()).getAppWidgetIds(name).length <= 1) {
                    AppUtils.trackApply("wid_w22");
                    Intent intent = activity.getIntent();
                    intent.putExtra("appWidgetIds", intent.getIntArrayExtra("appWidgetIds"));
                    activity.setResult(-1, intent);
                }
                activity.finishAndRemoveTask();
                return;
            }
            default: {
                WidgetLazyProvider task = new WidgetLazyProvider(activity, 7);
                // The four static pager positions on SubscriptionFragment are set back to 0 before
                // the task is invoked.
                SubscriptionFragment.initialPagerPosition1 = 0;
                SubscriptionFragment.initialPagerPosition2 = 0;
                SubscriptionFragment.initialPagerPosition3 = 0;
                SubscriptionFragment.initialPagerPosition4 = 0;
                task.invoke();
                return;
            }
        }
    }
}
