/*
 * Builds one of several activity-scoped objects on demand, chosen by the index fixed at
 * construction, and returns it as Any, so the caller must cast it back. Index 0 binds the layout
 * into a WidgetBinding2, and 1 builds a subscription alert dialog. Indices 2, 4 and 5 fetch system
 * services, and 3 reads widget settings. Index 6, and any index outside 0 to 11 such as 12 or -1,
 * shows a fragment through showDialogSafely. Indices 7 to 11 fetch view models from the activity's
 * store.
 */
package app.widget3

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
import app.binding.WidgetBinding2
import app.binding.MultiRowBinding
import app.binding.SlidersPanelBinding
import app.binding.StackFrameBinding
import com.zalrodor.howistheweather.widget.style23.ActivityW23
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.defaults.WeatherViewModel
import java.util.Objects
import app.photo.SubscriptionFragment as TabsFragment
import app.photos.SettingsClickListener
import app.settings.ui.SubsInfoSheetFragment
import app.widget.WidgetSettings
import app.widget.WidgetViewModel

class ActivityProvider(
    val activity: ActivityW23,
    val index: Int,
) : () -> Any {
    /**
     * Nothing is cached here, so each call with index 0 or 1 builds a new object. The
     * ViewModelProvider branches return the instance already held in the activity's
     * ViewModelStore.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                // Binds the activity layout, failing on the first required view that is missing
                val view = activity.layoutInflater.inflate(R.layout.activity_w23, null, false)
                // missingId records which view the final throw should name. It advances only as
                // each earlier lookup succeeds, so with card_view present but multi_row absent,
                // the message names multi_row.
                var missingId = R.id.card_view
                // The card view is only checked for presence; it is not passed into the resulting
                // binding.
                if (ViewBindings.findChildViewById<MaterialCardView>(view, R.id.card_view) != null) {
                    missingId = R.id.multi_row
                    val multiRowView = ViewBindings.findChildViewById<View>(view, R.id.multi_row)
                    if (multiRowView != null) {
                        val multiRow = MultiRowBinding.bind(multiRowView)
                        val slidersPanelView = ViewBindings.findChildViewById<View>(view, R.id.sliders_panel)
                        if (slidersPanelView != null) {
                            val slidersPanel = SlidersPanelBinding.bind(slidersPanelView)
                            val stackFrameView = ViewBindings.findChildViewById<View>(view, R.id.stack_frame)
                            if (stackFrameView != null) {
                                // stack_view is searched inside the stack frame rather than the
                                // root, and if it is absent the exception is thrown here instead
                                // of at the shared throw below.
                                val stackView = ViewBindings.findChildViewById<StackView>(
                                    stackFrameView,
                                    R.id.stack_view,
                                ) ?: throw NullPointerException(
                                    "Missing required view with ID: " +
                                        stackFrameView.resources.getResourceName(R.id.stack_view),
                                )
                                // The casts assume stack_frame is a FrameLayout and the inflated
                                // root is a NestedScrollView; any other view type fails with
                                // ClassCastException.
                                val stackFrame = StackFrameBinding(stackFrameView as FrameLayout, stackView, 6)
                                return WidgetBinding2(
                                    view as NestedScrollView,
                                    multiRow,
                                    slidersPanel,
                                    stackFrame,
                                )
                            }
                            missingId = R.id.stack_frame
                        } else {
                            missingId = R.id.sliders_panel
                        }
                    }
                }
                // Reached when card_view, multi_row, sliders_panel or stack_frame is missing, and
                // names whichever one missingId holds.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId),
                )
            }

            // The dialog can be cancelled, and only a positive button is set, with
            // SettingsClickListener handling the tap.
            1 -> MaterialAlertDialogBuilder(activity)
                .setCancelable(true)
                .setTitle(R.string.subscription_required_title)
                .setIcon(R.drawable.ic_stat_weather)
                .setMessage(R.string.subscription_required_msg)
                .setPositiveButton(
                    R.string.ok,
                    SettingsClickListener(activity, 0),
                )
                .create()
            2 -> AppWidgetManager.getInstance(activity)
            3 -> WidgetSettings.companion.getThirdWidgetStyleSettings(activity)
            4 -> ContextCompat.getSystemService(
                activity,
                PowerManager::class.java,
            ) as PowerManager
            5 -> ContextCompat.getSystemService(
                activity,
                AlarmManager::class.java,
            ) as AlarmManager
            6 -> activity.showDialogSafely(
                TabsFragment()
            )
            // Uses the activity's default factory, unlike indices 8 to 11, which pass an
            // AndroidViewModelFactory built from the application so those view models can be
            // constructed with it.
            7 -> ViewModelProvider(Objects.requireNonNull(activity)).get(
                WidgetViewModel::class.java,
            )
            8 -> ViewModelProvider(
                activity,
                ViewModelProvider.AndroidViewModelFactory(activity.application),
            ).get(
                NetworkMonitor::class.java,
            )
            9 -> ViewModelProvider(
                activity,
                ViewModelProvider.AndroidViewModelFactory(activity.application),
            ).get(
                BillingViewModel::class.java,
            )
            10 -> ViewModelProvider(
                activity,
                ViewModelProvider.AndroidViewModelFactory(activity.application),
            ).get(
                WeatherViewModel::class.java,
            )
            11 -> ViewModelProvider(
                activity,
                ViewModelProvider.AndroidViewModelFactory(activity.application),
            ).get(
                WidgetRefreshViewModel::class.java,
            )
            else -> activity.showDialogSafely(
                SubsInfoSheetFragment()
            )
        }
    }
}
