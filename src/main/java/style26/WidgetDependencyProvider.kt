/*
 * Acts as a parameterless factory bound to one activity, where factoryId picks, on every invoke,
 * which object to produce or which action to run. Most branches return a system service, a view
 * model held by the activity, or a newly inflated and bound layout. The other branches set an
 * activity flag, show a fragment, or build an alert dialog. Nothing is cached here, so each call
 * repeats the lookup or inflation. The view model branches still return the activity's stored
 * instance through ViewModelProvider.
 */
package style26

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.os.PowerManager
import android.view.View
import android.widget.FrameLayout
import android.widget.StackView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.billing.BillingViewModel
import app.billing.NetworkMonitor
import app.billing.WidgetRefreshViewModel
import com.zalrodor.howistheweather.widget.style26.ActivityW26
import com.google.android.material.card.MaterialCardView
import app.binding.MultiRowBinding
import app.binding.WidgetBinding2
import app.binding.StackFrameBinding
import app.defaults.WeatherViewModel
import app.photo.SubscriptionFragment
import app.photos.SettingsClickListener
import app.settings.ui.SubsInfoSheetFragment
import app.widget.WidgetSettings
import app.widget.WidgetViewModel
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class WidgetDependencyProvider(
    val activity: ActivityW26,
    val factoryId: Int
) : () -> Any {

    /**
     * Ids 0 to 12 each select one case. Any other value, including a negative one, shows the
     * subscription info sheet.
     */
    override fun invoke(): Any {
        return when (factoryId) {
            0 -> AppWidgetManager.getInstance(activity)
            1 -> WidgetSettings.companion.getFirstWidgetStylePrefs2(activity)
            2 -> ContextCompat.getSystemService(activity, PowerManager::class.java) as PowerManager
            // Assignment is not an expression, so this branch yields Unit after setting the flag.
            3 -> { activity.callbackInvoked = true }
            4 -> {
                // Binds the inflated layout and fails on the first required view that is missing
                val view = activity.layoutInflater.inflate(2131492910, null, false)
                // missingId is moved forward before each lookup, so the throw after the nested
                // checks names the view whose lookup returned null.
                var missingId = 2131296474
                // The card is only checked for presence and is not passed into the resulting
                // binding.
                if (ViewBindings.findChildViewById<MaterialCardView>(view, 2131296474) != null) {
                    missingId = 2131296757
                    val upperView = ViewBindings.findChildViewById<View>(view, 2131296757)
                    if (upperView != null) {
                        val upperRow = MultiRowBinding.bind(upperView)
                        val lowerView = ViewBindings.findChildViewById<View>(view, 2131296760)
                        if (lowerView != null) {
                            // The lower row is bound with bindPair, while the upper row uses bind.
                            val lowerRow = MultiRowBinding.bindPair(lowerView)
                            val stackRoot = ViewBindings.findChildViewById<View>(view, 2131297563)
                            if (stackRoot != null) {
                                // The stack view is searched inside stackRoot rather than the
                                // whole layout, and a miss throws at once with that view's own
                                // name.
                                val stackView = ViewBindings.findChildViewById<StackView>(stackRoot, 2131297255)
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: " + stackRoot.resources.getResourceName(2131297255)
                                    )
                                // The casts require stackRoot to be a FrameLayout and the inflated
                                // root to be a NestedScrollView, or a ClassCastException is
                                // thrown.
                                val stackFrame = StackFrameBinding(stackRoot as FrameLayout, stackView, 8)
                                return WidgetBinding2(view as NestedScrollView, upperRow, lowerRow, stackFrame)
                            }
                            missingId = 2131297563
                        } else {
                            missingId = 2131296760
                        }
                    }
                }
                // This is reached only when one of the card, upper row, lower row or stack root
                // lookups returned null.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            5 -> { activity.showFragment(SubscriptionFragment()) }
            6 -> ContextCompat.getSystemService(activity, AlarmManager::class.java) as AlarmManager
            // WidgetViewModel is created with the activity's default factory, while ids 8 to 11
            // pass an AndroidViewModelFactory built from the application.
            7 -> ViewModelProvider(activity).get(WidgetViewModel::class.java)
            8 -> ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(NetworkMonitor::class.java)
            9 -> ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(BillingViewModel::class.java)
            10 -> ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(WeatherViewModel::class.java)
            11 -> ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(WidgetRefreshViewModel::class.java)
            12 -> {
                // The dialog is created but not shown. It is cancelable, and its positive button
                // runs a SettingsClickListener built with 0.
                val builder = MaterialAlertDialogBuilder(activity)
                builder.setCancelable(true)
                builder.setTitle(com.zalrodor.howistheweather.R.string.app_name)
                builder.setIcon(2131231139)
                builder.setMessage(com.zalrodor.howistheweather.R.string.popup_drawoverdesc)
                builder.setPositiveButton(com.zalrodor.howistheweather.R.string.popup_drawover_button, SettingsClickListener(activity, 0))
                builder.create()
            }
            else -> {
                val fragment = SubsInfoSheetFragment()
                activity.showFragment(fragment)
            }
        }
    }
}
