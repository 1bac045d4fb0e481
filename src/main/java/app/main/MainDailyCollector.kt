package app.main

import android.content.Context
import com.zalrodor.howistheweather.fragment.FrgMain

/**
 * Daily takes MainDialogObserver number 3, the highest one used here.
 */
suspend fun FrgMain.MainDailyCollector(context: Context) =
    weatherPanel.dailyFlow.value.collect(MainDialogObserver(this,context,3))
