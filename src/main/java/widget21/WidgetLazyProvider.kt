/*
 * Builds, on demand, one of the activity's dependencies picked by an integer kind: a view model, a
 * system service, an options dialog, the second widget style settings or the activity's root view
 * binding. Each instance is a zero-argument function, and invoke keeps no cache, so every call
 * repeats its branch's work. Kind 7 and any kind with no branch of its own show a sheet through
 * the activity and return Unit instead of an object.
 */
package widget21

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.os.PowerManager
import android.view.View
import android.widget.FrameLayout
import android.widget.StackView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.billing.BillingViewModel
import app.billing.NetworkMonitor
import app.billing.WidgetRefreshViewModel
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.widget.style21.ActivityW21
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.photos.SettingsClickListener as DialogButtonListener
import app.binding.IncludedLayoutBinding
import app.binding.SlidersPanelBinding
import app.binding.StackFrameBinding
import databinding.ActivityW21Binding as WidgetStyle21Binding
import app.photo.SubscriptionFragment
import app.settings.ui.SubsInfoSheetFragment
import app.defaults.WeatherViewModel
import app.widget.WidgetSettings
import app.widget.WidgetViewModel

// Lazily creates one of the activity's dependencies; kind selects which one.
class WidgetLazyProvider(
    private val activity: ActivityW21,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            // Kinds 0, 1, 2 and 11 use the application-backed factory, and ViewModelProvider
            // scopes the result to the activity, so a later call gets the same instance while the
            // activity's store lives.
            0 -> ViewModelProvider(
                activity,
                ViewModelProvider.AndroidViewModelFactory(activity.application)
            ).get(BillingViewModel::class.java)

            1 -> ViewModelProvider(
                activity,
                ViewModelProvider.AndroidViewModelFactory(activity.application)
            ).get(WeatherViewModel::class.java)

            2 -> ViewModelProvider(
                activity,
                ViewModelProvider.AndroidViewModelFactory(activity.application)
            ).get(WidgetRefreshViewModel::class.java)

            // Each call creates a new, unshown dialog; the caller must show it, and the positive
            // button is handled by DialogButtonListener with 0.
            3 -> {
                val builder = MaterialAlertDialogBuilder(activity)
                builder.setCancelable(true)
                builder.setTitle(R.string.widget_options_title)
                builder.setIcon(R.drawable.ic_widget_info_blue_24dp)
                builder.setMessage(R.string.widget_options_message)
                builder.setPositiveButton(
                    R.string.widget_options_ok,
                    DialogButtonListener(activity, 0)
                )
                builder.create()
            }

            4 -> AppWidgetManager.getInstance(activity)
            5 -> WidgetSettings.companion.getSecondWidgetStyleSettings(activity)
            // The cast throws if the service lookup returns null; kind 9 behaves the same.
            6 -> ContextCompat.getSystemService(activity, PowerManager::class.java) as PowerManager
            7 -> {
                // Shown as a side effect; a caller expecting an object here gets Unit.
                activity.showDialog(SubscriptionFragment())
                Unit
            }
            8 -> {
                // Inflated with no parent and not attached, so the caller must set it as the
                // content view.
                val view = activity.layoutInflater.inflate(R.layout.activity_w21, null, false)
                // Binds the inflated layout, reporting the first required child that is missing
                var missingId = 2131296474
                // missingId is set before each child is checked, so the final throw names the
                // first child absent. If the card is found but the included view is not, missingId
                // stays 2131296757.
                if (ViewBindings.findChildViewById<MaterialCardView>(view, 2131296474) != null) {
                    missingId = 2131296757
                    val includedView = ViewBindings.findChildViewById<View>(view, 2131296757)
                    if (includedView != null) {
                        val included = IncludedLayoutBinding.bind(includedView)
                        val slidersView = ViewBindings.findChildViewById<View>(view, 2131296761)
                        if (slidersView != null) {
                            val sliders = SlidersPanelBinding.bind(slidersView)
                            val stackFrameView = ViewBindings.findChildViewById<View>(view, 2131297558)
                            if (stackFrameView != null) {
                                // Looked up inside the stack frame, not the root, so it has its
                                // own throw with that frame's resources.
                                val stackView = ViewBindings.findChildViewById<StackView>(stackFrameView, 2131297251)
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: " +
                                            stackFrameView.resources.getResourceName(2131297251)
                                    )
                                // Both casts throw ClassCastException if the stack frame or root
                                // changes type in the layout.
                                val stackFrame = StackFrameBinding(stackFrameView as FrameLayout, stackView, 4)
                                return WidgetStyle21Binding(view as NestedScrollView, included, sliders, stackFrame)
                            }
                            missingId = 2131297558
                        } else {
                            missingId = 2131296761
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            9 -> ContextCompat.getSystemService(activity, AlarmManager::class.java) as AlarmManager
            // Unlike the other view models, this one uses ViewModelProvider's default factory.
            10 -> ViewModelProvider(activity).get(WidgetViewModel::class.java)
            11 -> ViewModelProvider(
                activity,
                ViewModelProvider.AndroidViewModelFactory(activity.application)
            ).get(NetworkMonitor::class.java)

            else -> {
                // Reached for every negative kind and every kind above 11, not only 12.
                activity.showDialog(SubsInfoSheetFragment())
                Unit
            }
        }
    }
}
