/*
 * Maps one integer kind to one component for ActivityW5: view models from ViewModelProvider,
 * system services, widget preferences, an alert dialog, an inflated view binding, or a fragment
 * shown on the activity. invoke is a single when over kind, so each call does the work of exactly
 * one branch and returns its value as Any?, which the caller must cast to the type it expects.
 * Kind 6 and every kind outside 0 to 11 act only through their side effect and return Unit. Kind 7
 * inflates a layout and binds its nested children by hand, throwing through missingView as soon as
 * a required child is absent.
 */
package widget.style5.handlers

import androidx.viewbinding.ViewBindings
import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.os.PowerManager
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextClock
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.billing.BillingViewModel
import app.billing.NetworkMonitor
import app.billing.WidgetRefreshViewModel
import app.binding.ActivityBinding2
import app.binding.GridPanelBinding
import app.binding.GridStatsBinding
import app.binding.IncludedLayoutBinding
import app.binding.MainLayoutBinding
import app.binding.SettingsPanelBinding
import app.defaults.WeatherViewModel
import app.photo.SubscriptionFragment
import app.photos.SettingsClickListener
import app.settings.ui.SubsInfoSheetFragment
import app.receiver.ServiceLocator
import app.widget.WidgetSettings
import app.widget.WidgetViewModel
import com.zalrodor.howistheweather.widget.style5.ActivityW5
import com.google.android.material.card.MaterialCardView
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder

