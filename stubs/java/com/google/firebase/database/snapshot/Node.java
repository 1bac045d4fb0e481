// Stand-in for firebase-database (not served): a node of the data tree, with the members the app's merged server-value code calls.
package com.google.firebase.database.snapshot;

public interface Node {
    Node getPriority();

    boolean isLeafNode();

    Object getValue();

    boolean isEmpty();

    Node updatePriority(Node priority);
}
