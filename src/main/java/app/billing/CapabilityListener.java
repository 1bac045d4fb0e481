package app.billing;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Capability changes take the same handleNodes path as NodesCallback branch 0.
 */
public final class CapabilityListener implements o3.a_2 {
    public final WeatherViewModel viewModel;

    public CapabilityListener(WeatherViewModel weatherViewModel) {
        super();
        this.viewModel = weatherViewModel;
    }

    @Override
    public final void a(o3.b_2 capabilityInfo) {
        Intrinsics.checkNotNullParameter(capabilityInfo, "capabilityInfo");
        Set nodes = capabilityInfo.e0();
        Intrinsics.checkNotNullExpressionValue(nodes, "getNodes(...)");
        this.viewModel.handleNodes(nodes);
    }
}
