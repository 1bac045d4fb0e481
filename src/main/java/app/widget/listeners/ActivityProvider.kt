/*
 * Builds one of several activity-bound objects on demand, chosen by the integer code given at
 * construction. The results are view models from the activity's ViewModelProvider, system
 * services, an alert dialog, widget style settings, the inflated main view binding, or the result
 * of handing a dialog fragment to the activity. The class is a () -> Any, so an instance can serve
 * wherever a no-argument factory is expected, such as a Kotlin lazy initializer. The caller casts
 * the result to the type that matches its code. The view model branches return the instance held
 * in the activity's ViewModelStore, while branches 2, 6, 7 and the default build new objects on
 * every invoke.
 */
package app.widget.listeners

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.os.PowerManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextClock
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.billing.BillingViewModel
import app.billing.NetworkMonitor
import app.billing.WidgetRefreshViewModel
import app.binding.HeaderBinding
import app.binding.IncludedLayoutBinding
import app.binding.MainBinding
import app.binding.SettingsPanelBinding
import app.defaults.WeatherViewModel
import app.photo.SubscriptionFragment
import app.photos.SettingsClickListener
import app.settings.ui.SubsInfoSheetFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import app.widget.WidgetSettings
import app.widget.WidgetViewModel
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.widget.style15.ActivityW15
import com.google.android.material.card.MaterialCardView

/**
 * Holds the activity and the code. The code is read on each invoke, and values outside 0 to 11
 * fall to the default branch.
 */
