// Stand-in for play-services-wearable (left out of the build: it needs the Play services app).
// NodeClient: the nodes connected to this device, asked for by the served wear-remote-interactions
// (RemoteActivityHelper); the stand-in has none.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;

import java.util.List;

public abstract class NodeClient {
    NodeClient() {
    }

    public abstract Task<List<Node>> getConnectedNodes();

    public abstract Task<String> getCompanionPackageForNode(String nodeId);
}
