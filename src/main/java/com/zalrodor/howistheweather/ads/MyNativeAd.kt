/*
 * Loads a native ad into a TemplateView. show builds an AdLoader whose handler applies a default
 * template style and binds the ad. If the activity has already been destroyed, the handler
 * destroys the ad instead. The listener calls adOpenListener on each successful load and reloads
 * through the stored loader when an ad is closed.
 */
package com.zalrodor.howistheweather.ads

import android.app.Activity
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError

class MyNativeAd(private val adUnitId: String, private val activity: Activity, private val adOpenListener: () -> Unit) {

    /**
     * Null until show runs; each call to show replaces it, and a close before the first show
     * triggers no reload.
     */
    private var adLoader: AdLoader? = null

    internal fun show(template: TemplateView) {

        val builder = AdLoader.Builder(activity, adUnitId)

        builder.forNativeAd { nativeAd ->

            // Activity is destroyed before ad returns.
            if (activity.isDestroyed) {
                nativeAd.destroy()
                return@forNativeAd
            }

            val styles: NativeTemplateStyle = NativeTemplateStyle.Builder().build()
            template.setStyles(styles)
            template.setNativeAd(nativeAd)
        }

        builder.withAdListener(adListener)
        adLoader = builder.build()
        // Loading is asynchronous; the template is filled later in the forNativeAd handler.
        adLoader?.loadAd(MyAdRequest.adRequest)
    }

    private val adListener = object : AdListener() {
        override fun onAdClicked() { log("onAdClicked") }
        override fun onAdClosed() { log("onAdClosed")
            @Suppress("DEPRECATION")
            adLoader?.loadAd(MyAdRequest.adRequest)
        }
        override fun onAdFailedToLoad(p0: LoadAdError) { log("onAdFailedToLoad : ${p0.message}") }
        override fun onAdImpression() { log("onAdImpression")
            super.onAdImpression()
        }
        override fun onAdLoaded() { log("onAdLoaded")
            // This fires on reloads too, so the callback may run more than once.
            adOpenListener.invoke()
        }
        override fun onAdOpened() { log("onAdOpened")
        }
    }

    private fun log(text: String) {}
}
