// Stand-in for firebase-database (not served): the local tree of synced data; it holds the nodes written through it.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.Node;
import com.google.firebase.database.snapshot.NodeUtilities;
import com.google.firebase.database.snapshot.PriorityUtilities;

import java.util.HashMap;

public final class SyncTree {
    final HashMap<Path, Node> nodes = new HashMap<>();

    Node nodeAt(Path path) {
        Node node = nodes.get(path);
        return node == null ? NodeUtilities.NodeFromJSON(null, PriorityUtilities.parsePriority(null)) : node;
    }
}
