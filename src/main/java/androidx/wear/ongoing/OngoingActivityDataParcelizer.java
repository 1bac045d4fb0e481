/*
 * Converts OngoingActivityData to and from a VersionedParcel, giving each field a fixed id from 1
 * to 9. write leaves out m, o, q, s and u when they are null, and r when it is -1. read passes a
 * fresh object's own values as defaults, so an id that was left out comes back as the value that
 * caused it to be skipped.
 */
package androidx.wear.ongoing;

import androidx.versionedparcelable.VersionedParcel;

public final class OngoingActivityDataParcelizer {
    /**
     * A missing id keeps the default passed in. For every field except r, that default is the
     * fresh object's null or zero.
     */
    public static OngoingActivityData read(VersionedParcel ps) {
        OngoingActivityData object = new OngoingActivityData();
        object.m = ps.readParcelable(object.m, 1);
        object.n = ps.readParcelable(object.n, 2);
        object.o = ps.readVersionedParcelable(object.o, 3);
        object.p = ps.readParcelable(object.p, 4);
        object.q = ps.readString(object.q, 5);
        object.r = ps.readInt(-1, 6);
        object.s = ps.readString(object.s, 7);
        object.t = ps.readLong(object.t, 8);
        object.u = ps.readString(object.u, 9);
        return object;
    }

    /**
     * The ids must stay the same as in read, or data written earlier is read into the wrong
     * fields.
     */
    public static void write(OngoingActivityData object, VersionedParcel ps) {
        if (object.m != null) {
            ps.writeParcelable(object.m, 1);
        }
        // n and p are written even when null, unlike the other object fields.
        ps.writeParcelable(object.n, 2);
        if (object.o != null) {
            ps.writeVersionedParcelable(object.o, 3);
        }
        ps.writeParcelable(object.p, 4);
        if (object.q != null) {
            ps.writeString(object.q, 5);
        }
        // An r of -1 is not written, so id 6 is absent and the reader falls back to -1 for it
        // instead.
        if (-1 != object.r) {
            ps.writeInt(object.r, 6);
        }
        if (object.s != null) {
            ps.writeString(object.s, 7);
        }
        // t is always written, so read never needs its zero default for data written here.
        ps.writeLong(object.t, 8);
        if (object.u != null) {
            ps.writeString(object.u, 9);
        }
    }
}
