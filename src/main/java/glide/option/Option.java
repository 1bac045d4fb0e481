/*
 * A named option with a default value and a hook that adds its value to a disk-cache key. Its
 * identity rests on the key string alone.
 */
package glide.option;

import android.text.TextUtils;


public final class Option {
    /**
     * This updater writes nothing, so options made through create() add nothing to the disk-cache
     * digest.
     */
    public static final CacheKeyUpdater DEFAULT_UPDATER = (keyBytes, value, digest) -> { };
    // UTF-8 bytes of the key, filled in lazily by Options.
    public volatile byte[] keyBytes;
    public final String key;
    public final Object defaultValue;
    public final CacheKeyUpdater updater;

    public Option(String key, Object defaultValue, CacheKeyUpdater updater) {
        // Null or empty keys are rejected because equality, hashing and the cached key bytes all
        // derive from the key.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    public static Option create(String key, Object defaultValue) {
        return new Option(key, defaultValue, DEFAULT_UPDATER);
    }

    @Override
    public final boolean equals(Object o) {
        // Two options with the same key are equal even when their defaults or updaters differ.
        if (o instanceof Option) {
            return this.key.equals(((Option) o).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{key='" + this.key + "'}";
    }
}
