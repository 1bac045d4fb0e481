// Stand-in for firebase-database (not served): a node holding one value (or none: the empty node) and a priority.
package com.google.firebase.database.snapshot;

import java.util.Objects;

public class LeafNode implements Node {
    static final LeafNode EMPTY = new LeafNode(null, null);
    final Object value;
    final Node priority;

    LeafNode(Object value, Node priority) {
        this.value = value;
        this.priority = priority;
    }

    @Override
    public Node getPriority() {
        return priority == null ? EMPTY : priority;
    }

    @Override
    public boolean isLeafNode() {
        return value != null;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean isEmpty() {
        return value == null;
    }

    @Override
    public Node updatePriority(Node priority) {
        // An empty node keeps the new priority here, while in Firebase an empty node drops any
        // priority.
        return new LeafNode(value, priority);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LeafNode && Objects.equals(value, ((LeafNode) other).value)
                && Objects.equals(priority, ((LeafNode) other).priority);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, priority);
    }
}
