/*
 * Acts as a zero-argument function whose branch is picked by the index fixed at construction:
 * indices 0 to 11 have their own case, and any other index falls to the last branch. Case 0
 * inflates the activity content layout and assembles its nested binding objects. Cases 1 to 4
 * fetch platform services or widget preferences through the activity's context, and cases 6 to 10
 * fetch view models from the activity's owner. Case 5 and the last branch show a fragment and
 * yield Unit, while case 11 builds an alert dialog. No result is kept in this object, so each
 * invocation runs its branch again, although view model lookups can return an instance the owner's
 * store already holds.
 */
package app.widget.handlers

import app.defaults.WeatherViewModel

import app.widget.WidgetSettings
import app.widget.WidgetViewModel

import androidx.viewbinding.ViewBindings

import android.view.View

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.os.PowerManager
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextClock
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider

import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.widget.style8.ActivityW8
import com.google.android.material.card.MaterialCardView

import app.photo.SubscriptionFragment

import app.settings.ui.SubsInfoSheetFragment

import binding.ActivityContentBinding
import binding.ContentContainerBinding
import app.binding.MultiRowBinding
import app.binding.SettingsPanelBinding
import app.binding.GridStatsBinding as StatsSectionBinding

import app.billing.NetworkMonitor
import app.billing.BillingViewModel
import app.billing.WidgetRefreshViewModel

import app.photos.SettingsClickListener as SubscriptionListener
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Because it implements () -> Any?, an instance can go wherever a no-argument producer is
 * expected, and callers cast the result to their index's type, for example PowerManager for 3.
 */
class WidgetDependencyFactory(activity: ActivityW8, idx: Int) : () -> Any? {

    /**
     * Supplies the context, layout inflater, application, view model owner and showFragment used
     * by the branches; this class only reads from it.
     */
    private val activity: ActivityW8 = activity
    /**
     * Never changes after construction, so one instance answers with the same branch every time: 4
     * always yields the AlarmManager, and 12 or -1 always reach the last branch.
     */
    private val caseIndex: Int = idx

