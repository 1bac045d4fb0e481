// Stand-in for firebase-database (not served): a slash-separated location in the data tree.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Path {
    private final List<String> parts;

    public Path(String path) {
        parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
    }

    private Path(List<String> parts) {
        this.parts = parts;
    }

    public Path child(Path other) {
        List<String> joined = new ArrayList<>(parts);
        joined.addAll(other.parts);
        return new Path(joined);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Path && ((Path) other).parts.equals(parts);
    }

    @Override
    public int hashCode() {
        return parts.hashCode();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", parts);
    }
}
