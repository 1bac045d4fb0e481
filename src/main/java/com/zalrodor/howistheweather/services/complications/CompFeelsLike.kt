package com.zalrodor.howistheweather.services.complications

import E5.i_2
import analytics.AppConfig
import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.Icon
import android.support.wearable.complications.ComplicationText
import c1.a_2
import c1.e_2
import c1.g
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.activity.ActivityMain
import app.buffer.f
import data.LocationInfo
import defaults.Defaults
import u.h_2
import weather.WeatherUpdater

class CompFeelsLike : f() {

    /**
     * h_2.d(type) results 3 and 4 get the short and long data. Every other result gives null.
     */
    override fun b(type: Int): a_2? =
        when (h_2.d(type)) {
            3 -> buildFeelsLikeShortData()
            4 -> buildFeelsLikeData()
            else -> null
        }

    override fun c(type: Int) {
        AppConfig.logAdded("comp_feelslike")
    }

    override fun d() {
        AppConfig.logRemoved("comp_feelslike")
    }

    override fun e(
        request: i_2,
        listener: d1.a_2
    ) {
        // The reply below is built from LocationInfo as it stands when this call returns.
        WeatherUpdater(baseContext) {}.update()

        // For any other mapped type the listener is never called.
        when (h_2.d(request.a)) {
            3 -> listener.a(buildFeelsLikeShortData())
            4 -> listener.a(buildFeelsLikeData())
        }
    }


    fun buildFeelsLikeData(): e_2 =
        with(baseContext) {
            val text: String = resources.getString(R.string.feels_like)
            // An empty feelsLike shows the "--°" placeholder and the "---" title, so no stale
            // title is paired with a missing value.
            val preText = when {
                LocationInfo.feelsLike.isNotEmpty() -> "$text ${LocationInfo.feelsLike}"
                else -> "$text --°"
            }
            val title = when {
                LocationInfo.feelsLike.isNotEmpty() -> Defaults.title
                else -> "---"
            }

            e_2(
                g(ComplicationText.plainText(preText)),
                g(ComplicationText.plainText(title)),
                c1.f(
                    Icon.createWithResource(baseContext, Defaults.ICON),
                    Icon.createWithResource(baseContext, Defaults.ICON)
                ),
                g(ComplicationText.plainText("")),
                PendingIntent.getActivity(
                    this@CompFeelsLike, 0, Intent(this, ActivityMain::class.java),
                    PendingIntent.FLAG_IMMUTABLE
                ),
                0
            )

        }

    /**
     * Short form: no title, and a final argument of 1 where the long form passes 0.
     */
    fun buildFeelsLikeShortData(): e_2 =
        with(baseContext) {
            val preText = when {
                LocationInfo.feelsLike.isNotEmpty() -> LocationInfo.feelsLike
                else -> "--°"
            }

            e_2(
                g(ComplicationText.plainText(preText)),
                null,
                c1.f(
                    Icon.createWithResource(baseContext, Defaults.ICON),
                    Icon.createWithResource(baseContext, Defaults.ICON)
                ),
                g(ComplicationText.plainText("")),
                PendingIntent.getActivity(
                    this@CompFeelsLike, 0, Intent(baseContext, ActivityMain::class.java),
                    PendingIntent.FLAG_IMMUTABLE
                ),
                1
            )
        }

    companion object {
        const val DEFAULT_TYPE = 0
    }

}
