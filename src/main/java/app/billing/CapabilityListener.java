/*
 * Forwards Wear OS capability changes to WeatherViewModel.handleNodes, passing the set of nodes
 * that currently advertise the capability; the listener holds nothing but the view model it was
 * built with.
 */
package app.billing;

import com.google.android.gms.wearable.CapabilityClient;
import com.google.android.gms.wearable.CapabilityInfo;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class CapabilityListener implements CapabilityClient.OnCapabilityChangedListener {
    public final WeatherViewModel viewModel;

    public CapabilityListener(WeatherViewModel weatherViewModel) {
        super();
        this.viewModel = weatherViewModel;
    }

    @Override
    public final void onCapabilityChanged(CapabilityInfo capabilityInfo) {
        Intrinsics.checkNotNullParameter(capabilityInfo, "capabilityInfo");
        // The node set may be empty, and an empty set is still forwarded.
        Set nodes = capabilityInfo.getNodes();
        Intrinsics.checkNotNullExpressionValue(nodes, "getNodes(...)");
        this.viewModel.handleNodes(nodes);
    }
}
