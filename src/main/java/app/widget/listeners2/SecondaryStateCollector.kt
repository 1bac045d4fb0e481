package app.widget.listeners2

import com.zalrodor.howistheweather.widget.style30.ActivityW30

import kotlinx.coroutines.CoroutineScope

// Collects the location view model's flow into the activity.
class SecondaryStateCollector(
    val stateViewModel: ActivityW30
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends while the flow is active. Tag 1 tells ActivityFlowCollector this source apart
        // from the others.
        stateViewModel.locationModel.value.locationStore.collect(ActivityStateHandler(stateViewModel, 1))
    }
}
