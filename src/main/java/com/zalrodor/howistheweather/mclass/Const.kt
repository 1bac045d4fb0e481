/*
 * Holds shared string constants: Wear capability and status names, a data path, and keys for
 * here-find, theme, subscribe, opening, rate-app and payment-dialog values, plus a printError flag
 * fixed to false.
 */
package com.zalrodor.howistheweather.mclass

object Const {
    const val capabilityWearApp = "verify_remote_howistheweather_wear_app"
    const val keyWearAppStatus = "key_wear_app_status"
    const val keyPhoneAppStatus = "key_phone_app_status"
    const val pathName = "/howistheweather"
    const val KEY_HERE_FIND = "key.hereFind"
    private const val tagKey = "key"
    const val KEY_IS_THEME_CHANGED = "key.isThemeChanged"
    const val printError = false
    const val KEY_SUBSCRIBE = "key.subscribe"
    const val KEY_OPENING = "key.opening"
    const val keyRateApp = "key_rate_app"
    const val keyGooglePlayDialogForSubs = "key_google_payment_dialog_for_subs"
    const val keyGooglePlayDialogForInApp = "key_google_payment_dialog_for_in_app"
}
