/*
 * Turns every value that one of the configure screen's flows emits into UI work on ActivityW21.
 * The constructor's kind decides how emit reads each value, so one instance serves one flow and
 * keeps no state beyond the activity and that kind. A weather failure, a billing loading event and
 * a network-idle event all end in the same network dialog. The other values refresh the placed
 * widgets, switch the subscribe and apply buttons, show a billing message, or react to a
 * reconnect.
 */
package widget21

import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.billing.ActionEvent
import app.billing.BillingViewModel
import app.billing.CapabilitiesChanged
import app.billing.DialogEvent
import app.billing.LoadingState
import app.billing.MessageUiState
import app.billing.NetworkIdle
import app.billing.PaySysAlert
import app.billing.ReadyState
import app.billing.SubsStatusState
import app.billing.WidgetRefreshViewModel
import app.defaults.FailureState
import app.defaults.StringDefaults
import app.defaults.WeatherViewModel
import app.photos.DismissClickListener
import cache.IntentHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.widget.style21.ActivityW21
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the style 21 configure screen's flows, as the other styles' screens handle them: kind 0 the
 * weather state (UiEvent), kind 1 the billing events (DialogEvent), any other kind the network events (ActionEvent).
 */
class ActivityW21FlowCollector(private val activity: ActivityW21, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Only FailureState takes this branch. Any other value, null included, goes to the
            // else branch and rebuilds the style list.
            0 -> if (value is FailureState) {
                showNetworkDialog()
            } else {
                // A new WidgetLazyProvider is built for this call, and its result is cast to
                // WidgetRefreshViewModel. The styles are populated before the widgets are
                // refreshed.
                activity.populateStyles()
                (WidgetLazyProvider(activity, 2)() as WidgetRefreshViewModel).refreshWidgets()
            }
            // The cast throws for a value that is not a DialogEvent, and a DialogEvent subtype not
            // listed below reaches the throwing else branch.
            1 -> when (val event = value as DialogEvent) {
                // Apply shows only while subscribed, the subscribe button otherwise; a button animates only when it changes.
                is SubsStatusState -> {
                    val subscribed = event.isSubsEnabled
                    // With subscribed true, the first item fades in and the label fades out, and
                    // applyEnabledState receives true.
                    setShown(activity.binding.multiRow.firstItem as View, subscribed)
                    setShown(activity.binding.multiRow.labelText, !subscribed)
                    (WidgetLazyProvider(activity, 2)() as WidgetRefreshViewModel).applyEnabledState(subscribed)
                }
                is LoadingState -> showNetworkDialog()
                is MessageUiState -> try {
                    // Showing a dialog after the activity's window is gone throws
                    // BadTokenException. Catching it drops the message and keeps the collector
                    // running.
                    MaterialAlertDialogBuilder(activity).setTitle(2131886543).setMessage(event.message)
                        .setIcon(event.icon).setPositiveButton(2131886363, DismissClickListener(0)).show()
                } catch (e: WindowManager.BadTokenException) {
                }
                is ReadyState -> PaySysAlert.paySysSuccess(activity, WidgetLazyProvider(activity, 12))
                else -> throw NoWhenBranchMatchedException()
            }
            else -> when (val event = value as ActionEvent) {
                // A reconnect closes the dialog, asks for the purchases again and loads the data if none is held.
                is CapabilitiesChanged -> if (event.isNetworkConnected) {
                    (activity.networkDialog.value as AlertDialog).dismiss()
                    (activity.billingController.value as BillingViewModel).refreshPurchases()
                    // The reconnect always dismisses the dialog and refreshes purchases. It also
                    // starts a widget-state update, but only while the first entry of
                    // StringDefaults.keys is empty.
                    if (StringDefaults.keys[0].isEmpty()) (activity.dataLoaderHolder.value as WeatherViewModel).main.updateWidgetStates()
                }
                is NetworkIdle -> showNetworkDialog()
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * This is the only way the collector opens the network dialog, and it is shared by
     * FailureState, LoadingState and NetworkIdle. Showing it while it is already up is left to
     * AlertDialog.
     */
    private fun showNetworkDialog() {
        try {
            (activity.networkDialog.value as AlertDialog).show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    private fun setShown(view: View, shown: Boolean) {
        val visibility = if (shown) View.VISIBLE else View.GONE
        // For example, a GONE view with shown true gets VISIBLE through fade_in. A view that is
        // already VISIBLE with shown true is left alone, so repeated states start no animation.
        if (view.visibility != visibility) {
            IntentHelper.animateVisibility(view, visibility, if (shown) R.anim.fade_in else R.anim.fade_out)
        }
    }
}
