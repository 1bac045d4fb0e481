package app.defaults

import androidx.lifecycle.viewModelScope
import app.billing.BillingViewModel
import app.photos.AppPreferences
import app.weather.util2.WeatherHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.net.ConnectivityManager
import stubs.server.LocalWeatherServer
import app.config.AppConfig as UiTable
import config.AppConfig as UiTable2

/**
 * A load started as the widget screens start it (WidgetRefresher.updateWidgetStates) for the saved place, one provider at a
 * time, against the local server: the tables the UI reads get the values the server answered (the app keeps that
 * answer as its saved request), and the view model's state stream reports the outcome.
 */
@RunWith(RobolectricTestRunner::class)
class ProviderRefreshTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(app)

    @Before fun start() {
        System.setProperty("weather.server", "http://127.0.0.1:" + LocalWeatherServer.start(0))
        BillingViewModel.isPremium = false // premium stays locked unless a test pays
        UiTable.currentTempText = ""; UiTable.temperatureText = ""; UiTable2.tempDisplay = ""; UiTable2.tempText = ""
    }

    @After fun stop() {
        LocalWeatherServer.stop(); System.clearProperty("weather.server"); L4.ApiKeys.weatherApi = ""
        BillingViewModel.isPremium = false; BillingClient.heldPurchases.clear()
    }

    /** The store stand-in holds a lifetime purchase; the app's billing code reads it as on start. */
    private fun pay() {
        BillingClient.heldPurchases.add(Purchase("{\"orderId\":\"GPA.1234-5678\",\"packageName\":\"com.zalrodor.howistheweather\"," +
            "\"productId\":\"app_lifetime_v2\",\"purchaseTime\":1700000000000,\"purchaseState\":0,\"acknowledged\":true}", ""))
        BillingViewModel(app).connect()
        val end = System.currentTimeMillis() + 5000
        while (!BillingViewModel.isPremium && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
    }

    /** Saves the place and provider as the setup and settings screens do, refreshes, and returns the states sent. */
    private fun refresh(provider: Int, until: (List<Any?>) -> Boolean = { e -> e.any { it is DoneState || it is LoadingState } }): List<Any?> {
        prefs.setLatitude(1.35); prefs.setLongitude(103.82); prefs.setWhichProviderChecked(provider)
        val vm = WeatherViewModel(app)
        val events = mutableListOf<Any?>()
        vm.viewModelScope.launch { vm.getState().collect { events.add(it) } }
        vm.getMain().updateWidgetStates()
        val end = System.currentTimeMillis() + 15000
        while (!until(events) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
        return events
    }

    private fun answer(saved: String) = JSONObject(saved).getJSONObject("response")
    private fun shown(t: Double) = "${Math.round(t)}°"

    /** The value of an Open-Meteo hourly series at the current hour (times are unix seconds). */
    private fun thisHour(r: JSONObject, key: String): Double {
        val h = r.getJSONObject("hourly"); val times = h.getJSONArray("time"); val now = System.currentTimeMillis() / 3600000 * 3600
        return h.getJSONArray(key).getDouble((0 until times.length()).first { times.getLong(it) == now })
    }

    @Test fun openMeteoWithAirQuality() {
        prefs.setNotificationsEnabled(true); prefs.setNotificationStyle(6) // the style that shows air quality
        val events = refresh(0) { it.containsAll(listOf(DoneState.INSTANCE, SuccessState.INSTANCE)) }
        assertTrue(events.containsAll(listOf(DoneState.INSTANCE, SuccessState.INSTANCE)))
        assertEquals(shown(thisHour(answer(prefs.getSunSecondaryResponse()), "temperature_2m")), UiTable.currentTempText)
        assertEquals(thisHour(answer(prefs.getSunResponse()), "us_aqi_pm2_5").toInt(), com.bumptech.glide.c.c_2)
    }

    @Test fun openWeatherMapWhenPaid() {
        pay()
        assertTrue(refresh(1).contains(DoneState.INSTANCE))
        assertEquals(shown(answer(prefs.getConditionsResponse()).getJSONObject("current").getDouble("temp")), UiTable.temperatureText)
    }

    @Test fun weatherApi() {
        assertTrue(refresh(2).contains(DoneState.INSTANCE))
        assertEquals(shown(answer(prefs.getHourlyForecastResponse()).getJSONObject("current").getDouble("temp_c")), UiTable2.tempDisplay)
    }

    @Test fun visualCrossingWhenPaid() {
        pay()
        assertTrue(refresh(3).contains(DoneState.INSTANCE))
        assertEquals(shown(answer(prefs.getAlertResponse()).getJSONObject("currentConditions").getDouble("temp")), UiTable.currentTempText)
    }

    @Test fun weatherbit() {
        assertTrue(refresh(4).contains(DoneState.INSTANCE))
        // The chain runs current -> hourly -> daily; the current answer is the one the refresh replays first.
        val current = answer(prefs.getHourlyEventsResponse()).getJSONArray("data").getJSONObject(0)
        assertEquals(shown(current.getDouble("temp")), UiTable2.tempText)
        // The observation time is the place's clock time, not the phone's.
        val placeClock = java.text.SimpleDateFormat("hh:mm a", java.util.Locale.getDefault())
        placeClock.timeZone = java.util.TimeZone.getTimeZone(current.getString("timezone"))
        assertEquals(placeClock.format(java.util.Date(current.getLong("ts") * 1000)), UiTable2.updateTimeText)
    }

    @Test fun premiumProvidersStayLockedUnpaid() {
        for (provider in listOf(1, 3)) assertEquals(listOf(LoadingState.INSTANCE), refresh(provider))
        assertEquals("", prefs.getConditionsResponse() + prefs.getAlertResponse())
    }

    @Test fun rejectedKeyReachesErrorState() {
        L4.ApiKeys.weatherApi = "revoked-key" // the key the app read earlier, no longer accepted by the provider
        assertEquals(listOf(LoadingState.INSTANCE), refresh(2))
        assertEquals("", UiTable2.tempDisplay)
    }

    /** Offline on WeatherAPI with nothing saved from it: Open-Meteo becomes the provider and the refresh runs again, replaying its saved answer. */
    @Test fun offlineFallsBackToOpenMeteo() {
        refresh(0)
        val saved = answer(prefs.getSunSecondaryResponse())
        UiTable.currentTempText = ""; WeatherHelper.textD = "" // as in a new process: only the saved answer is left
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!! // the phone loses its network
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        assertTrue(refresh(2).contains(DoneState.INSTANCE))
        assertEquals(0, prefs.getWhichProviderChecked())
        assertEquals(shown(thisHour(saved, "temperature_2m")), UiTable.currentTempText)
    }

    /** Saved answers are used again within ten minutes of the same hour instead of second requests (one chain each). */
    @Test fun savedRequestsReplayedThenRenewed() {
        refresh(4); refresh(2)
        val shownFirst = listOf(UiTable2.tempText, UiTable2.tempDisplay)
        LocalWeatherServer.stop(); UiTable2.tempText = ""; UiTable2.tempDisplay = ""
        assertTrue(refresh(4).contains(DoneState.INSTANCE) && refresh(2).contains(DoneState.INSTANCE))
        assertEquals(shownFirst, listOf(UiTable2.tempText, UiTable2.tempDisplay))
        val saved = JSONObject(prefs.getHourlyForecastResponse()).apply { put("minute", (getLong("minute") + 30) % 60) }
        prefs.getSp().edit().putString(prefs.forecastKey, saved.toString()).commit()
        assertEquals(listOf(LoadingState.INSTANCE), refresh(2)) // older than ten minutes: asked again, server gone
    }
}
