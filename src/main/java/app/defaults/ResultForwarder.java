/*
 * Adapts the success, failure and cancel callbacks of a Play Services Task to one Kotlin
 * Function1, with code choosing what a failure turns into. Success passes the result through
 * unchanged, and cancellation reports ResultKind.idleState whatever the code.
 */
package app.defaults;

import app.photos.KeyFailure;
import app.photos.ResultKind;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

public final class ResultForwarder implements OnSuccessListener, OnFailureListener, OnCanceledListener {

    /**
     * Picks the failure value. Codes 2, 4, 6, 9, 11, 13, 15, 16, 18 and 20 give
     * KeyFailure.INSTANCE, and every other code gives ResultKind.idleState; the exception itself
     * is dropped.
     */
    public final int code;

    public final Function1 callback;

    public ResultForwarder(int i, Function1 callback) {
        this.code = i;
        this.callback = callback;
    }

    @Override
    public void onCanceled() {
        switch (this.code) {
            case 22:
                callback.invoke(ResultKind.idleState);
                return;
            default:
                callback.invoke(ResultKind.idleState);
        }
    }

    @Override
    public void onFailure(Exception e) {
        switch (this.code) {
            case 2:
            case 4:
            case 6:
            case 9:
            case 11:
            case 13:
            case 15:
            case 16:
            case 18:
            case 20:
                callback.invoke(KeyFailure.INSTANCE);
                return;
            case 23:
                callback.invoke(ResultKind.idleState);
                return;
            default:
                callback.invoke(ResultKind.idleState);
        }
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }
}
