/*
 * Supplies lazy values for LocationViewModel2. Kind 0 exposes the view model's locationClient flow
 * read-only, and any other kind exposes its statusFlow read-only.
 */
package app.billing;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class FlowSupplier implements Function0 {
    public final int kind;
    public final LocationViewModel2 owner;


    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reading the lazy here creates the mutable flow on first use. asSharedFlow lets
                // callers collect from it but not emit to it.
                MutableSharedFlow locationClientHandle = (MutableSharedFlow) this.owner.locationClient.getValue();
                return FlowKt.asSharedFlow(locationClientHandle);
            default:
                MutableSharedFlow statusProps = (MutableSharedFlow) this.owner.statusFlow.getValue();
                return FlowKt.asSharedFlow(statusProps);
        }
    }

    public FlowSupplier(LocationViewModel2 locationViewModel, int i) {
        this.kind = i;
        this.owner = locationViewModel;
    }
}
