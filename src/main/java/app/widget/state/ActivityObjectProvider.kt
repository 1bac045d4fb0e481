/*
 * Builds one of several objects for ActivityW25 on demand, chosen by the integer type fixed at
 * construction. The objects are a dialog, system services, first-style preferences, an inflated
 * view binding and activity-scoped view models. Some type values instead cause a side effect, such
 * as marking the activity dirty or showing a fragment. Because the class is itself a () -> Any, an
 * instance can be passed wherever such a function is expected, and every invoke reruns the
 * selected branch. Callers such as the flow observers cast the Any result to the type they expect,
 * so each type value and its cast must agree.
 */
package app.widget.state

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.os.PowerManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextClock
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.billing.BillingViewModel
import app.billing.LocationViewModel2
import app.billing.NetworkMonitor
import app.billing.WidgetRefreshViewModel
import app.binding.MultiRowBinding
import app.binding.SliderPanelBinding
import app.binding.WidgetBinding
import app.defaults.WeatherViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import app.photo.SubscriptionFragment
import app.photos.SettingsClickListener
import app.settings.ui.SubsInfoSheetFragment
import androidx.viewbinding.ViewBindings
import app.widget.WidgetSettings
import app.widget.WidgetViewModel
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.widget.style25.ActivityW25
import com.google.android.material.card.MaterialCardView
import java.util.Objects

/**
 * Lazily creates the objects [ActivityW25] needs, selected by [type].
 */
