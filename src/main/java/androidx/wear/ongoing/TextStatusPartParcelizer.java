/*
 * Writes a TextStatusPart's m as a string under id 1 and reads it back. An m equal to "" is left
 * out, and read then keeps whatever a new TextStatusPart holds in m.
 */
package androidx.wear.ongoing;

import androidx.versionedparcelable.VersionedParcel;

public final class TextStatusPartParcelizer {
    public static TextStatusPart read(VersionedParcel ps) {
        TextStatusPart object = new TextStatusPart();
        object.m = ps.readString(object.m, 1);
        return object;
    }

    public static void write(TextStatusPart object, VersionedParcel ps) {
        if (!"".equals(object.m)) {
            ps.writeString(object.m, 1);
        }
    }
}
