/*
 * Keeps the app's home-screen widgets and their cached weather data up to date. Data providers are
 * built lazily, and refreshWidgets redraws from those whose shared text values are already filled.
 * The report*State checks test shared key and label tables, start updateWidgetStates when a value
 * is empty, and then pass the result to the caller. updateWidgetStates asks AppWidgetManager which
 * widget styles are placed, and reads which notification style is on, to choose the fetchers to
 * run. Each fetcher reads a saved JSON response with the hour, minute and coordinates of its
 * request. It replays that response when offline or when it is recent and for the same place, and
 * otherwise starts a fresh request.
 */
package app.defaults

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import app.weather3.CurrentCard
import app.billing.NetworkMonitor
import app.config.AppConfig
import app.defaults2.LazyServiceProvider
import app.defaults2.WeatherRepository
import app.defaults2.WeatherWidgetUpdater
import app.photos.AppPreferences
import keys.ApiKeys
import results.ResultUtils
import app.weather.SavedRequestTask
import app.weather.WeatherLoader
import app.weather.ResultHandler as WeatherRefreshTask
import app.weather.WidgetDataUpdater
import app.weather.util2.WeatherHelper
import app.weather2.ErrorState
import app.weather2.DeferredWeatherTask
import app.weather2.ForecastErrorState
import app.weather2.SavedRequestReplayer
import app.weather2.WeatherDataProvider
import app.weather2.WeatherFetcher
import app.weather3.WeatherFetcher as AlertFetcher
import app.weather3.FetchFailed
import app.weather3.ApiKeyLoader
import app.weather3.WidgetUpdater
import widget.AppWidgetProviderLegacy as LegacyWidgetProvider
import com.zalrodor.howistheweather.widget.style10.AppWidgetProviderW10
import com.zalrodor.howistheweather.widget.style11.AppWidgetProviderW11
import com.zalrodor.howistheweather.widget.style22.AppWidgetProviderW22
import com.zalrodor.howistheweather.widget.style23.AppWidgetProviderW23
import com.zalrodor.howistheweather.widget.style24.AppWidgetProviderW24
import com.zalrodor.howistheweather.widget.style9.AppWidgetProviderW9
import org.json.JSONException
import org.json.JSONObject
import weather2.WeatherFetcher as HourlyEventsFetcher
import weather2.WeatherWidgetUpdater as HourlyWidgetUpdater
import weather2.SavedWeatherRequest
import weather2.WeatherResponseHandler
import java.util.Calendar

/**
 * Only the application context is kept, so this object holds no activity context. resultChannel
 * receives the state objects that refreshWidgets sends.
 */
class WidgetRefresher(context: Context, @JvmField val resultChannel: (Any) -> Unit) {

    @JvmField val appContext = context.applicationContext

    /**
     * Each provider is a Kotlin lazy whose initializer is a ServiceFactory with its own index. The
     * factory runs only on the first .value read, so a provider that no path touches is never
     * built. Readers cast .value to a concrete type, which throws ClassCastException if the
     * factory returned another type.
     */
    private val settings = lazy(ServiceFactory(this, 0))
    private val cloudProvider = lazy(ServiceFactory(this, 13))
    private val forecastProvider = lazy(ServiceFactory(this, 1))
    private val hourlyProvider = lazy(ServiceFactory(this, 2))
    private val currentProvider = lazy(ServiceFactory(this, 3))
    private val sunProvider = lazy(ServiceFactory(this, 4))
    private val dailyProvider = lazy(ServiceFactory(this, 5))
    private val alertProvider = lazy(ServiceFactory(this, 6))
    private val nowcastProvider = lazy(ServiceFactory(this, 7))
    private val hourlyTimeProvider = lazy(ServiceFactory(this, 8))
    private val weeklyProvider = lazy(ServiceFactory(this, 11))
    /**
     * This field is public, unlike the other providers; updateWidgetStates casts its value to
     * DailyData.
     */
    @JvmField val actionDispatcher = lazy(ServiceFactory(this, 12))

    /**
     * These are callback objects bound to this refresher by index. updateAction is the one that
     * resetCachesAndRedraw passes to SavedPlacesWeather.loadNext, and the one that receives
     * ForecastErrorState when offline.
     */
    @JvmField val refreshAction = ResultHandler(this, 4)
    @JvmField val updateAction = ResultHandler(this, 1)
    @JvmField val clearAction = ResultHandler(this, 5)
    @JvmField val resetAction = ResultHandler(this, 2)
    @JvmField val resultHandler = ResultHandler(this, 0)
    @JvmField val retryAction = ResultHandler(this, 3)

