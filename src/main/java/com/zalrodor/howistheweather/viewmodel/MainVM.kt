/*
 * Holds UI state and one-shot UI commands that several screens share through one ViewModel.
 * Lasting state goes through LiveData, so observers that attach later still get the latest value.
 * Commands go through rendezvous Channels exposed as Flows via receiveAsFlow. Each sending method
 * launches a coroutine in viewModelScope, and that coroutine waits there until a collector takes
 * the value. Each channel and flow is created lazily, on first access, so the producer and the
 * collector share the same instance.
 */
package com.zalrodor.howistheweather.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrodor.howistheweather.sealedclass.SealedWearAppStatus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MainVM: ViewModel() {

    /**
     * Stays empty until the first call to subsEnabled or subsDisabled, so observers get nothing
     * before then.
     */
    private val mIsSubsEnabled by lazy { MutableLiveData<Boolean>() }
    internal val isSubsEnabled: LiveData<Boolean> by lazy { mIsSubsEnabled }
    /**
     * postValue may be called from any thread and hands the value to the main thread later; if
     * true and false are both posted before that happens, observers see only the last one.
     */
    internal fun subsEnabled() = mIsSubsEnabled.postValue(true)
    internal fun subsDisabled() = mIsSubsEnabled.postValue(false)

    /**
     * Channel() with no capacity is a rendezvous channel: send suspends until a collector receives
     * the value. receiveAsFlow hands each value to just one collector, even when several collect
     * the same flow.
     */
    private val openGooglePaymentDialogForInAppChannel by lazy { Channel<Boolean>() }
    internal val openGooglePaymentDialogForInAppFlow by lazy { openGooglePaymentDialogForInAppChannel.receiveAsFlow() }
    /**
     * Launching keeps the caller from suspending; with no collector, the send waits until one
     * starts or until viewModelScope is cancelled when the ViewModel is cleared, and that
     * cancellation drops the value.
     */
    internal fun openGooglePaymentDialogForInApp() {
        viewModelScope.launch {
            openGooglePaymentDialogForInAppChannel.send(true)
        }
    }

    private val openGooglePaymentDialogForSubsChannel by lazy { Channel<Int>() }
    internal val openGooglePaymentDialogForSubsFlow by lazy { openGooglePaymentDialogForSubsChannel.receiveAsFlow() }
    /**
     * The collector receives subsNum as given, with no range check.
     */
    internal fun openGooglePaymentDialogForSubs(subsNum: Int) {
        viewModelScope.launch {
            openGooglePaymentDialogForSubsChannel.send(subsNum)
        }
    }

    private val startBillingClientAgainChannel by lazy { Channel<Boolean>() }
    internal val startBillingClientAgainFlow by lazy { startBillingClientAgainChannel.receiveAsFlow() }
    internal fun startBillingClientAgain() {
        viewModelScope.launch {
            startBillingClientAgainChannel.send(true)
        }
    }

    private val setDailyVP2CurrentItemChannel by lazy { Channel<Int>() }
    internal val setDailyVP2CurrentItemFlow by lazy { setDailyVP2CurrentItemChannel.receiveAsFlow() }
    /**
     * The value arrives unchanged at whoever collects setDailyVP2CurrentItemFlow; nothing here
     * checks it against a page count.
     */
    internal fun setDailyVP2CurrentItem(position: Int) {
        viewModelScope.launch {
            setDailyVP2CurrentItemChannel.send(position)
        }
    }

    private val changeUnitsChannel by lazy { Channel<Boolean>() }
    internal val changeUnitsFlow by lazy { changeUnitsChannel.receiveAsFlow() }
    internal fun changeUnits() {
        viewModelScope.launch {
            changeUnitsChannel.send(true)
        }
    }

    private val runWeatherProvidersForAllChannel by lazy { Channel<Boolean>() }
    internal val runWeatherProvidersForAllFlow by lazy { runWeatherProvidersForAllChannel.receiveAsFlow() }
    internal fun runWeatherProvidersForAll() {
        viewModelScope.launch {
            runWeatherProvidersForAllChannel.send(true)
        }
    }

    private val dismissSearchLocationChannel by lazy { Channel<Boolean>() }
    internal val dismissSearchLocationFlow by lazy { dismissSearchLocationChannel.receiveAsFlow() }
    internal fun dismissSearchLocation() {
        viewModelScope.launch {
            dismissSearchLocationChannel.send(true)
        }
    }

    private val dismissBotsheetLoadingChannel by lazy { Channel<Boolean>() }
    internal val dismissBotsheetLoadingFlow by lazy { dismissBotsheetLoadingChannel.receiveAsFlow() }
    internal fun dismissBotsheetLoading() {
        viewModelScope.launch {
            dismissBotsheetLoadingChannel.send(true)
        }
    }

    private val dismissBotsheetPremiumFeaturesChannel by lazy { Channel<Boolean>() }
    internal val dismissBotsheetPremiumFeaturesFlow by lazy { dismissBotsheetPremiumFeaturesChannel.receiveAsFlow() }
    internal fun dismissBotsheetPremiumFeatures() {
        viewModelScope.launch {
            dismissBotsheetPremiumFeaturesChannel.send(true)
        }
    }

    private val dismissBotsheetSubscribeChannel by lazy { Channel<Boolean>() }
    internal val dismissBotsheetSubscribeFlow by lazy { dismissBotsheetSubscribeChannel.receiveAsFlow() }
    internal fun dismissBotsheetSubscribe() {
        viewModelScope.launch {
            dismissBotsheetSubscribeChannel.send(true)
        }
    }

    private val changePicBotsheetLoadingChannel by lazy { Channel<Boolean>() }
    internal val changePicBotsheetLoadingFlow by lazy { changePicBotsheetLoadingChannel.receiveAsFlow() }
    internal fun changePicBotsheetLoading() {
        viewModelScope.launch {
            changePicBotsheetLoadingChannel.send(true)
        }
    }

    private val loadDataToForecastHourlyChannel by lazy { Channel<Boolean>() }
    internal val loadDataToForecastHourlyFlow by lazy { loadDataToForecastHourlyChannel.receiveAsFlow() }
    internal fun loadDataToForecastHourly() {
        viewModelScope.launch {
            loadDataToForecastHourlyChannel.send(true)
        }
    }

    private val loadDataToForecastDailyChannel by lazy { Channel<Boolean>() }
    internal val loadDataToForecastDailyFlow by lazy { loadDataToForecastDailyChannel.receiveAsFlow() }
    internal fun loadDataToForecastDaily() {
        viewModelScope.launch {
            loadDataToForecastDailyChannel.send(true)
        }
    }



    /**
     * Unlike mIsSubsEnabled, this is set with value, so wearAppDownload, wearAppLoaded and
     * wearAppSync must run on the main thread, and each change reaches observers at once.
     */
    private val mWearAppStatusLive by lazy { MutableLiveData<SealedWearAppStatus>() }
    internal val wearAppStatusLive: LiveData<SealedWearAppStatus> by lazy { mWearAppStatusLive }
    internal fun wearAppDownload() { mWearAppStatusLive.value = SealedWearAppStatus.Download }
    internal fun wearAppLoaded() { mWearAppStatusLive.value = SealedWearAppStatus.Loaded }
    internal fun wearAppSync() { mWearAppStatusLive.value = SealedWearAppStatus.Sync }

    /**
     * Carries a request to act, separate from the status held in mWearAppStatusLive; the methods
     * below only send Download or Sync, never Loaded.
     */
    private val wearAppToDoChannel by lazy { Channel<SealedWearAppStatus>() }
    internal val wearAppToDoFlow by lazy { wearAppToDoChannel.receiveAsFlow() }
    /**
     * Sending does not change wearAppStatusLive; the collector would have to call wearAppDownload
     * itself if the status should follow.
     */
    internal fun wearAppToBeDownload() {
        viewModelScope.launch {
            wearAppToDoChannel.send(SealedWearAppStatus.Download)
        }
    }
    /**
     * Like wearAppToBeDownload, this send waits until wearAppToDoFlow has a collector, and each
     * value goes to only one collector.
     */
    internal fun wearAppToBeSync() {
        viewModelScope.launch {
            wearAppToDoChannel.send(SealedWearAppStatus.Sync)
        }
    }



}
