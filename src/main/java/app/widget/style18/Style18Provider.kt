/*
 * Builds, on each invoke, one of several objects used by ActivityW18, chosen by the kind fixed at
 * construction. The kinds yield an inflated panel binding, widget and system services, stored
 * style prefs, a chart item factory, activity-scoped view models or a settings dialog. Some kinds
 * instead show a fragment and return Unit. The numbering here differs from the style 17 provider,
 * so a kind must be read against this when. Unknown kinds show the subscription info sheet.
 */
package app.widget.style18

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.os.PowerManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.howistheweather.widget.style18.ActivityW18
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.binding.ListPanelBinding
import app.billing.BillingViewModel
import app.billing.NetworkMonitor
import app.billing.WidgetRefreshViewModel
import app.chart.weather.StatsItemFactory
import app.defaults.WeatherViewModel
import app.photo.SubscriptionFragment
import app.photos.SettingsClickListener
import app.settings.ui.SubsInfoSheetFragment
import app.widget.WidgetSettings
import app.widget.WidgetViewModel

internal class Style18Provider(
    val activity: ActivityW18,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                ActivityW18.switchChecked
                return ListPanelBinding.inflate(activity.layoutInflater)
            }

            1 -> {
                ActivityW18.switchChecked
                return AppWidgetManager.getInstance(activity)
            }

            2 -> {
                ActivityW18.switchChecked
                return WidgetSettings.companion.getThirdWidgetStylePrefs2(activity)
            }

            3 -> {
                ActivityW18.switchChecked
                val fragment = SubscriptionFragment()
                activity.showFragment(fragment)
                return Unit
            }

            4 -> {
                ActivityW18.switchChecked
                // A new StatsItemFactory is created on each call, with the activity as its
                // context.
                return StatsItemFactory(activity)
            }

            5 -> {
                ActivityW18.switchChecked
                // getSystemService may return null, and this cast then throws rather than
                // returning.
                val powerManager = ContextCompat.getSystemService(activity, PowerManager::class.java) as PowerManager
                return powerManager
            }

            6 -> {
                ActivityW18.switchChecked
                val alarmManager = ContextCompat.getSystemService(activity, AlarmManager::class.java) as AlarmManager
                return alarmManager
            }

            7 -> {
                ActivityW18.switchChecked
                // Uses the default factory, unlike kinds 8 to 11, which pass
                // AndroidViewModelFactory so the model can be built with the Application.
                return ViewModelProvider(activity).get(
                    WidgetViewModel::class.java
                )!!
            }

            8 -> {
                ActivityW18.switchChecked
                val application = activity.application
                return ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(application)).get(
                    NetworkMonitor::class.java
                )!!
            }

            9 -> {
                ActivityW18.switchChecked
                val application = activity.application
                return ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(application)).get(
                    BillingViewModel::class.java
                )!!
            }

            10 -> {
                ActivityW18.switchChecked
                val application = activity.application
                return ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(application)).get(
                    WeatherViewModel::class.java
                )!!
            }

            11 -> {
                ActivityW18.switchChecked
                val application = activity.application
                return ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(application)).get(
                    WidgetRefreshViewModel::class.java
                )!!
            }

            12 -> {
                ActivityW18.switchChecked
                // A new cancelable dialog is built per call, and its positive button is handled by
                // SettingsClickListener mode 0.
                val builder = MaterialAlertDialogBuilder(activity)
                builder.setCancelable(true)
                builder.setTitle(2131886456)
                builder.setIcon(2131231139)
                builder.setMessage(2131886483)
                builder.setPositiveButton(2131886504, SettingsClickListener(activity, 0))
                return builder.create()
            }

            else -> {
                // Every kind not matched above, negatives included, shows a new
                // SubsInfoSheetFragment.
                val fragment = SubsInfoSheetFragment()
                ActivityW18.switchChecked
                activity.showFragment(fragment)
                return Unit
            }
        }
    }
}
