/*
 * Maps an integer kind to one action on an ActivityW24 and returns the result as Any, so one
 * function object can stand for many operations. Some kinds build and return objects: a view
 * binding tree, an alert dialog that is not yet shown, system services or view models. Two kinds
 * show a fragment through activity.showDialog, and one does nothing. Callers must know which kind
 * they created in order to cast the result. The kind is fixed at construction, and each invoke
 * repeats the work, although view models come back from the activity's ViewModelProvider store.
 */
package app.widget.weather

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
import app.binding.MultiRowBinding
import app.binding.SlidersPanelBinding
import app.binding.StackFrameBinding
import app.binding.WidgetBinding3
import app.defaults.WeatherViewModel
import app.photo.SubscriptionFragment
import app.photos.SettingsClickListener
import app.settings.ui.SubsInfoSheetFragment
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.widget.style24.ActivityW24
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Objects
import app.widget.WidgetViewModel

/**
 * Kinds 0 to 12 each have their own branch. Any other value, including negative ones, falls to the
 * else branch and opens the subscription info sheet.
 */
class WidgetStateReset(
    val activity: ActivityW24,
    val kind: Int
) : () -> Any {

    /** The name app.widget.weather.WidgetClickListener calls: the same as invoke(). */
    fun execute(): Any = invoke()

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                /* activity layout binding */
                val rootView: View = activity.layoutInflater.inflate(R.layout.activity_widget, null, false)
                // Views are resolved in a fixed order: btnSliderGroup, multiRow, slidersPanel,
                // stackFrame, then listView. The first missing view throws a NullPointerException
                // naming that resource, so a layout change shows up here as a crash rather than as
                // a null binding.
                val btnGroup: MaterialCardView? = ViewBindings.findChildViewById(rootView, R.id.btnSliderGroup)
                var currentWidgetConfig: WidgetBinding3
                if (btnGroup != null) {
                    val multiRow: View? = ViewBindings.findChildViewById(rootView, R.id.multiRow)
                    if (multiRow != null) {
                        val multiRowBinding = MultiRowBinding.bind(multiRow)
                        val slidersPanel: View? = ViewBindings.findChildViewById(rootView, R.id.slidersPanel)
                        if (slidersPanel != null) {
                            val slidersPanelBinding = SlidersPanelBinding.bind(slidersPanel)
                            val stackFrame: View? = ViewBindings.findChildViewById(rootView, R.id.stackFrame)
                            if (stackFrame != null) {
                                // listView is looked up inside stackFrame, not rootView, so it
                                // must be a descendant of that frame.
                                val stackView: StackView? = ViewBindings.findChildViewById(stackFrame, R.id.listView)
                                if (stackView != null) {
                                    val stackFrameBinding = StackFrameBinding(
                                        stackFrame as FrameLayout,
                                        stackView,
                                        7
                                    )
                                    // The cast requires the layout's root to be a
                                    // NestedScrollView; any other root throws ClassCastException.
                                    val nestedScrollView = rootView as NestedScrollView
                                    // btnGroup is only checked for presence. The returned binding
                                    // is built from the root and the three sub-bindings.
                                    currentWidgetConfig = WidgetBinding3(
                                        nestedScrollView,
                                        multiRowBinding,
                                        slidersPanelBinding,
                                        stackFrameBinding
                                    )
                                    return currentWidgetConfig
                                }
                                throw NullPointerException("Missing required view with ID: " + stackFrame.resources.getResourceName(R.id.listView)
                                )
                            }
                            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.stackFrame)
                            )
                        }
                        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.slidersPanel)
                        )
                    }
                    throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.multiRow)
                    )
                }
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.btnSliderGroup)
                )
            }
            1 -> {
                /* dialog with an allow button */
                val builder = MaterialAlertDialogBuilder(activity)
                // The dialog is cancelable, so it can be dismissed without the allow action
                // running.
                builder.setCancelable(true)
                builder.setTitle(R.string.p_title)
                builder.setIcon(2131231139)
                builder.setMessage(R.string.p_desc)
                builder.setPositiveButton(R.string.allow, SettingsClickListener(activity, 0))
                // The dialog is only created, not shown; the caller has to show the returned
                // object.
                return builder.create()
            }
            2 -> {
                /* appWidgetManager */
                return AppWidgetManager.getInstance(activity)
            }
            3 -> {
                /* settings */
                return app.widget.WidgetSettings.companion.getFourthWidgetStyleSettings(activity)
            }
            // The cast to PowerManager throws if getSystemService returns null.
            4 -> {
                /* powerManager */
                return ContextCompat.getSystemService(activity, PowerManager::class.java) as PowerManager
            }
            // The cast to AlarmManager throws if getSystemService returns null.
            5 -> {
                /* alarms */
                return ContextCompat.getSystemService(activity, AlarmManager::class.java) as AlarmManager
            }
            6 -> {
                /* subscription screen */
                activity.showDialog(SubscriptionFragment())
                // Kinds 6 and 7 and the else branch return Unit, so their result carries nothing
                // to cast.
                return Unit
            }
            7 -> {
                /* no-op */
                return Unit
            }
            8 -> {
                /* widgetViewModel */
                val provider = ViewModelProvider(Objects.requireNonNull(activity))
                // This uses the provider's default factory, unlike kinds 9 to 12, so
                // WidgetViewModel must be constructible by that factory.
                return provider.get(WidgetViewModel::class.java)
            }
            9 -> {
                /* networkMonitor */
                val provider = ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application))
                // Kinds 9 to 12 use an AndroidViewModelFactory with the application, so these view
                // models may take an Application argument. For a given class, the provider returns
                // the same instance on every call within one activity.
                return provider.get(NetworkMonitor::class.java)
            }
            10 -> {
                /* billingViewModel */
                val provider = ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(
                        activity.application
                    ))
                return provider.get(BillingViewModel::class.java)
            }
            11 -> {
                /* weatherViewModel */
                val provider = ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(
                        activity.application
                    ))
                return provider.get(WeatherViewModel::class.java)
            }
            12 -> {
                /* refreshViewModel */
                val provider = ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(
                        activity.application
                    ))
                return provider.get(WidgetRefreshViewModel::class.java)
            }
            else -> {
                /* subscription info sheet */
                val sheet = SubsInfoSheetFragment()
                // A new SubsInfoSheetFragment is created and shown on each invocation of this
                // branch.
                activity.showDialog(sheet)
                return Unit
            }
        }
    }
}