    /**
     * Redraws from data that is already held, without fetching. Each group of three update calls
     * runs only when its shared text value is non-empty, and each group is checked on its own, so
     * any mix of groups may run.
     */
    fun refreshWidgets() {
        if (WeatherHelper.textD.isNotEmpty()) {
            getDailyProvider().updateCurrentWeather()
            getDailyProvider().updateDailyForecast()
            getDailyProvider().updateHourlyForecast()
        }
        if (ResultUtils.tempDisplay.isNotEmpty()) {
            getCurrentProvider().updateCurrentWeather()
            getCurrentProvider().updateDailyForecast()
            getCurrentProvider().updateHourlyForecast()
        }
        if (com.bumptech.glide.CurrentConditions.temperatureText.isNotEmpty()) {
            getWeeklyProvider().updateWeatherWidget()
            getWeeklyProvider().updateHourlyForecast()
            getWeeklyProvider().updateDailyForecast()
        }
        if (CurrentCard.tempText.isNotEmpty()) {
            getNowcastProvider().updateCurrent()
            getNowcastProvider().updateHourly()
            getNowcastProvider().updateForecast()
        }
        if (notification.ApiKeys.tempText.isNotEmpty()) {
            getHourlyProvider().updateCurrent()
            getHourlyProvider().updateHourly()
            getHourlyProvider().updateDaily()
        }
        // The three states are sent in this fixed order even when no group above ran, so a
        // listener always ends on DoneState.
        resultChannel(LoadingState.INSTANCE)
        resultChannel(RefreshState.INSTANCE)
        resultChannel(DoneState.INSTANCE)
    }

    /**
     * The callback is called exactly once, with whether the value is present. When the value is
     * empty, updateWidgetStates runs first, so fetches have already been started by the time the
     * callback gets false. The other report*State methods follow the same pattern with different
     * tables.
     */
    fun reportPrimaryKeyState(callback: (Boolean) -> Unit) {
        val hasKey = com.bumptech.glide.c.b.isNotEmpty()
        if (!hasKey) updateWidgetStates()
        callback(hasKey)
    }

    fun reportSecondaryKeyState(callback: (Boolean) -> Unit) {
        // The table must have at least one element, because element [0] is read.
        val hasKey = StringTables.strings4[0].isNotEmpty()
        if (!hasKey) updateWidgetStates()
        callback(hasKey)
    }

    fun reportFullSetupState(callback: (Boolean) -> Unit) {
        // All three values must be non-empty. The && chain stops at the first empty one, so the
        // later tables are not read in that case.
        val hasKey = AppConfig.apiKey.isNotEmpty() && StringDefaults.labels[0].isNotEmpty() && LabelTables.labels3[0].isNotEmpty()
        if (!hasKey) updateWidgetStates()
        callback(hasKey)
    }

    fun reportPartialSetupState(callback: (Boolean) -> Unit) {
        val hasKey = AppConfig.apiKey.isNotEmpty() && LabelTables.labels3[0].isNotEmpty()
        if (!hasKey) updateWidgetStates()
        callback(hasKey)
    }

    fun reportCitySetupState(callback: (Boolean) -> Unit) {
        val hasKey = AppConfig.apiKey.isNotEmpty() && StringDefaults.labels[0].isNotEmpty()
        if (!hasKey) updateWidgetStates()
        callback(hasKey)
    }

    fun reportAllKeysState(callback: (Boolean) -> Unit) {
        // This check requires the same three text values that gate refreshWidgets' first three
        // groups.
        val hasKey = com.bumptech.glide.CurrentConditions.temperatureText.isNotEmpty() && ResultUtils.tempDisplay.isNotEmpty() && WeatherHelper.textD.isNotEmpty()
        if (!hasKey) updateWidgetStates()
        callback(hasKey)
    }

    fun reportCityState(callback: (Boolean) -> Unit) {
        val hasKey = AppConfig.apiKey.isNotEmpty()
        if (!hasKey) updateWidgetStates()
        callback(hasKey)
    }

    fun reportLocationKeyState(callback: (Boolean) -> Unit) {
        val hasKey = LabelTables.labels3[0].isNotEmpty()
        if (!hasKey) updateWidgetStates()
        callback(hasKey)
    }

