/*
 * Produces fixed-size default arrays for the lazy holders ArrayDefaults and SeriesDefaults, which
 * pass a kind and have invoke called once through kotlin's lazy. Each call allocates a new array
 * and fills every element, so no element is left null. Lengths are 7 or 24, and element types are
 * Double, Long, Integer or String.
 */
package app.weather3;

import kotlin.jvm.functions.Function0;

/**
 * Lazily builds zero-filled (or empty-string) default arrays; {@code kind} selects element type and length.
 */
public final class DefaultArrayFactory implements Function0 {
    /**
     * Fixed at construction; any value outside 0 to 28, and 28 itself, gives an Integer[7] of
     * zeros.
     */
    public final int kind;

    public DefaultArrayFactory(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 3 and 26 to 27 give Double[7], 4 gives Long[24], 5 and 7 give String[24], 6
        // gives Integer[24], 8 to 24 give Double[24], and 25 gives Long[7]. For example,
        // SeriesDefaults passes 4 for slot A and reads it back as Long[].
        switch (kind) {
            default: {
                // The int 0 autoboxes to Integer, which matches the array's runtime type; storing
                // a Double or Long here would throw ArrayStoreException.
                Object[] objectArray = new Integer[7];
                for (int i = 0; i < 7; ++i) {
                    objectArray[i] = 0;
                }
                return objectArray;
            }
            case 0: {
                // The array is created as Double[] so the holders' casts to Double[] succeed; the
                // Object[] variable does not change the runtime type. The literal 0.0 boxes to
                // Double.
                Object[] objectArray = new Double[7];
                for (int i = 0; i < 7; ++i) {
                    objectArray[i] = 0.0;
                }
                return objectArray;
            }
            case 1: {
                Object[] objectArray = new Double[7];
                for (int i = 0; i < 7; ++i) {
                    objectArray[i] = 0.0;
                }
                return objectArray;
            }
            case 2: {
                Object[] objectArray = new Double[7];
                for (int i = 0; i < 7; ++i) {
                    objectArray[i] = 0.0;
                }
                return objectArray;
            }
            case 3: {
                Object[] objectArray = new Double[7];
                for (int i = 0; i < 7; ++i) {
                    objectArray[i] = 0.0;
                }
                return objectArray;
            }
            case 4: {
                // Uses 0L rather than 0 so each element boxes to Long; an int literal would box to
                // Integer and throw ArrayStoreException in a Long[].
                Object[] objectArray = new Long[24];
                for (int i = 0; i < 24; ++i) {
                    objectArray[i] = 0L;
                }
                return objectArray;
            }
            case 5: {
                // Every element gets an empty string instead of null, so readers can use the
                // elements without a null check.
                Object[] objectArray = new String[24];
                for (int i = 0; i < 24; ++i) {
                    objectArray[i] = "";
                }
                return objectArray;
            }
            case 6: {
                Object[] objectArray = new Integer[24];
                for (int i = 0; i < 24; ++i) {
                    objectArray[i] = 0;
                }
                return objectArray;
            }
            case 7: {
                Object[] objectArray = new String[24];
                for (int i = 0; i < 24; ++i) {
                    objectArray[i] = "";
                }
                return objectArray;
            }
            case 8: {
                // Cases 8 through 24 build identical Double[24] arrays, but every call allocates
                // anew, so slots never share storage even when their contents match.
                Object[] objectArray = new Double[24];
                for (int i = 0; i < 24; ++i) {
                    objectArray[i] = 0.0;
                }
                return objectArray;
            }
            case 9: {
                Object[] objectArray = new Double[24];
                for (int i = 0; i < 24; ++i) {
                    objectArray[i] = 0.0;
                }
                return objectArray;
            }
            case 10: {
                Object[] objectArray = new Double[24];
                for (int i = 0; i < 24; ++i) {
                    objectArray[i] = 0.0;
                }
                return objectArray;
            }
            case 11: {
                Object[] objectArray = new Double[24];
                for (int i = 0; i < 24; ++i) {
                    objectArray[i] = 0.0;
                }
                return objectArray;
            }
            case 12: {
                Object[] objectArray = new Double[24];
                for (int i = 0; i < 24; ++i) {
                    objectArray[i] = 0.0;
                }
                return objectArray;
            }
            case 13: {
                Object[] objectArray = new Double[24];
                for (int i = 0; i < 24; ++i) {
                    objectArray[i] = 0.0;
                }
                return objectArray;
            }
            case 14: {
                Object[] objectArray = new Double[24];
                for (int i = 0; i < 24; ++i) {
                    objectArray[i] = 0.0;
                }
                return objectArray;
            }
            case 15: {
                Object[] objectArray = new Double[24];
                for (int i = 0; i < 24; ++i) {
                    objectArray[i] = 0.0;
                }
                return objectArray;
            }
            case 16: {
                Object[] objectArray = new Double[24];
                for (int i = 0; i < 24; ++i) {
                    objectArray[i] = 0.0;
                }
                return objectArray;
            }
            case 17: {
                Object[] objectArray = new Double[24];
                for (int i = 0; i < 24; ++i) {
                    objectArray[i] = 0.0;
                }
                return objectArray;
            }
            case 18: {
                Object[] objectArray = new Double[24];
                for (int i = 0; i < 24; ++i) {
                    objectArray[i] = 0.0;
                }
                return objectArray;
            }
            case 19: {
                Object[] objectArray = new Double[24];
                for (int i = 0; i < 24; ++i) {
                    objectArray[i] = 0.0;
                }
                return objectArray;
            }
            case 20: {
                Object[] objectArray = new Double[24];
                for (int i = 0; i < 24; ++i) {
                    objectArray[i] = 0.0;
                }
                return objectArray;
            }
            case 21: {
                Object[] objectArray = new Double[24];
                for (int i = 0; i < 24; ++i) {
                    objectArray[i] = 0.0;
                }
                return objectArray;
            }
            case 22: {
                Object[] objectArray = new Double[24];
                for (int i = 0; i < 24; ++i) {
                    objectArray[i] = 0.0;
                }
                return objectArray;
            }
            case 23: {
                Object[] objectArray = new Double[24];
                for (int i = 0; i < 24; ++i) {
                    objectArray[i] = 0.0;
                }
                return objectArray;
            }
            case 24: {
                Object[] objectArray = new Double[24];
                for (int i = 0; i < 24; ++i) {
                    objectArray[i] = 0.0;
                }
                return objectArray;
            }
            case 25: {
                // Back to length 7 with Long elements, again filled with 0L so the boxed type
                // matches the array.
                Object[] objectArray = new Long[7];
                for (int i = 0; i < 7; ++i) {
                    objectArray[i] = 0L;
                }
                return objectArray;
            }
            case 26: {
                Object[] objectArray = new Double[7];
                for (int i = 0; i < 7; ++i) {
                    objectArray[i] = 0.0;
                }
                return objectArray;
            }
            case 27: {
                Object[] objectArray = new Double[7];
                for (int i = 0; i < 7; ++i) {
                    objectArray[i] = 0.0;
                }
                return objectArray;
            }
            // Case 28 has no body and falls out of the switch to the code below, producing the
            // same Integer[7] of zeros that default returns.
            case 28: 
        }
        Object[] objectArray = new Integer[7];
        for (int i = 0; i < 7; ++i) {
            objectArray[i] = 0;
        }
        return objectArray;
    }
}
