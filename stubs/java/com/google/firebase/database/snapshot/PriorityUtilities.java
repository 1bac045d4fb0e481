// Stand-in for firebase-database (not served): turns a priority value into a node.
package com.google.firebase.database.snapshot;

public final class PriorityUtilities {
    private PriorityUtilities() {
    }

    public static Node parsePriority(Object value) {
        return value == null ? LeafNode.EMPTY : new LeafNode(value, null);
    }
}
