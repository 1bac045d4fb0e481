/*
 * Finds the phone that advertises this app's capability, then reads the Wearable data items for a
 * settings screen. checkPhoneHasLoadedApp reports the first matching node, or null, and
 * sendStatusToSettings takes such a node. When a node is present it feeds each data item to
 * action1; when none is present it calls action2. Both methods work through Play services Task
 * listeners, so callbacks arrive asynchronously. On failure or cancellation nothing is called
 * beyond debug logs.
 */
package com.zalrodor.howistheweather.mclass

import android.app.Activity
import android.util.Log

import com.zalrodor.howistheweather.BuildConfig
import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable

class PhoneStatus(private val activity: Activity) {

    /**
     * Created on first use from the activity, and shared by every capability query.
     */
    private val capabilityClient by lazy { Wearable.getCapabilityClient(activity) }

    internal fun checkPhoneHasLoadedApp(action: (Node?) -> Unit) {
        // FILTER_ALL also includes nodes that are not currently reachable, so a returned node can
        // be known but disconnected.
        val wearableList: Task<CapabilityInfo> = capabilityClient.getCapability(
                "verify_remote_howistheweather_phone_app", CapabilityClient.FILTER_ALL)

        wearableList.addOnSuccessListener {
            // With several matching nodes only the first is reported; an empty set gives null,
            // which action still receives.
            val phone = it.nodes.firstOrNull()
            if (BuildConfig.DEBUG) Log.d("wearCheckStatus", "Node Phone: $phone")
            action(phone)
        }
        wearableList.addOnCompleteListener {
            if (BuildConfig.DEBUG) Log.d("wearCheckStatus", "capabilityDetailsComplete")}
        wearableList.addOnFailureListener {
            if (BuildConfig.DEBUG) Log.d("wearCheckStatus", "capabilityDetailsFailure")}
        wearableList.addOnCanceledListener {
            if (BuildConfig.DEBUG) Log.d("wearCheckStatus", "capabilityDetailsCanceled")}
    }

    private val wearDataClient by lazy { Wearable.getDataClient(activity) }

    internal fun sendStatusToSettings(node: Node?, action1: (DataItem) -> Unit, action2: () -> Unit) {
        if (node != null) {
            if (BuildConfig.DEBUG) Log.d("wearCheckStatus", "Node has value")
            val dataItemTask = wearDataClient.dataItems
            dataItemTask.addOnSuccessListener { dataItems ->
                for (dataItem in dataItems) {
                    action1(dataItem)
                }
                // The buffer is released right after the loop, so action1 must finish with each
                // DataItem before returning rather than keep it.
                dataItems.release()
            }
            dataItemTask.addOnCompleteListener {
                if (BuildConfig.DEBUG) Log.d("wearCheckStatus", "dataItemsComplete")
            }
            dataItemTask.addOnFailureListener {
                if (BuildConfig.DEBUG) Log.d("wearCheckStatus", "dataItemsFailure")
            }
            dataItemTask.addOnCanceledListener {
                if (BuildConfig.DEBUG) Log.d("wearCheckStatus", "dataItemsCanceled")
            }
        } else {
            if (BuildConfig.DEBUG) Log.d("wearCheckStatus", "Node is null")
            // With no node the data layer is never queried, and action2 runs at once on the
            // calling thread.
            action2()
        }
    }
}
