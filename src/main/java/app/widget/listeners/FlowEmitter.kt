/*
 * Routes each state emitted by one flow to dialog, button and preview updates on the style-15
 * configure screen, with `kind` fixed at construction choosing the handling. Every path that shows
 * the shared no-connection dialog goes through showDialog, which drops BadTokenException, so a
 * state that arrives after the window is gone is ignored instead of crashing. The dialog is read
 * from the activity on each use, so the activity must hold an AlertDialog there before any
 * failure, loading or idle state arrives.
 */
package app.widget.listeners

import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.billing.BillingViewModel
import app.billing.CapabilitiesChanged
import app.billing.LoadingState
import app.billing.MessageUiState
import app.billing.NetworkIdle
import app.billing.PaySysAlert
import app.billing.ReadyState
import app.billing.SubsStatusState
import app.billing.WidgetRefreshViewModel
import app.defaults.FailureState
import app.defaults.WeatherViewModel
import app.photos.DismissClickListener
import cache.IntentHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.widget.style15.ActivityW15
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the three state flows of the style-15 configure screen: kind 0 the weather load
 * (WeatherViewModel.state: a failure shows the no-connection dialog, anything else refreshes the
 * preview), 1 the billing state (BillingViewModel.stateFlow) and 2 the network state
 * (NetworkMonitor.scope: back online dismisses the dialog and reloads, idle shows it).
 */
class FlowEmitter(private val activity: ActivityW15, private val kind: Int) : FlowCollector<Any?> {

    /**
     * The cast runs on every read, so anything other than an AlertDialog in that activity field
     * throws ClassCastException.
     */
    private val dialog: AlertDialog get() = activity.timeZone as AlertDialog

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Only FailureState counts as a failure; any other value, including null, refreshes
            // the header and the notifications.
            0 -> if (value is FailureState) {
                showDialog()
            } else {
                activity.bindHeaderViews()
                (ActivityProvider(activity, 1).invoke() as WidgetRefreshViewModel).updateNotifications()
            }
            // Any state outside the four handled classes throws NoWhenBranchMatchedException, so a
            // new billing state needs its own branch here.
            1 -> when (value) {
                is SubsStatusState -> {
                    // Subscribed: the apply button shows and the subscribe button hides; else the reverse.
                    val footer = activity.binding.footer
                    fade(footer.applyButton as View, value.isSubsEnabled)
                    fade(footer.subscribeForWidgetsButton as View, !value.isSubsEnabled)
                    (ActivityProvider(activity, 1).invoke() as WidgetRefreshViewModel).applyEnabledState(value.isSubsEnabled)
                }
                is LoadingState -> showDialog()
                is MessageUiState -> try {
                    // A new dialog is built for each message, so repeated messages stack up;
                    // BadTokenException is dropped here as it is in showDialog.
                    MaterialAlertDialogBuilder(activity)
                        .setTitle(R.string.dialog_widget_title)
                        .setMessage(value.message)
                        .setIcon(value.icon)
                        .setPositiveButton(R.string.dialog_close, DismissClickListener(0))
                        .show()
                } catch (_: WindowManager.BadTokenException) {
                }
                is ReadyState -> PaySysAlert.paySysSuccess(activity, ActivityProvider(activity, 12))
                else -> throw NoWhenBranchMatchedException()
            }
            else -> when (value) {
                is CapabilitiesChanged -> if (value.isNetworkConnected) {
                    // Runs only on reconnect; a CapabilitiesChanged without a connection leaves
                    // the dialog as it is. The city-setup report then lets CallbackFactory kind 0
                    // redraw the header when the result is true.
                    dialog.dismiss()
                    (activity.alarmSchedulerLazy.value as BillingViewModel).refreshPurchases()
                    (activity.settingsFlowLazy.value as WeatherViewModel).main.reportCitySetupState(CallbackFactory(activity, 0))
                }
                is NetworkIdle -> showDialog()
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    private fun showDialog() {
        try {
            dialog.show()
        } catch (_: WindowManager.BadTokenException) {
        }
    }

    /** Animates the button in or out, only when its visibility changes. */
    private fun fade(button: View, show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        // Example: show=false on a VISIBLE button gives GONE, which differs, so fade_out plays; a
        // second false emission finds it already GONE and does nothing.
        if (button.visibility != visibility) {
            IntentHelper.animateVisibility(button, visibility, if (show) R.anim.fade_in else R.anim.fade_out)
        }
    }
}
