package com.zalrodor.howistheweather.activity

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.billing.LocationViewModel
import app.billing.NetworkMonitor
import app.billing.setUnit
import app.events.RefreshMode
import app.photos.AppPreferences
import com.google.android.material.color.DynamicColors
import com.zalrodor.howistheweather.R
import kotlinx.coroutines.launch

/**
 * The phone app's start: hosts the navigation graph FrgOpening -> FrgSetupWelcome -> FrgSetupLocations -> FrgMain.
 * The fragments read the launching intent's extras (widget taps) from this activity.
 */
class ActivityMain : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme sheet's choices (a change recreates this activity), applied before the views inflate: the night mode
        // as ModeClickListener sets it, the picked theme of the sheet's pager, or Material You's colours.
        val prefs = AppPreferences(this)
        AppCompatDelegate.setDefaultNightMode(if (prefs.storedCount == 0) AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM else prefs.storedCount)
        setTheme(intArrayOf(R.style.AppTheme, R.style.AppTheme_Theme2, R.style.AppTheme_Theme3, R.style.AppTheme_Theme4, R.style.AppTheme_Theme5, R.style.AppTheme_Theme6)[prefs.startOffset])
        if (prefs.isAutoSync) DynamicColors.applyToActivityIfAvailable(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_host)
        // The pages' network monitor (activity-scoped): as the widget screens do, it is registered when the screen starts.
        ViewModelProvider(this)[NetworkMonitor::class.java].register()
    }

    /** Request code 0 is the find-location card's (setup and main page): the page collecting unitChannel then checks the settings and takes a fix, or reports the denial. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 0 || grantResults.isEmpty()) return
        val locations = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[LocationViewModel::class.java]
        lifecycleScope.launch { if (grantResults[0] == PackageManager.PERMISSION_GRANTED) locations.setUnit() else locations.unitChannel.value.send(RefreshMode.INSTANCE) }
    }
}
