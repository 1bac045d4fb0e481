/*
 * Immutable value made of a url and two flags, with field-wise equals, hashCode and toString. The
 * url must be non-null, which the constructor checks.
 */
package app.ui.forecast;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionState {
    public final String url;
    public final boolean isSubsEnabled;
    public final boolean isChecked;

    public SubscriptionState(String url, boolean isSubsEnabled, boolean isChecked) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.isSubsEnabled = isSubsEnabled;
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionState)) {
            return false;
        }
        SubscriptionState other = (SubscriptionState) obj;
        // Fields are compared in declaration order, and the first difference returns false.
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (this.isSubsEnabled != other.isSubsEnabled) {
            return false;
        }
        return this.isChecked == other.isChecked;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. So a url hashing to h, with
        // isSubsEnabled true and isChecked false, yields (h*31 + 1231)*31 + 1237, and int overflow
        // simply wraps.
        int result = this.url.hashCode();
        int result2 = result * 31;
        result = Boolean.hashCode(this.isSubsEnabled);
        result2 += result;
        return result2 * 31 + Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder();
        str.append("DataCls(url=");
        str.append(this.url);
        str.append(", isSubsEnabled=");
        str.append(this.isSubsEnabled);
        str.append(", isChecked=");
        str.append(this.isChecked);
        str.append(")");
        return str.toString();
    }
}
