// Stand-in for firebase-database (not served): builds a node from a plain value (a Map gives children, anything else a leaf).
package com.google.firebase.database.snapshot;

import java.util.Map;
import java.util.TreeMap;

public final class NodeUtilities {
    private NodeUtilities() {
    }

    public static Node NodeFromJSON(Object value, Node priority) {
        if (value instanceof Map) {
            TreeMap<ChildKey, Node> children = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Node child = NodeFromJSON(entry.getValue(), LeafNode.EMPTY);
                if (!child.isEmpty()) {
                    children.put(ChildKey.fromString(String.valueOf(entry.getKey())), child);
                }
            }
            return new ChildrenNode(children, priority);
        }
        return new LeafNode(value, priority);
    }
}
