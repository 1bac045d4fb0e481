/*
 * Shows the watch app's nine pages in a ViewPager2 and connects them to one MyViewModel. Each
 * request flow of the view model is collected on the activity's lifecycle scope and becomes a call
 * on a helper: the weather providers, a location find or search, or a phone message. DataProviders
 * answers through the RefreshViewData methods below. Each of them copies ViewData.Main and
 * BotsheetForecast data into ViewData.Pages and then asks the view model to refresh the pages that
 * changed. At start the app finds the current location when the stored place is 0.0, 0.0, and
 * otherwise fetches weather at once.
 */
package com.zalrodor.howistheweather.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zalrodor.howistheweather.MyViewModel
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.botsheet.BotsheetSearchResults
import com.zalrodor.howistheweather.dataclass.DClsSearchResults
import com.zalrodor.howistheweather.here.HEREFind
import com.zalrodor.howistheweather.here.HERESearch
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.OpenOnPhone
import com.zalrodor.howistheweather.mclass.PhoneStatus
import com.zalrodor.howistheweather.mclass.ReceiveFromPhone
import com.zalrodor.howistheweather.mclass.ReqCode
import com.zalrodor.howistheweather.mclass.SendToPhone
import com.zalrodor.howistheweather.pages.PageAirQuality
import com.zalrodor.howistheweather.pages.PageCalendar
import com.zalrodor.howistheweather.pages.PageCurrent
import com.zalrodor.howistheweather.pages.PageDaily
import com.zalrodor.howistheweather.pages.PageGraph
import com.zalrodor.howistheweather.pages.PageHourly
import com.zalrodor.howistheweather.pages.PageLocation
import com.zalrodor.howistheweather.pages.PageLunarPhase
import com.zalrodor.howistheweather.pages.PageSettings
import com.zalrodor.howistheweather.sealedclass.SealedPhoneAppStatus
import com.zalrodor.howistheweather.weatherdata.DataProviders
import com.zalrodor.howistheweather.weatherdata.ViewData
import kotlinx.coroutines.launch

/**
 * The Wear app's start: a pager of its pages on one MyViewModel. It runs the weather providers
 * for the selected location, copies their results into ViewData.Pages and tells each page to
 * redraw; it also answers the pages' and sheets' requests (units, search, location, the phone).
 */
class ActivityMain : FragmentActivity(), DataProviders.RefreshViewData {

    /**
     * Each helper below is created on first use, after the activity exists, because each takes the
     * activity as its context.
     */
    private val vm by lazy { ViewModelProvider(this)[MyViewModel::class.java] }
    private val getSet by lazy { GetSet(this) }
    private val dataProviders by lazy { DataProviders(this, this) }
    private val sendToPhone by lazy { SendToPhone(this) }
    private val phoneStatus by lazy { PhoneStatus(this) }
    private val openOnPhone by lazy { OpenOnPhone(this) }
    /**
     * Phone messages become view model requests. A true app status asks for a settings sync and
     * false for opening the app; the other two callbacks rerun the providers or change the units.
     */
    private val receiveFromPhone by lazy {
        ReceiveFromPhone(this, object : ReceiveFromPhone.Listener {
            override fun phoneAppStatus(status: Boolean) { if (status) vm.phoneAppSync() else vm.phoneAppOpen() }
            override fun syncProviders() { vm.runWeatherProviders() }
            override fun syncUnits() { vm.changeUnits() }
        })
    }

    /**
     * The location factory is held in its own value so that showLocationPage can look up this same
     * element with indexOf; it sits at index 7 of pages.
     */
    private val locationPage: () -> Fragment = ::PageLocation
    private val pages: List<() -> Fragment> = listOf(
        ::PageCurrent, ::PageHourly, ::PageGraph, ::PageDaily, ::PageCalendar,
        ::PageLunarPhase, ::PageAirQuality, locationPage, ::PageSettings
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wear_activity_main)

