// Stand-in for play-services-wearable (left out of the build: it needs the Play services app).
// Wearable: hands out data and capability clients for a Wear network with no other node. Data
// items written here stay on this device (one store per application) and can be read back;
// capability and node queries find no node.
package com.google.android.gms.wearable;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class Wearable {
    /**
     * Items are kept in memory only, one map per application context, so unlike the library's data
     * layer they are neither persisted across restarts nor synced to other nodes.
     */
    private static final Map<Context, Map<Uri, LocalDataItem>> STORES = new WeakHashMap<>();

    private Wearable() {
    }

    public static DataClient getDataClient(Context context) {
        return new LocalDataClient(store(context));
    }

    public static CapabilityClient getCapabilityClient(Context context) {
        return new LocalCapabilityClient();
    }

    public static NodeClient getNodeClient(Context context) {
        return new NodeClient() {
            @Override
            public Task<List<Node>> getConnectedNodes() {
                return Tasks.forResult(Collections.<Node>emptyList());
            }

            @Override
            public Task<String> getCompanionPackageForNode(String nodeId) {
                return Tasks.forException(new IllegalArgumentException("no node " + nodeId));
            }
        };
    }

    private static Map<Uri, LocalDataItem> store(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (STORES) {
            Map<Uri, LocalDataItem> store = STORES.get(app);
            if (store == null) {
                store = new LinkedHashMap<>();
                STORES.put(app, store);
            }
            return store;
        }
    }

    static final class LocalDataItem implements DataItem {
        final Uri uri;
        final DataMap dataMap;

        LocalDataItem(Uri uri, DataMap dataMap) {
            this.uri = uri;
            this.dataMap = dataMap;
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public String toString() {
            return "DataItem{uri=" + uri + ", dataMap=" + dataMap + "}";
        }
    }

    private static final class LocalDataClient extends DataClient {
        private final Map<Uri, LocalDataItem> store;

        LocalDataClient(Map<Uri, LocalDataItem> store) {
            this.store = store;
        }

        /** Replaces the item at the request's URI. */
        @Override
        public Task<DataItem> putDataItem(PutDataRequest request) {
            LocalDataItem item = new LocalDataItem(request.uri, request.dataMap.copy());
            synchronized (store) {
                store.put(item.uri, item);
            }
            // The returned task is already complete, whereas the library's finishes only after the
            // write.
            return Tasks.forResult(item);
        }

        @Override
        public Task<DataItemBuffer> getDataItems() {
            synchronized (store) {
                return Tasks.forResult(new DataItemBuffer(new ArrayList<DataItem>(store.values())));
            }
        }
    }

    private static final class LocalCapabilityClient extends CapabilityClient {
        @Override
        public Task<CapabilityInfo> getCapability(String capability, int nodeFilter) {
            if (capability == null || capability.isEmpty()) {
                return Tasks.forException(new IllegalArgumentException("capability must not be empty"));
            }
            if (nodeFilter != FILTER_ALL && nodeFilter != FILTER_REACHABLE) {
                return Tasks.forException(new IllegalArgumentException("invalid node filter: " + nodeFilter));
            }
            Set<Node> nodes = Collections.emptySet();
            CapabilityInfo info = () -> nodes;
            return Tasks.forResult(info);
        }
    }
}
