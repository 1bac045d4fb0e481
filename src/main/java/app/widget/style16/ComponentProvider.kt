/*
 * Acts as a no-argument function whose result depends on the index fixed at construction. For most
 * indexes it builds or fetches one object for the given ActivityW16. For index 7 and any index
 * outside 0 to 11 it instead shows a dialog and returns Unit. The view model indexes go through
 * ViewModelProvider scoped to the activity, so repeated calls get the instance already held for
 * that owner. The dialog and the layout binding are built anew on every call.
 */
package app.widget.style16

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
import app.defaults.WeatherViewModel
import app.billing.WidgetRefreshViewModel
import app.billing.NetworkMonitor
import app.photo.SubscriptionFragment
import app.photos.SettingsClickListener
import app.receiver.ServiceLocator
import app.settings.ui.SubsInfoSheetFragment
import app.widget.WidgetSettings
import app.widget.WidgetViewModel
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.widget.style16.ActivityW16
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import app.binding.HeaderBinding
import app.binding.MultiRowBinding
import app.binding.SettingsPanelBinding
import app.binding.WidgetBinding
import androidx.viewbinding.ViewBindings

// Supplies the activity's lazily created dependencies, selected by index.
class ComponentProvider(val activity: ActivityW16, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                // Indexes 0, 9, 10 and 11 pass the application through AndroidViewModelFactory; index 8 passes only
                // the activity.
                return ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(
                    WeatherViewModel::class.java)
            }
            1 -> {
                // A fresh dialog is built on each call from resource IDs, and setCancelable(true)
                // lets the back key dismiss it.
                val builder = AlertDialogBuilder(activity)
                builder.setCancelable(true)
                builder.setTitle(2131886456)
                builder.setIcon(2131231139)
                builder.setMessage(2131886483)
                // The only button is the positive one, and its click goes to SettingsClickListener
                // with the activity and 0.
                builder.setPositiveButton(2131886504, SettingsClickListener(activity, 0))
                // create() returns the dialog without showing it, so showing it is up to the
                // caller.
                return builder.create()
            }
            2 -> {
                return AppWidgetManager.getInstance(activity)
            }
            3 -> {
                return WidgetSettings.companion.getInstance(activity)
            }
            4 -> {
                // The non-null cast throws if ServiceLocator returns null or an object of another
                // type; index 6 casts the same way.
                return ServiceLocator.getService(activity, PowerManager::class.java) as PowerManager
            }
            5 -> {
                // Inflate the activity layout and bind its child views
                val view = activity.layoutInflater.inflate(2131492900, null, false)
                // missingId always holds the outer view about to be looked up. When a lookup
                // returns null the nesting falls through with it still set, and the throw below
                // names that view. For example, if card_main is found but content_row is not,
                // missingId is content_row when control reaches the throw.
                var missingId = R.id.card_main
                if ((ViewBindings.findChildViewById(view, R.id.card_main) as MaterialCardView?) != null) {
                    missingId = R.id.content_row
                    val contentRow = ViewBindings.findChildViewById(view, R.id.content_row) as View?
                    if (contentRow != null) {
                        val contentRowBinding = MultiRowBinding.bind(contentRow)
                        val singleRow = ViewBindings.findChildViewById(view, R.id.single_row) as View?
                        if (singleRow != null) {
                            val singleRowBinding = SettingsPanelBinding.bind(singleRow)
                            val widget = ViewBindings.findChildViewById(view, R.id.widget) as View?
                            if (widget != null) {
                                // The widget's children follow the same scheme: missingChildId is
                                // set just before each lookup. If the frame lookup returns null,
                                // the message names the frame's resource.
                                var missingChildId = 2131296377
                                val firstImage = ViewBindings.findChildViewById(widget, 2131296377) as ImageView?
                                if (firstImage != null) {
                                    missingChildId = 2131296572
                                    val frame = ViewBindings.findChildViewById(widget, 2131296572) as FrameLayout?
                                    if (frame != null) {
                                        missingChildId = 2131296687
                                        val firstClock = ViewBindings.findChildViewById(widget, 2131296687) as TextClock?
                                        if (firstClock != null) {
                                            missingChildId = 2131296728
                                            val secondImage = ViewBindings.findChildViewById(widget, 2131296728) as ImageView?
                                            if (secondImage != null) {
                                                missingChildId = 2131296804
                                                val listView = ViewBindings.findChildViewById(widget, 2131296804) as ListView?
                                                if (listView != null) {
                                                    missingChildId = 2131296833
                                                    val firstText = ViewBindings.findChildViewById(widget, 2131296833) as TextView?
                                                    if (firstText != null) {
                                                        missingChildId = 2131296919
                                                        val secondClock = ViewBindings.findChildViewById(widget, 2131296919) as TextClock?
                                                        if (secondClock != null) {
                                                            missingChildId = 2131297292
                                                            val secondText = ViewBindings.findChildViewById(widget, 2131297292) as TextView?
                                                            if (secondText != null) {
                                                                missingChildId = 2131297351
                                                                val thirdText = ViewBindings.findChildViewById(widget, 2131297351) as TextView?
                                                                if (thirdText != null) {
                                                                    // All ten children are present at this point. The
                                                                    // widget root must itself be a FrameLayout or this
                                                                    // cast throws ClassCastException.
                                                                    val headerBinding = HeaderBinding(
                                                                        widget as FrameLayout, firstImage, frame,
                                                                        firstClock, secondImage, listView, firstText,
                                                                        secondClock, secondText, thirdText, 2)
                                                                    // The inflated root must be a NestedScrollView. It
                                                                    // was inflated with no parent and attachToRoot
                                                                    // false, so the returned binding's views are not yet
                                                                    // attached anywhere.
                                                                    return WidgetBinding(view as NestedScrollView,
                                                                        contentRowBinding, singleRowBinding, headerBinding)
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // This is reached only when a child of widget was missing.
                                // getResourceName turns the ID into its package:type/name form for
                                // the message.
                                val s1 = "Missing required view with ID: "
                                val s2 = widget.resources.getResourceName(missingChildId)
                                val s: String = s1 + s2
                                throw NullPointerException(s)
                            }
                            // This is reached only when the widget lookup returned null, because
                            // the block above always returns or throws.
                            missingId = R.id.widget
                        } else {
                            missingId = R.id.single_row
                        }
                    }
                }
                // This is the shared failure path for card_main, content_row, single_row and
                // widget. It uses the root view's resources to name the ID.
                val s1 = "Missing required view with ID: "
                val s2 = view.resources.getResourceName(missingId)
                val s: String = s1 + s2
                throw NullPointerException(s)
            }
            6 -> {
                return ServiceLocator.getService(activity, AlarmManager::class.java) as AlarmManager
            }
            7 -> {
                // The subscription dialog is shown as a side effect, and Unit is returned so the
                // branch still yields a value.
                activity.showDialog(SubscriptionFragment())
                return Unit
            }
            8 -> {
                return ViewModelProvider(activity).get(
                    WidgetViewModel::class.java)
            }
            9 -> {
                return ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(
                    WidgetRefreshViewModel::class.java)
            }
            10 -> {
                return ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(BillingViewModel::class.java)
            }
            11 -> {
                return ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(NetworkMonitor::class.java)
            }
            else -> {
                // Every index other than 0 to 11, negatives included, lands here and shows the
                // SubsInfoSheetFragment.
                activity.showDialog(SubsInfoSheetFragment())
                return Unit
            }
        }
    }
}
