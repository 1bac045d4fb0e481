/*
 * Counts down and then either runs a location search for a SearchFragment or calls a stored
 * provider, depending on which constructor built it. For a fragment, onFinish first tries a cached
 * request from AppPreferences. It reuses the stored response when the device has no cellular or
 * Wi-Fi transport, or when the query and system language match the saved ones. In every other case
 * it runs a TaskRunner search. An empty query posts Error into the search results LiveData
 * instead.
 */
package app.photo

import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import app.billing.Error
import app.billing.NetworkMonitor
import app.defaults.TaskRunner
import app.main.ScreenObjectProvider
import androidx.core.content.ContextCompat
import app.photos.AppPreferences
import org.json.JSONException
import org.json.JSONObject

class LocationTimer : CountDownTimer {
    /**
     * 0 selects the fragment branch in onFinish and 1 selects the provider branch; only the
     * constructors set it.
     */
    private val kind: Int
    private val target: Any

    /**
     * Total 1000 ms with a 1000 ms interval, so the search starts about one second after the timer
     * is started.
     */
    constructor(fragment: SearchFragment) : super(1000L, 1000L) { kind = 0; target = fragment }
    constructor(provider: ScreenObjectProvider) : super(1500L, 1000L) { kind = 1; target = provider }

    override fun onTick(millisUntilFinished: Long) {
        if (kind != 0) return
    }

    override fun onFinish() {
        when (kind) {
            0 -> {
                val fragment = target as SearchFragment
                // A non-empty query takes the search path; the else-if below handles the empty
                // string.
                if (fragment.searchedLocation.length > 0) {
                    val viewModel = fragment.searchViewModel
                    val searchedLocation = fragment.searchedLocation
                    val prefs = viewModel.prefs
                    // Built once so that the normal path and the JSONException fallback both call
                    // the same task, at 84 or 86.
                    val searchTask = TaskRunner(viewModel, 3, searchedLocation)
                    try {
                        // An empty saved request skips the cache and goes straight to the search
                        // at 84.
                        if ((prefs.value as AppPreferences).savedRequest().length > 0) {
                            // The keys "response", "searchedLocation" and "lang" must all be
                            // present. Malformed JSON or a missing key throws JSONException, which
                            // the catch turns into a fresh search.
                            val savedJson = JSONObject((prefs.value as AppPreferences).savedRequest())
                            val response = savedJson.getJSONObject("response")
                            val savedLocation = savedJson.getString("searchedLocation")
                            val savedLang = savedJson.getString("lang")
                            val applicationContext = viewModel.getApplication<android.app.Application>().applicationContext
                            val systemService = ContextCompat.getSystemService(applicationContext, ConnectivityManager::class.java)
                            val connectivityManager = systemService as ConnectivityManager
                            var isNetworkAvailable = false

                            val networkCapabilities = connectivityManager.getNetworkCapabilities(
                                connectivityManager.activeNetwork
                            )

                            // Null capabilities, as when there is no active network, leave
                            // isNetworkAvailable false, so the cached response is used.
                            // NetworkMonitor.isConnected is then left unchanged.
                            if (networkCapabilities != null) {
                                val isCellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                val isWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                // Only cellular or Wi-Fi count as connected, so a network with
                                // neither transport is treated as offline.
                                NetworkMonitor.isConnected = isCellular || isWifi
                                isNetworkAvailable = isCellular || isWifi
                            }

                            // When offline, the saved response is parsed even if its query differs
                            // from the current one.
                            if (!isNetworkAvailable) {
                                "HERESearchVM savedRequest, searchedLocation: $searchedLocation".toString()
                                viewModel.parseItems(response)
                                return
                            }
                            // When online, the cache is reused only if both the text and the first
                            // system locale's language match. For example, saved "Paris"/"en" with
                            // query "Paris" under a French system locale runs a new search.
                            if (searchedLocation == savedLocation && Resources.getSystem().configuration.locales.get(0).language == savedLang) {
                                "HERESearchVM savedRequest, searchedLocation: $searchedLocation".toString()
                                viewModel.parseItems(response)
                                return
                            }
                        }
                        // Reached when there is no saved request, or when online and the query or
                        // language differs.
                        searchTask()
                    } catch (ignored: JSONException) {
                        searchTask()
                    }
                } else if (fragment.searchedLocation.length == 0) {
                    (fragment.searchViewModel.searchResultsFlow.value as MutableLiveData<Any>).setValue(Error.INSTANCE)
                }
            }
            else -> (target as Function0<*>)()
        }
    }
}
