/*
 * Supplies ActivityW4's lazily created objects and one-off actions, chosen by an integer kind. It
 * returns the screen binding, system services, style preferences, view models or the no-connection
 * dialog. Kinds 5 and any value outside 0 to 11 instead show a fragment sheet and return Unit. The
 * view-model kinds return the instance already held for the activity, if one exists.
 */
package widget.style4.services

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.os.PowerManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.billing.BillingViewModel
import app.billing.NetworkMonitor
import app.billing.WidgetRefreshViewModel
import app.binding.ActivityW4Binding
import app.defaults.WeatherViewModel
import app.photo.SubscriptionFragment as TabsFragment
import app.photos.SettingsClickListener
import app.settings.ui.SubsInfoSheetFragment
import app.widget.WidgetSettings
import app.widget.WidgetViewModel
import com.zalrodor.howistheweather.widget.style4.ActivityW4
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * As a () -> Any it can serve directly as a lazy initializer, so callers must cast the result to
 * the type their kind produces.
 */
internal class ServiceInitializer(
    private val activity: ActivityW4,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> ActivityW4Binding.inflate(activity.layoutInflater)
            1 -> AppWidgetManager.getInstance(activity)
            2 -> WidgetSettings.companion.getFifthWidgetStylePrefs(activity)
            // The cast throws if the service is unavailable, rather than returning null.
            3 -> ContextCompat.getSystemService(activity, PowerManager::class.java) as PowerManager
            4 -> ContextCompat.getSystemService(activity, AlarmManager::class.java) as AlarmManager
            // showDialogSafely returns Unit, so this kind yields Unit instead of an object.
            5 -> activity.showDialogSafely(TabsFragment())
            6 -> ViewModelProvider(activity)[WidgetViewModel::class.java]
            7 -> ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application))[NetworkMonitor::class.java]
            8 -> ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application))[BillingViewModel::class.java]
            9 -> ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application))[WeatherViewModel::class.java]
            10 -> ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application))[WidgetRefreshViewModel::class.java]
            11 -> { val builder = MaterialAlertDialogBuilder(activity)
                builder.setCancelable(true)
                builder.setTitle(2131886456)
                builder.setIcon(2131231139)
                builder.setMessage(2131886483)
                builder.setPositiveButton(2131886504, SettingsClickListener(activity, 0))
                // Returns the dialog without showing it. The positive button passes the activity
                // to SettingsClickListener with kind 0.
                builder.create() }
            else -> activity.showDialogSafely(SubsInfoSheetFragment())
        }
    }
}
