/*
 * Filters the database flow of windView's LocationViewModel down to LocationEvent items and hands
 * them to an ActionCollector given the context, 3 and the activity, rather than this fragment;
 * items of other types are skipped.
 */
package app.main

import android.content.Context
import app.session.ActionCollector
import com.zalrodor.howistheweather.fragment.FrgMain
import kotlinx.coroutines.flow.filterIsInstance
import app.billing.LocationEvent
import app.billing.LocationViewModel
import androidx.appcompat.app.AppCompatActivity

suspend fun FrgMain.MainSettingsCollector(context: Context, activity: AppCompatActivity) =
    (windView.value as LocationViewModel).database.filterIsInstance<LocationEvent>().collect(ActionCollector(context,3,activity))
