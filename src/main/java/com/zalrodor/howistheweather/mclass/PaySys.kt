package com.zalrodor.howistheweather.mclass

/**
 * What the store last reported about the user's purchase and the product prices. The sheets read
 * these; until the store reports anything, there is no purchase and no price.
 */
class PaySys {

    companion object {
        internal var sku = ""
        internal var packageName = ""
        internal var purchaseTime = 0L
        internal var isAutoRenewing = false

        internal var price1Week = ""
        internal var price1Month = ""
        internal var price3Month = ""
        internal var price6Month = ""
        internal var price1Year = ""
        internal var priceLifetime = ""
    }
}
