// Stand-in for play-services-wearable (left out of the build: it needs the Play services app).
// DataClient: reads and writes data items; the stand-in keeps them on this device only.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;

public abstract class DataClient {
    DataClient() {
    }

    public abstract Task<DataItem> putDataItem(PutDataRequest request);

    public abstract Task<DataItemBuffer> getDataItems();
}
