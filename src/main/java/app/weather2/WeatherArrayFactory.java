/*
 * Builds the fresh default values that weather series and time formatters start from, one kind of
 * object per integer selector. invoke switches on kind: selectors 0 to 8 give seven-slot arrays
 * and 9 to 26 give 24-slot arrays, with each slot pre-filled with 0, 0L, 0.0 or an empty string
 * instead of null. Selectors 27, 28 and every other value give a DateFormat pinned to GMT. Each
 * call allocates a new object, so two invocations never hand back the same array or formatter.
 */
package app.weather2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.functions.Function0;

public final class WeatherArrayFactory implements Function0 {
	/**
	 * Selector fixed at construction; any value outside 0 to 28, negatives included, falls through
	 * to the 12-hour formatter in the default branch.
	 */
	public final int kind;

	public WeatherArrayFactory(int kind) {
		this.kind = kind;
	}

	@Override
    public final Object invoke() {
		switch (this.kind) {
			case 0: {
				// Slots are filled explicitly because a new Integer[] holds nulls, and a reader
				// that unboxes or dereferences a slot would throw on them.
				Integer[] values = new Integer[7];
				for (int i = 0; i < 7; i++) {
					values[i] = 0;
				}
				return values;
			}
			case 1: {
				Integer[] values = new Integer[7];
				for (int i = 0; i < 7; i++) {
					values[i] = 0;
				}
				return values;
			}
			case 2: {
				Integer[] values = new Integer[7];
				for (int i = 0; i < 7; i++) {
					values[i] = 0;
				}
				return values;
			}
			case 3: {
				Double[] values = new Double[7];
				for (int i = 0; i < 7; i++) {
					values[i] = 0.0;
				}
				return values;
			}
			case 4: {
				Integer[] values = new Integer[7];
				for (int i = 0; i < 7; i++) {
					values[i] = 0;
				}
				return values;
			}
			case 5: {
				Double[] values = new Double[7];
				for (int i = 0; i < 7; i++) {
					values[i] = 0.0;
				}
				return values;
			}
			case 6: {
				Integer[] values = new Integer[7];
				for (int i = 0; i < 7; i++) {
					values[i] = 0;
				}
				return values;
			}
			case 7: {
				String[] values = new String[7];
				for (int i = 0; i < 7; i++) {
					values[i] = "";
				}
				return values;
			}
			case 8: {
				String[] values = new String[7];
				for (int i = 0; i < 7; i++) {
					values[i] = "";
				}
				return values;
			}
			case 9: {
				// The only Long series; like every case from 9 to 26 it has 24 slots, one per
				// hour, against 7 for cases 0 to 8.
				Long[] values = new Long[24];
				for (int i = 0; i < 24; i++) {
					values[i] = 0L;
				}
				return values;
			}
			case 10: {
				Double[] values = new Double[24];
				for (int i = 0; i < 24; i++) {
					values[i] = Double.valueOf(0.0);
				}
				return values;
			}
			case 11: {
				Integer[] values = new Integer[24];
				for (int i = 0; i < 24; i++) {
					values[i] = 0;
				}
				return values;
			}
			case 12: {
				Integer[] values = new Integer[24];
				for (int i = 0; i < 24; i++) {
					values[i] = 0;
				}
				return values;
			}
			case 13: {
				Double[] values = new Double[24];
				for (int i = 0; i < 24; i++) {
					values[i] = 0.0;
				}
				return values;
			}
			case 14: {
				Integer[] values = new Integer[24];
				for (int i = 0; i < 24; i++) {
					values[i] = 0;
				}
				return values;
			}
			case 15: {
				Integer[] values = new Integer[24];
				for (int i = 0; i < 24; i++) {
					values[i] = 0;
				}
				return values;
			}
			case 16: {
				Integer[] values = new Integer[24];
				for (int i = 0; i < 24; i++) {
					values[i] = 0;
				}
				return values;
			}
			case 17: {
				Double[] values = new Double[24];
				for (int i = 0; i < 24; i++) {
					values[i] = Double.valueOf(0.0);
				}
				return values;
			}
			case 18: {
				Integer[] values = new Integer[24];
				for (int i = 0; i < 24; i++) {
					values[i] = 0;
				}
				return values;
			}
			case 19: {
				Double[] values = new Double[24];
				for (int i = 0; i < 24; i++) {
					values[i] = 0.0;
				}
				return values;
			}
			case 20: {
				Integer[] values = new Integer[24];
				for (int i = 0; i < 24; i++) {
					values[i] = 0;
				}
				return values;
			}
			case 21: {
				String[] values = new String[24];
				for (int i = 0; i < 24; i++) {
					values[i] = "";
				}
				return values;
			}
			case 22: {
				String[] values = new String[24];
				for (int i = 0; i < 24; i++) {
					values[i] = "";
				}
				return values;
			}
			case 23: {
				Double[] values = new Double[24];
				for (int i = 0; i < 24; i++) {
					values[i] = 0.0;
				}
				return values;
			}
			case 24: {
				Double[] values = new Double[24];
				for (int i = 0; i < 24; i++) {
					values[i] = 0.0;
				}
				return values;
			}
			case 25: {
				Double[] values = new Double[24];
				for (int i = 0; i < 24; i++) {
					values[i] = 0.0;
				}
				return values;
			}
			case 26: {
				Double[] values = new Double[24];
				for (int i = 0; i < 24; i++) {
					values[i] = 0.0;
				}
				return values;
			}
			case 27: {
				// EEE yields the abbreviated weekday name in the device's default locale, so the
				// text changes with the language setting.
				DateFormat dateFormat = new SimpleDateFormat("EEE", Locale.getDefault());
				// With GMT the weekday is computed in UTC rather than the device's zone, so the
				// same instant gives the same day name on every device.
				dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
				return dateFormat;
			}
			case 28: {
				// 24-hour clock: an instant at 13:05 UTC formats as 13:05 regardless of the
				// device's zone.
				DateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
				dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
				return dateFormat;
			}
			default: {
				// 12-hour clock with a locale-dependent marker: the same 13:05 UTC instant gives
				// 01:05 PM in an English locale.
				DateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
				dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
				return dateFormat;
			}
		}
	}
}
