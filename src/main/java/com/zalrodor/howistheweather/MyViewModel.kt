/*
 * Acts as a shared message hub: UI code calls the small request methods, and other screens or
 * components collect the matching flows or observe the LiveData to react. Almost every request is
 * an event pushed through a private conflated channel and exposed as a flow by `receiveAsFlow`.
 * Only the phone weather app status and the subscription flag are held as LiveData state. A value
 * sent before anyone collects is kept until a collector arrives, but only the latest one. For the
 * LiveData pair, observers get the stored value again when they start observing.
 */
package com.zalrodor.howistheweather

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrodor.howistheweather.dataclass.DClsLocation
import com.zalrodor.howistheweather.dataclass.DClsSearchResults
import com.zalrodor.howistheweather.sealedclass.SealedLoading
import com.zalrodor.howistheweather.sealedclass.SealedPhoneAppStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Every channel, flow and LiveData is created by `lazy`, which by default is synchronized, so the
 * first access from any thread builds exactly one instance.
 */
internal class MyViewModel : ViewModel() {

    // for UI updates
    // channels for SingleLiveData
    private val changeUnitsChannel: Channel<Boolean> by lazy { Channel<Boolean>(Channel.CONFLATED) }
    /**
     * `receiveAsFlow` hands each sent value to only one collector; if two places collect this flow
     * at once, they compete and each event reaches just one of them.
     */
    internal val changeUnitsFlow: Flow<Boolean> by lazy { changeUnitsChannel.receiveAsFlow() }
    /**
     * The send runs in `viewModelScope`, so a request made after the ViewModel is cleared is
     * cancelled and never delivered. On a conflated channel `send` does not suspend, so the
     * coroutine finishes at once.
     */
    internal fun changeUnits() {
        viewModelScope.launch { changeUnitsChannel.send(true) }
    }

    /**
     * Because the channel is conflated, several refresh requests made before the collector runs
     * collapse into a single pending `true`, so the page refreshes once, not once per call.
     */
    private val refreshPageCurrentChannel: Channel<Boolean> by lazy { Channel<Boolean>(Channel.CONFLATED) }
    internal val refreshPageCurrentFlow: Flow<Boolean> by lazy {
        refreshPageCurrentChannel.receiveAsFlow()
    }

    internal fun refreshPageCurrent() {
        viewModelScope.launch { refreshPageCurrentChannel.send(true) }
    }

    private val refreshPageHourlyChannel: Channel<Boolean> by lazy { Channel<Boolean>(Channel.CONFLATED) }
    internal val refreshPageHourlyFlow: Flow<Boolean> by lazy {
        refreshPageHourlyChannel.receiveAsFlow()
    }

    internal fun refreshPageHourly() {
        viewModelScope.launch { refreshPageHourlyChannel.send(true) }
    }

    private val refreshPageGraphChannel: Channel<Boolean> by lazy { Channel<Boolean>(Channel.CONFLATED) }
    internal val refreshPageGraphFlow: Flow<Boolean> by lazy {
        refreshPageGraphChannel.receiveAsFlow()
    }

    internal fun refreshPageGraph() {
        viewModelScope.launch { refreshPageGraphChannel.send(true) }
    }

    private val refreshPageDailyChannel: Channel<Boolean> by lazy { Channel<Boolean>(Channel.CONFLATED) }
    internal val refreshPageDailyFlow: Flow<Boolean> by lazy {
        refreshPageDailyChannel.receiveAsFlow()
    }

    internal fun refreshPageDaily() {
        viewModelScope.launch { refreshPageDailyChannel.send(true) }
    }

    private val refreshPageCalendarChannel: Channel<Boolean> by lazy { Channel<Boolean>(Channel.CONFLATED) }
    internal val refreshPageCalendarFlow: Flow<Boolean> by lazy {
        refreshPageCalendarChannel.receiveAsFlow()
    }

