/*
 * Loads and shows an app-open ad for one activity. loadAd stores the loaded ad in appOpenAd, or
 * clears it on failure. showAdIfAvailable shows it only when one is stored and none is already
 * showing. Once an ad is shown, the callback drops it and starts the next load in the background.
 * isShowingAppOpenAd is reset on dismissal or on a failure to show.
 */
package com.zalrodor.howistheweather.ads

import android.app.Activity
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.mclass.ExtFun
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class MyAppOpenAd(private val activity: Activity) {

    private val adUnitId: String = ExtFun.xmlString(R.string.app_open_ad_test, activity)
    /**
     * Null until a load succeeds, and null again as soon as an ad is shown.
     */
    private var appOpenAd: AppOpenAd? = null
    private var isShowingAppOpenAd = false

    internal fun loadAd() {
        // Landscape (2) loads a landscape ad, anything else a portrait one (1).
        val orientation = if (activity.resources.configuration.orientation != 2) 1 else 2
        AppOpenAd.load(activity, adUnitId, MyAdRequest.adRequest, orientation,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    appOpenAd = null
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }
            }
        )
    }

    internal fun showAdIfAvailable() {
        // With no stored ad this does nothing, and it does not start a load itself.
        appOpenAd?.apply {
            if (!isShowingAppOpenAd) {
                setFullScreenContentCallback(fullScreenContentCallback)
                show(activity)
            }
        }
    }

    private val fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() { isShowingAppOpenAd = false }
        override fun onAdFailedToShowFullScreenContent(adError: AdError) { isShowingAppOpenAd = false }
        override fun onAdShowedFullScreenContent() {
            isShowingAppOpenAd = true
            // Cleared so that the same ad cannot be shown a second time.
            appOpenAd = null
            loadAd()
        }
    }
}
