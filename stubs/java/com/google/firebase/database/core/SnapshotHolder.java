// Stand-in for firebase-database (not served): holds a root node that writes at paths replace parts of.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.Node;
import com.google.firebase.database.snapshot.NodeUtilities;

import java.util.HashMap;
import java.util.Map;

public final class SnapshotHolder {
    private Node rootNode;

    public SnapshotHolder(Node rootNode) {
        this.rootNode = rootNode;
    }

    public Node getRootNode() {
        return rootNode;
    }

    public void update(Path path, Node node) {
        // An empty path gives one empty key, so the node goes under "" instead of replacing the
        // root as Firebase does.
        String[] parts = path.toString().substring(1).split("/");
        Object root = rootNode.getValue();
        Map<String, Object> map = root instanceof Map ? new HashMap<>((Map<String, Object>) root) : new HashMap<>();
        Map<String, Object> at = map;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = at.get(parts[i]);
            Map<String, Object> copy = next instanceof Map ? new HashMap<>((Map<String, Object>) next) : new HashMap<>();
            at.put(parts[i], copy);
            at = copy;
        }
        at.put(parts[parts.length - 1], node.getValue());
        rootNode = NodeUtilities.NodeFromJSON(map, rootNode.getPriority());
    }
}
