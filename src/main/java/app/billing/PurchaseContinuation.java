/*
 * Continuation for BillingViewModel.acknowledgePurchase. Its fields hold the purchase, the
 * acknowledgement flag and a saved view model across suspension, and resuming calls that method
 * again with this object.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl {
    public final BillingViewModel outer;

    public Object result;
    public int label;
    public boolean acknowledged;
    public Purchase purchase;
    public BillingViewModel savedQuery;
    public PurchaseContinuation(BillingViewModel billingViewModel, Continuation continuation) {
        super(continuation);
        this.outer = billingViewModel;
    }

    public final Object invokeSuspend(Object object1) {
        this.result = object1;
        // -Integer.MIN_VALUE overflows back to Integer.MIN_VALUE, so this line sets the top bit of
        // label before acknowledgePurchase is re-entered.
        this.label |= -Integer.MIN_VALUE;
        return outer.acknowledgePurchase(false, null, this);
    }
}
