/*
 * Builds, on demand, the objects and side effects the style 6 widget activity needs, chosen by an
 * integer case fixed at construction. Each invoke call does the work again. View models come back
 * shared through the activity's ViewModelStore. The dialog and the layout binding are new objects
 * each time. Some cases return Unit after changing activity state or showing a sheet, so callers
 * must cast the Any result to the type their case yields.
 */
package widget.style6.factories

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.os.PowerManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextClock
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.billing.BillingViewModel
import app.billing.LocationViewModel2
import app.billing.WidgetRefreshViewModel
import app.billing.NetworkMonitor
import app.binding.MultiRowBinding
import app.binding.SliderPanelBinding
import binding.ContentBinding as WeatherContentBinding
import binding.ActivityBinding as WidgetLayoutBinding
import app.defaults.WeatherViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.photo.SubscriptionFragment
import app.photos.SettingsClickListener
import androidx.core.content.ContextCompat
import app.settings.ui.SubsInfoSheetFragment
import androidx.viewbinding.ViewBindings
import app.widget.WidgetSettings
import app.widget.WidgetViewModel
import com.zalrodor.howistheweather.widget.style6.ActivityW6
import com.google.android.material.card.MaterialCardView


/**
 * Function object whose caseId picks the branch in invoke; it implements () -> Any so one class
 * can serve as every lazy initializer for the activity.
 */
class ActivityDependencyFactory(
    private val activity: ActivityW6,
    private val caseId: Int
) : () -> Any {
    /**
     * Case numbers outside 0 to 16, including negatives, fall through to the else branch rather
     * than failing.
     */
    override fun invoke(): Any = when (caseId) {
        // AndroidViewModelFactory lets view models that take an Application be built;
        // ViewModelProvider returns the instance already stored for this activity, so repeated
        // calls give the same object.
        0 -> ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(WeatherViewModel::class.java)
        1 -> ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(WidgetRefreshViewModel::class.java)

        // Only creates the dialog; the caller decides when to show it. Setting it cancelable lets
        // back or an outside tap dismiss it.
        2 -> {
            val builder = MaterialAlertDialogBuilder(activity)
            builder.setCancelable(true)
            builder.setTitle(2131886456)
            builder.setIcon(2131231139)
            builder.setMessage(2131886483)
            // The positive button's click goes to SettingsClickListener built with case 0 and the
            // activity.
            builder.setPositiveButton(2131886504, SettingsClickListener(activity, 0))
            builder.create()
        }

        3 -> AppWidgetManager.getInstance(activity)
        4 -> WidgetSettings.companion.getThirdStylePrefs(activity)
        5 -> {
            // Shows the sheet as a side effect; the Unit result carries nothing.
            activity.showDialog(SubscriptionFragment())
            Unit
        }
        6 -> inflateLayout()
        // Casting to a non-null type makes a missing service throw at once instead of returning
        // null.
        7 -> ContextCompat.getSystemService(activity, PowerManager::class.java) as PowerManager
        8 -> ContextCompat.getSystemService(activity, AlarmManager::class.java) as AlarmManager
        // Uses the activity's default factory, unlike the other view model cases.
        9 -> ViewModelProvider(activity).get(WidgetViewModel::class.java)
        10 -> ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(NetworkMonitor::class.java)
        11 -> ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(LocationViewModel2::class.java)
        12 -> ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(BillingViewModel::class.java)
        13 -> {
            // Cases 13 through 16 behave identically: each marks the activity initialized and
            // returns Unit.
            activity.isInitialized = true
            Unit
        }
        14 -> {
            activity.isInitialized = true
            Unit
        }
        15 -> {
            activity.isInitialized = true
            Unit
        }
        16 -> {
            activity.isInitialized = true
            Unit
        }
        else -> {
            activity.showDialog(SubsInfoSheetFragment())
            Unit
        }
    }

    // Inflates the activity layout and binds its required child views, failing on the first missing one.
    private fun inflateLayout(): WidgetLayoutBinding {
        // Inflated with no parent and not attached, so the caller must place the root view itself.
        val view = activity.layoutInflater.inflate(2131492918, null, false)
        // The card is only checked for presence; it is not kept in the binding.
        if (ViewBindings.findChildViewById<View>(view, 2131296474) as MaterialCardView? == null) {
            throw missingView(view, 2131296474)
        }
        val sliderView = ViewBindings.findChildViewById<View>(view, 2131296757) ?: throw missingView(view, 2131296757)
        val slider = SliderPanelBinding.bind(sliderView)
        val rowView = ViewBindings.findChildViewById<View>(view, 2131296759) ?: throw missingView(view, 2131296759)
        val rows = MultiRowBinding.bind(rowView)
        val contentView = ViewBindings.findChildViewById<View>(view, 2131297574) ?: throw missingView(view, 2131297574)
        // Arguments must follow WeatherContentBinding's parameter order; a view of the wrong type
        // throws ClassCastException here.
        val content = WeatherContentBinding(
            contentView as FrameLayout,
            requireView(contentView, 2131296395) as ImageView,
            requireView(contentView, 2131296513) as ImageView,
            requireView(contentView, 2131296515) as TextView,
            requireView(contentView, 2131296517) as TextView,
            requireView(contentView, 2131296519) as ImageView,
            requireView(contentView, 2131296521) as TextView,
            requireView(contentView, 2131296523) as TextView,
            requireView(contentView, 2131296525) as ImageView,
            requireView(contentView, 2131296527) as TextView,
            requireView(contentView, 2131296529) as TextView,
            requireView(contentView, 2131296819) as TextClock,
            requireView(contentView, 2131296845) as TextView,
            requireView(contentView, 2131297280) as TextView,
            requireView(contentView, 2131297283) as TextView,
            requireView(contentView, 2131297284) as TextView,
            requireView(contentView, 2131297362) as TextView,
            requireView(contentView, 2131297416) as TextClock
        )
        // The inflated root must be a NestedScrollView, or this cast fails.
        return WidgetLayoutBinding(view as NestedScrollView, slider, rows, content)
    }

    private fun requireView(parent: View, id: Int): View =
        ViewBindings.findChildViewById<View>(parent, id) ?: throw missingView(parent, id)

    /**
     * Returns rather than throws the exception so callers can throw it inline after ?:. The
     * message uses the full resource name, such as package:id/name, to identify the missing view.
     */
    private fun missingView(parent: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
}