    internal fun refreshPageCalendar() {
        viewModelScope.launch { refreshPageCalendarChannel.send(true) }
    }

    private val refreshPageLunarPhaseChannel: Channel<Boolean> by lazy { Channel<Boolean>(Channel.CONFLATED) }
    internal val refreshPageLunarPhaseFlow: Flow<Boolean> by lazy {
        refreshPageLunarPhaseChannel.receiveAsFlow()
    }

    internal fun refreshPageLunarPhase() {
        viewModelScope.launch { refreshPageLunarPhaseChannel.send(true) }
    }

    private val refreshPageAirQualityChannel: Channel<Boolean> by lazy { Channel<Boolean>(Channel.CONFLATED) }
    internal val refreshPageAirQualityFlow: Flow<Boolean> by lazy {
        refreshPageAirQualityChannel.receiveAsFlow()
    }

    internal fun refreshPageAirQuality() {
        viewModelScope.launch { refreshPageAirQualityChannel.send(true) }
    }

    private val refreshPageLocationChannel: Channel<Boolean> by lazy { Channel<Boolean>(Channel.CONFLATED) }
    internal val refreshPageLocationFlow: Flow<Boolean> by lazy {
        refreshPageLocationChannel.receiveAsFlow()
    }

    internal fun refreshPageLocation() {
        viewModelScope.launch { refreshPageLocationChannel.send(true) }
    }

    private val findCurrentLocationChannel: Channel<Boolean> by lazy { Channel<Boolean>(Channel.CONFLATED) }
    internal val findCurrentLocationFlow: Flow<Boolean> by lazy {
        findCurrentLocationChannel.receiveAsFlow()
    }

    internal fun findCurrentLocation() {
        viewModelScope.launch { findCurrentLocationChannel.send(true) }
    }

    private val runWeatherProvidersChannel: Channel<Boolean> by lazy { Channel<Boolean>(Channel.CONFLATED) }
    internal val runWeatherProvidersFlow: Flow<Boolean> by lazy {
        runWeatherProvidersChannel.receiveAsFlow()
    }

    internal fun runWeatherProviders() {
        viewModelScope.launch { runWeatherProvidersChannel.send(true) }
    }

    private val loadingStateChannel: Channel<SealedLoading> by lazy { Channel<SealedLoading>(Channel.CONFLATED) }
    /**
     * Holds only the newest loading kind. If `showLocationFinding` and then
     * `showLoadingWeatherData` are called before collection, the collector sees only
     * `WeatherData`.
     */
    internal val loadingStateFlow: Flow<SealedLoading> by lazy {
        loadingStateChannel.receiveAsFlow()
    }

    internal fun showLoadingWeatherData() {
        viewModelScope.launch { loadingStateChannel.send(SealedLoading.WeatherData) }
    }

    internal fun showLocationFinding() {
        viewModelScope.launch { loadingStateChannel.send(SealedLoading.FindDeviceLocation) }
    }

    internal fun showLocationSearching() {
        viewModelScope.launch { loadingStateChannel.send(SealedLoading.SearchLocations) }
    }

    private val sendSelectedLocationChannel: Channel<DClsLocation> by lazy { Channel<DClsLocation>(Channel.CONFLATED) }
    /**
     * A newly selected location replaces any not-yet-collected earlier one, so the collector
     * always acts on the latest choice.
     */
    internal val sendSelectedLocationFlow: Flow<DClsLocation> by lazy {
        sendSelectedLocationChannel.receiveAsFlow()
    }

    internal fun sendSelectedLocation(location: DClsLocation) {
        viewModelScope.launch { sendSelectedLocationChannel.send(location) }
    }

    private val sendSearchResultsChannel: Channel<DClsSearchResults> by lazy { Channel<DClsSearchResults>(Channel.CONFLATED) }
    internal val sendSearchResultsFlow: Flow<DClsSearchResults> by lazy {
        sendSearchResultsChannel.receiveAsFlow()
    }

