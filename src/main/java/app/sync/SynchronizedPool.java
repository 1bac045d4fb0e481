package app.sync;

import M.c;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every acquire b() and release a() of the base pool runs under the one lock object.
 */
public final class SynchronizedPool extends c {
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final Object b() {
        Object acquire;
        synchronized (this.lock) {
            acquire = super.b();
        }
        return acquire;
    }

    @Override
    public final boolean a(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "instance");
        boolean release;
        synchronized (this.lock) {
            release = super.a(obj);
        }
        return release;
    }
}
