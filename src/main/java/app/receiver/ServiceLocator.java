package app.receiver;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * System service lookup used by the widget configure screens (PowerManager, AlarmManager): the
 * service of the given class, or null when the platform has none.
 */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static <T> T get(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    public static <T> T getService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
