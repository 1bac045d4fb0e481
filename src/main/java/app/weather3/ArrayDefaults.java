/*
 * Holds twenty-five lazily built default arrays as public static fields, each made on its first
 * getValue call and then reused for every later read. Slots P through S come from
 * DefaultArrayFactory kinds 0 to 3, each a Double[7] of 0.0; the rest come from FormatFactory with
 * the integer shown. Four typed getters cast the cached value, and the other slots are read
 * through the fields directly.
 */
package app.weather3;

import kotlin.Lazy;
import app.weather2.FormatFactory;
import kotlin.LazyKt;

public abstract class ArrayDefaults {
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
    public static final Lazy arraySlotV;
    public static final Lazy arraySlotW;
    public static final Lazy arraySlotX;
    public static final Lazy arraySlotY;

    static {
        // LazyKt.lazy with one argument uses the synchronized mode, so concurrent first reads
        // still run each factory once. The FormatFactory arguments are not in slot order (K gets
        // 20, T through Y get 10 and 12 to 16), so keep each pairing when adding or moving slots.
        arraySlotA = LazyKt.lazy(new FormatFactory(9));
        arraySlotB = LazyKt.lazy(new FormatFactory(11));
        arraySlotC = LazyKt.lazy(new FormatFactory(17));
        arraySlotD = LazyKt.lazy(new FormatFactory(18));
        arraySlotE = LazyKt.lazy(new FormatFactory(19));
        arraySlotF = LazyKt.lazy(new FormatFactory(21));
        arraySlotG = LazyKt.lazy(new FormatFactory(22));
        arraySlotH = LazyKt.lazy(new FormatFactory(23));
        arraySlotI = LazyKt.lazy(new FormatFactory(24));
        arraySlotJ = LazyKt.lazy(new FormatFactory(25));
        arraySlotK = LazyKt.lazy(new FormatFactory(20));
        arraySlotL = LazyKt.lazy(new FormatFactory(26));
        arraySlotM = LazyKt.lazy(new FormatFactory(27));
        arraySlotN = LazyKt.lazy(new FormatFactory(28));
        arraySlotO = LazyKt.lazy(new FormatFactory(29));
        // Kinds 0 to 3 each allocate their own Double[7], so writing into one of these four slots
        // does not change the others.
        arraySlotP = LazyKt.lazy(new DefaultArrayFactory(0));
        arraySlotQ = LazyKt.lazy(new DefaultArrayFactory(1));
        arraySlotR = LazyKt.lazy(new DefaultArrayFactory(2));
        arraySlotS = LazyKt.lazy(new DefaultArrayFactory(3));
        arraySlotT = LazyKt.lazy(new FormatFactory(10));
        arraySlotU = LazyKt.lazy(new FormatFactory(12));
        arraySlotV = LazyKt.lazy(new FormatFactory(13));
        arraySlotW = LazyKt.lazy(new FormatFactory(14));
        arraySlotX = LazyKt.lazy(new FormatFactory(15));
        arraySlotY = LazyKt.lazy(new FormatFactory(16));
    }

    /**
     * The cast runs on every call and throws ClassCastException if the factory behind the slot
     * returns anything but a Long[]. The array returned is the cached instance, so element writes
     * are seen by every later caller.
     */
    public static Long[] getArraySlotA() {
        return (Long[]) arraySlotA.getValue();
    }

    public static Double[] getArraySlotC() {
        return (Double[]) arraySlotC.getValue();
    }

    public static Double[] getArraySlotM() {
        return (Double[]) arraySlotM.getValue();
    }

    public static Double[] getArraySlotT() {
        return (Double[]) arraySlotT.getValue();
    }
}
