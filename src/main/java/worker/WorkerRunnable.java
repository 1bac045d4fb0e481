package worker;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.zalrodor.howistheweather.notification.NotiVerN24;
import com.zalrodor.howistheweather.notification.NotiVerO26;
import com.zalrodor.howistheweather.notification.NotiVerQ29;
import com.zalrodor.howistheweather.notification.NotiVerS31;
import com.zalrodor.howistheweather.notification.NotiVerU34Location;
import com.zalrodor.howistheweather.notification.NotiVerU34Special;

/**
 * Starts or stops the ongoing-notification service of the running Android level, off the caller's
 * thread. Kinds: 3 start API 24-25; 7 start, 8 stop API 26-28; 12 start, 11 stop API 29-30;
 * 15 start, 16 stop API 31-33; 20 start current-location, 24 start fixed-location API 34+.
 */
public final class WorkerRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public WorkerRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3:
                context.startService(new Intent(context, NotiVerN24.class));
                break;
            case 7:
                start(NotiVerO26.class);
                break;
            case 8:
                context.stopService(new Intent(context, NotiVerO26.class));
                break;
            case 11:
                context.stopService(new Intent(context, NotiVerQ29.class));
                break;
            case 12:
                start(NotiVerQ29.class);
                break;
            case 15:
                start(NotiVerS31.class);
                break;
            case 16:
                context.stopService(new Intent(context, NotiVerS31.class));
                break;
            case 20:
                start(NotiVerU34Location.class);
                break;
            case 24:
                start(NotiVerU34Special.class);
                break;
            default:
                break;
        }
    }

    private void start(Class<?> service) {
        ContextCompat.startForegroundService(context, new Intent(context, service));
    }
}
