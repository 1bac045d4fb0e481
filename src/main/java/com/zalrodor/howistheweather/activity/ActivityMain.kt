package com.zalrodor.howistheweather.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalrodor.howistheweather.R

/**
 * The phone app's start: hosts the navigation graph FrgOpening -> FrgSetupWelcome -> FrgSetupLocations -> FrgMain.
 * The fragments read the launching intent's extras (widget taps) from this activity.
 */
class ActivityMain : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_host)
    }
}