    /**
     * The two fragment branches leave through return Unit, which gives the caller the same Unit
     * the when expression would otherwise produce.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            // Every required child is found and type-checked before any binding object is created,
            // so a layout that drops or retypes an ID fails here with a NullPointerException or
            // ClassCastException.
            0 -> {
                val activity = activity

                // A null parent with attachToRoot false yields a detached root whose layout_
                // attributes are not applied until a caller adds it somewhere; the menuCard lookup
                // below keeps no result and only confirms that the view exists with the right
                // type.
                val activityContentView = activity.layoutInflater.inflate(R.layout.activity_content, null, false)
                // Each required view is looked up in its parent; a missing one fails with its resource name
                ViewBindings.findChildViewById<View>(activityContentView, R.id.menuCard) as MaterialCardView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + activityContentView.resources.getResourceName(R.id.menuCard)
                    )
                // Lookups run in order and stop at the first missing view, so the message names
                // only that ID even when later ones are also absent.
                val errorCard = ViewBindings.findChildViewById<View>(activityContentView, R.id.errorCard)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + activityContentView.resources.getResourceName(R.id.errorCard)
                    )
                // errorCard stays an untyped View handed straight to MultiRowBinding.bind, so no
                // class check is made on it here, unlike the casted lookups.
                val multiRowBinding = MultiRowBinding.bind(errorCard)
                val settingsPanel = ViewBindings.findChildViewById<View>(activityContentView, R.id.settingsPanel)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + activityContentView.resources.getResourceName(R.id.settingsPanel)
                    )
                val settingsPanelBinding = SettingsPanelBinding.bind(settingsPanel)
                // contentContainer then serves as the parent for the next lookups, from
                // backgroundImage to statsSection, so those IDs are searched only beneath it.
                val contentContainer = ViewBindings.findChildViewById<View>(activityContentView, R.id.contentContainer)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + activityContentView.resources.getResourceName(R.id.contentContainer)
                    )
                // The nullable cast lets a missing view reach the elvis throw, but a view with
                // this ID and another class, such as a TextView, throws ClassCastException
                // instead.
                val backgroundImage = ViewBindings.findChildViewById<View>(contentContainer, R.id.backgroundImage) as ImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + contentContainer.resources.getResourceName(R.id.backgroundImage)
                    )
                val verticalLine = ViewBindings.findChildViewById<View>(contentContainer, R.id.verticalLine) as FrameLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + contentContainer.resources.getResourceName(R.id.verticalLine)
                    )
                val horizontalLine = ViewBindings.findChildViewById<View>(contentContainer, R.id.horizontalLine) as FrameLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + contentContainer.resources.getResourceName(R.id.horizontalLine)
                    )
                val digitalClock0 = ViewBindings.findChildViewById<View>(contentContainer, R.id.digitalClock0) as TextClock?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + contentContainer.resources.getResourceName(R.id.digitalClock0)
                    )
                val digitalClock1 = ViewBindings.findChildViewById<View>(contentContainer, R.id.digitalClock1) as TextClock?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + contentContainer.resources.getResourceName(R.id.digitalClock1)
                    )
                val temperatureText = ViewBindings.findChildViewById<View>(contentContainer, R.id.temperatureText) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + contentContainer.resources.getResourceName(R.id.temperatureText)
                    )
                val todaySettingsIcon = ViewBindings.findChildViewById<View>(contentContainer, R.id.todaySettingsIcon) as ImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + contentContainer.resources.getResourceName(R.id.todaySettingsIcon)
                    )
                // statsSection is itself found inside contentContainer and becomes the parent for
                // every lookup from celestGauge to aqiSecondText.
                val statsSection = ViewBindings.findChildViewById<View>(contentContainer, R.id.statsSection)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + contentContainer.resources.getResourceName(R.id.statsSection)
                    )
                val celestGauge = ViewBindings.findChildViewById<View>(statsSection, R.id.celestGauge) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + statsSection.resources.getResourceName(R.id.celestGauge)
                    )
                val celestGaugeDegree = ViewBindings.findChildViewById<View>(statsSection, R.id.celestGaugeDegree) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + statsSection.resources.getResourceName(R.id.celestGaugeDegree)
                    )
                val horizontalText = ViewBindings.findChildViewById<View>(statsSection, R.id.horizontalText) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + statsSection.resources.getResourceName(R.id.horizontalText)
                    )
                val horizontalTextDegree = ViewBindings.findChildViewById<View>(statsSection, R.id.horizontalTextDegree) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + statsSection.resources.getResourceName(R.id.horizontalTextDegree)
                    )
                val temperatureRoot = ViewBindings.findChildViewById<View>(statsSection, R.id.temperatureRoot) as FrameLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + statsSection.resources.getResourceName(R.id.temperatureRoot)
                    )
                val humidityRoot = ViewBindings.findChildViewById<View>(statsSection, R.id.humidityRoot) as FrameLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + statsSection.resources.getResourceName(R.id.humidityRoot)
                    )
                val humidityRootParent = ViewBindings.findChildViewById<View>(statsSection, R.id.humidityRootParent) as FrameLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + statsSection.resources.getResourceName(R.id.humidityRootParent)
                    )
                val humidityScaleText = ViewBindings.findChildViewById<View>(statsSection, R.id.humidityScaleText) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + statsSection.resources.getResourceName(R.id.humidityScaleText)
                    )
                val humidityWeatherIcon = ViewBindings.findChildViewById<View>(statsSection, R.id.humidityWeatherIcon) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + statsSection.resources.getResourceName(R.id.humidityWeatherIcon)
                    )
                val precipitationsScaleText = ViewBindings.findChildViewById<View>(statsSection, R.id.precipitationsScaleText) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + statsSection.resources.getResourceName(R.id.precipitationsScaleText)
                    )
                val precipitationsWeatherIcon = ViewBindings.findChildViewById<View>(statsSection, R.id.precipitationsWeatherIcon) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + statsSection.resources.getResourceName(R.id.precipitationsWeatherIcon)
                    )
                val verbFirst = ViewBindings.findChildViewById<View>(statsSection, R.id.verbFirst) as ImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + statsSection.resources.getResourceName(R.id.verbFirst)
                    )
                val verbSecond = ViewBindings.findChildViewById<View>(statsSection, R.id.verbSecond) as ImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + statsSection.resources.getResourceName(R.id.verbSecond)
                    )
                val verbThird = ViewBindings.findChildViewById<View>(statsSection, R.id.verbThird) as ImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + statsSection.resources.getResourceName(R.id.verbThird)
                    )
                val verbFourth = ViewBindings.findChildViewById<View>(statsSection, R.id.verbFourth) as ImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + statsSection.resources.getResourceName(R.id.verbFourth)
                    )
                val uvFirstText = ViewBindings.findChildViewById<View>(statsSection, R.id.uvFirstText) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + statsSection.resources.getResourceName(R.id.uvFirstText)
                    )
                val uvSecondText = ViewBindings.findChildViewById<View>(statsSection, R.id.uvSecondText) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + statsSection.resources.getResourceName(R.id.uvSecondText)
                    )
                val aqiFirstText = ViewBindings.findChildViewById<View>(statsSection, R.id.aqiFirstText) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + statsSection.resources.getResourceName(R.id.aqiFirstText)
                    )
                val aqiSecondText = ViewBindings.findChildViewById<View>(statsSection, R.id.aqiSecondText) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + statsSection.resources.getResourceName(R.id.aqiSecondText)
                    )
                // Arguments follow the constructor's order; the GridLayout cast on statsSection
                // runs only after all its child lookups succeed and throws ClassCastException if
                // the section root is another ViewGroup.
                val statsSectionBinding = StatsSectionBinding(
                    statsSection as GridLayout,
                    celestGauge,
                    celestGaugeDegree,
                    horizontalText,
                    horizontalTextDegree,
                    temperatureRoot,
                    humidityRoot,
                    humidityRootParent,
                    humidityScaleText,
                    humidityWeatherIcon,
                    precipitationsScaleText,
                    precipitationsWeatherIcon,
                    verbFirst,
                    verbSecond,
                    verbThird,
                    verbFourth,
                    uvFirstText,
                    uvSecondText,
                    aqiFirstText,
                    aqiSecondText,
                    1
                )
                // Built after statsSectionBinding because it takes that binding as an argument;
                // contentContainer must be a FrameLayout or this cast throws.
                val contentContainerBinding = ContentContainerBinding(
                    contentContainer as FrameLayout,
                    backgroundImage,
                    verticalLine,
                    horizontalLine,
                    digitalClock0,
                    digitalClock1,
                    temperatureText,
                    todaySettingsIcon,
                    statsSectionBinding,
                    2
                )
                // The inflated root must be a NestedScrollView for this cast; the finished binding
                // is case 0's value, and nothing here attaches its root to the activity.
                ActivityContentBinding(
                    activityContentView as NestedScrollView,
                    multiRowBinding,
                    settingsPanelBinding,
                    contentContainerBinding
                )
            }
            // Case 1 returns the AppWidgetManager for the activity's context with no further
            // setup.
            1 -> {
                val activity = activity
                val context = activity.context
                val appWidgetManager = AppWidgetManager.getInstance(context)
                appWidgetManager
            }
            // Case 2 returns whatever getSeventhWidgetStylePrefs gives for the activity's context,
            // unchanged.
            2 -> {
                val activity = activity
                val context = activity.context
                val widgetSettings = WidgetSettings.companion.getSeventhWidgetStylePrefs(context)
                widgetSettings
            }
            3 -> {
                val activity = activity
                val context = activity.context
                // ContextCompat.getSystemService can return null, and the non-null cast turns that
                // into an exception here instead of handing null to the caller.
                val powerManager = ContextCompat.getSystemService(context, PowerManager::class.java) as PowerManager
                powerManager
            }
            4 -> {
                val activity = activity
                val context = activity.context
                // Same pattern as case 3: a missing AlarmManager fails the cast here rather than
                // producing null.
                val alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java) as AlarmManager
                alarmManager
            }
            5 -> {
                val activity = activity

                // A new fragment is made on each call and given to showFragment; since the branch
                // returns Unit, the caller gets no reference to it.
                val subscriptionFragment = SubscriptionFragment()
                activity.showFragment(subscriptionFragment)
                return Unit
            }
            6 -> {
                val activity = activity

                // With no factory passed, the provider uses the owner's default factory, unlike
                // cases 7 to 10, which supply an AndroidViewModelFactory.
                val viewModelProvider = ViewModelProvider(activity.owner)
                // get returns the instance already stored for this class in the owner's store, if
                // there is one, so repeated calls with one owner give the same WidgetViewModel.
                val widgetViewModel = viewModelProvider.get(WidgetViewModel::class.java)
                widgetViewModel
            }
            7 -> {
                val activity = activity

                val application = activity.application
                // AndroidViewModelFactory can build view models whose constructor takes the
                // Application; a new factory and provider are made per call, but the owner's store
                // still decides whether an existing instance is reused.
                val viewModelFactory = ViewModelProvider.AndroidViewModelFactory(application)
                val viewModelProvider = ViewModelProvider(activity.owner, viewModelFactory)
                // The collectors in this package cast activity.networkMonitor.value to this same
                // NetworkMonitor class.
                val networkMonitor = viewModelProvider.get(NetworkMonitor::class.java)
                networkMonitor
            }
            8 -> {
                val activity = activity

                val application = activity.application
                val viewModelFactory = ViewModelProvider.AndroidViewModelFactory(application)
                val viewModelProvider = ViewModelProvider(activity.owner, viewModelFactory)
                // Same steps as case 7 for BillingViewModel, whose stateFlow
                // ForecastStateCollector reads through activity.billingViewModel.
                val billingViewModel = viewModelProvider.get(BillingViewModel::class.java)
                billingViewModel
            }
            9 -> {
                val activity = activity

                val application = activity.application
                val viewModelFactory = ViewModelProvider.AndroidViewModelFactory(application)
                val viewModelProvider = ViewModelProvider(activity.owner, viewModelFactory)
                // Same steps again for WeatherViewModel, whose state WeatherStateCollector reads
                // through activity.weatherViewModel.
                val weatherViewModel = viewModelProvider.get(WeatherViewModel::class.java)
                weatherViewModel
            }
            10 -> {
                val activity = activity

                val application = activity.application
                val viewModelFactory = ViewModelProvider.AndroidViewModelFactory(application)
                val viewModelProvider = ViewModelProvider(activity.owner, viewModelFactory)
                // Only the class given to get differs from cases 7 to 9, so another view model
                // case of this kind needs just that class changed.
                val widgetRefreshViewModel = viewModelProvider.get(WidgetRefreshViewModel::class.java)
                widgetRefreshViewModel
            }
            11 -> {
                val activity = activity

                val context = activity.context
                // MaterialAlertDialogBuilder takes its styling from the theme of the context it is
                // given, here the activity's.
                val builder = MaterialAlertDialogBuilder(context)
                // The cast assumes P is an AlertController.AlertParams instance. Any other type throws here.
                // These parameter and builder settings must all be made before builder.create() runs,
                // or they are not part of its result.
                builder.setCancelable(true)
                builder.setTitle(R.string.askSubscribe)
                builder.setIcon(R.drawable.ic_launcher)
                builder.setMessage(R.string.subscribeNow)
                // The listener gets the same context and the argument 0, and it handles the only
                // button set on this dialog, the positive one.
                val subscriptionListener = SubscriptionListener(context, 0)
                // With no negative button, leaving the dialog relies on the cancelable setting
                // above; create() builds the dialog without showing it, so the caller must call
                // show().
                builder.setPositiveButton(R.string.success, subscriptionListener)
                // The value of builder.create() is what case 11 returns.
                builder.create()
            }
            else -> {
                // Any index outside 0 to 11 lands here and shows a new SubsInfoSheetFragment
                // through the same showFragment call as case 5.
                val infoSheet = SubsInfoSheetFragment()
                val activity = activity
                activity.showFragment(infoSheet)
                // As in case 5, invoke ends here with Unit as its result.
                return Unit
            }
        }
    }
}
