package app.billing;

public final class FlowSupplier implements i6.a_2 {
    public final int kind;
    public final LocationViewModel2 owner;


    /**
     * kind 0 wraps locationClient's value and any other kind wraps statusFlow's value.
     */
    public final Object c() {
        switch (this.kind) {
            case 0:
                v6.f locationClientHandle = (v6.f) this.owner.locationClient.getValue();
                return new w6.b_2(locationClientHandle);
            default:
                v6.f statusProps = (v6.f) this.owner.statusFlow.getValue();
                return new w6.b_2(statusProps);
        }
    }

    public FlowSupplier(LocationViewModel2 locationViewModel, int i) {
        this.kind = i;
        this.owner = locationViewModel;
    }
}
