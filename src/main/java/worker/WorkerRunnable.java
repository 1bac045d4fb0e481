package worker;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Starts or stops the ongoing-notification service of the running Android level, off the caller's
 * thread (or on it, through run()). Kinds: 3 start, 4 stop API 24-25; 7 start, 8 stop API 26-28; 12 start, 11 stop API 29-30;
 * 15 start, 16 stop API 31-33; 20 start current-location, 24 start fixed-location API 34+.
 * The services are named by class name, as the manifest declares them.
 */
public final class WorkerRunnable implements Runnable {
    private static final String PKG = "com.zalrodor.howistheweather.notification.";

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
                context.startService(service("NotiVerN24"));
                break;
            case 4:
                context.stopService(service("NotiVerN24"));
                break;
            case 7:
                start("NotiVerO26");
                break;
            case 8:
                context.stopService(service("NotiVerO26"));
                break;
            case 11:
                context.stopService(service("NotiVerQ29"));
                break;
            case 12:
                start("NotiVerQ29");
                break;
            case 15:
                start("NotiVerS31");
                break;
            case 16:
                context.stopService(service("NotiVerS31"));
                break;
            case 20:
                start("NotiVerU34Location");
                break;
            case 24:
                start("NotiVerU34Special");
                break;
            default:
                break;
        }
    }

    private Intent service(String name) {
        return new Intent().setClassName(context, PKG + name);
    }

    private void start(String name) {
        ContextCompat.startForegroundService(context, service(name));
    }
}
