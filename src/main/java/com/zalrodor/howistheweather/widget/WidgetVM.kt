/*
 * Holds state shared between the widget screens: two LiveData values that keep their latest value
 * for each new observer, and four channels that carry one-shot events. Each event method sends on
 * its channel inside viewModelScope. The matching flow hands every event to one collector only, so
 * an event is consumed once rather than replayed.
 */
package com.zalrodor.howistheweather.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class WidgetVM : ViewModel() {

    /**
     * Default channels have no buffer, so a send waits until a collector receives, and pending
     * sends are cancelled when the view model is cleared.
     */
    private val openGooglePaymentDialogForInAppChannel by lazy { Channel<Boolean>() }
    internal val openGooglePaymentDialogForInAppFlow by lazy { openGooglePaymentDialogForInAppChannel.receiveAsFlow() }

    private val openGooglePaymentDialogForSubsChannel by lazy { Channel<Int>() }
    internal val openGooglePaymentDialogForSubsFlow by lazy { openGooglePaymentDialogForSubsChannel.receiveAsFlow() }

    private val mTransparencyText by lazy { MutableLiveData<String>() }
    internal val transparencyText: LiveData<String> by lazy { mTransparencyText }

    private val mWidgetTheme by lazy { MutableLiveData<DClsRViewWidgetTheme>() }
    internal val widgetTheme: LiveData<DClsRViewWidgetTheme> by lazy { mWidgetTheme }

    private val dismissBotsheetPremiumFeaturesChannel by lazy { Channel<Boolean>() }
    internal val dismissBotsheetPremiumFeaturesFlow by lazy { dismissBotsheetPremiumFeaturesChannel.receiveAsFlow() }

    private val dismissBotsheetSubscribeChannel by lazy { Channel<Boolean>() }
    internal val dismissBotsheetSubscribeFlow by lazy { dismissBotsheetSubscribeChannel.receiveAsFlow() }

    /**
     * Launching a coroutine lets callers return at once, even while nothing is collecting the
     * event.
     */
    internal fun openGooglePaymentDialogForInApp() {
        viewModelScope.launch {
            openGooglePaymentDialogForInAppChannel.send(true)
        }
    }

    internal fun openGooglePaymentDialogForSubs(subsNum: Int) {
        viewModelScope.launch {
            openGooglePaymentDialogForSubsChannel.send(subsNum)
        }
    }

    /**
     * Assigning value must happen on the main thread, and observers see only the latest text.
     */
    internal fun setTransparencyText(text: String) {
        mTransparencyText.value = text
    }

    internal fun widgetTheme(theme: DClsRViewWidgetTheme) {
        mWidgetTheme.value = theme
    }

    internal fun dismissBotsheetPremiumFeatures() {
        viewModelScope.launch {
            dismissBotsheetPremiumFeaturesChannel.send(true)
        }
    }

    internal fun dismissBotsheetSubscribe() {
        viewModelScope.launch {
            dismissBotsheetSubscribeChannel.send(true)
        }
    }
}
