/*
 * Handles the taps on the ActivityW3 configuration screen, and the type index fixed at
 * construction picks the action. Types 0 and 1 open system settings screens. Type 2 saves the
 * screen's static editing values to preferences, refreshes notifications and closes the task.
 * Every other type resets the SubscriptionFragment pager statics and then runs a
 * DependencyProvider.
 */
package b2;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.zalrodor.howistheweather.widget.style3.ActivityW3;
import com.zalrodor.howistheweather.widget.style3.AppWidgetProviderW3;

import app.billing.WidgetRefreshViewModel;
import app.photo.SubscriptionFragment;
import app.util2.AppUtils;

// Click listener for the ActivityW3 buttons, the action is selected by type
public final class ActivityClickListener implements View.OnClickListener
{
    public final int type;
    public final ActivityW3 activity;

    public ActivityClickListener(ActivityW3 activity, int i)
    {
        this.type = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        ActivityW3 activity = this.activity;

        // Any index other than 0, 1 or 2, including a negative one, takes the default branch.
        switch (type)
        {
            case 0:

                /* Battery optimization settings */

                int i = ActivityW3.viewMode;
                activity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                break;

            case 1:

                /* Exact alarm permission request for Android 12+ */

                int j = ActivityW3.viewMode;
                // The exact alarm settings action exists only from API 31, so on older devices
                // this tap does nothing.
                if (Build.VERSION.SDK_INT >= 31)
                {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    // The package URI points the settings screen at this app's own entry.
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                }
                break;

            case 2:

                /* Widget configuration and setup */

                int k = ActivityW3.viewMode;

                // All seven values come from static fields of ActivityW3, so they hold whatever
                // was last written there, for example by SliderChangeListener and
                // ThemeUpdateCallback.
                activity.getPreferences().writeTheme(ActivityW3.viewMode);
                activity.getPreferences().writeThemePosition(ActivityW3.scrollPosition);
                activity.getPreferences().writeTapToOpenApp(ActivityW3.isOptionChecked);
                activity.getPreferences().writeTransparency(ActivityW3.backgroundAlpha);
                activity.getPreferences().writeIconLumen(ActivityW3.firstSliderValue);
                activity.getPreferences().writeTextLumen(ActivityW3.secondSliderValue);
                activity.getPreferences().writeDividerLumen(ActivityW3.thirdSliderValue);

                ((WidgetRefreshViewModel) activity.reserveHolder.getValue()).updateNotifications();

                // The result is set only when at most one AppWidgetProviderW3 instance exists.
                // With two or more placed widgets the activity finishes without setting RESULT_OK.
                if (((AppWidgetManager) activity.shapesHolder.getValue()).getAppWidgetIds(new ComponentName(activity, AppWidgetProviderW3.class)).length <= 1)
                {
                    AppUtils.trackApply("wid_w3");

                    Intent intent2 = activity.getIntent();
                    intent2.putExtra("appWidgetIds", intent2.getIntArrayExtra("appWidgetIds"));

                    // -1 is Activity.RESULT_OK, and the launching intent, with its appWidgetIds
                    // extra, is returned as the result data.
                    activity.setResult(-1, intent2);
                }

                activity.finishAndRemoveTask();
                break;

            default:

                int l = ActivityW3.viewMode;
                DependencyProvider provider = new DependencyProvider(activity, 6);

                // The four pager positions are zeroed before invoke, so anything that reads them
                // during that call starts from position 0.
                SubscriptionFragment.initialPagerPosition1 = 0;
                SubscriptionFragment.initialPagerPosition2 = 0;
                SubscriptionFragment.initialPagerPosition3 = 0;
                SubscriptionFragment.initialPagerPosition4 = 0;

                provider.invoke();
        }
    }
}
