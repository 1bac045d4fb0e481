/*
 * Holds a fixed set of shared boxed arrays and lets callers zero them in place. Each array is
 * created on first use by its own Kotlin Lazy, which wraps an ArrayFactory. Callers reach an array
 * through one of the six typed getters, or by calling getValue on a field and casting. Either way,
 * the first access runs the factory, and later accesses return the same array object. resetBuffers
 * forces every Lazy, so after it runs all arrays exist and every slot holds a boxed zero.
 */
package app.weather;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.defaults.ArrayFactory;

/**
 * Static holder for shared arrays. The fields are final, so each name refers to the same Lazy
 * for the life of the class.
 */
public abstract class BufferPool {
    
    /**
     * Each field's type is raw Lazy, so getValue returns Object and every read needs a cast; if a
     * factory returns another array type than the cast below assumes, the cast throws
     * ClassCastException. LazyKt.lazy with no mode argument synchronizes initialization, so
     * concurrent first reads share one array. The number given to ArrayFactory is not in field
     * order (doubleBuffer6 gets 21, doubleBuffer7 gets 20, doubleBuffer14 gets 10), so match a
     * field by its argument, not its position.
     */
    public static final Lazy
    
    longBuffer = LazyKt.lazy(new ArrayFactory(9)), 
    intBuffer = LazyKt.lazy(new ArrayFactory(11)), 
    doubleBuffer = LazyKt.lazy(new ArrayFactory(13)), 
    doubleBuffer2 = LazyKt.lazy(new ArrayFactory(14)), 
    doubleBuffer3 = LazyKt.lazy(new ArrayFactory(15)), 
    doubleBuffer4 = LazyKt.lazy(new ArrayFactory(16)), 
    longBuffer2 = LazyKt.lazy(new ArrayFactory(17)), 
    longBuffer3 = LazyKt.lazy(new ArrayFactory(18)), 
    doubleBuffer5 = LazyKt.lazy(new ArrayFactory(19)), 
    doubleBuffer6 = LazyKt.lazy(new ArrayFactory(21)), 
    doubleBuffer7 = LazyKt.lazy(new ArrayFactory(20)), 
    doubleBuffer8 = LazyKt.lazy(new ArrayFactory(22)), 
    doubleBuffer9 = LazyKt.lazy(new ArrayFactory(23)), 
    doubleBuffer10 = LazyKt.lazy(new ArrayFactory(24)), 
    doubleBuffer11 = LazyKt.lazy(new ArrayFactory(25)), 
    intBuffer2 = LazyKt.lazy(new ArrayFactory(26)), 
    doubleBuffer12 = LazyKt.lazy(new ArrayFactory(27)), 
    doubleBuffer13 = LazyKt.lazy(new ArrayFactory(28)), 
    intBuffer3 = LazyKt.lazy(new ArrayFactory(29)), 
    doubleBuffer14 = LazyKt.lazy(new ArrayFactory(10)), 
    doubleBuffer15 = LazyKt.lazy(new ArrayFactory(12));

    // Sets every element of every buffer back to zero, in place.
    public static void resetBuffers() {
        // Each block uses a for-each loop only to step through the array's length, writing a zero
        // through a separate index; the loop variable is never read, so null slots do not matter.
        // index must go back to 0 before each block, or the writes would start past the end and
        // throw ArrayIndexOutOfBoundsException.
        int index = 0;
        for (Long value : getLongBuffer())
            getLongBuffer()[index++] = 0L;
        index = 0;
        for (Integer value : getIntBuffer())
            getIntBuffer()[index++] = 0;
        index = 0;
        for (Double value : getDoubleBuffer())
            getDoubleBuffer()[index++] = 0D;
        index = 0;
        for (Double value : getDoubleBuffer2())
            getDoubleBuffer2()[index++] = 0D;
        index = 0;
        // From here on most blocks call getValue directly instead of a getter; it returns the same
        // cached array each time, so the loop and the write touch the same object.
        for (Double value : (Double[])doubleBuffer3.getValue())
            ((Double[])doubleBuffer3.getValue())[index++] = 0D;
        index = 0;
        for (Double value : ((Double[])doubleBuffer4.getValue()))
            ((Double[])doubleBuffer4.getValue())[index++] = 0D;
        index = 0;
        for (Long value : ((Long[])longBuffer2.getValue()))
            ((Long[])longBuffer2.getValue())[index++] = 0L;
        index = 0;
        for (Long value : ((Long[])longBuffer3.getValue()))
            ((Long[])longBuffer3.getValue())[index++] = 0L;
        index = 0;
        for (Double value : getDoubleBuffer5())
            getDoubleBuffer5()[index++] = 0D;
        index = 0;
        for (Double value : ((Double[])doubleBuffer6.getValue()))
            ((Double[])doubleBuffer6.getValue())[index++] = 0D;
        index = 0;
        for (Double value : ((Double[])doubleBuffer7.getValue()))
            ((Double[])doubleBuffer7.getValue())[index++] = 0D;
        index = 0;
        for (Double value : ((Double[])doubleBuffer8.getValue()))
            ((Double[])doubleBuffer8.getValue())[index++] = 0D;
        index = 0;
        for (Double value : ((Double[])doubleBuffer9.getValue()))
            ((Double[])doubleBuffer9.getValue())[index++] = 0D;
        index = 0;
        for (Double value : ((Double[])doubleBuffer10.getValue()))
            ((Double[])doubleBuffer10.getValue())[index++] = 0D;
        index = 0;
        for (Double value : ((Double[])doubleBuffer11.getValue()))
            ((Double[])doubleBuffer11.getValue())[index++] = 0D;
        index = 0;
        for (Integer value : ((Integer[])intBuffer2.getValue()))
            ((Integer[])intBuffer2.getValue())[index++] = 0;
        index = 0;
        for (Double value : getDoubleBuffer12())
            getDoubleBuffer12()[index++] = 0D;
        index = 0;
        for (Double value : ((Double[])doubleBuffer13.getValue()))
            ((Double[])doubleBuffer13.getValue())[index++] = 0D;
        index = 0;
        for (Integer value : ((Integer[])intBuffer3.getValue()))
            ((Integer[])intBuffer3.getValue())[index++] = 0;
        index = 0;
        for (Double value : ((Double[])doubleBuffer14.getValue()))
            ((Double[])doubleBuffer14.getValue())[index++] = 0D;
        index = 0;
        for (Double value : ((Double[])doubleBuffer15.getValue()))
            ((Double[])doubleBuffer15.getValue())[index++] = 0D;
    }

    /**
     * Each getter forces its Lazy on the first call and returns the shared array itself, so writes
     * through the result are seen by every other reader; only six fields have getters, and the
     * rest are read through getValue.
     */
    public static Double[] getDoubleBuffer() { return (Double[])doubleBuffer.getValue(); }
    public static Double[] getDoubleBuffer2() { return (Double[])doubleBuffer2.getValue(); }
    public static Long[] getLongBuffer() { return (Long[])longBuffer.getValue(); }
    public static Double[] getDoubleBuffer5() { return (Double[])doubleBuffer5.getValue(); }
    public static Integer[] getIntBuffer() { return (Integer[])intBuffer.getValue(); }
    public static Double[] getDoubleBuffer12() { return (Double[])doubleBuffer12.getValue(); }
}
