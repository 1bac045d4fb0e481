/*
 * Handles the buttons of the style 5 widget configuration screen, with the action fixed by the
 * index given at construction. Index 0 opens the system battery-optimization settings, and index 2
 * opens the exact-alarm permission screen for this app on Android 12 and later. Index 1 writes the
 * choices held in static fields of ActivityW5 to the widget preferences, asks for a notification
 * refresh, returns a result only when at most one style 5 widget is placed, and closes the task.
 * Any other index resets the subscription pager positions and shows the subscription fragment.
 */
package widget.style5.handlers;

import app.billing.WidgetRefreshViewModel;
import app.photo.SubscriptionFragment;
import app.util2.AppUtils;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.zalrodor.howistheweather.widget.style5.ActivityW5;
import com.zalrodor.howistheweather.widget.style5.AppWidgetProviderW5;

/**
 * Click handlers of the style 5 widget configuration screen, selected by {@code index}.
 */
public final class ActivityW5ClickListener implements View.OnClickListener {

    /**
     * Chooses the switch branch in onClick; 0, 1 and 2 have their own branches and every other
     * value falls to the subscription branch.
     */
    public final int index;
    public final ActivityW5 self;

    public ActivityW5ClickListener(ActivityW5 self, int index) {
        this.index = index;
        this.self = self;
    }

    @Override
    public void onClick(View view) {
        ActivityW5 s = self;
        switch (index) {
            case 0:
                int i_s = ActivityW5.colorTarget;
                s.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
                break;
            case 1:
                int i_lc = ActivityW5.colorTarget;

                // These statics are the values that ActivityW5FlowCollector and
                // ActivityW5SliderListener store while the user edits: the color target becomes
                // the theme, the picked color the theme position, and the three slider levels the
                // icon, text and divider lumen.
                s.getWidgetPrefs().writeTheme(ActivityW5.colorTarget);
                s.getWidgetPrefs().writeThemePosition(ActivityW5.selectedColor);
                s.getWidgetPrefs().writeTapToOpenApp(ActivityW5.extraLevel);
                s.getWidgetPrefs().writeTransparency(ActivityW5.mainLevel);
                s.getWidgetPrefs().writeIconLumen(ActivityW5.primaryLevel);
                s.getWidgetPrefs().writeTextLumen(ActivityW5.secondaryLevel);
                s.getWidgetPrefs().writeDividerLumen(ActivityW5.tertiaryLevel);

                ((WidgetRefreshViewModel) s.refreshModel.getValue()).updateNotifications();

                ComponentName appWidget = new ComponentName(s, AppWidgetProviderW5.class);
                // getAppWidgetIds lists every placed instance of the style 5 provider, so the
                // length counts widgets of this style on the home screen.
                int[] appWidgetIds = ((AppWidgetManager) s.appWidgetManager.getValue()).getAppWidgetIds(appWidget);
                // With zero or one placed widget the activity returns RESULT_OK. With two or more
                // no result is set, so the caller gets the default RESULT_CANCELED.
                if (appWidgetIds.length <= 1) {
                    AppUtils.trackApply("wid_w5");
                    Intent resultIntent = s.getIntent();
                    // Puts the launch intent's own id array back under the same key, so the
                    // returned intent carries the ids it was started with, or null if the extra
                    // was absent.
                    resultIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, resultIntent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
                    s.setResult(Activity.RESULT_OK, resultIntent);
                }

                // Runs whatever the widget count, and removes the task as well as finishing the
                // activity.
                s.finishAndRemoveTask();
                break;
            case 2:
                int i_bc = ActivityW5.colorTarget;
                // The exact-alarm settings action exists only from API 31, so on older devices
                // this click does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    Intent intent = new Intent();
                    // The "package:" URI points the settings screen at this app's own entry.
                    intent.setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).setData(android.net.Uri.parse("package:" + s.getPackageName()));
                    s.startActivity(intent);
                }
                break;
            default:
                int is = ActivityW5.colorTarget;
                Runnable provider = () -> s.showFragment(new SubscriptionFragment());
                // All four static pager positions are zeroed before provider.run(), the call that
                // creates the fragment, so the new instance finds them at 0.
                SubscriptionFragment.initialPagerPosition1 = 0;
                SubscriptionFragment.initialPagerPosition2 = 0;
                SubscriptionFragment.initialPagerPosition3 = 0;
                SubscriptionFragment.initialPagerPosition4 = 0;
                provider.run();
                break;
        }
    }
}
