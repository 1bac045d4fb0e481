/*
 * Map from Option to value that acts as a cache Key. Equality and hash come from the map contents.
 * The disk-cache digest is built by letting each option's updater write that option's key bytes
 * and value.
 */
package glide.option;

import androidx.collection.SimpleArrayMap;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            return this.values.equals(((Options) o).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    public final Object get(Option option) {
        SimpleArrayMap map = this.values;
        // containsKey is checked first, so a key explicitly mapped to null returns null instead of
        // the default. An option that is absent from the map returns its defaultValue.
        return map.containsKey(option) ? map.get(option) : option.defaultValue;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
        int index = 0;
        // Entries are visited in the map's index order, so the digest depends on that order.
        while (index < this.values.size()) {
            Option option = (Option) this.values.keyAt(index);
            Object value = this.values.valueAt(index);
            CacheKeyUpdater updater = option.updater;
            // The UTF-8 key bytes are encoded once and cached on the Option. Two threads that race
            // here each compute the same bytes.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.update(option.keyBytes, value, digest);
            index++;
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder0 = new StringBuilder();
        stringBuilder0.append("Options{values=");
        stringBuilder0.append(this.values);
        stringBuilder0.append('}');
        return stringBuilder0.toString();
    }
}
