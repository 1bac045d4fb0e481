/*
 * Serves the style 10 activity in the same way as the style 1 provider, but numbers its kinds
 * differently. invoke() returns a view model, a dialog, a system or widget service, the
 * seventh-style settings, or a binding of a scroll layout holding a stack view. Some kinds show a
 * fragment, and kind 8 only sets the activity's resumeFlag; all of these return Unit. Callers cast
 * the Any result to the type their kind yields, and create() gives the same result as invoke().
 */
package app.widget.style10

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
import app.binding.IncludedLayoutBinding
import app.binding.ScrollContentBinding
import app.binding.SlidersPanelBinding
import app.binding.StackFrameBinding
import app.defaults.WeatherViewModel
import app.photo.SubscriptionFragment
import app.photos.SettingsClickListener
import app.settings.ui.SubsInfoSheetFragment
import app.widget.WidgetSettings
import app.widget.WidgetViewModel
import com.zalrodor.howistheweather.widget.style10.ActivityW10
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * kind fixes the branch for the object's lifetime, and the same activity serves as context and
 * view-model owner for every branch.
 */
class Style10Provider(
    private val activity: ActivityW10,
    private val kind: Int
) : () -> Any {

    /** The name WidgetClickListener calls: the same as invoke(). */
    fun create(): Any = invoke()

    override fun invoke(): Any {
        return with(activity) {
            when (kind) {
                // Each AndroidViewModelFactory branch returns the activity's stored instance of
                // the class if one exists, otherwise a new one built with the application.
                0 -> {
                    return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
                        .get(BillingViewModel::class.java)
                }

                1 -> {
                    return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
                        .get(WeatherViewModel::class.java)
                }

                2 -> {
                    return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
                        .get(WidgetRefreshViewModel::class.java)
                }

                3 -> {
                    // Builds the same dialog as the style 1 provider's kind 11: cancelable, with
                    // SettingsClickListener(this, 0) on the positive button, and returned without
                    // being shown.
                    val builder = MaterialAlertDialogBuilder(this)
                    builder.setCancelable(true)
                    builder.setTitle(2131886456)
                    builder.setIcon(2131231139)
                    builder.setMessage(2131886483)
                    builder.setPositiveButton(2131886504, SettingsClickListener(this, 0))
                    return builder.create()
                }

                4 -> {
                    return AppWidgetManager.getInstance(this)
                }

                5 -> {
                    return WidgetSettings.companion.getSeventhWidgetStyleSettings(this)
                }

                6 -> {
                    // A null PowerManager fails the non-null cast with NullPointerException.
                    return ContextCompat.getSystemService(this, PowerManager::class.java) as PowerManager
                }

                7 -> {
                    // Shows the subscription fragment; Unit satisfies the Any return type.
                    showDialog(SubscriptionFragment())
                    return Unit
                }

                8 -> {
                    // Only sets the activity's resumeFlag; nothing but Unit is returned.
                    resumeFlag = true
                    return Unit
                }

                9 -> {
                    // Inflates the activity layout and binds its required child views
                    val view = layoutInflater.inflate(2131492894, null, false)
                    // missingId names the view the error will report: an absent card leaves
                    // 2131296474, and an absent multi-row view leaves 2131296757.
                    var missingId = 2131296474
                    if (ViewBindings.findChildViewById<MaterialCardView>(view, 2131296474) != null) {
                        missingId = 2131296757
                        val multiRowView = ViewBindings.findChildViewById<View>(view, 2131296757)
                        if (multiRowView != null) {
                            val multiRow = IncludedLayoutBinding.bind(multiRowView)
                            // missingId is not updated before this lookup; the else branch sets
                            // 2131296761 when the sliders panel is absent.
                            val slidersView = ViewBindings.findChildViewById<View>(view, 2131296761)
                            if (slidersView != null) {
                                val slidersPanel = SlidersPanelBinding.bind(slidersView)
                                val stackFrameView = ViewBindings.findChildViewById<View>(view, 2131297547)
                                if (stackFrameView != null) {
                                    // The stack view is looked up inside the stack frame and,
                                    // unlike the root lookups, a miss throws at once with its own
                                    // ID.
                                    val stackView = ViewBindings.findChildViewById<StackView>(stackFrameView, 2131297247)
                                    if (stackView == null) {
                                        throw NullPointerException(
                                            "Missing required view with ID: " +
                                                stackFrameView.resources.getResourceName(2131297247)
                                        )
                                    }
                                    // The casts assume the stack frame is a FrameLayout and the
                                    // root a NestedScrollView; any other type throws
                                    // ClassCastException.
                                    val frame = stackFrameView as FrameLayout
                                    val stackFrame = StackFrameBinding(frame, stackView, 0)
                                    val scrollView = view as NestedScrollView
                                    return ScrollContentBinding(scrollView, multiRow, slidersPanel, stackFrame)
                                }
                                // Reached when the stack frame is absent after the sliders panel
                                // was found.
                                missingId = 2131297547
                            } else {
                                missingId = 2131296761
                            }
                        }
                    }
                    // Every failed root lookup ends here, with missingId's resource name in the
                    // message.
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }

                10 -> {
                    // A null AlarmManager fails the non-null cast the same way as the power
                    // service.
                    return ContextCompat.getSystemService(this, AlarmManager::class.java) as AlarmManager
                }

                11 -> {
                    // Uses the activity's default factory rather than an AndroidViewModelFactory.
                    return ViewModelProvider(this).get(
                        WidgetViewModel::class.java
                    )
                }

                12 -> {
                    return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
                        .get(NetworkMonitor::class.java)
                }

                else -> {
                    // Kinds outside 0 to 12 show SubsInfoSheetFragment and return Unit.
                    showDialog(SubsInfoSheetFragment())
                    return Unit
                }
            }
        }
    }
}
