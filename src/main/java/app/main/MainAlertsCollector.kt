package app.main

import app.session.ActionCollector
import com.zalrodor.howistheweather.fragment.FrgMain
import androidx.appcompat.app.AppCompatActivity

/**
 * Suspends until locationStore completes, so run it in its own coroutine.
 */
suspend fun FrgMain.MainAlertsCollector(activity: AppCompatActivity) =
    locationStoreVm.locationStore.collect(ActionCollector(this,2,activity))
