package app.billing;

import com.android.billingclient.api.Purchase;

public final class PurchaseContinuation extends c6.c {
    public final BillingViewModel outer;

    public Object result;
    public int label;
    public boolean acknowledged;
    public Purchase purchase;
    public BillingViewModel savedQuery;
    public PurchaseContinuation(BillingViewModel billingViewModel, a6.d_2 continuation) {
        super(continuation);
        this.outer = billingViewModel;
    }

    public final Object n(Object object1) {
        this.result = object1;
        // Sets the sign bit of label, because -Integer.MIN_VALUE overflows back to
        // Integer.MIN_VALUE. The call then resumes with false and null, and its state comes from
        // this object's fields.
        this.label |= -Integer.MIN_VALUE;
        return outer.acknowledgePurchase(false, null, this);
    }
}
