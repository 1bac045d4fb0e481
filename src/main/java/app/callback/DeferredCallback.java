/*
 * Runnable that, when run, passes its stored index and Serializable value to the target's listener
 * through ResultListener.onResult; that listener must implement ResultListener or the cast fails.
 */
package app.callback;

import java.io.Serializable;

public final class DeferredCallback implements Runnable {
    public final int index;
    public final result.ResultTarget target;
    public final Object value;

    public DeferredCallback(result.ResultTarget resultTarget, int i, Serializable serializable) {
        this.target = resultTarget;
        this.index = i;
        this.value = serializable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((ResultListener) this.target.listener).onResult(this.index, (Serializable) this.value);
    }
}
