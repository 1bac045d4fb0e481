// Stand-in for firebase-database (not served): gives the node that a server value is resolved against.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.Node;

public abstract class ValueProvider {
    public abstract ValueProvider getImmediateChild(ChildKey childKey);

    public abstract Node node();

    public static class DeferredValueProvider extends ValueProvider {
        private final SyncTree tree;
        private final Path path;

        public DeferredValueProvider(SyncTree tree, Path path) {
            this.tree = tree;
            this.path = path;
        }

        @Override
        public ValueProvider getImmediateChild(ChildKey childKey) {
            return new DeferredValueProvider(tree, path.child(new Path(childKey.asString())));
        }

        @Override
        public Node node() {
            // Sees only a node stored at this exact path, not one inside an ancestor's data.
            return tree.nodeAt(path);
        }
    }
}
