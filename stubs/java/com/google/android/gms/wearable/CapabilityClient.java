// Stand-in for play-services-wearable (left out of the build: it needs the Play services app).
// CapabilityClient: finds the nodes that advertise a capability; the stand-in finds none.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;

public abstract class CapabilityClient {
    public static final int FILTER_ALL = 0;
    public static final int FILTER_REACHABLE = 1;

    CapabilityClient() {
    }

    public abstract Task<CapabilityInfo> getCapability(String capability, int nodeFilter);

    public interface OnCapabilityChangedListener {
        void onCapabilityChanged(CapabilityInfo capabilityInfo);
    }
}
