/*
 * Builds one default AdRequest lazily on first use and reuses it afterwards.
 */
package com.zalrodor.howistheweather.ads

import com.google.android.gms.ads.AdRequest

object MyAdRequest {

    internal val adRequest: AdRequest by lazy {
        AdRequest.Builder().build()
    }
}
