package androidx.wear.ongoing;

import s1.c;

public final class TextStatusPartParcelizer {
    public static TextStatusPart read(c ps) {
        TextStatusPart object = new TextStatusPart();
        object.m = ps.q(object.m, 1);
        return object;
    }

    public static void write(TextStatusPart object, c ps) {
        // An empty m is left out, so the reader keeps the starting value of its new
        // TextStatusPart.
        if (!"".equals(object.m)) {
            ps.G(object.m, 1);
        }
    }
}
