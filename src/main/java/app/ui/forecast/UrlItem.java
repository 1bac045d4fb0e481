/*
 * Value holder that wraps one image URL for UrlImageDelegate. The URL is null-checked on
 * construction, and both equality and the hash come from the URL string alone.
 */
package app.ui.forecast;

import kotlin.jvm.internal.Intrinsics;

public final class UrlItem {
    public final String url;

    public UrlItem(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UrlItem)) return false;
        return Intrinsics.areEqual(this.url, ((UrlItem) other).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("DataCls(url=").append(this.url).append(")").toString();
    }
}
