// Stand-in for firebase-database (not served): a node with named children, kept in key order.
package com.google.firebase.database.snapshot;

import java.util.Map;
import java.util.TreeMap;

public class ChildrenNode implements Node {
    final TreeMap<ChildKey, Node> children;
    final Node priority;

    public ChildrenNode(TreeMap<ChildKey, Node> children, Node priority) {
        this.children = children;
        this.priority = priority;
    }

    public abstract static class ChildVisitor {
        public abstract void visitChild(ChildKey name, Node child);
    }

    public void forEachChild(ChildVisitor visitor, boolean includePriority) {
        if (includePriority && !getPriority().isEmpty()) {
            visitor.visitChild(ChildKey.fromString(".priority"), getPriority());
        }
        for (Map.Entry<ChildKey, Node> entry : children.entrySet()) {
            visitor.visitChild(entry.getKey(), entry.getValue());
        }
    }

    /**
     * A ".priority" key is stored here as an ordinary child, whereas Firebase takes it as the
     * node's new priority.
     */
    Node withChild(ChildKey key, Node child) {
        TreeMap<ChildKey, Node> copy = new TreeMap<>(children);
        if (child.isEmpty()) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return new ChildrenNode(copy, priority);
    }

    Node getChild(ChildKey key) {
        Node child = children.get(key);
        return child == null ? LeafNode.EMPTY : child;
    }

    @Override
    public Node getPriority() {
        return priority == null ? LeafNode.EMPTY : priority;
    }

    @Override
    public boolean isLeafNode() {
        return false;
    }

    /**
     * Always a Map here, while Firebase gives a List when the keys are integers forming a dense
     * enough array.
     */
    @Override
    public Object getValue() {
        Map<String, Object> map = new java.util.HashMap<>();
        for (Map.Entry<ChildKey, Node> entry : children.entrySet()) {
            map.put(entry.getKey().asString(), entry.getValue().getValue());
        }
        return map.isEmpty() ? null : map;
    }

    @Override
    public boolean isEmpty() {
        return children.isEmpty();
    }

    @Override
    public Node updatePriority(Node priority) {
        return new ChildrenNode(children, priority);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChildrenNode && children.equals(((ChildrenNode) other).children)
                && getPriority().equals(((ChildrenNode) other).getPriority());
    }

    @Override
    public int hashCode() {
        return children.hashCode() * 31 + getPriority().hashCode();
    }
}
