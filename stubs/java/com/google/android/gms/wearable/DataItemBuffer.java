// Stand-in for play-services-wearable (left out of the build: it needs the Play services app).
// DataItemBuffer: the data items DataClient.getDataItems returns; a DataBuffer (the real
// AbstractDataBuffer of play-services-base) over a list instead of a DataHolder.
package com.google.android.gms.wearable;

import com.google.android.gms.common.data.AbstractDataBuffer;

import java.util.ArrayList;
import java.util.List;

public class DataItemBuffer extends AbstractDataBuffer<DataItem> {
    private final List<DataItem> items;

    DataItemBuffer(List<DataItem> items) {
        super(null);
        this.items = new ArrayList<>(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DataItem get(int position) {
        return items.get(position);
    }
}
