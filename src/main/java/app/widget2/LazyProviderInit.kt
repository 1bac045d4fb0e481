/*
 * Produces one of several objects on demand, chosen by an integer case. The objects are view
 * models, system services, a dialog, widget settings, or the layout binding. Two cases instead
 * show a dialog fragment as a side effect. Each instance is a no-argument function returning Any?,
 * so a caller must cast the result to the type its case yields. Case 8 inflates the activity
 * layout and binds it view by view. It throws on the first required view it cannot find.
 */
package app.widget2

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.os.PowerManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextClock
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.billing.BillingViewModel
import app.billing.NetworkMonitor
import app.billing.WidgetRefreshViewModel
import app.defaults.WeatherViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import app.photo.SubscriptionFragment
import app.photos.SettingsClickListener
import app.receiver.ServiceLocator
import app.settings.ui.SubsInfoSheetFragment
import androidx.viewbinding.ViewBindings
import app.widget.WidgetSettings
import app.widget.WidgetViewModel
import app.binding.HeaderBinding
import app.binding.IncludedLayoutBinding
import app.binding.SettingsPanelBinding
import app.binding.Style14Binding
import com.zalrodor.howistheweather.widget.style14.ActivityW14
import com.google.android.material.card.MaterialCardView

/**
 * caseId picks the branch of invoke. Any value not matched by cases 0 to 11 falls to the default
 * branch.
 */
