/*
 * Serves a Wear OS tile that shows providers and refreshes weather credentials when its resources
 * are requested. onTileRequest builds a one-entry timeline from basicTileBuilder, and
 * onResourcesRequest supplies the resources through provideProviders. Before building those
 * resources, it may start a refresh through UpdateWorker, depending on settings, stored values,
 * the time since LastUpdate and the network state. Both requests return futures that are already
 * resolved, so all the work runs on the calling thread.
 */
package com.zalrodor.howistheweather.services.tiles

import a4.DefaultProvider

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.concurrent.futures.ResolvableFuture
import androidx.wear.tiles.EventBuilders

import b4.NetworkState

import androidx.wear.protolayout.ResourceBuilders
import androidx.wear.tiles.TileBuilders
import androidx.wear.tiles.TileService

import c4.ApiSecret
import c4.ApiToken
import c4.ServerUrl
import c4.UpdateWorker

import androidx.wear.tiles.RequestBuilders

import java.util.Calendar

import com.google.common.util.concurrent.ListenableFuture

import u3.Analytics
import u3.SettingsHelper

import y3.LastUpdate

import androidx.core.content.ContextCompat

class TileProviders : TileService() {
    override fun onTileRequest(requestParams: RequestBuilders.TileRequest): ListenableFuture<TileBuilders.Tile> {
        val builder = TileBuilders.Tile.Builder()
        builder.apply {
            singleTileTimeline {
                // The cornerRadius property is set when the service object is built, so it always
                // has a value here.
                basicTileBuilder(cornerRadius = cornerRadius)
            }
        }
        return ResolvableFuture.create<TileBuilders.Tile>().apply { set(builder.build()) }
    }

    override fun onTileEnterEvent(requestParams: EventBuilders.TileEnterEvent) {
        // Enter and leave events use the same analytics key, so the two can be paired.
        Analytics.trackEnter("tiles_providers")
    }

    override fun onTileLeaveEvent(event: EventBuilders.TileLeaveEvent) {
        Analytics.trackLeave("tiles_providers")
    }

    override fun onResourcesRequest(event: RequestBuilders.ResourcesRequest): ListenableFuture<ResourceBuilders.Resources> {
        //try to update if needed
        if (getSettingsHelper().isEnabled) {
            // A blank server URL, token or secret forces a refresh, however recent the last update
            // was.
            val hasStupidEmptyTokens =
                ServerUrl.value.isEmpty() || ApiToken.value.isEmpty() || ApiSecret.value.isEmpty()
            // More than 29 minutes since the last update, or a token is missing
            if (hasStupidEmptyTokens || Calendar.getInstance().timeInMillis - LastUpdate.timeMillis > 1740000L) {
                val worker = UpdateWorker(baseContext, DefaultProvider)
                val connectivityManager = ContextCompat.getSystemService(
                    worker.context,
                    ConnectivityManager::class.java
                ) as ConnectivityManager
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                var isConnected = false
                if (networkCapabilities != null) {
                    // Cellular, Wi-Fi and Bluetooth count as connected
                    isConnected = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                    NetworkState.isOnline = isConnected
                }
                if (isConnected) {
                    worker.apply {
                        // The three fetches run in this order on the same worker.
                        fetchServerUrl()
                        fetchApiToken()
                        fetchApiSecret()
                    }
                } else {
                    // A refresh that could not run is reported through the worker's state instead
                    // of being skipped silently.
                    worker.state.post(UpdateWorker.Status.NoConnection)
                }
            }
        }

        val clickable = event.currentState
        if (clickable != null) {
            when (clickable.lastClickableId) {
                "click_tile_subs" -> {}
                "click_tile_providers" -> {}
                else -> {}
            }
        }

        val builder = ResourceBuilders.Resources.Builder()
        builder.apply {
            provideProviders()
        }
        return ResolvableFuture.create<ResourceBuilders.Resources>().apply { set(builder.build()) }
    }

    val cornerRadius = 16f

    /**
     * A new SettingsHelper is built on each call.
     */
    fun getSettingsHelper() = SettingsHelper(baseContext)

    companion object {
        @JvmField
        var requestCode = "80"
    }
}
