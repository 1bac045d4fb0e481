/*
 * Pushes phone-side state to the watch through the Wearable data layer. One method sends whether
 * the phone app is open. The other sends the provider and the five unit choices read from GetSet.
 * Both put to the path "/howistheweather" that ReceiveFromWear matches. Every value is sent as a
 * string, matching the string reads on the receiving side.
 */
package com.zalrodor.howistheweather.mclass

import android.app.Activity
import androidx.annotation.Keep
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable

@Keep
class SendToWear(private val activity: Activity) {

    private val getSet: GetSet by lazy { GetSet(activity)}

    @Keep internal fun phoneAppStatus(isPhoneAppOpen: Boolean) {

        val putDataMapReq: PutDataMapRequest = PutDataMapRequest.create("/howistheweather")
        // Asks the data layer to deliver now rather than batching the change.
        putDataMapReq.setUrgent()
        // Stored as "true" or "false".
        putDataMapReq.dataMap.putString("key_phone_app_status", isPhoneAppOpen.toString())
        val putDataReq = putDataMapReq.asPutDataRequest()

        // putDataItem is asynchronous. This method returns before delivery, and the listeners
        // below do nothing with the result.
        val putDataTask = Wearable.getDataClient(activity).putDataItem(putDataReq)

        putDataTask.addOnSuccessListener {}

        putDataTask.addOnCompleteListener {}

        putDataTask.addOnFailureListener {}

        putDataTask.addOnCanceledListener {}
    }

    @Keep internal fun syncSettings() {

        // Both methods put to the same path, and a put replaces the whole item there. The keys
        // from the latest call are therefore the only ones stored at that path.
        val putDataMapReq: PutDataMapRequest = PutDataMapRequest.create("/howistheweather")
        putDataMapReq.setUrgent()
        // Key names come from GetSet, the same source ReceiveFromWear uses. The Int choices are
        // sent as strings and parsed back with toInt.
        putDataMapReq.dataMap.putString(
            getSet.keyProvider,
            getSet.whichProviderChecked.toString()
        )
        putDataMapReq.dataMap.putString(
            getSet.keyTemp,
            getSet.whichTempUnitSelected.toString()
        )
        putDataMapReq.dataMap.putString(
            getSet.keyRainSnowFall,
            getSet.whichRainSnowFallUnitSelected.toString()
        )
        putDataMapReq.dataMap.putString(
            getSet.keyVisibility,
            getSet.whichVisibilityUnitSelected.toString()
        )
        putDataMapReq.dataMap.putString(
            getSet.keyWindSpeed,
            getSet.whichWindSpeedUnitSelected.toString()
        )
        putDataMapReq.dataMap.putString(
            getSet.keyBarometer,
            getSet.whichBarometerUnitSelected.toString()
        )
        val putDataReq = putDataMapReq.asPutDataRequest()

        val putDataTask = Wearable.getDataClient(activity).putDataItem(putDataReq)

        putDataTask.addOnSuccessListener {}

        putDataTask.addOnCompleteListener {}

        putDataTask.addOnFailureListener {}

        putDataTask.addOnCanceledListener {}
    }
}
