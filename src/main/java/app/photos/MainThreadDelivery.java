/*
 * Reports a failure to a result callback on the Android main thread. A first run on any thread
 * posts a new instance with a paired code to the main looper (0 to 4, 1 to 5, 2 to 3, 6 to 9, 7 to
 * 11, 8 to 10), and that second run passes the shared FailedResult.instance to the callback. Every
 * terminal code, and any unlisted code, does the same thing, so the choice of code changes nothing
 * the callback sees.
 */
package app.photos;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function1;

// Codes 0-2 and 6-8 re-post onto the main thread; the other codes deliver a failed result.
public final class MainThreadDelivery implements Runnable {
    public final int code;
    public final Function1 callback;

    public MainThreadDelivery(int code, Function1 flowCallback) {
        this.code = code;
        this.callback = flowCallback;
    }

    public final void run() {
        switch (this.code) {
            case 0: {
                // Codes 0 to 2 cast the callback to PhotoResponseHandler and so need one; codes 6
                // to 8 below accept any Function1.
                new Handler(Looper.getMainLooper()).post(new MainThreadDelivery(4, (PhotoResponseHandler) this.callback));
                return;
            }
            case 1: {
                new Handler(Looper.getMainLooper()).post(new MainThreadDelivery(5, (PhotoResponseHandler) this.callback));
                return;
            }
            case 2: {
                new Handler(Looper.getMainLooper()).post(new MainThreadDelivery(3, (PhotoResponseHandler) this.callback));
                return;
            }
            case 4: {
                Function1 flowCallback = this.callback;
                // The same FailedResult instance goes to every callback; a PhotoResponseHandler
                // answers it with EmptyPic for its Pexels and Pixabay kinds and with
                // PhotoCache.loadUnsplashPhoto otherwise.
                ApiResult apiResult = FailedResult.instance;
                flowCallback.invoke(apiResult);
                return;
            }
            case 5: {
                Function1 flowCallback = this.callback;
                ApiResult apiResult = FailedResult.instance;
                flowCallback.invoke(apiResult);
                return;
            }
            case 3: {
                Function1 flowCallback = this.callback;
                ApiResult apiResult = FailedResult.instance;
                flowCallback.invoke(apiResult);
                return;
            }
            case 6: {
                new Handler(Looper.getMainLooper()).post(new MainThreadDelivery(9, this.callback));
                return;
            }
            case 7: {
                new Handler(Looper.getMainLooper()).post(new MainThreadDelivery(11, this.callback));
                return;
            }
            case 8: {
                new Handler(Looper.getMainLooper()).post(new MainThreadDelivery(10, this.callback));
                return;
            }
            case 9: {
                Function1 flowCallback = this.callback;
                ApiResult apiResult = FailedResult.instance;
                flowCallback.invoke(apiResult);
                return;
            }
            case 10: {
                Function1 flowCallback = this.callback;
                ApiResult apiResult = FailedResult.instance;
                flowCallback.invoke(apiResult);
                return;
            }
            case 11: {
                Function1 flowCallback = this.callback;
                ApiResult apiResult = FailedResult.instance;
                flowCallback.invoke(apiResult);
                return;
            }
        }
        // Codes outside 0 to 11 fall through here and fail at once on the calling thread, without
        // the main-thread hop.
        Function1 flowCallback = this.callback;
        ApiResult apiResult = FailedResult.instance;
        flowCallback.invoke(apiResult);
    }
}