class ActivityProvider(
    private val activity: ActivityW15,
    private val bindingType: Int,
) : () -> Any {

    /**
     * Returns Any, so a caller that casts to the wrong type for its code gets a ClassCastException
     * at its own cast, not inside this method.
     */
    override fun invoke(): Any {
        // The when is an expression, so the last value of each branch is what invoke returns. For
        // code 7 and the default branch, that value is the result of showDialogSafely, not the
        // fragment.
        return when (bindingType) {
            0 -> {
                // Codes 0, 1, 10 and 11 use AndroidViewModelFactory with the application. The view
                // model is created once per activity ViewModelStore, and later calls for the same
                // class return that same instance, also after a configuration change.
                val factory = ViewModelProvider.AndroidViewModelFactory(activity.application)
                ViewModelProvider(activity, factory).get(WeatherViewModel::class.java)
            }

            1 -> {
                val factory = ViewModelProvider.AndroidViewModelFactory(activity.application)
                ViewModelProvider(activity, factory).get(WidgetRefreshViewModel::class.java)
            }

            // Builds a cancelable alert with a title, an icon, a message and one positive button.
            // The dialog is created but not shown, so the caller must call show on it.
            2 -> {
                val builder = AlertDialogBuilder(activity)
                builder.setCancelable(true)
                builder.setTitle(R.string.res_0x7f120178)
                builder.setIcon(R.drawable.ic_info_outline_24)
                builder.setMessage(R.string.res_0x7f120193)
                // Only a positive button is set, so apart from that button the dialog closes only
                // by cancelling, which setCancelable(true) allows. A click on the button goes to a
                // SettingsClickListener built with the activity and code 0.
                builder.setPositiveButton(R.string.res_0x7f1201a8, SettingsClickListener(activity, 0))
                val alert = builder.create()
                alert
            }

            3 -> {
                // Returns the AppWidgetManager for the activity's context.
                AppWidgetManager.getInstance(activity)
            }

            4 -> {
                // Reads the style settings through WidgetSettings.companion, passing the activity
                // as the context.
                val companion = WidgetSettings.companion
                companion.getNinthWidgetStyleSettings(activity)
            }

            5 -> {
                // ContextCompat.getSystemService may return null, and the non-null cast then
                // throws instead of returning null. The AlarmManager branch behaves the same way.
                ContextCompat.getSystemService(activity, PowerManager::class.java) as PowerManager
            }

            6 -> {
                val inflater = activity.layoutInflater
                // Inflates the layout with no parent and attachToRoot false, so layout params
                // declared on the root in the XML are not applied. The lint warning for this is
                // suppressed.
                @SuppressLint("InflateParams")
                val view = inflater.inflate(R.layout.activity_widget_style15, null, false)

                // Each required view is looked up in turn, and the first one missing ends the
                // branch with a NullPointerException naming its resource ID. For example, if
                // fl_widget and digitalClock1 are both absent, the message names fl_widget,
                // because it is checked first.
                val cardWidget = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.card_widget)

                // Each nested if guards one lookup, and the else at the same depth throws. The
                // else blocks further down therefore appear in the reverse order of the checks.
                if (cardWidget != null) {
                    val rawMainLayout = ViewBindings.findChildViewById<View>(view, R.id.raw_main_layout)

                    if (rawMainLayout != null) {
                        val id_weatherHeader =
                            IncludedLayoutBinding.bind(rawMainLayout)

                        val rawMainSettingsPanel =
                            ViewBindings.findChildViewById<View>(view, R.id.raw_main_settings_panel)

                        if (rawMainSettingsPanel != null) {
                            val settingsPanel = SettingsPanelBinding.bind(rawMainSettingsPanel)

                            // raw_main_widget_preview is both the parent searched for the
                            // preview's children and, after the cast below, the root of the
                            // HeaderBinding.
                            val rawMainWidgetPreview =
                                ViewBindings.findChildViewById<View>(view, R.id.raw_main_widget_preview)

                            if (rawMainWidgetPreview != null) {
                                // From here on, the lookups search under raw_main_widget_preview
                                // rather than the root, so these IDs must sit inside that preview
                                // view.
                                val view_background =
                                    ViewBindings.findChildViewById<ImageView>(rawMainWidgetPreview, R.id.view_background)

                                if (view_background != null) {
                                    val fl_widget =
                                        ViewBindings.findChildViewById<FrameLayout>(rawMainWidgetPreview, R.id.fl_widget)

                                    if (fl_widget != null) {
                                        val digitalClock1 =
                                            ViewBindings.findChildViewById<TextClock>(rawMainWidgetPreview, R.id.digitalClock1)

                                        if (digitalClock1 != null) {
                                            val iv_widget_pro =
                                                ViewBindings.findChildViewById<ImageView>(rawMainWidgetPreview, R.id.iv_widget_pro)

                                            if (iv_widget_pro != null) {
                                                val list_widget_container =
                                                    ViewBindings.findChildViewById<ListView>(
                                                        rawMainWidgetPreview,
                                                        R.id.list_widget_container
                                                    )
                                                if (list_widget_container != null) {
                                                    val textView4 =
                                                        ViewBindings.findChildViewById<TextView>(rawMainWidgetPreview, R.id.textView4)

                                                    if (textView4 != null) {
                                                        val digitalClock2 =
                                                            ViewBindings.findChildViewById<TextClock>(
                                                                rawMainWidgetPreview,
                                                                R.id.digitalClock2
                                                            )

                                                        if (digitalClock2 != null) {
                                                            val id_gmt =
                                                                ViewBindings.findChildViewById<TextView>(rawMainWidgetPreview, R.id.id_gmt)

                                                            if (id_gmt != null) {
                                                                val id_humidity =
                                                                    ViewBindings.findChildViewById<TextView>(
                                                                        rawMainWidgetPreview,
                                                                        R.id.id_humidity
                                                                    )

                                                                if (id_humidity != null) {
                                                                    // The root must be a NestedScrollView and the
                                                                    // preview a FrameLayout. Otherwise these casts throw
                                                                    // ClassCastException, even though every lookup has
                                                                    // passed. HeaderBinding takes the preview root and
                                                                    // its nine looked-up views in the order they were
                                                                    // checked.
                                                                    MainBinding(
                                                                        view as NestedScrollView,
                                                                        id_weatherHeader,
                                                                        settingsPanel,
                                                                        HeaderBinding(
                                                                            rawMainWidgetPreview as FrameLayout,
                                                                            view_background,
                                                                            fl_widget,
                                                                            digitalClock1,
                                                                            iv_widget_pro,
                                                                            list_widget_container,
                                                                            textView4,
                                                                            digitalClock2,
                                                                            id_gmt,
                                                                            id_humidity,
                                                                            1
                                                                        )
                                                                    )
                                                                } else {
                                                                    // The message appends the name returned by
                                                                    // getResourceName, which has the package:type/entry
                                                                    // form, so the log shows exactly which view was
                                                                    // missing.
                                                                    throw NullPointerException(
                                                                        "Missing required view with ID: ".concat(
                                                                            rawMainWidgetPreview.resources.getResourceName(
                                                                                R.id.id_humidity
                                                                            )
                                                                        )
                                                                    )
                                                                }
                                                            } else {
                                                                throw NullPointerException(
                                                                    "Missing required view with ID: ".concat(
                                                                        rawMainWidgetPreview.resources.getResourceName(
                                                                            R.id.id_gmt
                                                                        )
                                                                    )
                                                                )
                                                            }
                                                        } else {
                                                            throw NullPointerException(
                                                                "Missing required view with ID: ".concat(
                                                                    rawMainWidgetPreview.resources.getResourceName(
                                                                        R.id.digitalClock2
                                                                    )
                                                                )
                                                            )
                                                        }
                                                    } else {
                                                        throw NullPointerException(
                                                            "Missing required view with ID: ".concat(
                                                                rawMainWidgetPreview.resources.getResourceName(
                                                                    R.id.textView4
                                                                )
                                                            )
                                                        )
                                                    }
                                                } else {
                                                    throw NullPointerException(
                                                        "Missing required view with ID: ".concat(
                                                            rawMainWidgetPreview.resources.getResourceName(
                                                                R.id.list_widget_container
                                                            )
                                                        )
                                                    )
                                                }
                                            } else {
                                                throw NullPointerException(
                                                    "Missing required view with ID: ".concat(
                                                        rawMainWidgetPreview.resources.getResourceName(
                                                            R.id.iv_widget_pro
                                                        )
                                                    )
                                                )
                                            }
                                        } else {
                                            throw NullPointerException(
                                                "Missing required view with ID: ".concat(
                                                    rawMainWidgetPreview.resources.getResourceName(
                                                        R.id.digitalClock1
                                                    )
                                                )
                                            )
                                        }
                                    } else {
                                        throw NullPointerException(
                                            "Missing required view with ID: ".concat(
                                                rawMainWidgetPreview.resources.getResourceName(
                                                    R.id.fl_widget
                                                )
                                            )
                                        )
                                    }
                                } else {
                                    throw NullPointerException(
                                        "Missing required view with ID: ".concat(
                                            rawMainWidgetPreview.resources.getResourceName(
                                                R.id.view_background
                                            )
                                        )
                                    )
                                }
                            } else {
                                // Errors for views under the root take their resources from the
                                // root view, while those under the preview take them from the
                                // preview. Both views were inflated from the same activity
                                // inflater.
                                throw NullPointerException(
                                    "Missing required view with ID: ".concat(
                                        view.resources.getResourceName(
                                            R.id.raw_main_widget_preview
                                        )
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".concat(
                                    view.resources.getResourceName(
                                        R.id.raw_main_settings_panel
                                    )
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".concat(
                                view.resources.getResourceName(
                                    R.id.raw_main_layout
                                )
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".concat(
                            view.resources.getResourceName(
                                R.id.card_widget
                            )
                        )
                    )
                }
            }

            7 -> {
                // Hands a new SubscriptionFragment to showDialogSafely, so each invoke with code 7
                // passes another instance.
                activity.showDialogSafely(SubscriptionFragment())
            }

            8 -> {
                ContextCompat.getSystemService(activity, AlarmManager::class.java) as AlarmManager
            }

            9 -> {
                // Uses ViewModelProvider without an explicit factory, so WidgetViewModel is built
                // by the activity's default factory, unlike the other view model branches.
                val viewModelProvider = ViewModelProvider(activity)
                viewModelProvider.get(WidgetViewModel::class.java)
            }

            10 -> {
                val factory = ViewModelProvider.AndroidViewModelFactory(activity.application)
                ViewModelProvider(activity, factory).get(NetworkMonitor::class.java)
            }

            11 -> {
                val factory = ViewModelProvider.AndroidViewModelFactory(activity.application)
                ViewModelProvider(activity, factory).get(BillingViewModel::class.java)
            }

            else -> {
                // Any code other than 0 to 11, including negative codes, lands here and hands a
                // new SubsInfoSheetFragment to showDialogSafely on each call.
                val dialogFragment = SubsInfoSheetFragment()
                activity.showDialogSafely(dialogFragment)
            }
        }
    }
}
