package app.widget.listeners

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.view.View
import app.billing.WidgetRefreshViewModel
import app.photo.SubscriptionFragment
import app.util2.AppUtils
import cache.IntentHelper
import com.zalrodor.howistheweather.widget.style15.ActivityW15
import com.zalrodor.howistheweather.widget.style15.AppWidgetProviderW15

/**
 * Clicks of the style-15 configure screen: kind 0 opens the battery-optimisation settings, 1 saves
 * the settings and closes the screen, 2 asks for exact alarms (API 31 and later) and any other
 * value opens the subscription sheet on this widget's page.
 */
class ButtonClickListener(private val activity: ActivityW15, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.startActivity(Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"))
            1 -> saveAndFinish()
            2 -> if (Build.VERSION.SDK_INT >= 31) {
                val intent = Intent()
                IntentHelper.setPackageUri("package:", activity.packageName, intent, "android.settings.REQUEST_SCHEDULE_EXACT_ALARM")
                activity.startActivity(intent)
            }
            else -> {
                // Page 10 of the large-widget pager is the style-15 preview (style 14 opens 9).
                SubscriptionFragment.initialPagerPosition1 = 10
                SubscriptionFragment.initialPagerPosition2 = 0
                SubscriptionFragment.initialPagerPosition3 = 0
                SubscriptionFragment.initialPagerPosition4 = 0
                ActivityProvider(activity, 7).invoke()
            }
        }
    }

    /**
     * Writes the values being edited to the widget's settings, refreshes the widgets and, when at
     * most one style-15 widget exists (the one being configured), returns RESULT_OK with its ids.
     */
    private fun saveAndFinish() {
        val prefs = activity.prefs
        prefs.setTheme(ActivityW15.selectedTab)
        prefs.setThemePosition(ActivityW15.savedPage)
        prefs.setTapToOpenApp(ActivityW15.autoUpdateEnabled)
        prefs.setTransparencyProgress(ActivityW15.backgroundAlpha)
        prefs.setIconLumen(ActivityW15.fontScale)
        prefs.setTextLumen(ActivityW15.iconScale)
        prefs.setDividerLumen(ActivityW15.lineSpacing)
        (ActivityProvider(activity, 1).invoke() as WidgetRefreshViewModel).updateNotifications()
        val manager = ActivityProvider(activity, 3).invoke() as AppWidgetManager
        if (manager.getAppWidgetIds(ComponentName(activity, AppWidgetProviderW15::class.java)).size <= 1) {
            AppUtils.trackApply("wid_w15")
            val intent = activity.intent
            intent.putExtra("appWidgetIds", intent.getIntArrayExtra("appWidgetIds"))
            activity.setResult(Activity.RESULT_OK, intent)
        }
        activity.finishAndRemoveTask()
    }
}
