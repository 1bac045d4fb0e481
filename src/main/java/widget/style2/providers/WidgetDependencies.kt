/*
 * Builds one object per call, chosen by an integer selector: the bound widget layout, system
 * services, view models, a location-permission dialog, the widget manager or style preferences.
 * Because the class is a () -> Any, it fits wherever a factory of that type is expected, and
 * callers must cast the result to the type their selector yields. Selectors past 10 build nothing.
 * They set the activity's sliderChanged flag and return Unit. The layout binding comes from a
 * chain of lookups that either returns the full binding or throws, naming the first absent view.
 */
package widget.style2.providers

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.os.PowerManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextClock
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.binding.ActionButtonsBinding
import app.binding.IncludedLayoutBinding
import app.binding.SliderPanelBinding
import app.binding.WidgetLayoutBinding2
import app.billing.LocationViewModel2
import app.billing.NetworkMonitor
import app.billing.WidgetRefreshViewModel
import app.defaults.WeatherViewModel
import app.photos.SettingsClickListener
import app.widget.WidgetSettings
import app.widget.WidgetViewModel
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.widget.style2.ActivityW2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

// The selector picks which of the activity's lazily created dependencies is built.
class WidgetDependencies(val activity: ActivityW2, val selector: Int) : () -> Any {
    /**
     * Each call builds anew, except that ViewModelProvider returns the view model already held in
     * the activity's store for that class, so selectors 3 to 7 yield the same instances while that
     * store lives.
     */
    override fun invoke(): Any = when (selector) {
        // This can throw NullPointerException when a required child view is absent from the
        // inflated layout.
        0 -> {
            val binding = inflateLayoutBinding()
            binding
        }
        // The non-null cast fails if getSystemService returns null for the service; selector 2
        // behaves the same way.
        1 -> ContextCompat.getSystemService(activity, PowerManager::class.java) as PowerManager
        2 -> ContextCompat.getSystemService(activity, AlarmManager::class.java) as AlarmManager
        // This uses the activity's default factory, whereas selectors 4 to 7 pass an
        // AndroidViewModelFactory built on the application.
        3 -> ViewModelProvider(activity).get(WidgetViewModel::class.java)
        4 -> ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(NetworkMonitor::class.java)
        5 -> ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(LocationViewModel2::class.java)
        6 -> ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(WeatherViewModel::class.java)
        7 -> ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(WidgetRefreshViewModel::class.java)
        // Each call creates a new cancelable dialog but does not show it. Its positive button
        // delegates to SettingsClickListener with selector 0.
        8 -> MaterialAlertDialogBuilder(activity)
            .setCancelable(true)
            .setTitle(R.string.background_location_denied)
            .setIcon(R.drawable.ic_settings)
            .setMessage(R.string.please_allow_access_to_location_in_the_background_settings)
            .setPositiveButton(R.string.settings, SettingsClickListener(activity, 0))
            .create()
        9 -> AppWidgetManager.getInstance(activity)
        10 -> WidgetSettings.companion.getWidgetStyleAltPrefs(activity)
        // Selectors 11 to 13 and every unmatched value, negatives included, only mark the slider
        // as changed and return Unit.
        11 -> {
            activity.sliderChanged = true
            Unit
        }
        12 -> {
            activity.sliderChanged = true
            Unit
        }
        13 -> {
            activity.sliderChanged = true
            Unit
        }
        else -> {
            activity.sliderChanged = true
            Unit
        }
    }

    // Inflates the widget layout and binds its required child views, failing on the first missing one.
    private fun inflateLayoutBinding(): WidgetLayoutBinding2 {
        // The layout is inflated with no parent and not attached, so the root's layout params come
        // only from the layout itself.
        val view = activity.layoutInflater.inflate(2131492903, null, false)
        // missingId always holds the ID currently being sought, so the final throw names the first
        // lookup that failed. For example, if the card is found but the next view is not, it holds
        // the second ID.
        var missingId = 2131296474
        // The card is only checked for presence and is not kept in the binding.
        if (ViewBindings.findChildViewById<MaterialCardView>(view, 2131296474) != null) {
            missingId = 2131296757
            val actionButtonsView = ViewBindings.findChildViewById<View>(view, 2131296757)
            if (actionButtonsView != null) {
                val actionButtons = IncludedLayoutBinding.bind(actionButtonsView)
                val multiRowView = ViewBindings.findChildViewById<View>(view, 2131296759)
                if (multiRowView != null) {
                    val multiRow = SliderPanelBinding.bind(multiRowView)
                    // The panel's six children are sought inside panelView rather than the root
                    // view, in a fixed order, with missingPanelId advanced before each lookup.
                    val panelView = ViewBindings.findChildViewById<View>(view, 2131297556)
                    if (panelView != null) {
                        var missingPanelId = 2131296380
                        val imageView = ViewBindings.findChildViewById<ImageView>(panelView, 2131296380)
                        if (imageView != null) {
                            missingPanelId = 2131296677
                            val firstText = ViewBindings.findChildViewById<TextView>(panelView, 2131296677)
                            if (firstText != null) {
                                missingPanelId = 2131296836
                                val secondText = ViewBindings.findChildViewById<TextView>(panelView, 2131296836)
                                if (secondText != null) {
                                    missingPanelId = 2131296860
                                    val thirdText = ViewBindings.findChildViewById<TextView>(panelView, 2131296860)
                                    if (thirdText != null) {
                                        missingPanelId = 2131297352
                                        val fourthText = ViewBindings.findChildViewById<TextView>(panelView, 2131297352)
                                        if (fourthText != null) {
                                            missingPanelId = 2131297408
                                            val textClock = ViewBindings.findChildViewById<TextClock>(panelView, 2131297408)
                                            if (textClock != null) {
                                                // Both this cast and the root cast below throw
                                                // ClassCastException if the layout uses a different
                                                // view class there.
                                                val panelLayout = panelView as FrameLayout
                                                // ActivityW2 fills titleView with line 1, line2View and
                                                // line3View with lines 2 and 3 and nameView with the place,
                                                // so each gets the view the widget gives that value.
                                                val sliderPanel = ActionButtonsBinding(
                                                    panelLayout, imageView, fourthText, textClock, firstText,
                                                    thirdText, secondText
                                                )
                                                val scrollView = view as NestedScrollView
                                                return WidgetLayoutBinding2(scrollView, actionButtons, multiRow, sliderPanel)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // This is reached when panelView exists but one of its children is
                        // missing; missingPanelId then names that child.
                        throw NullPointerException(
                            "Missing required view with ID: " + panelView.resources.getResourceName(missingPanelId)
                        )
                    }
                    // This is reached when panelView itself is missing.
                    missingId = 2131297556
                } else {
                    // This is reached when the multi-row view is missing.
                    missingId = 2131296759
                }
            }
        }
        // This is reached when the card, actionButtonsView, the multi-row view or the panel is
        // absent, as recorded in missingId.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
