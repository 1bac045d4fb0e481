package app.billing;

import n3.c;
import n3.d_2;
import n3.e_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * One class covers several listener roles, and kind selects the branch. Every kind behaves the
 * same in each method.
 */
public final class TaskCallbacks implements d_2, c, e_2 {
    public final int kind;
    public final LocationViewModel owner;

    /**
     * Each kind starts a PurchaseStateCollector for the owner, passing it the task.
     */
    public final void j(n3.p_2 task) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(task, "task");
                LocationViewModel locationViewModel1 = this.owner;
                locationViewModel1.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(locationViewModel1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseStateCollector(locationViewModel1, task, null));
                return;
            default:
                Intrinsics.checkNotNullParameter(task, "task");
                LocationViewModel locationViewModel = this.owner;
                locationViewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(locationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseStateCollector(locationViewModel, task, null));
                return;
        }
    }

    /**
     * On failure every kind falls back to loadAddress, and the exception is not used.
     */
    public final void f(Exception exception) {
        switch (this.kind) {
            case 0:
                this.owner.loadAddress();
                return;
            default:
                this.owner.loadAddress();
                return;
        }
    }

    /**
     * Runs loadAddress for every kind, including values outside 0 to 4.
     */
    public final void b() {
        switch (this.kind) {
            case 0:
                this.owner.loadAddress();
                return;
            case 1:
                this.owner.loadAddress();
                return;
            case 2:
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