    /**
     * The cast runs on every call, but the preferences object is built only once, by the lazy.
     */
    fun getSettings(): AppPreferences = settings.value as AppPreferences

    fun reportLocationState(callback: (Boolean) -> Unit) {
        val hasKey = StringDefaults.labels[0].isNotEmpty()
        if (!hasKey) updateWidgetStates()
        callback(hasKey)
    }

    /**
     * Each getter casts the lazy value on every call. The first call builds the provider, and
     * later calls reuse the same instance.
     */
    fun getDailyProvider(): WidgetDataUpdater = dailyProvider.value as WidgetDataUpdater

    fun getWeeklyProvider(): WeatherDataProvider = forecastProvider.value as WeatherDataProvider

    fun getNowcastProvider(): WidgetUpdater = nowcastProvider.value as WidgetUpdater

    fun getCurrentProvider(): WeatherWidgetUpdater = currentProvider.value as WeatherWidgetUpdater

    fun getHourlyProvider(): HourlyWidgetUpdater = weeklyProvider.value as HourlyWidgetUpdater

    fun updateWidgetStates() {
        // requestIcon is given a new ServiceFactory with index 9 on every run.
        val action: DailyData = actionDispatcher.value as DailyData
        action.requestIcon(ServiceFactory(this, 9))
        // Hourly events are fetched when a widget of any of these four styles is placed, or when
        // notifications are on with style 5. For example, with no such widget placed but
        // notifications set to style 5, the fetch still runs. The any call stops at the first
        // class that has instances.
        val hasActive = arrayListOf(
            AppWidgetProviderW9::class.java,
            AppWidgetProviderW10::class.java,
            AppWidgetProviderW23::class.java,
            AppWidgetProviderW24::class.java
        ).any { hasWidgetInstances(it) }
        val startAll = getSettings().isNotificationsEnabled() && getSettings().getNotificationStyle() == 5
        if (hasActive || startAll) updateHourlyEvents()

        // Sun data is fetched for placed style 11 or 22 widgets, or for notification style 6, by
        // the same rule as above.
        val hasActive2 = arrayListOf(
            AppWidgetProviderW11::class.java,
            AppWidgetProviderW22::class.java
        ).any { hasWidgetInstances(it) }
        val startAll2 = getSettings().isNotificationsEnabled() && getSettings().getNotificationStyle() == 6
        if (hasActive2 || startAll2) updateSunProvider()

        // Legacy widgets are refreshed through the saved-places lists, not through a provider.
        if (hasLegacyWidget()) resetCachesAndRedraw()
    }

    /** The name the configure screens use, on reconnect or with no data yet: updateWidgetStates. */
    fun refresh() = updateWidgetStates()

    /** The style 24 list's name: reportSecondaryKeyState (the list reads the same tables). */
    fun refresh(callback: (Boolean) -> Unit) = reportSecondaryKeyState(callback)

    /** The style 11 provider's name: reportPrimaryKeyState (the air-quality values it draws). */
    fun refreshThen(callback: (Boolean) -> Unit) = reportPrimaryKeyState(callback)

    /**
     * True when AppWidgetManager has at least one widget id for that provider class in this
     * package, that is, when the user has placed at least one instance.
     */
    fun hasWidgetInstances(widgetClass: Class<*>): Boolean {
        val mgr = AppWidgetManager.getInstance(appContext)
        val ids = mgr.getAppWidgetIds(ComponentName(appContext, widgetClass))
        return ids.isNotEmpty()
    }

    /**
     * Uses the same list-and-any form as updateWidgetStates, with one class.
     */
    fun hasLegacyWidget(): Boolean {
        return arrayListOf(LegacyWidgetProvider::class.java)
            .any { hasWidgetInstances(it) }
    }

