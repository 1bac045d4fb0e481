/*
 * Continuation for BillingViewModel.restorePurchases. It keeps the billing client, a saved
 * argument and the view model across suspension, and resuming calls restorePurchases with this
 * object.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public final BillingViewModel outer;

    public Object savedArg;
    public com.android.billingclient.api.BillingClient billingClient;
    public BillingViewModel savedQuery;
    public Object result;
    public int label;
    public RefreshContinuation(BillingViewModel BillingViewModel1, Continuation continuation) {
        super(continuation);
        this.outer = BillingViewModel1;
    }

    public final Object invokeSuspend(Object object1) {
        this.result = object1;
        // -Integer.MIN_VALUE equals Integer.MIN_VALUE, so this sets the top bit of label before
        // re-entering.
        this.label |= -Integer.MIN_VALUE;
        return BillingViewModel.restorePurchases(outer, this);
    }
}
