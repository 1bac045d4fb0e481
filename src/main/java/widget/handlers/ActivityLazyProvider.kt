/*
 * Builds one of several objects for an ActivityW11 screen, picked by an integer selector fixed at
 * construction. Selector 0 inflates the settings layout and assembles a ScrollSettingsBinding by
 * hand. Selectors 1 to 4 fetch framework services and the result of getThirdWidgetStylePrefs.
 * Selectors 6 to 10 fetch activity-scoped view models, and 11 builds a dialog. Selector 5 and
 * every other value show a fragment. Each call to invoke reruns its branch, so any caching is up
 * to the holder of this function.
 */
package widget.handlers

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.os.PowerManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.billing.BillingViewModel
import app.billing.NetworkMonitor
import app.billing.WidgetRefreshViewModel
import app.binding.IncludedLayoutBinding
import app.binding.ScrollSettingsBinding
import app.binding.SettingsPanelBinding
import app.binding.WidgetBinding4
import app.defaults.WeatherViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.lifecycle.ViewModelProvider
import app.photo.SubscriptionFragment
import app.photos.SettingsClickListener
import androidx.core.content.ContextCompat
import app.settings.ui.SubsInfoSheetFragment
import androidx.viewbinding.ViewBindings
import app.widget.WidgetSettings
import app.widget.WidgetViewModel
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.widget.style11.ActivityW11
import com.google.android.material.card.MaterialCardView

/**
 * selector is not validated, so any value outside 0 to 11, including negatives, quietly takes the
 * else branch.
 */
