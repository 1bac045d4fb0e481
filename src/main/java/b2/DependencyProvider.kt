/*
 * Produces one activity-bound dependency or UI action on each invoke, with the branch chosen by
 * the index fixed at construction, so one class can serve as many separate no-argument producers.
 * Indexes 1, 3 and 5 fetch platform managers, 2 fetches widget style preferences, and 7 to 11 look
 * up view models in the activity's store. Index 0 builds an unshown dialog, and index 4 inflates
 * and binds the screen layout. Index 6 and every index outside 0 to 11 show a fragment and return
 * Unit instead. Callers get Any? and must cast the result to the type their index yields.
 */
package b2

import androidx.viewbinding.ViewBindings
import app.billing.BillingViewModel
import app.billing.NetworkMonitor
import app.billing.WidgetRefreshViewModel
import app.binding.PreviewBinding
import app.binding.MultiRowBinding
import app.binding.ScreenBinding
import app.binding.SettingsPanelBinding
import app.defaults.WeatherViewModel
import app.photo.SubscriptionFragment
import app.photos.SettingsClickListener
import app.settings.ui.SubsInfoSheetFragment
import app.widget.WidgetSettings
import app.widget.WidgetViewModel
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.os.PowerManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextClock
import android.widget.TextView
import com.zalrodor.howistheweather.widget.style3.ActivityW3
import com.google.android.material.card.MaterialCardView
import java.util.Objects
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Holds only the target activity and the selector, and the index never changes, so every call on
 * one instance takes the same branch. Being a () -> Any?, an instance fits any parameter or
 * initializer typed as a no-argument producer.
 */
