package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class BillingDialogData {
    public final L0.a_2 billingClient;
    public final L0.e_2 billingFlowParams;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BillingDialogData)) return false;
        BillingDialogData billingDialogData = (BillingDialogData) other;
        L0.a_2 callback1 = this.billingClient;
        L0.a_2 callback2 = billingDialogData.billingClient;
        if (!Intrinsics.areEqual(callback1, callback2)) return false;
        if (!Intrinsics.areEqual(this.billingFlowParams, billingDialogData.billingFlowParams)) return false;
        return true;
    }

    public final int hashCode() {
        // The hash is 31 × client hash + params hash. Both fields are dereferenced here.
        return this.billingFlowParams.hashCode() + (this.billingClient.hashCode() * 31);
    }

    public final String toString() {
        return "DataClsBillingDialog(billingClient=" + this.billingClient + ", billingFlowParams=" + this.billingFlowParams + ")";
    }

    public BillingDialogData(L0.a_2 billingClient, L0.e_2 billingFlowParams) {
        String str = "billingClient";
        // Only billingClient is checked for null. billingFlowParams is stored as given.
        Intrinsics.checkNotNullParameter(billingClient, str);
        this.billingClient = billingClient;
        this.billingFlowParams = billingFlowParams;
    }


}
