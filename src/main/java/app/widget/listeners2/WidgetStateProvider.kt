/*
 * Builds or fetches one object tied to the activity each time it is called, with stateId choosing
 * which: the inflated slot8 binding, system services, activity-scoped view models or a
 * location-settings dialog. Other ids only cause side effects, showing a fragment or setting
 * needsRefresh, and return Unit so the type stays () -> Any. Nothing is cached here. The view
 * model cases get reuse from ViewModelProvider, which returns the activity's existing instance for
 * the same class.
 */
package app.widget.listeners2

import app.binding.FrameCardBinding
import app.binding.MultiRowBinding
import app.binding.SliderPanelBinding
import app.binding.WidgetBinding
import app.billing.BillingViewModel
import app.billing.LocationViewModel2
import app.billing.NetworkMonitor
import app.widget.WidgetViewModel
import app.defaults.WeatherViewModel
import app.photo.SubscriptionFragment
import app.photos.SettingsClickListener
import app.settings.ui.SubsInfoSheetFragment
import app.billing.WidgetRefreshViewModel
import app.widget.WidgetSettings
import androidx.lifecycle.ViewModelProvider
import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.os.PowerManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.widget.style30.ActivityW30
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

// Lazy initializers and callbacks of ActivityW30, selected by stateId.
class WidgetStateProvider(
    val activity: ActivityW30,
    val stateId: Int
) : () -> Any {

    /** The name ActivityButtonListener calls: the same as invoke(). */
    fun provide(): Any = invoke()

    /**
     * Each branch returns directly. Any id outside 0 to 16, negatives included, falls through to
     * the else branch.
     */
    override fun invoke(): Any {
        when (stateId) {
            // Inflates slot8 with no parent and checks the required children in this order:
            // signal, card_view, slider_panel_container, tertiary_card. The first one missing
            // throws a NullPointerException naming its resource id. A layout change that drops or
            // renames one of these ids therefore fails here, at inflation, rather than later.
            0 -> {
                // Binding inflation
                val rootView = activity.getLayoutInflater().inflate(R.layout.slot8, null, false)
                val card1 = ViewBindings.findChildViewById<MaterialCardView>(rootView, R.id.signal)
                val multi = ViewBindings.findChildViewById<View>(rootView, R.id.card_view)
                val slider = ViewBindings.findChildViewById<View>(rootView, R.id.slider_panel_container)
                val frame = ViewBindings.findChildViewById<View>(rootView, R.id.tertiary_card)

                if (card1 != null) {
                    if (multi != null) {
                        val multiBinding = MultiRowBinding.bind(multi)
                        if (slider != null) {
                            val sliderBinding = SliderPanelBinding.bind(slider)
                            if (frame != null) {
                                // missingId records which inner child is being checked. The single
                                // throw below then reports temperature_high if the image is
                                // absent, or tertiary_sub if the image exists but the text view
                                // does not.
                                var missingId = R.id.temperature_high
                                val img = ViewBindings.findChildViewById<ImageView>(frame, R.id.temperature_high)
                                if (img != null) {
                                    missingId = R.id.tertiary_sub
                                    val temp = ViewBindings.findChildViewById<TextView>(frame, R.id.tertiary_sub)
                                    if (temp != null) {
                                        // This cast assumes tertiary_card is a FrameLayout. Any
                                        // other view type throws ClassCastException instead of the
                                        // missing-view message.
                                        val frameBinding = FrameCardBinding(
                                            frame as FrameLayout,
                                            img,
                                            temp,
                                            2
                                        )
                                        // The inflated root must be a NestedScrollView for this
                                        // cast to succeed.
                                        return WidgetBinding(
                                            rootView as NestedScrollView,
                                            multiBinding,
                                            sliderBinding,
                                            frameBinding
                                        )
                                    }
                                }
                                // Reached only when frame exists but one of its two children does
                                // not, so the id name is resolved through frame's resources.
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        frame.getResources().getResourceName(missingId)
                                    )
                                )
                            }
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    rootView.getResources().getResourceName(R.id.tertiary_card)
                                )
                            )
                        }
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                rootView.getResources().getResourceName(R.id.slider_panel_container)
                            )
                        )
                    }
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            rootView.getResources().getResourceName(R.id.card_view)
                        )
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        rootView.getResources().getResourceName(R.id.signal)
                    )
                )
            }
            1 -> {
                // Looks up the widget manager afresh on every call, since nothing is stored.
                return AppWidgetManager.getInstance(activity)
            }
            2 -> {
                return WidgetSettings.companion.getSecondStylePrefs(activity)
            }
            3 -> {
                // getSystemService can return null. The cast to a non-null type turns that into an
                // exception instead of returning null.
                return ContextCompat.getSystemService(activity, PowerManager::class.java) as PowerManager
            }
            4 -> {
                // Shows the subscription screen and returns Unit, so the caller only gets the side
                // effect.
                activity.showFragment(
                    SubscriptionFragment()
                )
                return Unit
            }
            5 -> {
                // As with PowerManager, a missing AlarmManager makes the cast throw rather than
                // return null.
                return ContextCompat.getSystemService(activity, AlarmManager::class.java) as AlarmManager
            }
            6 -> {
                // Uses the activity's default factory, unlike cases 7 to 11, which pass an
                // AndroidViewModelFactory built from the application.
                return ViewModelProvider(activity).get(WidgetRefreshViewModel::class.java)
            }
            7 -> {
                // Scoped to the activity, so repeated calls with this id return the same
                // NetworkMonitor for as long as the activity's view model store lives. Cases 8 to
                // 11 behave the same way for their own classes.
                return ViewModelProvider(
                    activity,
                    ViewModelProvider.AndroidViewModelFactory(activity.getApplication())
                ).get(NetworkMonitor::class.java)
            }
            8 -> {
                return ViewModelProvider(
                    activity,
                    ViewModelProvider.AndroidViewModelFactory(activity.getApplication())
                ).get(LocationViewModel2::class.java)
            }
            9 -> {
                return ViewModelProvider(
                    activity,
                    ViewModelProvider.AndroidViewModelFactory(activity.getApplication())
                ).get(BillingViewModel::class.java)
            }
            10 -> {
                return ViewModelProvider(
                    activity,
                    ViewModelProvider.AndroidViewModelFactory(activity.getApplication())
                ).get(WeatherViewModel::class.java)
            }
            11 -> {
                return ViewModelProvider(
                    activity,
                    ViewModelProvider.AndroidViewModelFactory(activity.getApplication())
                ).get(WidgetViewModel::class.java)
            }
            12 -> {
                // Builds the dialog but does not show it, so the caller decides when to display
                // it. Because it is cancelable, it can be dismissed without pressing the button.
                // The positive button hands the click to SettingsClickListener with id 0.
                val builder = MaterialAlertDialogBuilder(activity)
                builder.setCancelable(true)
                builder.setTitle(R.string.permission_required)
                builder.setIcon(R.drawable.ic_location_alert)
                builder.setMessage(R.string.location_services_are_turned_off2)
                builder.setPositiveButton(
                    R.string.open_location_settings,
                    SettingsClickListener(activity, 0)
                )
                return builder.create()
            }
            // Ids 13 to 16 behave identically: each only sets needsRefresh to true and returns
            // Unit.
            13 -> {
                activity.needsRefresh = true
                return Unit
            }
            14 -> {
                activity.needsRefresh = true
                return Unit
            }
            15 -> {
                activity.needsRefresh = true
                return Unit
            }
            16 -> {
                activity.needsRefresh = true
                return Unit
            }
            else -> {
                // Every unmatched stateId shows SubsInfoSheetFragment, so a mistyped id opens this
                // sheet instead of failing.
                activity.showFragment(
                    SubsInfoSheetFragment()
                )
                return Unit
            }
        }
    }
}
