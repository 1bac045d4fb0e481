/*
 * Reads data items that arrive on the "/howistheweather" path and applies their values to the
 * settings kept in GetSet. getDataMapFromPhoneApp is the entry point: it reports the phone app
 * status, updates the provider choice, and then passes the same map to syncUnits for the five unit
 * settings. Every value arrives as a string and is parsed before it is compared. The Listener is
 * called only when a stored value actually changes, and syncUnits fires at most once per item,
 * however many units differ.
 */
package com.zalrodor.howistheweather.mclass

import android.content.Context
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.DataMapItem

class ReceiveFromPhone(private val context: Context, private val listener: ReceiveFromPhone.Listener) {

    /**
     * Lazy, so GetSet is built with the same context on first use.
     */
    private val getSet: GetSet by lazy { GetSet(context) }

    internal fun getDataMapFromPhoneApp(dataItem: DataItem) {
        // compareTo gives 0 only for an exact path match; a null path makes the safe call yield
        // null, which is not 0, so the item is ignored.
        if (dataItem.uri.path?.compareTo("/howistheweather") == 0) {
            val dataMap: DataMap = DataMapItem.fromDataItem(dataItem).dataMap

            // An absent key sends no callback; toBoolean gives true only for "true" in any case,
            // and false for every other string.
            dataMap.getString("key_phone_app_status")?.also {
                listener.phoneAppStatus(it.toBoolean())
            }

            dataMap.getString(getSet.keyProvider)?.also {
                val provider = it.toInt()
                // Comparing before writing keeps an unchanged value silent: with 2 stored, "2"
                // does nothing, while "3" stores 3 and calls syncProviders.
                if (provider != getSet.whichProviderChecked) {
                    getSet.whichProviderChecked = provider
                    listener.syncProviders()
                }
            }

            syncUnits(dataMap)
        }
    }

    private fun syncUnits(dataMap: DataMap) {
        // One flag per unit, in the order temperature, rain/snow fall, visibility, wind speed,
        // barometer.
        val syncListener = arrayOfNulls<Boolean>(5).apply {
            for (i in 0..4) {
                this[i] = false
            }
        }

        dataMap.getString(getSet.keyTemp)?.also {
            // Shadows the incoming string with its parsed Int.
            val it = it.toInt()
            if (it != getSet.whichTempUnitSelected) {
                getSet.whichTempUnitSelected = it
                syncListener[0] = true
            }
        }

        dataMap.getString(getSet.keyRainSnowFall)?.also {
            val it = it.toInt()
            if (it != getSet.whichRainSnowFallUnitSelected) {
                getSet.whichRainSnowFallUnitSelected = it
                syncListener[1] = true
            }
        }

        dataMap.getString(getSet.keyVisibility)?.also {
            val it = it.toInt()
            if (it != getSet.whichVisibilityUnitSelected) {
                getSet.whichVisibilityUnitSelected = it
                syncListener[2] = true
            }
        }

        dataMap.getString(getSet.keyWindSpeed)?.also {
            val it = it.toInt()
            if (it != getSet.whichWindSpeedUnitSelected) {
                getSet.whichWindSpeedUnitSelected = it
                syncListener[3] = true
            }
        }

        dataMap.getString(getSet.keyBarometer)?.also {
            val it = it.toInt()
            if (it != getSet.whichBarometerUnitSelected) {
                getSet.whichBarometerUnitSelected = it
                syncListener[4] = true
            }
        }

        var syncBool = false

        // Stops at the first set flag, so one changed unit is enough to trigger a single syncUnits
        // call.
        for (i in 0..4) {
            if (syncListener[i] == true) {
                syncBool = true
                break
            }
        }

        if (syncBool) {
            listener.syncUnits()
        }
    }

    private fun log(message: String) {}

    interface Listener {
        fun phoneAppStatus(status: Boolean)
        fun syncProviders()
        fun syncUnits()
    }
}