    /**
     * Chooses between replaying the saved sun response and submitting a fresh WeatherRefreshTask
     * with argument 0.
     */
    fun updateSunProvider() {
        val updaterSetting = sunProvider.value as WeatherLoader
        try {
            // The if expression yields the task to submit. The replay branches return before
            // submit, so a replay never also starts a fetch.
            val callback = if (updaterSetting.getWeatherData().getSunResponse().isNotEmpty()) {
                val jsonObject = JSONObject(updaterSetting.getWeatherData().getSunResponse())
                val response = jsonObject.getJSONObject("response")
                // The saved JSON must hold response, hour, minute, lat and lon. A missing or
                // mistyped key throws JSONException, and the catch then falls back to a fresh
                // fetch.
                val hour = jsonObject.getInt("hour")
                val minute = jsonObject.getLong("minute")
                val latitude = jsonObject.getDouble("lat")
                val longitude = jsonObject.getDouble("lon")
                // This task is built before the network check but is only invoked on the replay
                // paths.
                val replayRequest = SavedRequestTask(hour, minute, updaterSetting, response, 1)
                // The saved response is reused while offline or while it is under 10 minutes old for the same place.
                if (!updaterSetting.isOnline()) {
                    replayRequest.invoke()
                    return
                } else {
                    // Place matching uses exact Double equality, so any change in the coordinates
                    // forces a new fetch.
                    if (updaterSetting.getLatitude() == latitude &&
                        updaterSetting.getLongitude() == longitude &&
                        WeatherLoader.getCurrentHour() == hour
                    ) {
                        // Minutes are compared only within the same hour. For example, saved at
                        // 14:05 and now 14:12 gives 7, so the saved data is replayed. Now 14:16
                        // gives 11, so a fetch is submitted. At 15:02 the hour test has already
                        // failed.
                        val timeDiff = Math.abs(WeatherLoader.getCurrentMinute() - minute)
                        if (timeDiff < 10) {
                            replayRequest.invoke()
                            return
                        } else {
                            WeatherRefreshTask(updaterSetting, 0)
                        }
                    } else {
                        WeatherRefreshTask(updaterSetting, 0)
                    }
                }
            } else {
                WeatherRefreshTask(updaterSetting, 0)
            }
            // Only fresh-fetch tasks reach this point; replays run inline on the calling thread.
            ApiKeys.submit(callback)
        } catch (e: JSONException) {
            ApiKeys.submit(WeatherRefreshTask(updaterSetting, 0))
        }
    }

    /**
     * Follows the same flow as updateSunProvider, but reads getSunSecondaryResponse and passes 1
     * instead of 0 to SavedRequestTask and WeatherRefreshTask.
     */
    fun updateSunProviderSecondary() {
        val weatherLoader = sunProvider.value as WeatherLoader
        try {
            val callback = if (weatherLoader.getWeatherData().getSunSecondaryResponse().isNotEmpty()) {
                val weatherData = weatherLoader.getWeatherData()
                val jsonObject = JSONObject(weatherData.getSunSecondaryResponse())
                val response = jsonObject.getJSONObject("response")
                val hour = jsonObject.getInt("hour")
                val minute = jsonObject.getLong("minute")
                val latitude = jsonObject.getDouble("lat")
                val longitude = jsonObject.getDouble("lon")
                val replayRequest = SavedRequestTask(hour, minute, weatherLoader, response, 0)
                if (!weatherLoader.isOnline()) {
                    replayRequest.invoke()
                    return
                } else {
                    if (weatherLoader.getLatitude() == latitude &&
                        weatherLoader.getLongitude() == longitude &&
                        WeatherLoader.getCurrentHour() == hour
                    ) {
                        val timeDiff = Math.abs(WeatherLoader.getCurrentMinute() - minute)
                        if (timeDiff < 10) {
                            replayRequest.invoke()
                            return
                        } else {
                            WeatherRefreshTask(weatherLoader, 1)
                        }
                    } else {
                        WeatherRefreshTask(weatherLoader, 1)
                    }
                }
            } else {
                WeatherRefreshTask(weatherLoader, 1)
            }
            ApiKeys.submit(callback)
        } catch (e: JSONException) {
            ApiKeys.submit(WeatherRefreshTask(weatherLoader, 1))
        }
    }