class ActivityLazyProvider(
    private val activity: ActivityW11,
    private val selector: Int,
) : () -> Any {
    /**
     * The result is typed Any, so callers must cast it to what their selector yields (for example,
     * 7 yields NetworkMonitor). A wrong cast fails only at the call site.
     */
    override fun invoke(): Any =
        when (selector) {
            0 -> {
                // Inflates the settings screen and binds its included layouts by hand.
                val root = activity.layoutInflater.inflate(2131492895, null, false)
                // The card is only checked for presence, and the found view is not kept. A view
                // with this id but of another type fails the cast with ClassCastException.
                if (ViewBindings.findChildViewById<View>(root, 2131296474) as MaterialCardView? == null) {
                    missingView(root, 2131296474)
                }
                // missingView returns Nothing, so each elvis either yields a non-null view or
                // throws. That is why these vals have non-null types.
                val rowView = ViewBindings.findChildViewById<View>(root, 2131296757) as View?
                    ?: missingView(root, 2131296757)
                val multiRow = IncludedLayoutBinding.bind(rowView)
                val panelView = ViewBindings.findChildViewById<View>(root, 2131296758) as View?
                    ?: missingView(root, 2131296758)
                val settingsPanel = SettingsPanelBinding.bind(panelView)
                val widgetView = ViewBindings.findChildViewById<View>(root, 2131297548) as View?
                    ?: missingView(root, 2131297548)
                // From here, lookups search under widgetView, not root, so these ids must live
                // inside that preview subtree. widgetView must be resolved before any of them.
                val image = ViewBindings.findChildViewById<View>(widgetView, 2131296372) as ImageView?
                    ?: missingView(widgetView, 2131296372)
                val progressBar1 = ViewBindings.findChildViewById<View>(widgetView, 2131296447) as ProgressBar?
                    ?: missingView(widgetView, 2131296447)
                val progressText1 = ViewBindings.findChildViewById<View>(widgetView, 2131296448) as TextView?
                    ?: missingView(widgetView, 2131296448)
                val label = ViewBindings.findChildViewById<View>(widgetView, 2131296830) as TextView?
                    ?: missingView(widgetView, 2131296830)
                val progressBar2 = ViewBindings.findChildViewById<View>(widgetView, 2131296996) as ProgressBar?
                    ?: missingView(widgetView, 2131296996)
                val progressText2 = ViewBindings.findChildViewById<View>(widgetView, 2131296997) as TextView?
                    ?: missingView(widgetView, 2131296997)
                val progressBar3 = ViewBindings.findChildViewById<View>(widgetView, 2131297022) as ProgressBar?
                    ?: missingView(widgetView, 2131297022)
                val progressText3 = ViewBindings.findChildViewById<View>(widgetView, 2131297023) as TextView?
                    ?: missingView(widgetView, 2131297023)
                val progressBar4 = ViewBindings.findChildViewById<View>(widgetView, 2131297102) as ProgressBar?
                    ?: missingView(widgetView, 2131297102)
                val progressText4 = ViewBindings.findChildViewById<View>(widgetView, 2131297103) as TextView?
                    ?: missingView(widgetView, 2131297103)
                val progressBar5 = ViewBindings.findChildViewById<View>(widgetView, 2131297114) as ProgressBar?
                    ?: missingView(widgetView, 2131297114)
                val progressText5 = ViewBindings.findChildViewById<View>(widgetView, 2131297115) as TextView?
                    ?: missingView(widgetView, 2131297115)
                val progressBar6 = ViewBindings.findChildViewById<View>(widgetView, 2131297232) as ProgressBar?
                    ?: missingView(widgetView, 2131297232)
                val progressText6 = ViewBindings.findChildViewById<View>(widgetView, 2131297233) as TextView?
                    ?: missingView(widgetView, 2131297233)
                val text1 = ViewBindings.findChildViewById<View>(widgetView, 2131297421) as TextView?
                    ?: missingView(widgetView, 2131297421)
                val text2 = ViewBindings.findChildViewById<View>(widgetView, 2131297422) as TextView?
                    ?: missingView(widgetView, 2131297422)
                val text3 = ViewBindings.findChildViewById<View>(widgetView, 2131297423) as TextView?
                    ?: missingView(widgetView, 2131297423)
                val text4 = ViewBindings.findChildViewById<View>(widgetView, 2131297424) as TextView?
                    ?: missingView(widgetView, 2131297424)
                val text5 = ViewBindings.findChildViewById<View>(widgetView, 2131297425) as TextView?
                    ?: missingView(widgetView, 2131297425)
                val text6 = ViewBindings.findChildViewById<View>(widgetView, 2131297426) as TextView?
                    ?: missingView(widgetView, 2131297426)
                // Arguments are positional and must follow WidgetBinding4's constructor order. The
                // FrameLayout cast throws if the preview's root is another view type.
                val widgetPreview = WidgetBinding4(
                    widgetView as FrameLayout, image, progressBar1, progressText1,
                    label, progressBar2, progressText2, progressBar3, progressText3, progressBar4,
                    progressText4, progressBar5, progressText5, progressBar6, progressText6,
                    text1, text2, text3, text4, text5, text6,
                )
                // The inflated root must itself be a NestedScrollView or this cast throws. Because
                // inflate got a null parent, root stays detached from any view tree.
                ScrollSettingsBinding(root as NestedScrollView, multiRow, settingsPanel, widgetPreview)
            }
            1 -> {
                AppWidgetManager.getInstance(activity)
            }
            2 -> {
                WidgetSettings.companion.getThirdWidgetStylePrefs(activity)
            }
            3 -> {
                // getSystemService can return null when the service is unavailable. The non-null
                // cast then throws instead of handing null to the caller.
                ContextCompat.getSystemService(activity, PowerManager::class.java) as PowerManager
            }
            4 -> {
                // Same null-to-exception cast as selector 3.
                ContextCompat.getSystemService(activity, AlarmManager::class.java) as AlarmManager
            }
            5 -> {
                // Both this branch and else return whatever showFragment returns. Invoking them
                // therefore also shows a fragment as a side effect.
                activity.showFragment(SubscriptionFragment())
            }
            6 -> {
                // Uses the provider's default factory, while selectors 7 to 10 pass the
                // application through AndroidViewModelFactory.
                ViewModelProvider(activity).get(WidgetViewModel::class.java)
            }
            7 -> {
                // ViewModelProvider keeps one instance per class in the activity's ViewModelStore,
                // so repeated calls return the same NetworkMonitor for this activity.
                ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(NetworkMonitor::class.java)
            }
            8 -> {
                ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(BillingViewModel::class.java)
            }
            9 -> {
                ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(WeatherViewModel::class.java)
            }
            10 -> {
                ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(WidgetRefreshViewModel::class.java)
            }
            11 -> {
                // The dialog is only created, not shown, so the caller must show it.
                // setCancelable(true) lets the back button dismiss it.
                val builder = MaterialAlertDialogBuilder(activity)
                builder.setCancelable(true)
                builder.setTitle(R.string.no_provider)
                builder.setIcon(R.drawable.image_no_location)
                builder.setMessage(R.string.prepare_dialog_message)
                builder.setPositiveButton(R.string.button_close, SettingsClickListener(activity, 0))
                builder.create()
            }
            else -> activity.showFragment(SubsInfoSheetFragment())
        }

    /**
     * The message names the view by its resource entry name, looked up through parent's Resources.
     * If id is unknown to those resources, getResourceName throws Resources.NotFoundException
     * before the NullPointerException is built.
     */
    private fun missingView(parent: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
}
