/*
 * Supplies default values on demand, choosing the shape by the index fixed at construction and
 * building it anew on each invoke(). Index 0 yields a MutableSharedFlow; WeatherViewModel wraps
 * ArrayFactory(0) in a lazy as its stateComponent, so each view model holds one such flow. Every
 * other index yields a boxed array of 24 or 7 slots holding Long, Integer or Double zeros. No
 * state is kept between calls apart from index.
 */
package app.defaults;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Every call to invoke() returns a fresh array. No instance is shared between callers.
 */
public final class ArrayFactory implements Function0 {

    /**
     * Set once in the constructor and read on every invoke(). It alone decides the returned type
     * and length, and it is never range-checked, so any int is accepted.
     */
    public final int index;

    public ArrayFactory(int index) {
        this.index = index;
    }

    /**
     * invoke() returns Object, so callers must cast the result to the type their index produces: a
     * MutableSharedFlow for 0, otherwise Long[], Integer[] or Double[]. Casting to another array
     * type fails with ClassCastException at the caller.
     */
    @Override // Function0
    public final Object invoke() {
        // Index 0 delegates to SharedFlowKt.MutableSharedFlow. Every other index fills every slot with a boxed zero,
        // never null, so callers can unbox without checks.
        switch (this.index) {
            case 0:   // replay 1: a screen that refreshes in onCreate, before its collectors start, still gets the outcome
                // The arguments are replay, extra buffer capacity and overflow policy. With a
                // one-slot buffer and SUSPEND, emit waits while any collector has the slot unread;
                // with no collectors, emit just replaces the replayed value.
                return SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
            case 1: {
                // A new boxed array starts as nulls until the loop below sets each slot, which is
                // why every case walks its full length before returning.
                Long[] values = new Long[24];
                for (int i = 0; i < 24; i++) {
                    values[i] = 0L;
                }
                return values;
            }
            // Indexes 2 to 8 are separate cases with identical bodies, each returning an
            // Integer[24], so editing one leaves the other six unchanged.
            case 2: {
                Integer[] values = new Integer[24];
                for (int i = 0; i < 24; i++) {
                    values[i] = 0;
                }
                return values;
            }
            case 3: {
                Integer[] values = new Integer[24];
                for (int i = 0; i < 24; i++) {
                    values[i] = 0;
                }
                return values;
            }
            case 4: {
                Integer[] values = new Integer[24];
                for (int i = 0; i < 24; i++) {
                    values[i] = 0;
                }
                return values;
            }
            case 5: {
                Integer[] values = new Integer[24];
                for (int i = 0; i < 24; i++) {
                    values[i] = 0;
                }
                return values;
            }
            case 6: {
                Integer[] values = new Integer[24];
                for (int i = 0; i < 24; i++) {
                    values[i] = 0;
                }
                return values;
            }
            case 7: {
                Integer[] values = new Integer[24];
                for (int i = 0; i < 24; i++) {
                    values[i] = 0;
                }
                return values;
            }
            case 8: {
                Integer[] values = new Integer[24];
                for (int i = 0; i < 24; i++) {
                    values[i] = 0;
                }
                return values;
            }
            // From index 9 on, arrays have 7 slots instead of 24. The element type is Long for 9,
            // 17 and 18, Integer for 11 and 26, and Double for 10, 12 to 16, 19 to 25, 27 and 28;
            // for example, index 17 returns a new Long[7] of seven 0L values.
            case 9: {
                Long[] values = new Long[7];
                for (int i = 0; i < 7; i++) {
                    values[i] = 0L;
                }
                return values;
            }
            case 10: {
                Double[] values = new Double[7];
                for (int i = 0; i < 7; i++) {
                    values[i] = 0.0;
                }
                return values;
            }
            case 11: {
                Integer[] values = new Integer[7];
                for (int i = 0; i < 7; i++) {
                    values[i] = 0;
                }
                return values;
            }
            case 12: {
                Double[] values = new Double[7];
                for (int i = 0; i < 7; i++) {
                    values[i] = 0.0;
                }
                return values;
            }
            case 13: {
                Double[] values = new Double[7];
                for (int i = 0; i < 7; i++) {
                    values[i] = 0.0;
                }
                return values;
            }
            case 14: {
                Double[] values = new Double[7];
                for (int i = 0; i < 7; i++) {
                    values[i] = 0.0;
                }
                return values;
            }
            case 15: {
                Double[] values = new Double[7];
                for (int i = 0; i < 7; i++) {
                    values[i] = 0.0;
                }
                return values;
            }
            case 16: {
                Double[] values = new Double[7];
                for (int i = 0; i < 7; i++) {
                    values[i] = 0.0;
                }
                return values;
            }
            case 17: {
                Long[] values = new Long[7];
                for (int i = 0; i < 7; i++) {
                    values[i] = 0L;
                }
                return values;
            }
            case 18: {
                Long[] values = new Long[7];
                for (int i = 0; i < 7; i++) {
                    values[i] = 0L;
                }
                return values;
            }
            case 19: {
                Double[] values = new Double[7];
                for (int i = 0; i < 7; i++) {
                    values[i] = 0.0;
                }
                return values;
            }
            case 20: {
                Double[] values = new Double[7];
                for (int i = 0; i < 7; i++) {
                    values[i] = 0.0;
                }
                return values;
            }
            case 21: {
                Double[] values = new Double[7];
                for (int i = 0; i < 7; i++) {
                    values[i] = 0.0;
                }
                return values;
            }
            case 22: {
                Double[] values = new Double[7];
                for (int i = 0; i < 7; i++) {
                    values[i] = 0.0;
                }
                return values;
            }
            case 23: {
                Double[] values = new Double[7];
                for (int i = 0; i < 7; i++) {
                    values[i] = 0.0;
                }
                return values;
            }
            case 24: {
                Double[] values = new Double[7];
                for (int i = 0; i < 7; i++) {
                    values[i] = 0.0;
                }
                return values;
            }
            case 25: {
                Double[] values = new Double[7];
                for (int i = 0; i < 7; i++) {
                    values[i] = 0.0;
                }
                return values;
            }
            case 26: {
                Integer[] values = new Integer[7];
                for (int i = 0; i < 7; i++) {
                    values[i] = 0;
                }
                return values;
            }
            case 27: {
                Double[] values = new Double[7];
                for (int i = 0; i < 7; i++) {
                    values[i] = 0.0;
                }
                return values;
            }
            case 28: {
                Double[] values = new Double[7];
                for (int i = 0; i < 7; i++) {
                    values[i] = 0.0;
                }
                return values;
            }
            // Reached by every index without its own case, meaning negatives and 29 or above. Such
            // an index gets a zero-filled Integer[7], the same shape as index 11, rather than an
            // error.
            default: {
                Integer[] values = new Integer[7];
                for (int i = 0; i < 7; i++) {
                    values[i] = 0;
                }
                return values;
            }
        }
    }
}
