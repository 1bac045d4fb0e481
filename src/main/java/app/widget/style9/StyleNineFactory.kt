/*
 * Turns an integer case index into one object for an ActivityW9: an activity-scoped view model, a
 * system service, the AppWidgetManager, widget settings, an alert dialog, or the style-9 view
 * binding inflated by hand. Cases 7 and any index outside 0–11 show a dialog fragment instead and
 * return Unit. A caller builds the factory with the activity and an index, then calls invoke() or
 * show(). Each call runs its branch again, so a dialog case shows a new fragment every time. The
 * result is typed Any, so callers must cast it to whatever their index yields.
 */
package app.widget.style9

import android.view.View
import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.os.PowerManager
import android.widget.FrameLayout
import android.widget.StackView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.binding.MultiRowBinding
import app.binding.SlidersPanelBinding
import app.binding.StackFrameBinding
import app.binding.Style9Binding
import app.defaults.WeatherViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.photo.SubscriptionFragment
import app.photos.SettingsClickListener
import androidx.core.content.ContextCompat
import app.settings.ui.SubsInfoSheetFragment
import androidx.viewbinding.ViewBindings
import app.widget.WidgetSettings
import app.widget.WidgetViewModel
import app.billing.BillingViewModel
import app.billing.NetworkMonitor
import app.billing.WidgetRefreshViewModel
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.widget.style9.ActivityW9
import com.google.android.material.card.MaterialCardView

/**
 * caseIndex is fixed at construction, so one instance always produces the same kind of object.
 */
class StyleNineFactory(val activity: ActivityW9, val caseIndex: Int) : () -> Any {
    /** The name ButtonClickHandler calls: the same as invoke(). */
    fun show(): Any = invoke()

    /**
     * Decides by caseIndex alone; a number with no branch of its own falls to else rather than
     * failing.
     */
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                // ViewModelProvider hands back the same WidgetRefreshViewModel on repeated calls
                // while the activity's ViewModelStore lives. AndroidViewModelFactory lets it
                // construct view models that take the Application.
                ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(
                    WidgetRefreshViewModel::class.java
                )
            }
            1 -> {
                // The dialog is only created here, not shown, so the caller must call show() on
                // it. Tapping the cancelable dialog's positive button goes to
                // SettingsClickListener(activity, 0).
                MaterialAlertDialogBuilder(activity).apply {
                    setCancelable(true)
                    setTitle(R.string.widget_malfunction_title)
                    setIcon(R.drawable.error_x)
                    setMessage(R.string.widget_malfunction_message)
                    setPositiveButton(R.string.ok, SettingsClickListener(activity, 0))
                }.create()
            }
            2 -> {
                AppWidgetManager.getInstance(activity)
            }
            3 -> {
                WidgetSettings.companion.getSixthWidgetStyleSettings(activity)
            }
            4 -> {
                // ContextCompat.getSystemService returns null when the service is unavailable, and
                // this non-null cast then throws.
                ContextCompat.getSystemService(activity, PowerManager::class.java) as PowerManager
            }
            5 -> {
                // Inflating with a null parent and attachToRoot false gives a detached tree whose
                // root layout params are not applied.
                val rootView = activity.layoutInflater.inflate(R.layout.activity_main_9, null, false)
                ViewBindings.findChildViewById<View>(rootView, R.id.body_scroll_view) as MaterialCardView?
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.body_scroll_view)}")
                // Like generated view binding, any missing required child throws
                // NullPointerException naming its resource id, so a layout change fails at
                // inflation.
                val layersView = ViewBindings.findChildViewById<View>(rootView, R.id.layers_slot)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.layers_slot)}")
                val layersBinding = MultiRowBinding.bind(layersView)
                val panelsView = ViewBindings.findChildViewById<View>(rootView, R.id.panels_slot)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.panels_slot)}")
                val panelsBinding = SlidersPanelBinding.bind(panelsView)
                val stackHost = ViewBindings.findChildViewById<View>(rootView, R.id.stack_host)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.stack_host)}")
                // collection_view is searched under stackHost, not the root, so it must sit inside
                // stack_host.
                val stackView = ViewBindings.findChildViewById<View>(stackHost, R.id.collection_view) as StackView?
                    ?: throw NullPointerException("Missing required view with ID: ${stackHost.resources.getResourceName(R.id.collection_view)}")
                // The root must be a NestedScrollView and stack_host a FrameLayout, or these casts
                // throw ClassCastException.
                Style9Binding(
                    rootView as NestedScrollView,
                    layersBinding,
                    panelsBinding,
                    StackFrameBinding(stackHost as FrameLayout, stackView, 9)
                )
            }
            6 -> {
                // Same null behaviour as the PowerManager case: the cast throws if AlarmManager is
                // unavailable.
                ContextCompat.getSystemService(activity, AlarmManager::class.java) as AlarmManager
            }
            7 -> {
                // Showing the fragment is the whole effect; Unit is returned so the branch still
                // yields a value.
                activity.showDialogSafely(SubscriptionFragment())
                Unit
            }
            8 -> {
                // Uses the default factory, unlike the other view model cases, and shares the
                // activity's WidgetViewModel instance.
                ViewModelProvider(activity).get(WidgetViewModel::class.java)
            }
            9 -> {
                ViewModelProvider(
                    activity, ViewModelProvider.AndroidViewModelFactory(activity.application)
                ).get(NetworkMonitor::class.java)
            }
            10 -> {
                ViewModelProvider(
                    activity, ViewModelProvider.AndroidViewModelFactory(activity.application)
                ).get(BillingViewModel::class.java)
            }
            11 -> {
                ViewModelProvider(
                    activity, ViewModelProvider.AndroidViewModelFactory(activity.application)
                ).get(WeatherViewModel::class.java)
            }
            else -> {
                // Reached for any index other than 0–11, including negatives.
                activity.showDialogSafely(SubsInfoSheetFragment())
                Unit
            }
        }
    }
}
