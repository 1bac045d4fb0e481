/*
 * Runs the Play Core in-app update and in-app review flows for the activity passed in. Both flows
 * are asynchronous: each request returns a task, and the next step runs only in that task's
 * success listener. Failure messages are passed to log. A rate-app counter kept through GetSet
 * decides how often the review flow is tried.
 */
package com.zalrodor.howistheweather.mclass

import android.app.Activity
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory

class MyGooglePlayServices(private val activity: Activity) {

    /**
     * Created on first use, so only the rate counter path builds a GetSet.
     */
    private val getSet: GetSet by lazy { GetSet(activity) }

    internal fun showUpdateDialog() {
        try {
            val appUpdateManager = AppUpdateManagerFactory.create(activity)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo

            // Starts the flow only when an update is available and the immediate update type is
            // allowed; otherwise nothing happens.
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    // Request the update.
                    try {
                        // 2 is the request code under which the activity receives the update
                        // flow's result.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity,
                            2
                        )
                    } catch (e: IntentSender.SendIntentException) {
                    }
                }
            }

            appUpdateInfoTask.addOnCompleteListener {
            }

            appUpdateInfoTask.addOnFailureListener { exception ->
                exception.message?.let { log(it) }
            }
        } catch (e: NullPointerException) {
            e.message?.let { log(it) }
        }
    }

    internal fun setRateAppDialogCounter() {
        // Trace: at 15 the review is requested and the counter reset to 0, then the increment
        // below makes it 1. The review therefore returns on every fifteenth call after that.
        if (getSet.getRateAppCounter() == 15) {
            showRateAppDialog()
            getSet.setRateAppCounter(0)
        }
        getSet.setRateAppCounter(getSet.getRateAppCounter()+1)
    }

    internal fun showRateAppDialog() {
        try {
            val reviewManager = ReviewManagerFactory.create(activity)
            val requestPreReviewFlow = reviewManager.requestReviewFlow()
            // The review can be launched only with the object this request returns, so the launch
            // waits for its success.
            requestPreReviewFlow.addOnSuccessListener { request ->
                val flow = reviewManager.launchReviewFlow(activity, request)
                flow.addOnSuccessListener { _ ->
                }
                flow.addOnCompleteListener { _ ->
                }
                flow.addOnFailureListener { exception ->
                    exception.message?.let { log(it) }
                }
            }
            requestPreReviewFlow.addOnCompleteListener {
            }
            requestPreReviewFlow.addOnFailureListener { exception ->
                exception.message?.let { log(it) }
            }
        } catch (e: NullPointerException) {
            e.message?.let { log(it) }
        }
    }

    private fun log(msg: String) {
    }

}
