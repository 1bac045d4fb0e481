/*
 * Acts as a no-argument factory function whose integer kind, fixed at construction, selects one of
 * thirteen branches. Depending on the branch, it builds or looks up a view model, a system
 * service, the widget manager, the first widget style settings, a permission dialog or the
 * activity's view binding. Two branches instead show a fragment dialog and return Unit. The
 * function stores no result, so every call repeats its work.
 */
package app.widget.callbacks2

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
import app.defaults.WeatherViewModel
import app.photo.SubscriptionFragment
import app.photos.SettingsClickListener
import app.settings.ui.SubsInfoSheetFragment
import app.widget.WidgetSettings
import app.widget.WidgetViewModel
import com.zalrodor.howistheweather.R
import databinding.ActivityW20Binding
import app.binding.MultiRowBinding
import app.binding.SlidersPanelBinding
import app.binding.StackFrameBinding
import com.zalrodor.howistheweather.widget.style20.ActivityW20
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class WidgetLazyInit(
    private val activity: ActivityW20,
    private val kind: Int,
) : () -> Any {

    /**
     * The result is typed Any, so a caller must cast it to whatever its kind produces.
     */
    override fun invoke(): Any {
        val mode = ActivityW20.displayMode
        val a = activity
        return when (kind) {
            // Kinds 0, 9, 10 and 11 pass AndroidViewModelFactory so the view model can be built
            // with the application; ViewModelProvider returns the instance already stored for this
            // activity on later calls.
            0  -> ViewModelProvider(a, ViewModelProvider.AndroidViewModelFactory(a.application))[WidgetRefreshViewModel::class.java]
            // Builds the cancellable dialog without showing it; its positive button is handled by
            // SettingsClickListener kind 0.
            1  -> MaterialAlertDialogBuilder(a)
                .setCancelable(true)
                .setTitle(R.string.permission_dialog_title)
                .setIcon(2131231139)
                .setMessage(R.string.permission_dialog_message_long)
                .setPositiveButton(R.string.settings, SettingsClickListener(a, 0)).create()
            2  -> AppWidgetManager.getInstance(a)
            3  -> WidgetSettings.companion.getFirstWidgetStyleSettings(a)
            // getSystemService returns null when the service is unavailable, and the non-null cast
            // then throws.
            4  -> ContextCompat.getSystemService(a, PowerManager::class.java) as PowerManager
            5  -> {
                // Binds the activity layout by hand, reporting the first required view that is missing
                val view = a.layoutInflater.inflate(2131492904, null, false)
                // missingId always holds the id of the view checked next. A failure at any step
                // therefore reports the first absent view in the order: card, multi-row, sliders
                // panel, stack frame.
                var missingId = 2131296474
                if (ViewBindings.findChildViewById<MaterialCardView>(view, 2131296474) != null) {
                    missingId = 2131296757
                    val multiRowView = ViewBindings.findChildViewById<View>(view, 2131296757)
                    if (multiRowView != null) {
                        val multiRow = MultiRowBinding.bind(multiRowView)
                        val slidersPanelView = ViewBindings.findChildViewById<View>(view, 2131296761)
                        if (slidersPanelView != null) {
                            val slidersPanel = SlidersPanelBinding.bind(slidersPanelView)
                            val stackFrameView = ViewBindings.findChildViewById<View>(view, 2131297557)
                            if (stackFrameView != null) {
                                // A StackView missing inside the stack frame throws here, with its
                                // name looked up through the frame's resources.
                                val stackView = ViewBindings.findChildViewById<StackView>(stackFrameView, 2131297250)
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: " +
                                            stackFrameView.resources.getResourceName(2131297250)
                                    )
                                val stackFrame = StackFrameBinding(stackFrameView as FrameLayout, stackView, 3)
                                // Only when every check passes is the root view bound as a whole
                                // and returned.
                                return ActivityW20Binding.bind(view)
                            }
                            missingId = 2131297557
                        } else {
                            missingId = 2131296761
                        }
                    }
                }
                // Reached whenever any view in the chain was absent; getResourceName turns the
                // stored id into a readable name for the message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            6  -> ContextCompat.getSystemService(a, AlarmManager::class.java) as AlarmManager
            7  -> {
                // Kinds 7 and the fallback show a dialog fragment as a side effect and return
                // Unit, so their result carries no object.
                a.showDialogSafely(SubscriptionFragment())
                Unit
            }
            8  -> ViewModelProvider(a)[WidgetViewModel::class.java]
            9  -> ViewModelProvider(a, ViewModelProvider.AndroidViewModelFactory(a.application))[NetworkMonitor::class.java]
            10 -> ViewModelProvider(a, ViewModelProvider.AndroidViewModelFactory(a.application))[BillingViewModel::class.java]
            11 -> ViewModelProvider(a, ViewModelProvider.AndroidViewModelFactory(a.application))[WeatherViewModel::class.java]
            else -> {
                // Every kind outside 0 to 11, including negative values, ends up here.
                a.showDialogSafely(SubsInfoSheetFragment())
                Unit
            }
        }
    }
}
