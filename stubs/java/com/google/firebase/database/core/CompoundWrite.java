// Stand-in for firebase-database (not served): a set of writes, each a node at a path.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.Node;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CompoundWrite implements Iterable<Map.Entry<Path, Node>> {
    private final LinkedHashMap<Path, Node> writes;

    private CompoundWrite(LinkedHashMap<Path, Node> writes) {
        this.writes = writes;
    }

    public static CompoundWrite emptyWrite() {
        return new CompoundWrite(new LinkedHashMap<>());
    }

    /**
     * Each path stays a separate entry here, while Firebase merges writes at nested paths into
     * one.
     */
    public CompoundWrite addWrite(Path path, Node node) {
        LinkedHashMap<Path, Node> copy = new LinkedHashMap<>(writes);
        copy.put(path, node);
        return new CompoundWrite(copy);
    }

    @Override
    public Iterator<Map.Entry<Path, Node>> iterator() {
        return writes.entrySet().iterator();
    }
}