    internal fun sendSearchResults(searchResults: DClsSearchResults) {
        viewModelScope.launch { sendSearchResultsChannel.send(searchResults) }
    }

    private val sendQueryChannel: Channel<String> by lazy { Channel<String>(Channel.CONFLATED) }
    /**
     * Fast successive queries overwrite each other while the collector is busy. For example,
     * sending "Par" and then "Paris" before it resumes delivers only "Paris".
     */
    internal val sendQueryFlow: Flow<String> by lazy {
        sendQueryChannel.receiveAsFlow()
    }

    internal fun sendQuery(query: String) {
        viewModelScope.launch { sendQueryChannel.send(query) }
    }

    private val showConfirmationAtSettingsChannel: Channel<Boolean> by lazy { Channel<Boolean>(Channel.CONFLATED) }
    internal val showConfirmationAtSettingsFlow: Flow<Boolean> by lazy {
        showConfirmationAtSettingsChannel.receiveAsFlow()
    }

    internal fun showConfirmationAtSettings() {
        viewModelScope.launch { showConfirmationAtSettingsChannel.send(true) }
    }

    private val showConfirmationAtSubscribeChannel: Channel<Boolean> by lazy { Channel<Boolean>(Channel.CONFLATED) }
    internal val showConfirmationAtSubscribeFlow: Flow<Boolean> by lazy {
        showConfirmationAtSubscribeChannel.receiveAsFlow()
    }

    internal fun showConfirmationAtSubscribe() {
        viewModelScope.launch { showConfirmationAtSubscribeChannel.send(true) }
    }

    // keeps directly-sent data
    // phone weather app info
    private val mPhoneAppStatusLive: MutableLiveData<SealedPhoneAppStatus> by lazy { MutableLiveData<SealedPhoneAppStatus>() }
    /**
     * Unlike the flows above, this LiveData keeps its last status and gives it to each new
     * observer, so it describes the current state rather than a one-time request. It has no value
     * until one of the three setters runs.
     */
    internal val phoneAppStatusLive: LiveData<SealedPhoneAppStatus> by lazy { mPhoneAppStatusLive }

    internal fun phoneAppDownload() {
        // Assigning `value` directly must happen on the main thread; observers are notified
        // synchronously.
        mPhoneAppStatusLive.value = SealedPhoneAppStatus.Download
    }

    internal fun phoneAppOpen() {
        mPhoneAppStatusLive.value = SealedPhoneAppStatus.Open
    }

    internal fun phoneAppSync() {
        mPhoneAppStatusLive.value = SealedPhoneAppStatus.Sync
    }

    /**
     * Uses the same status type as `phoneAppStatusLive`, but as a one-time request: a collector
     * receives each action once, and the value is not replayed the way LiveData replays its value.
     */
    private val phoneAppToDoChannel: Channel<SealedPhoneAppStatus> by lazy { Channel<SealedPhoneAppStatus>(Channel.CONFLATED) }
    internal val phoneAppToDoFlow: Flow<SealedPhoneAppStatus> by lazy {
        phoneAppToDoChannel.receiveAsFlow()
    }

    internal fun phoneAppToBeDownload() {
        viewModelScope.launch { phoneAppToDoChannel.send(SealedPhoneAppStatus.Download) }
    }

    internal fun phoneAppToBeOpen() {
        viewModelScope.launch { phoneAppToDoChannel.send(SealedPhoneAppStatus.Open) }
    }

    internal fun phoneAppToBeSync() {
        viewModelScope.launch { phoneAppToDoChannel.send(SealedPhoneAppStatus.Sync) }
    }

    // subscriptions info
    private val mIsSubsEnabled: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Stays unset until `subsEnabled` or `subsDisabled` is first called, so observers get nothing
     * before then.
     */
    internal val isSubsEnabled: LiveData<Boolean> by lazy { mIsSubsEnabled }

