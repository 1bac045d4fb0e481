package com.zalrodor.howistheweather

/**
 * The subscription the phone reports to the watch (the watch itself buys nothing). Empty until the
 * phone reports a purchase.
 */
object PaySys {
    internal var sku = ""
    internal var packageName = BuildConfig.APPLICATION_ID
    internal var purchaseTime = 0L
    internal var isAutoRenewing = false
}
