/*
 * Holds the state for the location screens: lazily created preferences, system services, conflated
 * channels and shared flows that other classes read, plus the steps that turn coordinates into a
 * stored address. updateLocation either replays a cached geocoding response, kept as JSON in
 * store.title, or starts a new request. parseAddress reduces the first returned item to up to four
 * address lines and a position, writes them to the preferences and then launches StoreAddressJob.
 * The two settings methods check device location settings and route the outcome into callback
 * objects, while loadAddress and loadFallbackAddress run their jobs in viewModelScope, so those
 * jobs are cancelled when the ViewModel is cleared.
 */
package app.billing

import android.content.res.Resources
import android.app.ActivityManager
import android.app.Application
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.photos.AppPreferences
import app.events.ModeEvent
import app.widget.style9.WidgetCallbacks
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.channels.Channel
import com.google.android.gms.location.LocationServices
import java.util.Locale
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.lifecycle.MutableLiveData

class LocationViewModel(@JvmField val application: Application) : AndroidViewModel(application) {
    /**
     * Nothing is created until its first read, and the synchronized default of lazy means
     * concurrent first reads still build a single instance.
     */
    private val storeLazy = lazy { AppPreferences(application) }
    private val databaseLazy = lazy { MutableSharedFlow<Any>() }
    private val activityManagerLazy = lazy { ContextCompat.getSystemService(application.applicationContext, ActivityManager::class.java) }
    private val fusedClientLazy = lazy { LocationServices.getFusedLocationProviderClient(application) }
    private val settingsClientLazy = lazy { LocationServices.getSettingsClient(application) }

    val store: AppPreferences get() = storeLazy.value
    val database: MutableSharedFlow<Any> get() = databaseLazy.value
    /**
     * Each channel is CONFLATED: a send never suspends and an unread value is replaced by the
     * newer one, so a reader sees only the latest value; callers must go through .value because
     * the property is the Lazy itself.
     */
    val searchFlagChannel = lazy { Channel<Boolean>(Channel.CONFLATED) }
    val tempFlagChannel = lazy { Channel<Boolean>(Channel.CONFLATED) }
    val settingsTaskChannel = lazy { Channel<Task<*>>(Channel.CONFLATED) }
    val modeChannel = lazy { Channel<ModeEvent>(Channel.CONFLATED) }
    val unitChannel = lazy { Channel<ModeEvent>(Channel.CONFLATED) }

    // Event streams of the location screens; ViewModelFactory2 and SupplierLambda hand them out read-only.
    @JvmField val locationFlow = lazy { MutableSharedFlow<Any?>() }
    /**
     * These flows have no replay and no buffer, so a value emitted while nobody collects is lost.
     */
    @JvmField val errorState = lazy { MutableSharedFlow<Any?>() }
    @JvmField val locationState = lazy { MutableSharedFlow<Any?>() }
    @JvmField val permissionState = lazy { MutableSharedFlow<Any?>() }
    @JvmField val locationLiveData = lazy { MutableLiveData<Any?>() }
    @JvmField val permissionLiveData = lazy { MutableLiveData<Any?>() }
    @JvmField val cityState = lazy { MutableSharedFlow<Any?>() }
    @JvmField val countryState = lazy { MutableSharedFlow<Any?>() }
    @JvmField val latitudeState = lazy { MutableSharedFlow<Any?>() }
    @JvmField val longitudeState = lazy { MutableSharedFlow<Any?>() }
    @JvmField val timezoneState = lazy { MutableSharedFlow<Any?>() }
    @JvmField val addressState = lazy { MutableSharedFlow<Any?>() }
    @JvmField val searchState = lazy { MutableSharedFlow<Any?>() }
    @JvmField val loadingState = lazy { MutableSharedFlow<Any?>() }

