/*
 * Sends the user on from app launch to the main screen if a location has been chosen before, or to
 * the setup screen otherwise. On Android 12 (API 31) and later it forwards at once and never sets
 * its own layout. On older versions it applies the app theme, shows its layout, then forwards
 * after 250 ms. When going to ActivityMain it copies the theme-change, subscribe and three
 * widget-position extras from the incoming intent. In both branches it fades and finishes itself,
 * so Back does not return here.
 */
package com.zalrodor.howistheweather.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.ActivityOpeningBinding
import com.zalrodor.howistheweather.mclass.MyAddress
import com.zalrodor.howistheweather.mclass.MyFun
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActivityOpening : AppCompatActivity() {

    private val context: Context = this
    private val bind by lazy { ActivityOpeningBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            openActivities()
        } else {
            // The theme is applied before setContentView, so the layout is inflated with it.
            MyFun.setAppTheme(context)
            setContentView(bind.root)
            // lifecycleScope cancels this coroutine if the activity is destroyed during the delay,
            // so openActivities is not called on a dead activity.
            lifecycleScope.launch {
                delay(250)
                openActivities()
            }
        }
    }

    private fun openActivities() {
        if (MyAddress.isAnyLocationSelectedBefore(context)) {
            val intent = Intent(context, ActivityMain::class.java).apply {
                // Defaults to "true"; a theme-change launch below overwrites it with "false", so a
                // theme change is not treated as a fresh opening.
                putExtra("key.opening", "true")
            }

            this.intent.getStringExtra("key.isThemeChanged")?.let {
                intent.putExtra("key.isThemeChanged", it)
                intent.putExtra("key.opening", "false") }

            this.intent.getStringExtra("key.subscribe")?.let {
                intent.putExtra("key.subscribe", it) }

            // A missing position is passed on as -1, so ActivityMain always receives all three
            // keys.
            intent.putExtra("com.zalrodor.howistheweather.widget.style.14.position",
                this.intent.getIntExtra("com.zalrodor.howistheweather.widget.style.14.position", -1))
            intent.putExtra("com.zalrodor.howistheweather.widget.style.15.position",
                this.intent.getIntExtra("com.zalrodor.howistheweather.widget.style.15.position", -1))
            intent.putExtra("com.zalrodor.howistheweather.widget.style.17.position",
                this.intent.getIntExtra("com.zalrodor.howistheweather.widget.style.17.position", -1))

            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else {
            // No extras are forwarded to setup.
            startActivity(Intent(context, ActivitySetup::class.java))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }
    }
}
