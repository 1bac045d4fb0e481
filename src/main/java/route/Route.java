/*
 * Holds one connection route as three final fields set once in the constructor: the target
 * address, the proxy and the resolved socket address. Two routes are equal only when all three
 * fields are equal, and the hash folds in the same three, so equal routes hash alike in sets and
 * maps.
 */
package route;

import java.net.InetSocketAddress;
import java.net.Proxy;
import okhttp3.Address;
import kotlin.jvm.internal.Intrinsics;

public final class Route {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress inetAddress) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(inetAddress, "socketAddress");
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = inetAddress;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Route) {
            Route route = (Route) other;
            if (Intrinsics.areEqual(route.address, this.address) && Intrinsics.areEqual(route.proxy, this.proxy) && Intrinsics.areEqual(route.socketAddress, this.socketAddress)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Expands to ((address hash + 17 * 31) * 31 + proxy hash) * 31 + socket hash.
        return this.socketAddress.hashCode() + ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Route{" + this.socketAddress + "}";
    }
}
