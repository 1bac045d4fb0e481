/*
 * Holds twenty-one lazily built default arrays, all from DefaultArrayFactory, each made on its
 * first getValue and then shared by every later reader. Most slots are Double[24] arrays from
 * kinds 8 to 24. Slot A is a Long[24] of zeros, B an Integer[24], and T and U String[24] arrays.
 * Four getters cast the cached arrays, and the other slots are read through the public fields.
 */
package app.weather3;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SeriesDefaults {
    public static final Lazy arraySlotA;
    public static final Lazy arraySlotB;
    public static final Lazy arraySlotC;
    public static final Lazy arraySlotD;
    public static final Lazy arraySlotE;
    public static final Lazy arraySlotF;
    public static final Lazy arraySlotG;
    public static final Lazy arraySlotH;
    public static final Lazy arraySlotI;
    public static final Lazy arraySlotJ;
    public static final Lazy arraySlotK;
    public static final Lazy arraySlotL;
    public static final Lazy arraySlotM;
    public static final Lazy arraySlotN;
    public static final Lazy arraySlotO;
    public static final Lazy arraySlotP;
    public static final Lazy arraySlotQ;
    public static final Lazy arraySlotR;
    public static final Lazy arraySlotS;
    public static final Lazy arraySlotT;
    public static final Lazy arraySlotU;

    static {
        arraySlotA = LazyKt.lazy(new DefaultArrayFactory(4));
        arraySlotB = LazyKt.lazy(new DefaultArrayFactory(6));
        arraySlotC = LazyKt.lazy(new DefaultArrayFactory(8));
        arraySlotD = LazyKt.lazy(new DefaultArrayFactory(9));
        arraySlotE = LazyKt.lazy(new DefaultArrayFactory(10));
        arraySlotF = LazyKt.lazy(new DefaultArrayFactory(11));
        arraySlotG = LazyKt.lazy(new DefaultArrayFactory(12));
        arraySlotH = LazyKt.lazy(new DefaultArrayFactory(13));
        arraySlotI = LazyKt.lazy(new DefaultArrayFactory(14));
        // J takes kind 16 and K takes 15, out of order with their neighbours; both give a
        // Double[24] of 0.0, so the swap does not change what either slot holds.
        arraySlotJ = LazyKt.lazy(new DefaultArrayFactory(16));
        arraySlotK = LazyKt.lazy(new DefaultArrayFactory(15));
        arraySlotL = LazyKt.lazy(new DefaultArrayFactory(17));
        arraySlotM = LazyKt.lazy(new DefaultArrayFactory(18));
        arraySlotN = LazyKt.lazy(new DefaultArrayFactory(19));
        arraySlotO = LazyKt.lazy(new DefaultArrayFactory(20));
        arraySlotP = LazyKt.lazy(new DefaultArrayFactory(21));
        arraySlotQ = LazyKt.lazy(new DefaultArrayFactory(22));
        arraySlotR = LazyKt.lazy(new DefaultArrayFactory(23));
        arraySlotS = LazyKt.lazy(new DefaultArrayFactory(24));
        arraySlotT = LazyKt.lazy(new DefaultArrayFactory(5));
        arraySlotU = LazyKt.lazy(new DefaultArrayFactory(7));
    }

    /**
     * The cast matches kind 4, which builds a Long[24]. The array returned is the cached instance,
     * so writes to it are visible to all callers.
     */
    public static Long[] getArraySlotA() {
        return (Long[]) arraySlotA.getValue();
    }

    public static Double[] getArraySlotC() {
        return (Double[]) arraySlotC.getValue();
    }

    public static Double[] getArraySlotL() {
        return (Double[]) arraySlotL.getValue();
    }

    public static Double[] getArraySlotS() {
        return (Double[]) arraySlotS.getValue();
    }
}
