/*
 * Maps a fixed integer kind to one piece of BillingViewModel state, read on each invoke call.
 * LiveData holders are returned as stored, while shared flows are returned as read-only views, so
 * callers can collect them but not emit. The view model itself is held rather than its values, so
 * each call reads its current fields.
 */
package app.billing;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import androidx.lifecycle.MutableLiveData;

/**
 * Exposes BillingViewModel state by kind. Kinds 0 to 3 and 6 return the stored values directly.
 * Kinds 4 and 5 wrap their flows in ReadonlySharedFlow, and any other kind wraps resultFlow.
 */
public final class FlowProvider implements Function0 {

    /**
     * Chooses the branch in invoke; any value outside 0 to 6 takes the default branch instead of
     * failing.
     */
    public final int kind;

    public final BillingViewModel billingViewModel;

    public FlowProvider(BillingViewModel billingViewModel, int i) {
        this.kind = i;
        this.billingViewModel = billingViewModel;
    }

    @Override
    public final Object invoke() {
        final int i = kind;
        final BillingViewModel billingViewModel = this.billingViewModel;
        switch (i) {
            case 0:
                return (MutableLiveData) billingViewModel.offerAvailable.getValue();
            case 1:
                return (MutableLiveData) billingViewModel.firstPrice.getValue();
            case 2:
                return (MutableLiveData) billingViewModel.secondPrice.getValue();
            case 3:
                return (MutableLiveData) billingViewModel.oneTimePrice.getValue();
            case 4: {
                MutableSharedFlow value = billingViewModel.getProductsFlow();
                // asSharedFlow wraps the same flow, so values the view model emits reach
                // collectors of the returned view.
                return FlowKt.asSharedFlow(value);
            }
            case 5: {
                MutableSharedFlow flow = billingViewModel.getUpdatesChannel();
                return FlowKt.asSharedFlow(flow);
            }
            case 6:
                return (MutableLiveData) billingViewModel.statusData.getValue();
            default: {
                MutableSharedFlow value = billingViewModel.getTrueFlow();
                return FlowKt.asSharedFlow(value);
            }
        }
    }
}