        findViewById<ViewPager2>(R.id.wear_pager).apply {
            // Pages draw only when told to redraw, so all of them stay alive
            offscreenPageLimit = pages.size - 1
            adapter = object : FragmentStateAdapter(this@ActivityMain) {
                override fun getItemCount() = pages.size
                // The factory is called each time the adapter asks, so a page can be rebuilt from
                // its position alone.
                override fun createFragment(position: Int) = pages[position]()
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Only the swipe between page 0 and page 1 is reported; positionOffset goes
                    // from 0 to 1 during that move.
                    if (position == 0) vm.sendVp2PosOffset(positionOffset)
                }
            })
        }

        // No purchase reaches the watch, so the subscriber pages stay locked
        vm.subsDisabled()

        // Each flow is collected in its own coroutine, so collecting one flow does not hold up the
        // others while the activity lives.
        lifecycleScope.launch { vm.runWeatherProvidersFlow.collect { runProviders() } }
        lifecycleScope.launch { vm.changeUnitsFlow.collect { dataProviders.changeUnits() } }
        lifecycleScope.launch { vm.findCurrentLocationFlow.collect { findLocation() } }
        lifecycleScope.launch { vm.sendQueryFlow.collect { search(it) } }
        // Purchases and ratings happen on the phone
        lifecycleScope.launch { vm.openGooglePaymentDialogForSubsFlow.collect { sendToPhone.googlePaymentDialogNumberForSubs(it) } }
        lifecycleScope.launch { vm.openGooglePaymentDialogForInAppFlow.collect { sendToPhone.googlePaymentDialogNumberForInApp() } }
        lifecycleScope.launch { vm.rateAppFlow.collect { sendToPhone.rateApp() } }
        // The settings sheet's phone button: get the phone app, open it, or send it the watch's settings
        lifecycleScope.launch {
            vm.phoneAppToDoFlow.collect {
                // Open does something only when a node with the app is found, and it confirms only
                // when the phone reports the app opened. With no node, nothing is sent and no
                // confirmation shows.
                when (it) {
                    is SealedPhoneAppStatus.Download -> launch { openOnPhone.downloadPhoneApp { vm.showConfirmationAtSettings() } }
                    is SealedPhoneAppStatus.Open -> phoneStatus.checkPhoneHasLoadedApp { node ->
                        if (node != null) lifecycleScope.launch { openOnPhone.openPhoneApp(node) { opened -> if (opened) vm.showConfirmationAtSettings() } }
                    }
                    is SealedPhoneAppStatus.Sync -> sendToPhone.syncSettings { vm.showConfirmationAtSettings() }
                }
            }
        }
        lifecycleScope.launch {
            vm.sendSelectedLocationFlow.collect {
                // The chosen search result replaces all six stored place fields and turns GPS use
                // off. Then the results sheet is closed before the location page and the weather
                // are refreshed.
                getSet.selectedLocationLatitude = it.latitude
                getSet.selectedLocationLongitude = it.longitude
                getSet.selectedLocationAddress1 = it.address1
                getSet.selectedLocationAddress2 = it.address2
                getSet.selectedLocationAddress3 = it.address3
                getSet.selectedLocationAddress4 = it.address4
                getSet.myGpsEnabled = false
                BotsheetSearchResults.dismiss(supportFragmentManager)
                vm.refreshPageLocation()
                vm.runWeatherProviders()
            }
        }

        // A stored place at exactly 0.0, 0.0 counts as no place. So a first start, or a saved
        // place on the equator at the prime meridian, starts a location find instead of a weather
        // fetch.
        if (getSet.selectedLocationLatitude == 0.0 && getSet.selectedLocationLongitude == 0.0) vm.findCurrentLocation()
        else vm.runWeatherProviders()
    }

    override fun onResume() {
        super.onResume()
        // The phone is told that the watch app is in front here, and that it left in onPause.
        sendToPhone.wearAppStatus(true)
        // Whether the phone has the app (and has it open), and the provider and units it sent
        phoneStatus.checkPhoneHasLoadedApp { node ->
            phoneStatus.sendStatusToSettings(node, { receiveFromPhone.getDataMapFromPhoneApp(it) }) { vm.phoneAppDownload() }
        }
    }

    override fun onPause() {
        super.onPause()
        sendToPhone.wearAppStatus(false)
    }

    private fun runProviders() {
        // The loading state is shown first. Then the five requests are started, and each result
        // comes back through its own refreshViewDataFor method.
        vm.showLoadingWeatherData()
        dataProviders.getCurrentWeatherData()
        dataProviders.getHourlyWeatherData()
        dataProviders.getDailyWeatherData()
        dataProviders.getAstroData()
        dataProviders.getAirQualityData()
    }

    private fun findLocation() {
        // The find needs the fine location (HEREFind asks for no fix without it): ask for it first,
        // as the phone's setup page does; the answer comes back to onRequestPermissionsResult
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The request code lets onRequestPermissionsResult ignore answers to other requests.
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), ReqCode.Main.LOCATION_PERMISSION)
            return
        }
        vm.showLocationFinding()
        // Both failure kinds end the same way, on the location page; success refreshes that page
        // and runs the providers again.
        HEREFind(this, object : HEREFind.ResultListener {
            override fun success() {
                vm.refreshPageLocation()
                vm.runWeatherProviders()
            }
            override fun providerFailure() { showLocationPage() }
            override fun jsonFailure() { showLocationPage() }
        }).runLocationProvider()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result means the request was interrupted: nothing happens
        if (requestCode != ReqCode.Main.LOCATION_PERMISSION || grantResults.isEmpty()) return
        // Only the first result is read, since one permission was asked for. A grant calls
        // findLocation again, which now passes the check.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) findLocation() else showLocationPage()
    }

    // A refused permission or no fix: the location page, whose find button and search pick a place
    private fun showLocationPage() {
        // Jumps to the location page at index 7 without animation.
        findViewById<ViewPager2>(R.id.wear_pager).setCurrentItem(pages.indexOf(locationPage), false)
    }

    private fun search(query: String) {
        vm.showLocationSearching()
        HERESearch(this).run(query, object : HERESearch.ResultListener {
            override fun success() {
                HERESearch.apply {
                    // Each list is copied with ArrayList, so the results handed to the view model
                    // no longer share storage with HERESearch's lists.
                    vm.sendSearchResults(DClsSearchResults(itemsLength(), ArrayList(latitude), ArrayList(longitude),
                        ArrayList(address1), ArrayList(address2), ArrayList(address3), ArrayList(address4)))
                }
                BotsheetSearchResults.show(supportFragmentManager)
            }
            // A failed search does nothing more, so the searching state set by
            // showLocationSearching stays.
            override fun failure() {}
        })
    }

    /**
     * The count is the size of the latitude list; the other six lists are passed on without a size
     * check.
     */
    private fun itemsLength() = HERESearch.latitude.size

    // DataProviders.RefreshViewData: copy the provider results into what the pages show

    override fun refreshViewDataForCurrent() {
        val main = ViewData.Main.Current
        // Today's high and low are taken from index 0 of the daily lists. refreshViewDataForDaily
        // writes them again, so the current page matches whichever provider answers last.
        ViewData.Pages.Current.apply {
            picId = main.picId
            time = main.time
            temp = main.temp
            feelsLike = main.feelsLike
            summary = main.summary1
            highTemp = ViewData.Main.Daily.highTempList[0]
            lowTemp = ViewData.Main.Daily.lowTempList[0]
        }
        ViewData.Pages.Current.Details.apply {
            iconList = ArrayList(ViewData.Main.Current.Details.iconList.map { it.toString() })
            mainTitleList = ArrayList(ViewData.Main.Current.Details.titleList)
            // The value titles are blank strings, one for each main title, so all the detail lists
            // keep the same length.
            valueTitleList = ArrayList(ViewData.Main.Current.Details.titleList.map { "" })
            valueList = ArrayList(ViewData.Main.Current.Details.valueList)
            unitList = ArrayList(ViewData.Main.Current.Details.unitList)
        }
        vm.refreshPageCurrent()
    }

    override fun refreshViewDataForHourly() {
        val main = ViewData.Main.Hourly
        val details = ViewData.BotsheetForecast.Hourly.Details
        ViewData.Pages.Hourly.apply {
            weatherIconList = main.weatherIconList.copyOf()
            tempList = main.tempList.copyOf()
            summaryList = main.summaryList.copyOf()
            timeList = main.timeList.copyOf()
            // hourList and timeList are both copied from the same time list.
            hourList = main.timeList.copyOf()
        }
        ViewData.Pages.Hourly.Details.apply {
            // Each nested list is copied and each icon turned into a string, so the page data does
            // not share lists with the bottom-sheet data.
            iconList = Array(details.iconList.size) { i -> ArrayList(details.iconList[i].map { it.toString() }) }
            mainTitleList = Array(details.mainTitleList.size) { ArrayList(details.mainTitleList[it]) }
            valueTitleList = Array(details.valueTitleList.size) { ArrayList(details.valueTitleList[it]) }
            valueList = Array(details.valueList.size) { ArrayList(details.valueList[it]) }
            unitList = Array(details.unitList.size) { ArrayList(details.unitList[it]) }
        }
        // The graph page is refreshed after both the hourly copy and the daily copy.
        vm.refreshPageHourly()
        vm.refreshPageGraph()
    }

    override fun refreshViewDataForDaily() {
        val main = ViewData.Main.Daily
        val forecast = ViewData.BotsheetForecast.Daily
        val details = ViewData.BotsheetForecast.Daily.Details
        ViewData.Pages.Daily.apply {
            // The icons, the second low list and the long weekday names come from the forecast
            // sheet's data. The highs, lows, summaries and short weekday names come from the main
            // daily data.
            weatherIconList = forecast.weatherIconList.copyOf()
            highTempList = main.highTempList.copyOf()
            lowTempList = main.lowTempList.copyOf()
            lowTemp2List = forecast.lowTempList.copyOf()
            summaryList = main.summaryList.copyOf()
            weekdayShortList = main.weekdayList.copyOf()
            weekdayLongList = forecast.weekdayList.copyOf()
        }
        ViewData.Pages.Daily.Details.apply {
            iconList = Array(details.iconList.size) { i -> ArrayList(details.iconList[i].map { it.toString() }) }
            mainTitleList = Array(details.mainTitleList.size) { ArrayList(details.mainTitleList[it]) }
            valueTitleList = Array(details.valueTitleList.size) { ArrayList(details.valueTitleList[it]) }
            valueList = Array(details.valueList.size) { ArrayList(details.valueList[it]) }
            unitList = Array(details.unitList.size) { ArrayList(details.unitList[it]) }
        }
        // These two values also feed the current page, so that page is refreshed here as well.
        ViewData.Pages.Current.highTemp = main.highTempList[0]
        ViewData.Pages.Current.lowTemp = main.lowTempList[0]
        vm.refreshPageDaily()
        vm.refreshPageGraph()
        vm.refreshPageCurrent()
    }

    override fun refreshViewDataForAstro() {
        val calendar = ViewData.Main.MyCalendar
        ViewData.Pages.Calendar.apply {
            dateList = calendar.dateList.copyOf()
            sunriseList = calendar.sunriseList.copyOf()
            sunsetList = calendar.sunsetList.copyOf()
            moonriseList = calendar.moonriseList.copyOf()
            moonsetList = calendar.moonsetList.copyOf()
        }
        ViewData.Pages.LunarPhase.apply {
            lunarPhaseUrlList = calendar.lunarPhaseUrlList.copyOf()
            lunarPhaseDescList = calendar.lunarPhaseDescList.copyOf()
            // The long and short date lists both start as copies of the same calendar date list.
            dateLongList = calendar.dateList.copyOf()
            dateShortList = calendar.dateList.copyOf()
        }
        vm.refreshPageCalendar()
        vm.refreshPageLunarPhase()
    }

    override fun refreshViewDataForAirQuality() {
        val main = ViewData.Main.AirQuality
        ViewData.Pages.AirQuality.apply {
            // Every AQI and pollutant field, including the names and links of both providers, is
            // copied unchanged before the single page refresh.
            valueAQI = main.valueAQI
            colorAQI = main.colorAQI
            aqiWhichProgressDrw = main.aqiWhichProgressDrw
            descAQITitle = main.descAQITitle
            descAQI = main.descAQI
        }
        ViewData.Pages.AirQuality.Pollutants.apply {
            valuePM25 = main.valuePM25; colorPM25 = main.colorPM25
            valuePM10 = main.valuePM10; colorPM10 = main.colorPM10
            valueCO = main.valueCO; colorCO = main.colorCO
            valueNO2 = main.valueNO2; colorNO2 = main.colorNO2
            valueO3 = main.valueO3; colorO3 = main.colorO3
            valueSO2 = main.valueSO2; colorSO2 = main.colorSO2
            pm25WhichProgressDrw = main.pm25WhichProgressDrw
            pm10WhichProgressDrw = main.pm10WhichProgressDrw
            coWhichProgressDrw = main.coWhichProgressDrw
            no2WhichProgressDrw = main.no2WhichProgressDrw
            o3WhichProgressDrw = main.o3WhichProgressDrw
            so2WhichProgressDrw = main.so2WhichProgressDrw
            nameWaqi = main.nameWaqi
            urlWaqi = main.urlWaqi
            nameLocalProvider = main.nameLocalProvider
            urlLocalProvider = main.urlLocalProvider
        }
        vm.refreshPageAirQuality()
    }
}