    /**
     * Runs only when the result holder reports isLocked. Otherwise FetchFailed goes to
     * resultCallback and nothing is fetched. Unlike the sun updaters, this method checks the
     * network itself, also requires the saved lang to match the system language, and invokes its
     * tasks directly instead of submitting them.
     */
    fun updateAlertProvider() {
        val weatherData = alertProvider.value as AlertFetcher
        if (weatherData.getResultLazy().isLocked()) {
            // ApiKeyLoader with 0 is the fresh-fetch task, reached from every branch that does not
            // replay, including the JSON error path.
            val usePrimaryKey = ApiKeyLoader(weatherData, 0)
            try {
                if (weatherData.getResultLazy().getAlertResponse().isNotEmpty()) {
                    val jsonObject = JSONObject(weatherData.getResultLazy().getAlertResponse())
                    val response = jsonObject.getJSONObject("response")
                    val hour = jsonObject.getInt("hour")
                    val minute = jsonObject.getLong("minute")
                    val latitude = jsonObject.getDouble("lat")
                    val longitude = jsonObject.getDouble("lon")
                    // getString throws JSONException if lang is missing, which also leads to a
                    // fresh fetch.
                    val language = jsonObject.getString("lang")
                    val replayRequest = SavedRequestReplayer(hour, minute, weatherData, response, 1)
                    val connMgr = ContextCompat.getSystemService(weatherData.appContext, ConnectivityManager::class.java) as ConnectivityManager
                    val activeNetwork = connMgr.activeNetwork
                    val capabilities = connMgr.getNetworkCapabilities(activeNetwork)
                    // Cellular or Wi-Fi transport counts as online.
                    val isConnected = capabilities != null &&
                            (capabilities.hasTransport(0) || capabilities.hasTransport(1))
                    // The shared NetworkMonitor flag is written only when capabilities exist. With
                    // no active network, capabilities is null and the flag keeps its old value,
                    // while the local isConnected is false, so the saved data is replayed.
                    if (capabilities != null) NetworkMonitor.isConnected = isConnected
                    if (!isConnected) {
                        replayRequest.invoke()
                        return
                    } else {
                        if (weatherData.getResultLazy().getLatitude() == latitude &&
                            weatherData.getResultLazy().getLongitude() == longitude
                        ) {
                            // The first system locale's language, or en when it is empty, must
                            // equal the saved lang. For example, a response saved under de is
                            // fetched again once the device switches to fr.
                            val systemLocale = Resources.getSystem().configuration.locales[0].language
                            val finalLocale = systemLocale.ifEmpty { "en" }
                            val now = Calendar.getInstance()
                            // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, read from one
                            // Calendar so both come from the same instant.
                            if (finalLocale == language && now.get(11) == hour) {
                                val timeDiff = Math.abs(now.get(12) - minute)
                                if (timeDiff < 10) {
                                    replayRequest.invoke()
                                } else {
                                    usePrimaryKey.invoke()
                                }
                                // This return follows either choice. The remaining branches reach
                                // the end of the method after starting the fetch.
                                return
                            } else {
                                usePrimaryKey.invoke()
                            }
                        } else {
                            usePrimaryKey.invoke()
                        }
                    }
                } else {
                    usePrimaryKey.invoke()
                }
            } catch (e: JSONException) {
                usePrimaryKey.invoke()
            }
        } else {
            // This error is sent instead of reading the saved response at all.
            val errorState = FetchFailed.INSTANCE
            weatherData.resultCallback(errorState)
        }
    }

    /**
     * The clock is read once, before parsing. That hour and minute go into both
     * SavedWeatherRequest and WeatherResponseHandler, so both tasks work with the same time. Fresh
     * fetches go to ApiKeys.submitHourly, and replays run inline.
     */
    fun updateHourlyEvents() {
        val weatherRepository = hourlyTimeProvider.value as HourlyEventsFetcher
        val now = Calendar.getInstance()
        val currentHour = now.get(11)
        val currentMinute = now.get(12)
        try {
            val callback = if (weatherRepository.getSettings().getHourlyEventsResponse().isNotEmpty()) {
                val jsonObject = JSONObject(weatherRepository.getSettings().getHourlyEventsResponse())
                val jsonObject2 = jsonObject.getJSONObject("response")
                val hour = jsonObject.getInt("hour")
                val minute = jsonObject.getLong("minute")
                val latitude = jsonObject.getDouble("lat")
                val longitude = jsonObject.getDouble("lon")
                val language = jsonObject.getString("lang")
                val replayRequest = SavedWeatherRequest(hour, minute, weatherRepository, jsonObject2, currentHour, currentMinute, 0)
                // Network state comes from the repository's own isNetworkAvailable, not from
                // ConnectivityManager, and NetworkMonitor is not updated here.
                if (!weatherRepository.isNetworkAvailable()) {
                    replayRequest.invoke()
                    return
                } else {
                    if (weatherRepository.getLatitude() == latitude &&
                        weatherRepository.getLongitude() == longitude
                    ) {
                        val systemLocaleList = Resources.getSystem().configuration.locales
                        val systemLanguage = systemLocaleList[0].language
                        val defaultLocalizedDays = systemLanguage.ifEmpty { "en" }
                        if (defaultLocalizedDays == language) {
                            // A different hour forces a fetch without comparing minutes. For
                            // example, saved at 09:58 and now 10:01 still fetches, although only 3
                            // minutes have passed.
                            if (currentHour != hour) {
                                WeatherResponseHandler(weatherRepository, currentHour, currentMinute, 2)
                            } else {
                                val timeDiff = Math.abs(currentMinute - minute)
                                if (timeDiff >= 10) {
                                    WeatherResponseHandler(weatherRepository, currentHour, currentMinute, 2)
                                } else {
                                    replayRequest.invoke()
                                    return
                                }
                            }
                        } else {
                            WeatherResponseHandler(weatherRepository, currentHour, currentMinute, 2)
                        }
                    } else {
                        WeatherResponseHandler(weatherRepository, currentHour, currentMinute, 2)
                    }
                }
            } else {
                WeatherResponseHandler(weatherRepository, currentHour, currentMinute, 2)
            }
            ApiKeys.submitHourly(callback)
        } catch (e: JSONException) {
            ApiKeys.submitHourly(WeatherResponseHandler(weatherRepository, currentHour, currentMinute, 2))
        }
    }

