package app.weather;

import app.defaults.ArrayFactory;

/**
 * Shared holders, each wrapping an ArrayFactory of its own mode.
 */
public abstract class LazyHolders {
    /**
     * Each field's number equals its ArrayFactory mode (lazyValue1 uses mode 1). Keep them paired
     * when adding or moving holders.
     */
    public static final W5.i_2 lazyValue1 = new W5.i_2(new ArrayFactory(1));
    public static final W5.i_2 lazyValue2 = new W5.i_2(new ArrayFactory(2));
    public static final W5.i_2 lazyValue3 = new W5.i_2(new ArrayFactory(3));
    public static final W5.i_2 lazyValue4 = new W5.i_2(new ArrayFactory(4));
    public static final W5.i_2 lazyValue5 = new W5.i_2(new ArrayFactory(5));
    public static final W5.i_2 lazyValue6 = new W5.i_2(new ArrayFactory(6));
    public static final W5.i_2 lazyValue7 = new W5.i_2(new ArrayFactory(7));
    public static final W5.i_2 lazyValue8 = new W5.i_2(new ArrayFactory(8));
}
