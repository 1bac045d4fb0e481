/*
 * An immutable event holding one connectivity flag with value equality. Two instances are equal
 * and hash the same exactly when their flags match, and toString prints only that flag.
 */
package app.billing;

public final class CapabilitiesChanged extends ActionEvent {

    public final boolean isNetworkConnected;
    // The same flag under the names the widget configure screens read.
    public final boolean available;
    public final boolean connected;

    /**
     * All three fields are final and set from the one argument, so they always agree. That is why
     * equals and hashCode need only look at isNetworkConnected.
     */
    public CapabilitiesChanged(boolean isNetworkConnected) {
        this.isNetworkConnected = isNetworkConnected;
        this.available = isNetworkConnected;
        this.connected = isNetworkConnected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapabilitiesChanged)) {
            return false;
        }
        return this.isNetworkConnected == ((CapabilitiesChanged) obj).isNetworkConnected;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isNetworkConnected);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CapabilitiesChanged(isNetworkConnected=");
        sb.append(this.isNetworkConnected);
        sb.append(')');
        return sb.toString();
    }
}
