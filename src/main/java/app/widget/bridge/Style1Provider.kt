/*
 * Gives the style 1 activity a single function object whose invoke() does one thing chosen by
 * kind: bind the style layout, fetch a system or widget service, obtain a view model, build a
 * settings dialog, or show a fragment. Every branch returns Any, so each caller must cast the
 * result to the type its kind yields. The two fragment branches return Unit after showing. The
 * view model branches go through ViewModelProvider, so repeated calls for one activity get the
 * same instance while its store lives.
 */
package app.widget.bridge

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.os.PowerManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextClock
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.billing.BillingViewModel
import app.billing.NetworkMonitor
import app.billing.WidgetRefreshViewModel
import app.binding.MultiRowBinding
import app.binding.SettingsPanelBinding
import app.binding.StatusBinding
import app.binding.Style1Binding
import app.defaults.WeatherViewModel
import app.photo.SubscriptionFragment
import app.photos.SettingsClickListener
import app.settings.ui.SubsInfoSheetFragment
import app.widget.WidgetSettings
import app.widget.WidgetViewModel
import com.zalrodor.howistheweather.widget.style1.ActivityW1
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The activity is the context and view-model owner for every branch, and kind fixes which branch
 * invoke() takes; neither changes after construction.
 */
class Style1Provider(
    private val activity: ActivityW1,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        // with(activity) makes the activity the receiver, so bare calls such as layoutInflater and
        // showDialog, and each this, refer to the activity as Context and ViewModelStoreOwner.
        return with(activity) {
            when (kind) {
                0 -> {
                    // Inflates the activity layout and binds its required child views
                    val view = layoutInflater.inflate(2131492893, null, false)
                    // missingId holds the ID whose lookup is pending or just failed, so falling
                    // out of the chain throws with that view's name; for example, a card that is
                    // found with view 2131296757 absent leaves missingId at 2131296757.
                    var missingId = 2131296474
                    // The card is only checked for presence; it is not kept in the returned
                    // binding.
                    if (ViewBindings.findChildViewById<MaterialCardView>(view, 2131296474) != null) {
                        missingId = 2131296757
                        val multiRowView = ViewBindings.findChildViewById<View>(view, 2131296757)
                        if (multiRowView != null) {
                            val multiRow = MultiRowBinding.bind(multiRowView)
                            // missingId is not updated before this lookup; the else branch below
                            // sets 2131296758 when the settings panel is absent.
                            val settingsView = ViewBindings.findChildViewById<View>(view, 2131296758)
                            if (settingsView != null) {
                                val settingsPanel = SettingsPanelBinding.bind(settingsView)
                                val statusView = ViewBindings.findChildViewById<View>(view, 2131297546)
                                if (statusView != null) {
                                    // Status children are looked up inside statusView with their
                                    // own missingChildId, so the error names the first absent
                                    // child of the status frame, not of the root.
                                    var missingChildId = 2131296332
                                    val labelView = ViewBindings.findChildViewById<TextView>(statusView, 2131296332)
                                    if (labelView != null) {
                                        missingChildId = 2131296370
                                        val iconView = ViewBindings.findChildViewById<ImageView>(statusView, 2131296370)
                                        if (iconView != null) {
                                            missingChildId = 2131296722
                                            val imageView = ViewBindings.findChildViewById<ImageView>(statusView, 2131296722)
                                            if (imageView != null) {
                                                val rowLayout = ViewBindings.findChildViewById<LinearLayout>(statusView, 2131296775)
                                                missingChildId = 2131297344
                                                val valueView = ViewBindings.findChildViewById<TextView>(statusView, 2131297344)
                                                if (valueView != null) {
                                                    missingChildId = 2131297405
                                                    val textClock = ViewBindings.findChildViewById<TextClock>(statusView, 2131297405)
                                                    if (textClock != null) {
                                                        // Both casts assume the status view is a FrameLayout
                                                        // and the root a NestedScrollView; any other type
                                                        // throws ClassCastException instead of the
                                                        // missing-view error.
                                                        val statusFrame = statusView as FrameLayout
                                                        val status = StatusBinding(
                                                            statusFrame,
                                                            labelView,
                                                            iconView,
                                                            imageView,
                                                            valueView,
                                                            textClock
                                                        )
                                                        val scrollView = view as NestedScrollView
                                                        // Returning the assembled binding is the only normal
                                                        // exit from this branch.
                                                        return Style1Binding(scrollView, multiRow, settingsPanel, status)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached only when a required status child lookup returned
                                    // null; getResourceName turns missingChildId into its resource
                                    // name for the message.
                                    throw NullPointerException(
                                        "Missing required view with ID: " +
                                            statusView.resources.getResourceName(missingChildId)
                                    )
                                }
                                // Reached when the status view itself is absent after the settings
                                // panel was found.
                                missingId = 2131297546
                            } else {
                                missingId = 2131296758
                            }
                        }
                    }
                    // Every failed root-level lookup ends here, reporting missingId; the
                    // NullPointerException propagates to whoever called invoke().
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }

                1 -> {
                    // Returns the AppWidgetManager for this activity's context.
                    return AppWidgetManager.getInstance(this)
                }

                2 -> {
                    // Returns the companion's first-style prefs for this context; the caller casts
                    // the result to the type it expects.
                    return WidgetSettings.companion.getFirstWidgetStylePrefs(this)
                }

                3 -> {
                    // Casting to the non-null type throws NullPointerException if getSystemService
                    // returns null, so callers never receive null.
                    return ContextCompat.getSystemService(this, PowerManager::class.java) as PowerManager
                }

                4 -> {
                    // A null AlarmManager fails the non-null cast the same way as the power
                    // service.
                    return ContextCompat.getSystemService(this, AlarmManager::class.java) as AlarmManager
                }

                5 -> {
                    // Shows the subscription fragment and returns Unit, since invoke() must return
                    // Any.
                    showDialog(SubscriptionFragment())
                    return Unit
                }

                6 -> {
                    // Uses the activity's default factory, unlike the branches below, which pass
                    // an AndroidViewModelFactory built from the application.
                    return ViewModelProvider(this).get(
                        WidgetViewModel::class.java
                    )
                }

                7 -> {
                    // A new provider and factory are built on each call, yet get() returns the
                    // activity's stored instance of the class when one exists.
                    return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
                        .get(NetworkMonitor::class.java)
                }

                8 -> {
                    return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
                        .get(BillingViewModel::class.java)
                }

                9 -> {
                    return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
                        .get(WeatherViewModel::class.java)
                }

                10 -> {
                    return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
                        .get(WidgetRefreshViewModel::class.java)
                }

                11 -> {
                    // Builds a cancelable dialog with a title, icon, message and a positive button
                    // wired to SettingsClickListener(this, 0); it is created but not shown, so the
                    // caller must show it.
                    val builder = MaterialAlertDialogBuilder(this)
                    builder.setCancelable(true)
                    builder.setTitle(2131886456)
                    builder.setIcon(2131231139)
                    builder.setMessage(2131886483)
                    builder.setPositiveButton(2131886504, SettingsClickListener(this, 0))
                    return builder.create()
                }

                else -> {
                    // Any kind without its own branch, negative values included, shows
                    // SubsInfoSheetFragment and returns Unit.
                    showDialog(SubsInfoSheetFragment())
                    return Unit
                }
            }
        }
    }
}
