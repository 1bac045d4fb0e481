/*
 * Hands a JSON response to a callback on the Android main thread in two runs: the first, on any
 * thread, posts a fresh copy with the follow-up code (0 becomes 1, 2 becomes 3) to the main
 * looper, and that copy wraps the JSON in a SuccessResult and invokes the callback.
 */
package app.photos;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

// Codes 0 and 2 re-post onto the main thread; the other codes deliver the JSON as a successful result.
public final class JsonDelivery implements Runnable {
    public final int code;
    public final Function1 callback;
    public final JSONObject json;

    public JsonDelivery(Function1 flowCallback, JSONObject json, int code) {
        this.code = code;
        this.callback = flowCallback;
        this.json = json;
    }

    public final void run() {
        switch (this.code) {
            case 0: {
                // Code 0 requires the callback to be a PhotoResponseHandler; any other Function1
                // makes this cast throw ClassCastException before anything is posted.
                new Handler(Looper.getMainLooper()).post(new JsonDelivery((PhotoResponseHandler) this.callback, this.json, 1));
                return;
            }
            case 1: {
                Function1 flowCallback = this.callback;
                ApiResult apiResult = new SuccessResult(this.json);
                flowCallback.invoke(apiResult);
                return;
            }
            case 2: {
                new Handler(Looper.getMainLooper()).post(new JsonDelivery(this.callback, this.json, 3));
                return;
            }
        }
        Function1 flowCallback = this.callback;
        ApiResult apiResult = new SuccessResult(this.json);
        flowCallback.invoke(apiResult);
    }
}
