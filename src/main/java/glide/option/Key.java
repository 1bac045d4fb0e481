/*
 * Cache identity contract: implementers define equals and hashCode and feed their identity into a
 * disk-cache digest. CHARSET is UTF-8.
 */
package glide.option;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    @Override
    boolean equals(Object o);

    @Override
    int hashCode();

    public static final Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest digest);
}
