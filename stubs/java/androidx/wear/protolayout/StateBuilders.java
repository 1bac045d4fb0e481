// Stand-in for androidx.wear.protolayout:protolayout (not served here): the state a tile request carries.
package androidx.wear.protolayout;

public final class StateBuilders {
    private StateBuilders() {
    }

    public static final class State {
        private final String lastClickableId;

        State(String lastClickableId) {
            this.lastClickableId = lastClickableId;
        }

        /** Id of the Clickable that caused this request; empty when none did. */
        public String getLastClickableId() {
            return lastClickableId;
        }

        public static final class Builder {
            private String lastClickableId = "";

            public Builder() {
            }

            /** Stand-in only (the real builder has no setter): lets a host or test say which clickable was tapped. */
            public Builder setLastClickableId(String id) {
                this.lastClickableId = id;
                return this;
            }

            public State build() {
                return new State(lastClickableId);
            }
        }
    }
}
