/*
 * Immutable value pairing a nonce with an optional cloud project number, with value-based
 * equality, hashing and string form.
 */
package integrity;

public final class IntegrityTokenRequest {
    public final String nonce;
    public final Long cloudProjectNumber;

    public IntegrityTokenRequest(String str, Long l) {
        this.nonce = str;
        this.cloudProjectNumber = l;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The nonce is dereferenced here and in hashCode, so it must be non-null; the project
        // number may be null, and two nulls compare equal.
        if ((obj instanceof IntegrityTokenRequest) && this.nonce.equals(((IntegrityTokenRequest) obj).nonce)) {
            Long l = ((IntegrityTokenRequest) obj).cloudProjectNumber;
            Long l2 = this.cloudProjectNumber;
            if (l2 != null ? l2.equals(l) : l == null) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = (this.nonce.hashCode() ^ 1000003) * 1000003;
        Long l = this.cloudProjectNumber;
        return (hashCode ^ (l == null ? 0 : l.hashCode())) * 1000003;
    }

    public final String toString() {
        String valueOf = String.valueOf(this.nonce);
        Long l = this.cloudProjectNumber;
        // The network part is always printed as null, since the class holds no such field.
        String result = "IntegrityTokenRequest{nonce=" + valueOf + ", cloudProjectNumber=" + l + ", network=null";
        result = result + "}";
        return result;
    }
}
