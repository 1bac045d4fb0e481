/*
 * A listener for location tasks. On completion every kind launches a PurchaseStateCollector for
 * the task in the owner's view-model scope; on failure or cancellation every kind calls the
 * owner's loadAddress. The kind value only tells instances apart, and LocationPermissionCheck
 * registers kinds 1 to 4 for cancellation and failure.
 */
package app.billing;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TaskCallbacks implements OnCompleteListener, OnCanceledListener, OnFailureListener {
    public final int kind;
    public final LocationViewModel owner;

    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(task, "task");
                LocationViewModel locationViewModel1 = this.owner;
                // getClass is called only for its null check on the owner, before the owner is
                // used.
                locationViewModel1.getClass();
                // A completion listener sees every outcome, so the collector receives the task
                // whether it succeeded, failed or was canceled.
                BuildersKt.launch(ViewModelKt.getViewModelScope(locationViewModel1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseStateCollector(locationViewModel1, task));
                return;
            default:
                Intrinsics.checkNotNullParameter(task, "task");
                LocationViewModel locationViewModel = this.owner;
                locationViewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(locationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseStateCollector(locationViewModel, task));
                return;
        }
    }

    public final void onFailure(Exception exception) {
        switch (this.kind) {
            case 0:
                // The exception is not examined; every kind falls back to loadAddress.
                this.owner.loadAddress();
                return;
            default:
                this.owner.loadAddress();
                return;
        }
    }

    public final void onCanceled() {
        switch (this.kind) {
            case 0:
                this.owner.loadAddress();
                return;
            case 1:
                this.owner.loadAddress();
                return;
            case 2:
            // Kind 2 and any kind not listed share this branch.
            default:
                this.owner.loadAddress();
                return;
            case 3:
                this.owner.loadAddress();
                return;
            case 4:
                this.owner.loadAddress();
                return;
        }
    }

    public TaskCallbacks(LocationViewModel locationViewModel, int i) {
        this.kind = i;
        this.owner = locationViewModel;
    }


}
