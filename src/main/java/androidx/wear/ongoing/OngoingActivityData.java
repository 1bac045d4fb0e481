/*
 * Plain holder of nine public fields (two icons, a status, a pending intent, three strings, an int
 * and a long) that OngoingActivityDataParcelizer reads and writes.
 */
package androidx.wear.ongoing;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;

import androidx.versionedparcelable.VersionedParcelable;

class OngoingActivityData implements VersionedParcelable {
    public Icon m;
    public Icon n;
    public OngoingActivityStatus o;
    public PendingIntent p;
    public String q;
    public int r;
    public String s;
    public long t;
    public String u;

    public OngoingActivityData() {}
}
