/*
 * Status holder: a list of CharSequence in m and a String-keyed map of StatusPart in n, with o as
 * the Bundle form of n built and unpacked by OngoingActivityStatusParcelizer.
 */
package androidx.wear.ongoing;

import android.os.Bundle;

import androidx.versionedparcelable.CustomVersionedParcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class OngoingActivityStatus extends CustomVersionedParcelable {
    public List<CharSequence> m = new ArrayList<CharSequence>();
    public Bundle o;
    public HashMap n = new HashMap<String, StatusPart>();

    public OngoingActivityStatus() {}
}
