/*
 * A dialog event that says whether subscriptions are enabled. Equality, the hash and the string
 * form use only isSubsEnabled, and the constructor copies it into the other two flags, so all
 * three always agree.
 */
package app.billing;

public final class SubsStatusState extends DialogEvent {
    public final boolean isSubsEnabled;
    // The same flag under the names the widget configure screens read.
    public final boolean active;
    public final boolean enabled;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubsStatusState)) return false;
        if (this.isSubsEnabled != ((SubsStatusState) other).isSubsEnabled) return false;
        return true;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isSubsEnabled);
    }

    public final String toString() {
        return "SubsStatus(isSubsEnabled=" + this.isSubsEnabled + ")";
    }

    public SubsStatusState(boolean isSubsEnabled) {
        super();
        this.isSubsEnabled = isSubsEnabled;
        this.active = isSubsEnabled;
        this.enabled = isSubsEnabled;
    }
}
