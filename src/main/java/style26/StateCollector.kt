package style26

import android.view.View
import app.billing.CapabilitiesChanged
import app.billing.WidgetRefreshViewModel
import app.billing.SubsStatusState
import app.defaults.FailureState
import app.defaults.LabelTables
import app.ui.hide
import app.ui.show
import com.zalrodor.howistheweather.widget.style26.ActivityW26
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the style 26 screen's flows (the same handling app.widget.weather.StateEventHandler gives
 * style 24): mode 0 takes the weather view model's UiEvents, 1 the billing events, 2 the network events.
 */
class StateCollector(val activity: ActivityW26, val mode: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            // Any finished update step other than a failure rebuilds the preview.
            0 -> if (value !is FailureState) activity.populateForecast()
            // Subscribed: the apply button shows and the subscribe button hides; not subscribed, the reverse. The
            // subscription flag the widgets read is written, as the other styles' screens write it.
            1 -> if (value is SubsStatusState) {
                if (value.isSubsEnabled) (activity.layoutBinding.multiRow.firstItem as View).show() else (activity.layoutBinding.multiRow.firstItem as View).hide()
                if (value.isSubsEnabled) activity.layoutBinding.multiRow.labelText.hide() else activity.layoutBinding.multiRow.labelText.show()
                (WidgetDependencyProvider(activity, 11).invoke() as WidgetRefreshViewModel).applyEnabledState(value.isSubsEnabled)
            }
            // A restored connection refreshes purchases, then loads the weather if none is stored yet.
            else -> if (value is CapabilitiesChanged && value.isNetworkConnected) {
                activity.billingViewModel.refreshPurchases()
                if (LabelTables.temperatures[0].isEmpty()) activity.weatherViewModel.main.updateWidgetStates() else activity.populateForecast()
            }
        }
    }
}
