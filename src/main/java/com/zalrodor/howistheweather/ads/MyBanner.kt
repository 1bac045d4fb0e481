/*
 * Hands a banner the shared AdRequest and a listener. The listener calls the supplied loadAd with
 * that request each time the ad is closed and ignores other events.
 */
package com.zalrodor.howistheweather.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

class MyBanner(loadAd: (AdRequest) -> Unit) {

    internal val adRequest: AdRequest = MyAdRequest.adRequest

    internal val adListener = object : AdListener() {
        override fun onAdClicked() {}
        override fun onAdClosed() { loadAd(adRequest) }
        override fun onAdFailedToLoad(adError: LoadAdError) {}
        override fun onAdImpression() { super.onAdImpression() }
        override fun onAdLoaded() {}
        override fun onAdOpened() {}
    }
}
