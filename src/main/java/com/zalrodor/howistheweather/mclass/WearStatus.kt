/*
 * Asks the Wearable data layer whether a reachable watch advertises the app's capability. Given
 * such a node, it reads every stored data item. Both methods are asynchronous and report through
 * the lambdas passed in, not through return values. sendStatusToSettings takes a Node like the one
 * checkWearHasLoadedApp hands to its action, and treats null as no watch.
 */
package com.zalrodor.howistheweather.mclass

import android.app.Activity
import androidx.annotation.Keep
import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable

@Keep
class WearStatus(private val activity: Activity) {

    /**
     * Both clients are built from the activity on first use.
     */
    private val capabilityClient: CapabilityClient by lazy {
        Wearable.getCapabilityClient(activity)
    }
    private val wearDataClient: DataClient by lazy {
        Wearable.getDataClient(activity)
    }

    // Wear cihaz ekli mi ve uygulama bu wear cihaza kurulu mu sorgusu
    internal fun checkWearHasLoadedApp(action: (connectedWearNode: Node?) -> Unit) {

        // FILTER_REACHABLE returns only nodes that advertise the capability and are currently
        // reachable.
        val capabilityInfo: Task<CapabilityInfo> = capabilityClient
            .getCapability(
                "verify_remote_howistheweather_wear_app",
                CapabilityClient.FILTER_REACHABLE
            )

        // action runs only when the query succeeds. It gets null when no reachable node has the
        // capability, and the first node when there are several. On failure or cancel, action
        // never runs.
        capabilityInfo.addOnSuccessListener { capabilityInfo ->
            val connectedWearNode =
                capabilityInfo.nodes.firstOrNull()
            action(connectedWearNode)

        }
        capabilityInfo.addOnCompleteListener { capabilityInfo ->

        }
        capabilityInfo.addOnFailureListener {

        }
        capabilityInfo.addOnCanceledListener {

        }
    }

    /**
     * action1 runs once per item. action2 runs when the node is null or the read fails or is
     * cancelled. A successful read with zero items calls neither.
     */
    internal fun sendStatusToSettings(node: Node?, action1: (dataItem: DataItem) -> Unit, action2: () -> Unit) {
        if (node != null) {
            // All data items visible to this client are returned, whatever their path.
            val dataItemTask = wearDataClient.dataItems


            dataItemTask.addOnSuccessListener { dataItems ->
                for (item in dataItems) {
                    action1(item)
                }
                // The buffer is released after the loop, so items must be used inside action1 and
                // not kept for later.
                dataItems.release()
            }


            dataItemTask.addOnCompleteListener {

            }

            dataItemTask.addOnFailureListener {
                action2()
            }

            dataItemTask.addOnCanceledListener {
                action2()
            }

        } else {
            action2()
        }
    }
}
