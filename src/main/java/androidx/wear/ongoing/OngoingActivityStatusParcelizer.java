package androidx.wear.ongoing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import s1.a_2;
import s1.c;
import s1.e_2;

public final class OngoingActivityStatusParcelizer {
    public static OngoingActivityStatus read(c ps) {
        OngoingActivityStatus object = new OngoingActivityStatus();
        // m goes first with no id on both read and write, so it must stay first on both sides.
        object.m = ps.l(object.m);
        object.o = ps.i(2) ? ps.f() : object.o;
        object.n = new HashMap<>();
        // Each status part is stored in its own bundle under the key "a"
        for (String key : object.o.keySet()) {
            e_2 parcelable;
            // Any runtime failure while unpacking one entry drops only that entry, not the whole
            // read.
            try {
                Bundle bundle = (Bundle) object.o.getParcelable(key);
                if (bundle != null) {
                    // The class loader is set before getParcelable so the nested ParcelImpl can be
                    // recreated.
                    bundle.setClassLoader(a_2.class.getClassLoader());
                    Parcelable inner = bundle.getParcelable("a");
                    if (!(inner instanceof ParcelImpl)) {
                        throw new IllegalArgumentException("Invalid parcel");
                    }
                    parcelable = ((ParcelImpl) inner).m;
                } else {
                    parcelable = null;
                }
            }
            catch (RuntimeException e) {
                parcelable = null;
            }
            // Null, invalid and failed entries are all skipped, so n only ever holds non-null
            // parts.
            StatusPart statusPart = (StatusPart) parcelable;
            if (statusPart != null) {
                object.n.put(key, statusPart);
            }
        }
        return object;
    }

    public static void write(OngoingActivityStatus object, c ps) {
        // o is always replaced from n, so anything it held before is discarded.
        object.o = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) object.n.entrySet()) {
            Bundle extras = object.o;
            String key = (String) entry.getKey();
            e_2 value = (e_2) entry.getValue();
            // Null values are left out, matching the reader, which never puts null into n.
            if (value == null) continue;
            Bundle bundle = new Bundle();
            bundle.putParcelable("a", new ParcelImpl(value));
            extras.putParcelable(key, bundle);
        }
        ps.B(object.m);
        // Id 2 is always written, even when n is empty.
        ps.t(2);
        ps.v(object.o);
    }
}
