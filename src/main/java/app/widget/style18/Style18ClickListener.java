package app.widget.style18;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.billing.WidgetRefreshViewModel;
import app.photo.SubscriptionFragment;
import app.util2.AppUtils;
import app.widget.WidgetStylePrefs2;
import cache.IntentHelper;
import com.zalrodor.howistheweather.widget.style18.ActivityW18;
import com.zalrodor.howistheweather.widget.style18.AppWidgetProviderW18;

/**
 * The buttons and cards of the style 18 configure screen, by action: 0 battery card, 1 exact alarm
 * card, 2 apply, 3 subscribe. Same steps as style 17's listener.
 */
public final class Style18ClickListener implements View.OnClickListener {
    public final ActivityW18 activity;
    public final int action;

    public Style18ClickListener(ActivityW18 activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ActivityW18 activity = this.activity;
        switch (this.action) {
            case 0:
                // Opens the system battery optimization settings list.
                activity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                return;
            case 1:
                // The exact-alarm settings action exists only from API 31.
                if (Build.VERSION.SDK_INT >= 31) {
                    Intent intent = new Intent();
                    IntentHelper.setPackageUriAction("package:", activity.getPackageName(), intent, "android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    activity.startActivity(intent);
                }
                return;
            case 2:
                // Saves the switch, refreshes the widgets and hands the widget ids back to the host.
                ((WidgetStylePrefs2) activity.getStylePrefsLazy().getValue()).setTapToOpenApp(ActivityW18.switchChecked);
                ((WidgetRefreshViewModel) activity.getExtraLazy().getValue()).updateNotifications();
                ComponentName name = new ComponentName(activity, AppWidgetProviderW18.class);
                // The result is set only when this provider has at most one widget.
                if (((AppWidgetManager) activity.getAuxiliaryLazy().getValue()).getAppWidgetIds(name).length <= 1) {
                    AppUtils.logEvent("wid_w18");
                    Intent intent = activity.getIntent();
                    intent.putExtra("appWidgetIds", intent.getIntArrayExtra("appWidgetIds"));
                    // -1 is Activity.RESULT_OK.
                    activity.setResult(-1, intent);
                }
                activity.finishAndRemoveTask();
                return;
            default:
                // The subscription sheet opens on its first pages (no style 18 page is known).
                SubscriptionFragment.initialPagerPosition1 = 0;
                SubscriptionFragment.initialPagerPosition2 = 0;
                SubscriptionFragment.initialPagerPosition3 = 0;
                SubscriptionFragment.initialPagerPosition4 = 0;
                new Style18Provider(activity, 3).invoke();
                return;
        }
    }
}
