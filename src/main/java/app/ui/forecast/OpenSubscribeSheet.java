/*
 * Event value carrying a list position. Two instances are equal exactly when their positions
 * match, and hashCode agrees with that.
 */
package app.ui.forecast;


public final class OpenSubscribeSheet extends SubscriptionEvent {
    public final int position;

    public OpenSubscribeSheet(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenSubscribeSheet)) {
            return false;
        }
        OpenSubscribeSheet other = (OpenSubscribeSheet) obj;
        // Position is the only field, so it alone decides equality.
        return this.position == other.position;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.position);
    }

    @Override
    public final String toString() {
        return new StringBuilder("OpenBotsheetSubscribe(position=").append(this.position).append(")").toString();
    }
}
