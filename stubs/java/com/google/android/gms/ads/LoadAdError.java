// Stand-in for AdMob (com.google.android.gms:play-services-ads): why an ad did not load. Here every load ends with
// noFill().
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause) {
        super(code, message, domain, cause);
    }

    /** The error every stand-in load reports: no ad to serve. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null);
    }
}
