/*
 * Builds a fresh boxed array in which every element is the zero value of its type, picked by the
 * integer kind fixed at construction; as a Kotlin Function0 it can be handed to a lazy initializer
 * or to any other caller of invoke(). Kinds 0 to 9 give seven elements, and every other kind gives
 * twenty-four, including negatives and anything above 28. The factory holds no state besides kind,
 * so one kind always yields the same type and length, but each call allocates a new array.
 */
package app.defaults2;

import kotlin.jvm.functions.Function0;

// Creates zero-filled arrays; the kind selects element type and length.
public final class ArrayDefaultFactory implements Function0 {
  /**
   * Chooses the branch in invoke(); it is only read there and never changes after construction, so
   * one instance always builds the same shape.
   */
  public final int kind;

  public ArrayDefaultFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    // Traced from the cases, kinds 0 to 9 give length 7: Integer for 0, 1, 2 and 5, Double for 3,
    // 6, 7, 8 and 9, and String for 4. Every other kind gives length 24: Long for 10, Integer for
    // 15, 17, 21, 23, 28 and the default, String for 16 and 19, and Double for the rest. For
    // example, kind 12 gives a Double[24] of 0.0, and kind 29 falls to the default Integer[24].
    switch (this.kind) {
      case 0: {
        Integer[] integers = new Integer[7];
        // A new boxed array starts full of null, and this fill lets callers unbox any element
        // without a NullPointerException; every loop below does the same job.
        for (int i = 0; i < 7; i++) {
          integers[i] = 0;
        }
        return integers;
      }
      case 1: {
        Integer[] integers = new Integer[7];
        for (int i = 0; i < 7; i++) {
          integers[i] = 0;
        }
        return integers;
      }
      case 2: {
        Integer[] integers = new Integer[7];
        for (int i = 0; i < 7; i++) {
          integers[i] = 0;
        }
        return integers;
      }
      case 3: {
        Double[] doubles = new Double[7];
        for (int i = 0; i < 7; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      case 4: {
        String[] strings = new String[7];
        for (int i = 0; i < 7; i++) {
          // String kinds are filled with empty strings rather than null, so callers can call
          // methods on any element.
          strings[i] = "";
        }
        return strings;
      }
      case 5: {
        Integer[] integers = new Integer[7];
        for (int i = 0; i < 7; i++) {
          integers[i] = 0;
        }
        return integers;
      }
      case 6: {
        Double[] doubles = new Double[7];
        for (int i = 0; i < 7; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      case 7: {
        Double[] doubles = new Double[7];
        for (int i = 0; i < 7; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      case 8: {
        Double[] doubles = new Double[7];
        for (int i = 0; i < 7; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      case 9: {
        Double[] doubles = new Double[7];
        for (int i = 0; i < 7; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      case 10: {
        // From kind 10 upward the length is 24 instead of 7, and kind 10 is the only kind here
        // whose elements are Long.
        Long[] longs = new Long[24];
        for (int i = 0; i < 24; i++) {
          longs[i] = 0L;
        }
        return longs;
      }
      case 11: {
        Double[] doubles = new Double[24];
        for (int i = 0; i < 24; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      case 12: {
        Double[] doubles = new Double[24];
        for (int i = 0; i < 24; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      case 13: {
        Double[] doubles = new Double[24];
        for (int i = 0; i < 24; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      case 14: {
        Double[] doubles = new Double[24];
        for (int i = 0; i < 24; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      case 15: {
        Integer[] integers = new Integer[24];
        for (int i = 0; i < 24; i++) {
          integers[i] = 0;
        }
        return integers;
      }
      case 16: {
        String[] strings = new String[24];
        for (int i = 0; i < 24; i++) {
          strings[i] = "";
        }
        return strings;
      }
      case 17: {
        Integer[] integers = new Integer[24];
        for (int i = 0; i < 24; i++) {
          integers[i] = 0;
        }
        return integers;
      }
      case 18: {
        Double[] doubles = new Double[24];
        for (int i = 0; i < 24; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      case 19: {
        String[] strings = new String[24];
        for (int i = 0; i < 24; i++) {
          strings[i] = "";
        }
        return strings;
      }
      case 20: {
        Double[] doubles = new Double[24];
        for (int i = 0; i < 24; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      case 21: {
        Integer[] integers = new Integer[24];
        for (int i = 0; i < 24; i++) {
          integers[i] = 0;
        }
        return integers;
      }
      case 22: {
        Double[] doubles = new Double[24];
        for (int i = 0; i < 24; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      case 23: {
        Integer[] integers = new Integer[24];
        for (int i = 0; i < 24; i++) {
          integers[i] = 0;
        }
        return integers;
      }
      case 24: {
        Double[] doubles = new Double[24];
        for (int i = 0; i < 24; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      case 25: {
        Double[] doubles = new Double[24];
        for (int i = 0; i < 24; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      case 26: {
        Double[] doubles = new Double[24];
        for (int i = 0; i < 24; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      case 27: {
        Double[] doubles = new Double[24];
        for (int i = 0; i < 24; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      case 28: {
        Integer[] integers = new Integer[24];
        for (int i = 0; i < 24; i++) {
          integers[i] = 0;
        }
        return integers;
      }
      // A kind with no case, such as 29 or -1, lands here and yields an Integer[24] of zeros
      // instead of failing.
      default: {
        Integer[] integers = new Integer[24];
        for (int i = 0; i < 24; i++) {
          integers[i] = 0;
        }
        return integers;
      }
    }
  }
}
