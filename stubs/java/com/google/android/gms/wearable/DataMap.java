// Stand-in for play-services-wearable (left out of the build: it needs the Play services app).
// DataMap: the key/value map carried by a data item.
package com.google.android.gms.wearable;

import java.util.LinkedHashMap;

public class DataMap {
    private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public DataMap() {
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    /** The string at key; null when there is none or the value is of another type. */
    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    DataMap copy() {
        DataMap copy = new DataMap();
        copy.values.putAll(values);
        return copy;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
