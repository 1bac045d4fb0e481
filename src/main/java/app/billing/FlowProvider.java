package app.billing;

/**
 * Exposes BillingViewModel state by kind. Kinds 0 to 3 and 6 return the stored values directly.
 * Kinds 4 and 5 wrap their flows in w6.b_2, and any other kind wraps resultFlow.
 */
public final class FlowProvider implements i6.a_2 {

    public final int kind;

    public final BillingViewModel billingViewModel;

    public FlowProvider(BillingViewModel billingViewModel, int i) {
        this.kind = i;
        this.billingViewModel = billingViewModel;
    }

    @Override
    public final Object c() {
        final int i = kind;
        final BillingViewModel billingViewModel = this.billingViewModel;
        switch (i) {
            case 0:
                return (androidx.lifecycle.B_2) billingViewModel.offerAvailable.getValue();
            case 1:
                return (androidx.lifecycle.B_2) billingViewModel.firstPrice.getValue();
            case 2:
                return (androidx.lifecycle.B_2) billingViewModel.secondPrice.getValue();
            case 3:
                return (androidx.lifecycle.B_2) billingViewModel.oneTimePrice.getValue();
            case 4: {
                v6.f value = (v6.f) billingViewModel.stateFlow.getValue();
                // Each call creates a new wrapper around the same underlying flow.
                return new w6.b_2(value);
            }
            case 5: {
                v6.f flow = billingViewModel.getEventFlow();
                return new w6.b_2(flow);
            }
            case 6:
                return (androidx.lifecycle.B_2) billingViewModel.statusData.getValue();
            default: {
                v6.f value = (v6.f) billingViewModel.resultFlow.getValue();
                return new w6.b_2(value);
            }
        }
    }
}
