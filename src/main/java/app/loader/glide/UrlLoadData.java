/*
 * Wraps a source key and a fetcher, passing both unchanged to the p_2 superclass constructor.
 */
package app.loader.glide;

import M3.p_2;

public final class UrlLoadData extends p_2 {
    public UrlLoadData(Object sourceKey, Object fetcher) {
        super(sourceKey, fetcher);
    }
}
