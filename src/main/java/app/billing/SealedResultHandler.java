package app.billing;

import app.photos.PhotoItem;

public final class SealedResultHandler implements i6.l_2 {
    public final int kind;
    public final LocationViewModel2 owner;


    /**
     * kind 0 starts a StateFlowCollector and any other kind a ProductStateCollector, each for the
     * owner with the received PhotoItem. A null item is rejected first.
     */
    @Override
    public final Object m(Object obj) {
        PhotoItem sealed = (PhotoItem) obj;
        switch (this.kind) {
            case 0:
                j6.g.e("sealed", sealed);
                LocationViewModel2 locationViewModel2 = this.owner;
                t6.x_2.l(androidx.lifecycle.N_2.h(locationViewModel2), null, new StateFlowCollector(locationViewModel2, sealed, null), 3);
                return W5.s_2.a;
            default:
                j6.g.e("sealed", sealed);
                LocationViewModel2 locationViewModel = this.owner;
                t6.x_2.l(androidx.lifecycle.N_2.h(locationViewModel), null, new ProductStateCollector(locationViewModel, sealed, null), 3);
                return W5.s_2.a;
        }
    }


    public SealedResultHandler(LocationViewModel2 locationVM2, int i) {
        this.kind = i;
        this.owner = locationVM2;
    }
}
