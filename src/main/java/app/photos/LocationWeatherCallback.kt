/*
 * Turns a location-settings result into weather. It is a two-stage callback, and its constructors
 * fix the stage. Stage 0 asks the fused location provider for one high-accuracy fix, but only when
 * some location permission is granted. It then registers a stage-1 instance to receive that fix.
 * Stage 1 rounds the coordinates and chooses a loader. CachedWeatherLoader serves the JSON stored
 * in weatherCache. FreshWeatherLoader runs in every other case. Failures, cancellations and null
 * fixes go to the shared ErrorDialogHandler.
 */
package app.photos

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import app.billing.LocationViewModel
import app.billing.NetworkMonitor
import app.defaults.ResultForwarder
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import org.json.JSONException
import org.json.JSONObject
import app.photo.ErrorDialogHandler

class LocationWeatherCallback private constructor(
    private val kind: Int,
    private val context: Context,
    private val keyRotator: AppPreferences,
    private val callback: ErrorDialogHandler
) : (Any?) -> Unit {

    /**
     * This builds stage 0, which receives the LocationSettingsResponse. The two public
     * constructors differ only in argument order.
     */
    constructor(context: Context, keyRotator: AppPreferences, callback: ErrorDialogHandler) :
            this(0, context, keyRotator, callback)

    /**
     * This builds stage 1, which receives the Location, or null.
     */
    constructor(callback: ErrorDialogHandler, keyRotator: AppPreferences, context: Context) :
            this(1, context, keyRotator, callback)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                value as LocationSettingsResponse
                // Either fine or coarse permission is enough. Without either one, stage 0 does
                // nothing and no callback fires.
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    val task = LocationServices.getFusedLocationProviderClient(context)
                        .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token)
                    // This creates the second stage, so stage 1 runs only when the task succeeds.
                    val locationCallback = LocationWeatherCallback(callback, keyRotator, context)
                    task.addOnSuccessListener(ResultForwarder(24, locationCallback))
                    task.addOnFailureListener(ResultForwarder(25, callback))
                    task.addOnCanceledListener(ResultForwarder(26, callback))
                }
            }
            else -> {
                val location = value as Location?
                if (location == null) {
                    callback(ResultKind.failedState)
                } else {
                    // The flag is set as soon as any fix arrives, before any weather is loaded.
                    keyRotator.hasLocation = true
                    val lat = location.latitude
                    val lon = location.longitude
                    // The stored lat and lon are compared against the rounded values, not the raw
                    // coordinates.
                    val latRounded = LocationViewModel.roundCoordinate(lat)
                    val lonRounded = LocationViewModel.roundCoordinate(lon)
                    // This loader is built first because it is the fallback on every path that
                    // does not return early.
                    val writeCacheFun = FreshWeatherLoader(lat, lon, latRounded, lonRounded, context, callback, keyRotator)
                    try {
                        if (keyRotator.weatherCache.isNotEmpty()) {
                            val photoCache = keyRotator.weatherCache

                            // If any of the keys response, lat, lon or lang is missing or
                            // malformed, a JSONException is thrown and the fresh load runs
                            // instead.
                            val converted = JSONObject(photoCache)
                            val weatherData = converted.getJSONObject("response")
                            val lat2 = converted.getDouble("lat")
                            val lon2 = converted.getDouble("lon")
                            val language = converted.getString("lang")

                            val weatherJsonFun =
                                CachedWeatherLoader(latRounded, lonRounded, keyRotator, weatherData, callback)
                            val manager = ContextCompat.getSystemService(context, ConnectivityManager::class.java) as ConnectivityManager
                            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                            // Without network capabilities this stays false and NetworkMonitor is
                            // left unchanged, so the cached weather is served.
                            var connected = false
                            if (networkCapabilities != null) {
                                // Only cellular and Wi-Fi count as online. A network with another
                                // transport, such as ethernet, is treated as offline here.
                                val online = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                NetworkMonitor.isConnected = online
                                connected = online
                            }
                            // The cached weather is used when offline or when position and language are unchanged.
                            if (!connected || latRounded == lat2 && lonRounded == lon2 && com.bumptech.glide.c.m() == language) {
                                weatherJsonFun.load()
                                // Returning here skips the fresh load below.
                                return
                            }
                        }
                        // This is reached when the cache is empty, or when the device is online
                        // and the position or language differs from the cache.
                        writeCacheFun.load()
                    } catch (exception: JSONException) {
                        writeCacheFun.load()
                    }
                }
            }
        }
    }

}
