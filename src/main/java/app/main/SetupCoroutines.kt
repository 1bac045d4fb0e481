package app.main

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.billing.CapabilitiesChanged
import app.billing.LocationEvent
import app.billing.LocationPermissionGranted
import app.billing.LocationViewModel
import app.billing.NetworkIdle
import app.billing.NetworkMonitor
import app.billing.StopEffect
import app.billing.ViewEvent
import app.billing.WeatherUiState
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.fragment.FrgSetupLocations
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.receiveAsFlow

/*
 * The eight collectors SetupLocationsLauncher starts in the setup locations page's lifecycle scope.
 * They do what the older setup screen (activity/ActivitySetup.kt) did in its network callback,
 * its HERE result listener and its bottom-sheet flow, on the flows of the view models that
 * FrgSetupLocations holds: the message (subtitle) and the title of the page are the two live
 * data of SetupViewModel, which the page observes. Each suspends until its flow completes.
 */

/** Network lost or regained: the older screen's no-network alert (backAction) shows or goes. */
class SetupCoroutine1(private val fragment: FrgSetupLocations, private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.listAction.value as NetworkMonitor).stateFlow.collect { event ->
            val alert = fragment.backAction.value as AlertDialog
            when (event) {
                is CapabilitiesChanged -> alert.dismiss()
                is NetworkIdle -> if (fragment.activity != null) alert.show()
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}

/** A location settings check asked for (SetupEventCollector kind 0). */
class SetupCoroutine2(completion: Continuation<*>?, private val context: Context, private val fragment: FrgSetupLocations, private val activity: AppCompatActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.deleteAction.value as LocationViewModel).unitChannel.value.receiveAsFlow().collect(SetupEventCollector(fragment, context, activity))
    }
}

/** The place found by the current location: its first address line, or why none was found. */
class SetupCoroutine3(private val fragment: FrgSetupLocations, private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val locationViewModel = fragment.deleteAction.value as LocationViewModel
        locationViewModel.database.filterIsInstance<LocationEvent>().collect { event ->
            fragment.getViewModel().liveData.value = if (event is LocationPermissionGranted) locationViewModel.store.readFirstText()
            else context.getString(if (NetworkMonitor.isConnected) R.string.text_locate_failed else R.string.text_network_not_found)
        }
    }
}

/** The toast and permission request for the found / not found events (SetupEventCollector kind 1). */
class SetupCoroutine4(completion: Continuation<*>?, private val context: Context, private val fragment: FrgSetupLocations, private val activity: AppCompatActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.deleteAction.value as LocationViewModel).database.filterIsInstance<LocationEvent>().collect(SetupEventCollector(context, activity, fragment))
    }
}

/** The address lookup could not be made (no fix, no key, failed request): the title ends the search; StopEffect is the found fix's load. */
class SetupCoroutine5(private val fragment: FrgSetupLocations, private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.deleteAction.value as LocationViewModel).database.filterIsInstance<ViewEvent>().collect {
            if (it !is StopEffect) fragment.getViewModel().liveData.value = context.getString(if (NetworkMonitor.isConnected) R.string.text_locate_failed else R.string.text_network_not_found)
        }
    }
}

/** A place was stored (current location found, or chosen in the place sheet): the setup is done, the main screen opens. */
class SetupCoroutine6(private val fragment: FrgSetupLocations, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ((fragment.dismissAction.value as WeatherUiState).locationChosen.value as MutableLiveData<Boolean>).observe(fragment.viewLifecycleOwner) { if (it) SetupProvider(fragment, 10).invoke() }
        (fragment.deleteAction.value as LocationViewModel).database.filterIsInstance<LocationPermissionGranted>().collect { SetupProvider(fragment, 10).invoke() }
    }
}

/** A true on LocationViewModel's search flag clears the old message (nothing sends one now: the units sheet reports to WeatherUiState). */
class SetupCoroutine7(private val fragment: FrgSetupLocations, private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.deleteAction.value as LocationViewModel).searchFlagChannel.value.receiveAsFlow().collect {
            if (it) (fragment.getViewModel().stateLazy.value as MutableLiveData<String>).value = ""
        }
    }
}

/** The result of the location settings check (SetupEventCollector kind 2). */
class SetupCoroutine8(completion: Continuation<*>?, private val context: Context, private val fragment: FrgSetupLocations, private val activity: AppCompatActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.SetupLocationsRefresher(activity, context)
    }
}
