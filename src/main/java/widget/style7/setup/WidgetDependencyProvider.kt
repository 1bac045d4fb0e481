/*
 * Builds one of several objects for ActivityW7, chosen by the integer kind given at construction:
 * system services, widget preferences, activity-scoped view models, a fully bound layout or an
 * alert dialog, while two branches show a fragment instead of returning one. As a () -> Any, it
 * hands every result back untyped, so the caller must cast it to the type its kind produces. Each
 * call builds its object afresh, except the view-model kinds, where ViewModelProvider returns the
 * instance already stored for the activity.
 */
package widget.style7.setup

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
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.billing.BillingViewModel
import app.billing.NetworkMonitor
import app.billing.WidgetRefreshViewModel
import binding.ActivityBinding as MainBinding3
import app.binding.MultiRowBinding
import app.binding.SliderPanelBinding
import binding.MultiColumnBinding as WeatherContentBinding
import app.defaults.WeatherViewModel
import app.photo.SubscriptionFragment
import app.photos.SettingsClickListener
import androidx.core.content.ContextCompat
import app.settings.ui.SubsInfoSheetFragment
import androidx.viewbinding.ViewBindings
import app.widget.WidgetSettings
import app.widget.WidgetViewModel
import com.zalrodor.howistheweather.widget.style7.ActivityW7
import com.google.android.material.card.MaterialCardView
import java.util.Objects

/**
 * kind picks the branch of the when below: the values 0 through 11 each have their own branch, and
 * any other value, negative or above 11, falls to the else branch.
 */
