package app.main

import android.content.Context
import com.zalrodor.howistheweather.fragment.FrgMain

/**
 * Hourly takes MainDialogObserver number 2; returns only after hourlyFlow completes.
 */
suspend fun FrgMain.MainHourlyCollector(context: Context) =
    weatherPanel.hourlyFlow.value.collect(MainDialogObserver(this,context,2))
