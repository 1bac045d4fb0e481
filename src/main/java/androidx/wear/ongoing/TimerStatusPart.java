/*
 * Timer status value with four fields. equals and hashCode both use all four, so equal parts share
 * a hash. The starting values 0, false, -1 and -1 are exactly the ones TimerStatusPartParcelizer
 * leaves out on write.
 */
package androidx.wear.ongoing;

import java.util.Objects;

class TimerStatusPart extends StatusPart {
    public long m;
    public boolean n = false;
    public long o = -1L;
    public long p = -1L;

    public TimerStatusPart() {}

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TimerStatusPart)) {
            return false;
        }
        TimerStatusPart other = (TimerStatusPart)obj;
        if (this.m != other.m) return false;
        if (this.n != other.n) return false;
        if (this.o != other.o) return false;
        if (this.p != other.p) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.m, this.n, this.o, this.p);
    }
}
