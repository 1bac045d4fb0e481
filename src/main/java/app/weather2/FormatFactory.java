/*
 * Acts as the factory behind kotlin Lazy fields such as WeatherViewModel.dailyForecasts, which
 * passes code 8. The type is fixed in the constructor and invoke() switches on it. Caching and
 * once-only construction come from the wrapping Lazy, not from this class.
 */
package app.weather2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Type codes 0 to 7 yield date formats and 8 defers to SharedFlowKt.MutableSharedFlow. The rest yield seven-element
 * arrays of zero or empty values. Each call returns a fresh object, so no SimpleDateFormat
 * instance is shared between callers.
 */
public final class FormatFactory implements Function0 {
    /**
     * Selects the branch in invoke(); it is final, so one instance always builds the same kind of
     * value, and codes above 28 or below 0 fall to the default Double branch.
     */
    public final int type;

    public FormatFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Every branch returns, so no case falls through into the next.
        switch (this.type) {
            case 0: {
                // Locale.getDefault() is read when invoke() runs, so month and weekday names follow the
                // locale at that moment rather than one fixed at startup.
                DateFormat format = new SimpleDateFormat("HH", Locale.getDefault());
                // Pinning the zone to GMT makes output independent of the device zone: a Date
                // 3,600,000 ms after the epoch formats as "01" on any device.
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                return format;
            }
            case 1: {
                // hh is the 1-to-12 hour and a the AM/PM marker, so 13:05 GMT prints as "01 PM" in
                // an English locale; codes 1 and 3 build identical patterns.
                DateFormat format = new SimpleDateFormat("hh a", Locale.getDefault());
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                return format;
            }
            case 2: {
                // Twenty-four hour clock with minutes, so 13:05 GMT prints as "13:05".
                DateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                return format;
            }
            case 3: {
                DateFormat format = new SimpleDateFormat("hh a", Locale.getDefault());
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                return format;
            }
            case 4: {
                // Day of month, short month and short weekday names, then 24-hour time; the names
                // come from the default locale read at this call.
                DateFormat format = new SimpleDateFormat("dd MMM EEE HH:mm", Locale.getDefault());
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                return format;
            }
            case 5: {
                // Same layout as code 4 but with the 12-hour clock and AM/PM marker, so the same
                // instant shows "01:05 PM" instead of "13:05" in an English locale.
                DateFormat format = new SimpleDateFormat("dd MMM EEE hh:mm a", Locale.getDefault());
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                return format;
            }
            case 6: {
                // Four or more pattern letters make SimpleDateFormat print full month and weekday
                // names instead of the abbreviations used by codes 4 and 5.
                DateFormat format = new SimpleDateFormat("dd MMMM EEEE", Locale.getDefault());
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                return format;
            }
            case 7: {
                // Prints only the full weekday name, in the default locale.
                DateFormat format = new SimpleDateFormat("EEEE", Locale.getDefault());
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                return format;
            }
            case 8:
                // Replay 0 and extra buffer 0 mean late subscribers see no earlier values, and an
                // emit suspends until every current subscriber has taken it; with no subscribers
                // an emit completes at once and the value is lost.
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 9: {
                // Each slot is filled by the loop, so callers never see null elements; 0L is
                // autoboxed to Long.
                Long[] longs = new Long[7];
                for (int i = 0; i < 7; i++) {
                    longs[i] = 0L;
                }
                return longs;
            }
            case 10: {
                Double[] doubles = new Double[7];
                for (int i = 0; i < 7; i++) {
                    doubles[i] = Double.valueOf(0.0d);
                }
                return doubles;
            }
            case 11: {
                Double[] doubles = new Double[7];
                for (int i = 0; i < 7; i++) {
                    doubles[i] = Double.valueOf(0.0d);
                }
                return doubles;
            }
            case 12: {
                Double[] doubles = new Double[7];
                for (int i = 0; i < 7; i++) {
                    doubles[i] = Double.valueOf(0.0d);
                }
                return doubles;
            }
            case 13: {
                // Filled with empty strings rather than left null, so no element is ever null.
                String[] strings = new String[7];
                for (int i = 0; i < 7; i++) {
                    strings[i] = "";
                }
                return strings;
            }
            case 14: {
                String[] strings = new String[7];
                for (int i = 0; i < 7; i++) {
                    strings[i] = "";
                }
                return strings;
            }
            case 15: {
                Long[] longs = new Long[7];
                for (int i = 0; i < 7; i++) {
                    longs[i] = 0L;
                }
                return longs;
            }
            case 16: {
                Long[] longs = new Long[7];
                for (int i = 0; i < 7; i++) {
                    longs[i] = 0L;
                }
                return longs;
            }
            case 17: {
                Double[] doubles = new Double[7];
                for (int i = 0; i < 7; i++) {
                    doubles[i] = Double.valueOf(0.0d);
                }
                return doubles;
            }
            case 18: {
                Double[] doubles = new Double[7];
                for (int i = 0; i < 7; i++) {
                    doubles[i] = Double.valueOf(0.0d);
                }
                return doubles;
            }
            case 19: {
                Double[] doubles = new Double[7];
                for (int i = 0; i < 7; i++) {
                    doubles[i] = Double.valueOf(0.0d);
                }
                return doubles;
            }
            case 20: {
                Double[] doubles = new Double[7];
                for (int i = 0; i < 7; i++) {
                    doubles[i] = Double.valueOf(0.0d);
                }
                return doubles;
            }
            case 21: {
                Double[] doubles = new Double[7];
                for (int i = 0; i < 7; i++) {
                    doubles[i] = Double.valueOf(0.0d);
                }
                return doubles;
            }
            case 22: {
                Double[] doubles = new Double[7];
                for (int i = 0; i < 7; i++) {
                    doubles[i] = Double.valueOf(0.0d);
                }
                return doubles;
            }
            case 23: {
                Double[] doubles = new Double[7];
                for (int i = 0; i < 7; i++) {
                    doubles[i] = Double.valueOf(0.0d);
                }
                return doubles;
            }
            case 24: {
                Double[] doubles = new Double[7];
                for (int i = 0; i < 7; i++) {
                    doubles[i] = Double.valueOf(0.0d);
                }
                return doubles;
            }
            case 25: {
                Double[] doubles = new Double[7];
                for (int i = 0; i < 7; i++) {
                    doubles[i] = Double.valueOf(0.0d);
                }
                return doubles;
            }
            case 26: {
                Double[] doubles = new Double[7];
                for (int i = 0; i < 7; i++) {
                    doubles[i] = Double.valueOf(0.0d);
                }
                return doubles;
            }
            case 27: {
                Double[] doubles = new Double[7];
                for (int i = 0; i < 7; i++) {
                    doubles[i] = Double.valueOf(0.0d);
                }
                return doubles;
            }
            case 28: {
                Double[] doubles = new Double[7];
                for (int i = 0; i < 7; i++) {
                    doubles[i] = Double.valueOf(0.0d);
                }
                return doubles;
            }
            default: {
                // Any unlisted code, including negative ones, lands here and gets the same seven
                // zero Doubles as codes 10 to 12 and 17 to 28.
                Double[] doubles = new Double[7];
                for (int i = 0; i < 7; i++) {
                    doubles[i] = Double.valueOf(0.0d);
                }
                return doubles;
            }
        }
    }
}
