/*
 * Serialises OngoingActivityStatus with two ids: the CharSequence list m as id 1 and the Bundle o
 * as id 2. The map n is never written directly. write rebuilds o from n, wrapping each StatusPart
 * in its own Bundle, and read unpacks o back into a new n. Keys pass through unchanged, so a round
 * trip keeps every non-null entry under its key.
 */
package androidx.wear.ongoing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import androidx.versionedparcelable.ParcelUtils;
import androidx.versionedparcelable.VersionedParcel;
import androidx.versionedparcelable.VersionedParcelable;

public final class OngoingActivityStatusParcelizer {
    public static OngoingActivityStatus read(VersionedParcel ps) {
        OngoingActivityStatus object = new OngoingActivityStatus();
        // m goes first, under id 1 (R8 had folded the id into the calls), on both read and write.
        object.m = ps.readList(object.m, 1);
        object.o = ps.readBundle(object.o, 2);
        // n is rebuilt from scratch, replacing the empty map the constructor made.
        object.n = new HashMap<>();
        // Each status part is stored in its own bundle under the key "a"
        for (String key : object.o.keySet()) {
            VersionedParcelable parcelable;
            try {
                // A value that is not a Bundle fails the cast, and an inner "a" value that is not
                // a ParcelImpl triggers the throw below. Both are caught as RuntimeException, so
                // only that key is dropped and the rest of the read goes on.
                Bundle bundle = (Bundle) object.o.getParcelable(key);
                if (bundle != null) {
                    // The class loader is set before getParcelable unparcels the bundle, so that
                    // the ParcelImpl stored under "a" can be instantiated.
                    bundle.setClassLoader(ParcelUtils.class.getClassLoader());
                    Parcelable inner = bundle.getParcelable("a");
                    if (!(inner instanceof ParcelImpl)) {
                        throw new IllegalArgumentException("Invalid parcel");
                    }
                    parcelable = ((ParcelImpl) inner).getVersionedParcel();
                } else {
                    parcelable = null;
                }
            }
            catch (RuntimeException e) {
                parcelable = null;
            }
            StatusPart statusPart = (StatusPart) parcelable;
            if (statusPart != null) {
                object.n.put(key, statusPart);
            }
        }
        return object;
    }

    public static void write(OngoingActivityStatus object, VersionedParcel ps) {
        // o is replaced on every write, so entries left from an earlier read or write never reach
        // the output.
        object.o = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) object.n.entrySet()) {
            Bundle extras = object.o;
            String key = (String) entry.getKey();
            VersionedParcelable value = (VersionedParcelable) entry.getValue();
            // Null map values are skipped, so they do not survive a round trip.
            if (value == null) continue;
            Bundle bundle = new Bundle();
            bundle.putParcelable("a", new ParcelImpl(value));
            extras.putParcelable(key, bundle);
        }
        ps.writeList(object.m, 1);
        ps.writeBundle(object.o, 2);
    }
}
