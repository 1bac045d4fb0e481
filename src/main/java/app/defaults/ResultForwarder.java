package app.defaults;

import app.photos.KeyFailure;
import app.photos.ResultKind;

import n3.c;
import n3.e_2;
import n3.f;
import kotlin.jvm.functions.Function1;

/**
 * Success passes the result through unchanged. The code only decides how a failure is reported.
 */
public final class ResultForwarder implements f, e_2, c {

    public final int code;

    public final Function1 callback;

    public ResultForwarder(int i, Function1 callback) {
        this.code = i;
        this.callback = callback;
    }

    @Override
    public void b() {
        // Every code reports idleState here.
        switch (this.code) {
            case 22:
                callback.invoke(ResultKind.idleState);
                return;
            default:
                callback.invoke(ResultKind.idleState);
        }
    }

    @Override
    public void f(Exception e) {
        switch (this.code) {
            // These codes report a failure as KeyFailure. All other codes, including 23, report
            // idleState.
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
    public void w(Object result) {
        callback.invoke(result);
    }
}
