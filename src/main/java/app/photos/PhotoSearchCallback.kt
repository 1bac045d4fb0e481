/*
 * Takes the result of a key rotation and fetches one photo by id from a provider chosen by kind.
 * Kind 0 uses Pexels, kind 1 uses Unsplash, and any other value uses Pixabay. On success, each
 * kind builds a PhotoResponseHandler with its own mode number, sends the key the way that provider
 * expects, and lets the handler turn the reply into a PhotoItem. On KeyFailure, Pexels and Pixabay
 * return EmptyPic.instance. Unsplash instead falls back to PhotoCache.
 */
package app.photos

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import app.billing.NetworkMonitor
import app.weather.util.WeatherUtils
import callback.CallbackAdapter
import okhttp3.OkHttpClient
import okhttp3.Request
import stubs.server.LocalHosts

class PhotoSearchCallback(
    private val photoId: String,
    private val context: Context,
    private val callback: (PhotoItem) -> Unit,
    private val kind: Int
) : (KeyResult) -> Unit {

    override fun invoke(keyResult: KeyResult) {
        when (kind) {
            0 -> {
                when (keyResult) {
                    is KeySuccess -> {
                        // Pexels takes the key in an Authorization header, not in the URL. That is
                        // why this branch builds its own request instead of using
                        // WeatherUtils.fetchIfConnected.
                        val url = "https://api.pexels.com/v1/photos/$photoId"
                        // Mode 0 is passed here, while the Unsplash branch uses mode 2 and Pixabay
                        // uses mode 1.
                        val handler = PhotoResponseHandler(photoId, callback, 0)
                        val authKey = keyResult.key
                        val manager = ContextCompat.getSystemService(context, ConnectivityManager::class.java) as ConnectivityManager
                        val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                        var connected = false
                        // Only cellular or Wi-Fi counts as connected. NetworkMonitor is updated
                        // only when capabilities are present.
                        if (networkCapabilities != null) {
                            connected = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            NetworkMonitor.isConnected = connected
                        }
                        if (connected) {
                            // A new client is created for every lookup.
                            val client = OkHttpClient()
                            val request = Request.Builder()
                                .url(LocalHosts.rewrite(url))
                                .addHeader("Authorization", authKey)
                                .build()
                            // enqueue returns at once. OkHttp delivers the response through
                            // CallbackAdapter on its own background thread.
                            client.newCall(request).enqueue(CallbackAdapter(1, handler))
                        } else {
                            // When offline, the handler is still called, with
                            // RejectedResult.instance, so the caller gets an answer without any
                            // request being made.
                            handler(RejectedResult.instance)
                        }
                    }
                    is KeyFailure -> callback(EmptyPic.instance)
                }
            }
            1 -> {
                when (keyResult) {
                    is KeySuccess -> {
                        // Unsplash takes the key as the client_id query parameter.
                        val url =
                            "https://api.unsplash.com/photos/$photoId/?client_id=${keyResult.key}"
                        val handler = PhotoResponseHandler(photoId, callback, 2)
                        WeatherUtils.fetchIfConnected(context, url, handler)
                    }
                    is KeyFailure -> PhotoCache.loadUnsplashPhoto(photoId, callback)
                }
            }
            else -> {
                when (keyResult) {
                    is KeySuccess -> {
                        // Pixabay takes the key and the photo id as query parameters.
                        val url = "https://pixabay.com/api/?key=${keyResult.key}&id=$photoId"
                        val handler = PhotoResponseHandler(photoId, callback, 1)
                        WeatherUtils.fetchIfConnected(context, url, handler)
                    }
                    is KeyFailure -> callback(EmptyPic.instance)
                }
            }
        }
    }
}
