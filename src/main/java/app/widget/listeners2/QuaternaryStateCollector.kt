package app.widget.listeners2

import com.zalrodor.howistheweather.widget.style30.ActivityW30

import kotlinx.coroutines.CoroutineScope

// Collects the network view model's flow into the activity.
class QuaternaryStateCollector(
    val stateViewModel: ActivityW30
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends while the flow is active. Tag 3 tells ActivityFlowCollector this source apart
        // from the others.
        stateViewModel.networkModel.value.scope.collect(ActivityStateHandler(stateViewModel, 3))
    }
}
