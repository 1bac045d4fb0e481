// Stand-in for play-services-wearable (left out of the build: it needs the Play services app).
// DataMapItem: reads the DataMap of a data item.
package com.google.android.gms.wearable;

public class DataMapItem {
    private final DataMap dataMap;

    private DataMapItem(DataMap dataMap) {
        this.dataMap = dataMap;
    }

    public static DataMapItem fromDataItem(DataItem dataItem) {
        if (!(dataItem instanceof Wearable.LocalDataItem)) {
            throw new IllegalArgumentException("not a data item of the local data layer: " + dataItem);
        }
        return new DataMapItem(((Wearable.LocalDataItem) dataItem).dataMap.copy());
    }

    public DataMap getDataMap() {
        return dataMap;
    }
}