internal class ActivityObjectProvider(
    private val activity: ActivityW25,
    private val type: Int
) : () -> Any {
    /**
     * Only the branch for type runs: most of 0 to 12 build or fetch an object, 4 shows a fragment,
     * 13 to 16 return Unit after a side effect, and every other value, negatives included, falls
     * to else.
     */
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val companion = ActivityW25.Companion
                // Builds a new cancelable dialog on each call; create does not display it, so the
                // caller must show it, and the positive button delegates to SettingsClickListener
                // with argument 0.
                AlertDialogBuilder(activity).apply {
                    setCancelable(true)
                    setTitle(R.string.location_services_off_cap)
                    setIcon(R.drawable.ic_location)
                    setMessage(R.string.message_location_perm_lost)
                    setPositiveButton(R.string.start, SettingsClickListener(activity, 0))
                }.create()
            }

            1 -> {
                val companion = ActivityW25.Companion
                AppWidgetManager.getInstance(activity)
            }

            2 -> {
                val companion = ActivityW25.Companion
                WidgetSettings.companion.getFirstStylePrefs(activity)
            }

            3 -> {
                val companion = ActivityW25.Companion
                // Inflated with a null parent and attachToRoot false, so the view is not attached
                // to any container yet.
                val view = activity.layoutInflater.inflate(2131492909, null, false)
                // Tracks the id reported when a required child view is missing
                var missingId = 2131296474
                // The lookups are nested so the binding is built only when every required child
                // exists; the card is checked for presence but not kept.
                if (ViewBindings.findChildViewById(view, 2131296474) as MaterialCardView? != null) {
                    // missingId is moved to the next ID before each lookup, so a failure reports
                    // the view that was not found. For example, if the card exists but the slider
                    // view does not, missingId already holds the slider ID when control reaches
                    // the throw below.
                    missingId = 2131296757
                    val sliderView = ViewBindings.findChildViewById<View>(view, 2131296757)
                    if (sliderView != null) {
                        val slider = MultiRowBinding.bind(sliderView)
                        val rowsView = ViewBindings.findChildViewById<View>(view, 2131296759)
                        if (rowsView != null) {
                            val rows = SliderPanelBinding.bind(rowsView)
                            val clockView = ViewBindings.findChildViewById<View>(view, 2131297562)
                            if (clockView != null) {
                                // The clock subtree has its own tracker with the same
                                // advance-before-lookup pattern, and it reports against
                                // clockView's resources.
                                var missingClockId = 2131296386
                                val icon = ViewBindings.findChildViewById(clockView, 2131296386) as ImageView?
                                if (icon != null) {
                                    missingClockId = 2131296840
                                    val firstText = ViewBindings.findChildViewById(clockView, 2131296840) as TextView?
                                    if (firstText != null) {
                                        missingClockId = 2131297354
                                        val secondText = ViewBindings.findChildViewById(clockView, 2131297354) as TextView?
                                        if (secondText != null) {
                                            missingClockId = 2131297413
                                            val textClock = ViewBindings.findChildViewById(clockView, 2131297413) as TextClock?
                                            if (textClock != null) {
                                                // Built directly from the four found children rather
                                                // than through bind, as was done for the rows view.
                                                val clock = SliderPanelBinding(
                                                    clockView as FrameLayout,
                                                    icon,
                                                    firstText,
                                                    secondText,
                                                    textClock,
                                                    1
                                                )
                                                // This is the only successful exit; the cast throws
                                                // if the inflated root is not a NestedScrollView.
                                                return WidgetBinding(view as NestedScrollView, slider, rows, clock)
                                            }
                                        }
                                    }
                                }
                                // Reached when any of the four clock children is missing;
                                // getResourceName itself throws Resources.NotFoundException for an
                                // ID unknown to the resources.
                                throw NullPointerException(
                                    "Missing required view with ID: " +
                                        clockView.resources.getResourceName(missingClockId)
                                )
                            }
                            // Reached only when the slider and rows views exist but the clock
                            // container does not.
                            missingId = 2131297562
                        } else {
                            missingId = 2131296759
                        }
                    }
                }
                // This is the shared failure exit for the card, slider, rows and clock-container
                // lookups.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            4 -> {
                val companion = ActivityW25.Companion
                // Returns whatever showFragmentSafely returns, so this branch acts by showing a
                // fragment rather than by building a value.
                activity.showFragmentSafely(SubscriptionFragment())
            }

            5 -> {
                val companion = ActivityW25.Companion
                // getSystemService may return null, and the non-null cast turns that into an
                // exception here rather than at first use.
                ContextCompat.getSystemService(activity, PowerManager::class.java) as PowerManager
            }

            6 -> {
                val companion = ActivityW25.Companion
                ContextCompat.getSystemService(activity, AlarmManager::class.java) as AlarmManager
            }

            7 -> {
                val companion = ActivityW25.Companion
                // Uses the activity's default factory, unlike branches 8 to 12, which pass an
                // AndroidViewModelFactory built from the application. In both cases the provider
                // returns the instance already held in the activity's ViewModelStore, so repeated
                // calls yield the same view model.
                ViewModelProvider(Objects.requireNonNull(activity)).get(WidgetViewModel::class.java)
            }

            8 -> {
                val companion = ActivityW25.Companion
                ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(NetworkMonitor::class.java)
            }

            9 -> {
                val companion = ActivityW25.Companion
                ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(LocationViewModel2::class.java)
            }

            10 -> {
                val companion = ActivityW25.Companion
                ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(BillingViewModel::class.java)
            }

            11 -> {
                val companion = ActivityW25.Companion
                ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(WeatherViewModel::class.java)
            }

            12 -> {
                val companion = ActivityW25.Companion
                ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(WidgetRefreshViewModel::class.java)
            }

            13 -> {
                // Branches 13 to 16 behave identically: each only sets the activity's dirty flag
                // and returns Unit.
                activity.dirty = true
                Unit
            }

            14 -> {
                activity.dirty = true
                Unit
            }

            15 -> {
                activity.dirty = true
                Unit
            }

            16 -> {
                activity.dirty = true
                Unit
            }

            else -> {
                // Every unlisted type creates a new SubsInfoSheetFragment, passes it to
                // showFragmentSafely and returns that call's result.
                run {
                    val companion = ActivityW25.Companion
                    SubsInfoSheetFragment()
                }.let {
                    activity.showFragmentSafely(it)
                }
            }
        }
    }
}
