// Stand-in for androidx.wear.protolayout:protolayout (not served here): the layouts a tile shows over time.
package androidx.wear.protolayout;

import androidx.wear.protolayout.LayoutElementBuilders.Layout;
import androidx.wear.protolayout.LayoutElementBuilders.LayoutElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimelineBuilders {
    private TimelineBuilders() {
    }

    public static final class TimeInterval {
        private final long startMillis;
        private final long endMillis;

        TimeInterval(long startMillis, long endMillis) {
            this.startMillis = startMillis;
            this.endMillis = endMillis;
        }

        public long getStartMillis() {
            return startMillis;
        }

        public long getEndMillis() {
            return endMillis;
        }

        public static final class Builder {
            private long startMillis;
            private long endMillis;

            public Builder() {
            }

            public Builder setStartMillis(long startMillis) {
                this.startMillis = startMillis;
                return this;
            }

            public Builder setEndMillis(long endMillis) {
                this.endMillis = endMillis;
                return this;
            }

            public TimeInterval build() {
                return new TimeInterval(startMillis, endMillis);
            }
        }
    }

    public static final class TimelineEntry {
        private final TimeInterval validity;
        private final Layout layout;

        TimelineEntry(TimeInterval validity, Layout layout) {
            this.validity = validity;
            this.layout = layout;
        }

        public TimeInterval getValidity() {
            return validity;
        }

        public Layout getLayout() {
            return layout;
        }

        /** An entry valid at all times, showing the element. */
        public static TimelineEntry fromLayoutElement(LayoutElement layoutElement) {
            return new Builder().setLayout(Layout.fromLayoutElement(layoutElement)).build();
        }

        public static final class Builder {
            private TimeInterval validity;
            private Layout layout;

            public Builder() {
            }

            public Builder setValidity(TimeInterval validity) {
                this.validity = validity;
                return this;
            }

            public Builder setLayout(Layout layout) {
                this.layout = layout;
                return this;
            }

            public TimelineEntry build() {
                return new TimelineEntry(validity, layout);
            }
        }
    }

    public static final class Timeline {
        private final List<TimelineEntry> timelineEntries;

        Timeline(List<TimelineEntry> timelineEntries) {
            this.timelineEntries = Collections.unmodifiableList(timelineEntries);
        }

        public List<TimelineEntry> getTimelineEntries() {
            return timelineEntries;
        }

        /** A timeline of one entry, valid at all times, showing the element. */
        public static Timeline fromLayoutElement(LayoutElement layoutElement) {
            return new Builder().addTimelineEntry(TimelineEntry.fromLayoutElement(layoutElement)).build();
        }

        public static final class Builder {
            private final List<TimelineEntry> timelineEntries = new ArrayList<>();

            public Builder() {
            }

            public Builder addTimelineEntry(TimelineEntry timelineEntry) {
                timelineEntries.add(timelineEntry);
                return this;
            }

            public Timeline build() {
                return new Timeline(new ArrayList<>(timelineEntries));
            }
        }
    }
}
