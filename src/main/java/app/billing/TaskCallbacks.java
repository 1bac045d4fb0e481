package app.billing;

import n3.c;
import n3.d_2;
import n3.e_2;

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
                j6.g.e("task", task);
                LocationViewModel locationViewModel1 = this.owner;
                locationViewModel1.getClass();
                t6.x_2.l(androidx.lifecycle.N_2.h(locationViewModel1), null, new PurchaseStateCollector(locationViewModel1, task, null), 3);
                return;
            default:
                j6.g.e("task", task);
                LocationViewModel locationViewModel = this.owner;
                locationViewModel.getClass();
                t6.x_2.l(androidx.lifecycle.N_2.h(locationViewModel), null, new PurchaseStateCollector(locationViewModel, task, null), 3);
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
