/*
 * Holds a billing client and the purchase-flow parameters to launch with it, as an immutable value
 * with field-wise equality. Equality and hashing combine both fields, and the string form labels
 * itself DataClsBillingDialog.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import kotlin.jvm.internal.Intrinsics;

public final class BillingDialogData {
    public final BillingClient billingClient;
    public final BillingFlowParams billingFlowParams;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BillingDialogData)) return false;
        BillingDialogData billingDialogData = (BillingDialogData) other;
        BillingClient callback1 = this.billingClient;
        BillingClient callback2 = billingDialogData.billingClient;
        if (!Intrinsics.areEqual(callback1, callback2)) return false;
        if (!Intrinsics.areEqual(this.billingFlowParams, billingDialogData.billingFlowParams)) return false;
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the client's hash plus the params' hash, which matches the
        // two-field comparison in equals.
        return this.billingFlowParams.hashCode() + (this.billingClient.hashCode() * 31);
    }

    public final String toString() {
        return "DataClsBillingDialog(billingClient=" + this.billingClient + ", billingFlowParams=" + this.billingFlowParams + ")";
    }

    public BillingDialogData(BillingClient billingClient, BillingFlowParams billingFlowParams) {
        String str = "billingClient";
        // Only the client is null-checked; the params are stored as given.
        Intrinsics.checkNotNullParameter(billingClient, str);
        this.billingClient = billingClient;
        this.billingFlowParams = billingFlowParams;
    }


}
