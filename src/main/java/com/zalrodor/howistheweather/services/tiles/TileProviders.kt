package com.zalrodor.howistheweather.services.tiles

import a4.DefaultProvider

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.lifecycle.u_2

import b4.NetworkState

import c2.ResourcesResult
import c2.Tile
import c2.TileServiceBase

import c4.ApiSecret
import c4.ApiToken
import c4.ServerUrl
import c4.UpdateWorker

import d.TileRequest

import java.util.Calendar

import q7.ResultFuture

import u3.Analytics
import u3.SettingsHelper

import y3.LastUpdate

import z.SystemServices

/**
 * The resource refresh check runs on each resources request, not on tile requests.
 */
class TileProviders : TileServiceBase() {
    override fun onTileRequest(requestParams: TileRequest): ResultFuture<Tile> {
        val builder = Tile.Builder()
        builder.apply {
            singleTileTimeline {
                basicTileBuilder(cornerRadius = cornerRadius)
            }
        }
        return ResultFuture(Tile(builder.innerBuilder.build()))
    }

    override fun onTileEnter(requestParams: TileRequest) {
        Analytics.trackEnter("tiles_providers")
    }

    override fun onTileLeave(event: u_2) {
        Analytics.trackLeave("tiles_providers")
    }

    override fun onResourcesRequest(event: u_2): ResultFuture<ResourcesResult> {
        //try to update if needed
        if (getSettingsHelper().isEnabled) {
            val hasStupidEmptyTokens =
                ServerUrl.value.isEmpty() || ApiToken.value.isEmpty() || ApiSecret.value.isEmpty()
            // More than 29 minutes since the last update, or a token is missing
            if (hasStupidEmptyTokens || Calendar.getInstance().timeInMillis - LastUpdate.timeMillis > 1740000L) {
                val worker = UpdateWorker(baseContext, DefaultProvider)
                val connectivityManager = SystemServices.impl.getSystemService(
                    worker.context,
                    ConnectivityManager::class.java
                ) as ConnectivityManager
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // Stays false when there is no active network or it uses a transport other than
                // cellular, Wi-Fi or Bluetooth.
                var isConnected = false
                if (networkCapabilities != null) {
                    // Cellular, Wi-Fi and Bluetooth count as connected
                    isConnected = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                    // Only updated when an active network is found; with no active network the
                    // previous NetworkState.isOnline value is kept, while isConnected stays false.
                    NetworkState.isOnline = isConnected
                }
                // All three values are fetched together, even when only one was empty or when the
                // refresh is due to age alone.
                if (isConnected) {
                    worker.apply {
                        fetchServerUrl()
                        fetchApiToken()
                        fetchApiSecret()
                    }
                } else {
                    // When offline, this status is posted instead of fetching, and the resources
                    // below are still returned.
                    worker.state.post(UpdateWorker.Status.NoConnection)
                }
            }
        }

        // Every click id leads to the same path, so the resources are built whatever was clicked.
        val clickable = event.n()
        if (clickable != null) {
            when (clickable.id()) {
                "click_tile_subs" -> {}
                "click_tile_providers" -> {}
                else -> {}
            }
        }

        val builder = ResourcesResult.Builder()
        builder.apply {
            provideProviders()
        }
        return ResultFuture(ResourcesResult(builder.innerBuilder.build()))
    }

    val cornerRadius = 16f

    fun getSettingsHelper() = SettingsHelper(baseContext)

    companion object {
        @JvmField
        var requestCode = "80"
    }
}
