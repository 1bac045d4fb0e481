/*
 * Builds one dependency for ActivityW12 on each call, choosing it by an integer index fixed at
 * construction. Index 0 inflates the settings tab layout and binds it by hand into a
 * ScrollPanelBinding. If a required view is missing, it throws and names the first view that is
 * absent. Indices 1 to 12 return system services, preferences, ViewModels or a dialog. The
 * remaining indices are used for their side effect. Nothing is cached here, so each invoke repeats
 * its work. For the ViewModels, ViewModelProvider returns the instance the activity already holds.
 */
package app.widget.callbacks

import android.view.View
import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.os.PowerManager
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextClock
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import app.billing.BillingViewModel
import app.billing.LocationViewModel2
import app.billing.NetworkMonitor
import app.billing.WidgetRefreshViewModel
import app.binding.ActionButtonsBinding
import app.binding.IncludedLayoutBinding
import app.binding.ScrollPanelBinding
import app.binding.SliderPanelBinding
import app.defaults.WeatherViewModel
import androidx.lifecycle.ViewModelProvider
import app.photo.SubscriptionFragment
import app.photos.SettingsClickListener
import androidx.core.content.ContextCompat
import app.settings.ui.SubsInfoSheetFragment
import app.widget.WidgetSettings
import app.widget.WidgetViewModel
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.widget.style12.ActivityW12
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import androidx.viewbinding.ViewBindings

/**
 * Implements the zero-argument function type, so an instance can be passed wherever a () -> Any is
 * expected.
 */
internal class WidgetDependencyProvider(private val activity: ActivityW12, private val which: Int) : () -> Any {
    override fun invoke(): Any {
        return when (which) {
            0 -> {
                // A null parent with attachToRoot false returns the root unattached and leaves it
                // to the caller to place.
                val view = activity.layoutInflater.inflate(R.layout.include_tab_settings, null as ViewGroup?, false)
                // Binds the inflated layout by hand; every required child view has to be present
                var missingId = 2131296474
                // The card is only checked for presence and is never passed into any binding.
                if ((ViewBindings.findChildViewById<View>(view, 2131296474) as MaterialCardView?) != null) {
                    missingId = 2131296757
                    val actionButtonsView = ViewBindings.findChildViewById<View>(view, 2131296757)
                    if (actionButtonsView != null) {
                        val actionButtons = IncludedLayoutBinding.bind(actionButtonsView)
                        val sliderPanelView = ViewBindings.findChildViewById<View>(view, 2131296759)
                        if (sliderPanelView != null) {
                            val sliderPanel = SliderPanelBinding.bind(sliderPanelView)
                            val rowsView = ViewBindings.findChildViewById<View>(view, 2131297549)
                            if (rowsView != null) {
                                // The rows container's children are tracked the same way, and a
                                // failure throws from inside using rowsView's resources. For
                                // example, if the image and first text exist but the TextClock is
                                // missing, missingChildId was last set to the TextClock's ID and
                                // the message reports that.
                                var missingChildId = 2131296373
                                val imageView = ViewBindings.findChildViewById<View>(rowsView, 2131296373) as ImageView?
                                if (imageView != null) {
                                    missingChildId = 2131296674
                                    val firstText = ViewBindings.findChildViewById<View>(rowsView, 2131296674) as TextView?
                                    if (firstText != null) {
                                        missingChildId = 2131296821
                                        val textClock = ViewBindings.findChildViewById<View>(rowsView, 2131296821) as TextClock?
                                        if (textClock != null) {
                                            missingChildId = 2131296857
                                            val secondText = ViewBindings.findChildViewById<View>(rowsView, 2131296857) as TextView?
                                            if (secondText != null) {
                                                missingChildId = 2131297288
                                                val thirdText = ViewBindings.findChildViewById<View>(rowsView, 2131297288) as TextView?
                                                if (thirdText != null) {
                                                    missingChildId = 2131297345
                                                    val fourthText = ViewBindings.findChildViewById<View>(rowsView, 2131297345) as TextView?
                                                    if (fourthText != null) {
                                                        // The casts assume the rows container is a
                                                        // FrameLayout and the root is a NestedScrollView;
                                                        // any other type throws ClassCastException instead.
                                                        val rows = ActionButtonsBinding(
                                                            rowsView as FrameLayout, imageView, firstText, textClock,
                                                            secondText, thirdText, fourthText
                                                        )
                                                        return ScrollPanelBinding(view as NestedScrollView, actionButtons, sliderPanel, rows)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                throw NullPointerException(
                                    "Missing required view with ID: " + rowsView.resources.getResourceName(missingChildId)
                                )
                            }
                            // This is reached only when rowsView is null, because every path
                            // through the non-null block returns or throws.
                            missingId = 2131297549
                        } else {
                            // The slider panel lookup failed; without this, the action buttons ID
                            // set above would be reported.
                            missingId = 2131296759
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            1 -> AppWidgetManager.getInstance(activity)
            2 -> WidgetSettings.companion.getFifthStylePrefs(activity)
            // The non-null casts on indices 3 and 5 throw if getSystemService yields null.
            3 -> ContextCompat.getSystemService(activity, PowerManager::class.java) as PowerManager
            4 -> activity.showFragmentSafely(SubscriptionFragment())
            5 -> ContextCompat.getSystemService(activity, AlarmManager::class.java) as AlarmManager
            // This uses the activity's default factory. Indices 7 to 11 pass an
            // AndroidViewModelFactory so their ViewModels can be built with the Application.
            6 -> ViewModelProvider(activity).get(WidgetViewModel::class.java)
            7 -> ViewModelProvider(activity, AndroidViewModelFactory(activity.application)).get(NetworkMonitor::class.java)
            8 -> ViewModelProvider(activity, AndroidViewModelFactory(activity.application)).get(LocationViewModel2::class.java)
            9 -> ViewModelProvider(activity, AndroidViewModelFactory(activity.application)).get(BillingViewModel::class.java)
            10 -> ViewModelProvider(activity, AndroidViewModelFactory(activity.application)).get(WeatherViewModel::class.java)
            11 -> ViewModelProvider(activity, AndroidViewModelFactory(activity.application)).get(WidgetRefreshViewModel::class.java)
            // Builds a cancelable dialog but does not show it; the caller receives the AlertDialog
            // from create().
            12 -> MaterialAlertDialogBuilder(activity).apply {
                setCancelable(true)
                setIcon(R.drawable.ic_wifi)
                this.setTitle(R.string.no_internet_title)
                this.setMessage(R.string.no_internet_message)
                this.setPositiveButton(R.string.ok, SettingsClickListener(activity, 0))
            }.create()
            // Indices 13 to 16 all set isInitialized and return Unit. Any unlisted index,
            // including negatives, falls to else and shows SubsInfoSheetFragment.
            13 -> { activity.isInitialized = true }
            14 -> { activity.isInitialized = true }
            15 -> { activity.isInitialized = true }
            16 -> { activity.isInitialized = true }
            else -> activity.showFragmentSafely(SubsInfoSheetFragment())
        }
    }
}
