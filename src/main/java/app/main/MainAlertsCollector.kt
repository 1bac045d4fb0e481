package app.main

import app.session.ActionCollector
import com.zalrodor.howistheweather.fragment.FrgMain
import e.h_2

/**
 * Suspends until locationStore completes, so run it in its own coroutine.
 */
suspend fun FrgMain.MainAlertsCollector(activity: h_2) =
    locationStoreVm.locationStore.collect(ActionCollector(this,2,activity))
