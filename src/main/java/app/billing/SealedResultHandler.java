/*
 * Receives a PhotoItem and launches a coroutine in the owning LocationViewModel2's scope to handle
 * it. Kind 0 starts a StateFlowCollector and any other kind starts a ProductStateCollector, each
 * given the view model and the item. launch returns immediately, so invoke never waits for the
 * collector.
 */
package app.billing;

import app.photos.PhotoItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SealedResultHandler implements Function1 {
    public final int kind;
    public final LocationViewModel2 owner;


    @Override
    public final Object invoke(Object obj) {
        PhotoItem sealed = (PhotoItem) obj;
        switch (this.kind) {
            case 0:
                // A null item throws here, before anything is launched.
                Intrinsics.checkNotNullParameter(sealed, "sealed");
                LocationViewModel2 locationViewModel2 = this.owner;
                // EmptyCoroutineContext adds nothing to the scope's context, and
                // CoroutineStart.DEFAULT schedules the job right away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(locationViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateFlowCollector(locationViewModel2, sealed, null));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(sealed, "sealed");
                LocationViewModel2 locationViewModel = this.owner;
                BuildersKt.launch(ViewModelKt.getViewModelScope(locationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductStateCollector(locationViewModel, sealed, null));
                return Unit.INSTANCE;
        }
    }


    public SealedResultHandler(LocationViewModel2 locationVM2, int i) {
        this.kind = i;
        this.owner = locationVM2;
    }
}
