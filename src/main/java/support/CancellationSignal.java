/*
 * Lets a caller cancel work once and have a registered CancelHandler told about it. cancel sets
 * canceled under the object's lock and runs the handler outside it. setCancelHandler waits until a
 * running cancel finishes, then calls a new handler at once if cancellation already happened.
 */
package support;

public final class CancellationSignal {
    public boolean canceled;
    public CancelHandler cancelHandler;
    public boolean cancelling;

    public final void cancel() {
        CancelHandler handler;
        synchronized (this) {
            // Repeat calls stop here, so only the first cancel reaches a handler.
            if (canceled) {
                return;
            }
            canceled = true;
            cancelling = true;
            handler = cancelHandler;
        }
        // The handler runs outside the lock; setCancelHandler waits while cancelling is set.
        if (handler != null) {
            try {
                handler.onCancel();
            } catch (Throwable th) {
                // Clear the flag and wake waiters even when the handler throws, or
                // setCancelHandler would wait forever.
                synchronized (this) {
                    cancelling = false;
                    notifyAll();
                }
                throw th;
            }
        }
        synchronized (this) {
            cancelling = false;
            notifyAll();
        }
    }

    public final void setCancelHandler(CancelHandler cancelHandler) {
        synchronized (this) {
            while (cancelling) {
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
            if (this.cancelHandler == cancelHandler) {
                return;
            }
            this.cancelHandler = cancelHandler;
            if (!canceled || cancelHandler == null) {
                return;
            }
        }
        cancelHandler.onCancel();
    }
}