    /**
     * Online, all nine hourly lists are emptied before SavedPlacesWeather.loadNext runs, so the redraw never mixes old
     * and new entries.
     */
    fun resetCachesAndRedraw() {
        // updateAction receives either what loadNext produces or ForecastErrorState.
        val callback = updateAction
        val connMgr = ContextCompat.getSystemService(appContext, ConnectivityManager::class.java) as ConnectivityManager
        val activeNetwork = connMgr.activeNetwork
        val capabilities = connMgr.getNetworkCapabilities(activeNetwork)
        // The connection is tested the same way as in updateAlertProvider, against the application
        // context.
        val isConnected = capabilities != null &&
                (capabilities.hasTransport(0) || capabilities.hasTransport(1))
        if (capabilities != null) NetworkMonitor.isConnected = isConnected
        if (isConnected) {
            // All nine lists are cleared before index is reset and loadNext starts. Offline, none
            // of them is touched.
            EntryLists.lists1.clear()
            EntryLists.lists2.clear()
            EntryLists.lists3.clear()
            EntryLists.lists4.clear()
            EntryLists.lists5.clear()
            EntryLists.lists6.clear()
            EntryLists.lists7.clear()
            EntryLists.lists8.clear()
            EntryLists.lists9.clear()
            // The index is reset to 0 so that loading starts again from the first entry.
            app.weather2.SavedPlacesWeather.index = 0
            app.weather2.SavedPlacesWeather.loadNext(appContext, callback)
        } else {
            // Offline, the cached lists stay as they are and only this error reaches the callback.
            val errorState = ForecastErrorState.INSTANCE
            callback(errorState)
        }
    }

