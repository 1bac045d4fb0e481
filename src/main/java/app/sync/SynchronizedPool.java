/*
 * Wraps the AndroidX SimplePool so several threads can share one fixed-capacity pool of reusable
 * objects, with each call passing to the base class only while the lock is held.
 */
package app.sync;

import androidx.core.util.Pools;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every acquire() and release() of the base pool runs under the one lock object.
 */
public final class SynchronizedPool extends Pools.SimplePool {
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final Object acquire() {
        Object acquire;
        synchronized (this.lock) {
            // The base pool returns null when it holds no instance.
            acquire = super.acquire();
        }
        return acquire;
    }

    @Override
    public final boolean release(Object obj) {
        // A null instance is rejected before the lock is taken.
        Intrinsics.checkNotNullParameter(obj, "instance");
        boolean release;
        synchronized (this.lock) {
            release = super.release(obj);
        }
        return release;
    }
}
