/*
 * Builds one new boxed array per call, with the element type and length set by the integer passed
 * to the constructor, and fills every slot with a zero of the matching type. The class implements
 * the raw Kotlin Function0, so it can serve as the initializer handed to a lazy holder. Its invoke
 * returns Object, which the caller must cast to the right array type. Kinds 0 to 16 yield
 * length-24 arrays of Double or Integer, and kinds 17 to 28 yield length-7 arrays of Long or
 * Double. Any other value, including negatives, yields a length-7 Integer array.
 */
package app.weather;

import kotlin.jvm.functions.Function0;


/**
 * Holds no state beyond kind, so invoke may be called any number of times; each call returns a
 * fresh array, never a shared one.
 */
public final class MixedSizeArrayFactory implements Function0 {
    
    /**
     * Selects what invoke builds; being final, it fixes the result type and length for the life of
     * the instance.
     */
    public final int kind;
    
    public MixedSizeArrayFactory(int n) {
        kind = n;
    }
    
    @Override
    public final Object invoke() {
        // The cases differ only by element type and length; for example, kind 2 gives Integer[24]
        // and kind 17 gives Long[7], so a caller casting kind 17's result to Double[] would get
        // ClassCastException.
        switch ( kind ) {
            case 0: {
                Double[] d = new Double[24];
                
                // A new boxed array starts with every slot null; this loop replaces them with 0D,
                // so later unboxing, such as adding to an element, cannot throw
                // NullPointerException.
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 1: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 2: {
                // Kinds 2, 6 and 12 to 15 are the only length-24 Integer arrays; every other kind
                // below 17 produces Double.
                Integer[] i = new Integer[24];
                
                for ( int index = 0; index < i.length; index++ ) {
                    i[index] = 0;
                }
                
                return i;
            }
            case 3: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 4: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 5: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 6: {
                Integer[] i = new Integer[24];
                
                for ( int index = 0; index < i.length; index++ ) {
                    i[index] = 0;
                }
                
                return i;
            }
            case 7: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 8: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 9: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 10: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 11: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 12: {
                Integer[] i = new Integer[24];
                
                for ( int index = 0; index < i.length; index++ ) {
                    i[index] = 0;
                }
                
                return i;
            }
            case 13: {
                Integer[] i = new Integer[24];
                
                for ( int index = 0; index < i.length; index++ ) {
                    i[index] = 0;
                }
                
                return i;
            }
            case 14: {
                Integer[] i = new Integer[24];
                
                for ( int index = 0; index < i.length; index++ ) {
                    i[index] = 0;
                }
                
                return i;
            }
            case 15: {
                Integer[] i = new Integer[24];
                
                for ( int index = 0; index < i.length; index++ ) {
                    i[index] = 0;
                }
                
                return i;
            }
            // Kind 16 is the last length-24 case; from kind 17 on, including the default, every
            // array has 7 slots.
            case 16: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 17: {
                // Kinds 17, 19 and 22 to 24 build Long[7]; the 0L literal is needed because Java
                // will not widen an int 0 and box it to Long in one step.
                Long[] l = new Long[7];
                
                for ( int index = 0; index < l.length; index++ ) {
                    l[index] = 0L;
                }
                
                return l;
            }
            case 18: {
                // Kinds 18, 20, 21 and 25 to 28 build Double[7].
                Double[] d = new Double[7];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 19: {
                Long[] l = new Long[7];
                
                for ( int index = 0; index < l.length; index++ ) {
                    l[index] = 0L;
                }
                
                return l;
            }
            case 20: {
                Double[] d = new Double[7];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 21: {
                Double[] d = new Double[7];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 22: {
                Long[] l = new Long[7];
                
                for ( int index = 0; index < l.length; index++ ) {
                    l[index] = 0L;
                }
                
                return l;
            }
            case 23: {
                Long[] l = new Long[7];
                
                for ( int index = 0; index < l.length; index++ ) {
                    l[index] = 0L;
                }
                
                return l;
            }
            case 24: {
                Long[] l = new Long[7];
                
                for ( int index = 0; index < l.length; index++ ) {
                    l[index] = 0L;
                }
                
                return l;
            }
            case 25: {
                Double[] d = new Double[7];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 26: {
                Double[] d = new Double[7];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 27: {
                Double[] d = new Double[7];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 28: {
                Double[] d = new Double[7];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            // Every kind not matched above, such as 29 or -1, lands here and gets an Integer[7] of
            // zeros, so an out-of-range kind still returns an array and raises nothing.
            default: {
                Integer[] i = new Integer[7];
                
                for ( int index = 0; index < i.length; index++ ) {
                    i[index] = 0;
                }
                
                // The factory keeps no reference to the returned array, so the caller owns it.
                return i;
            }
            
        }
    }
}