class WidgetDependencyProvider(val activity: ActivityW7, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val appWidgetManager = AppWidgetManager.getInstance(activity)
                appWidgetManager
            }
            1 -> {
                // The preferences are fetched through WidgetSettings' companion with the activity
                // as context; nothing is cached here, so each call fetches them again.
                val settings = WidgetSettings.companion.getFourthStylePrefs(activity)
                settings
            }
            2 -> {
                // ContextCompat.getSystemService returns null when the service can't be obtained,
                // and the non-null cast on the next line then throws instead of passing null on.
                val powerManager = ContextCompat.getSystemService(activity, PowerManager::class.java)
                powerManager as PowerManager
            }
            3 -> {
                // Kind 3 and the else branch hand a fragment to the activity and return Unit, so
                // callers of these kinds get nothing useful to cast.
                val providerH = SubscriptionFragment()
                activity.showSafely(providerH)
                return Unit
            }
            4 -> {
                // The layout is inflated with no parent and attachToRoot false, so the root stands
                // alone and gets no parent layout params; each call creates a new view tree.
                val view = activity.getLayoutInflater().inflate(2131492919, null, false)

                // Error raised when a required child view is not found under the given root
                fun missingView(root: View, id: Int) =
                    NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))

                // This card is only required to be present; it is not passed to any of the
                // bindings built below.
                if (ViewBindings.findChildViewById<MaterialCardView>(view, 2131296474) == null) {
                    throw missingView(view, 2131296474)
                }
                // The two nested panels are bound through their own binding classes, each from the
                // root view found for its ID.
                val sliderPanelView = ViewBindings.findChildViewById<View>(view, 2131296757)
                    ?: throw missingView(view, 2131296757)
                val sliderPanel = SliderPanelBinding.bind(sliderPanelView)
                val multiRowView = ViewBindings.findChildViewById<View>(view, 2131296759)
                    ?: throw missingView(view, 2131296759)
                val multiRow = MultiRowBinding.bind(multiRowView)
                // The lookups that follow search under contentView rather than the top root, so
                // those IDs must be descendants of that container.
                val contentView = ViewBindings.findChildViewById<View>(view, 2131297575)
                    ?: throw missingView(view, 2131297575)

                // Every child is required: the first absent ID aborts the whole binding with a
                // NullPointerException that names the missing resource.
                val imageView1 = ViewBindings.findChildViewById<ImageView>(contentView, 2131296369)
                    ?: throw missingView(contentView, 2131296369)
                val imageView2 = ViewBindings.findChildViewById<ImageView>(contentView, 2131296396)
                    ?: throw missingView(contentView, 2131296396)
                val imageView3 = ViewBindings.findChildViewById<ImageView>(contentView, 2131296399)
                    ?: throw missingView(contentView, 2131296399)
                val imageView4 = ViewBindings.findChildViewById<ImageView>(contentView, 2131296400)
                    ?: throw missingView(contentView, 2131296400)
                val textClock1 = ViewBindings.findChildViewById<TextClock>(contentView, 2131296483)
                    ?: throw missingView(contentView, 2131296483)
                val textClock2 = ViewBindings.findChildViewById<TextClock>(contentView, 2131296484)
                    ?: throw missingView(contentView, 2131296484)
                val textView1 = ViewBindings.findChildViewById<TextView>(contentView, 2131296610)
                    ?: throw missingView(contentView, 2131296610)
                val textView2 = ViewBindings.findChildViewById<TextView>(contentView, 2131296611)
                    ?: throw missingView(contentView, 2131296611)
                val textView3 = ViewBindings.findChildViewById<TextView>(contentView, 2131296612)
                    ?: throw missingView(contentView, 2131296612)
                val imageView5 = ViewBindings.findChildViewById<ImageView>(contentView, 2131296721)
                    ?: throw missingView(contentView, 2131296721)
                val imageView6 = ViewBindings.findChildViewById<ImageView>(contentView, 2131296738)
                    ?: throw missingView(contentView, 2131296738)
                val imageView7 = ViewBindings.findChildViewById<ImageView>(contentView, 2131296739)
                    ?: throw missingView(contentView, 2131296739)
                val textView4 = ViewBindings.findChildViewById<TextView>(contentView, 2131296814)
                    ?: throw missingView(contentView, 2131296814)
                val textView5 = ViewBindings.findChildViewById<TextView>(contentView, 2131296815)
                    ?: throw missingView(contentView, 2131296815)
                val textView6 = ViewBindings.findChildViewById<TextView>(contentView, 2131296826)
                    ?: throw missingView(contentView, 2131296826)
                val textView7 = ViewBindings.findChildViewById<TextView>(contentView, 2131297286)
                    ?: throw missingView(contentView, 2131297286)
                val textView8 = ViewBindings.findChildViewById<TextView>(contentView, 2131297287)
                    ?: throw missingView(contentView, 2131297287)
                val textView9 = ViewBindings.findChildViewById<TextView>(contentView, 2131297299)
                    ?: throw missingView(contentView, 2131297299)
                val textView10 = ViewBindings.findChildViewById<TextView>(contentView, 2131297342)
                    ?: throw missingView(contentView, 2131297342)
                val textView11 = ViewBindings.findChildViewById<TextView>(contentView, 2131297343)
                    ?: throw missingView(contentView, 2131297343)
                val textView12 = ViewBindings.findChildViewById<TextView>(contentView, 2131297364)
                    ?: throw missingView(contentView, 2131297364)
                val textClock3 = ViewBindings.findChildViewById<TextClock>(contentView, 2131297403)
                    ?: throw missingView(contentView, 2131297403)

                // contentView must really be a FrameLayout or the cast throws ClassCastException;
                // the children are passed in the order the binding's constructor declares them.
                val content = WeatherContentBinding(
                    contentView as FrameLayout, imageView1, imageView2, imageView3,
                    imageView4, textClock1, textClock2, textView1, textView2,
                    textView3, imageView5, imageView6, imageView7, textView4,
                    textView5, textView6, textView7, textView8, textView9,
                    textView10, textView11, textView12, textClock3
                )
                // The top root must be a NestedScrollView; this binding is the value kind 4
                // returns.
                MainBinding3(view as NestedScrollView, sliderPanel, multiRow, content)
            }
            5 -> {
                // This is handled the same way as kind 2: a missing AlarmManager ends in an
                // exception from the cast, not a null result.
                val alarmManager = ContextCompat.getSystemService(activity, AlarmManager::class.java)
                alarmManager as AlarmManager
            }
            6 -> {
                // Kind 6 uses ViewModelProvider's default factory with the activity as owner,
                // while kinds 7 to 10 pass an AndroidViewModelFactory.
                val objectRequireNonNull = Objects.requireNonNull(activity)
                val obj = ViewModelProvider(objectRequireNonNull)
                val viewModelW = obj[WidgetViewModel::class.java]
                viewModelW
            }
            7 -> {
                val activityW7 = activity
                val application = activityW7.getApplication()
                // A factory built from the Application can create view models that take the
                // Application in their constructor; because the store belongs to the activity,
                // repeated calls for the same kind get the same instance until the activity's
                // store is cleared.
                val factory = ViewModelProvider.AndroidViewModelFactory(application)
                val waterPercent = ViewModelProvider(activityW7, factory)
                    .get(NetworkMonitor::class.java)
                waterPercent
            }
            8 -> {
                val activityW7_2 = activity
                val application2 = activityW7_2.getApplication()
                val factory2 = ViewModelProvider.AndroidViewModelFactory(application2)
                val billingViewModel = ViewModelProvider(activityW7_2, factory2)
                    .get(BillingViewModel::class.java)
                billingViewModel
            }
            9 -> {
                val activityW7_3 = activity
                val application3 = activityW7_3.getApplication()
                val factory3 = ViewModelProvider.AndroidViewModelFactory(application3)
                // The pattern is the same as kinds 7 and 8, applied to WeatherViewModel.
                val weatherViewModel = ViewModelProvider(activityW7_3, factory3)
                    .get(WeatherViewModel::class.java)
                weatherViewModel
            }
            10 -> {
                val activityW7_4 = activity
                val application4 = activityW7_4.getApplication()
                val factory4 = ViewModelProvider.AndroidViewModelFactory(application4)
                // The pattern is the same again, applied to WidgetRefreshViewModel.
                val widgetRefreshViewModel = ViewModelProvider(activityW7_4, factory4)
                    .get(WidgetRefreshViewModel::class.java)
                widgetRefreshViewModel
            }
            11 -> {
                val alertDialogBuilder = MaterialAlertDialogBuilder(activity)
                // setCancelable(true) lets the user dismiss the dialog with back instead of
                // pressing the positive button.
                alertDialogBuilder.setCancelable(true)
                alertDialogBuilder.setTitle(2131886456)
                alertDialogBuilder.setIcon(2131231139)
                alertDialogBuilder.setMessage(2131886483)
                // The positive button's click goes to a SettingsClickListener built with the
                // activity and 0.
                alertDialogBuilder.setPositiveButton(2131886504, SettingsClickListener(activity, 0))
                // The dialog is only created, not shown; the caller decides when to show it.
                val alertDialog = alertDialogBuilder.create()
                alertDialog
            }
            else -> {
                // Every kind not matched above lands here, so an unexpected value shows this sheet
                // instead of throwing.
                val providerH = SubsInfoSheetFragment()
                activity.showSafely(providerH)
                return Unit
            }
        }
    }
}
