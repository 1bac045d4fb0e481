/*
 * Handles clicks in the style-13 widget configuration activity, with one listener class whose kind
 * picks the action. Kinds 0 and 1 open system settings screens. Kind 2 saves the chosen settings
 * and closes the configuration task. Any other kind resets SubscriptionFragment's static pager
 * positions and then runs a Style13Provider. Every branch works on the ActivityW13 passed in.
 */
package app.ui;

import app.billing.WidgetRefreshViewModel;
import app.photo.SubscriptionFragment;
import app.util2.AppUtils;
import app.widget.WeatherItem;
import com.zalrodor.howistheweather.widget.style13.ActivityW13;
import com.zalrodor.howistheweather.widget.style13.AppWidgetProviderW13;
import kotlin.Lazy;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;

public final class WidgetClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0, 1 and 2 pick their own actions, and any other value takes the
     * default branch.
     */
    public final int kind;
    public final ActivityW13 activity;

    public WidgetClickListener(ActivityW13 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ActivityW13 activity = this.activity;
        switch (kind) {
            case 0:
                {
                    int sliderAlpha = ActivityW13.sliderAlpha;
                    // Opens the system battery optimization settings list; no package is attached
                    // to the intent.
                    activity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                    return;
                }
            case 1:
                {
                    int sliderAlpha = ActivityW13.sliderAlpha;
                    // The exact alarm request action exists only from API 31, so on older devices
                    // this click does nothing.
                    if (Build.VERSION.SDK_INT >= 31) {
                        Intent intent = new Intent();
                        // The package URI points the settings screen at this app.
                        intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM").setData(android.net.Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivity(intent);
                    }
                    return;
                }
            case 2:
                // Clicks that arrive before the activity has loaded are ignored.
                if (activity.loaded) {
                    // Saves the static slider alpha and switch state through the lazily created
                    // WeatherItem, then asks the refresh view model to update notifications.
                    Lazy lazyValue = activity.alphaSettingsHolder;
                    ((WeatherItem) lazyValue.getValue()).writeInt(ActivityW13.sliderAlpha);
                    ((WeatherItem) lazyValue.getValue()).writeBoolean(ActivityW13.switchChecked);
                    ((WidgetRefreshViewModel) activity.holderW.getValue()).updateNotifications();
                    ComponentName componentName = new ComponentName(activity, AppWidgetProviderW13.class);
                    // The configuration result is set only when at most one widget of this
                    // provider exists; with more, the task finishes without setting a result.
                    if (((AppWidgetManager) activity.holderY.getValue()).getAppWidgetIds(componentName).length <= 1) {
                        AppUtils.trackApply("wid_w13");
                        Intent intent2 = activity.getIntent();
                        // Copies the widget ids into the result intent, which is returned with
                        // RESULT_OK (-1).
                        intent2.putExtra("appWidgetIds", intent2.getIntArrayExtra("appWidgetIds"));
                        activity.setResult(-1, intent2);
                    }
                    // Runs on both paths, closing the activity and removing its task.
                    activity.finishAndRemoveTask();
                }
                return;
            default:
                {
                    int sliderAlpha = ActivityW13.sliderAlpha;
                    Style13Provider reset = new Style13Provider(activity, 4);
                    // The four static positions are set to 6, 0, 0, 0 before reset.invoke() runs.
                    SubscriptionFragment.initialPagerPosition1 = 6;
                    SubscriptionFragment.initialPagerPosition2 = 0;
                    SubscriptionFragment.initialPagerPosition3 = 0;
                    SubscriptionFragment.initialPagerPosition4 = 0;
                    reset.invoke();
                    return;
                }
        }
    }
}
