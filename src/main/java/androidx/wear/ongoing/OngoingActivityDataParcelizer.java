package androidx.wear.ongoing;

import s1.c;

public final class OngoingActivityDataParcelizer {
    /**
     * Starts from a new default object, so any id the stream lacks leaves that field at its
     * default.
     */
    public static OngoingActivityData read(c ps) {
        OngoingActivityData object = new OngoingActivityData();
        object.m = ps.o(object.m, 1);
        object.n = ps.o(object.n, 2);
        object.o = ps.i(3) ? ((OngoingActivityStatus)ps.s()) : object.o;
        object.p = ps.o(object.p, 4);
        object.q = ps.q(object.q, 5);
        object.r = ps.k(object.r, 6);
        object.s = ps.q(object.s, 7);
        object.t = ps.i(8) ? ps.m() : object.t;
        object.u = ps.q(object.u, 9);
        return object;
    }

    public static void write(OngoingActivityData object, c ps) {
        if (object.m != null) {
            ps.E(object.m, 1);
        }
        ps.E(object.n, 2);
        if (object.o != null) {
            ps.t(3);
            ps.I(object.o);
        }
        ps.E(object.p, 4);
        if (object.q != null) {
            ps.G(object.q, 5);
        }
        // An r of -1 is not written, so id 6 is absent and the reader's new object keeps its own
        // default instead.
        if (-1 != object.r) {
            ps.A(object.r, 6);
        }
        if (object.s != null) {
            ps.G(object.s, 7);
        }
        // t is always written under id 8, even when it is zero, unlike the optional fields around
        // it.
        ps.t(8);
        ps.C(object.t);
        if (object.u != null) {
            ps.G(object.u, 9);
        }
    }
}
