// Stand-in for play-services-wearable (left out of the build: it needs the Play services app).
// CapabilityInfo: the nodes that advertise a capability.
package com.google.android.gms.wearable;

import java.util.Set;

public interface CapabilityInfo {
    Set<Node> getNodes();
}
