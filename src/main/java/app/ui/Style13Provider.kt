/*
 * Maps a numeric case to one object the widget activity needs: a widget manager, preferences, a
 * layout binding, system services, activity-scoped view models or a built dialog. Each invoke
 * evaluates its branch anew and returns it as Any, so callers must cast the result to the type
 * their case yields.
 */
package app.ui

import app.defaults.WeatherViewModel

import app.widget.WidgetSettings
import app.widget.WidgetViewModel

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.os.PowerManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.widget.style13.ActivityW13
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import app.photo.SubscriptionFragment

import app.settings.ui.SubsInfoSheetFragment

import app.binding.WidgetLayoutBinding

import app.photos.AppPreferences
import app.photos.SettingsClickListener

import app.billing.BillingViewModel
import app.billing.NetworkMonitor
import app.billing.WidgetRefreshViewModel

// Supplies the activity's lazily created dependencies, chosen by caseIndex.
internal class Style13Provider(
    private val activity: ActivityW13,
    private val caseIndex: Int,
) : () -> Any {
    /**
     * Any index outside 0 to 12, negative ones included, falls through to the last branch and
     * shows the subscription info sheet.
     */
    override fun invoke(): Any = when (caseIndex) {
        0 -> AppWidgetManager.getInstance(activity)
        1 -> AppPreferences(activity)
        2 -> WidgetSettings.companion.getSixthStylePrefs(activity)
        3 -> WidgetLayoutBinding.inflate(activity.layoutInflater)
        4 -> {
            // This case only shows the subscription screen, and the explicit Unit gives the branch
            // a value for the Any result.
            activity.showDialog(SubscriptionFragment())
            Unit
        }

        // The cast throws if the service lookup returns null, instead of passing null on.
        5 -> ContextCompat.getSystemService(activity, PowerManager::class.java) as PowerManager
        6 -> ContextCompat.getSystemService(activity, AlarmManager::class.java) as AlarmManager
        // This uses the default factory, while cases 8 to 11 pass an AndroidViewModelFactory with
        // the application.
        7 -> ViewModelProvider(activity).get(WidgetViewModel::class.java)
        8 -> ViewModelProvider(
            activity,
            ViewModelProvider.AndroidViewModelFactory(activity.application)
        ).get(NetworkMonitor::class.java)

        9 -> ViewModelProvider(
            activity,
            ViewModelProvider.AndroidViewModelFactory(activity.application)
        ).get(BillingViewModel::class.java)

        10 -> ViewModelProvider(
            activity,
            ViewModelProvider.AndroidViewModelFactory(activity.application)
        ).get(WeatherViewModel::class.java)

        11 -> ViewModelProvider(
            activity,
            ViewModelProvider.AndroidViewModelFactory(activity.application)
        ).get(WidgetRefreshViewModel::class.java)

        // The dialog is created but not shown, so showing it is left to the caller.
        12 -> MaterialAlertDialogBuilder(activity).apply {
            setCancelable(true)
            setTitle(R.string.app_name)
            setIcon(R.drawable.ic_info_24)
            setMessage(R.string.settings_description)
            setPositiveButton(R.string.settings_positive_button, SettingsClickListener(activity, 0))
        }.create()
        else -> activity.showDialog(SubsInfoSheetFragment())
    }

}
