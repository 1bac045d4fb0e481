// Stand-in for AdMob (com.google.android.gms:play-services-ads): a native ad. The stand-in loader never makes one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public NativeAd() {
    }

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
