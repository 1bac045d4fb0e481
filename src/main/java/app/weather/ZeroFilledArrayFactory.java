/*
 * Builds one new boxed array of 24 zeros per call, with the element type picked by the integer
 * given to the constructor. It implements the raw Kotlin Function0, so it fits where a lazy
 * initializer is expected, and invoke returns Object that the caller casts. Kind 0 gives Long, and
 * kinds 9, 10, 12 to 14 and 22 give Integer. Every other value, including any outside 0 to 28,
 * gives Double.
 */
package app.weather;

import kotlin.jvm.functions.Function0;


/**
 * Every branch allocates exactly 24 slots, so only the element type depends on kind. The instance
 * holds nothing else and can be invoked repeatedly, each time returning a separate array.
 */
public final class ZeroFilledArrayFactory implements Function0 {
    
    /**
     * Fixed at construction; it decides the element type of every array this instance returns.
     */
    public final int kind;
    
    public ZeroFilledArrayFactory(int n) {
        kind = n;
    }
    
    @Override
    public final Object invoke() {
        // For example, kind 9 returns Integer[24] and kind 11 returns Double[24], so the cast a
        // caller uses must follow this table; a wrong cast fails with ClassCastException at the
        // caller, not here.
        switch ( kind ) {
            case 0: {
                // Kind 0 is the only Long case; 0L is needed because an int literal cannot be
                // boxed into a Long slot.
                Long[] l = new Long[24];
                
                // The loop bound comes from the array itself, so changing the length on the line
                // above needs no other edit.
                for ( int index = 0; index < l.length; index++ ) {
                    l[index] = 0L;
                }
                
                return l;
            }
            case 1: {
                // Boxed arrays start out full of null; filling them with 0D makes each slot safe
                // to unbox, for example in arithmetic, without a NullPointerException.
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 2: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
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
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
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
                // Kinds 9 and 10 are the first Integer cases; the others are 12, 13, 14 and 22.
                Integer[] i = new Integer[24];
                
                for ( int index = 0; index < i.length; index++ ) {
                    i[index] = 0;
                }
                
                return i;
            }
            case 10: {
                Integer[] i = new Integer[24];
                
                for ( int index = 0; index < i.length; index++ ) {
                    i[index] = 0;
                }
                
                return i;
            }
            case 11: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            // Kinds 12 through 14 repeat the Integer[24] shape of kinds 9 and 10, with kind 11
            // between them returning Double.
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
                // Kinds 15 to 21 return Double again.
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 16: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 17: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 18: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 19: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 20: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 21: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 22: {
                // Kind 22 is the last Integer case; kinds 23 to 28 and the default all produce
                // Double.
                Integer[] i = new Integer[24];
                
                for ( int index = 0; index < i.length; index++ ) {
                    i[index] = 0;
                }
                
                return i;
            }
            case 23: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 24: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            // Kinds 23 through 28 build the same Double[24] as the default, so from the result
            // alone none of them can be told apart from an unknown kind.
            case 25: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 26: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 27: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            case 28: {
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                return d;
            }
            default: {
                // Any kind outside 0 to 28, negative values included, ends here and returns
                // Double[24] without raising an error, the same shape as kind 1.
                Double[] d = new Double[24];
                
                for ( int index = 0; index < d.length; index++ ) {
                    d[index] = 0D;
                }
                
                // Each call hands back a newly allocated array; the factory keeps no reference, so
                // the caller owns it.
                return d;
            }
            
        }
    }
}