    /**
     * Both coordinates are rounded to three decimals before being compared with the cache, so
     * 52.52049 and 52.5196 both become 52.52 and count as the same place.
     */
    fun updateLocation(lat: Double, lng: Double) {
        val roundedLat = roundCoordinate(lat)
        val roundedLng = roundCoordinate(lng)
        // HereGeocodeStarter is invoked like a function below and receives both the raw and the
        // rounded coordinates.
        val startRequest = HereGeocodeStarter(lat, lng, roundedLat, roundedLng, this)
        try {
            // An empty cache goes straight to a new request, and the early return skips the JSON
            // parsing.
            if (store.title.length <= 0) { startRequest(); return }
            // The cache must hold the keys response, lat, lon and lang; a missing key or malformed
            // text throws JSONException, which the catch at the end turns into a fresh request.
            val json = JSONObject(store.title)
            val response = json.getJSONObject("response")
            val cachedRoundedLat = json.getDouble("lat")
            val cachedRoundedLng = json.getDouble("lon")
            val cachedLanguage = json.getString("lang")
            val replaySaved = SavedRequestReplay(roundedLat, roundedLng, this, response)
            val cm = ContextCompat.getSystemService(application.applicationContext, ConnectivityManager::class.java) as ConnectivityManager
            val ni = cm.getNetworkCapabilities(cm.activeNetwork)
            val hasMobile: Boolean
            var hasMobileOrWifi: Boolean
            // Transport 0 is cellular and 1 is Wi-Fi in NetworkCapabilities; with no capabilities
            // for the active network the device counts as offline, so the cache is replayed and
            // NetworkMonitor.isConnected is left unchanged.
            if (ni == null) { hasMobileOrWifi = false }
            else {
                hasMobile = ni.hasTransport(0)
                val hasWifi = ni.hasTransport(1)
                hasMobileOrWifi = hasMobile || hasWifi
                NetworkMonitor.isConnected = hasMobileOrWifi
            }
            // Reuse the saved response unless online and the coordinates or language changed
            if (hasMobileOrWifi && (roundedLat != cachedRoundedLat || roundedLng != cachedRoundedLng || Resources.getSystem().configuration.locales.get(0).language != cachedLanguage)) startRequest()
            else replaySaved()
        } catch (e: JSONException) { startRequest() }
    }

    /**
     * Checks whether device settings satisfy a request with priority 100 (high accuracy) and a
     * 1000 ms interval, with setAlwaysShow(true) marking location as required.
     */
    fun requestLocationSettings(settingsClient: SettingsClient, fusedLocationProviderClient: FusedLocationProviderClient) {
        val locationRequest = LocationRequest.Builder(100, 1000L).build()
        val task = settingsClient.checkLocationSettings(LocationSettingsRequest.Builder().addAllLocationRequests(arrayListOf(locationRequest)).setAlwaysShow(true).build())
        // The integers passed to the success and complete callbacks (14, 0 and 5) are the only
        // difference from requestLocationSettingsFallback.
        task.addOnSuccessListener(TaskCallbackAdapter(14, LocationPermissionCheck(this, fusedLocationProviderClient, 0)))
        task.addOnCompleteListener(TaskCallbacks(this, 5) as OnCompleteListener<LocationSettingsResponse>)
        task.addOnCanceledListener(WidgetCallbacks(21))
        task.addOnFailureListener(WidgetCallbacks(20))
    }

    /**
     * Same settings check as requestLocationSettings, but the success and complete callbacks get
     * 15, 1 and 0; the cancel and failure listeners are identical.
     */
    fun requestLocationSettingsFallback(settingsClient: SettingsClient, fusedLocationProviderClient: FusedLocationProviderClient) {
        val locationRequest = LocationRequest.Builder(100, 1000L).build()
        val task = settingsClient.checkLocationSettings(LocationSettingsRequest.Builder().addAllLocationRequests(arrayListOf(locationRequest)).setAlwaysShow(true).build())
        task.addOnSuccessListener(TaskCallbackAdapter(15, LocationPermissionCheck(this, fusedLocationProviderClient, 1)))
        task.addOnCompleteListener(TaskCallbacks(this, 0) as OnCompleteListener<LocationSettingsResponse>)
        task.addOnCanceledListener(WidgetCallbacks(21))
        task.addOnFailureListener(WidgetCallbacks(20))
    }

