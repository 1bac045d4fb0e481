package app.billing;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every kind takes the same path, and nothing from the task's result is used.
 */
public final class ItemListener implements n3.d_2 {
    public final int kind;

    public ItemListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void j(n3.p_2 task) {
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