internal class LazyProviderInit(
    @JvmField
    val activity: ActivityW14,
    @JvmField
    val caseId: Int
) : () -> Any? {
    /**
     * Runs the chosen branch afresh on every call and caches nothing itself. Repeated calls
     * therefore rebuild dialogs and bindings and re-query services.
     */
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                // AndroidViewModelFactory with the application lets view models that take an
                // Application be built. ViewModelProvider hands back the instance already held in
                // this activity's store if one exists, so repeated calls share it.
                val factory = ViewModelProvider.AndroidViewModelFactory(activity.application)
                return ViewModelProvider(activity, factory).get(BillingViewModel::class.java)
            }
            1 -> {
                val factory = ViewModelProvider.AndroidViewModelFactory(activity.application)
                return ViewModelProvider(activity, factory).get(WeatherViewModel::class.java)
            }
            2 -> {
                val factory = ViewModelProvider.AndroidViewModelFactory(activity.application)
                return ViewModelProvider(activity, factory).get(WidgetRefreshViewModel::class.java)
            }
            3 -> {
                // The dialog is cancelable and its positive button runs SettingsClickListener case
                // 0. create() builds the dialog without showing it, leaving show() to whoever uses
                // the result.
                val builder = AlertDialogBuilder(activity)
                builder.setCancelable(true)
                builder.setTitle(2131886456)
                builder.setIcon(2131231139)
                builder.setMessage(2131886483)
                builder.setPositiveButton(2131886504, SettingsClickListener(activity, 0))
                return builder.create()
            }
            4 -> {
                // Returns the AppWidgetManager for the activity's context.
                return AppWidgetManager.getInstance(activity)
            }
            5 -> {
                return WidgetSettings.companion.getEighthWidgetStyleSettings(activity)
            }
            6 -> {
                // The as cast throws if the lookup yields null or an object of another type.
                return ServiceLocator.get(
                    activity,
                    PowerManager::class.java
                ) as PowerManager
            }
            7 -> {
                // Shows the subscription fragment as a side effect; the Unit result carries no
                // object.
                activity.showDialogSafely(SubscriptionFragment())
                return Unit
            }
            8 -> {
                // Binds the activity layout by hand, failing on the first missing view.
                val view = activity.layoutInflater.inflate(2131492898, null, false)
                // missingId is set before each top-level lookup, so the final throw names the
                // first view that was not found.
                var missingId = 2131296474
                // The card is only checked for presence; it is not passed into the resulting
                // binding.
                if ((ViewBindings.findChildViewById(view, 2131296474) as MaterialCardView?) != null) {
                    missingId = 2131296757
                    val headerView = ViewBindings.findChildViewById<View>(view, 2131296757)
                    if (headerView != null) {
                        // The header and panel lookups are included layouts, bound through their
                        // own binding classes before the widget container is searched.
                        val header = IncludedLayoutBinding.bind(headerView)
                        val panelView = ViewBindings.findChildViewById<View>(view, 2131296758)
                        if (panelView != null) {
                            val panel = SettingsPanelBinding.bind(panelView)
                            val widgetView = ViewBindings.findChildViewById<View>(view, 2131297551)
                            if (widgetView != null) {
                                // The widget container uses the same pattern with missingChildId.
                                // It holds nine required children, checked in the order below,
                                // with the ID advanced before each lookup.
                                var missingChildId = 2131296375
                                val firstImage = ViewBindings.findChildViewById(widgetView, 2131296375) as ImageView?
                                if (firstImage != null) {
                                    missingChildId = 2131296568
                                    val frame = ViewBindings.findChildViewById(widgetView, 2131296568) as FrameLayout?
                                    if (frame != null) {
                                        missingChildId = 2131296685
                                        val firstClock = ViewBindings.findChildViewById(widgetView, 2131296685) as TextClock?
                                        if (firstClock != null) {
                                            missingChildId = 2131296724
                                            val secondImage = ViewBindings.findChildViewById(widgetView, 2131296724) as ImageView?
                                            if (secondImage != null) {
                                                missingChildId = 2131296802
                                                val list = ViewBindings.findChildViewById(widgetView, 2131296802) as ListView?
                                                if (list != null) {
                                                    missingChildId = 2131296831
                                                    val firstText = ViewBindings.findChildViewById(widgetView, 2131296831) as TextView?
                                                    if (firstText != null) {
                                                        missingChildId = 2131296917
                                                        val secondClock = ViewBindings.findChildViewById(widgetView, 2131296917) as TextClock?
                                                        if (secondClock != null) {
                                                            missingChildId = 2131297290
                                                            val secondText = ViewBindings.findChildViewById(widgetView, 2131297290) as TextView?
                                                            if (secondText != null) {
                                                                missingChildId = 2131297347
                                                                val thirdText = ViewBindings.findChildViewById(widgetView, 2131297347) as TextView?
                                                                if (thirdText != null) {
                                                                    // Casting widgetView to FrameLayout throws if the
                                                                    // container is another view type. The trailing 0 is
                                                                    // passed as given.
                                                                    val widget = HeaderBinding(
                                                                        widgetView as FrameLayout, firstImage, frame,
                                                                        firstClock, secondImage, list, firstText, secondClock,
                                                                        secondText, thirdText, 0
                                                                    )
                                                                    // The root must be a NestedScrollView, or the cast
                                                                    // throws.
                                                                    return Style14Binding(view as NestedScrollView, header, panel, widget)
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached when any of the nine children is missing. The message
                                // resolves missingChildId to its resource name through
                                // widgetView's resources.
                                throw NullPointerException(
                                    "Missing required view with ID: " + widgetView.resources.getResourceName(missingChildId)
                                )
                            }
                            // Header and panel were found but the widget container was not.
                            // missingId is set to the same ID as that container's lookup.
                            missingId = 2131297551
                        } else {
                            // Header found but panel missing, so missingId becomes the panel's ID.
                            missingId = 2131296758
                        }
                    }
                }
                // Reached for a missing card, header, panel or widget container. For example, if
                // the card is found but the header is not, missingId still holds the header's ID,
                // which was assigned just before the header lookup.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            9 -> {
                // Same lookup and cast rule as case 6, for AlarmManager.
                return ServiceLocator.get(
                    activity,
                    AlarmManager::class.java
                ) as AlarmManager
            }
            10 -> {
                // Unlike the other view model cases, this uses the activity's default factory
                // rather than an explicit AndroidViewModelFactory.
                return ViewModelProvider(activity).get(WidgetViewModel::class.java)
            }
            11 -> {
                val factory = ViewModelProvider.AndroidViewModelFactory(activity.application)
                // Same factory pattern as cases 0 to 2, for NetworkMonitor.
                return ViewModelProvider(activity, factory).get(NetworkMonitor::class.java)
            }
            else -> {
                // Any unmatched caseId, including negatives or values above 11, shows
                // SubsInfoSheetFragment and returns Unit.
                activity.showDialogSafely(SubsInfoSheetFragment())
                return Unit
            }
        }
    }
}
