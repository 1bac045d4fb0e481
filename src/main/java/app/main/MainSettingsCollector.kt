package app.main

import android.content.Context
import app.session.ActionCollector
import com.zalrodor.howistheweather.fragment.FrgMain
import androidx.appcompat.app.AppCompatActivity

/**
 * Unlike MainAlertsCollector, this passes the context, not the fragment, to ActionCollector, with
 * 3.
 */
suspend fun FrgMain.MainSettingsCollector(context: Context, activity: AppCompatActivity) =
    weatherPanel.settingsFlow.value.collect(ActionCollector(context,3,activity))
