/*
 * SheetAction that carries a card position. ToggleClickListener emits it for an unchecked card at
 * a position other than 0 or 1 whose item has isSubsEnabled false. Equality and the hash depend
 * only on the position, so two events for the same card compare equal.
 */
package app.ui.forecast;


public final class OpenBotsheetSubscribe extends SheetAction {
    public final int position;

    public OpenBotsheetSubscribe(int i) {
        this.position = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenBotsheetSubscribe)) {
            return false;
        }
        OpenBotsheetSubscribe navigateToSubs = (OpenBotsheetSubscribe) obj;
        return this.position == navigateToSubs.position;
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
