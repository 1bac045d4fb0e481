/*
 * Starts browsable view intents on the paired phone from the watch and shows confirmation
 * animations on the watch. Each launch method builds an ACTION_VIEW intent for a URI and hands it
 * to a lazily created RemoteActivityHelper. It then suspends on the returned future and only
 * afterwards runs the caller's callback, so callers must invoke it from a coroutine. A failed
 * start is logged in debug builds. After a failure the plain callbacks do not run, while
 * openPhoneApp reports false to its callback.
 */
package com.zalrodor.howistheweather.mclass

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View

import androidx.wear.phone.interactions.PhoneTypeHelper
import androidx.wear.remote.interactions.RemoteActivityHelper
import androidx.wear.widget.ConfirmationOverlay

import com.zalrodor.howistheweather.BuildConfig
import com.zalrodor.howistheweather.R
import com.google.android.gms.wearable.Node

import androidx.concurrent.futures.await

class OpenOnPhone(private val activity: Activity) {

    /**
     * Built on first use, so constructing this class does not create the helper; one helper then
     * serves every launch method.
     */
    private val remoteActivityHelper by lazy { RemoteActivityHelper(activity) }

    /**
     * Opens the privacy policy address taken from the string resource; action runs only after the
     * remote start has completed without a RemoteIntentException.
     */
    internal suspend fun privacyPolicy(action: () -> Unit) {
        val url = ExtFun.xmlString(R.string.url_privacy_policy, activity)
        val intentPhoneActivity = Intent(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = Uri.parse(url)
        }

        try {
            val result = remoteActivityHelper.startRemoteActivity(intentPhoneActivity)
            // await suspends until the remote start settles; a rejection is thrown here as
            // RemoteIntentException, which is logged and returns before action is reached.
            result.await()
        } catch (exception: RemoteActivityHelper.RemoteIntentException) {
            log(exception.message.toString())
            return
        }

        try {
            action()
        } catch (exception: RemoteActivityHelper.RemoteIntentException) {
            log(exception.message.toString())
        }
    }

    /**
     * Same launch as privacyPolicy but with the store page resource and no callback, so a failure
     * is only logged.
     */
    internal suspend fun rateApp() {
        val url = ExtFun.xmlString(R.string.url_google_play_app_page, activity)
        val intentPhoneActivity = Intent(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = Uri.parse(url)
        }

        try {
            val result = remoteActivityHelper.startRemoteActivity(intentPhoneActivity)
            result.await()
        } catch (exception: RemoteActivityHelper.RemoteIntentException) {
            log(exception.message.toString())
        }
    }

    internal suspend fun downloadPhoneApp(action: () -> Unit) {
        // Any value other than DEVICE_TYPE_ANDROID, including an unknown phone type, takes the web
        // URL branch below.
        val phoneDeviceType = PhoneTypeHelper.getPhoneDeviceType(
            activity.applicationContext
        )
        // Android phones open the Play Store app, other phones the web page
        val url =
            if (phoneDeviceType == PhoneTypeHelper.DEVICE_TYPE_ANDROID) {
                "market://details?id=com.example.howistheweather"
            } else {
               "https://play.google.com/store/apps/details?id=com.example.howistheweather"
            }

        val intentPhoneActivity = Intent(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = Uri.parse(url)
        }

        try {
            val result = remoteActivityHelper.startRemoteActivity(intentPhoneActivity)
            result.await()
        } catch (exception: RemoteActivityHelper.RemoteIntentException) {
            log(exception.message.toString())
            return
        }

        try {
            action()
        } catch (exception: RemoteActivityHelper.RemoteIntentException) {
            log(exception.message.toString())
        }
    }

    /**
     * Unlike the other launchers, sends the intent to the given node's id and reports the outcome
     * to the caller: true after the start completes, false when await throws.
     */
    internal suspend fun openPhoneApp(phoneNode: Node, action: (Boolean) -> Unit) {
        val intentPhoneActivity = Intent(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = Uri.parse("android-app://com.example.howistheweather")
        }

        try {
            val result =
                remoteActivityHelper.startRemoteActivity(intentPhoneActivity, phoneNode.id)
            result.await()
        } catch (exception: RemoteActivityHelper.RemoteIntentException) {
            log(exception.message.toString())
            action(false)
            return
        }

        try {
            action(true)
        } catch (exception: RemoteActivityHelper.RemoteIntentException) {
            log(exception.message.toString())
            action(false)
        }
    }

    /**
     * Opens the caller's URL unchanged, so url must be a URI the phone can view; action follows
     * only a successful start.
     */
    internal suspend fun googlePlaySubsManager(url: String, action: () -> Unit) {
        val intentPhoneActivity = Intent(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = Uri.parse(url)
        }

        try {
            val result = remoteActivityHelper.startRemoteActivity(intentPhoneActivity)
            result.await()
        } catch (exception: RemoteActivityHelper.RemoteIntentException) {
            log(exception.message.toString())
            return
        }

        try {
            action()
        } catch (exception: RemoteActivityHelper.RemoteIntentException) {
            log(exception.message.toString())
        }

    }

    /**
     * Each animation method creates a new overlay, sets its animation type and shows it on the
     * activity; the three methods differ only in that type.
     */
    internal fun animOpenOnPhone(showAbove: View) {
        val confirmationOverlay = ConfirmationOverlay()
        confirmationOverlay.setType(ConfirmationOverlay.OPEN_ON_PHONE_ANIMATION)
        confirmationOverlay.showAbove(showAbove)
        confirmationOverlay.showOn(activity)
    }

    internal fun animSuccess(showAbove: View) {
        val confirmationOverlay = ConfirmationOverlay()
        confirmationOverlay.setType(ConfirmationOverlay.SUCCESS_ANIMATION)
        confirmationOverlay.showAbove(showAbove)
        confirmationOverlay.showOn(activity)
    }

    internal fun animFailure(showAbove: View) {
        val confirmationOverlay = ConfirmationOverlay()
        confirmationOverlay.setType(ConfirmationOverlay.FAILURE_ANIMATION)
        confirmationOverlay.showAbove(showAbove)
        confirmationOverlay.showOn(activity)
    }

    /**
     * Messages are written only in debug builds; release builds drop every message from these
     * launchers.
     */
    private fun log(message: String) {
        if (BuildConfig.DEBUG) {
            Log.d("openOnPhone", message)
        }
    }
}