// Lazy initialisers and actions of ActivityW5, picked by kind.
class Style5ComponentProvider(val act: ActivityW5, val kind: Int) : () -> Any? {
    /**
     * Kinds 2 and 7 build new objects on every call, while the view-model kinds return whatever
     * ViewModelProvider already holds in the activity's store, so repeated calls with kinds 0, 1,
     * 9, 10 or 11 give back the same instance for the life of that store.
     */
    override fun invoke(): Any? {
        // kind is fixed when the provider is built, so one instance always takes the same branch;
        // the else branch takes every unlisted value, including negatives and 12 and above.
        return when (kind) {
            0 -> {
                val application = act.application
                // Kinds 0, 1, 10 and 11 all build the lookup with AndroidViewModelFactory wrapping the application.
                // Kind 9 passes the activity alone.
                ViewModelProvider(act, ViewModelProvider.AndroidViewModelFactory(application)).get(WeatherViewModel::class.java)
            }
            // Same lookup as kind 0 but for WidgetRefreshViewModel; the factory only runs when no
            // instance of that class is stored yet.
            1 -> {
                val application = act.application
                ViewModelProvider(act, ViewModelProvider.AndroidViewModelFactory(application)).get(WidgetRefreshViewModel::class.java)
            }
            2 -> {
                // A fresh builder and dialog are made on each call; setCancelable(true) lets the
                // user dismiss the dialog without pressing the button.
                val builder = MaterialAlertDialogBuilder(act)
                // This cast throws ClassCastException if P holds any other type, so the builder
                // must expose AlertController.AlertParams here.
                builder.setCancelable(true)
                // Title, icon and message are passed as resource ids and resolved through the
                // activity as context.
                builder.setTitle(2131886456)
                builder.setIcon(2131231139)
                builder.setMessage(2131886483)
                // Tapping the positive button hands control to SettingsClickListener with kind 0.
                builder.setPositiveButton(2131886504, SettingsClickListener(act, 0))
                // The value of create() is what this kind returns.
                builder.create()
            }
            // Returns the AppWidgetManager obtained for the activity's context.
            3 -> AppWidgetManager.getInstance(act)
            // The preferences object comes straight from the WidgetSettings companion, with the
            // activity as context, and is returned unchanged.
            4 -> WidgetSettings.companion.getSixthWidgetStylePrefs(act)
            // If ContextCompat yields null, the cast to non-null PowerManager throws rather than
            // returning null.
            5 -> ContextCompat.getSystemService(act, PowerManager::class.java) as PowerManager
            6 -> {
                // Shows a new SubscriptionFragment on each call; Unit is returned because this
                // kind is used only for its effect.
                act.showFragment(SubscriptionFragment())
                Unit
            }
            7 -> {
                // Inflated with no parent and not attached, so the caller is responsible for
                // putting the returned root into a window or view.
                val root = act.layoutInflater.inflate(2131492917, null, false)
                // The found view is not kept, but the lookup still requires the child to exist; on
                // absence missingView throws NullPointerException naming the resource, and every
                // lookup below follows the same rule.
                ViewBindings.findChildViewById<View>(root, 2131296474) ?: missingView(root, 2131296474)
                val topView = ViewBindings.findChildViewById<View>(root, 2131296757) ?: missingView(root, 2131296757)
                // The top and side panels are handed to SettingsPanelBinding.bind and
                // ActivityBinding2.bind instead of being bound field by field here.
                val top = SettingsPanelBinding.bind(topView)
                val panelView = ViewBindings.findChildViewById<View>(root, 2131296758) ?: missingView(root, 2131296758)
                val panel = ActivityBinding2.bind(panelView)
                // From here on, lookups search below content, stats or grid rather than root, so
                // each child must sit inside the parent it is looked up from.
                val content = ViewBindings.findChildViewById<View>(root, 2131297571) ?: missingView(root, 2131297571)

                val icon = ViewBindings.findChildViewById<View>(content, 2131296394) ?: missingView(content, 2131296394)
                val frame1 = ViewBindings.findChildViewById<View>(content, 2131296542) ?: missingView(content, 2131296542)
                val frame2 = ViewBindings.findChildViewById<View>(content, 2131296552) ?: missingView(content, 2131296552)
                val clock = ViewBindings.findChildViewById<View>(content, 2131296824) ?: missingView(content, 2131296824)
                val text1 = ViewBindings.findChildViewById<View>(content, 2131297298) ?: missingView(content, 2131297298)
                val text2 = ViewBindings.findChildViewById<View>(content, 2131297361) ?: missingView(content, 2131297361)
                val image = ViewBindings.findChildViewById<View>(content, 2131297515) ?: missingView(content, 2131297515)
                // statsView is found under content and then serves as parent for the next twenty
                // lookups; it is later cast to GridLayout.
                val statsView = ViewBindings.findChildViewById<View>(content, 2131297572) ?: missingView(content, 2131297572)

                val statsText1 = ViewBindings.findChildViewById<View>(statsView, 2131296490) ?: missingView(statsView, 2131296490)
                val statsText2 = ViewBindings.findChildViewById<View>(statsView, 2131296492) ?: missingView(statsView, 2131296492)
                val statsText3 = ViewBindings.findChildViewById<View>(statsView, 2131296494) ?: missingView(statsView, 2131296494)
                val statsText4 = ViewBindings.findChildViewById<View>(statsView, 2131296496) ?: missingView(statsView, 2131296496)
                val statsFrame1 = ViewBindings.findChildViewById<View>(statsView, 2131296545) ?: missingView(statsView, 2131296545)
                val statsFrame2 = ViewBindings.findChildViewById<View>(statsView, 2131296555) ?: missingView(statsView, 2131296555)
                val statsFrame3 = ViewBindings.findChildViewById<View>(statsView, 2131296559) ?: missingView(statsView, 2131296559)
                val statsText5 = ViewBindings.findChildViewById<View>(statsView, 2131296665) ?: missingView(statsView, 2131296665)
                val statsText6 = ViewBindings.findChildViewById<View>(statsView, 2131296667) ?: missingView(statsView, 2131296667)
                val statsText7 = ViewBindings.findChildViewById<View>(statsView, 2131296669) ?: missingView(statsView, 2131296669)
                val statsText8 = ViewBindings.findChildViewById<View>(statsView, 2131296671) ?: missingView(statsView, 2131296671)
                val statsImage1 = ViewBindings.findChildViewById<View>(statsView, 2131296699) ?: missingView(statsView, 2131296699)
                val statsImage2 = ViewBindings.findChildViewById<View>(statsView, 2131296703) ?: missingView(statsView, 2131296703)
                val statsImage3 = ViewBindings.findChildViewById<View>(statsView, 2131296707) ?: missingView(statsView, 2131296707)
                val statsImage4 = ViewBindings.findChildViewById<View>(statsView, 2131296711) ?: missingView(statsView, 2131296711)
                val statsText9 = ViewBindings.findChildViewById<View>(statsView, 2131296848) ?: missingView(statsView, 2131296848)
                val statsText10 = ViewBindings.findChildViewById<View>(statsView, 2131296850) ?: missingView(statsView, 2131296850)
                val statsText11 = ViewBindings.findChildViewById<View>(statsView, 2131296852) ?: missingView(statsView, 2131296852)
                val statsText12 = ViewBindings.findChildViewById<View>(statsView, 2131296854) ?: missingView(statsView, 2131296854)
                // Arguments are positional, so their order must match the GridStatsBinding
                // constructor; the cast of statsView throws ClassCastException if the layout
                // declares another view type there.
                val stats = GridStatsBinding(
                    statsView as GridLayout, statsText1, statsText2, statsText3, statsText4,
                    statsFrame1, statsFrame2, statsFrame3, statsText5, statsText6, statsText7, statsText8,
                    statsImage1, statsImage2, statsImage3, statsImage4, statsText9, statsText10,
                    statsText11, statsText12, 0
                )

                // The grid section repeats the stats pattern: find its view under content, then
                // its children under it, then build GridPanelBinding.
                val gridView = ViewBindings.findChildViewById<View>(content, 2131297573) ?: missingView(content, 2131297573)
                val gridFrame1 = ViewBindings.findChildViewById<View>(gridView, 2131296548) ?: missingView(gridView, 2131296548)
                val gridFrame2 = ViewBindings.findChildViewById<View>(gridView, 2131296558) ?: missingView(gridView, 2131296558)
                val gridFrame3 = ViewBindings.findChildViewById<View>(gridView, 2131296562) ?: missingView(gridView, 2131296562)
                val gridFrame4 = ViewBindings.findChildViewById<View>(gridView, 2131296564) ?: missingView(gridView, 2131296564)
                val gridImage1 = ViewBindings.findChildViewById<View>(gridView, 2131296702) ?: missingView(gridView, 2131296702)
                val gridImage2 = ViewBindings.findChildViewById<View>(gridView, 2131296706) ?: missingView(gridView, 2131296706)
                val gridImage3 = ViewBindings.findChildViewById<View>(gridView, 2131296710) ?: missingView(gridView, 2131296710)
                val gridImage4 = ViewBindings.findChildViewById<View>(gridView, 2131296714) ?: missingView(gridView, 2131296714)
                val gridImage5 = ViewBindings.findChildViewById<View>(gridView, 2131296716) ?: missingView(gridView, 2131296716)
                val gridText1 = ViewBindings.findChildViewById<View>(gridView, 2131297331) ?: missingView(gridView, 2131297331)
                val gridText2 = ViewBindings.findChildViewById<View>(gridView, 2131297333) ?: missingView(gridView, 2131297333)
                val gridText3 = ViewBindings.findChildViewById<View>(gridView, 2131297335) ?: missingView(gridView, 2131297335)
                val gridText4 = ViewBindings.findChildViewById<View>(gridView, 2131297337) ?: missingView(gridView, 2131297337)
                val gridText5 = ViewBindings.findChildViewById<View>(gridView, 2131297339) ?: missingView(gridView, 2131297339)
                val gridText6 = ViewBindings.findChildViewById<View>(gridView, 2131297394) ?: missingView(gridView, 2131297394)
                val gridText7 = ViewBindings.findChildViewById<View>(gridView, 2131297396) ?: missingView(gridView, 2131297396)
                val gridText8 = ViewBindings.findChildViewById<View>(gridView, 2131297398) ?: missingView(gridView, 2131297398)
                val gridText9 = ViewBindings.findChildViewById<View>(gridView, 2131297400) ?: missingView(gridView, 2131297400)
                val gridText10 = ViewBindings.findChildViewById<View>(gridView, 2131297402) ?: missingView(gridView, 2131297402)
                // As with stats, argument order must match the constructor, and gridView must
                // really be a GridLayout or the cast throws.
                val grid = GridPanelBinding(
                    gridView as GridLayout, gridFrame1, gridFrame2, gridFrame3, gridFrame4,
                    gridImage1, gridImage2, gridImage3, gridImage4, gridImage5,
                    gridText1, gridText2, gridText3, gridText4, gridText5,
                    gridText6, gridText7, gridText8, gridText9, gridText10, 1
                )

                // Combines content's direct children with the stats and grid bindings; content
                // must be a FrameLayout.
                val included = IncludedLayoutBinding(
                    content as FrameLayout, icon, frame1, frame2, clock, text1, text2, image, stats, grid
                )
                // The whole binding tree is this branch's return value; root must be a
                // NestedScrollView or the cast throws ClassCastException.
                MainLayoutBinding(root as NestedScrollView, top, panel, included)
            }
            // Same null handling as kind 5: a null service makes the non-null cast throw.
            8 -> ContextCompat.getSystemService(act, AlarmManager::class.java) as AlarmManager
            // No factory is given, so the activity's default view-model factory creates
            // WidgetViewModel when none is stored yet.
            9 -> ViewModelProvider(act).get(WidgetViewModel::class.java)
            10 -> {
                val application = act.application
                // Uses the application factory like kinds 0 and 1, returning the NetworkMonitor
                // stored for this activity.
                ViewModelProvider(act, ViewModelProvider.AndroidViewModelFactory(application)).get(NetworkMonitor::class.java)
            }
            11 -> {
                val application = act.application
                // Returns the activity's BillingViewModel through the same application-factory
                // lookup.
                ViewModelProvider(act, ViewModelProvider.AndroidViewModelFactory(application)).get(BillingViewModel::class.java)
            }
            else -> {
                // Any unlisted kind shows a new SubsInfoSheetFragment and returns Unit, so an
                // unexpected kind opens this sheet instead of failing.
                val fragment = SubsInfoSheetFragment()
                act.showFragment(fragment)
                Unit
            }
        }
    }
}

// Thrown when a required child view is absent from the inflated layout.
private fun missingView(parent: View, id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
