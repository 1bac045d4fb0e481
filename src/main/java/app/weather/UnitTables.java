/*
 * Holds static Kotlin Lazy wrappers, each creating its array the first time getValue is called.
 * Each array comes from a ZeroFilledArrayFactory or MixedSizeArrayFactory with a fixed int
 * argument. Class loading only builds the wrappers, so no array exists until something asks for
 * it. Five typed getters unwrap particular tables and cast them; the remaining tables are reached
 * through their public Lazy fields.
 */
package app.weather;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Lazily created arrays, each built by one of the two array factories on first use. */
public abstract class UnitTables {

    /**
     * Each field name's number matches its factory argument: the L fields cover
     * ZeroFilledArrayFactory arguments 0 to 29 and the M fields MixedSizeArrayFactory arguments 0
     * to 16.
     */
    public static final Lazy tableL0 = LazyKt.lazy(new ZeroFilledArrayFactory(0));

    public static final Lazy tableL2 = LazyKt.lazy(new ZeroFilledArrayFactory(2));

    public static final Lazy tableL14 = LazyKt.lazy(new ZeroFilledArrayFactory(14));

    public static final Lazy tableL26 = LazyKt.lazy(new ZeroFilledArrayFactory(26));

    /**
     * Declaration order only affects when the wrappers are created, not when arrays are built,
     * since each factory runs on first access.
     */
    public static final Lazy tableM5 = LazyKt.lazy(new MixedSizeArrayFactory(5));

    public static final Lazy tableM6 = LazyKt.lazy(new MixedSizeArrayFactory(6));

    public static final Lazy tableM7 = LazyKt.lazy(new MixedSizeArrayFactory(7));

    public static final Lazy tableM8 = LazyKt.lazy(new MixedSizeArrayFactory(8));

    public static final Lazy tableM9 = LazyKt.lazy(new MixedSizeArrayFactory(9));

    public static final Lazy tableM10 = LazyKt.lazy(new MixedSizeArrayFactory(10));

    public static final Lazy tableL11 = LazyKt.lazy(new ZeroFilledArrayFactory(11));

    public static final Lazy tableL22 = LazyKt.lazy(new ZeroFilledArrayFactory(22));

    public static final Lazy tableM3 = LazyKt.lazy(new MixedSizeArrayFactory(3));

    public static final Lazy tableM11 = LazyKt.lazy(new MixedSizeArrayFactory(11));

    public static final Lazy tableM12 = LazyKt.lazy(new MixedSizeArrayFactory(12));

    public static final Lazy tableM13 = LazyKt.lazy(new MixedSizeArrayFactory(13));

    public static final Lazy tableM14 = LazyKt.lazy(new MixedSizeArrayFactory(14));

    public static final Lazy tableM15 = LazyKt.lazy(new MixedSizeArrayFactory(15));

    public static final Lazy tableM16 = LazyKt.lazy(new MixedSizeArrayFactory(16));

    public static final Lazy tableL1 = LazyKt.lazy(new ZeroFilledArrayFactory(1));

    public static final Lazy tableL3 = LazyKt.lazy(new ZeroFilledArrayFactory(3));

    public static final Lazy tableL4 = LazyKt.lazy(new ZeroFilledArrayFactory(4));

    public static final Lazy tableL5 = LazyKt.lazy(new ZeroFilledArrayFactory(5));

    public static final Lazy tableL6 = LazyKt.lazy(new ZeroFilledArrayFactory(6));

    public static final Lazy tableL7 = LazyKt.lazy(new ZeroFilledArrayFactory(7));

    public static final Lazy tableL8 = LazyKt.lazy(new ZeroFilledArrayFactory(8));

    public static final Lazy tableL9 = LazyKt.lazy(new ZeroFilledArrayFactory(9));

    public static final Lazy tableL10 = LazyKt.lazy(new ZeroFilledArrayFactory(10));

    public static final Lazy tableL12 = LazyKt.lazy(new ZeroFilledArrayFactory(12));

    public static final Lazy tableL13 = LazyKt.lazy(new ZeroFilledArrayFactory(13));

    public static final Lazy tableL15 = LazyKt.lazy(new ZeroFilledArrayFactory(15));

    public static final Lazy tableL16 = LazyKt.lazy(new ZeroFilledArrayFactory(16));

    public static final Lazy tableL17 = LazyKt.lazy(new ZeroFilledArrayFactory(17));

    public static final Lazy tableL18 = LazyKt.lazy(new ZeroFilledArrayFactory(18));

    public static final Lazy tableL19 = LazyKt.lazy(new ZeroFilledArrayFactory(19));

    public static final Lazy tableL20 = LazyKt.lazy(new ZeroFilledArrayFactory(20));

    public static final Lazy tableL21 = LazyKt.lazy(new ZeroFilledArrayFactory(21));

    public static final Lazy tableL23 = LazyKt.lazy(new ZeroFilledArrayFactory(23));

    public static final Lazy tableL24 = LazyKt.lazy(new ZeroFilledArrayFactory(24));

    public static final Lazy tableL25 = LazyKt.lazy(new ZeroFilledArrayFactory(25));

    public static final Lazy tableL27 = LazyKt.lazy(new ZeroFilledArrayFactory(27));

    public static final Lazy tableL28 = LazyKt.lazy(new ZeroFilledArrayFactory(28));

    public static final Lazy tableL29 = LazyKt.lazy(new ZeroFilledArrayFactory(29));

    public static final Lazy tableM0 = LazyKt.lazy(new MixedSizeArrayFactory(0));

    public static final Lazy tableM1 = LazyKt.lazy(new MixedSizeArrayFactory(1));

    public static final Lazy tableM2 = LazyKt.lazy(new MixedSizeArrayFactory(2));

    public static final Lazy tableM4 = LazyKt.lazy(new MixedSizeArrayFactory(4));

    /**
     * LazyKt.lazy uses the synchronized mode, so the factory runs at most once even under
     * concurrent first calls, and every later call returns the same cached array; callers share
     * it, so writing into it changes what all readers see.
     */
    public static Double[] getTableL2() {
        return (Double[]) tableL2.getValue();
    }

    /**
     * The array type is fixed only by this cast; a factory result of another type fails here with
     * ClassCastException.
     */
    public static Long[] getTableL0() {
        return (Long[]) tableL0.getValue();
    }

    public static Double[] getTableM0() {
        return (Double[]) tableM0.getValue();
    }

    /**
     * The getters expect different element types from the same factory class for different
     * arguments: Long for 0, Double for 2 and 5, Integer for 22.
     */
    public static Integer[] getTableL22() {
        return (Integer[]) tableL22.getValue();
    }

    public static Double[] getTableL5() {
        return (Double[]) tableL5.getValue();
    }
}
