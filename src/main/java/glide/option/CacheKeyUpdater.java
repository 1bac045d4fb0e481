/*
 * Writes an option's key bytes and value into a cache-key digest.
 */
package glide.option;

import java.security.MessageDigest;

public interface CacheKeyUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest digest);
}
