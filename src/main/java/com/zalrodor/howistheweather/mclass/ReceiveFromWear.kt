/*
 * Reads settings and commands from a data item sent by the watch and acts on them. Commands are
 * passed to the Listener. A provider or unit choice is written to GetSet only when it differs from
 * the stored value, and only then is the listener told to sync. Values arrive as strings and are
 * parsed with toBoolean or toInt.
 */
package com.zalrodor.howistheweather.mclass

import android.content.Context
import androidx.annotation.Keep
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.DataMapItem

@Keep
class ReceiveFromWear(private val context: Context, private val listener: Listener) {

    /**
     * Created on first access, so building this object does not yet touch GetSet.
     */
    private val getSet: GetSet by lazy { GetSet(context) }

    interface Listener {
        fun wearAppStatus(status: Boolean)
        fun openGooglePaymentDialogForSubs(subsNum: Int)
        fun openGooglePaymentDialogForInApp()
        fun rateAppFromWearApp()
        fun syncProviders()
        fun syncUnits()
    }

    /**
     * Handles only items whose URI path equals "/howistheweather" and ignores all others.
     */
    @Keep internal fun getDataMapFromWearApp(dataItem: DataItem) {
        // A null path gives null here, which is not 0, so the item is skipped.
        if (dataItem.uri.path?.compareTo("/howistheweather") == 0) {
            val dataMap = DataMapItem.fromDataItem(dataItem).dataMap
            // Each key is optional: getString returns null for an absent key and that step is
            // skipped. toBoolean is true only for "true", ignoring case.
            dataMap.getString("key_wear_app_status")?.let {
                listener.wearAppStatus(it.toBoolean())
            }
            // A value that is not a number makes toInt throw, and the keys after it are not read.
            dataMap.getString("key_google_payment_dialog_for_subs")?.let { num ->
                listener.openGooglePaymentDialogForSubs(num.toInt())
            }
            dataMap.getString("key_google_payment_dialog_for_in_app")?.let { bool ->
                if (bool.toBoolean()) {
                    listener.openGooglePaymentDialogForInApp()
                }
            }
            dataMap.getString("key_rate_app")?.let { bool ->
                if (bool.toBoolean()) {
                    listener.rateAppFromWearApp()
                }
            }
            // The new provider is stored before syncProviders is called, so the listener sees it.
            // For example, with 2 stored and "2" received, nothing happens.
            dataMap.getString(getSet.keyProvider)?.let { num ->
                val providerNum = num.toInt()
                if (providerNum != getSet.whichProviderChecked) {
                    getSet.whichProviderChecked = providerNum
                    listener.syncProviders()
                }
            }
            // Units are checked on every matching item, whatever the keys above held.
            syncUnits(dataMap)
        }
    }

    private fun syncUnits(dataMap: DataMap) {
        // One flag per unit, in the order temperature, rain/snowfall, visibility, wind speed,
        // barometer.
        val sync = BooleanArray(5) { false }

        dataMap.getString(getSet.keyTemp)?.let {
            val num = it.toInt()
            if (num != getSet.whichTempUnitSelected) {
                getSet.whichTempUnitSelected = num
                sync[0] = true
            }
        }
        dataMap.getString(getSet.keyRainSnowFall)?.let {
            val num = it.toInt()
            if (num != getSet.whichRainSnowFallUnitSelected) {
                getSet.whichRainSnowFallUnitSelected = num
                sync[1] = true
            }
        }
        dataMap.getString(getSet.keyVisibility)?.let {
            val num = it.toInt()
            if (num != getSet.whichVisibilityUnitSelected) {
                getSet.whichVisibilityUnitSelected = num
                sync[2] = true
            }
        }
        dataMap.getString(getSet.keyWindSpeed)?.let {
            val num = it.toInt()
            if (num != getSet.whichWindSpeedUnitSelected) {
                getSet.whichWindSpeedUnitSelected = num
                sync[3] = true
            }
        }
        dataMap.getString(getSet.keyBarometer)?.let {
            val num = it.toInt()
            if (num != getSet.whichBarometerUnitSelected) {
                getSet.whichBarometerUnitSelected = num
                sync[4] = true
            }
        }

        // The listener is called once, however many units changed. If temperature and wind speed
        // both change, flags 0 and 3 are set and syncUnits runs a single time.
        if (sync.any { it }) {
            listener.syncUnits()
        }

    }

}
