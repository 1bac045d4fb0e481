/*
 * Caches the factory's result in a volatile field behind a sentinel; reads take no lock once it is
 * set, and the first read otherwise runs the factory under the object's lock.
 */
package lazy;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A value made once, on first use, by the given factory; thread-safe (as kotlin's lazy {}). */
public final class LazyValue implements Lazy, Serializable {
    /**
     * A sentinel rather than null, so a factory that returns null is cached and not run again.
     */
    private static final Object UNSET = new Object();
    private Function0 initializer;
    private volatile Object value = UNSET;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object v = value;
        if (v != UNSET) {
            return v;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have set it since the
            // unlocked read; if the factory throws, value stays UNSET and the next call retries.
            if (value == UNSET) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
