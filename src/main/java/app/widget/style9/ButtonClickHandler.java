/*
 * Handles the buttons of the style-9 widget configuration screen, with the constructor's kind
 * choosing the action. Kind 0 opens the battery-optimization settings screen and kind 1 opens the
 * exact-alarm settings for this app. Kind 2 saves the values that the slider and tab handlers left
 * in ActivityW9's static fields, refreshes, and closes the screen. Any other kind sets static
 * pager positions and then shows a dialog.
 */
package app.widget.style9;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zalrodor.howistheweather.widget.style9.ActivityW9;
import com.zalrodor.howistheweather.widget.style9.AppWidgetProviderW9;


import app.billing.WidgetRefreshViewModel;
import app.photo.SubscriptionFragment;
import app.util2.AppUtils;

public final class ButtonClickHandler implements View.OnClickListener {

    public final int kind;
    public final ActivityW9 activity;


    public ButtonClickHandler(ActivityW9 activityW9, int i) {
        this.kind = i;
        this.activity = activityW9;
    }

    @Override
    public final void onClick(View view) {
        ActivityW9 this$0 = this.activity;
        switch (this.kind) {
            case 0:
                int i = ActivityW9.selectedTab;
                this$0.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                return;
            case 1:
                int i2 = ActivityW9.selectedTab;
                // The exact-alarm settings action only exists from API 31, so on older devices
                // this button does nothing.
                if (Build.VERSION.SDK_INT >= 31) {
                    Intent intent = new Intent();
                    this$0.getClass();
                    // The "package:" URI makes the settings screen open on this app's own entry
                    // rather than on a list of apps.
                    intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM").setData(android.net.Uri.parse("package:" + this$0.getPackageName()));
                    this$0.startActivity(intent);
                    return;
                }
                return;
            case 2:
                int i3 = ActivityW9.selectedTab;
                // Static fields act as the working copy while editing, and only this step persists
                // them; scale is always written as 100 whatever was shown.
                this$0.getSettings().setSelectedTab(ActivityW9.selectedTab);
                this$0.getSettings().setSavedPosition(ActivityW9.savedPosition);
                this$0.getSettings().setAutoRefresh(ActivityW9.autoRefresh);
                this$0.getSettings().setScale(100);
                this$0.getSettings().setBackgroundOpacity(ActivityW9.backgroundOpacity);
                this$0.getSettings().setTextOpacity(ActivityW9.textOpacity);
                // Icon opacity is persisted through the divider setting.
                this$0.getSettings().setDividerLumen(ActivityW9.iconOpacity);
                ((WidgetRefreshViewModel) this$0.appState.getValue()).updateNotifications();
                ComponentName name = new ComponentName(this$0, AppWidgetProviderW9.class);
                AppWidgetManager appWidgetManager = (AppWidgetManager) this$0.networkState.getValue();
                // The result is set only when at most one style-9 widget exists. The caller's
                // appWidgetIds extra is put back on its own intent, and -1 is Activity.RESULT_OK.
                if (appWidgetManager.getAppWidgetIds(name).length <= 1) {
                    AppUtils.trackApply("wid_w9");
                    Intent intent2 = this$0.getIntent();
                    intent2.putExtra("appWidgetIds", intent2.getIntArrayExtra("appWidgetIds"));
                    this$0.setResult(-1, intent2);
                }
                // This runs whether or not a result was set, so the screen closes after every
                // save.
                this$0.finishAndRemoveTask();
                return;
            default:
                int i4 = ActivityW9.selectedTab;
                StyleNineFactory dateFormatter = new StyleNineFactory(this$0, 7);
                // These static positions are assigned before show() is called on the dialog built
                // with argument 7.
                SubscriptionFragment.initialPagerPosition1 = 12;
                SubscriptionFragment.initialPagerPosition2 = 0;
                SubscriptionFragment.initialPagerPosition3 = 0;
                SubscriptionFragment.initialPagerPosition4 = 0;
                dateFormatter.show();
                return;
        }
    }
}
