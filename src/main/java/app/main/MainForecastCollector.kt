package app.main

import android.content.Context
import com.zalrodor.howistheweather.fragment.FrgMain

/**
 * Forecast takes MainDialogObserver number 1; the context is needed for the dialog observer.
 */
suspend fun FrgMain.MainForecastCollector(context: Context) =
    weatherPanel.forecastFlow.value.collect(MainDialogObserver(this,context,1))
