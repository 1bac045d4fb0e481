/*
 * Builds, on each invoke, one of several objects needed by ActivityW17, chosen by the kind fixed
 * at construction. Some kinds return an activity-scoped view model, a system service, a dialog or
 * a hand-made view binding. Others act on the activity and return Unit. The result is typed Any,
 * so callers must cast it to the type that their kind produces. Any kind outside 0 to 12 falls
 * through to showing the subscription info sheet.
 */
package app.widget.style17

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
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.widget.style17.ActivityW17
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.binding.MultiRowBinding
import app.binding.StackFrameBinding
import app.binding.Style17Binding
import app.billing.BillingViewModel
import app.billing.NetworkMonitor
import app.billing.WidgetRefreshViewModel
import app.defaults.WeatherViewModel
import app.photo.SubscriptionFragment
import app.photos.SettingsClickListener
import app.settings.ui.SubsInfoSheetFragment
import app.widget.WidgetSettings
import app.widget.WidgetViewModel

internal class Style17Provider(
    val activity: ActivityW17,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                ActivityW17.switchChecked
                val application = activity.application
                // ViewModelProvider keyed on the activity returns the same instance on repeated
                // calls while the activity's ViewModelStore lives, and AndroidViewModelFactory
                // lets the model be built with the Application.
                return ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(application)).get<WidgetRefreshViewModel>(
                    WidgetRefreshViewModel::class.java
                )!!
            }

            1 -> {
                ActivityW17.switchChecked
                // A new dialog is built on every invoke; it can be dismissed without choosing, and
                // its single positive button is handled by SettingsClickListener mode 0.
                val builder = MaterialAlertDialogBuilder(activity)
                builder.setCancelable(true)
                builder.setTitle(2131886456)
                builder.setIcon(2131231139)
                builder.setMessage(2131886483)
                builder.setPositiveButton(2131886504, SettingsClickListener(activity, 0))
                return builder.create()
            }

            2 -> {
                ActivityW17.switchChecked
                return AppWidgetManager.getInstance(activity)
            }

            3 -> {
                ActivityW17.switchChecked
                return WidgetSettings.companion.getSecondWidgetStylePrefs2(activity)
            }

            4 -> {
                ActivityW17.switchChecked
                val service = ContextCompat.getSystemService(activity, PowerManager::class.java)
                // getSystemService may return null, in which case this cast throws instead of
                // returning.
                return service as PowerManager
            }

            5 -> {
                // Only raises the activity's handled flag; nothing is built, so Unit is returned.
                activity.handled = true
                return Unit
            }

            6 -> {
                ActivityW17.switchChecked
                // Every call shows a fresh SubscriptionFragment instance.
                activity.showFragment(SubscriptionFragment())
                return Unit
            }

            7 -> {
                ActivityW17.switchChecked
                // The layout is inflated detached and bound by hand, checking each required child
                // in nesting order before any binding object is made.
                val root = activity.layoutInflater.inflate(2131492901, null, false)
                // Resource id reported when a required child view is missing
                var missingId = 2131296474
                // missingId always names the first child not yet confirmed. It starts as the card
                // id and moves one step on after each successful lookup. Example: if the card and
                // current-day panel are found but the next-days panel is absent, the message names
                // nextDaysPanel.
                if (ViewBindings.findChildViewById<MaterialCardView>(root, 2131296474) != null) {
                    missingId = R.id.currentDayPanel
                    val currentDayView = ViewBindings.findChildViewById<View>(root, R.id.currentDayPanel)
                    if (currentDayView != null) {
                        val currentDay = MultiRowBinding.bind(currentDayView)
                        val nextDaysView = ViewBindings.findChildViewById<View>(root, R.id.nextDaysPanel)
                        if (nextDaysView != null) {
                            val nextDays = MultiRowBinding.bindPair(nextDaysView)
                            val weekView = ViewBindings.findChildViewById<View>(root, R.id.weekPanel)
                            if (weekView != null) {
                                // The stack is searched inside the week panel, not the root, and
                                // its absence is reported at once through the panel's resources.
                                val weekStack = ViewBindings.findChildViewById<StackView>(weekView, R.id.weekStack)
                                if (weekStack == null) {
                                    throw NullPointerException(
                                        "Missing required view with ID: " + weekView.resources.getResourceName(R.id.weekStack)
                                    )
                                }
                                // weekView and root are cast to FrameLayout and NestedScrollView,
                                // so a layout with other types there throws ClassCastException
                                // rather than the missing-view error.
                                val week = StackFrameBinding(weekView as FrameLayout, weekStack, 1)
                                val panel = root as NestedScrollView
                                return Style17Binding(panel, currentDay, nextDays, week)
                            }
                            missingId = R.id.weekPanel
                        } else {
                            missingId = R.id.nextDaysPanel
                        }
                    }
                }
                // Reached only after one lookup failed; getResourceName turns the recorded id into
                // its name for the message.
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
            }

            8 -> {
                ActivityW17.switchChecked
                val service = ContextCompat.getSystemService(activity, AlarmManager::class.java)
                return service as AlarmManager
            }

            9 -> {
                ActivityW17.switchChecked
                // Unlike the other view model kinds, this one uses the default factory.
                val widgetViewModel = ViewModelProvider(activity).get<WidgetViewModel>(
                    WidgetViewModel::class.java
                )!!
                return widgetViewModel
            }

            10 -> {
                ActivityW17.switchChecked
                val application = activity.application
                return ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(application)).get<NetworkMonitor>(
                    NetworkMonitor::class.java
                )!!
            }

            11 -> {
                ActivityW17.switchChecked
                val application = activity.application
                return ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(application)).get<BillingViewModel>(
                    BillingViewModel::class.java
                )!!
            }

            12 -> {
                ActivityW17.switchChecked
                val application = activity.application
                return ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(application)).get<WeatherViewModel>(
                    WeatherViewModel::class.java
                )!!
            }

            else -> {
                // Any other kind, including negatives, lands here; the fragment is created before
                // the switchChecked read.
                val fragment = SubsInfoSheetFragment()
                ActivityW17.switchChecked
                activity.showFragment(fragment)
                return Unit
            }
        }
    }
}
