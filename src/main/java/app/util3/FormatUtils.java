/*
 * Static helpers shared across the app. They map small int codes to values or names, build
 * strings, and wrap Android calls for orientation-dependent dimensions, activity PendingIntents,
 * preference editors and time-zone date formatting. Many public methods are one-line aliases for a
 * few core ones such as concat3, concat5, appendAll and dimenOf, so a change in a core method
 * reaches every alias. Each message argument is only the text Intrinsics reports when an Android
 * call returns null.
 */
package app.util3;

import app.widget.WidgetSettings;
import app.widget.GradientHelper;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.FrameLayout;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public abstract class FormatUtils implements CallbackToFutureAdapter.Resolver {
    // Accepts only 1 to 4; any other value throws.
    public static int toPriorityLevel(int value) {
        // Returns its input unchanged for 1 to 4, so 3 gives 3. A value such as 0 or 5 reaches
        // throw null, which raises NullPointerException.
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    if (value != 4) {
                        throw null;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    // Byte count of a size unit: 1 is a terabyte down to 5, a single byte; any other value throws.
    public static long bytesPerUnit(int unit) {
        // Each step up from 5 multiplies by 1024: unit 4 gives 1024 and unit 3 gives 1024*1024 =
        // 1048576. The result is a long because unit 1, 1024 to the fourth power, is beyond int
        // range.
        if (unit != 1) {
            if (unit != 2) {
                if (unit != 3) {
                    if (unit != 4) {
                        if (unit != 5) {
                            throw null;
                        }
                        return 1L;
                    }
                    return 1024L;
                }
                return 1048576L;
            }
            return 1073741824L;
        }
        return 1099511627776L;
    }

    public static int layoutDimen(FrameLayout layout, String message, float first, float second) {
        // The layout's context is checked for null, with message as the error text, before
        // GradientHelper resolves the dimension.
        Context context = layout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, message);
        return GradientHelper.dimenForOrientation(context, first, second);
    }

    public static PendingIntent activityPendingIntent(Context intentContext, Class activityClass, Context context, int requestCode, int flags) {
        // intentContext only builds the explicit Intent for activityClass. context is the one
        // PendingIntent uses, and flags pass through unchanged.
        return PendingIntent.getActivity(context, requestCode, new Intent(intentContext, activityClass), flags);
    }

    public static SharedPreferences.Editor editPreferences(WidgetSettings widgetSettings, String message) {
        SharedPreferences preferences = widgetSettings.getPreferences();
        Intrinsics.checkNotNullExpressionValue(preferences, message);
        // The returned editor changes nothing until the caller applies or commits it.
        return preferences.edit();
    }

    public static String concatInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String formatDate(long millis, String timeZoneId, String message, SimpleDateFormat format) {
        // The time zone is set on the caller's format object and stays set after return. An
        // unknown zone id falls back to GMT.
        format.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        String formatted = format.format(new Date(millis));
        Intrinsics.checkNotNullExpressionValue(formatted, message);
        return formatted;
    }

    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concat3(String first, String second, String third) {
        // new StringBuilder(first) throws NullPointerException on a null first, whereas concat4
        // and concat5 use + and would write null as text.
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String concat4(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String concat5(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String concatBuilder(String prefix, StringBuilder builder) {
        // The builder is appended as an Object, so its current contents are copied in through
        // toString. A null builder adds the text null.
        return new StringBuilder(prefix).append((Object) builder).toString();
    }

    public static String appendLongAndBuild(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        // Appends to the caller's builder, so the result includes whatever it already held, and
        // the builder keeps the added text. SavedLocation.toString finishes its output this way.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndToString(StringBuilder builder, Object value, String suffix) {
        // value goes through append(Object), so any object is written by its toString and null as
        // the text null.
        return builder.append(value).append(suffix).toString();
    }

    /**
     * These aliases have no logic of their own, and concat and concatFive make the same call.
     */
    public static String concatThree(String first, String second, String third) { return concat3(first, second, third); }
    public static String concatFour(String first, String second, String third, String fourth) { return concat4(first, second, third, fourth); }
    public static String concatFive(String first, String second, String third, String fourth, String fifth) { return concat5(first, second, third, fourth, fifth); }
    public static String concat(String first, String second, String third, String fourth, String fifth) { return concat5(first, second, third, fourth, fifth); }

    public static StringBuilder newBuilder(String first, String second, String third) {
        // Returns the builder rather than a string so the caller can keep appending.
        return new StringBuilder(first).append(second).append(third);
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        // Mutates the caller's builder in argument order and returns nothing.
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String dataSourceName(int source) {
        // Maps 1 to 5 onto names, so 4 gives RESOURCE_DISK_CACHE. Any other value returns the
        // four-letter string null, not a null reference.
        if (source != 1) {
            if (source != 2) {
                if (source != 3) {
                    if (source != 4) {
                        if (source != 5) {
                            return "null";
                        }
                        return "MEMORY_CACHE";
                    }
                    return "RESOURCE_DISK_CACHE";
                }
                return "DATA_DISK_CACHE";
            }
            return "REMOTE";
        }
        return "LOCAL";
    }

    public static String stageName(int stage) {
        // Follows the same pattern for 1 to 6, so a value such as 0 or 7 also returns the string
        // null.
        switch (stage) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    /**
     * Each of these forwarders only calls the named core method with its arguments unchanged.
     */
    public static String concatWithInt(int value, String prefix, String suffix) { return concatInt(value, prefix, suffix); }
    public static void append(StringBuilder builder, String first, String second, String third, String fourth) { appendAll(builder, first, second, third, fourth); }
    public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) { appendAll(builder, first, second, third, fourth); }
    public static PendingIntent createActivityIntent(Context intentContext, Class activityClass, Context context, int requestCode, int flags) { return activityPendingIntent(intentContext, activityClass, context, requestCode, flags); }
    /**
     * These two accept any View, not just a FrameLayout, and reach the same GradientHelper call as
     * layoutDimen through dimenOf.
     */
    public static int computeSize(android.view.View view, String message, float first, float second) { return dimenOf(view, message, first, second); }
    public static int resolveFrameDimension(android.view.View view, String message, float first, float second) { return dimenOf(view, message, first, second); }

    // As layoutDimen, for any view: the dimension for the current orientation (first in portrait, second in landscape).
    private static int dimenOf(android.view.View view, String message, float first, float second) {
        Context context = view.getContext();
        // message is used only if getContext returns null.
        Intrinsics.checkNotNullExpressionValue(context, message);
        return GradientHelper.dimenForOrientation(context, first, second);
    }
}
