/*
 * Adapts the outcomes of a Play services Task to a single Function1 callback. Success passes the
 * task result through unchanged, while cancellation and failure both call the callback with
 * Boolean.FALSE and drop the exception. kind selects a case label, but every case in each method
 * makes the same call, so the outcome never depends on kind.
 */
package app.billing;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

public final class TaskCallbackAdapter implements OnCanceledListener, OnFailureListener, OnSuccessListener {
    public final int kind;
    /**
     * The callback receives both the task result and Boolean.FALSE, so it must accept either type.
     */
    public final Function1 listener;

    public TaskCallbackAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.listener = callback;
    }

    @Override
    public void onCanceled() {
        Boolean bool;
        Function1 callback;
        switch (kind) {
            case 5:
                callback = this.listener;
                bool = Boolean.FALSE;
                callback.invoke(bool);
                return;
            case 8:
                callback = this.listener;
                bool = Boolean.FALSE;
                callback.invoke(bool);
                return;
            default:
                callback = this.listener;
                bool = Boolean.FALSE;
                callback.invoke(bool);
                return;
        }
    }

    @Override
    public void onFailure(Exception exception) {
        Boolean bool;
        Function1 callback;
        switch (kind) {
            case 4:
                callback = this.listener;
                bool = Boolean.FALSE;
                callback.invoke(bool);
                return;
            case 7:
                callback = this.listener;
                bool = Boolean.FALSE;
                callback.invoke(bool);
                return;
            default:
                callback = this.listener;
                bool = Boolean.FALSE;
                callback.invoke(bool);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            case 0:
                this.listener.invoke(obj);
                return;
            case 1:
                this.listener.invoke(obj);
                return;
            case 2:
                this.listener.invoke(obj);
                return;
            case 3:
                this.listener.invoke(obj);
                return;
            case 6:
                this.listener.invoke(obj);
                return;
            case 9:
                this.listener.invoke(obj);
                return;
            case 12:
                this.listener.invoke(obj);
                return;
            case 13:
                this.listener.invoke(obj);
                return;
            case 14:
                this.listener.invoke(obj);
                return;
            default:
                this.listener.invoke(obj);
                return;
        }
    }
}
