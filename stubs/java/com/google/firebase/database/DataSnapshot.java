// Stand-in for com.google.firebase.database.DataSnapshot (firebase-database is not served): an immutable copy of the
// data at a path of the data file. Values are as the real one gives them: String, Long, Double, Boolean, or
// Map<String, Object> for a node with children. Only the members the app calls.
package com.google.firebase.database;

import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String path) {
        Object v = value;
        for (String part : DatabaseReference.split(path)) {
            if (v instanceof Map) {
                v = ((Map<?, ?>) v).get(part);
            } else if (v instanceof List) {
                try {
                    int i = Integer.parseInt(part);
                    List<?> l = (List<?>) v;
                    v = i >= 0 && i < l.size() ? l.get(i) : null;
                } catch (NumberFormatException e) {
                    v = null;
                }
            } else {
                v = null;
            }
        }
        return new DataSnapshot(v);
    }

    public long getChildrenCount() {
        if (value instanceof Map) {
            return ((Map<?, ?>) value).size();
        }
        if (value instanceof List) {
            return ((List<?>) value).size();
        }
        return 0;
    }

    public Object getValue() {
        return value;
    }
}