    internal fun subsEnabled() {
        // `postValue` may be called from any thread and applies the value later on the main
        // thread. If `subsEnabled` and `subsDisabled` are both posted before that happens,
        // observers see only the last one.
        mIsSubsEnabled.postValue(true)
    }

    internal fun subsDisabled() {
        mIsSubsEnabled.postValue(false)
    }

    /**
     * Carries an integer code for each subscription period rather than the period itself, so the
     * collector must map the same codes. The five methods below send the distinct values 0 through
     * 4.
     */
    private val openGooglePaymentDialogForSubsChannel: Channel<Int> by lazy { Channel<Int>(Channel.CONFLATED) }
    internal val openGooglePaymentDialogForSubsFlow: Flow<Int> by lazy {
        openGooglePaymentDialogForSubsChannel.receiveAsFlow()
    }

    /**
     * Sends code 1. The codes do not follow period length: one month sends 0 and one year sends 2.
     */
    internal fun openGooglePaymentDialogForOneWeek() {
        viewModelScope.launch { openGooglePaymentDialogForSubsChannel.send(1) }
    }

    internal fun openGooglePaymentDialogForOneMonth() {
        viewModelScope.launch { openGooglePaymentDialogForSubsChannel.send(0) }
    }

    internal fun openGooglePaymentDialogForThreeMonth() {
        viewModelScope.launch { openGooglePaymentDialogForSubsChannel.send(4) }
    }

    internal fun openGooglePaymentDialogForSixMonth() {
        viewModelScope.launch { openGooglePaymentDialogForSubsChannel.send(3) }
    }

    internal fun openGooglePaymentDialogForOneYear() {
        viewModelScope.launch { openGooglePaymentDialogForSubsChannel.send(2) }
    }

    private val openGooglePaymentDialogForInAppChannel: Channel<Boolean> by lazy { Channel<Boolean>(Channel.CONFLATED) }
    /**
     * The in-app purchase request has no code because it carries nothing but the request itself,
     * unlike the subscription channel.
     */
    internal val openGooglePaymentDialogForInAppFlow: Flow<Boolean> by lazy {
        openGooglePaymentDialogForInAppChannel.receiveAsFlow()
    }

    internal fun openGooglePaymentDialogForInApp() {
        viewModelScope.launch { openGooglePaymentDialogForInAppChannel.send(true) }
    }

    private val startBillingClientAgainChannel: Channel<Boolean> by lazy { Channel<Boolean>(Channel.CONFLATED) }
    /**
     * Like the other Boolean channels, the value is always `true`; the arrival of an element is
     * the signal, and repeated calls before collection count as one.
     */
    internal val startBillingClientAgainFlow: Flow<Boolean> by lazy {
        startBillingClientAgainChannel.receiveAsFlow()
    }

    internal fun startBillingClientAgain() {
        viewModelScope.launch { startBillingClientAgainChannel.send(true) }
    }

    private val rateAppChannel: Channel<Boolean> by lazy { Channel<Boolean>(Channel.CONFLATED) }
    internal val rateAppFlow: Flow<Boolean> by lazy {
        rateAppChannel.receiveAsFlow()
    }

    internal fun rateApp() {
        viewModelScope.launch { rateAppChannel.send(true) }
    }

    // concerns viewPager2
    private val vp2PosOffsetChannel: Channel<Float> by lazy { Channel<Float>(Channel.CONFLATED) }
    /**
     * Conflation suits scroll offsets: while the pager moves quickly, older offsets still waiting
     * are dropped, and the collector reads only the most recent one instead of working through a
     * backlog.
     */
    internal val vp2PosOffsetFlow: Flow<Float> by lazy {
        vp2PosOffsetChannel.receiveAsFlow()
    }

    /**
     * Each call starts a coroutine in `viewModelScope`. Because the channel is conflated, these
     * many calls overwrite the pending offset instead of queuing it.
     */
    internal fun sendVp2PosOffset(posOffset: Float) {
        viewModelScope.launch { vp2PosOffsetChannel.send(posOffset) }
    }
}
