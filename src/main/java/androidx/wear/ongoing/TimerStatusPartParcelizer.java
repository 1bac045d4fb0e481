package androidx.wear.ongoing;

import s1.c;

public final class TimerStatusPartParcelizer {
    public static TimerStatusPart read(c ps) {
        TimerStatusPart object = new TimerStatusPart();
        object.m = ps.i(1) ? ps.m() : object.m;
        boolean current = object.n;
        object.n = ps.i(2) ? ps.e() : current;
        object.o = ps.i(3) ? ps.m() : object.o;
        object.p = ps.i(4) ? ps.m() : object.p;
        return object;
    }

    /**
     * A field is written only when it differs from its default (0, false, -1, -1). The reader
     * keeps that default when an id is absent, so every value survives a round trip.
     */
    public static void write(TimerStatusPart object, c ps) {
        if (0L != object.m) {
            ps.t(1);
            ps.C(object.m);
        }
        if (object.n) {
            ps.t(2);
            ps.u(object.n);
        }
        if (-1L != object.o) {
            ps.t(3);
            ps.C(object.o);
        }
        if (-1L != object.p) {
            ps.t(4);
            ps.C(object.p);
        }
    }
}
