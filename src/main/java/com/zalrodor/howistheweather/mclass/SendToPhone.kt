/*
 * Writes data items to the Wearable Data Layer on the same "/howistheweather" path that
 * ReceiveFromPhone reads, with one PutDataMapRequest per method. Each request is marked urgent and
 * carries its values as strings, including booleans and numbers, to match the string parsing on
 * the receiving side. Because all methods share one path, each put replaces the item there with
 * only the keys that call sets. syncSettings sends the current provider and all five unit choices
 * from GetSet, and it runs the caller's action only after the put succeeds.
 */
package com.zalrodor.howistheweather.mclass

import android.app.Activity
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable

class SendToPhone(private val activity: Activity) {

    /**
     * Lazy, so GetSet is built from the activity on first use.
     */
    private val getSet: GetSet by lazy { GetSet(activity) }

    internal fun wearAppStatus(isWearAppOpen: Boolean) {
        PutDataMapRequest.create("/howistheweather").apply {
            // Asks the Data Layer to deliver the item right away rather than batching it.
            setUrgent()
            // The boolean is written as the string "true" or "false".
            dataMap.putString("key_wear_app_status", isWearAppOpen.toString())
        }.asPutDataRequest().run {
            // putDataItem returns a Task, and the listeners below are attached to it.
            Wearable.getDataClient(activity).putDataItem(this).apply {
                addOnSuccessListener {
                }
                addOnCompleteListener {
                }
                addOnFailureListener {
                }
                addOnCanceledListener {
                }
            }
        }
    }

    internal fun googlePaymentDialogNumberForSubs(subsNum: Int) {
        PutDataMapRequest.create("/howistheweather").apply {
            setUrgent()
            // The number is sent as a decimal string, for example 2 becomes "2".
            dataMap.putString("key_google_payment_dialog_for_subs", subsNum.toString())
        }.asPutDataRequest().run {
            Wearable.getDataClient(activity).putDataItem(this).apply {
                addOnSuccessListener {
                }
                addOnCompleteListener {
                }
                addOnFailureListener {
                }
                addOnCanceledListener {
                }
            }
        }
    }

    internal fun googlePaymentDialogNumberForInApp() {
        PutDataMapRequest.create("/howistheweather").apply {
            setUrgent()
            // The value is always the string "true"; the key alone signals the request.
            dataMap.putString("key_google_payment_dialog_for_in_app", true.toString())
        }.asPutDataRequest().run {
            Wearable.getDataClient(activity).putDataItem(this).apply {
                addOnSuccessListener {
                }
                addOnCompleteListener {
                }
                addOnFailureListener {
                }
                addOnCanceledListener {
                }
            }
        }
    }

    internal fun rateApp() {
        PutDataMapRequest.create("/howistheweather").apply {
            setUrgent()
            // The same key and value are sent on every call, so the timestamp below is what tells
            // one call from another.
            dataMap.putString("key_rate_app", true.toString())
            // Changes on every call so a repeated request still reaches the phone as a change.
            dataMap.putString("key_rate_app_time", System.currentTimeMillis().toString())
        }.asPutDataRequest().run {
            Wearable.getDataClient(activity).putDataItem(this).apply {
                addOnSuccessListener {
                }
                addOnCompleteListener {
                }
                addOnFailureListener {
                }
                addOnCanceledListener {
                }
            }
        }
    }

    internal fun syncSettings(action: () -> Unit) {
        PutDataMapRequest.create("/howistheweather").apply {
            setUrgent()
            // Uses the same GetSet keys that ReceiveFromPhone looks up, each paired with the
            // stored Int turned into a string.
            dataMap.putString(getSet.keyProvider, getSet.whichProviderChecked.toString())
            dataMap.putString(getSet.keyTemp, getSet.whichTempUnitSelected.toString())
            dataMap.putString(
                getSet.keyRainSnowFall,
                getSet.whichRainSnowFallUnitSelected.toString()
            )
            dataMap.putString(getSet.keyVisibility, getSet.whichVisibilityUnitSelected.toString())
            dataMap.putString(getSet.keyWindSpeed, getSet.whichWindSpeedUnitSelected.toString())
            dataMap.putString(getSet.keyBarometer, getSet.whichBarometerUnitSelected.toString())
        }.asPutDataRequest().run {
            Wearable.getDataClient(activity).putDataItem(this).apply {
                addOnSuccessListener {
                    // Runs only on success; a failed or cancelled put leaves the action uncalled.
                    action()
                }
                addOnCompleteListener { }
                addOnFailureListener { }
                addOnCanceledListener { }
            }
        }
    }
}
