/*
 * Runs the User Messaging Platform consent flow. request asks for a consent info update and calls
 * loadForm if a form is available. It also keeps the ConsentInformation so loadForm can read the
 * status. loadForm shows the form only while the status is REQUIRED and loads it again after each
 * dismissal, so the form comes back until the status changes. The other statuses are only logged.
 */
package com.zalrodor.howistheweather.ads

import android.app.Activity
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

class PersonalizedAd(private val activity: Activity) {

    private var consentInformation: ConsentInformation? = null
    private var consentForm: ConsentForm? = null

    private fun log(text: String) {}

    internal fun request() {

        // The request declares the user as not under the age of consent.
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false)

        params.setConsentDebugSettings(ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA).build())

        val debug = params.build()

        val consentRequest = UserMessagingPlatform.getConsentInformation(activity)
        consentRequest.requestConsentInfoUpdate(
            activity,
            debug,
            {
                log("isConsentFormAvailable : ${consentRequest.isConsentFormAvailable}")
                // Without an available form the flow stops here; errors are only passed to the
                // empty log.
                if (consentRequest.isConsentFormAvailable) loadForm()
            },
            { formError -> log("${formError.message}") })

        // This is assigned after the update request is issued. If the form loads while it is still
        // null, loadForm keeps the form but neither checks the status nor shows it.
        consentInformation = consentRequest
    }

    private fun loadForm() {
        UserMessagingPlatform.loadConsentForm(
            activity, { consentForm ->
                this.consentForm = consentForm

                consentInformation?.let {
                    when (it.consentStatus) {
                        ConsentInformation.ConsentStatus.REQUIRED -> {
                            log("User consent required but not yet obtained.")
                            // The dismissal callback's error may be null on a normal close; either
                            // way the form is loaded again to check the status anew.
                            consentForm.show(activity) { formError ->
                                formError?.message?.let { message -> log(message) }
                                // This recursion ends once the status is no longer REQUIRED,
                                // because no other branch shows the form.
                                loadForm()
                            }
                        }
                        ConsentInformation.ConsentStatus.NOT_REQUIRED -> log("User consent not required. For example, the user is not in the EEA or the UK.")
                        ConsentInformation.ConsentStatus.OBTAINED -> log("User consent obtained. Personalization not defined.")
                        ConsentInformation.ConsentStatus.UNKNOWN -> log("Unknown consent status.")
                    }
                }

            }, { formError -> log(formError.message) }
        )
    }
}
