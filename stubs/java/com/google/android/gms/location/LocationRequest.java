// Stand-in for play-services-location (left out of the build: it needs the Play services app).
// LocationRequest: holds the priority and interval the app asks for; the stand-in client answers
// from Android's LocationManager whatever they are.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;

    private int priority;
    private final long intervalMillis;

    LocationRequest(int priority, long intervalMillis) {
        this.priority = checkPriority(priority);
        if (intervalMillis < 0) {
            throw new IllegalArgumentException("intervalMillis must be greater than or equal to 0");
        }
        this.intervalMillis = intervalMillis;
    }

    /** The library's defaults: balanced power, one hour. */
    @Deprecated
    public static LocationRequest create() {
        return new LocationRequest(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 3600000L);
    }

    @Deprecated
    public LocationRequest setPriority(int priority) {
        this.priority = checkPriority(priority);
        return this;
    }

    public int getPriority() {
        return priority;
    }

    static int checkPriority(int priority) {
        switch (priority) {
            case Priority.PRIORITY_HIGH_ACCURACY:
            case Priority.PRIORITY_BALANCED_POWER_ACCURACY:
            case Priority.PRIORITY_LOW_POWER:
            case Priority.PRIORITY_PASSIVE:
                return priority;
            default:
                throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }

    public static final class Builder {
        private final int priority;
        private final long intervalMillis;

        public Builder(int priority, long intervalMillis) {
            this.priority = checkPriority(priority);
            this.intervalMillis = intervalMillis;
        }

        public LocationRequest build() {
            return new LocationRequest(priority, intervalMillis);
        }
    }
}
