/*
 * Handles clicks on the ActivityW2 configuration screen, with one listener per action code. Code 0
 * opens the battery-optimization settings. Code 1 opens the exact-alarm permission screen for this
 * app, on API 31 and newer only. Any other code stores the static ActivityW2.textSize and
 * ActivityW2.switchEnabled values in the widget's preferences, refreshes notifications, may report
 * a first placement and then closes the task. The save path runs only when the activity's
 * sliderChanged flag is set.
 */
package widget.style2.providers;

import kotlin.Lazy;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import com.zalrodor.howistheweather.widget.style2.ActivityW2;
import com.zalrodor.howistheweather.widget.style2.AppWidgetProviderW2;

import kotlin.jvm.internal.Reflection;
import app.billing.WidgetRefreshViewModel;
import app.util3.FormatUtils;
import app.util2.AppUtils;
import app.widget.WidgetStyleAltPrefs;
import kotlin.reflect.KClass;

public final class WidgetClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 and 1 are fixed settings screens, and every other value
     * saves and closes.
     */
    public final int action;
    public final ActivityW2 activity;

    public WidgetClickListener(final ActivityW2 activityW2, final int action) {
        this.action = action;
        this.activity = activityW2;
    }

    @Override
    public final void onClick(View view) {
        final int action = this.action;
        final ActivityW2 activity = this.activity;
        switch (action) {
            case 0: {
                int n = ActivityW2.textSize;
                activity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                return;
            }
            case 1: {
                int n2 = ActivityW2.textSize;
                // The schedule-exact-alarm settings action exists from API 31, so on older devices
                // this click does nothing.
                if (Build.VERSION.SDK_INT >= 31) {
                    final Intent intent = new Intent();
                    activity.getClass();
                    // The "package:" URI points the settings screen at this app's own entry.
                    intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM").setData(android.net.Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                }
                return;
            }
            // With sliderChanged false, this branch neither saves nor closes, so the click has no
            // effect.
            default: {
                // Saves the chosen settings, then closes the configuration screen.
                if (activity.sliderChanged) {
                    final Lazy cacheLazy = activity.stylePrefs;
                    final WidgetStyleAltPrefs widgetStyleAltPrefs = (WidgetStyleAltPrefs) cacheLazy.getValue();
                    // The value stored under transparencyKey is the static textSize.
                    final int textSize = ActivityW2.textSize;
                    final Integer value = textSize;
                    final SharedPreferences.Editor editor = widgetStyleAltPrefs.config.getSp().edit();
                    // The value is stored according to its class.
                    final KClass kClassOf = Reflection.getOrCreateKotlinClass(Integer.class);
                    // Kotlin class references treat boxed and primitive forms as equal, so
                    // Integer.class matches only the Integer.TYPE test below and the value is
                    // written with putInt.
                    if (kClassOf.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                        editor.putString(widgetStyleAltPrefs.transparencyKey, (String) (Object) value);
                    }
                    else if (kClassOf.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                        editor.putString(widgetStyleAltPrefs.transparencyKey, String.valueOf(value));
                    }
                    else if (kClassOf.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        editor.putBoolean(widgetStyleAltPrefs.transparencyKey, (boolean)(Object)value);
                    }
                    else if (kClassOf.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                        editor.putFloat(widgetStyleAltPrefs.transparencyKey, (float)(Object)value);
                    }
                    else if (kClassOf.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        editor.putInt(widgetStyleAltPrefs.transparencyKey, textSize);
                    }
                    else if (kClassOf.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                        editor.putLong(widgetStyleAltPrefs.transparencyKey, (long)(Object)value);
                    }
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    editor.apply();
                    final WidgetStyleAltPrefs widgetStyleAltPrefs2 = (WidgetStyleAltPrefs) cacheLazy.getValue();
                    final boolean switchEnabled = ActivityW2.switchEnabled;
                    // Boxed so that the generic branches can cast it; Boolean.class matches the
                    // Boolean.TYPE test, so putBoolean is the branch that runs.
                    final Object o = switchEnabled;
                    final SharedPreferences.Editor editor2 = widgetStyleAltPrefs2.config.getSp().edit();
                    final KClass kClassOf2 = Reflection.getOrCreateKotlinClass(Boolean.class);
                    if (kClassOf2.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                        editor2.putString(widgetStyleAltPrefs2.tapToOpenAppKey, (String)o);
                    }
                    else if (kClassOf2.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                        editor2.putString(widgetStyleAltPrefs2.tapToOpenAppKey, String.valueOf(o));
                    }
                    else if (kClassOf2.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        editor2.putBoolean(widgetStyleAltPrefs2.tapToOpenAppKey, switchEnabled);
                    }
                    else if (kClassOf2.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                        editor2.putFloat(widgetStyleAltPrefs2.tapToOpenAppKey, (float)o);
                    }
                    else if (kClassOf2.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        editor2.putInt(widgetStyleAltPrefs2.tapToOpenAppKey, (int)o);
                    }
                    else if (kClassOf2.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                        editor2.putLong(widgetStyleAltPrefs2.tapToOpenAppKey, (long)o);
                    }
                    editor2.apply();
                    ((WidgetRefreshViewModel)activity.refreshViewModel.getValue()).updateNotifications();
                    // Identifies the W2 provider so that its placed widget instances can be
                    // counted.
                    final ComponentName name = new ComponentName(activity, AppWidgetProviderW2.class);
                    // A count of at most one is treated as a first placement: the event is tracked
                    // and RESULT_OK (-1) is returned with the launch intent. With more widgets, no
                    // result is set.
                    if (((AppWidgetManager) activity.spareDependency.getValue()).getAppWidgetIds(name).length <= 1) {
                        AppUtils.trackEvent("wid_w2");
                        final Intent intent = activity.getIntent();
                        // Writes the launch intent's appWidgetIds extra back under the same key,
                        // so the result intent carries it.
                        intent.putExtra("appWidgetIds", intent.getIntArrayExtra("appWidgetIds"));
                        activity.setResult(-1, intent);
                    }
                    // Closes the configuration screen and removes its task from recents, whether
                    // or not a result was set.
                    activity.finishAndRemoveTask();
                }
            }
        }
    }
}
