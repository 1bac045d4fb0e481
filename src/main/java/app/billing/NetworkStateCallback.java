/*
 * Keeps the shared NetworkMonitor.isConnected flag current and notifies the monitor of changes. A
 * lost network clears the flag and launches a NetworkEventJob with NetworkIdle. A capabilities
 * change recomputes connectivity from cellular or Wi-Fi transport and launches a job with
 * CapabilitiesChanged only when the flag actually flips. The remaining callbacks only call the
 * base class.
 */
package app.billing;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkMonitor viewModel;


    public final void onAvailable(Network network) {
        super.onAvailable(network);
    }

    public final void onLost(Network network1) {
        Network network = network1;
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network1);

        // isConnected is read through the class, so the flag is shared rather than kept per
        // monitor. onLost sends its event even when the flag was already false.
        NetworkMonitor.isConnected = false;
        final NetworkMonitor monitor = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(monitor), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkEventJob(monitor, NetworkIdle.INSTANCE));
    }


    public final void onLosing(Network network, int maxMsToLive) {
        super.onLosing(network, maxMsToLive);
    }

    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        super.onLinkPropertiesChanged(network, linkProperties);
    }

    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        NetworkCapabilities networkCapabilities2 = networkCapabilities;
        super.onCapabilitiesChanged(network, networkCapabilities);
        // In NetworkCapabilities, transport 0 is cellular and 1 is Wi-Fi; no other transport makes
        // isConnected true here.
        boolean isCellOnline = networkCapabilities2.hasTransport(0);
        boolean isWiFiOnline = networkCapabilities2.hasTransport(1);
        Intrinsics.checkNotNullParameter("ConnectivityVM isCellOnline: " + isCellOnline, "message");
        Intrinsics.checkNotNullParameter("ConnectivityVM isWiFiOnline: " + isWiFiOnline, "message");
        boolean isConnected = isCellOnline || isWiFiOnline;
        // Comparing first drops repeats: several updates in a row that all report Wi-Fi produce
        // one event.
        if (NetworkMonitor.isConnected != isConnected) {
            NetworkMonitor.isConnected = isConnected;
            final NetworkMonitor monitor = this.viewModel;
            // Jobs run in the monitor's view-model scope, so they are cancelled when that view
            // model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(monitor), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkEventJob(monitor, new CapabilitiesChanged(isConnected)));
        }
    }

    public final void onBlockedStatusChanged(Network network, boolean z) {
        super.onBlockedStatusChanged(network, z);
    }

    public NetworkStateCallback(NetworkMonitor networkMonitor) {
        super();
        this.viewModel = networkMonitor;
    }
}
