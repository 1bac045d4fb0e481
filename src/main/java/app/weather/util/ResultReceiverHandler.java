package app.weather.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Receives the result that the Play dialog wrapper activity sends back and completes the task of
 * the flow that launched it. kind 0: in-app update flow (result 1 gives -1 RESULT_OK, 2 gives 0
 * RESULT_CANCELED, anything else 1 RESULT_IN_APP_UPDATE_FAILED); kind 1: in-app review flow
 * (completes with null whatever the result).
 */
public final class ResultReceiverHandler extends ResultReceiver {
    private final TaskCompletionSource completionSource;
    private final int kind;

    public ResultReceiverHandler(Handler handler, TaskCompletionSource completionSource, int kind) {
        super(handler);
        this.completionSource = completionSource;
        this.kind = kind;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (kind == 1) {
            completionSource.trySetResult(null);
        } else if (resultCode == 1) {
            completionSource.trySetResult(-1);
        } else if (resultCode == 2) {
            completionSource.trySetResult(0);
        } else {
            completionSource.trySetResult(1);
        }
    }
}