    fun loadFallbackAddress() {
        viewModelScope.launch(block = LoadFallbackAddressJob(this))
    }

    fun loadAddress() {
        viewModelScope.launch(block = LoadAddressJob(this))
    }

    /**
     * An empty items array, or an IndexOutOfBoundsException or UnsupportedOperationException,
     * leads to loadFallbackAddress; a JSONException from a missing items, address or position key
     * is not caught here and reaches the caller.
     */
    fun parseAddress(json: JSONObject) {
        var street = ""
        var region = ""
        var city = ""
        var county = ""
        try {
            val items = json.getJSONArray("items")
            if (items.length() > 0) {
                val firstAddress = items.getJSONObject(0).getJSONObject("address")
                val numbers = ArrayList<String>()
                // The surviving parts fill street, region, city and county from left to right, so
                // a blank street shifts the district into the street slot.
                val components = arrayOf("street", "district", "city", "county", "state", "countryName")
                for (i in components.indices) numbers.add(firstAddress.optString(components[i], ""))
                // Drop blank parts; indices are collected in descending order so removal keeps them valid
                val nullIndices = ArrayList<Int>()
                for (i in 0 until numbers.size) if (numbers[i].isBlank()) nullIndices.add(0, i)
                if (nullIndices.size > 0) for (i in nullIndices) numbers.removeAt(i)

                // Drop earlier copies of repeated parts, keeping the last one
                val dupIndices = ArrayList<Int>()
                // Example: [Main St, Berlin, Berlin, Berlin, Germany] marks indices 1 and 2 as
                // stored [2, 1], and removing them leaves [Main St, Berlin, Germany], so city
                // becomes Germany and county stays empty.
                for (i in 0 until numbers.size) for (j in 0 until numbers.size) if (i < j && numbers[i] == numbers[j]) { dupIndices.add(0, i); break }
                if (dupIndices.size > 0) for (i in dupIndices) numbers.removeAt(i)

                val filtered2 = ArrayList<String>()
                for (i in 0 until numbers.size) filtered2.add(numbers[i])

                // If all six parts are blank the list is empty, no branch matches, and four empty
                // lines are still stored.
                when {
                    filtered2.size == 1 -> { street = filtered2[0]; region = ""; city = ""; county = "" }
                    filtered2.size == 2 -> { street = filtered2[0]; region = filtered2[1]; city = ""; county = "" }
                    filtered2.size == 3 -> { street = filtered2[0]; region = filtered2[1]; city = filtered2[2]; county = "" }
                    filtered2.size > 3 -> { street = filtered2[0]; region = filtered2[1]; city = filtered2[2]; county = filtered2[3] }
                }

                val position = items.getJSONObject(0).getJSONObject("position")
                // A missing lat or lng is stored as 0.0.
                val lat = position.optDouble("lat", 0.0)
                val lng = position.optDouble("lng", 0.0)
                store.setFirstDouble(lat); store.setSecondDouble(lng)
                store.setFirstText(street); store.setSecondText(region)
                store.setThirdText(city); store.setFourthText(county)
                // StoreAddressJob is launched only after all six preference setters above have
                // been called.
                viewModelScope.launch(block = StoreAddressJob(this))
            } else loadFallbackAddress()
        } catch (_: IndexOutOfBoundsException) { loadFallbackAddress() } catch (_: UnsupportedOperationException) { loadFallbackAddress() }
    }

    companion object {
        @JvmStatic
        fun roundCoordinate(value: Double): Double = String.format(Locale.US, "%.3f", value).toDouble()
    }
}
