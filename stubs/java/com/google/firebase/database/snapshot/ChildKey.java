// Stand-in for firebase-database (not served): the name of a child in the data tree.
package com.google.firebase.database.snapshot;

public final class ChildKey implements Comparable<ChildKey> {
    private final String key;

    private ChildKey(String key) {
        this.key = key;
    }

    public static ChildKey fromString(String key) {
        return new ChildKey(key);
    }

    public String asString() {
        return key;
    }

    @Override
    public int compareTo(ChildKey other) {
        // Plain string order puts "10" before "9", while Firebase sorts integer keys first, in
        // numeric order.
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChildKey && ((ChildKey) other).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
