/*
 * Builds, per kind fixed at construction, either a zero-filled boxed array or a SimpleDateFormat
 * for the device's default locale, returning a new object on every invoke() call. Kinds 0 and 1
 * give Integer[24], and kinds 2 to 12 give formats. Kinds 13 to 28 and every other value give
 * seven-element arrays, with the default branch yielding Double[7].
 */
package app.defaults2;

import kotlin.jvm.functions.Function0;

import java.text.SimpleDateFormat;
import java.util.Locale;

// Creates zero-filled arrays or date formats; the kind selects which.
public final class ValueFactory implements Function0 {
  public final int kind;

  public ValueFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        // Boxed arrays start as nulls, and the fill loops here and below make every element a
        // usable zero, 0.0, 0L or empty string.
        Integer[] integers = new Integer[24];
        for (int i = 0; i < 24; i++) {
          integers[i] = 0;
        }
        return integers;
      }
      case 1: {
        Integer[] integers = new Integer[24];
        for (int i = 0; i < 24; i++) {
          integers[i] = 0;
        }
        return integers;
      }
      case 2:
        // Locale.getDefault() is read at each call, so a format keeps the locale that was current
        // when it was built; pattern letters such as EEE, MMM and a are rendered in that locale's
        // language.
        return new SimpleDateFormat("EEE", Locale.getDefault());
      case 3:
        // HH is the hour from 0 to 23, and hh is the hour from 1 to 12 paired with the a marker.
        // So 14:05 prints as "14:05" here and as "02:05 PM" with kind 4 in an English locale.
        return new SimpleDateFormat("HH:mm", Locale.getDefault());
      case 4:
        return new SimpleDateFormat("hh:mm a", Locale.getDefault());
      case 5:
        return new SimpleDateFormat("HH", Locale.getDefault());
      case 6:
        return new SimpleDateFormat("hh a", Locale.getDefault());
      // Kinds 7 and 8 repeat the patterns of kinds 3 and 6, and each call still returns a separate
      // object.
      case 7:
        return new SimpleDateFormat("HH:mm", Locale.getDefault());
      case 8:
        return new SimpleDateFormat("hh a", Locale.getDefault());
      case 9:
        // Kinds 9 and 10 combine the day, short month and short weekday with 24-hour or 12-hour
        // time; kind 11 spells out the month and weekday in full and has no time part.
        return new SimpleDateFormat("dd MMM EEE HH:mm", Locale.getDefault());
      case 10:
        return new SimpleDateFormat("dd MMM EEE hh:mm a", Locale.getDefault());
      case 11:
        return new SimpleDateFormat("dd MMMM EEEE", Locale.getDefault());
      case 12:
        return new SimpleDateFormat("EEEE", Locale.getDefault());
      case 13: {
        Integer[] integers = new Integer[7];
        for (int i = 0; i < 7; i++) {
          integers[i] = 0;
        }
        return integers;
      }
      case 14: {
        Double[] doubles = new Double[7];
        for (int i = 0; i < 7; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      case 15: {
        Double[] doubles = new Double[7];
        for (int i = 0; i < 7; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      case 16: {
        Double[] doubles = new Double[7];
        for (int i = 0; i < 7; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      case 17: {
        Double[] doubles = new Double[7];
        for (int i = 0; i < 7; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      case 18: {
        Double[] doubles = new Double[7];
        for (int i = 0; i < 7; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      case 19: {
        Double[] doubles = new Double[7];
        for (int i = 0; i < 7; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      // Kinds 20 to 23 are the only array kinds here whose elements are Long.
      case 20: {
        Long[] longs = new Long[7];
        for (int i = 0; i < 7; i++) {
          longs[i] = 0L;
        }
        return longs;
      }
      case 21: {
        Long[] longs = new Long[7];
        for (int i = 0; i < 7; i++) {
          longs[i] = 0L;
        }
        return longs;
      }
      case 22: {
        Long[] longs = new Long[7];
        for (int i = 0; i < 7; i++) {
          longs[i] = 0L;
        }
        return longs;
      }
      case 23: {
        Long[] longs = new Long[7];
        for (int i = 0; i < 7; i++) {
          longs[i] = 0L;
        }
        return longs;
      }
      case 24: {
        String[] strings = new String[7];
        for (int i = 0; i < 7; i++) {
          strings[i] = "";
        }
        return strings;
      }
      case 25: {
        Double[] doubles = new Double[7];
        for (int i = 0; i < 7; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      case 26: {
        Double[] doubles = new Double[7];
        for (int i = 0; i < 7; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      case 27: {
        Integer[] integers = new Integer[7];
        for (int i = 0; i < 7; i++) {
          integers[i] = 0;
        }
        return integers;
      }
      case 28: {
        Double[] doubles = new Double[7];
        for (int i = 0; i < 7; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
      // A kind with no case, such as 29 or a negative value, falls here and yields a Double[7] of
      // 0.0.
      default: {
        Double[] doubles = new Double[7];
        for (int i = 0; i < 7; i++) {
          doubles[i] = 0.0;
        }
        return doubles;
      }
    }
  }
}
