/*
 * SubscriptionEvent that carries a position. Two instances are equal exactly when their positions
 * match, and the hash is the position value itself, so equal events hash alike.
 */
package app.ui.forecast;


public final class SetNotiStyle extends SubscriptionEvent {
    public final int position;

    public SetNotiStyle(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetNotiStyle)) return false;
        return this.position == ((SetNotiStyle) other).position;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.position);
    }

    @Override
    public final String toString() {
        return new StringBuilder("SetNotiStyle(position=").append(this.position).append(")").toString();
    }
}
