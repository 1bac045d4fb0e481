/*
 * Casts airQualityView's value to LocationViewModel2 and hands each locationStore value to an
 * ActionCollector built from this fragment, 2 and the activity; a value of another type throws
 * ClassCastException.
 */
package app.main

import app.session.ActionCollector
import com.zalrodor.howistheweather.fragment.FrgMain
import app.billing.LocationViewModel2
import androidx.appcompat.app.AppCompatActivity

suspend fun FrgMain.MainAlertsCollector(activity: AppCompatActivity): Nothing =
    (airQualityView.value as LocationViewModel2).locationStore.collect(ActionCollector(this,2,activity))
