/*
 * Builds one of the activity's dependencies, chosen by an index fixed at construction. The result
 * can be an activity-scoped view model, a system service, the widget manager, style prefs, the
 * view binding, an alert dialog, or whatever showDialogSafely returns. Because the class is a ()
 * -> Any, an instance can serve as a lazy initializer, and each caller must cast the result to the
 * type its index yields. ViewModelProvider hands back the view model already held in the
 * activity's store, while the other branches build or fetch anew on each invoke.
 */
package app.widget.style22

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.os.PowerManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.billing.BillingViewModel
import app.billing.NetworkMonitor
import app.billing.WidgetRefreshViewModel
import app.binding.ActivityBinding
import app.defaults.WeatherViewModel
import app.photo.SubscriptionFragment
import app.photos.SettingsClickListener
import app.settings.ui.SubsInfoSheetFragment
import app.widget.WidgetSettings
import app.widget.WidgetViewModel
import com.zalrodor.howistheweather.widget.style22.ActivityW22
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class WidgetLazyProvider(
    private val activity: ActivityW22,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any {
        return activity.run {
            when (index) {
                // The AndroidViewModelFactory lets view models that take the Application be
                // created, which index 8 does not use.
                0 -> ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[WidgetRefreshViewModel::class.java]
                1 -> MaterialAlertDialogBuilder(this)
                    .setCancelable(true)
                    .setTitle(2131886456)
                    .setIcon(2131231139)
                    .setMessage(2131886483)
                    .setPositiveButton(2131886504, SettingsClickListener(this, 0))
                    .create()
                2 -> AppWidgetManager.getInstance(this)
                3 -> WidgetSettings.companion.getSecondWidgetStylePrefs(this)
                // The cast throws if the service lookup returns null.
                4 -> ContextCompat.getSystemService(this, PowerManager::class.java) as PowerManager
                5 -> ActivityBinding.inflate(layoutInflater)
                6 -> ContextCompat.getSystemService(this, AlarmManager::class.java) as AlarmManager
                7 -> activity.showDialogSafely(SubscriptionFragment())
                8 -> ViewModelProvider(this)[WidgetViewModel::class.java]
                9 -> ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[NetworkMonitor::class.java]
                10 -> ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[BillingViewModel::class.java]
                // Any index outside 0 to 11 falls to the else branch and shows the subscription
                // info sheet.
                11 -> ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[WeatherViewModel::class.java]
                else -> activity.showDialogSafely(SubsInfoSheetFragment())

            }
        }
    }

}
