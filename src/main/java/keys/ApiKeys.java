package keys;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import app.defaults.ResultForwarder;
import app.photos.ApiKeyCallback;
import app.photos.KeySuccess;
import kotlin.jvm.functions.Function1;

/**
 * The Weatherbit key lookup, the stop of the fixed-location notification service, and texts the
 * notifications read.
 */
public final class ApiKeys {
    public static String apiKey = "";
    public static String apiKeyPrimary = "";
    public static String apiKeySecondary = "";
    public static String firstValue = "";
    public static String secondValue = "";
    public static String value = "";
    public static String unit = "";

    private ApiKeys() {
    }

    /**
     * Hands the Weatherbit key to the handler: at once when it was read before, else after the
     * "apiKeys" node is read (a failed read reports KeyFailure).
     */
    public static void requestKey(Function1 handler) {
        if (L4.ApiKeys.weatherBit.length() > 0) {
            handler.invoke(new KeySuccess(L4.ApiKeys.weatherBit));
            return;
        }
        Task<DataSnapshot> task = FirebaseDatabase.getInstance().getReference("apiKeys").get();
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ResultForwarder(14, new ApiKeyCallback(2, handler)));
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new ResultForwarder(15, handler));
    }

    /**
     * Hands the Open-Meteo key to the handler the same way: at once when it was read before, else
     * after the "apiKeys" node is read (a failed read reports KeyFailure).
     */
    public static void submit(Function1 handler) {
        if (L4.ApiKeys.openMeteo.length() > 0) {
            handler.invoke(new KeySuccess(L4.ApiKeys.openMeteo));
            return;
        }
        Task<DataSnapshot> task = FirebaseDatabase.getInstance().getReference("apiKeys").get();
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ResultForwarder(14, new ApiKeyCallback(0, handler)));
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new ResultForwarder(15, handler));
    }

    /**
     * The Weatherbit key for the hourly-events request: requestKey.
     */
    public static void submitHourly(Function1 handler) {
        requestKey(handler);
    }

    /**
     * Stops the fixed-location notification service (API 34+) if it runs.
     */
    public static void updateSpecialNotification(Context context) {
        // Named by class name, as the manifest declares it.
        context.stopService(new Intent().setClassName(context, "com.zalrodor.howistheweather.notification.NotiVerU34Special"));
    }
}
