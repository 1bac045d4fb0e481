/*
 * Builds the activity's dependencies on demand. One provider class serves many slots, and each
 * instance is fixed to the kind code it was constructed with. invoke switches on that code to
 * return one of several things: a view model scoped to the activity, a dialog, a system service, a
 * layout binding or a preferences object. Kind 5 and any unmatched code instead show a dialog
 * fragment and return Unit. View models come from a ViewModelProvider tied to the activity, so
 * repeated requests for the same class get the same instance while the activity's store lives.
 */
package app.widget.ui

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.os.PowerManager
import androidx.lifecycle.ViewModelProvider
import app.billing.BillingViewModel
import app.billing.NetworkMonitor
import app.billing.WidgetRefreshViewModel
import app.binding.ListPanelBinding
import app.chart.weather.StatsItemFactory
import com.zalrodor.howistheweather.R
import app.defaults.WeatherViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import app.photo.SubscriptionFragment
import app.photos.SettingsClickListener
import app.receiver.ServiceLocator
import app.settings.ui.SubsInfoSheetFragment
import app.widget.WidgetSettings
import app.widget.WidgetViewModel
import com.zalrodor.howistheweather.widget.style19.ActivityW19

/** Lazy initializer for the activity's dependencies; [kind] selects which one is produced. */
internal class WidgetServiceProvider(private val activity: ActivityW19, private val kind: Int) : () -> Any {
    /**
     * Each call reruns the chosen branch, so kinds that construct an object, such as 1, 4 and 6,
     * return a new one every time.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            val app = activity.application
            // AndroidViewModelFactory with the application allows view models whose constructor
            // takes an Application; kinds 10, 11 and 12 repeat this pattern.
            val factory = ViewModelProvider.AndroidViewModelFactory(app)
            ViewModelProvider(activity, factory).get(WidgetRefreshViewModel::class.java)
        }
        1 -> AlertDialogBuilder(activity).apply {
            // Cancelable, so the dialog can also be dismissed without pressing OK.
            setCancelable(true)
            setTitle(R.string.main_activity_background_updates_title)
            setIcon(R.drawable.ic_sync_black_24dp)
            setMessage(R.string.main_activity_background_updates_message)
            setPositiveButton(R.string.general_ok, SettingsClickListener(activity, 0))
        }.create()
        2 -> AppWidgetManager.getInstance(activity)
        3 -> WidgetSettings.companion.getFourthWidgetStylePrefs2(activity)
        4 -> StatsItemFactory(activity)
        // These are side-effect branches: they show a fragment and yield Unit so that the when
        // expression still returns Any.
        5 -> {
            activity.showDialogSafely(SubscriptionFragment())
            Unit
        }
        6 -> ListPanelBinding.inflate(activity.getLayoutInflater())
        // The non-null cast throws if ServiceLocator returns null or another type; kind 8 behaves
        // the same way.
        7 -> ServiceLocator.getService(activity, PowerManager::class.java) as PowerManager
        8 -> ServiceLocator.getService(activity, AlarmManager::class.java) as AlarmManager
        // Unlike kinds 0 and 10 to 12, this uses the activity's default factory.
        9 -> ViewModelProvider(activity).get(WidgetViewModel::class.java)
        10 -> {
            val app2 = activity.application
            val factory2 = ViewModelProvider.AndroidViewModelFactory(app2)
            ViewModelProvider(activity, factory2).get(NetworkMonitor::class.java)
        }
        11 -> {
            val app3 = activity.application
            val factory3 = ViewModelProvider.AndroidViewModelFactory(app3)
            ViewModelProvider(activity, factory3).get(BillingViewModel::class.java)
        }
        12 -> {
            val app4 = activity.application
            val factory4 = ViewModelProvider.AndroidViewModelFactory(app4)
            ViewModelProvider(activity, factory4).get(WeatherViewModel::class.java)
        }
        else -> {
            activity.showDialogSafely(SubsInfoSheetFragment())
            Unit
        }
    }
}
