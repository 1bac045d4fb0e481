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

import intents.IntentHelper;
import kotlin.jvm.internal.Reflection;
import app.billing.WidgetRefreshViewModel;
import app.util3.FormatUtils;
import app.util2.AppUtils;
import app.widget.WidgetStyleAltPrefs;
import kotlin.reflect.KClass;

/**
 * Click handler for ActivityW2. Action 0 opens battery optimization settings, action 1 asks for
 * the exact alarm permission, and any other value saves the settings and closes.
 */
public final class WidgetClickListener implements View.OnClickListener {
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
                // The exact alarm request screen exists only from API 31, so on older versions
                // this click does nothing.
                if (Build.VERSION.SDK_INT >= 31) {
                    final Intent intent = new Intent();
                    activity.getClass();
                    // The package URI makes the settings screen open for this app alone.
                    IntentHelper.setPackageUri("package:", activity.getPackageName(), intent, "android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    activity.startActivity(intent);
                }
                return;
            }
            // If sliderChanged is false, this branch does nothing: no save, no result and no
            // close.
            default: {
                // Saves the chosen settings, then closes the configuration screen.
                if (activity.sliderChanged) {
                    final Lazy cacheLazy = activity.cacheLazy;
                    final WidgetStyleAltPrefs widgetStyleAltPrefs = (WidgetStyleAltPrefs) cacheLazy.getValue();
                    final int textSize = ActivityW2.textSize;
                    final Integer value = textSize;
                    final SharedPreferences.Editor editor = FormatUtils.edit(widgetStyleAltPrefs.config, "access$getSp(...)");
                    // The value is stored according to its class.
                    final KClass kClassOf = Reflection.getOrCreateKotlinClass(Integer.class);
                    // If no branch matches the class, nothing is written, but apply still runs.
                    if (kClassOf.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                        editor.putString(widgetStyleAltPrefs.alternateKeyY, (String) (Object) value);
                    }
                    else if (kClassOf.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                        editor.putString(widgetStyleAltPrefs.alternateKeyY, String.valueOf(value));
                    }
                    else if (kClassOf.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        editor.putBoolean(widgetStyleAltPrefs.alternateKeyY, (boolean)(Object)value);
                    }
                    else if (kClassOf.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                        editor.putFloat(widgetStyleAltPrefs.alternateKeyY, (float)(Object)value);
                    }
                    else if (kClassOf.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        editor.putInt(widgetStyleAltPrefs.alternateKeyY, textSize);
                    }
                    else if (kClassOf.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                        editor.putLong(widgetStyleAltPrefs.alternateKeyY, (long)(Object)value);
                    }
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so reads after this line already see the new value.
                    editor.apply();
                    final WidgetStyleAltPrefs widgetStyleAltPrefs2 = (WidgetStyleAltPrefs) cacheLazy.getValue();
                    final boolean switchEnabled = ActivityW2.switchEnabled;
                    final Object o = switchEnabled;
                    final SharedPreferences.Editor editor2 = FormatUtils.edit(widgetStyleAltPrefs2.config, "access$getSp(...)");
                    // The switch state is stored the same way under its own key.
                    final KClass kClassOf2 = Reflection.getOrCreateKotlinClass(Boolean.class);
                    if (kClassOf2.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                        editor2.putString(widgetStyleAltPrefs2.alternateKeyC0, (String)o);
                    }
                    else if (kClassOf2.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                        editor2.putString(widgetStyleAltPrefs2.alternateKeyC0, String.valueOf(o));
                    }
                    else if (kClassOf2.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        editor2.putBoolean(widgetStyleAltPrefs2.alternateKeyC0, switchEnabled);
                    }
                    else if (kClassOf2.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                        editor2.putFloat(widgetStyleAltPrefs2.alternateKeyC0, (float)o);
                    }
                    else if (kClassOf2.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        editor2.putInt(widgetStyleAltPrefs2.alternateKeyC0, (int)o);
                    }
                    else if (kClassOf2.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                        editor2.putLong(widgetStyleAltPrefs2.alternateKeyC0, (long)o);
                    }
                    editor2.apply();
                    ((WidgetRefreshViewModel)activity.refreshViewModel.getValue()).updateNotifications();
                    final ComponentName name = new ComponentName(activity, AppWidgetProviderW2.class);
                    // A result is set only when at most one widget of this provider exists.
                    if (((AppWidgetManager) activity.appWidgetManager.getValue()).getAppWidgetIds(name).length <= 1) {
                        AppUtils.trackEvent("wid_w2");
                        final Intent intent = activity.getIntent();
                        // Copies the widget id extra back onto the intent that is returned.
                        intent.putExtra("appWidgetIds", intent.getIntArrayExtra("appWidgetIds"));
                        // -1 is Activity.RESULT_OK. The launcher keeps a newly placed widget only
                        // on that result.
                        activity.setResult(-1, intent);
                    }
                    // The screen closes after both writes, whether or not a result was set.
                    activity.finishAndRemoveTask();
                }
            }
        }
    }
}