class DependencyProvider(
    @JvmField val activity: ActivityW3,
    @JvmField val index: Int,
) : () -> Any? {
    /**
     * Nothing is cached here, so each call rebuilds its result: index 0 yields a new dialog, index
     * 4 a freshly inflated view tree, and 6 or the default a new fragment. The view model branches
     * differ, because ViewModelProvider returns the instance already held in the activity's store.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                // The flag and icon are set on the builder's params directly; the other settings
                // go through builder calls. create() returns the built object.
                val builder = MaterialAlertDialogBuilder(activity)
                // Cancelable lets the back key dismiss the dialog without running the positive
                // button's listener.
                builder.setCancelable(true)
                builder.setTitle(2131886456)
                builder.setIcon(2131231139)
                builder.setMessage(2131886483)
                // The listener is built with this activity and code 0. Only the positive button is
                // set, so no negative or neutral button appears.
                builder.setPositiveButton(2131886504, SettingsClickListener(activity, 0))
                // create() does not display the dialog, so whoever receives this value must call
                // show() on it.
                builder.create()
            }
            1 -> AppWidgetManager.getInstance(activity)
            // The preferences object comes straight from the WidgetSettings companion, and nothing
            // here reads or changes it.
            2 -> WidgetSettings.companion.getFourthWidgetStylePrefs(activity)
            // getSystemService returns null when the service is unavailable, and the non-null cast
            // then throws instead of handing null to the caller.
            3 -> ContextCompat.getSystemService(activity, PowerManager::class.java) as PowerManager
            4 -> {
                // Inflates the screen layout and binds its included layouts, failing on any missing view
                val view = activity.layoutInflater.inflate(2131492914, null, false)
                // missingId always holds the ID about to be checked, so when a lookup fails the
                // final throw names that exact view. The card is only tested for presence and is
                // not stored in the binding.
                var missingId = 2131296474
                if ((ViewBindings.findChildViewById<View>(view, 2131296474) as MaterialCardView?) != null) {
                    missingId = 2131296757
                    // Each outer lookup searches the whole inflated tree, and the chain stops at
                    // the first missing view, so later IDs are never checked.
                    val multiRowView = ViewBindings.findChildViewById<View>(view, 2131296757) as View?
                    if (multiRowView != null) {
                        val multiRow = MultiRowBinding.bind(multiRowView)
                        val settingsView = ViewBindings.findChildViewById<View>(view, 2131296758) as View?
                        if (settingsView != null) {
                            val settingsPanel = SettingsPanelBinding.bind(settingsView)
                            // The content view's eighteen children are looked up inside
                            // contentView, not the whole tree, so matching IDs elsewhere in the
                            // layout cannot satisfy them.
                            val contentView = ViewBindings.findChildViewById<View>(view, 2131297567) as View?
                            if (contentView != null) {
                                // A separate tracker is kept for the inner chain because its error
                                // resolves the ID through contentView's resources. It is advanced
                                // before each lookup, just like missingId.
                                var missingChildId = 2131296391
                                val image1 = ViewBindings.findChildViewById<View>(contentView, 2131296391) as ImageView?
                                if (image1 != null) {
                                    missingChildId = 2131296512
                                    val image2 = ViewBindings.findChildViewById<View>(contentView, 2131296512) as ImageView?
                                    if (image2 != null) {
                                        missingChildId = 2131296514
                                        val text1 = ViewBindings.findChildViewById<View>(contentView, 2131296514) as TextView?
                                        if (text1 != null) {
                                            missingChildId = 2131296516
                                            val text2 = ViewBindings.findChildViewById<View>(contentView, 2131296516) as TextView?
                                            if (text2 != null) {
                                                missingChildId = 2131296518
                                                val image3 = ViewBindings.findChildViewById<View>(contentView, 2131296518) as ImageView?
                                                if (image3 != null) {
                                                    missingChildId = 2131296520
                                                    val text3 = ViewBindings.findChildViewById<View>(contentView, 2131296520) as TextView?
                                                    if (text3 != null) {
                                                        missingChildId = 2131296522
                                                        val text4 = ViewBindings.findChildViewById<View>(contentView, 2131296522) as TextView?
                                                        if (text4 != null) {
                                                            missingChildId = 2131296524
                                                            val image4 = ViewBindings.findChildViewById<View>(contentView, 2131296524) as ImageView?
                                                            if (image4 != null) {
                                                                missingChildId = 2131296526
                                                                val text5 = ViewBindings.findChildViewById<View>(contentView, 2131296526) as TextView?
                                                                if (text5 != null) {
                                                                    missingChildId = 2131296528
                                                                    val text6 = ViewBindings.findChildViewById<View>(contentView, 2131296528) as TextView?
                                                                    if (text6 != null) {
                                                                        missingChildId = 2131296540
                                                                        val frame1 = ViewBindings.findChildViewById<View>(contentView, 2131296540) as FrameLayout?
                                                                        if (frame1 != null) {
                                                                            missingChildId = 2131296550
                                                                            val frame2 = ViewBindings.findChildViewById<View>(contentView, 2131296550) as FrameLayout?
                                                                            if (frame2 != null) {
                                                                                missingChildId = 2131296681
                                                                                val text7 = ViewBindings.findChildViewById<View>(contentView, 2131296681) as TextView?
                                                                                if (text7 != null) {
                                                                                    missingChildId = 2131296822
                                                                                    val clock = ViewBindings.findChildViewById<View>(contentView, 2131296822) as TextClock?
                                                                                    if (clock != null) {
                                                                                        missingChildId = 2131296864
                                                                                        val text8 = ViewBindings.findChildViewById<View>(contentView, 2131296864) as TextView?
                                                                                        if (text8 != null) {
                                                                                            missingChildId = 2131297297
                                                                                            val text9 = ViewBindings.findChildViewById<View>(contentView, 2131297297) as TextView?
                                                                                            if (text9 != null) {
                                                                                                missingChildId = 2131297359
                                                                                                val text10 = ViewBindings.findChildViewById<View>(contentView, 2131297359) as TextView?
                                                                                                if (text10 != null) {
                                                                                                    missingChildId = 2131297513
                                                                                                    val image5 = ViewBindings.findChildViewById<View>(contentView, 2131297513) as ImageView?
                                                                                                    if (image5 != null) {
                                                                                                        // The content root must be a FrameLayout; any other
                                                                                                        // view type makes this cast throw
                                                                                                        // ClassCastException.
                                                                                                        val contentRoot = contentView as FrameLayout
                                                                                                        // Arguments follow PreviewBinding's constructor
                                                                                                        // order: the root first, then the eighteen children
                                                                                                        // in the order they were looked up.
                                                                                                        val content = PreviewBinding(
                                                                                                            contentRoot, image1, image2,
                                                                                                            text1, text2, image3, text3, text4,
                                                                                                            image4, text5, text6, frame1, frame2,
                                                                                                            text7, clock, text8, text9, text10,
                                                                                                            image5
                                                                                                        )
                                                                                                        // The inflated root must likewise be a
                                                                                                        // NestedScrollView, or this cast throws.
                                                                                                        val root = view as NestedScrollView
                                                                                                        // Returning here leaves invoke directly, so the
                                                                                                        // throws below run only when some lookup came back
                                                                                                        // null.
                                                                                                        return ScreenBinding(root, multiRow, settingsPanel, content)
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached only when an inner lookup failed. For example, if image1
                                // is found but image2 is null, missingChildId is 2131296512 here
                                // and the message names that view.
                                throw NullPointerException(
                                    "Missing required view with ID: " +
                                        contentView.resources.getResourceName(missingChildId)
                                )
                            }
                            // Reached when the content view is absent; setting its ID lets the
                            // outer throw report it.
                            missingId = 2131297567
                        } else {
                            // The settings panel is absent, so its ID replaces the multi-row ID
                            // stored earlier.
                            missingId = 2131296758
                        }
                    }
                }
                // One throw covers every outer failure. If the card is missing, missingId is still
                // 2131296474; if the multi-row view is missing, it stays 2131296757; the two
                // branches above set the rest.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            // Same null handling as index 3: an unavailable alarm service fails the cast.
            5 -> ContextCompat.getSystemService(activity, AlarmManager::class.java) as AlarmManager
            6 -> {
                // A new SubscriptionFragment is created on every call, so two invocations pass two
                // separate instances to showDialog.
                activity.showDialog(SubscriptionFragment())
                // Unit gives this branch a value, so the when still yields a result for invoke to
                // return.
                Unit
            }
            // Unlike indexes 8 to 11, no factory is passed, so the activity's default factory
            // creates WidgetViewModel on its first request.
            7 -> ViewModelProvider(Objects.requireNonNull(activity)).get(WidgetViewModel::class.java) as WidgetViewModel
            8 -> {
                // A fresh AndroidViewModelFactory is built on every call, but it is consulted only
                // when the store has no instance of the class yet. It can create view models whose
                // constructor takes the Application.
                val factory = ViewModelProvider.AndroidViewModelFactory(activity.application)
                ViewModelProvider(activity, factory).get(NetworkMonitor::class.java) as NetworkMonitor
            }
            9 -> {
                val factory = ViewModelProvider.AndroidViewModelFactory(activity.application)
                ViewModelProvider(activity, factory).get(BillingViewModel::class.java) as BillingViewModel
            }
            10 -> {
                val factory = ViewModelProvider.AndroidViewModelFactory(activity.application)
                ViewModelProvider(activity, factory).get(WeatherViewModel::class.java) as WeatherViewModel
            }
            11 -> {
                val factory = ViewModelProvider.AndroidViewModelFactory(activity.application)
                ViewModelProvider(activity, factory).get(WidgetRefreshViewModel::class.java) as WidgetRefreshViewModel
            }
            else -> {
                val sheet = SubsInfoSheetFragment()
                activity.showDialog(sheet)
                Unit
            }
        }
    }
}
