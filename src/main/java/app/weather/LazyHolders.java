/*
 * Eight static Lazy values whose ArrayFactory runs on first access to that holder's value, not
 * when the class loads. LazyKt.lazy with no mode argument synchronizes that first computation, so
 * every caller sees one result.
 */
package app.weather;

import app.defaults.ArrayFactory;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Shared holders, each wrapping an ArrayFactory of its own mode.
 */
public abstract class LazyHolders {
    public static final Lazy lazyValue1 = LazyKt.lazy(new ArrayFactory(1));
    public static final Lazy lazyValue2 = LazyKt.lazy(new ArrayFactory(2));
    public static final Lazy lazyValue3 = LazyKt.lazy(new ArrayFactory(3));
    public static final Lazy lazyValue4 = LazyKt.lazy(new ArrayFactory(4));
    public static final Lazy lazyValue5 = LazyKt.lazy(new ArrayFactory(5));
    public static final Lazy lazyValue6 = LazyKt.lazy(new ArrayFactory(6));
    public static final Lazy lazyValue7 = LazyKt.lazy(new ArrayFactory(7));
    public static final Lazy lazyValue8 = LazyKt.lazy(new ArrayFactory(8));
}