    /**
     * Follows the flow of updateAlertProvider for the conditions response. It replays with
     * SavedRequestReplayer and 0, fetches fresh with DeferredWeatherTask and 1, and sends
     * ErrorState through sendResult when the data is not locked.
     */
    fun updateCurrentConditions() {
        val cloudProvider = this.cloudProvider.value as WeatherFetcher
        if (cloudProvider.getWeatherData().isLocked()) {
            val reloadKeys = DeferredWeatherTask(cloudProvider, 1)
            try {
                if (cloudProvider.getWeatherData().getConditionsResponse().isNotEmpty()) {
                    val jsonObject = JSONObject(cloudProvider.getWeatherData().getConditionsResponse())
                    val response = jsonObject.getJSONObject("response")
                    val hour = jsonObject.getInt("hour")
                    val minute = jsonObject.getLong("minute")
                    val latitude = jsonObject.getDouble("lat")
                    val longitude = jsonObject.getDouble("lon")
                    // Without lang the whole saved entry is treated as unusable, and the catch
                    // starts a fresh load.
                    val language = jsonObject.getString("lang")
                    val replayRequest = SavedRequestReplayer(hour, minute, cloudProvider, response, 0)
                    val connMgr = ContextCompat.getSystemService(cloudProvider.appContext, ConnectivityManager::class.java) as ConnectivityManager
                    val activeNetwork = connMgr.activeNetwork
                    val capabilities = connMgr.getNetworkCapabilities(activeNetwork)
                    val isConnected = capabilities != null &&
                            (capabilities.hasTransport(0) || capabilities.hasTransport(1))
                    if (capabilities != null) NetworkMonitor.isConnected = isConnected
                    if (!isConnected) {
                        replayRequest.invoke()
                        return
                    } else {
                        if (cloudProvider.getWeatherData().getLatitude() == latitude &&
                            cloudProvider.getWeatherData().getLongitude() == longitude
                        ) {
                            val systemLocaleList = Resources.getSystem().configuration.locales
                            val systemLanguage = systemLocaleList[0].language
                            val defaultLocalizedDays = systemLanguage.ifEmpty { "en" }
                            val now = Calendar.getInstance()
                            // Language and hour must both match before minutes are compared,
                            // within the same 10-minute window used by the other fetchers.
                            if (defaultLocalizedDays == language && now.get(11) == hour) {
                                val timeDiff = Math.abs(now.get(12) - minute)
                                if (timeDiff < 10) {
                                    replayRequest.invoke()
                                } else {
                                    reloadKeys.invoke()
                                }
                                return
                            } else {
                                reloadKeys.invoke()
                            }
                        } else {
                            reloadKeys.invoke()
                        }
                    }
                } else {
                    reloadKeys.invoke()
                }
            } catch (e: JSONException) {
                reloadKeys.invoke()
            }
        } else {
            val errorState = ErrorState.INSTANCE
            cloudProvider.sendResult(errorState)
        }
    }

    /**
     * There is no lock check here. Preferences come from the repository's apiService lazy and are
     * cast to AppPreferences on each read. Replay uses SavedRequestReplayer with 2, and the fresh
     * load is LazyServiceProvider with 1, both run directly with invoke.
     */
    fun updateHourlyForecast() {
        val settingsProvider = hourlyProvider.value as WeatherRepository
        val serviceProvider = settingsProvider.apiService
        val refreshData = LazyServiceProvider(settingsProvider, 1)
        try {
            if ((serviceProvider.value as AppPreferences).getHourlyForecastResponse().isNotEmpty()) {
                val jsonObject = JSONObject((serviceProvider.value as AppPreferences).getHourlyForecastResponse())
                val response = jsonObject.getJSONObject("response")
                val hour = jsonObject.getInt("hour")
                val minute = jsonObject.getLong("minute")
                val latitude = jsonObject.getDouble("lat")
                val longitude = jsonObject.getDouble("lon")
                val language = jsonObject.getString("lang")
                val replayRequest = SavedRequestReplayer(hour, minute, settingsProvider, response, 2)
                val connMgr = ContextCompat.getSystemService(settingsProvider.appContext, ConnectivityManager::class.java) as ConnectivityManager
                val activeNetwork = connMgr.activeNetwork
                val capabilities = connMgr.getNetworkCapabilities(activeNetwork)
                val isConnected = capabilities != null &&
                        (capabilities.hasTransport(0) || capabilities.hasTransport(1))
                // As in the other fetchers, the shared flag is written only when capabilities are
                // non-null.
                if (capabilities != null) NetworkMonitor.isConnected = isConnected
                if (!isConnected) {
                    replayRequest.invoke()
                    return
                } else {
                    if ((serviceProvider.value as AppPreferences).getLatitude() == latitude &&
                        (serviceProvider.value as AppPreferences).getLongitude() == longitude
                    ) {
                        val systemLocale = Resources.getSystem().configuration.locales[0].language
                        val defaultLanguage = systemLocale.ifEmpty { "en" }
                        val now = Calendar.getInstance()
                        // For example, saved under en at 14:05: at 14:09 with the system language
                        // en, the saved data is replayed; at 14:20, or with the system language
                        // set to fr, refreshData runs.
                        if (defaultLanguage == language && now.get(11) == hour) {
                            val timeDiff = Math.abs(now.get(12) - minute)
                            if (timeDiff < 10) {
                                replayRequest.invoke()
                            } else {
                                refreshData.invoke()
                            }
                            return
                        } else {
                            refreshData.invoke()
                        }
                    } else {
                        refreshData.invoke()
                    }
                }
            } else {
                refreshData.invoke()
            }
        } catch (e: JSONException) {
            refreshData.invoke()
        }
    }
}
