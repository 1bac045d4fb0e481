/*
 * Serves the feels-like temperature as a Wear OS complication in short-text and long-text forms.
 * Each request starts an UpdateWorker for FeelsLikeSource and then answers straight away from the
 * value already stored in LocationInfo.feelsLike, so a reply shows the value as it stood before
 * that refresh. The short form shows the value alone. The long form puts a localized label in
 * front of it and adds a title. An empty value becomes the placeholder "--°", and every tap opens
 * ActivityMain.
 */
package com.zalrodor.howistheweather.services.complications

import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.Icon
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.LongTextComplicationData
import androidx.wear.watchface.complications.data.MonochromaticImage
import androidx.wear.watchface.complications.data.PlainComplicationText
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import androidx.wear.watchface.complications.datasource.ComplicationDataSourceService
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import c4.UpdateWorker
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.activity.ActivityMain
import c4.Settings.Weather as LocationInfo
import defaults.Defaults
import u3.Analytics
import z3.FeelsLikeSource

class CompFeelsLike : ComplicationDataSourceService() {

    /**
     * SHORT_TEXT and LONG_TEXT get the short and long data. Every other type gives null.
     */
    override fun getPreviewData(type: ComplicationType): ComplicationData? =
        when (type) {
            ComplicationType.SHORT_TEXT -> buildFeelsLikeShortData()
            ComplicationType.LONG_TEXT -> buildFeelsLikeData()
            else -> null
        }

    override fun onComplicationActivated(complicationInstanceId: Int, type: ComplicationType) {
        // The same key is logged on activation and deactivation, so additions and removals can be
        // counted as pairs.
        Analytics.logAdded("comp_feelslike")
    }

    override fun onComplicationDeactivated(complicationInstanceId: Int) {
        Analytics.logRemoved("comp_feelslike")
    }

    override fun onComplicationRequest(
        request: ComplicationRequest,
        listener: ComplicationRequestListener
    ) {
        // The worker is started but not awaited, and the data below is built from whatever
        // feelsLike held at this moment.
        UpdateWorker(baseContext, FeelsLikeSource).start()

        // For any other complication type the listener is never called.
        when (request.complicationType) {
            ComplicationType.SHORT_TEXT -> listener.onComplicationData(buildFeelsLikeShortData())
            ComplicationType.LONG_TEXT -> listener.onComplicationData(buildFeelsLikeData())
            else -> {}
        }
    }


    /**
     * If feelsLike is "18°" and the label resolves to "Feels like", the text is "Feels like 18°"
     * with Defaults.title as the title; an empty value gives "Feels like --°" with the title
     * "---".
     */
    fun buildFeelsLikeData(): LongTextComplicationData =
        with(baseContext) {
            val text: String = resources.getString(R.string.feels_like)
            val preText = when {
                LocationInfo.feelsLike.isNotEmpty() -> "$text ${LocationInfo.feelsLike}"
                else -> "$text --°"
            }
            val title = when {
                LocationInfo.feelsLike.isNotEmpty() -> Defaults.title
                else -> "---"
            }

            // The second builder argument is the content description, and it is passed as an empty
            // string.
            LongTextComplicationData.Builder(
                PlainComplicationText.Builder(preText).build(),
                PlainComplicationText.Builder("").build()
            ).setTitle(PlainComplicationText.Builder(title).build())
                .setMonochromaticImage(MonochromaticImage.Builder(Icon.createWithResource(baseContext, Defaults.ICON)).setAmbientImage(Icon.createWithResource(baseContext, Defaults.ICON)).build())
                .setTapAction(PendingIntent.getActivity(
                    this@CompFeelsLike, 0, Intent(this, ActivityMain::class.java),
                    PendingIntent.FLAG_IMMUTABLE
                ))
                .build()

        }

    /**
     * If feelsLike is "18°", the text is "18°"; if it is empty, the text is "--°"; no title is
     * set.
     */
    fun buildFeelsLikeShortData(): ShortTextComplicationData =
        with(baseContext) {
            val preText = when {
                LocationInfo.feelsLike.isNotEmpty() -> LocationInfo.feelsLike
                else -> "--°"
            }

            ShortTextComplicationData.Builder(
                PlainComplicationText.Builder(preText).build(),
                PlainComplicationText.Builder("").build()
            ).setMonochromaticImage(MonochromaticImage.Builder(Icon.createWithResource(baseContext, Defaults.ICON)).setAmbientImage(Icon.createWithResource(baseContext, Defaults.ICON)).build())
                .setTapAction(PendingIntent.getActivity(
                    this@CompFeelsLike, 0, Intent(baseContext, ActivityMain::class.java),
                    PendingIntent.FLAG_IMMUTABLE
                ))
                .build()
        }

    companion object {
        const val DEFAULT_TYPE = 0
    }

}
