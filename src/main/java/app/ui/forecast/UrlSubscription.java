/*
 * Value holder for a SubscriptionDelegate card: an image URL and whether the subscription is
 * enabled. The flag decides the image target, the action button and the result of a click.
 * Equality covers both fields.
 */
package app.ui.forecast;

import kotlin.jvm.internal.Intrinsics;

public final class UrlSubscription {
    public final String url;
    public final boolean isSubsEnabled;

    public UrlSubscription(String url, boolean isSubsEnabled) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.isSubsEnabled = isSubsEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UrlSubscription)) return false;
        UrlSubscription dataCls = (UrlSubscription) other;
        if (!Intrinsics.areEqual(this.url, dataCls.url)) return false;
        return this.isSubsEnabled == dataCls.isSubsEnabled;
    }

    @Override
    public final int hashCode() {
        // Computes url.hashCode() * 31 plus 1231 when enabled or 1237 when disabled.
        return Boolean.hashCode(this.isSubsEnabled) + this.url.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("DataCls(url=").append(this.url).append(", isSubsEnabled=").append(this.isSubsEnabled).append(")").toString();
    }
}
