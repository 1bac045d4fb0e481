package results;

import android.content.Context;
import android.content.Intent;


/**
 * String resource reads, the stop of the current-location notification service, and texts the
 * notifications and widgets read.
 */
public final class ResultUtils {
    public static int weatherIconRes;
    public static String tempDisplay = "";
    public static String feelsLikeDisplay = "";
    public static String windDescription = "";
    public static String fallbackText1 = "";
    public static String fallbackText2 = "";
    public static String firstText = "";
    public static String secondText = "";
    public static String firstValue = "";
    public static String secondValue = "";
    public static String resultLabel = "";
    public static String resultText = "";
    public static String value = "";
    public static String unit = "";
    public static String suffix = "";

    private ResultUtils() {
    }

    public static String getString(Context context, int resId) {
        String string = context.getString(resId);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public static String loadString(Context context, int resId) {
        return getString(context, resId);
    }

    public static String resolveString(Context context, int resId) {
        return getString(context, resId);
    }

    /**
     * Stops the current-location notification service (API 34+) if it runs.
     */
    public static void updateLocationNotification(Context context) {
        // Named by class name, as the manifest declares it.
        context.stopService(new Intent().setClassName(context, "com.zalrodor.howistheweather.notification.NotiVerU34Location"));
    }
}
