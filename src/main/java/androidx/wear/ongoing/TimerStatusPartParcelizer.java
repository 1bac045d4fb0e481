/*
 * Writes each TimerStatusPart field under ids 1 to 4 only when it differs from its starting value.
 * read passes a new part's own values as defaults, so skipped fields come back unchanged.
 */
package androidx.wear.ongoing;

import androidx.versionedparcelable.VersionedParcel;

public final class TimerStatusPartParcelizer {
    public static TimerStatusPart read(VersionedParcel ps) {
        TimerStatusPart object = new TimerStatusPart();
        object.m = ps.readLong(object.m, 1);
        boolean current = object.n;
        object.n = ps.readBoolean(current, 2);
        object.o = ps.readLong(object.o, 3);
        object.p = ps.readLong(object.p, 4);
        return object;
    }

    /**
     * Example: a part with m 5000 and the rest at their starting values writes only id 1, and read
     * yields 5000, false, -1 and -1.
     */
    public static void write(TimerStatusPart object, VersionedParcel ps) {
        if (0L != object.m) {
            ps.writeLong(object.m, 1);
        }
        if (object.n) {
            ps.writeBoolean(object.n, 2);
        }
        if (-1L != object.o) {
            ps.writeLong(object.o, 3);
        }
        if (-1L != object.p) {
            ps.writeLong(object.p, 4);
        }
    }
}
