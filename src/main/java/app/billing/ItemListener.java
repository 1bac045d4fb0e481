/*
 * Task completion listener that only null-checks the completed task and returns; it never reads
 * the task's result or exception, and every kind value takes the same path.
 */
package app.billing;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListener implements OnCompleteListener {
    public final int kind;

    public ItemListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        // Each case runs the same check, which throws if task is null and otherwise does nothing.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(task, "it");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(task, "it");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(task, "it");
                return;
            default:
                Intrinsics.checkNotNullParameter(task, "it");
                return;
        }
    }
}
