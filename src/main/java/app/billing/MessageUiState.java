/*
 * A dialog event that carries a message and an icon as int values, with value equality over both
 * fields.
 */
package app.billing;

public final class MessageUiState extends DialogEvent {
    public final int icon;
    public final int message;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageUiState)) return false;
        MessageUiState messageUiState = (MessageUiState) other;
        if (this.message != messageUiState.message) return false;
        if (this.icon != messageUiState.icon) return false;
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so message 2 with icon 5 hashes to 2*31+5 = 67.
        return Integer.hashCode(this.icon) + (Integer.hashCode(this.message) * 31);
    }

    public final String toString() {
        return "Message(message=" + this.message + ", icon=" + this.icon + ")";
    }

    /**
     * Takes the message first and the icon second.
     */
    public MessageUiState(int message, int icon) {
        super();
        this.message = message;
        this.icon = icon;
    }
}
